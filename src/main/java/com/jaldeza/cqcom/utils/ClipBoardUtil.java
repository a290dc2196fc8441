/*
 * Wraps the system clipboard service to read the first item's text, empty the clipboard, and copy
 * plain text with a short confirmation toast.
 */
package com.jaldeza.cqcom.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

/**
 * 剪贴板工具
 */
public class ClipBoardUtil {

    /**
     * 粘贴
     *
     * @param context
     * @return
     */
    public static String paste(Context context) {
        ClipboardManager cm = (ClipboardManager) context
                .getSystemService(Context.CLIPBOARD_SERVICE);
        // A missing clipboard service, an absent clip and an item with empty text all return ""
        // instead of null.
        if (cm == null) return "";
        ClipData clipdata = cm.getPrimaryClip();
        if (cm.hasPrimaryClip() && (clipdata != null) && (clipdata.getItemCount() > 0)) {
            ClipData.Item item = clipdata.getItemAt(0);
            if (item != null) {
                String data = String.valueOf(item.getText());
                if (!TextUtils.isEmpty(data)) {
                    return data;
                }
            }
        }
        return "";
    }

    /**
     * 清空剪贴板
     *
     * @param context
     */

    public static void clear(Context context) {
        ClipboardManager cm = (ClipboardManager) context
                .getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm == null)
            return;
        try {
            ClipData clip = cm.getPrimaryClip();
            // Acts only when a clip is present, ending with an empty plain-text clip; any
            // exception from the service is printed and swallowed.
            if (clip != null) {
                cm.setPrimaryClip(clip);
                cm.setPrimaryClip(ClipData.newPlainText("", "")); // 清空剪贴板
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 复制数据
     *
     * @param context
     * @param text
     */
    public static void copyData(Context context, String text) {
        // Empty or null text is ignored, so no clip is written and no toast is shown.
        if (TextUtils.isEmpty(text)) return;
        // 获取剪切版服务
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // 新建剪贴版string
        ClipData clipData = ClipData.newPlainText(null, text);
        // 设置剪贴版数据
        cm.setPrimaryClip(clipData);

        ToastUtil.showShort(context, "复制成功");
    }

}
