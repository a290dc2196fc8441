/*
 * Supplies WhiPinhuiIndex goods entries to WPHIndexListHolder, which binds each row; the adapter
 * itself only stores the Context.
 */
package com.jaldeza.cqcom.mvp.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jaldeza.cqcom.mvp.holder.WPHIndexListHolder;
import com.jaldeza.cqcom.mvp.model.entry.WhiPinhuiIndex;

public class WPHIndexListAdapter extends RecyclerArrayAdapter<WhiPinhuiIndex.DataBean.GoodsListBean> {

    private Context context;
    private int width;
    private float density;
    public WPHIndexListAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Every position maps to the same holder class, built from the parent and the saved
        // Context.
        return new WPHIndexListHolder(parent,context);
    }
}
