/*
 * Shows JSONObject entries as checkbox rows built from layout i_xxd_filter. Each object gives the
 * checkbox label under key k0 and its checked state under key k1.
 */
package com.jaldeza.cqcom.mvp.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jaldeza.cqcom.R;

import org.json.JSONObject;

public class FilterAdapter extends RecyclerArrayAdapter<JSONObject> {

    public FilterAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(parent, R.layout.i_xxd_filter);
    }

    public class Holder extends BaseViewHolder<JSONObject> {
        CheckBox cbItem= (CheckBox) $(R.id.cbItem);
        public Holder(ViewGroup parent, int resId) {
            super(parent, resId);
        }

        /**
         * optString and optBoolean fall back to defaults instead of throwing, so an entry that
         * lacks k0 or k1 still binds. The checked state shown always comes from the data and is
         * set again on each rebind.
         */
        @Override
        public void setData(JSONObject data) {
            cbItem.setText(data.optString("k0"));
            cbItem.setChecked(data.optBoolean("k1"));
        }
    }
}
