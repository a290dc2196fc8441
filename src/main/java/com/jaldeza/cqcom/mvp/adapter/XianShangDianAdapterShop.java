/*
 * Shows XianShangdianSHop goods-list entries using XianxiaDianListHolderShop, and the adapter
 * itself only creates holders.
 */
package com.jaldeza.cqcom.mvp.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jaldeza.cqcom.mvp.holder.XianxiaDianListHolderShop;
import com.jaldeza.cqcom.mvp.model.entry.XianShangdianSHop;

public class XianShangDianAdapterShop extends RecyclerArrayAdapter<XianShangdianSHop.DataBean.GoodsListBean> {

    private Context context;
    private int width;
    private float density;
    public XianShangDianAdapterShop(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses this one holder type, built with the parent and the Context saved in the
        // constructor.
        return new XianxiaDianListHolderShop(parent,context);
    }
}
