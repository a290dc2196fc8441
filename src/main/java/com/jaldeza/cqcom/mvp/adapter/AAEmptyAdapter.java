/*
 * RecyclerArrayAdapter of JSONObject items whose rows inflate R.layout.item_addr_name, with the
 * holder looking up the name TextView when it is created.
 */
package com.jaldeza.cqcom.mvp.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jaldeza.cqcom.R;

import org.json.JSONObject;

public class AAEmptyAdapter extends RecyclerArrayAdapter<JSONObject> {


    public AAEmptyAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type gets the same Holder, because viewType is ignored and the layout id
        // reaches BaseViewHolder through the parameter named itemViewType.
        return new AAEmptyAdapter.Holder(parent, R.layout.item_addr_name);
    }

    public class Holder extends BaseViewHolder<JSONObject> {
        TextView name;

        public Holder(ViewGroup parent, int itemViewType) {
            super(parent, itemViewType);
            name=$(R.id.name);

        }

        @Override
        public void setData(JSONObject article) {

        }

    }



}
