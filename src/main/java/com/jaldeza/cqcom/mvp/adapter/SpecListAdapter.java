/*
 * RecyclerView adapter that holds GoodsDetailTwo.DataBean.GoodsInfoBean.GoodsSpecBean items and
 * creates a SpecListHolder for each row, passing it the context given at construction.
 */
package com.jaldeza.cqcom.mvp.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jaldeza.cqcom.mvp.holder.SpecListHolder;
import com.jaldeza.cqcom.mvp.model.entry.GoodsDetailTwo;

public class SpecListAdapter extends RecyclerArrayAdapter<GoodsDetailTwo.DataBean.GoodsInfoBean.GoodsSpecBean> {
    private float density;
    private int width;
    private Context context;

    public SpecListAdapter(Context context) {
        super(context);
        // Kept so that each holder created below receives it.
        this.context = context;
    }


    /**
     * viewType is ignored, so every row uses SpecListHolder, built from parent and the saved
     * context.
     */
    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new SpecListHolder(parent, context);
    }

}
