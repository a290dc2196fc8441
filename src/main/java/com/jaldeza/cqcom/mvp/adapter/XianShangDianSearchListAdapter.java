/*
 * Lists XianShangDianSearch goods entries in a RecyclerView and hands each row to
 * XianShangDiansearchListHolder.
 */
package com.jaldeza.cqcom.mvp.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jaldeza.cqcom.mvp.holder.XianShangDiansearchListHolder;
import com.jaldeza.cqcom.mvp.model.entry.XianShangDianSearch;

public class XianShangDianSearchListAdapter extends RecyclerArrayAdapter<XianShangDianSearch.DataBean.GoodsListBean> {

    private Context context;
    private int width;
    private float density;
    public XianShangDianSearchListAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // All positions share one view type, and each holder is created from the parent and the
        // Context given to the constructor.
        return new XianShangDiansearchListHolder(parent,context);
    }
}
