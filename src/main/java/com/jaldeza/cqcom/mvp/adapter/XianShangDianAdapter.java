/*
 * Adapts XianShangdian goods-list entries for a RecyclerView, with XianShangDianListHolder doing
 * the binding for every row.
 */
package com.jaldeza.cqcom.mvp.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jaldeza.cqcom.mvp.holder.XianShangDianListHolder;
import com.jaldeza.cqcom.mvp.model.entry.XianShangdian;

public class XianShangDianAdapter extends RecyclerArrayAdapter<XianShangdian.DataBean.GoodsListBean> {

    private Context context;
    private int width;
    private float density;
    public XianShangDianAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // There is a single view type, and each holder gets the parent and the Context stored when
        // the adapter was constructed.
        return new XianShangDianListHolder(parent,context);
    }
}
