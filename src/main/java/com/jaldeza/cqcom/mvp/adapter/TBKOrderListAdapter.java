/*
 * Adapts TaoKeOrderList entries for a RecyclerView, and all of the binding happens in
 * TBKListHolder.
 */
package com.jaldeza.cqcom.mvp.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jaldeza.cqcom.mvp.holder.TBKListHolder;
import com.jaldeza.cqcom.mvp.model.entry.TaoKeOrderList;

public class TBKOrderListAdapter extends RecyclerArrayAdapter<TaoKeOrderList.DataBean> {

    private Context context;
    private int width;
    private float density;
    public TBKOrderListAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // All positions share one view type, so a single holder class is created here using the
        // stored Context.
        return new TBKListHolder(parent,context);
    }
}
