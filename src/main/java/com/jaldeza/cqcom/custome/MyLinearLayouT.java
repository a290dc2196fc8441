/*
 * Lays out items in a staggered grid with a custom smooth scroll. Its speed comes from
 * MILLISECONDS_PER_INCH divided by screen density, and it stops with the target item's start 46dp
 * past the RecyclerView's start edge. Both constructors store the context before setSpeedFast
 * reads it.
 */
package com.jaldeza.cqcom.custome;

import android.content.Context;
import android.graphics.PointF;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import com.jaldeza.cqcom.utils.DensityUtil;

public class MyLinearLayouT extends StaggeredGridLayoutManager {
    /**
     * Divided by density on every smooth scroll, and replaced in each constructor. With density 3,
     * setSpeedFast stores 0.09, which gives 0.03 ms per pixel, and setSpeedSlow gives 0.3 ms per
     * pixel, so density cancels out.
     */
    private float MILLISECONDS_PER_INCH = 0.01f;
    private Context contxt;

    public MyLinearLayouT(int spanCount, int orientation, Context context) {
        super(spanCount, orientation);
        contxt = context;
        // Must come after contxt is assigned, since it reads the display metrics through it.
        setSpeedFast();
    }

    public MyLinearLayouT(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        contxt = context;
        setSpeedFast();
    }

    //参数position表示你要滑动到的位置
    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // A new scroller is built on each call, so a speed change takes effect on the next smooth
        // scroll.
        LinearSmoothScroller smoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            public PointF computeScrollVectorForPosition(int targetPosition) {
                return MyLinearLayouT.this.computeScrollVectorForPosition(targetPosition);
            }

            //返回每滑动一个像素所需的毫秒数
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                return MILLISECONDS_PER_INCH / displayMetrics.density;
            }

            //让item顶部对齐recyclerview顶部，再额外偏移46dp
            @Override
            public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
                // End edges and the snap preference are not used, so every target lands at the
                // same offset whatever its size.
                return boxStart - viewStart + DensityUtil.dp2px(contxt, 46);
            }
        };
        //然后通过这个setTargetPosition(int position)方法来设置你需要滚动到哪个位置。
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    /**
     * 布局时出现的异常直接捕获
     */
    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Any Exception from the base layout pass is printed and not rethrown, so the call returns
        // normally.
        try {
            super.onLayoutChildren(recycler, state);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置平滑滑动速度
     */
    public void setSpeedSlow() {
        //自己在这里用density去乘
        MILLISECONDS_PER_INCH = contxt.getResources().getDisplayMetrics().density * 0.3f;
    }

    public void setSpeedFast() {
        MILLISECONDS_PER_INCH = contxt.getResources().getDisplayMetrics().density * 0.03f;
    }
}
