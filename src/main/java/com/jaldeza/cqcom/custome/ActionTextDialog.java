package com.jaldeza.cqcom.custome;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.utils.DensityUtil;

/**
 * Confirmation dialog: a title, an optional message and cancel / confirm buttons. Either button
 * closes the dialog, then runs its listener. builder() must run first.
 */
public class ActionTextDialog {
    protected final Context context;
    protected Dialog dialog;
    protected TextView txtTitle;
    protected TextView txtMsg;
    protected TextView btnNeg;
    protected TextView btnPos;

    public ActionTextDialog(Context context) {
        this.context = context;
    }

    public ActionTextDialog builder() {
        int pad = DensityUtil.dp2px(context, 16);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(DensityUtil.dp2px(context, 8));
        root.setBackground(bg);
        txtTitle = text(17, Color.BLACK);
        txtTitle.setPadding(pad, pad, pad, pad / 2);
        root.addView(txtTitle);
        txtMsg = createMsg();
        txtMsg.setPadding(pad, pad / 2, pad, pad);
        txtMsg.setVisibility(View.GONE);
        root.addView(txtMsg);
        View line = new View(context);
        line.setBackgroundColor(Color.LTGRAY);
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        LinearLayout buttons = new LinearLayout(context);
        btnNeg = text(16, Color.GRAY);
        btnPos = text(16, Color.rgb(0x33, 0x99, 0xff));
        for (TextView b : new TextView[]{btnNeg, btnPos}) {
            b.setPadding(0, pad * 3 / 4, 0, pad * 3 / 4);
            b.setVisibility(View.GONE);
            buttons.addView(b, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(buttons);
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(root, new ViewGroup.LayoutParams(
                (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT));
        return this;
    }

    /** The message view; the input dialogs use an EditText here. */
    protected TextView createMsg() {
        return text(15, Color.DKGRAY);
    }

    private TextView text(int sp, int color) {
        TextView tv = new TextView(context);
        tv.setTextSize(sp);
        tv.setTextColor(color);
        tv.setGravity(Gravity.CENTER);
        return tv;
    }

    public ActionTextDialog setTitle(String title) {
        txtTitle.setText(TextUtils.isEmpty(title) ? "提示" : title);
        return this;
    }

    public ActionTextDialog setMsg(String msg) {
        txtMsg.setText(msg);
        txtMsg.setVisibility(View.VISIBLE);
        return this;
    }

    public ActionTextDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public ActionTextDialog setOutCancelable(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public ActionTextDialog setNegativeButton(String text, View.OnClickListener listener) {
        return button(btnNeg, TextUtils.isEmpty(text) ? "取消" : text, listener);
    }

    /** The listener's view carries the message text as its tag. */
    public ActionTextDialog setPositiveButton(String text, View.OnClickListener listener) {
        return button(btnPos, TextUtils.isEmpty(text) ? "确定" : text, listener);
    }

    private ActionTextDialog button(TextView b, String text, View.OnClickListener listener) {
        b.setText(text);
        b.setVisibility(View.VISIBLE);
        b.setOnClickListener(v -> {
            v.setTag(txtMsg.getText().toString().trim());
            dialog.dismiss();
            if (listener != null) {
                listener.onClick(v);
            }
        });
        return this;
    }

    public void show() {
        if (TextUtils.isEmpty(txtTitle.getText())) {
            txtTitle.setText("提示");
        }
        if (btnNeg.getVisibility() != View.VISIBLE && btnPos.getVisibility() != View.VISIBLE) {
            setPositiveButton("", null);
        }
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
