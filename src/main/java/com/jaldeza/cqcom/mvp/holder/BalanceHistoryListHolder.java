/*
 * Binds one balance-history row, showing a date, the amount with a yuan sign and the order count.
 */
package com.jaldeza.cqcom.mvp.holder;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.mvp.model.entry.BalanceHistory;

public class BalanceHistoryListHolder extends BaseViewHolder<BalanceHistory.DataBean> {
    TextView time = $(R.id.time);
    TextView today_price = $(R.id.today_price);
    TextView today_num = $(R.id.today_num);
    TextView look_detail = $(R.id.look_detail);


    public BalanceHistoryListHolder(ViewGroup parent) {
        super(parent, R.layout.item_balancehistory);
    }

    @Override
    public void setData(BalanceHistory.DataBean dataBean) {
        // Shows the day when present and otherwise falls back to the month. TextUtils.isEmpty
        // treats null the same as an empty string.
        if (!TextUtils.isEmpty(dataBean.getDay())) {
            time.setText(dataBean.getDay());
        } else {
            time.setText(dataBean.getMonth());
        }

        // String.format adds the yuan sign as a prefix, e.g. money "12.50" shows as "¥12.50".
        today_price.setText(String.format("¥%s", dataBean.getMoney()));
        today_num.setText(dataBean.getOrder_num());
    }
}
