package com.jaldeza.cqcom.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * App-wide helpers: double-tap guard, installed apps, version name.
 */
public class AppUtil {
    /** Taps closer together than this are "fast". */
    private static final long MIN_CLICK_DELAY = 1000;
    /** Time of the last accepted tap; screens reset it to 0 on start. */
    public static long lastClickTime = 0;

    /** True when this tap follows the last accepted one within MIN_CLICK_DELAY (the caller then ignores it). */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        if (lastClickTime != 0 && now - lastClickTime < MIN_CLICK_DELAY && now >= lastClickTime) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    /** True when the app with this package name is installed. */
    public static boolean isAvilible(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
