/*
 * Binds one shop order into a compact row with the order number, remarks, a phone number masked by
 * OrderUtils, the appointment time after a fixed label, and a nested goods list. A tap on the
 * phone block posts the whole order object on the EventBus under "phone_call" for a subscriber to
 * handle. mActivity, set through setmActivity, is passed to the goods adapter, so it should be set
 * before setData.
 */
package com.jaldeza.cqcom.mvp.holder;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.mvp.adapter.ShopOrderGoodsAdapter;
import com.jaldeza.cqcom.utils.OrderUtils;
import com.jaldeza.cqcom.utils.StringFormat;

import org.json.JSONArray;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

public class ShopOrder3Holder extends BaseViewHolder<JSONObject> {
    RecyclerView recyclerView = $(R.id.recyclerView);
    TextView time = $(R.id.time);
    TextView empty = $(R.id.empty);
    TextView order_number = $(R.id.order_number);
    TextView remarks = $(R.id.remarks);
    LinearLayout call = $(R.id.call);
    TextView tel = $(R.id.tel);
    private Activity mActivity;

    public void setmActivity(Activity mActivity) {
        this.mActivity = mActivity;
    }

    public ShopOrder3Holder(ViewGroup parent) {
        super(parent, R.layout.i_shop_order3);
    }

    @Override
    public void setData(final JSONObject data) {
        order_number.setText(StringFormat.notNull(data.optString("order_id")));

        remarks.setText(data.optString("remarks"));
        String phone = data.optString("user_phone");
        // Masking here goes through OrderUtils rather than a local phoneHide.
        tel.setText(OrderUtils.getInstance().phoneHide(phone));
        time.setText(String.format("预约时间：%s", data.optString("time")));
        call.setOnClickListener(view -> {
            EventBus.getDefault().post(data, "phone_call");
        });
        JSONArray goods = data.optJSONArray("order_goods");
        // With missing or empty goods, the empty label shows and the list becomes INVISIBLE, so it
        // keeps its space.
        if (goods == null || goods.length() == 0) {
            empty.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.INVISIBLE);
        } else {
            empty.setVisibility(View.INVISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            // A new adapter is made on each bind, with the order type set before it is attached,
            // so goods of a previous order do not remain.
            ShopOrderGoodsAdapter adapter = new ShopOrderGoodsAdapter(this.mActivity);
            adapter.setOrder_type(data.optInt("type"));
            recyclerView.setAdapter(adapter);
            for (int i = 0; i < goods.length(); i++) {
                adapter.add(goods.optJSONObject(i));
            }
        }
    }
}
