/*
 * Renders tab entries from JSON, where k0 is the label and k1 marks the selected tab; the selected
 * tab is checked, drawn larger and shows its status icon.
 */
package com.jaldeza.cqcom.mvp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jaldeza.cqcom.R;

import org.json.JSONObject;

public class TabAdapter extends RecyclerArrayAdapter<JSONObject> {

    public TabAdapter(Context context) {
        super(context);
    }


    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(parent, R.layout.i_tab);
    }


    public class Holder extends BaseViewHolder<JSONObject>{
        CheckBox title=$(R.id.title);
        ImageView status=$(R.id.status);

        public Holder(ViewGroup parent, int res) {
            super(parent, res);
        }

        @Override
        public void setData(JSONObject data) {
            title.setText(data.optString("k0"));
            // optInt yields 0 for a missing or non-numeric k1, so such an entry is drawn as
            // unselected.
            if(data.optInt("k1")==1){
                title.setChecked(true);
                // setTextSize(float) uses sp, giving 17 for the selected tab and 14 for the
                // others.
                title.setTextSize(17);
                status.setVisibility(View.VISIBLE);
            }else {
                // Both branches set all three properties, so a recycled holder never carries over
                // the previous tab's selected look.
                title.setChecked(false);
                title.setTextSize(14);
                status.setVisibility(View.GONE);
            }

        }
    }
}
