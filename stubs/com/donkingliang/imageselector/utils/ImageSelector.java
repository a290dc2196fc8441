// Stand-in for ImageSelector: opens the device's gallery (and camera) through ImageSelectorActivity; the picked paths come back in onActivityResult under SELECT_RESULT.
package com.donkingliang.imageselector.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.io.File;

public class ImageSelector {

    /** Result extra: ArrayList<String> of the picked images' file paths. */
    public static final String SELECT_RESULT = "select_result";

    static final String EXTRA_CAMERA = "use_camera", EXTRA_MAX = "max_select_count";

    public static ImageSelectorBuilder builder() {
        return new ImageSelectorBuilder();
    }

    /** Nothing to load ahead: the system picker lists the images itself. */
    public static void preload(Context context) {
    }

    /** Deletes the copies of picked and photographed images. */
    public static void clearCache(Context context) {
        File[] files = cacheDir(context).listFiles();
        if (files != null) for (File f : files) f.delete();
    }

    static File cacheDir(Context context) {
        File dir = new File(context.getCacheDir(), "image_selector");
        dir.mkdirs();
        return dir;
    }

    public static class ImageSelectorBuilder {

        private boolean useCamera, single;
        private int maxSelectCount;

        public ImageSelectorBuilder useCamera(boolean useCamera) {
            this.useCamera = useCamera;
            return this;
        }

        public ImageSelectorBuilder setSingle(boolean single) {
            this.single = single;
            return this;
        }

        /** At most this many images; 0 or less means no limit. */
        public ImageSelectorBuilder setMaxSelectCount(int count) {
            maxSelectCount = count;
            return this;
        }

        /** The system picker shows its own previews. */
        public ImageSelectorBuilder canPreview(boolean canPreview) {
            return this;
        }

        private Intent intent(Context context) {
            return new Intent(context, ImageSelectorActivity.class)
                    .putExtra(EXTRA_CAMERA, useCamera)
                    .putExtra(EXTRA_MAX, single ? 1 : maxSelectCount);
        }

        public void start(Activity activity, int requestCode) {
            activity.startActivityForResult(intent(activity), requestCode);
        }

        public void start(android.app.Fragment fragment, int requestCode) {
            fragment.startActivityForResult(intent(fragment.getActivity()), requestCode);
        }

        public void start(android.support.v4.app.Fragment fragment, int requestCode) {
            fragment.startActivityForResult(intent(fragment.getActivity()), requestCode);
        }
    }
}
