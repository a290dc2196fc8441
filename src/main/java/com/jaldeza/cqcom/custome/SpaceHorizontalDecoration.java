/*
 * Spacing for a horizontal list: every item gets space on its right and the first item also on its
 * left, so gaps sit at both ends and between items.
 */
package com.jaldeza.cqcom.custome;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SpaceHorizontalDecoration extends RecyclerView.ItemDecoration {
    private int space;

    public SpaceHorizontalDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.right = space;
        if (parent.getChildLayoutPosition(view) == 0)
            outRect.left = space;
    }
}
