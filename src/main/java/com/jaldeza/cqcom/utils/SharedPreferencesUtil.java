package com.jaldeza.cqcom.utils;

import android.content.Context;

import com.jaldeza.cqcom.network.OkHttpClientUtils;

/**
 * Older access to the app's stored settings; reads and writes the same store as SpUtils.
 */
public class SharedPreferencesUtil {
    /** Base of the H5 pages and the API paths ("open/api/..."), ending in "/". */
    private static final String HOST = "https://api.shop.example/";

    /** The server base ending in "/", pointed at cqcom.server when that is set. */
    public static String getHost(Context context) {
        String host = OkHttpClientUtils.serverUrl(HOST);
        return host.endsWith("/") ? host : host + "/";
    }

    public static String getInfo(Context context, String key) {
        return SpUtils.getInfo(context, key);
    }

    public static void putInfo(Context context, String key, String value) {
        SpUtils.putInfo(context, key, value);
    }

    public static void put(Context context, String key, String value) {
        SpUtils.putInfo(context, key, value);
    }

    public static void clearInfo(Context context, String key) {
        SpUtils.clearInfo(context, key);
    }

    public static void remove(Context context, String key) {
        SpUtils.clearInfo(context, key);
    }

    public static String getToken(Context context) {
        return SpUtils.getToken(context);
    }

    /** True when the user has a pay password, as stored under "is_set_pay_pwd". */
    public static boolean getPwdStatus(Context context) {
        return "1".equals(SpUtils.getInfo(context, "is_set_pay_pwd"));
    }
}
