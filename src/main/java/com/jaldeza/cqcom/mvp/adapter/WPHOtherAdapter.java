/*
 * Adapts WPHGoodData entries for a RecyclerView, leaving row layout and all binding to
 * WPHOtherHolder.
 */
package com.jaldeza.cqcom.mvp.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jaldeza.cqcom.mvp.holder.WPHOtherHolder;
import com.jaldeza.cqcom.mvp.model.entry.WPHGoodData;

public class WPHOtherAdapter extends RecyclerArrayAdapter<WPHGoodData.DataBean> {

    private Context context;
    private int width;
    private float density;
    public WPHOtherAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // There is one view type, and each holder is constructed with the parent and the Context
        // passed to this adapter.
        return new WPHOtherHolder(parent,context);
    }
}
