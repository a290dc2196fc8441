/*
 * Sizes a blank placeholder row. setData reads the k0 and k1 integers from the first JSONObject of
 * the bean's data and uses them as the width and height of the value view.
 */
package com.jaldeza.cqcom.mvp.holder;

import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.mvp.model.entry.JSONBean;

import org.json.JSONObject;

public class PlaceHolder extends BaseViewHolder<JSONBean> {
    TextView value;

    public PlaceHolder(ViewGroup itemView) {
        super(itemView, R.layout.i_tv_placeholder);
        this.value = (TextView) $(R.id.value);
    }

    @Override
    public void setData(JSONBean data) {
        JSONObject jsonObject = data.getData().get(0);
        // optInt gives 0 for a missing or non-numeric key, which collapses that side. The values
        // -1 and -2 act as MATCH_PARENT and WRAP_CONTENT.
        value.setLayoutParams(new RelativeLayout.LayoutParams(jsonObject.optInt("k0"), jsonObject.optInt("k1")));
    }
}
