/*
 * Adapts TaoBaoGoods entries for a RecyclerView, handing row creation and all binding to
 * TbOtherHolder.
 */
package com.jaldeza.cqcom.mvp.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jaldeza.cqcom.mvp.holder.TbOtherHolder;
import com.jaldeza.cqcom.mvp.model.entry.TaoBaoGoods;

public class TbOtherAdapter extends RecyclerArrayAdapter<TaoBaoGoods.DataBean> {

    private Context context;
    private int width;
    private float density;
    public TbOtherAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // There is a single view type, and each new TbOtherHolder receives the parent along with
        // the Context captured by the constructor.
        return new TbOtherHolder(parent,context);
    }
}
