/*
 * Pull-to-refresh layout that stops intercepting a gesture once it turns mostly horizontal,
 * leaving it to a horizontally scrolling child instead of starting a refresh. The down event
 * records the start point, each move compares the distance so far against the system touch slop,
 * and a flag latches the decision until up or cancel.
 */
package com.jaldeza.cqcom.custome;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public class VpSwipeRefreshLayout extends SwipeRefreshLayout {
    private int mTouchSlop;
    private float startX;
    private float startY;
    /**
     * Latched true once a gesture counts as horizontal; later moves return false at once, and the
     * next down, up or cancel clears it.
     */
    private boolean mIsVpDragger;

    public VpSwipeRefreshLayout(Context context) {
        super(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public VpSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startY = ev.getY();
                startX = ev.getX();
                mIsVpDragger = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mIsVpDragger) {
                    return false;
                }
                float endY = ev.getY();
                float endX = ev.getX();
                // Example: with a slop of 16, a move 30 across and 10 down counts as horizontal;
                // 10 across and 0 down does not.
                float distanceX = Math.abs(endX - startX);
                float distanceY = Math.abs(endY - startY);
                // Mostly horizontal drag: leave it to the child view instead of refreshing
                if (distanceX > mTouchSlop && distanceX > distanceY) {
                    mIsVpDragger = true;
                    return false;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:

                mIsVpDragger = false;
                break;
        }
        // Down, up, cancel and non-horizontal moves still go through the parent's interception
        // logic.
        return super.onInterceptTouchEvent(ev);
    }
}
