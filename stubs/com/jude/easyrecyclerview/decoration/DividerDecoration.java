// Stand-in for EasyRecyclerView's DividerDecoration: a coloured line of the given height under each row, inset left and right.
package com.jude.easyrecyclerview.decoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class DividerDecoration extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();
    private final int height, paddingLeft, paddingRight;
    private boolean drawLastItem = true;

    public DividerDecoration(int color, int height, int paddingLeft, int paddingRight) {
        paint.setColor(color);
        this.height = height;
        this.paddingLeft = paddingLeft;
        this.paddingRight = paddingRight;
    }

    public void setDrawLastItem(boolean drawLastItem) {
        this.drawLastItem = drawLastItem;
    }

    private boolean drawn(View child, RecyclerView parent) {
        int p = parent.getChildAdapterPosition(child);
        return p >= 0 && (drawLastItem || p < parent.getAdapter().getItemCount() - 1);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, drawn(view, parent) ? height : 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (height <= 0) return;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!drawn(child, parent)) continue;
            int top = child.getBottom();
            c.drawRect(child.getLeft() + paddingLeft, top, child.getRight() - paddingRight, top + height, paint);
        }
    }
}
