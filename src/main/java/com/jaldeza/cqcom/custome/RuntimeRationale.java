package com.jaldeza.cqcom.custome;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;

import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;
import com.yanzhenjie.permission.Permission;

import java.util.List;

/**
 * Explains a refused permission before asking again: continue asks, cancel gives up.
 */
public class RuntimeRationale implements Rationale<List<String>> {
    @Override
    public void showRationale(Context context, List<String> permissions, RequestExecutor executor) {
        List<String> names = Permission.transformText(context, permissions);
        new AlertDialog.Builder(context)
                .setCancelable(false)
                .setTitle("提示")
                .setMessage("需要以下权限才能继续:\n" + TextUtils.join("\n", names))
                .setPositiveButton("继续", (d, w) -> executor.execute())
                .setNegativeButton("取消", (d, w) -> executor.cancel())
                .show();
    }
}
