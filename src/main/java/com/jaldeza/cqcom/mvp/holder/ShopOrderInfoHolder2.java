/*
 * Second style of title/value row, using layout i_rv_iv2. It shows k0 and k1 only, and its icon
 * view is never changed.
 */
package com.jaldeza.cqcom.mvp.holder;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.mvp.model.entry.JSONBean;

import org.json.JSONObject;

public class ShopOrderInfoHolder2 extends BaseViewHolder<JSONBean> {
    TextView title = $(R.id.title);
    TextView value = $(R.id.value);
    ImageView img = $(R.id.img);

    public ShopOrderInfoHolder2(ViewGroup parent) {
        super(parent, R.layout.i_rv_iv2);
    }

    @Override
    public void setData(JSONBean data) {
        // k2 is ignored here, so taps on this row type do nothing in ShopOrderHolder's click
        // listener only if no k2 was stored.
        JSONObject obj = data.getData().get(0);
        title.setText(obj.optString("k0"));
        value.setText(obj.optString("k1"));
    }
}
