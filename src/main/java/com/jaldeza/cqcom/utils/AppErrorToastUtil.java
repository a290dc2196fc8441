package com.jaldeza.cqcom.utils;

import com.jaldeza.cqcom.Base.MyApplication;

/**
 * The toast shown when a request fails (no connection, no readable answer).
 */
public class AppErrorToastUtil {
    public static void showErrorMsg() {
        ToastUtil.showShort(MyApplication.getInstance(), "网络错误,请稍后重试");
    }
}
