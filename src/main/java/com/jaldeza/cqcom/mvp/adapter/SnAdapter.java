/*
 * Lists SnIndex goods entries in a RecyclerView and leaves all view binding to SnAdapterHolder;
 * the adapter itself only creates holders.
 */
package com.jaldeza.cqcom.mvp.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jaldeza.cqcom.mvp.holder.SnAdapterHolder;
import com.jaldeza.cqcom.mvp.model.entry.SnIndex;

public class SnAdapter extends RecyclerArrayAdapter<SnIndex.DataBean.GoodsListBean> {

    private Context context;
    private int width;
    private float density;
    public SnAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same holder type, built with the Context saved at construction rather
        // than the parent's own.
        return new SnAdapterHolder(parent,context);
    }
}
