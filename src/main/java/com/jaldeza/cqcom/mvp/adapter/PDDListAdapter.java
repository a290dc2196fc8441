/*
 * Binds PDDGoodData entries into PDDListHolder rows, with a single row type for every item. Each
 * holder is passed the context stored at construction.
 */
package com.jaldeza.cqcom.mvp.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jaldeza.cqcom.mvp.holder.PDDListHolder;
import com.jaldeza.cqcom.mvp.model.entry.PDDGoodData;

public class PDDListAdapter extends RecyclerArrayAdapter<PDDGoodData.DataBean> {

    private Context context;
    private int width;
    private float density;


    public PDDListAdapter(Context context) {

        super(context);
        this.context = context;

    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type gets the same holder, so viewType is ignored.
        return new PDDListHolder(parent, context);
    }
}
