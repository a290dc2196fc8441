/*
 * Shows shop list entries of type XIanxiaDian.DataBean.ShopListBean: each row inflates
 * item_index_shop3 and hands it to XianxiaDianListHolder3, which does the binding.
 */
package com.jaldeza.cqcom.mvp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.mvp.holder.XianxiaDianListHolder3;
import com.jaldeza.cqcom.mvp.model.entry.XIanxiaDian;

public class ShopGoodsListAdapter2 extends RecyclerArrayAdapter<XIanxiaDian.DataBean.ShopListBean> {

    /**
     * Kept from the constructor because every XianxiaDianListHolder3 is built with it.
     */
    private Context context;

    public ShopGoodsListAdapter2(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with parent and attachToRoot false lets the layout's own params apply without
        // adding the view twice.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_index_shop3, parent, false);
        return new XianxiaDianListHolder3(view, context);
    }

}
