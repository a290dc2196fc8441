/*
 * Shows JSONObject entries as text-only label chips, using layout i_label2. Each chip's text comes
 * from key k0.
 */
package com.jaldeza.cqcom.mvp.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jaldeza.cqcom.R;
import com.zhaoxing.view.sharpview.SharpTextView;

import org.json.JSONObject;

public class Label2Adapter extends RecyclerArrayAdapter<JSONObject> {

    public Label2Adapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(parent,R.layout.i_label2);
    }

    public class Holder extends BaseViewHolder<JSONObject> {
        SharpTextView title = (SharpTextView) $(R.id.title);
        public Holder(ViewGroup itemView, int resId) {
            super(itemView, resId);
        }

        /**
         * optString does not throw on a missing key, so an entry without k0 still binds, just
         * without its text. The text is set on every bind, so recycled chips never keep old
         * labels.
         */
        @Override
        public void setData(JSONObject data) {
            title.setText(data.optString("k0"));
        }
    }
}
