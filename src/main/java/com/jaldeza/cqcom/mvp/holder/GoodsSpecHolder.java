/*
 * Shows one goods specification row from JSONObject fields (picture, name, stock, a struck-through
 * cost price and a price) and turns taps into EventBus posts. The edit action, the delete action
 * and the picture each post the holder's layout position under their own tag ("edit_goods_spec",
 * "del_goods_spec", "view_goods_spec_img"), so a subscriber must look up the spec by that index in
 * its own list.
 */
package com.jaldeza.cqcom.mvp.holder;

import android.graphics.Paint;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.utils.GlideUtils;
import com.zhaoxing.view.sharpview.SharpTextView;

import org.json.JSONObject;
import org.simple.eventbus.EventBus;

public class GoodsSpecHolder extends BaseViewHolder<JSONObject> {

    RoundedImageView spec_pic;
    TextView spec_name;
    TextView stock_num;
    TextView cost_price;
    TextView price;
    SharpTextView action1;
    SharpTextView action2;

    public GoodsSpecHolder(ViewGroup parent) {
        super(parent, R.layout.i_goods_spec);
        spec_pic = $(R.id.spec_pic);
        spec_name = $(R.id.spec_name);
        stock_num = $(R.id.stock_num);
        cost_price = $(R.id.cost_price);
        price = $(R.id.price);
        action1 = $(R.id.action1);
        action2 = $(R.id.action2);
    }

    @Override
    public void setData(JSONObject data) {
        GlideUtils.getInstance().setImg(data.optString("spec_pic"), spec_pic);
        spec_name.setText(data.optString("spec_name"));
        stock_num.setText(String.format("库存：%s", data.optString("stock_num")));
        cost_price.setText(String.format("¥%s", data.optString("cost_price")));
        price.setText(String.format("¥%s", data.optString("price")));
        // setFlags replaces every flag on this paint with only strike-through and anti-alias, so
        // any other flag set earlier on it is cleared.
        cost_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);  //中划线
        cost_price.getPaint().setAntiAlias(true);  //抗锯齿
        // getLayoutPosition is read when the tap happens, not at bind time, so the posted index
        // follows rows that moved after binding.
        action2.setOnClickListener(view -> {
            EventBus.getDefault().post(getLayoutPosition(), "del_goods_spec");
        });
        action1.setOnClickListener(view -> {
            EventBus.getDefault().post(getLayoutPosition(), "edit_goods_spec");
        });
        spec_pic.setOnClickListener(view -> {
            EventBus.getDefault().post(getLayoutPosition(), "view_goods_spec_img");
        });
    }
}
