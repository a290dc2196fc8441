package com.jaldeza.cqcom.mvp.holder;

import android.content.Context;

import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;
import com.youth.banner.loader.ImageLoader;

/**
 * banner 加载图片image
 */

public class BannerImageLoaderTTTT extends ImageLoader{
    @Override
    public void displayImage(Context context, Object path, RoundedImageView imageView) {

       // path must be a String holding the image URL. An empty URL is skipped, since Picasso
       // does not accept it.
       String picsBean= (String) path;
       if (picsBean != null && picsBean.trim().length() == 0) {
           return;
       }


                Picasso.with(context).load(picsBean)
                        .into(imageView);

    }
}
