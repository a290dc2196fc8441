/*
 * Turns a server status code and its error text into a long on-screen message through
 * RunUIWorkUtils. One code also clears the stored login token, and one shows a fixed update notice
 * instead of the server text.
 */
package com.jaldeza.cqcom.utils;

import android.app.Activity;
import android.text.TextUtils;

public class AppErrorProcessUtils {

    public static void appErrorLogProcess(Activity activity,String code,String error) {
        // A switch on a String compares with equals, so a null code throws NullPointerException
        // before any case is tried; ErrorUtils.showError only passes non-empty codes.
        switch (code) {//状态码
            // Codes 1001 to 1022, except 1009, all just pass the server's error text through
            // unchanged, even when it is empty.
            case "1001":
                RunUIWorkUtils.runLong(activity,error);
                break;
            case "1002":
                RunUIWorkUtils.runLong(activity,error);
                break;
            case "1003":
                RunUIWorkUtils.runLong(activity,error);
                break;
            case "1004":
                RunUIWorkUtils.runLong(activity,error);
                break;
            case "1005":
                RunUIWorkUtils.runLong(activity,error);
                break;
            case "1006":
                RunUIWorkUtils.runLong(activity,error);
                break;
            case "1007":
                RunUIWorkUtils.runLong(activity,error);
                break;
            case "1008":
                RunUIWorkUtils.runLong(activity,error);
                break;
            // Besides showing the error, this case clears the value saved under tokenId through
            // SpUtils and posts a second message asking the user to log in again; it opens no
            // login screen itself.
            case "1009":  //重新登录
                RunUIWorkUtils.runLong(activity,error);
                SpUtils.clearInfo(activity, "tokenId");
                RunUIWorkUtils.runLong(activity,"重新登录用户");
                break;
            case "1010":
                RunUIWorkUtils.runLong(activity,error);
                break;
            case "1011":
                RunUIWorkUtils.runLong(activity,error);
                break;
            case "1012":
                RunUIWorkUtils.runLong(activity,error);
                break;
            case "1013":
                RunUIWorkUtils.runLong(activity,error);
                break;
            case "1014":
                RunUIWorkUtils.runLong(activity,error);
                break;
            case "1015":
                RunUIWorkUtils.runLong(activity,error);
                break;
            case "1016":
                RunUIWorkUtils.runLong(activity,error);
                break;
            case "1017":
                RunUIWorkUtils.runLong(activity,error);
                break;
            case "1018":
                RunUIWorkUtils.runLong(activity,error);
                break;
            case "1019":
                RunUIWorkUtils.runLong(activity,error);
                break;
            case "1020":
                RunUIWorkUtils.runLong(activity,error);
                break;
            case "1021":
                RunUIWorkUtils.runLong(activity,error);
                break;
            case "1022":
                RunUIWorkUtils.runLong(activity,error);
                break;
            // The server's text is ignored here and a fixed message telling the user to update the
            // app is shown instead.
            case "9999":
                RunUIWorkUtils.runLong(activity,"您的APP版本过低，此功能已做修改，请更新最新APP后再做操作！");
                break;
            default:
                // Unknown codes fall back to the server text, or to the code itself when that text
                // is empty or null; for example, code "2001" with no error shows "2001".
                if (TextUtils.isEmpty(error)) {
                    RunUIWorkUtils.runLong(activity,code + "");
                } else {
                    RunUIWorkUtils.runLong(activity,error);
                }
                break;
        }
    }
}
