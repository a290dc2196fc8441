/*
 * Shows a server result on the current activity from AppManager. A non-empty message is shown as
 * is; otherwise a non-empty code goes to AppErrorProcessUtils, and when both are empty a fixed
 * no-status-code notice appears.
 */
package com.jaldeza.cqcom.utils;

import android.text.TextUtils;

import com.jess.arms.integration.AppManager;

public class ErrorUtils {

    public static void showError(String message, String code) {
        if (!TextUtils.isEmpty(message)) {
            RunUIWorkUtils.runLong(AppManager.getAppManager().getCurrentActivity(), message);
        } else {
            if (!TextUtils.isEmpty(code)) {
                // message is empty on this path, so the code's own case, or the code text itself,
                // decides what appears.
                AppErrorProcessUtils.appErrorLogProcess(AppManager.getAppManager().getCurrentActivity(), code, message);
            } else {
                RunUIWorkUtils.runLong(AppManager.getAppManager().getCurrentActivity(), "没有状态码");
            }
        }
    }

    public static void showSuccess(String message){
        if (!TextUtils.isEmpty(message)) {
            RunUIWorkUtils.runLong(AppManager.getAppManager().getCurrentActivity(), message);
        }
    }
}
