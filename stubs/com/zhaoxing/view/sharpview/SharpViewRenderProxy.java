// Stand-in for SharpView's renderer: paints its view's background as a rounded rectangle with fill and border colours.
package com.zhaoxing.view.sharpview;

import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.jaldeza.cqcom.R;

public class SharpViewRenderProxy {

    private final GradientDrawable shape = new GradientDrawable();
    private int borderColor, borderWidth;

    SharpViewRenderProxy(View view, AttributeSet attrs) {
        TypedArray a = view.getContext().obtainStyledAttributes(attrs, R.styleable.SharpView);
        shape.setCornerRadius(a.getDimension(R.styleable.SharpView_sharp_radius, 0));
        shape.setColor(a.getColor(R.styleable.SharpView_sharp_backgroundColor, 0));
        borderColor = a.getColor(R.styleable.SharpView_sharp_borderColor, 0);
        borderWidth = a.getDimensionPixelSize(R.styleable.SharpView_sharp_borderWidth, 0);
        a.recycle();
        shape.setStroke(borderWidth, borderColor);
        view.setBackground(shape);
    }

    public void setBackgroundColor(int color) {
        shape.setColor(color);
    }

    public void setBorderColor(int color) {
        borderColor = color;
        shape.setStroke(borderWidth, color);
    }
}
