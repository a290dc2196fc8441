/*
 * Shows label and value pairs held as JSONObjects. Key "k0" is the title, "k1" is the value, and
 * the integer under "k2" chooses which of two row layouts is used.
 */
package com.jaldeza.cqcom.mvp.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jaldeza.cqcom.R;

import org.json.JSONObject;

public class RvOtherAdapter extends RecyclerArrayAdapter<JSONObject> {

    public RvOtherAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int resId) {
        // Type 2 uses R.layout.i_rv_othe2. Every other type, including 0 when "k2" is missing,
        // uses R.layout.i_rv_other.
        if (resId == 2) {
            return new Holder(parent, R.layout.i_rv_othe2);
        }
        return new Holder(parent, R.layout.i_rv_other);
    }

    @Override
    public int getViewType(int position) {
        // optInt gives 0 for a missing or non-numeric "k2", which leads to the default layout.
        return getItem(position).optInt("k2");
    }

    /**
     * One Holder class binds either layout, so both layouts need views with the title and value
     * ids.
     */
    public class Holder extends BaseViewHolder<JSONObject> {
        TextView title = $(R.id.title);
        TextView value = $(R.id.value);

        public Holder(ViewGroup parent, int res) {
            super(parent, res);
        }

        @Override
        public void setData(JSONObject data) {
            title.setText(data.optString("k0"));
            value.setText(data.optString("k1"));
        }
    }
}
