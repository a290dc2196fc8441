/*
 * Wraps android.util.Log so every call logs under one fixed tag, gated by a DEBUG flag.
 */
package com.jaldeza.cqcom.utils;

import android.util.Log;

/**
 * Log日志工具类
 * 
 * 
 */
public class UtilsLog {

    private static final String TAG = "CAONIMA";
    /**
     * DEBUG is fixed at true, so each method always forwards its message to Log; f goes to
     * Log.wtf.
     */
    private static final Boolean DEBUG = true;

    public static void d(String message) {
        if (DEBUG) {
            Log.d(TAG, message);
        }
    }

    public static void i(String message) {
        if (DEBUG) {
            Log.i(TAG, message);
        }
    }

    public static void e(String message) {
        if (DEBUG) {
            Log.e(TAG, message);
        }
    }

    public static void w(String message) {
        if (DEBUG) {
            Log.w(TAG, message);
        }
    }

    public static void f(String message) {
        if (DEBUG) {
            Log.wtf(TAG, message);
        }
    }
}
