/*
 * Shows one order's details: init reads order_id from the host activity's intent, sets up a
 * scroll-driven title fade and the info list adapter, shows a progress dialog and calls getData.
 * getData posts an order_detail request and, when the response is not "0", stores shop_id and
 * shop_phone and fills the price rows, goods list and label/value info list on the UI thread.
 * onViewClicked uses those stored values to call the shop or post a go_shop event, or finishes or
 * opens the refund screen; a refund result of 668 sets MyOrderActivity.canRefresh and closes this
 * screen.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.xxd;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.maning.mndialoglibrary.MProgressDialog;
import com.jaldeza.cqcom.Base.BaseFragment2;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.mvp.adapter.ODGoodsItemAdapter;
import com.jaldeza.cqcom.mvp.adapter.RvOtherAdapter;
import com.jaldeza.cqcom.mvp.ui.activity.MyOrderActivity;
import com.jaldeza.cqcom.mvp.ui.activity.RefundXxdActivity;
import com.jaldeza.cqcom.utils.DensityUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

public class DetailOrderXxdFragment21 extends BaseFragment2 {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.netScrollView)
    NestedScrollView netScrollView;
    @BindView(R.id.shop_name)
    TextView shop_name;
    @BindView(R.id.rvGoods)
    RecyclerView rvGoods;
    @BindView(R.id.total_money)
    TextView total_money;
    @BindView(R.id.vSubMoney)
    RelativeLayout vSubMoney;
    @BindView(R.id.sub_money)
    TextView sub_money;
    @BindView(R.id.coupon_money)
    TextView coupon_money;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.rvOther)
    RecyclerView rvOther;

    /**
     * Created once in init; each fill clears it first, so the info rows are rebuilt rather than
     * appended to.
     */
    private RvOtherAdapter otherAdapter;

    /**
     * shop_phone and shop_id stay null until a response arrives, so taps on call or the shop name
     * before then pass null.
     */
    private String order_id;
    private String shop_phone, shop_id;

    @Override
    protected int setLayoutId() {
        return R.layout.f_detail_order_xxd21;
    }

    @Override
    protected void init() {
        order_id = requireActivity().getIntent().getStringExtra("order_id");
        // The threshold is 65dp in pixels; the title stays hidden until scrollY passes it and then
        // gets scrollY/dp, at least 1. At density 2 the threshold is 130, so scrollY 100 gives
        // alpha 0 and 260 gives 2.0.
        netScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            int dp = DensityUtil.dp2px(mContext, 65);
            if (scrollY > dp) {
                title.setAlpha(scrollY / (float) dp);
            } else {
                title.setAlpha(0f);
            }
        });
        otherAdapter = new RvOtherAdapter(mContext);
        rvOther.setAdapter(otherAdapter);
        // getData closes this dialog on the empty-id path and at the end of the response callback.
        MProgressDialog.showProgress(requireActivity());
        getData();
    }

    private void getData() {
        // With no id no request is made: the dialog is closed, a toast is shown and the host
        // activity finishes.
        if (TextUtils.isEmpty(order_id)) {
            MProgressDialog.dismissProgress();
            showToast("订单不存在");
            requireActivity().finish();
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("action", "order_detail");
        map.put("order_id", order_id);
        getDataPost(map, "http://shop-api.example/open/api/order.php", true, response -> {
            // The callback checks getActivity first because the fragment may have been detached
            // while the request was in flight; in that case it returns without touching views or
            // the dialog.
            Activity activity = getActivity();
            if (activity == null) {
                return;
            }
            // Any response other than "0" is treated as a JSONObject holding data.order and
            // data.goods_info.
            if (!response.equals("0")) {
                JSONObject object = (JSONObject) response;
                JSONObject data = object.optJSONObject("data");
                JSONObject order = data.optJSONObject("order");
                JSONArray goods_info = data.optJSONArray("goods_info");
                // These are set on the callback's thread before the UI work is posted, so the
                // click handler can use them from then on.
                shop_id = order.optString("shop_id");
                shop_phone = order.optString("shop_phone");
                activity.runOnUiThread(() -> {
                    title.setText(order.optString("status_msg"));

                    //支付详情
                    double sub_money = order.optDouble("coupon_money");
                    if (sub_money == 0) {
                        vSubMoney.setVisibility(View.GONE);
                    } else {
                        this.sub_money.setText(String.valueOf(sub_money));
                        vSubMoney.setVisibility(View.VISIBLE);
                    }
                    total_money.setText(order.optString("order_money"));
                    // The coupon_money view takes the response's sub_money value.
                    coupon_money.setText(order.optString("sub_money"));
                    money.setText(order.optString("pay_money"));
                    shop_name.setText(order.optString("shop_name"));

                    // A new goods adapter is built on every fill and replaces any earlier one on
                    // rvGoods; tapping an item posts its goods_id on EventBus with the tag
                    // "shop_to_goods".
                    ODGoodsItemAdapter goodsItemAdapter = new ODGoodsItemAdapter(mContext);
                    rvGoods.setAdapter(goodsItemAdapter);
                    goodsItemAdapter.setOnItemClickListener(position -> {
                        JSONObject goods = goodsItemAdapter.getAllData1().get(position);
                        EventBus.getDefault().post(goods.optString("goods_id"), "shop_to_goods");
                    });
                    // A missing or empty goods_info leaves the goods list empty.
                    if (goods_info != null && goods_info.length() > 0) {
                        for (int i = 0, length = goods_info.length(); i < length; i++) {
                            JSONObject good = goods_info.optJSONObject(i);
                            goodsItemAdapter.add(good);
                        }
                    }

                    // Clearing and notifying first empties the visible list before the rows are
                    // added in a fixed order: order id, consumption mode, create time, pay time,
                    // appointment time, payment method, contact, remarks.
                    otherAdapter.clear();
                    otherAdapter.notifyDataSetChanged();
                    otherAdapter.add(toObj("订单编号", order_id));
                    int type = order.optInt("type");
                    // optInt gives 0 for a missing type, and any value outside 1 to 3 adds no
                    // consumption-mode row; pay_type below follows the same rule.
                    switch (type) {
                        case 1:
                            otherAdapter.add(toObj("消费方式", "商家配送"));
                            break;
                        case 2:
                            otherAdapter.add(toObj("消费方式", "到店自取"));
                            break;
                        case 3:
                            otherAdapter.add(toObj("消费方式", "消费买单"));
                            break;
                    }
                    otherAdapter.add(toObj("下单时间", order.optString("create_time")));
                    otherAdapter.add(toObj("付款时间", order.optString("pay_time")));
                    otherAdapter.add(toObj("预约时间", order.optString("time"), 2));
                    int pay_type = order.optInt("pay_type");
                    switch (pay_type) {
                        case 1:
                            otherAdapter.add(toObj("支付方式", "微信"));
                            break;
                        case 2:
                            otherAdapter.add(toObj("支付方式", "支付宝"));
                            break;
                        case 3:
                            otherAdapter.add(toObj("支付方式", "余额"));
                            break;
                    }
                    otherAdapter.add(toObj("联系方式", phoneHide(order.optString("user_phone"))));
                    otherAdapter.add(toObj("备注", order.optString("remarks")));
                });
            }
            // Posted after the fill whether or not the response was "0"; since both go to the UI
            // thread, the dialog closes after the views are filled.
            activity.runOnUiThread(MProgressDialog::dismissProgress);
        });
    }

    @OnClick({R.id.back, R.id.call, R.id.action2, R.id.shop_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                requireActivity().finish();
                break;
            case R.id.call:
                call(shop_phone);
                break;
            case R.id.shop_name:
                EventBus.getDefault().post(shop_id, "go_shop");
                break;
            case R.id.action2:
                // Opens the refund screen with request code 1 and the same order_id extra.
                startActivityForResult(new Intent(mContext, RefundXxdActivity.class).putExtra("order_id", order_id), 1);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode is checked, so any launched activity returning 668 triggers the refresh
        // flag and closes this screen.
        if (resultCode == 668) {
            MyOrderActivity.canRefresh = true;
            requireActivity().finish();
        }
    }
}
