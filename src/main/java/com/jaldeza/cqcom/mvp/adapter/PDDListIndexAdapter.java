/*
 * Binds PinDuoDuoIndex goods entries into PDDIndexListHolder rows, with one row type for every
 * item. Each holder is passed the context stored at construction.
 */
package com.jaldeza.cqcom.mvp.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jaldeza.cqcom.mvp.holder.PDDIndexListHolder;
import com.jaldeza.cqcom.mvp.model.entry.PinDuoDuoIndex;

public class PDDListIndexAdapter extends RecyclerArrayAdapter<PinDuoDuoIndex.DataBean.GoodsListBean> {

    private Context context;
    private int width;
    private float density;

    public PDDListIndexAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type gets the same holder, so viewType is ignored.
        return new PDDIndexListHolder(parent, context);
    }
}
