/*
 * Lists XianShangDianSearch shop entries through XSearchListHolder and hands every holder a width
 * that is fixed when the adapter is built.
 */
package com.jaldeza.cqcom.mvp.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jaldeza.cqcom.mvp.holder.XSearchListHolder;
import com.jaldeza.cqcom.mvp.model.entry.XianShangDianSearch;

public class XSearchListAdapter extends RecyclerArrayAdapter<XianShangDianSearch.DataBean.ShopListBean> {

    private Context context;
    private int width;
    private float density;
    public XSearchListAdapter(Context context, int width) {
        super(context);
        this.context = context;
        // The width is set once here and passed unchanged to each holder; there is no setter, so a
        // different width needs a new adapter.
        this.width = width;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new XSearchListHolder(parent,context,width);
    }
}
