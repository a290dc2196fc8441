/*
 * On every bind, hides the one text view it looks up, so rows of this kind show none of the order
 * data passed to setData.
 */
package com.jaldeza.cqcom.mvp.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jaldeza.cqcom.R;

import org.json.JSONObject;

public class ShopOrder0Holder extends BaseViewHolder<JSONObject> {
    TextView tv = $(R.id.tv);

    public ShopOrder0Holder(ViewGroup parent) {
        super(parent, R.layout.v_tv);
    }

    @Override
    public void setData(JSONObject data) {
        tv.setVisibility(View.GONE);
    }
}
