/*
 * RecyclerView adapter that holds SnIndex.DataBean.GoodsListBean items and creates an
 * IndexSNYGListHolderFrag for each row, passing it the context given at construction.
 */
package com.jaldeza.cqcom.mvp.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jaldeza.cqcom.mvp.holder.IndexSNYGListHolderFrag;
import com.jaldeza.cqcom.mvp.model.entry.SnIndex;

public class IndexSNYGAdapterFrag extends RecyclerArrayAdapter<SnIndex.DataBean.GoodsListBean> {
    private float density;
    private int width;
    private Context context;

    public IndexSNYGAdapterFrag(Context context) {
        super(context);
        // Kept so that each holder created below receives it.
        this.context = context;
    }


    /**
     * viewType is ignored, so every row uses IndexSNYGListHolderFrag, built from parent and the
     * saved context.
     */
    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new IndexSNYGListHolderFrag(parent, context);
    }

}
