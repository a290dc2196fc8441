/*
 * Supplies rows for a list of GetPrice.DataBean.InfoBean items. The base adapter holds the items,
 * and each row is a GetPriceListHolder.
 */
package com.jaldeza.cqcom.mvp.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jaldeza.cqcom.mvp.holder.GetPriceListHolder;
import com.jaldeza.cqcom.mvp.model.entry.GetPrice;

public class GetPriceListAdapter extends RecyclerArrayAdapter<GetPrice.DataBean.InfoBean> {


    /**
     * Kept from the constructor so every holder receives the same Context.
     */
    private Context context;
    public GetPriceListAdapter(Context context) {
        super(context);
        this.context=context;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new GetPriceListHolder(parent,context);
    }

}
