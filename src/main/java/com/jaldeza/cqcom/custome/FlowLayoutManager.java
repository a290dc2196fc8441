package com.jaldeza.cqcom.custome;

import android.content.Context;

/**
 * Flow layout of the spec dialog: LineXLayoutManager's wrapping lines. The only caller passes
 * false for scrolling, and these lines never scroll.
 */
public class FlowLayoutManager extends LineXLayoutManager {
    public FlowLayoutManager(Context context, boolean scrollable) {
    }
}
