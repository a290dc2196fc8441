package com.jaldeza.cqcom.custome;

import android.content.Context;
import android.graphics.Color;

/**
 * The pay-way / file-type sheet: ActionSheetDialog with black items and a recoloured title and
 * cancel button.
 */
public class ActionSheetDialogTwo extends ActionSheetDialog {
    public enum SheetItemColorTT {
        Black("#333333");

        final String color;

        SheetItemColorTT(String color) {
            this.color = color;
        }
    }

    public ActionSheetDialogTwo(Context context) {
        super(context);
    }

    @Override
    public ActionSheetDialogTwo builder() {
        super.builder();
        return this;
    }

    @Override
    public ActionSheetDialogTwo setTitle(String title) {
        super.setTitle(title);
        return this;
    }

    @Override
    public ActionSheetDialogTwo setCancelable(boolean cancel) {
        super.setCancelable(cancel);
        return this;
    }

    @Override
    public ActionSheetDialogTwo setCanceledOnTouchOutside(boolean cancel) {
        super.setCanceledOnTouchOutside(cancel);
        return this;
    }

    /** Grey cancel button. */
    public ActionSheetDialogTwo setCancleColor2() {
        txtCancel.setTextColor(Color.parseColor("#999999"));
        return this;
    }

    /** Dark title text. */
    public ActionSheetDialogTwo setTitleColor() {
        txtTitle.setTextColor(Color.parseColor("#333333"));
        return this;
    }

    public ActionSheetDialogTwo addSheetItem(String text, SheetItemColorTT color, OnSheetItemClickListener listener) {
        addItem(text, Color.parseColor((color == null ? SheetItemColorTT.Black : color).color), listener);
        return this;
    }
}
