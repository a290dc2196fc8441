/*
 * RecyclerView adapter that holds SnGoodData.DataBean items and creates an IndexSNYGListHolder for
 * each row, passing it the context given at construction.
 */
package com.jaldeza.cqcom.mvp.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jaldeza.cqcom.mvp.holder.IndexSNYGListHolder;
import com.jaldeza.cqcom.mvp.model.entry.SnGoodData;

public class IndexSNYGAdapter extends RecyclerArrayAdapter<SnGoodData.DataBean> {
    private float density;
    private int width;
    private Context context;

    public IndexSNYGAdapter(Context context) {
        super(context);
        // Kept so that each holder created below receives it.
        this.context = context;
    }


    /**
     * viewType is ignored, so every row uses IndexSNYGListHolder, built from parent and the saved
     * context.
     */
    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new IndexSNYGListHolder(parent, context);
    }

}
