package com.jaldeza.cqcom.custome;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * RecyclerView of the shop's linked category / goods lists (declared in its layout).
 */
public class ORecycleview extends RecyclerView {
    public ORecycleview(Context context) {
        super(context);
    }

    public ORecycleview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
