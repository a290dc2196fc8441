/*
 * Binds a goods JSONObject into the i_xsd_home card: picture, name, cost price, monthly sales,
 * yongjin, butie, youhuiquan and quanhoujia. It also turns a tap on the buy button into an
 * EventBus post. Only youhuiquan gets a "¥" prefix here, and the other values are shown exactly as
 * optString returns them, with an empty string for a missing key.
 */
package com.jaldeza.cqcom.mvp.holder;

import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.mvp.model.entry.MessageWrap;
import com.jaldeza.cqcom.utils.GlideUtils;

import org.json.JSONObject;
import org.simple.eventbus.EventBus;

public class XsdHomeGoodsHolder extends BaseViewHolder<JSONObject> {
    TextView name;
    RoundedImageView img;
    TextView price;
    TextView sold_number, yongjin, butie, youhuiquan;
    TextView qh_price;
    TextView tv_buy;

    public XsdHomeGoodsHolder(ViewGroup parent) {
        super(parent, R.layout.i_xsd_home);
        name = $(R.id.name);
        img = $(R.id.img);
        price = $(R.id.price);
        sold_number = $(R.id.sold_number);
        yongjin = $(R.id.yongjin);
        butie = $(R.id.butie);
        youhuiquan = $(R.id.youhuiquan);
        qh_price = $(R.id.qh_price);
        tv_buy = $(R.id.tv_buy);
    }

    @Override
    public void setData(JSONObject data) {
        GlideUtils.getInstance().setImg(data.optString("goods_pic"), img);
        name.setText(data.optString("goods_name"));
        price.setText(data.optString("cost_price"));
        sold_number.setText(data.optString("month_sales"));

        yongjin.setText(data.optString("commission"));
        butie.setText(data.optString("subsidize"));
        youhuiquan.setText(String.format("¥%s", data.optString("youhuiquan")));
        qh_price.setText(data.optString("quanhoujia"));

        // "goods_id" is read from the captured data when the tap happens, wrapped by
        // MessageWrap.getInstance and posted under "to_goods_detail_xsd", so subscribers receive
        // the wrapper rather than a bare string.
        tv_buy.setOnClickListener(v -> {
            EventBus.getDefault().post(MessageWrap.getInstance(data.optString("goods_id")), "to_goods_detail_xsd");
        });
    }
}
