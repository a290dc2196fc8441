// Stand-in for the device's camera (a device; there is none here): it holds the next preview frame, which a scanner
// screen takes; only a test's own call puts a frame before it.
package camera;

import android.graphics.Bitmap;

public final class Camera {
    private static volatile Bitmap frame;

    private Camera() {
    }

    /** Puts a picture before the camera: the next preview frame. */
    public static void show(Bitmap picture) {
        frame = picture;
    }

    /** The next preview frame, taken once; null while nothing is before the camera. */
    public static Bitmap nextFrame() {
        Bitmap b = frame;
        frame = null;
        return b;
    }
}
