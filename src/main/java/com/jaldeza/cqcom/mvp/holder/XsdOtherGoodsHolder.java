/*
 * Binds a goods JSONObject into the i_xsd_other card: goods picture, shop logo, name, yongjin,
 * butie, youhuiquan, the quanhoujia value as the price, monthly sales, and "cost_price" shown
 * struck through with a "¥" prefix. It sets no click listeners. All values come from optString, so
 * a missing key shows as empty text.
 */
package com.jaldeza.cqcom.mvp.holder;

import android.graphics.Paint;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.utils.GlideUtils;

import org.json.JSONObject;

public class XsdOtherGoodsHolder extends BaseViewHolder<JSONObject> {

    RoundedImageView img;
    ImageView shop_logo;
    TextView name;
    TextView yongjin;
    TextView butie;
    TextView youhuiquan;
    TextView price;
    TextView price_old;
    TextView sold_number;

    public XsdOtherGoodsHolder(ViewGroup parent) {
        super(parent, R.layout.i_xsd_other);
        img = $(R.id.img);
        shop_logo = $(R.id.shop_logo);
        name = $(R.id.name);
        yongjin = $(R.id.yongjin);
        butie = $(R.id.butie);
        youhuiquan = $(R.id.youhuiquan);
        price = $(R.id.price);
        price_old = $(R.id.price_old);
        sold_number = $(R.id.sold_number);
    }

    @Override
    public void setData(JSONObject data) {
        GlideUtils.getInstance().setImg(data.optString("goods_pic"), img);
        GlideUtils.getInstance().setImg(data.optString("logo_pic"), shop_logo);
        name.setText(data.optString("goods_name"));
        yongjin.setText(data.optString("commission"));
        butie.setText(data.optString("subsidize"));
        youhuiquan.setText(data.optString("youhuiquan"));
        // The price view shows "quanhoujia", while "cost_price" goes to the struck-through
        // price_old view.
        price.setText(data.optString("quanhoujia"));
        price_old.setText(String.format("¥%s", data.optString("cost_price")));
        // setFlags replaces every flag on this paint with only strike-through and anti-alias, so
        // any other flag set earlier on it is cleared.
        price_old.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);  //中划线
        price_old.getPaint().setAntiAlias(true);  //抗锯齿
        sold_number.setText(data.optString("month_sales"));
    }
}
