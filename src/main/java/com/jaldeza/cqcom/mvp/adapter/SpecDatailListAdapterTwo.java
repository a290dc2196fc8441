/*
 * RecyclerView adapter that holds ShopCar.DataBean.ListBean items and creates a
 * SpecDetailListHolderTwo for each row, passing it the context given at construction.
 */
package com.jaldeza.cqcom.mvp.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jaldeza.cqcom.mvp.holder.SpecDetailListHolderTwo;
import com.jaldeza.cqcom.mvp.model.entry.ShopCar;

public class SpecDatailListAdapterTwo extends RecyclerArrayAdapter<ShopCar.DataBean.ListBean> {
    private float density;
    private int width;
    private Context context;

    public SpecDatailListAdapterTwo(Context context) {
        super(context);
        // Kept so that each holder created below receives it.
        this.context = context;
    }


    /**
     * viewType is ignored, so every row uses SpecDetailListHolderTwo, built from parent and the
     * saved context.
     */
    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new SpecDetailListHolderTwo(parent, context);
    }

}
