/*
 * Pads every item of a StaggeredGridLayoutManager list horizontally, position 0 included, by span:
 * span 0 gets left space×2 and right space, any other span gets left space and right space×2.
 */
package com.jaldeza.cqcom.custome;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

public class StaggeredDividerItemDecorationTT extends RecyclerView.ItemDecoration {
    private int space;
    private Context context;

    public StaggeredDividerItemDecorationTT(Context context, int space) {
        this.context = context;
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        parent.getChildAdapterPosition(view);
        StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
        // Example: space 8 gives span 0 a left/right inset of 16/8 and span 1 one of 8/16.
        if (params.getSpanIndex() == 0) {
            outRect.left = space * 2;
            outRect.right = space;
        } else {
            outRect.left = space;
            outRect.right = space * 2;
        }
    }
}
