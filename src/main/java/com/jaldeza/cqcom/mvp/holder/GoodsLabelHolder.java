/*
 * Shows a JSONObject's "title" as a label in one text view and hides the view entirely when that
 * title is empty.
 */
package com.jaldeza.cqcom.mvp.holder;

import android.view.View;
import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.utils.StringFormat;
import com.zhaoxing.view.sharpview.SharpTextView;

import org.json.JSONObject;

public class GoodsLabelHolder extends BaseViewHolder<JSONObject> {

    SharpTextView item_spec_tv;

    public GoodsLabelHolder(ViewGroup parent) {
        super(parent, R.layout.spe_tv_detail);
        item_spec_tv = $(R.id.item_spec_tv);
    }

    @Override
    public void setData(JSONObject data) {
        String title = StringFormat.notNull(data.optString("title"));
        // An empty title takes the GONE branch, so the label leaves no blank gap in the list.
        if (title.length() != 0) {
            item_spec_tv.setText(title);
            // Padding values are raw pixels, not dp, and are reapplied together with VISIBLE on
            // each bind because the view may have been hidden by an earlier bind.
            item_spec_tv.setPadding(10, 3, 10, 3);
            item_spec_tv.setVisibility(View.VISIBLE);
        } else {
            item_spec_tv.setVisibility(View.GONE);
        }
    }
}
