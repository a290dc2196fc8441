/*
 * Builds one order row whose body is a nested RecyclerView fed by a MultiShopOrderAdapter. setData
 * turns the order JSONObject into a list of JSONBean rows: a goods row or an empty marker, a
 * spacer, then labelled info lines. These rows go to a fresh adapter. Info rows carry their values
 * in small objects keyed "k0", "k1", "k2", built by toObj, and a "k2" of 1 marks the phone row,
 * whose tap places a call through OrderUtils. Orders with status 10 get an action button instead
 * of a status label.
 */
package com.jaldeza.cqcom.mvp.holder;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.mvp.adapter.MultiShopOrderAdapter;
import com.jaldeza.cqcom.mvp.model.entry.JSONBean;
import com.jaldeza.cqcom.mvp.ui.activity.SupplementActivity;
import com.jaldeza.cqcom.utils.OrderUtils;
import com.jaldeza.cqcom.utils.StringFormat;
import com.zhaoxing.view.sharpview.SharpLinearLayout;
import com.zhaoxing.view.sharpview.SharpTextView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShopOrder10123Holder extends BaseViewHolder<JSONObject> {
    SharpLinearLayout rootView = $(R.id.rootView);
    RecyclerView recyclerView = $(R.id.recyclerView);
    SharpTextView actionSs = $(R.id.actionSs);
    SharpTextView statusSs = $(R.id.statusSs);
    Activity mActivity;

    public void setmActivity(Activity mActivity) {
        this.mActivity = mActivity;
    }

    public ShopOrder10123Holder(ViewGroup parent) {
        super(parent, R.layout.i_shop_order10123);
    }

    @Override
    public void setData(final JSONObject data) {
        int type = data.optInt("type");
        int distribution_type = data.optInt("distribution_type");
        int dada_status = data.optInt("dada_status");
        int business_transport_status = data.optInt("business_transport_status");

        // Each branch sets the visibility of both views, because the holder is reused for other
        // orders. Status 10 shows the button, which opens SupplementActivity with the order_id and
        // "from" set to 1.
        if (data.optInt("status") == 10) {
            statusSs.setVisibility(View.GONE);
            actionSs.setVisibility(View.VISIBLE);
            actionSs.setOnClickListener(view -> {
                mActivity.startActivity(new Intent(getContext(), SupplementActivity.class)
                        .putExtra("order_id", data.optString("order_id"))
                        .putExtra("from", 1));
            });
        } else {
            statusSs.setText(data.optString("status_msg"));
            actionSs.setVisibility(View.GONE);
            statusSs.setVisibility(View.VISIBLE);
        }
        List<JSONBean> t = new ArrayList<>();
        JSONArray goods = data.optJSONArray("order_goods");
        // A missing order_goods array is treated like an empty one, giving an empty row instead of
        // a goods row.
        if (goods == null || goods.length() == 0) {
            t.add(new JSONBean(MultiShopOrderAdapter.empty));
        } else {
            t.add(new JSONBean(MultiShopOrderAdapter.goods, data));
        }
        // Spacer row: toObj(1, 20) gives {"k0":1,"k1":20}.
        t.add(new JSONBean(MultiShopOrderAdapter.placeholder, toObj(1, 20)));
        String order_id = data.optString("order_id");
        t.add(new JSONBean(MultiShopOrderAdapter.goods_info, toObj("订单编号", order_id)));
        String createt = data.optString("create_time");
        t.add(new JSONBean(MultiShopOrderAdapter.goods_info, toObj("下单时间", createt)));
        String timeType = data.optString("time");
        t.add(new JSONBean(MultiShopOrderAdapter.goods_info, toObj("预约时间", timeType)));
        String phone = data.optString("user_phone");
        // The trailing 1 becomes "k2". The item click listener below checks it to recognise this
        // row as the phone row.
        t.add(new JSONBean(MultiShopOrderAdapter.goods_info, toObj("联系方式", phoneHide(phone), 1)));
        String remark = data.optString("remarks");
        t.add(new JSONBean(MultiShopOrderAdapter.goods_info, toObj("订单备注", remark)));
        String paymoney = data.optString("pay_money");
        t.add(new JSONBean(MultiShopOrderAdapter.goods_info, toObj("实付金额", "¥" + paymoney)));
        JSONObject refundObj = data.optJSONObject("refund_record");
        // A missing refund_record becomes an empty object, so the refund line then reads just "¥".
        if (refundObj == null) {
            refundObj = new JSONObject();
        }
        double packMoney = data.optDouble("pack_money");
        // Zero pack money shows only the refund. Otherwise the packing fee is appended; for
        // example, refund_money "12.5" with pack_money 2.0 gives "¥12.5（含打包费：¥2.0）".
        if (packMoney == 0) {
            t.add(new JSONBean(MultiShopOrderAdapter.goods_info, toObj("退款金额", "¥" + refundObj.optString("refund_money"))));
        } else {
            t.add(new JSONBean(MultiShopOrderAdapter.goods_info, toObj("退款金额", "¥" + refundObj.optString("refund_money") + "（含打包费：¥" + packMoney + "）")));
        }

        // A new adapter on each bind drops the rows of any earlier order. It is attached before
        // the rows are added.
        MultiShopOrderAdapter adapter = new MultiShopOrderAdapter(getContext());
        recyclerView.setAdapter(adapter);
        adapter.addAll(t);
        adapter.setOnItemClickListener(position -> {
            JSONBean jsonBean = adapter.getAllData1().get(position);
            List<JSONObject> dataList = jsonBean.getData();
            // A tap dials only when the tapped row's first data object has k2 == 1. It dials the
            // unmasked user_phone from the order, not the masked text.
            if (dataList != null && dataList.size() > 0) {
                if (dataList.get(0).optInt("k2") == 1) {
                    OrderUtils.getInstance().call(mActivity, data.optString("user_phone"));
                    return;
                }
            }
        });
        // a tap without movement on the list is passed on to the whole item
        recyclerView.setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                scrollX = motionEvent.getX();
                scrollY = motionEvent.getY();
            }
            if (motionEvent.getAction() == MotionEvent.ACTION_UP && view.getId() != 0) {
                // For example, a down at (100, 40) and an up at (103, 44) move 3 and 4 pixels,
                // both within 5, so the tap counts as a click. Returning false below still lets
                // the list handle the event.
                if (Math.abs(scrollX - motionEvent.getX()) <= 5 && Math.abs(scrollY - motionEvent.getY()) <= 5) {
                    rootView.performClick();
                }
            }
            return false;
        });
    }

    /**
     * These hold the down-event coordinates between touch callbacks, and every touch on this row
     * shares them.
     */
    float scrollX = 0;
    float scrollY = 0;

    /**
     * Puts each argument under "k" plus its index. putOpt skips null values, and a JSONException,
     * such as from a non-finite double, is printed and that key is left out.
     */
    protected JSONObject toObj(Object... objects) {
        JSONObject t = new JSONObject();
        for (int j = 0; j < objects.length; j++) {
            try {
                t.putOpt("k" + j, objects[j]);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return t;
    }

    protected String phoneHide(String s) {
        String r = StringFormat.notNull(s);
        // Masks only 11-character values, for example "12345678901" to "123****8901".
        if (s.length() != 11) {
            return r;
        }
        r = s.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
        return r;
    }
}
