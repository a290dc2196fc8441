/*
 * Banner image loader whose path is cast to XIanxiaDian.DataBean.BannerBean; Picasso loads
 * getUrl() into the view only when it is non-empty, and any other path type throws
 * ClassCastException.
 */
package com.jaldeza.cqcom.mvp.holder;

import android.content.Context;
import android.text.TextUtils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.jaldeza.cqcom.mvp.model.entry.XIanxiaDian;
import com.squareup.picasso.Picasso;
import com.youth.banner.loader.ImageLoader;

/**
 * banner 加载图片image
 */

public class BannerImageLoaderTw extends ImageLoader{
    @Override
    public void displayImage(Context context, Object path, RoundedImageView imageView) {

       XIanxiaDian.DataBean.BannerBean picsBean= (XIanxiaDian.DataBean.BannerBean) path;

            if(!TextUtils.isEmpty(picsBean.getUrl())){


                Picasso.with(context).load(picsBean.getUrl())
                        .into(imageView);

            }
    }
}
