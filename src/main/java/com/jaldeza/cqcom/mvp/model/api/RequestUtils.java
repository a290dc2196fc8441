/*
 * Serializes a parameter map to a JSON string. It uses the Gson held by the application component,
 * which it reaches through the activity that AppManager reports as current.
 */
package com.jaldeza.cqcom.mvp.model.api;

import android.content.Context;

import com.google.gson.Gson;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;

import java.util.Map;

public class RequestUtils {

    public static String getResuestParams(Map<String, String> params) {
        Context context = AppManager.getAppManager().getCurrentActivity();
        Gson gson = ArmsUtils.obtainAppComponentFromContext(context).gson();
        return gson.toJson(params);
    }
}
