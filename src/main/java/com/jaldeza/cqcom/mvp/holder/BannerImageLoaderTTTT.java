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

       // path must be a String holding the image URL. It is passed to Picasso without an empty
       // check.
       String picsBean= (String) path;


                Picasso.with(context).load(picsBean)
                        .into(imageView);

    }
}
