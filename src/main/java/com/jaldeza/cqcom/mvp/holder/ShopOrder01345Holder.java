/*
 * Binds one shop order, held as a JSONObject, into a list row. The row shows the status text,
 * order number, creation time, remarks, the masked user_phone, optional customer and appointment
 * blocks, and a nested list of goods. setData reads every field with opt* getters, so missing keys
 * give empty or zero values rather than exceptions. The phone and address taps do no work here:
 * they post the whole order object on the EventBus under "phone_call" and "nav_to_address".
 * setmActivity should be called before setData, because the goods adapter is built with that
 * Activity.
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
import com.jaldeza.cqcom.utils.StringFormat;
import com.zhaoxing.view.sharpview.SharpTextView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

public class ShopOrder01345Holder extends BaseViewHolder<JSONObject> {
    RecyclerView recyclerView = $(R.id.recyclerView);
    SharpTextView status = $(R.id.status);
    TextView empty = $(R.id.empty);
    TextView order_number = $(R.id.order_number);
    TextView create_time = $(R.id.create_time);
    TextView remarks = $(R.id.remarks);
    LinearLayout vAddress = $(R.id.vAddress);
    LinearLayout call = $(R.id.call);
    TextView tel = $(R.id.tel);
    TextView address = $(R.id.address);
    LinearLayout vLayoutYy = $(R.id.vLayoutYy);
    TextView yy_time = $(R.id.yy_time);
    TextView user_name = $(R.id.user_name);
    private Activity mActivity;

    public void setmActivity(Activity mActivity) {
        this.mActivity = mActivity;
    }

    public ShopOrder01345Holder(ViewGroup parent) {
        super(parent, R.layout.i_shop_order0135);
    }

    @Override
    public void setData(final JSONObject data) {
        status.setText(data.optString("status_msg"));
        order_number.setText(StringFormat.notNull(data.optString("order_id")));
        create_time.setText(StringFormat.notNull(data.optString("create_time")));
        remarks.setText(data.optString("remarks"));
        String phone = data.optString("user_phone");
        tel.setText(phoneHide(phone));
        call.setOnClickListener(view -> {
            EventBus.getDefault().post(data, "phone_call");
        });
        // Only type 1 shows the customer name and address block. Every other type hides both, so a
        // recycled row never keeps them from an earlier type 1 order.
        if (data.optInt("type") == 1) {
            user_name.setText(String.format("客户姓名：%s", data.optString("user_name")));
            user_name.setVisibility(View.VISIBLE);
            address.setText(data.optString("user_address"));
            vAddress.setOnClickListener(view -> {
                EventBus.getDefault().post(data, "nav_to_address");
            });
            vAddress.setVisibility(View.VISIBLE);
        } else {
            vAddress.setVisibility(View.GONE);
            user_name.setVisibility(View.GONE);
        }
        // Type 3 hides the appointment row, and all other types fill it and show it.
        if (data.optInt("type") != 3) {
            yy_time.setText(data.optString("time"));
            vLayoutYy.setVisibility(View.VISIBLE);
        } else {
            vLayoutYy.setVisibility(View.GONE);
        }
        JSONArray goods = data.optJSONArray("order_goods");
        if (goods == null || goods.length() == 0) {
            empty.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the list's space in the layout while the empty
            // label shows.
            recyclerView.setVisibility(View.INVISIBLE);
        } else {
            empty.setVisibility(View.INVISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            // A fresh adapter is made on each bind and given the order type before it is attached,
            // so goods from an earlier order never remain.
            ShopOrderGoodsAdapter adapter = new ShopOrderGoodsAdapter(this.mActivity);
            adapter.setOrder_type(data.optInt("type"));
            recyclerView.setAdapter(adapter);
            for (int i = 0; i < goods.length(); i++) {
                adapter.add(goods.optJSONObject(i));
            }
        }
    }

    protected String phoneHide(String s) {
        String r = StringFormat.notNull(s);
        // Masks only 11-character values: "12345678901" becomes "123****8901", keeping the first
        // three and last four digits. Any other length is returned after StringFormat.notNull.
        if (s.length() != 11) {
            return r;
        }
        r = s.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
        return r;
    }
}
