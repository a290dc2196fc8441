/*
 * Shows a service tag's "tags_name" with a selection icon chosen by the JSONObject's boolean
 * "select" field.
 */
package com.jaldeza.cqcom.mvp.holder;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jaldeza.cqcom.R;

import org.json.JSONObject;

public class ShopServiceTagHolder extends BaseViewHolder<JSONObject> {
    ImageView iv_status;
    TextView title;

    public ShopServiceTagHolder(ViewGroup parent) {
        super(parent, R.layout.i_holder999);
        iv_status = $(R.id.iv_status);
        title = $(R.id.title);
    }

    @Override
    public void setData(JSONObject data) {
        title.setText(data.optString("tags_name"));
        // optBoolean returns false when "select" is absent; both branches set an icon, so a
        // recycled row never keeps the previous state.
        if (data.optBoolean("select")) {
            iv_status.setImageResource(R.mipmap.multiple_select);
        } else {
            iv_status.setImageResource(R.mipmap.multiple_select_off);
        }
    }
}
