/*
 * Shows ShopCar list entries through SpecDetailListHolderThree, using a single view type and
 * keeping no state for individual rows.
 */
package com.jaldeza.cqcom.mvp.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jaldeza.cqcom.mvp.holder.SpecDetailListHolderThree;
import com.jaldeza.cqcom.mvp.model.entry.ShopCar;

public class SpecDatailListAdapterThree extends RecyclerArrayAdapter<ShopCar.DataBean.ListBean> {

    private Context context;
    private int width;
    private float density;
    public SpecDatailListAdapterThree(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Each holder is given the Context passed to this adapter's constructor rather than the
        // parent's, so every row shares that same Context.
        return new SpecDetailListHolderThree(parent,context);
    }
}
