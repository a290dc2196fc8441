/*
 * Configures Glide at startup so that decoded images prefer 32-bit ARGB_8888 bitmaps. The disk
 * cache lives in an image_cache folder under the app's external cache directory, capped at
 * 10*1024*1024 = 10,485,760 bytes. registerComponents adds nothing, so Glide's default components
 * stay in place.
 */
package com.jaldeza.cqcom.network;

import android.content.Context;
import android.os.Environment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.cache.ExternalCacheDiskCacheFactory;
import com.bumptech.glide.module.GlideModule;

import java.io.File;

public class CustomGlideModule implements GlideModule {
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        builder.setDecodeFormat(DecodeFormat.PREFER_ARGB_8888);
        String downloadDirectoryPath = Environment.getDownloadCacheDirectory().getPath();

        builder.setDiskCache(new ExternalCacheDiskCacheFactory(context, "image_cache", 10*1024*1024));
    }

    /**
     * Appends cacheDir to the cache path with no separator, so "/img" yields
     * ".../cache/img/bitmaps" while "img" yields ".../cacheimg/bitmaps".
     */
    private String getDiskFileString(Context context, String cacheDir)
    {
        File dir = new File(context.getCacheDir().getAbsolutePath() + cacheDir);
        File file = new File(dir, "bitmaps");
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        return file.getAbsolutePath();
    }

    @Override
    public void registerComponents(Context context, Glide glide) {

    }
}
