/*
 * Shows a list of plain strings, one SharpTextView per row, built from layout i_join_number.
 */
package com.jaldeza.cqcom.mvp.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jaldeza.cqcom.R;
import com.zhaoxing.view.sharpview.SharpTextView;

public class JoinNumberAdapter extends RecyclerArrayAdapter<String> {


    public JoinNumberAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new BanksHolder(parent);
    }

    public class BanksHolder extends BaseViewHolder<String> {
        SharpTextView tvNumber = (SharpTextView) $(R.id.tvNumber);

        public BanksHolder(ViewGroup parent) {
            super(parent, R.layout.i_join_number);
        }

        /**
         * Puts the string into the view unchanged and on every bind, so recycled rows always show
         * their current item.
         */
        @Override
        public void setData(String data) {
           tvNumber.setText(data);
        }
    }

}
