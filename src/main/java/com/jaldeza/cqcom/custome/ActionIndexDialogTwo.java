/*
 * Shows a dialog with a single line of text and, when the card is tapped, opens SearchTagActivity
 * with that text as the keyword. Calls must come in order: builder() first, then showData(String),
 * then show(). The card is 90% of the display width.
 */
package com.jaldeza.cqcom.custome;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.mvp.ui.activity.SearchTagActivity;

public class ActionIndexDialogTwo {
    private Activity context;
    private Dialog dialog;
    private Display display;
    private TextView shop_name;
    private String mString;

    public ActionIndexDialogTwo(Context context) {
        // The Context is cast to Activity, so passing any other kind of Context throws
        // ClassCastException.
        this.context = (Activity) context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public ActionIndexDialogTwo builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(R.layout.item_index_search_t, null);
        shop_name = view.findViewById(R.id.shop_name);
        view.findViewById(R.id.close_imga).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dissmiss();
            }
        });
        view.findViewById(R.id.layout_click).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Always passes "0", which the switch in intent2Next leaves unchanged, so
                // SearchTagActivity receives type "0".
                intent2Next("0");
            }
        });
        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        LinearLayout lLayout_bg = view.findViewById(R.id.lLayout_bg);
        lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.9), FrameLayout.LayoutParams.WRAP_CONTENT));
        // Back is consumed and dismisses the dialog regardless of setCancelable.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            public boolean onKey(DialogInterface dialog, int keyCode,
                                 KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dialog.dismiss();
                    return true;
                }
                return false;
            }
        });
        return this;
    }

    private void intent2Next(String type) {
        // Rotates the codes "2" to "3", "3" to "5" and "5" to "2"; any other value passes through
        // unchanged.
        switch (type) {
            case "2":
                type = "3";
                break;
            case "3":
                type = "5";
                break;
            case "5":
                type = "2";
                break;
        }
        Intent intent = new Intent(context, SearchTagActivity.class);
        intent.putExtra("type", type);
        // The keyword is read back from the TextView at tap time, so it carries whatever showData
        // last set.
        intent.putExtra("keyword", shop_name.getText().toString());
        context.startActivity(intent);
        dissmiss();
    }

    public ActionIndexDialogTwo setCancelable(boolean isCancel) {
        dialog.setCancelable(isCancel);
        return this;
    }

    public ActionIndexDialogTwo showData(String str) {
        mString = str;
        shop_name.setText(str);
        return this;
    }

    public void show() {
        if (context != null && !context.isFinishing()) {
            dialog.show();
        }
    }

    public void dissmiss() {
        dialog.dismiss();
    }

}
