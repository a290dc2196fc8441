/*
 * Shows JSONObject entries as text-only label chips, using layout i_label3. Each chip's text is
 * taken from key k0.
 */
package com.jaldeza.cqcom.mvp.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jaldeza.cqcom.R;
import com.zhaoxing.view.sharpview.SharpTextView;

import org.json.JSONObject;

public class Label3Adapter extends RecyclerArrayAdapter<JSONObject> {

    public Label3Adapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(parent,R.layout.i_label3);
    }

    public class Holder extends BaseViewHolder<JSONObject> {
        SharpTextView title = (SharpTextView) $(R.id.title);
        public Holder(ViewGroup itemView, int resId) {
            super(itemView, resId);
        }

        /**
         * optString returns a default instead of throwing when k0 is missing, so such entries
         * still bind. Because the text is reset on every bind, reused rows show no stale labels.
         */
        @Override
        public void setData(JSONObject data) {
            title.setText(data.optString("k0"));
        }
    }
}
