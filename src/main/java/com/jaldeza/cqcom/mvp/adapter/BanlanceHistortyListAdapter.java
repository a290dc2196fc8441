/*
 * Adapter for BalanceHistory.DataBean items in which every row gets a BalanceHistoryListHolder,
 * and binding is left to that holder.
 */
package com.jaldeza.cqcom.mvp.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jaldeza.cqcom.mvp.holder.BalanceHistoryListHolder;
import com.jaldeza.cqcom.mvp.model.entry.BalanceHistory;

public class BanlanceHistortyListAdapter extends RecyclerArrayAdapter<BalanceHistory.DataBean> {


    public BanlanceHistortyListAdapter(Context context) {

        super(context);

    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so all rows share one holder type.
        return new BalanceHistoryListHolder(parent);
    }

}
