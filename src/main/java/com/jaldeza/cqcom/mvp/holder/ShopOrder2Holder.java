/*
 * Binds one shop order into a row showing the customer name, distance, order number, creation
 * time, remarks, masked phone, appointment time and a nested goods list. It also shows either a
 * post button or a status label. The post button opens a dialog with the customer address, and its
 * positive button sends "delivery_goods" with the order_id through OkHttpClientUtils. On a reply
 * other than "0", it toasts the server's msg and posts a MessageWrap under "POSTORDER" on the UI
 * thread. Whether the button or the label shows depends on type, distribution_type and
 * dada_status. setmActivity has to be called first.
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
import com.jaldeza.cqcom.custome.ActionTextDialog;
import com.jaldeza.cqcom.mvp.adapter.ShopOrderGoodsAdapter;
import com.jaldeza.cqcom.mvp.model.entry.MessageWrap;
import com.jaldeza.cqcom.network.OkHttpClientUtils;
import com.jaldeza.cqcom.utils.StringFormat;
import com.jaldeza.cqcom.utils.ToastUtil;
import com.zhaoxing.view.sharpview.SharpTextView;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

public class ShopOrder2Holder extends BaseViewHolder<JSONObject> {
    RecyclerView recyclerView = $(R.id.recyclerView);
    TextView empty = $(R.id.empty);
    TextView name = $(R.id.name);
    TextView distance = $(R.id.distance);
    SharpTextView post = $(R.id.post);
    SharpTextView status = $(R.id.status);
    TextView create_time = $(R.id.create_time);
    TextView order_number = $(R.id.order_number);
    TextView remarks = $(R.id.remarks);
    LinearLayout call = $(R.id.call);
    TextView tel = $(R.id.tel);
    LinearLayout nav = $(R.id.nav);
    TextView address = $(R.id.address);
    LinearLayout vLayoutYy = $(R.id.vLayoutYy);
    TextView yy_time = $(R.id.yy_time);
    private Activity mActivity;

    public void setmActivity(Activity mActivity) {
        this.mActivity = mActivity;
    }

    public ShopOrder2Holder(ViewGroup parent) {
        super(parent, R.layout.i_shop_order2);
    }

    @Override
    public void setData(final JSONObject data) {
        order_number.setText(StringFormat.notNull(data.optString("order_id")));
        create_time.setText(StringFormat.notNull(data.optString("create_time")));
        // The dialog's negative button only closes it, and nothing is sent until the positive
        // button is pressed.
        post.setOnClickListener(v -> {
            new ActionTextDialog(getContext()).builder()
                    .setTitle("客户地址")
                    .setMsg(data.optString("user_address"))
                    .setNegativeButton("关闭", v1 -> {
                    })
                    .setPositiveButton("发货", v1 -> {
                        String url = "http://shop-api.example/open/api/myshop.php";
                        Map<String, String> params = new HashMap<>();
                        String action = "delivery_goods";
                        params.put("action", action);
                        String order_id = data.optString("order_id");
                        params.put("order_id", order_id);
                        OkHttpClientUtils.postKeyValuePairAsync2(mActivity, url, params, r -> {
                            // A reply equal to the string "0" ends with nothing shown. Anything
                            // else is cast to JSONObject to read its "msg".
                            if (!r.equals("0")) {
                                JSONObject jsonObject = (JSONObject) r;
                                mActivity.runOnUiThread(() -> {
                                    ToastUtil.showShort(mActivity, jsonObject.optString("msg"));
                                    EventBus.getDefault().post(MessageWrap.getInstance(data.optString("order_id")), "POSTORDER");
                                });
                            }
                        });
                    })
                    .show();
        });
        name.setText(String.format("客户姓名：%s", data.optString("user_name")));
        // The juli value, formatted by StringFormat.double2, is shown with an "m" suffix.
        String dis = StringFormat.double2(data.optDouble("juli"));
        distance.setText(String.format("距离：%sm", dis));
        remarks.setText(data.optString("remarks"));
        tel.setText(phoneHide(data.optString("user_phone")));
        call.setOnClickListener(v -> {
            EventBus.getDefault().post(data, "phone_call");
        });
        // Type 1 with distribution_type 2 hides the post button and shows the status label. Type 1
        // with any other distribution type, and every other type, shows the post button. Only type
        // 1 gets the address and navigation block.
        if (data.optInt("type") == 1) {
            if (data.optInt("distribution_type") == 2) {
                // Each dada_status from 1 to 6 picks one fixed label text.
                switch (data.optInt("dada_status")) {
                    case 1:
                        status.setText("骑手待接单");
                        break;
                    case 2:
                        status.setText("骑手待到店");
                        break;
                    case 3:
                        status.setText("骑手待取货");
                        break;
                    case 4:
                        status.setText("骑手配送中");
                        break;
                    case 5:
                        status.setText("待评价");
                        break;
                    case 6:
                        status.setText("骑手已取消");
                        break;
                }
                // Each branch sets both views, because a recycled row may arrive with either one
                // visible.
                post.setVisibility(View.GONE);
                status.setVisibility(View.VISIBLE);
            } else {
                status.setVisibility(View.GONE);
                post.setVisibility(View.VISIBLE);
            }
            address.setText(data.optString("user_address"));
            nav.setOnClickListener(v -> {
                EventBus.getDefault().post(data, "nav_to_address");
            });
            nav.setVisibility(View.VISIBLE);
        } else {
            nav.setVisibility(View.GONE);
            status.setVisibility(View.GONE);
            post.setVisibility(View.VISIBLE);
        }
        // Type 3 hides the appointment row, and the other types fill it and show it.
        if (data.optInt("type") != 3) {
            yy_time.setText(data.optString("time"));
            vLayoutYy.setVisibility(View.VISIBLE);
        } else {
            vLayoutYy.setVisibility(View.GONE);
        }
        JSONArray goods = data.optJSONArray("order_goods");
        // With missing or empty goods, the empty label shows and the list becomes INVISIBLE,
        // keeping its layout space.
        if (goods == null || goods.length() == 0) {
            empty.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.INVISIBLE);
        } else {
            empty.setVisibility(View.INVISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            // A fresh adapter is made on each bind and typed before it is attached, so goods of an
            // earlier order never remain.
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
        // Masks only 11-character values, for example "12345678901" to "123****8901". Other
        // lengths are returned through StringFormat.notNull.
        if (s.length() != 11) {
            return r;
        }
        r = s.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
        return r;
    }
}
