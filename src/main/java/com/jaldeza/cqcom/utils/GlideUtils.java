/*
 * Loads an image source into an ImageView with Glide through one lazily created shared instance.
 * setImg falls back to the app_holder image and setImgWithErr to app_icon; apart from that the two
 * methods are identical.
 */
package com.jaldeza.cqcom.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.jaldeza.cqcom.Base.MyApplication;
import com.jaldeza.cqcom.R;

public class GlideUtils {

    private static volatile GlideUtils instance;

    public static GlideUtils getInstance() {
        if (instance == null) {
            synchronized (GlideUtils.class) {
                if (instance == null) {
                    instance = new GlideUtils();
                }
            }
        }
        return instance;
    }

    public void setImg(Object path, ImageView img) {
        if (img == null) return;
        // Clearing the view first cancels any request still bound to it, so a recycled view does
        // not later show an older image.
        Glide.clear(img);
        if (path != null) {
            // Sources whose string form ends in ".gif" (case-sensitive) load as animated GIFs.
            // dontAnimate drops the crossfade, the error image shows on failure, and the memory
            // cache is skipped whenever MyApplication.isStorage is false.
            if (String.valueOf(path).endsWith(".gif")) {
                Glide.with(img.getContext()).load(path).asGif().dontAnimate()
                        .error(R.mipmap.app_holder)
                        .skipMemoryCache(!MyApplication.isStorage).into(img);
            } else {
                Glide.with(img.getContext()).load(path).dontAnimate()
                        .error(R.mipmap.app_holder)
                        .skipMemoryCache(!MyApplication.isStorage).into(img);
            }
        } else {
            // A null source loads the placeholder image directly.
            Glide.with(img.getContext()).load(R.mipmap.app_holder).dontAnimate().into(img);
        }
    }

    public void setImgWithErr(Object path, ImageView img) {
        if (img == null) return;
        Glide.clear(img);
        if (path != null) {
            if (String.valueOf(path).endsWith(".gif")) {
                Glide.with(img.getContext()).load(path).asGif().dontAnimate()
                        .error(R.mipmap.app_icon)
                        .skipMemoryCache(!MyApplication.isStorage).into(img);
            } else {
                Glide.with(img.getContext()).load(path).dontAnimate()
                        .error(R.mipmap.app_icon)
                        .skipMemoryCache(!MyApplication.isStorage).into(img);
            }
        } else {
            Glide.with(img.getContext()).load(R.mipmap.app_icon).dontAnimate().into(img);
        }
    }
}
