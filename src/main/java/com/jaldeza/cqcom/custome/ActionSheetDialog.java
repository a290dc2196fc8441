package com.jaldeza.cqcom.custome;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.utils.DensityUtil;

/**
 * Bottom sheet of choices with a cancel button; tapping an item closes the sheet and reports the
 * item's 1-based position. builder() must run first.
 */
public class ActionSheetDialog {
    protected final Context context;
    protected Dialog dialog;
    protected TextView txtTitle;
    protected TextView txtCancel;
    private LinearLayout items;
    private int count;

    public enum SheetItemColor {
        Blue("#037BFF"), Red("#FD4A2E");

        final String color;

        SheetItemColor(String color) {
            this.color = color;
        }
    }

    public interface OnSheetItemClickListener {
        void onClick(int which);
    }

    public ActionSheetDialog(Context context) {
        this.context = context;
    }

    public ActionSheetDialog builder() {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.rgb(0xee, 0xee, 0xee));
        txtTitle = item("", Color.GRAY);
        txtTitle.setVisibility(View.GONE);
        root.addView(txtTitle);
        items = new LinearLayout(context);
        items.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(context);
        scroll.addView(items);
        root.addView(scroll);
        txtCancel = item("取消", Color.BLACK);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.topMargin = DensityUtil.dp2px(context, 8);
        root.addView(txtCancel, lp);
        dialog = new Dialog(context, R.style.BottomDialog);
        dialog.setContentView(root);
        txtCancel.setOnClickListener(v -> dialog.dismiss());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return this;
    }

    private TextView item(String text, int color) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextColor(color);
        tv.setTextSize(16);
        tv.setGravity(Gravity.CENTER);
        tv.setBackgroundColor(Color.WHITE);
        int pad = DensityUtil.dp2px(context, 14);
        tv.setPadding(pad, pad, pad, pad);
        return tv;
    }

    public ActionSheetDialog setTitle(String title) {
        txtTitle.setText(title);
        txtTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        return this;
    }

    public ActionSheetDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public ActionSheetDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public ActionSheetDialog addSheetItem(String text, SheetItemColor color, OnSheetItemClickListener listener) {
        addItem(text, Color.parseColor((color == null ? SheetItemColor.Blue : color).color), listener);
        return this;
    }

    protected void addItem(String text, int color, OnSheetItemClickListener listener) {
        int which = ++count;
        TextView tv = item(text, color);
        tv.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onClick(which);
            }
        });
        if (which > 1) {
            View line = new View(context);
            line.setBackgroundColor(Color.rgb(0xdd, 0xdd, 0xdd));
            items.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        items.addView(tv);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
