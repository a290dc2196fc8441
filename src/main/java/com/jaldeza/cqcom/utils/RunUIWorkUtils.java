/*
 * Shows toasts on the UI thread for a given activity and does nothing if the activity is null or
 * finishing. runLong also closes the shared progress dialog, and runShort2 shows the msg field of
 * a server response as a long toast.
 */
package com.jaldeza.cqcom.utils;

import android.app.Activity;

import com.maning.mndialoglibrary.MProgressDialog;

import org.json.JSONObject;

public class RunUIWorkUtils {
    public static void runLong(Activity mActivity, String msg) {
        if (mActivity != null && !mActivity.isFinishing()) {
            mActivity.runOnUiThread(() -> {
                MProgressDialog.dismissProgress();
                ToastUtil.showLong(mActivity, msg);
            });
        }
    }

    public static void runShort(Activity mActivity, String msg) {
        if (mActivity != null && !mActivity.isFinishing()) {
            mActivity.runOnUiThread(() -> {
                ToastUtil.showShort(mActivity, msg);
            });
        }
    }

    /**
     * Plain alias for runShort.
     */
    public static void runUIWork(Activity mActivity, String msg) {
        runShort(mActivity, msg);
    }

    public static void runShort2(Activity mActivity, JSONObject obj) {
        if (mActivity != null && !mActivity.isFinishing()) {
            mActivity.runOnUiThread(() -> {
                ToastUtil.showLong(mActivity, obj.optString("msg"));
            });
        }
    }
}
