/*
 * Row for an order with no goods. setData ignores its data, so the row only shows what layout
 * i_tv_empty defines.
 */
package com.jaldeza.cqcom.mvp.holder;

import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.mvp.model.entry.JSONBean;

public class ShopOrderEmptyHolder extends BaseViewHolder<JSONBean> {

    TextView value = $(R.id.value);

    public ShopOrderEmptyHolder(ViewGroup parent) {
        super(parent, R.layout.i_tv_empty);
    }

    @Override
    public void setData(JSONBean data) {
    }
}
