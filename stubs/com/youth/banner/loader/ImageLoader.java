// Stand-in for Banner 1.x ImageLoader: the app's hook that draws one banner item into its image view.
package com.youth.banner.loader;

import android.content.Context;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, RoundedImageView imageView);
}
