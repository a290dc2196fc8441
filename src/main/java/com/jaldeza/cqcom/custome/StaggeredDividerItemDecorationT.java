/*
 * Pads items of a StaggeredGridLayoutManager list horizontally: the item at adapter position 0
 * gets no side inset, and each later item gets space×2 on the left in span 0, or on the right in
 * any other span, with plain space opposite.
 */
package com.jaldeza.cqcom.custome;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

public class StaggeredDividerItemDecorationT extends RecyclerView.ItemDecoration {
    private int space;
    private Context context;

    public StaggeredDividerItemDecorationT(Context context, int space) {
        this.context = context;
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // A view with no adapter position yields -1, which falls to the zero-inset branch below.
        int itemPosition = parent.getChildAdapterPosition(view);
        StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();

        if (itemPosition > 0) {
            if (params.getSpanIndex() == 0) {
                outRect.left = space * 2;
                outRect.right = space;
            } else {
                outRect.left = space;
                outRect.right = space * 2;
            }
        } else {
            outRect.left = 0;
            outRect.right = 0;
        }

    }
}
