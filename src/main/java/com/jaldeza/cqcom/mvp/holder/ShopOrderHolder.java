/*
 * Binds one order card whose body is an inner RecyclerView of typed rows. setData turns the order
 * JSON into a list of JSONBean rows: a goods or empty row, a spacer, then title/value rows built
 * by toObj. The status and delivery fields decide which action button or refund panel shows.
 * Button taps send a Handler message holding a code and the order id. Inner rows can start a phone
 * call or send the address and coordinates. setmActivity and setHandler must be called before the
 * user taps anything.
 */
package com.jaldeza.cqcom.mvp.holder;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.mvp.adapter.MultiShopOrderAdapter;
import com.jaldeza.cqcom.mvp.model.entry.JSONBean;
import com.jaldeza.cqcom.utils.OrderUtils;
import com.jaldeza.cqcom.utils.StringFormat;
import com.zhaoxing.view.sharpview.SharpLinearLayout;
import com.zhaoxing.view.sharpview.SharpTextView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShopOrderHolder extends BaseViewHolder<JSONObject> {
    SharpLinearLayout rootView = $(R.id.rootView);
    RecyclerView recyclerView = $(R.id.recyclerView);
    LinearLayout vRefund = $(R.id.vRefund);
    SharpTextView act_refuse = $(R.id.act_refuse);
    SharpTextView act_accept = $(R.id.act_accept);
    SharpTextView act_Ss = $(R.id.actionSs);
    SharpTextView statusSs = $(R.id.statusSs);

    /**
     * Supplied by the adapter. It gets every action as a message, with a code in what and the
     * order id or address object in obj.
     */
    Handler handler;
    Activity mActivity;

    public void setmActivity(Activity mActivity) {
        this.mActivity = mActivity;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public ShopOrderHolder(ViewGroup parent) {
        super(parent, R.layout.i_shop_order);
    }

    @Override
    public void setData(JSONObject items) {
        // All three action views are hidden first, so a recycled holder does not keep buttons from
        // a previous order. Each branch below shows only what it needs.
        try {
            vRefund.setVisibility(View.GONE);
            statusSs.setVisibility(View.GONE);
            act_Ss.setVisibility(View.GONE);
            // optInt returns 0 for missing fields, so an order with no status or type falls
            // through to the default branches.
            int type = items.optInt("type");
            int distribution_type = items.optInt("distribution_type");
            int dada_status = items.optInt("dada_status");
            int business_transport_status = items.optInt("business_transport_status");
            int status = items.optInt("status");

            List<JSONBean> numbers = new ArrayList<>();
            JSONArray order_goodsArray = items.optJSONArray("order_goods");
            // An empty or missing goods array adds an empty row. Otherwise a goods row carries the
            // whole order.
            if (order_goodsArray == null || order_goodsArray.length() == 0) {
                // An empty or missing goods array adds an empty row. Otherwise a goods row carries
                // the whole order.
                numbers.add(new JSONBean(MultiShopOrderAdapter.empty));
            } else {
                numbers.add(new JSONBean(MultiShopOrderAdapter.goods, items));
            }
            // toObj(1, 20) gives {"k0":1,"k1":20}. Its meaning is left to the placeholder row type
            // in MultiShopOrderAdapter.
            numbers.add(new JSONBean(MultiShopOrderAdapter.placeholder, toObj(1, 20)));
            // Info rows store the title in k0, the value in k1, and an optional action flag in k2,
            // which ShopOrderInfoHolder and the click listener read.
            numbers.add(new JSONBean(MultiShopOrderAdapter.goods_info, toObj("订单编号", items.optString("order_id"))));
            // Status above 1 shows the paid amount from pay_money. Status 0 or 1 shows the amount
            // due from money.
            if (status > 1) {
                numbers.add(new JSONBean(MultiShopOrderAdapter.goods_info, toObj("实付金额", "¥" + items.optString("pay_money"))));
            } else {
                numbers.add(new JSONBean(MultiShopOrderAdapter.goods_info, toObj("应付金额", "¥" + items.optString("money"))));
            }
            numbers.add(new JSONBean(MultiShopOrderAdapter.goods_info2, toObj("收款金额", "¥" + items.optString("com_money"))));
            numbers.add(new JSONBean(MultiShopOrderAdapter.goods_info, toObj("下单时间", items.optString("create_time"))));

            if (type != 3) {
                numbers.add(new JSONBean(MultiShopOrderAdapter.goods_info2, toObj("预约时间", items.optString("time"))));
            }
            if (status == 3 && type == 2) {
                numbers.add(new JSONBean(MultiShopOrderAdapter.goods_info, toObj("核销时间", items.optString("check_time"))));
            }
            if (type == 1) {
                numbers.add(new JSONBean(MultiShopOrderAdapter.goods_info, toObj("客户姓名", items.optString("user_name"))));
                // k2 = 2 marks the address row, so a tap sends the address and coordinates to the
                // handler.
                numbers.add(new JSONBean(MultiShopOrderAdapter.goods_info, toObj("客户地址", items.optString("user_address"), 2)));
            }
            // k2 = 1 marks the phone row, so a tap calls the full user_phone, not the masked one.
            numbers.add(new JSONBean(MultiShopOrderAdapter.goods_info, toObj("联系方式", phoneHide(items.optString("user_phone")), 1)));
            numbers.add(new JSONBean(MultiShopOrderAdapter.goods_info, toObj("订单备注", items.optString("remarks"))));

            switch (status) {
                case 2:
                    // With status 2, business_transport_status 1 shows a single action button.
                    // Value 2 shows a dispatch button only for type 1 orders whose
                    // distribution_type is not 2. Every other combination shows the status_msg
                    // text instead.
                    if (business_transport_status == 1) {
                        act_Ss.setText("接单");
                        act_Ss.setVisibility(View.VISIBLE);
                        act_Ss.setOnClickListener((v) -> {
                            Message msg = handler.obtainMessage(21, items.optString("order_id"));
                            handler.sendMessage(msg);
                        });
                    } else if (business_transport_status == 2) {
                        if (type == 1) {
                            // 配送订单
                            if (distribution_type == 2) {
                                setOrderStatus(items);
                            } else {
                                act_Ss.setText("发货");
                                act_Ss.setVisibility(View.VISIBLE);
                                act_Ss.setOnClickListener((v) -> {
                                    Message msg = handler.obtainMessage(221, items.optString("order_id"));
                                    handler.sendMessage(msg);
                                });
                            }
                        } else if (type == 2) {
                            setOrderStatus(items);
                        }
                    } else {
                        setOrderStatus(items);
                    }
                    break;
                case 10:
                    act_Ss.setText("补充说明");
                    act_Ss.setVisibility(View.VISIBLE);
                    act_Ss.setOnClickListener((v) -> {
                        Message msg = handler.obtainMessage(10, items.optString("order_id"));
                        handler.sendMessage(msg);
                    });
                    // The refund rows are added after the switch has run but before the adapter is
                    // filled, so they end up at the bottom of the card.
                    JSONObject refund_record = items.optJSONObject("refund_record");
                    if (null != refund_record) {
                        String r = "¥" + refund_record.optString("refund_money");
                        // optDouble returns NaN for a missing pack_money, and NaN > 0 is false, so
                        // the suffix is left off. refund_money "12" with pack_money 1.5 gives
                        // "¥12（含打包费：¥1.5）".
                        double pano = items.optDouble("pack_money");
                        if (pano > 0) {
                            r += "（含打包费：¥" + pano + "）";
                        }
                        numbers.add(new JSONBean(MultiShopOrderAdapter.goods_info2, toObj("退款金额", r)));
                        numbers.add(new JSONBean(MultiShopOrderAdapter.goods_info, toObj("退款原因", refund_record.optString("refund_reason"))));
                    }
                    break;
                case 6:
                    // Status 6 shows the accept/refuse panel. The two buttons send different
                    // message codes with the same order id.
                    vRefund.setVisibility(View.VISIBLE);
                    act_accept.setOnClickListener((v) -> {
                        Message msg = handler.obtainMessage(617, items.optString("order_id"));
                        handler.sendMessage(msg);
                    });
                    act_refuse.setOnClickListener((v) -> {
                        Message msg = handler.obtainMessage(618, items.optString("order_id"));
                        handler.sendMessage(msg);
                    });
                    JSONObject refund_record2 = items.optJSONObject("refund_record");
                    if (null != refund_record2) {
                        String r = "¥" + refund_record2.optString("refund_money");
                        double ano = items.optDouble("pack_money");
                        if (ano > 0) {
                            r += "（含打包费：¥" + ano + "）";
                        }

                        numbers.add(new JSONBean(MultiShopOrderAdapter.goods_info2, toObj("退款金额", r)));
                        numbers.add(new JSONBean(MultiShopOrderAdapter.goods_info, toObj("退款原因", refund_record2.optString("refund_reason"))));
                    }
                    break;
                default:
                    setOrderStatus(items);
                    break;
            }

            // A new adapter is created and filled on every bind. The list is fully built first, so
            // addAll adds all rows in one call.
            MultiShopOrderAdapter adapter2 = new MultiShopOrderAdapter(getContext());

            recyclerView.setAdapter(adapter2);
            adapter2.addAll(numbers);
            adapter2.setOnItemClickListener((position) -> {
                JSONBean node = adapter2.getAllData1().get(position);
                List<JSONObject> caches = node.getData();
                if (caches != null && caches.size() > 0) {
                    // Rows without k2, such as the placeholder or goods rows, default to 0 and do
                    // nothing when tapped.
                    int type2 = caches.get(0).optInt("k2", 0);
                    if (type2 == 1) {
                        OrderUtils.getInstance().call(mActivity, items.optString("user_phone"));
                    } else if (type2 == 2) {
                        // The message obj holds the address in k0, the latitude in k1 and the
                        // longitude in k2.
                        Message msg = handler.obtainMessage(2000, toObj(items.optString("user_address"),
                                items.optDouble("address_latitude"),
                                items.optDouble("address_longitude")));
                        handler.sendMessage(msg);
                    }
                }
            });
            // A press and release within 5 px of each other is passed on as a click on the card
            // root, so a tap on the inner list still opens the order. Returning false lets the
            // list scroll and handle row clicks as usual.
            recyclerView.setOnTouchListener((v, event) -> {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    scrollX = event.getX();
                    scrollY = event.getY();
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (v.getId() != 0) {
                        if (Math.abs(scrollX - event.getX()) <= 5 && Math.abs(scrollY - event.getY()) <= 5) {
                            rootView.performClick();
                        }
                    }
                }
                return false;
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 显示订单状态说明
     */
    private void setOrderStatus(JSONObject items) {
        // statusSs stays hidden from the reset at the top of setData when the message is empty.
        String status_msg = StringFormat.notNull(items.optString("status_msg"));
        if (status_msg.length() > 0) {
            statusSs.setText(status_msg);
            statusSs.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Set on ACTION_DOWN and compared on ACTION_UP by the touch listener, so both events of one
     * tap share them.
     */
    float scrollX, scrollY;


    /**
     * Arguments are stored by position as k0, k1, k2 and so on. putOpt does not store null values,
     * so a null argument leaves its key missing.
     */
    protected JSONObject toObj(Object... objs) {
        JSONObject obj = new JSONObject();
        for (int i = 0; i < objs.length; i++) {
            try {
                obj.putOpt("k" + i, objs[i]);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return obj;
    }


    /**
     * Same masking as ShopOrder4Holder: "13812345678" becomes "138****5678", and other lengths
     * pass through.
     */
    protected String phoneHide(String phone) {
        phone = StringFormat.notNull(phone);

        if (phone.length() == 11) { //正则可以根据实际需求修改
            return phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
        }
        return phone;
    }
}
