/*
 * Binds one refund order card: it fills the order fields from the JSON object, shows the customer
 * name and navigation row only for type 1, and hides the appointment row for type 3. When status
 * is 6 it shows refuse and agree buttons, and each posts a check_refund request. On success it
 * shows the server message and posts an "AGREE" event carrying the order id. Row taps post the
 * order on the "phone_call" or "nav_to_address" event. setmActivity must be called before setData,
 * because the goods adapter, the dialogs and the network callbacks all use that Activity.
 */
package com.jaldeza.cqcom.mvp.holder;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.jaldeza.cqcom.utils.DialogUtils;
import com.jaldeza.cqcom.utils.StringFormat;
import com.jaldeza.cqcom.utils.ToastUtil;
import com.zhaoxing.view.sharpview.SharpTextView;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

public class ShopOrder4Holder extends BaseViewHolder<JSONObject> {
    RecyclerView recyclerView = $(R.id.recyclerView);
    TextView empty = $(R.id.empty);
    TextView money = $(R.id.money);
    TextView reason = $(R.id.reason);
    TextView package_money = $(R.id.package_money);
    SharpTextView status = $(R.id.status);
    LinearLayout vLayout = $(R.id.vLayout);
    SharpTextView agree_not = $(R.id.agree_not);
    SharpTextView agree = $(R.id.agree);

    TextView create_time = $(R.id.create_time);
    TextView order_number = $(R.id.order_number);
    TextView remarks = $(R.id.remarks);
    LinearLayout call = $(R.id.call);
    TextView tel = $(R.id.tel);
    LinearLayout nav = $(R.id.nav);
    TextView address = $(R.id.address);
    LinearLayout vLayoutYy = $(R.id.vLayoutYy);
    TextView yy_time = $(R.id.yy_time);
    TextView user_name = $(R.id.user_name);
    /**
     * Supplied by the adapter through setmActivity. It is used as the context for requests,
     * dialogs, toasts and the goods adapter, and to return to the UI thread.
     */
    private Activity mActivity;


    public void setmActivity(Activity mActivity) {
        this.mActivity = mActivity;
    }

    public ShopOrder4Holder(ViewGroup parent) {
        super(parent, R.layout.i_shop_order4);
    }

    @Override
    public void setData(JSONObject data) {
        // optString returns an empty string for a missing key, so notNull only guards the value
        // the server sends.
        order_number.setText(StringFormat.notNull(data.optString("order_id")));
        create_time.setText(StringFormat.notNull(data.optString("create_time")));
        remarks.setText(String.format("订单备注：%s", data.optString("remarks")));
        tel.setText(phoneHide(data.optString("user_phone")));
        // The whole order object is posted, so the subscriber reads the phone number from it, not
        // from the masked text.
        call.setOnClickListener(v -> EventBus.getDefault().post(data, "phone_call"));
        if (data.optInt("type") == 1) {
            user_name.setText(String.format("客户姓名：%s", data.optString("user_name")));
            user_name.setVisibility(View.VISIBLE);
            address.setText(data.optString("user_address"));
            nav.setOnClickListener((v) -> {
                EventBus.getDefault().post(data, "nav_to_address");
            });
            nav.setVisibility(View.VISIBLE);
        } else {
            nav.setVisibility(View.GONE);
            user_name.setVisibility(View.GONE);
        }
        if (data.optInt("type") == 3) {
            vLayoutYy.setVisibility(View.GONE);
        } else {
            yy_time.setText(data.optString("time"));
            vLayoutYy.setVisibility(View.VISIBLE);
        }
        // Visibility is set on every branch because recycled holders keep the state of the last
        // order they showed.
        if (data.optInt("status") == 6) {
            status.setVisibility(View.GONE);
            vLayout.setVisibility(View.VISIBLE);
            agree_not.setOnClickListener(v -> {
                // The reason typed in the refuse dialog is sent as "why" with is_agree 0. Agree
                // sends is_agree 1 and no reason.
                DialogUtils.showRefuse(getContext(), (why) -> {
                    Map<String, String> map = new HashMap<>();
                    map.put("action", "check_refund");
                    map.put("is_agree", "0");
                    map.put("why", "" + why);
                    map.put("order_id", data.optString("order_id"));
                    OkHttpClientUtils.postKeyValuePairAsync2(mActivity, "https://shop.example/open/api/myshop.php", map, (result) -> {
                        // A result equal to the string "0" is skipped with no toast and no event.
                        // Any other result is cast to JSONObject.
                        if (!result.equals("0")) {
                            JSONObject response = (JSONObject) result;
                            // The callback can run off the main thread, so the toast and the event
                            // post are moved onto the UI thread.
                            mActivity.runOnUiThread(() -> {
                                ToastUtil.showShort(mActivity, response.optString("msg"));
                                MessageWrap wrap = MessageWrap.getInstance(data.optString("order_id"));
                                EventBus.getDefault().post(wrap, "AGREE");
                            });
                        }
                    });
                });
            });
            agree.setOnClickListener(v -> {
                new ActionTextDialog(mActivity).builder().setTitle("同意提示")
                        .setNegativeButton("取消", v2 -> {

                        })
                        .setPositiveButton("同意", (v2) -> {
                            Map<String, String> map = new HashMap<>();
                            map.put("action", "check_refund");
                            map.put("is_agree", "1");
                            map.put("order_id", data.optString("order_id"));
                            OkHttpClientUtils.postKeyValuePairAsync2(mActivity, "https://shop.example/open/api/myshop.php", map, (result) -> {
                                if (!result.equals("0")) {
                                    JSONObject response = (JSONObject) result;
                                    mActivity.runOnUiThread(() -> {
                                        ToastUtil.showShort(mActivity, response.optString("msg"));
                                        EventBus.getDefault().post(MessageWrap.getInstance(data.optString("order_id")), "AGREE");
                                    });
                                }
                            });
                        }).show();
            });
        } else {
            // Only 7 and 8 set a label. Any other status leaves the text as it already was and
            // still shows it.
            if (data.optInt("status") == 7) {
                status.setText("退款成功");
            } else if (data.optInt("status") == 8) {
                status.setText("退款失败");
            }
            status.setVisibility(View.VISIBLE);
            vLayout.setVisibility(View.GONE);
        }
        // Without a refund_record the money text is not touched.
        JSONObject obj = data.optJSONObject("refund_record");
        if (null != obj) {
            money.setText(obj.optString("refund_money"));
        }
        try {
            String pare = data.optString("pack_money");
            // "0" or "0.00" parse to zero and hide the fee. "2.5" shows "（含打包费：¥2.5）". Text that
            // will not parse falls into the catch and also hides it.
            if (TextUtils.isEmpty(pare) || Double.parseDouble(pare) == 0) {
                package_money.setVisibility(View.GONE);
            } else {
                package_money.setText(String.format("（含打包费：¥%s）", pare));
                package_money.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            package_money.setVisibility(View.GONE);
        }


        JSONArray array = data.optJSONArray("order_goods");
        if (array == null || array.length() == 0) {
            empty.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.INVISIBLE);
        } else {
            empty.setVisibility(View.INVISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            // A new goods adapter is built on every bind and filled one goods object at a time. It
            // takes the order type so the rows can depend on it.
            ShopOrderGoodsAdapter goodsAdapter = new ShopOrderGoodsAdapter(mActivity);
            goodsAdapter.setOrder_type(data.optInt("type"));
            recyclerView.setAdapter(goodsAdapter);
            for (int i = 0; i < array.length(); i++) {
                goodsAdapter.add(array.optJSONObject(i));
            }
        }
    }

    /**
     * An 11-character value made only of digits keeps its first three and last four digits:
     * "13812345678" becomes "138****5678". Other lengths, or text that does not match, come back
     * unchanged.
     */
    protected String phoneHide(String phone) {
        phone = StringFormat.notNull(phone);

        if (phone.length() == 11) { //正则可以根据实际需求修改
            return phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
        }
        return phone;
    }
}
