// Stand-in for Umeng share's image: holds the bitmap to share.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage {
    public enum CompressStyle { QUALITY }

    public final Bitmap bitmap;
    public CompressStyle compressStyle;

    public UMImage(Context context, Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
