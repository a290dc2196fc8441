/*
 * Adapter for BalancePay list entries that builds a BaListHolder for each row, using the Context
 * given at construction.
 */
package com.jaldeza.cqcom.mvp.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jaldeza.cqcom.mvp.holder.BaListHolder;
import com.jaldeza.cqcom.mvp.model.entry.BalancePay;

//余额明细
public class BaListAdapter extends RecyclerArrayAdapter<BalancePay.DataBean.ListBean> {
    private Context context;
    private int width;
    private float density;


    public BaListAdapter(Context context) {

        super(context);
        this.context = context;

    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Each holder receives the same Context the adapter was created with.
        return new BaListHolder(parent, context);
    }

}
