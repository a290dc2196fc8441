/*
 * Renders one order card: shop logo and name, a status label, up to two action buttons and a
 * nested list of the order's goods. setData first hides every action view, then picks a label from
 * refund_record_status or status and calls the button helpers that fit the status. confirmOrder
 * and payNow configure order_state, while the other four share order_state2, so when two of those
 * run, the later call's text and listener are the ones that remain. Every click handler works
 * through mActivity, which setmActivity must supply before the user taps.
 */
package com.jaldeza.cqcom.mvp.holder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.mvp.ui.activity.Activity2;
import com.jaldeza.cqcom.mvp.ui.activity.Activity3;
import com.jaldeza.cqcom.utils.GlideUtils;
import com.jaldeza.cqcom.utils.OrderUtils;
import com.jaldeza.cqcom.utils.OrderXsdUtils;
import com.jaldeza.cqcom.utils.StringFormat;
import com.zhaoxing.view.sharpview.SharpTextView;

import org.json.JSONArray;
import org.json.JSONObject;

public class OrderListXsdHolder extends BaseViewHolder<JSONObject> {
    ImageView shop_img = $(R.id.shop_img);
    TextView orderType = $(R.id.orderType);
    TextView orderstattt = $(R.id.orderstattt);
    TextView shop_name2 = $(R.id.shop_name2);
    SharpTextView order_state2 = $(R.id.order_state2);
    SharpTextView order_state = $(R.id.order_state);
    SharpTextView contact_merchant = $(R.id.contact_merchant);
    RecyclerView listview = $(R.id.listview);
    /**
     * Host activity used by every click handler; it stays null until setmActivity is called.
     */
    private Activity mActivity;

    public void setmActivity(Activity mActivity) {
        this.mActivity = mActivity;
    }

    public OrderListXsdHolder(ViewGroup parent) {
        super(parent, R.layout.i_order_xsd);
    }

    @Override
    public void setData(final JSONObject data) {
        GlideUtils.getInstance().setImg(data.optString("logo_pic"), shop_img);
        shop_name2.setText(String.format("%s\t", data.optString("shop_name")));
        shop_name2.setOnClickListener(v -> {
            Intent intent = new Intent(mActivity, Activity3.class);
            intent.putExtra("index", 6);
            intent.putExtra("shop_id", data.optString("shop_id"));
            intent.putExtra("canFinish", true);
            // Opens the shop page (index 6) with request code 22, so the result comes back to
            // mActivity.
            mActivity.startActivityForResult(intent, 22);
        });
        // Recycled holders keep the previous order's buttons, so all action views are hidden here.
        // Only the ones the status switch below turns on become visible again.
        orderstattt.setVisibility(View.GONE);
        order_state.setVisibility(View.GONE);
        order_state2.setVisibility(View.GONE);
        contact_merchant.setOnClickListener(v -> OrderUtils.getInstance().call(mActivity, data.optString("shop_phone")));
        // optInt gives 0 when the key is absent, which falls into the default branch.
        int refund_record_status = data.optInt("refund_record_status");
        // A refund state of 1, 2 or 3 overrides the order status in the label. Otherwise statuses
        // 2, 3, 4 and 21 get fixed texts, and any other status shows the server's status_msg.
        switch (refund_record_status) {
            case 1:
                orderType.setText("待退款");
                break;
            case 2:
                orderType.setText("退款成功");
                break;
            case 3:
                orderType.setText("退款失败");
                break;
            default:
                String status = data.optString("status");
                switch (status) {
                    case "3":
                        orderType.setText("已收货");
                        break;
                    case "2":
                        orderType.setText("待发货");
                        break;
                    case "4":
                        orderType.setText("待评价");
                        break;
                    case "21":
                        orderType.setText("待收货");
                        break;
                    default:
                        orderType.setText(data.optString("status_msg"));
                        break;
                }
        }
        // Buttons by status: 0 gets delete; 1 gets cancel plus pay; 2 gets only refund actions; 3
        // and 4 get logistics; 5 runs delete then logistics, leaving logistics on order_state2; 21
        // gets refund actions, or logistics plus confirm when no refund is underway. Any other
        // status gets no button.
        switch (data.optString("status")) {
            case "0":
                delOrder(data);
                break;
            case "1":
                cancelOrder(data);
                payNow(data);
                break;
            case "2":
                // Status 2 with refund state 0, or any value outside 1 to 3, shows no button.
                switch (data.optInt("refund_record_status")) {
                    case 0:
                        break;
                    case 1:
                        cancelRefund(data);//待退款
                        break;
                    case 2:
                    case 3:
                        delOrder(data);//已退款/退款失败
                        break;
                }
                break;
            case "3":
            case "4":
                ViewLogistics(data);
                break;
            case "5":
                delOrder(data);
                ViewLogistics(data);
                break;
            case "21":
                switch (data.optInt("refund_record_status")) {
                    case 1:
                        cancelRefund(data);//待退款
                        break;
                    case 2:
                    case 3:
                        delOrder(data);//已退款/退款失败
                        break;
                    // Logistics takes order_state2 and confirm takes order_state, so both appear.
                    default:
                        ViewLogistics(data);
                        confirmOrder(data);
                        break;
                }
                break;
            default:
                break;
        }
        // A fresh goods adapter per bind keeps a recycled card from listing the previous order's
        // goods. A missing or empty order_goods leaves the list empty.
        MyAdapter2 adapter = new MyAdapter2(getContext());
        listview.setAdapter(adapter);
        JSONArray orderGoods = data.optJSONArray("order_goods");
        if (orderGoods != null && orderGoods.length() > 0) {
            for (int i = 0; i < orderGoods.length(); i++) {
                adapter.add(orderGoods.optJSONObject(i));
            }
        }
        // Every goods row opens the same order detail screen (index 9) for the whole order,
        // whatever position is tapped.
        adapter.setOnItemClickListener(position -> {
            Intent intent = new Intent(mActivity, Activity2.class);
            intent.putExtra("order_id", data.optString("order_id"));
            intent.putExtra("shop_phone", data.optString("shop_phone"));
            intent.putExtra("index", 9);
            mActivity.startActivity(intent);
        });
    }

    /**
     * 确认收货按钮
     */
    private void confirmOrder(JSONObject data) {
        // Uses order_state, the slot shared only with payNow, so this button can appear beside an
        // order_state2 button.
        order_state.setText("确认收货");
        order_state.setVisibility(View.VISIBLE);
        order_state.setOnClickListener(v -> OrderXsdUtils.getInstance().ConfirmCost(mActivity, data.optString("order_id"), result -> {
        }));
    }

    /**
     * 立即付款按钮
     */
    private void payNow(JSONObject data) {
        order_state.setText("马上付款");
        order_state.setVisibility(View.VISIBLE);
        order_state.setOnClickListener(v -> OrderUtils.getInstance().PayNow(mActivity, data.optString("order_id"), "-1"));
    }

    /**
     * 取消订单按钮
     */
    private void cancelOrder(JSONObject data) {
        order_state2.setText("取消订单");
        order_state2.setVisibility(View.VISIBLE);
        order_state2.setOnClickListener(v -> OrderUtils.getInstance().cancelOrder(mActivity, data.optString("order_id")));
    }

    /**
     * 取消退款按钮
     */
    private void cancelRefund(JSONObject data) {
        order_state2.setText("取消退款");
        order_state2.setVisibility(View.VISIBLE);
        order_state2.setOnClickListener(v -> OrderXsdUtils.getInstance().cancelRefund(mActivity, data.optString("order_id"), result -> {
        }));
    }

    /**
     * 删除订单
     */
    private void delOrder(JSONObject data) {
        order_state2.setText("删除订单");
        order_state2.setVisibility(View.VISIBLE);
        // Like the other order_state2 helpers, this replaces any text and listener set earlier in
        // the same bind.
        order_state2.setOnClickListener(v -> OrderUtils.getInstance().delOrder(mActivity, data.optString("order_id")));
    }

    /**
     * 查看物流
     */
    private void ViewLogistics(JSONObject data) {
        order_state2.setText("查看物流");
        order_state2.setVisibility(View.VISIBLE);
        // The logistics screen is Activity2 with index 6, keyed by the order id and the coid
        // integer, which is 0 when absent.
        order_state2.setOnClickListener(v -> {
            Intent intent = new Intent(mActivity, Activity2.class);
            intent.putExtra("index", 6);
            intent.putExtra("order_id", data.optString("order_id"));
            intent.putExtra("coid", data.optInt("coid"));
            mActivity.startActivity(intent);
        });
    }

    /**
     * Lists the order's goods inside the card, with each item JSONObject bound by the inner
     * Holder.
     */
    private class MyAdapter2 extends RecyclerArrayAdapter<JSONObject> {
        public MyAdapter2(Context context) {
            super(context);
        }

        @Override
        public BaseViewHolder<JSONObject> OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(parent);
        }

        public class Holder extends BaseViewHolder<JSONObject> {
            ImageView shopimg = $(R.id.shopimg);
            TextView shop_name = $(R.id.shop_name);
            TextView shop_price = $(R.id.shop_price);
            TextView shop_price2 = $(R.id.shop_price2);//成交价
            TextView shop_price3 = $(R.id.shop_price3);//原价
            TextView shop_num = $(R.id.shop_num);
            SharpTextView eval = $(R.id.goEvaluation);

            public Holder(ViewGroup itemView) {
                super(itemView, R.layout.item_orderdetail_goods);
            }

            @Override
            public void setData(final JSONObject data) {
                try {
                    // A goods_price of 0 hides the crossed-out original price. A missing key gives
                    // NaN from optDouble, which is not 0, so the view shows "¥" followed by an
                    // empty string. setFlags replaces all paint flags with anti-alias plus
                    // strike-through.
                    if (data.optDouble("goods_price") == 0) {
                        // INVISIBLE keeps the view's layout space, so the row keeps its height.
                        shop_price3.setVisibility(View.INVISIBLE);
                    } else {
                        shop_price3.setText(String.format("¥%s", data.optString("goods_price")));
                        shop_price3.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
                        shop_price3.getPaint().setAntiAlias(true);//抗锯齿
                        shop_price3.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                GlideUtils.getInstance().setImg(data.optString("goods_pic"), shopimg);
                String goodsName = StringFormat.notNull(data.optString("goods_name"));
                // An empty name marks the goods as no longer available and shows half-transparent
                // placeholder text. Alpha is reset to 1 otherwise, because the row may be
                // recycled.
                if (goodsName.length() == 0) {
                    shop_name.setAlpha(0.5f);
                    goodsName = "(该商品已失效)";
                } else {
                    shop_name.setAlpha(1f);
                }
                shop_name.setText(goodsName);
                // The spec name goes into the view named shop_price. The prices get a "¥" prefix
                // and the quantity an "x" prefix, so a goods_num of 3 shows "x3".
                shop_price.setText(data.optString("goods_spec_name"));
                shop_price2.setText(String.format("¥%s", data.optString("goods_cost_price")));
                shop_num.setText(String.format("x%s", data.optString("goods_num")));
                // The evaluation button is always hidden in this list.
                eval.setVisibility(View.GONE);
            }

        }
    }
}
