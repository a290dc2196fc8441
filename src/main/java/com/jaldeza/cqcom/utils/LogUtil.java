/*
 * Static logging wrappers that write to Android's Log only while isDebug is true. Single-argument
 * forms use the fixed tag hugh, and two-argument forms take the caller's tag.
 */
package com.jaldeza.cqcom.utils;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "hugh";
    /**
     * Public and mutable; setting it to false silences every method here, since each one checks
     * it.
     */
    public static boolean isDebug = true;

    /**
     * Throwing here stops even reflection from creating an instance of this static-only class.
     */
    private LogUtil() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    public static void i(String msg) {
        if (isDebug)
            Log.i(TAG, msg);
    }

    public static void d(String msg) {
        if (isDebug)
            Log.d(TAG, msg);
    }

    public static void e(String msg) {
        if (isDebug)
            Log.e(TAG, msg);
    }

    public static void v(String msg) {
        if (isDebug)
            Log.v(TAG, msg);
    }

    /**
     * The parameter TAG shadows the class constant, so the caller's tag is used.
     */
    public static void i(String TAG, String msg) {
        if (isDebug)
            Log.i(TAG, msg);
    }

    public static void d(String TAG, String msg) {
        if (isDebug)
            Log.i(TAG, msg);
    }

    public static void e(String TAG, String msg) {
        if (isDebug)
            Log.i(TAG, msg);
    }

    public static void v(String TAG, String msg) {
        if (isDebug)
            Log.i(TAG, msg);
    }
}
