/*
 * A LinearSmoothScroller that, for both vertical and horizontal scrolls, settles with the target
 * view aligned to the start (top or left) of the RecyclerView.
 */
package com.jaldeza.cqcom.custome;

import android.content.Context;
import android.support.v7.widget.LinearSmoothScroller;

public class TopSmoothScroller extends LinearSmoothScroller {

    public TopSmoothScroller(Context context) {
        super(context);
    }

    @Override
    protected int getVerticalSnapPreference() {
        return LinearSmoothScroller.SNAP_TO_START;
    }

    @Override
    protected int getHorizontalSnapPreference() {
        return LinearSmoothScroller.SNAP_TO_START;
    }
}
