/*
 * Shows a JSONObject's "title" in a single text view inflated from i_holder996; optString yields
 * an empty string when the key is missing.
 */
package com.jaldeza.cqcom.mvp.holder;

import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jaldeza.cqcom.R;
import com.zhaoxing.view.sharpview.SharpTextView;

import org.json.JSONObject;

public class GoodsActivityTitleHolder extends BaseViewHolder<JSONObject> {

    SharpTextView title;

    public GoodsActivityTitleHolder(ViewGroup parent) {
        super(parent, R.layout.i_holder996);
        title = $(R.id.title);
    }

    @Override
    public void setData(JSONObject data) {
        title.setText(data.optString("title"));
    }
}
