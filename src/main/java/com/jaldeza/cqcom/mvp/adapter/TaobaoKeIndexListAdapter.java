/*
 * Feeds TaoBaokeIndex goods-list entries to TaobaoKeIndexListHolder, which does the binding; the
 * adapter keeps only the Context.
 */
package com.jaldeza.cqcom.mvp.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jaldeza.cqcom.mvp.holder.TaobaoKeIndexListHolder;
import com.jaldeza.cqcom.mvp.model.entry.TaoBaokeIndex;

public class TaobaoKeIndexListAdapter extends RecyclerArrayAdapter<TaoBaokeIndex.DataBean.GoodsListBean> {

    private Context context;

    public TaobaoKeIndexListAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Called once for each holder the list needs; every row gets the same holder type and the
        // saved Context.
        return new TaobaoKeIndexListHolder(parent,context);
    }
}
