package com.jaldeza.cqcom.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

/**
 * Toasts that may be asked for from any thread; they are shown on the main thread.
 */
public class ToastUtil {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void show(Context context, CharSequence msg, int duration) {
        show(context, msg, duration, false);
    }

    public static void showShort(Context context, CharSequence msg) {
        show(context, msg, Toast.LENGTH_SHORT, false);
    }

    public static void showLong(Context context, CharSequence msg) {
        show(context, msg, Toast.LENGTH_LONG, false);
    }

    /** A short toast near the top of the screen. */
    public static void showShortTop(Context context, CharSequence msg) {
        show(context, msg, Toast.LENGTH_SHORT, true);
    }

    private static void show(Context context, CharSequence msg, int duration, boolean top) {
        if (context == null) {
            return;
        }
        Context app = context.getApplicationContext() == null ? context : context.getApplicationContext();
        Runnable r = () -> {
            Toast toast = Toast.makeText(app, msg, duration == Toast.LENGTH_LONG ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
            if (top) {
                toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 200);
            }
            toast.show();
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            MAIN.post(r);
        }
    }
}
