/*
 * Refresh layout that stops intercepting a gesture once its sideways travel from the touch-down
 * point exceeds the touch slop plus 60 pixels, so horizontal swipes inside it are not taken as
 * pulls.
 */
package com.jaldeza.cqcom.custome;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * des: 修改swiperefreshlayout左右划会刷新的bug
 */
public class MySwipeRefreshLayout extends SwipeRefreshLayout{

    private int mTouchSlop;
    private float mPrevX;

    public MySwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mPrevX = event.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                final float eventX = event.getX();
                float xDiff = Math.abs(eventX - mPrevX);
                // For example, with a slop of 24 px, intercepting is refused once the finger has
                // moved more than 84 px sideways; below that the base class decides.
                if (xDiff > mTouchSlop + 60) {
                    return false;
                }
        }
        return super.onInterceptTouchEvent(event);
    }
}
