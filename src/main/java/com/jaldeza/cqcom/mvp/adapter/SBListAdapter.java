/*
 * Binds SbShop goods entries into SBListHolder rows, with one row type for all items. Each holder
 * is passed the context stored at construction.
 */
package com.jaldeza.cqcom.mvp.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jaldeza.cqcom.mvp.holder.SBListHolder;
import com.jaldeza.cqcom.mvp.model.entry.SbShop;

public class SBListAdapter extends RecyclerArrayAdapter<SbShop.DataBean.GoodsListBean> {

    private Context context;
    private int width;
    private float density;


    public SBListAdapter(Context context) {

        super(context);
        this.context = context;

    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type gets the same holder, so viewType is ignored.
        return new SBListHolder(parent, context);
    }
}
