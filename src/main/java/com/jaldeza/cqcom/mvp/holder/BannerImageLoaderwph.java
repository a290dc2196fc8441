/*
 * Banner image loader whose path is cast to WhiPinhuiIndex.DataBean.AdsTopBean; Picasso loads
 * getImage() into the view only when it is non-empty, and any other path type throws
 * ClassCastException.
 */
package com.jaldeza.cqcom.mvp.holder;

import android.content.Context;
import android.text.TextUtils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.jaldeza.cqcom.mvp.model.entry.WhiPinhuiIndex;
import com.squareup.picasso.Picasso;
import com.youth.banner.loader.ImageLoader;

/**
 * banner 加载图片image
 */

public class BannerImageLoaderwph extends ImageLoader{
    @Override
    public void displayImage(Context context, Object path, RoundedImageView imageView) {

      WhiPinhuiIndex.DataBean.AdsTopBean   picsBean= (WhiPinhuiIndex.DataBean.AdsTopBean) path;

            if(!TextUtils.isEmpty(picsBean.getImage())){


                Picasso.with(context).load(picsBean.getImage())
                        .into(imageView);

            }
    }
}
