/*
 * Item spacing for a grid: every item gets space above it, and items outside the first column also
 * get space on their left.
 */
package com.jaldeza.cqcom.custome;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SpaceGridDecoration extends RecyclerView.ItemDecoration {
    private int space;
    private int spanCount;

    public SpaceGridDecoration(int space, int spanCount) {
        this.space = space;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.top = space;
        outRect.bottom = 0;
        outRect.right = 0;
        // With one column per item, a position divisible by spanCount starts a row; with 3
        // columns, positions 0, 3 and 6 get no left gap.
        if (parent.getChildLayoutPosition(view) % this.spanCount != 0) {
            outRect.left = space;
        } else outRect.left = 0;

    }
}
