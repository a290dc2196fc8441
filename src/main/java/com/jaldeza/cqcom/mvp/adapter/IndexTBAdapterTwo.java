/*
 * Supplies rows for TaoBaoIndex.DataBean.GoodsListHotBean items. Each row is an
 * IndexTBListHolderTwo, which is given only the parent view group and no Context.
 */
package com.jaldeza.cqcom.mvp.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jaldeza.cqcom.mvp.holder.IndexTBListHolderTwo;
import com.jaldeza.cqcom.mvp.model.entry.TaoBaoIndex;

public class IndexTBAdapterTwo extends RecyclerArrayAdapter<TaoBaoIndex.DataBean.GoodsListHotBean> {


    public IndexTBAdapterTwo(Context context) {
        super(context);
    }



    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new IndexTBListHolderTwo(parent);
    }

}
