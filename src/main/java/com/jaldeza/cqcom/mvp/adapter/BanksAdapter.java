/*
 * Shows Banks items as single text rows from R.layout.item_bank_name. Each row is drawn with the
 * item's name and its own text color.
 */
package com.jaldeza.cqcom.mvp.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.mvp.model.entry.Banks;

import java.util.List;

public class BanksAdapter extends RecyclerArrayAdapter<Banks> {

    public BanksAdapter(Context context, List<Banks> lists) {
        super(context,lists);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new BanksHolder(parent);
    }

    public class BanksHolder extends BaseViewHolder<Banks> {

        TextView button;
        public BanksHolder(ViewGroup itemView) {
            super(itemView, R.layout.item_bank_name);
            button=$(R.id.rb_name);
        }

        @Override
        public void setData(final Banks _data) {
            button.setText(_data.getName());
            // getTvColor goes straight to setTextColor, so it must hold a resolved ARGB color int,
            // not a color resource id.
            button.setTextColor(_data.getTvColor());
        }
    }
}
