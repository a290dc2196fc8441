/*
 * Binds SearchData entries into SearchListHolder rows, with one row type for all items. Each
 * holder is passed the context stored at construction.
 */
package com.jaldeza.cqcom.mvp.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jaldeza.cqcom.mvp.holder.SearchListHolder;
import com.jaldeza.cqcom.mvp.model.entry.SearchData;

public class SearchListAdapter extends RecyclerArrayAdapter<SearchData.DataBean> {

    private Context context;
    private int width;
    private float density;


    public SearchListAdapter(Context context) {

        super(context);
        this.context = context;

    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type gets the same holder, so viewType is ignored.
        return new SearchListHolder(parent, context);
    }
}
