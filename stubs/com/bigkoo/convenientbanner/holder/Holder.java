// Stand-in for ConvenientBanner's Holder: one banner page; finds its views once and shows each item it is given.
package com.bigkoo.convenientbanner.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class Holder<T> extends RecyclerView.ViewHolder {

    public Holder(View itemView) {
        super(itemView);
        initView(itemView);
    }

    protected abstract void initView(View itemView);

    /** Shows data; selected tells whether this page is the one on screen. */
    public abstract void updateUI(T data, Context context, boolean selected);
}
