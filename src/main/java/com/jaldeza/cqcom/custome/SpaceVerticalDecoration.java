/*
 * Spacing for a vertical list: every item gets space below it and the first item also above it, so
 * gaps sit at both ends and between items.
 */
package com.jaldeza.cqcom.custome;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SpaceVerticalDecoration extends RecyclerView.ItemDecoration {
    private int space;

    public SpaceVerticalDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.bottom = space;
        if (parent.getChildLayoutPosition(view) == 0)
            outRect.top = space;
    }
}
