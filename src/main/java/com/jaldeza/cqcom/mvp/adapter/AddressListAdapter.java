/*
 * Adapter over Address.DataBean items that builds an AddressListHolder for each row. It passes the
 * holder the hosting ShoppingAddressActivity and itself, so holders can call back into the screen
 * and edit the list.
 */
package com.jaldeza.cqcom.mvp.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jaldeza.cqcom.mvp.model.entry.Address;
import com.jaldeza.cqcom.mvp.ui.activity.ShoppingAddressActivity;

/**
 * 功能：用于管理收货地址列表
 */

public class AddressListAdapter extends RecyclerArrayAdapter<Address.DataBean> {
    private ShoppingAddressActivity context;

    public AddressListAdapter(Context context) {
        super(context);
        // The cast throws a ClassCastException unless the adapter is created with a
        // ShoppingAddressActivity as its Context.
        this.context = (ShoppingAddressActivity) context;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new AddressListHolder(parent, context, this);
    }

}
