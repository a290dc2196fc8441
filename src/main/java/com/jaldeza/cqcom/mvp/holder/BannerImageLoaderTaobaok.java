/*
 * Banner image loader whose path is cast to TaoBaokeIndex.DataBean.AdsTopBean; Picasso loads
 * getImage() into the view only when it is non-empty, and any other path type throws
 * ClassCastException.
 */
package com.jaldeza.cqcom.mvp.holder;

import android.content.Context;
import android.text.TextUtils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.jaldeza.cqcom.mvp.model.entry.TaoBaokeIndex;
import com.squareup.picasso.Picasso;
import com.youth.banner.loader.ImageLoader;

/**
 * banner 加载图片image
 */

public class BannerImageLoaderTaobaok extends ImageLoader{
    @Override
    public void displayImage(Context context, Object path, RoundedImageView imageView) {

      TaoBaokeIndex.DataBean.AdsTopBean   picsBean= (TaoBaokeIndex.DataBean.AdsTopBean) path;

            if(!TextUtils.isEmpty(picsBean.getImage())){


                Picasso.with(context).load(picsBean.getImage())
                        .into(imageView);

            }
    }
}
