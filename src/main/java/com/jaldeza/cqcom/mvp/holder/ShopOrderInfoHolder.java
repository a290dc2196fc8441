/*
 * Title/value row built from a toObj object. k0 and k1 fill the two texts, and k2 picks the
 * trailing icon: 1 shows the contact icon, 2 shows the navigation icon, and anything else hides
 * it.
 */
package com.jaldeza.cqcom.mvp.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.mvp.model.entry.JSONBean;

import org.json.JSONObject;

public class ShopOrderInfoHolder extends BaseViewHolder<JSONBean> {
    TextView title = $(R.id.title);
    TextView value = $(R.id.value);
    ImageView img = $(R.id.img);

    public ShopOrderInfoHolder(ViewGroup parent) {
        super(parent, R.layout.i_rv_iv);
    }

    @Override
    public void setData(JSONBean data) {
        JSONObject obj = data.getData().get(0);
        title.setText(obj.optString("k0"));
        value.setText(obj.optString("k1"));
        img.setVisibility(View.VISIBLE);
        // The icon is made visible before the switch, so a recycled row whose icon was hidden
        // shows again when k2 is 1 or 2.
        switch (obj.optInt("k2")) {
            case 1:
                img.setImageResource(R.mipmap.gerenzhongxin_lianxikefu);
                break;
            case 2:
                // 地址
                img.setImageResource(R.mipmap.nav);
                break;
            default:
                img.setVisibility(View.GONE);
                break;
        }
    }
}
