/*
 * Supplies rows for a list of TaoBaoGoods.DataBean items. The base adapter stores the list, and
 * every row is an IndexTBListHolder.
 */
package com.jaldeza.cqcom.mvp.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jaldeza.cqcom.mvp.holder.IndexTBListHolder;
import com.jaldeza.cqcom.mvp.model.entry.TaoBaoGoods;

public class IndexTBAdapter extends RecyclerArrayAdapter<TaoBaoGoods.DataBean> {


    private int width;
    private float density;
    /**
     * Stored by the constructor and passed to each IndexTBListHolder.
     */
    private Context context;
    public IndexTBAdapter(Context context) {
        super(context);
        this.context=context;
    }



    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new IndexTBListHolder(parent,context);
    }

}
