/*
 * Shows one order's details on a screen whose title falls back to a fixed pending-appeal label.
 * init reads order_id from the host activity's intent, sets up a scroll listener that fades the
 * title in, and calls getData, which posts an order_detail request and, on the UI thread, fills
 * the price views, a goods list and a list of label/value rows. shop_id and shop_phone are written
 * by that response callback and read later by onViewClicked. Clicks leave the screen, open the
 * shop or a goods item through EventBus, call the shop, cancel the appeal, or start Activity4 and
 * close when it returns result code 666.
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
import com.jaldeza.cqcom.mvp.ui.activity.Activity4;
import com.jaldeza.cqcom.mvp.ui.activity.MyOrderActivity;
import com.jaldeza.cqcom.utils.DensityUtil;
import com.jaldeza.cqcom.utils.OrderUtils;
import com.jaldeza.cqcom.utils.StringFormat;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

/**
 * Order detail shown while a refund appeal is pending.
 */
public class DetailOrderXxdFragment9 extends BaseFragment2 {


    /**
     * ButterKnife injects these views by id from R.layout.f_detail_order_xxd9, and getData fills
     * them from the order_detail response.
     */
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
     * Created once in init and reused; each response clears it before adding its rows.
     */
    private RvOtherAdapter otherAdapter;
    /**
     * Read from the activity intent in init; a null or empty value makes getData close the
     * activity without a request.
     */
    private String order_id;
    /**
     * Set from the response's order object and used by the call and shop_name clicks; both are
     * null until a response with data has arrived.
     */
    private String shop_phone;
    private String shop_id;

    @Override
    protected int setLayoutId() {
        return R.layout.f_detail_order_xxd9;
    }

    @Override
    protected void init() {
        order_id = requireActivity().getIntent().getStringExtra("order_id");
        netScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The threshold is 65 passed through DensityUtil.dp2px. At or below it the title
                // is fully transparent; above it the alpha is scrollY divided by the threshold, so
                // with a threshold of 195 a scrollY of 390 gives 2.0.
                int titleMaxLength = DensityUtil.dp2px(mContext, 65.0F);
                if (scrollY > titleMaxLength) {
                    title.setAlpha(scrollY / (float) titleMaxLength);
                } else {
                    title.setAlpha(0);
                }
            }
        });
        otherAdapter = new RvOtherAdapter(mContext);
        rvOther.setAdapter(otherAdapter);
        // The dialog shown here is dismissed in getData, either at once for a missing order_id or
        // after the response callback runs.
        MProgressDialog.showProgress(requireActivity());
        getData();
    }

    private void getData() {
        // A missing order id ends the screen before any request is made: the dialog is dismissed,
        // a toast is shown and the activity is finished.
        if (TextUtils.isEmpty(order_id)) {
            MProgressDialog.dismissProgress();
            showToast("订单不存在");
            requireActivity().finish();
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("action", "order_detail");
        params.put("order_id", order_id);
        // The callback returns at once if the fragment no longer has an activity. All view changes
        // are posted through runOnUiThread on that activity.
        getDataPost(params, "https://shop-api.example/open/api/order.php", true, response -> {
            Activity activity = getActivity();
            if (activity == null) {
                return;
            }
            // Only a response other than the string "0" is cast to JSONObject and parsed; in both
            // cases the dialog is dismissed at the end.
            if (!response.equals("0")) {
                JSONObject json = (JSONObject) response;
                JSONObject data = json.optJSONObject("data");
                JSONObject order = data.optJSONObject("order");
                JSONArray goods_info = data.optJSONArray("goods_info");
                // status_msg passes through StringFormat.notNull; an empty result makes the title
                // use the fixed label instead.
                String status_msg = StringFormat.notNull(order.optString("status_msg"));
                shop_id = order.optString("shop_id");
                shop_phone = order.optString("shop_phone");
                activity.runOnUiThread(() -> {
                    title.setText(status_msg.length() == 0 ? "退款申诉中" : status_msg);
                    // A coupon_money of exactly 0 hides the vSubMoney row. Any other value is
                    // shown via String.valueOf, so 5 appears as "5.0".
                    double couponMoney = order.optDouble("coupon_money");
                    if (couponMoney == 0) {
                        vSubMoney.setVisibility(View.GONE);
                    } else {
                        sub_money.setText(String.valueOf(couponMoney));
                        vSubMoney.setVisibility(View.VISIBLE);
                    }
                    total_money.setText(order.optString("order_money"));
                    coupon_money.setText(order.optString("sub_money"));
                    money.setText(order.optString("pay_money"));
                    shop_name.setText(order.optString("shop_name"));


                    // A new goods adapter is built for each response. Its item click takes the
                    // object at that position from getAllData1 and posts its goods_id to EventBus
                    // with the tag shop_to_goods.
                    ODGoodsItemAdapter allAdapter = new ODGoodsItemAdapter(mContext);
                    rvGoods.setAdapter(allAdapter);
                    allAdapter.setOnItemClickListener(position -> {
                        JSONObject obj = allAdapter.getAllData1().get(position);
                        EventBus.getDefault().post(obj.optString("goods_id"), "shop_to_goods");
                    });
                    // A missing or empty goods_info leaves the goods list with no items.
                    if (goods_info != null && goods_info.length() > 0) {
                        for (int k = 0; k < goods_info.length(); k++) {
                            allAdapter.add(goods_info.optJSONObject(k));
                        }
                    }

                    // Clearing first keeps the info list to this response's rows only. Rows are
                    // then added in a fixed order, starting with the order id from the intent.
                    otherAdapter.clear();
                    otherAdapter.notifyDataSetChanged();
                    otherAdapter.add(toObj("订单编号", order_id));
                    // optInt gives 0 when type is missing, and 0 or any value outside 1 to 3 falls
                    // to default and adds no row. pay_type below is handled the same way.
                    switch (order.optInt("type")) {
                        default:
                            break;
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
                    otherAdapter.add(toObj("退款时间", order.optString("refund_update_time")));
                    switch (order.optInt("pay_type")) {
                        default:
                            break;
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
            activity.runOnUiThread(() -> MProgressDialog.dismissProgress());
        });
    }

    @OnClick({R.id.back, R.id.call, R.id.action1, R.id.action2, R.id.shop_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.back:
                requireActivity().finish();
                break;
            case R.id.shop_name:
                // Posts shop_id with the tag go_shop; before a response arrives the posted value
                // is null.
                EventBus.getDefault().post(shop_id, "go_shop");
                break;
            case R.id.call:
                call(shop_phone);
                break;
            case R.id.action1:
                // The cancelAppeal callback shows the returned msg, raises the static flag
                // MyOrderActivity.canRefresh and finishes the host activity.
                OrderUtils.getInstance().cancelAppeal(getActivity(), order_id, response -> {
                    JSONObject json2 = (JSONObject) response;
                    showToast(json2.optString("msg"));
                    MyOrderActivity.canRefresh = true;
                    Objects.requireNonNull(getActivity()).finish();
                });
                break;
            case R.id.action2:
                // Starts Activity4 with index 611 and this order_id under request code 1;
                // onActivityResult handles what it returns.
                startActivityForResult(new Intent(mContext, Activity4.class)
                        .putExtra("index", 611).putExtra("order_id", order_id), 1);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only resultCode 666 triggers anything, whatever the requestCode: it raises canRefresh
        // and finishes the host activity. Any other result leaves the screen open.
        if (resultCode == 666) {
            MyOrderActivity.canRefresh = true;
            Objects.requireNonNull(getActivity()).finish();
        }
    }
}
