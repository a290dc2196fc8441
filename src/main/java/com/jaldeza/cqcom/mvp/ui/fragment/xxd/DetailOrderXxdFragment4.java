/*
 * Shows the detail of one order whose id comes from the host activity's intent extra "order_id".
 * getData posts the order_detail request. Its response fills the header, money rows, goods list
 * and label/value rows, including the check time, and stores shop_id and shop_phone for the click
 * handler. Taps go back, dial the shop, post the shop id over EventBus, or open
 * EvaluationXxdActivity for result. A result code of 665 from there flags MyOrderActivity for
 * refresh and closes the activity.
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
import com.jaldeza.cqcom.mvp.ui.activity.EvaluationXxdActivity;
import com.jaldeza.cqcom.mvp.ui.activity.MyOrderActivity;
import com.jaldeza.cqcom.utils.DensityUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

public class DetailOrderXxdFragment4 extends BaseFragment2 {

    /**
     * Label/value rows under rvOther; created once in init and refilled from each successful
     * response.
     */
    private RvOtherAdapter otherAdapter;
    /**
     * Read from the activity intent in init; an empty or null value stops getData before any
     * request is made.
     */
    private String order_id;
    /**
     * This and shop_id stay null until the response arrives, so an early call or shop tap passes
     * null on.
     */
    private String shop_phone;
    private String shop_id;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.shop_name)
    TextView shop_name;
    @BindView(R.id.rvGoods)
    RecyclerView rvGoods;
    @BindView(R.id.total_money)
    TextView total_money;
    @BindView(R.id.coupon_money)
    TextView coupon_money;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.rvOther)
    RecyclerView rvOther;

    @BindView(R.id.sub_money)
    TextView sub_money;
    @BindView(R.id.vSubMoney)
    RelativeLayout vSubMoney;
    @BindView(R.id.netScrollView)
    NestedScrollView netScrollView;

    @Override
    protected int setLayoutId() {
        return R.layout.f_detail_order_xxd4;
    }

    @Override
    protected void init() {
        order_id = requireActivity().getIntent().getStringExtra("order_id");
        netScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Below 65dp of scroll the title is transparent. Past it, scrollY/px is already above
            // 1, so the title switches on rather than fading in. For example, with px 195, scrollY
            // 200 gives about 1.03.
            int px = DensityUtil.dp2px(mContext, 65);
            if (scrollY > px) {
                title.setAlpha(scrollY / (float) px);
            } else {
                title.setAlpha(0);
            }
        });
        otherAdapter = new RvOtherAdapter(mContext);
        rvOther.setAdapter(otherAdapter);

        // Closed by getData in its empty-id branch or, while the fragment is attached, after the
        // response.
        MProgressDialog.showProgress(requireActivity());
        getData();
    }

    private void getData() {
        // With no id, the dialog is closed, a toast is shown and the activity finishes.
        if (TextUtils.isEmpty(order_id)) {
            MProgressDialog.dismissProgress();
            showToast("订单不存在");
            requireActivity().finish();
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("action", "order_detail");
        map.put("order_id", order_id);
        getDataPost(map, "https://api.shop.example/open/api/order.php", true, response -> {
            Activity activity = getActivity();
            if (activity == null) {
                return;
            }
            // A response equal to the string "0" counts as failure: nothing is filled in, but the
            // dialog is still dismissed below.
            if (!response.equals("0")) {
                JSONObject jsonObject = (JSONObject) response;
                JSONObject dataObj = jsonObject.optJSONObject("data");
                JSONObject orderObj = dataObj.optJSONObject("order");
                JSONArray dataArray = dataObj.optJSONArray("goods_info");

                // Kept for onViewClicked's call and go_shop cases.
                shop_id = orderObj.optString("shop_id");
                shop_phone = orderObj.optString("shop_phone");
                // getActivity() returns null once the fragment is detached, so a response that
                // arrives after that is ignored.
                activity.runOnUiThread(() -> {
                    title.setText(orderObj.optString("status_msg"));
                    // A coupon of 0 hides the sub-money row. Otherwise the double is shown as is,
                    // e.g. 3.0 displays "3.0".
                    double coupon2JsonObject = orderObj.optDouble("coupon_money");
                    if (coupon2JsonObject == 0) {
                        vSubMoney.setVisibility(View.GONE);
                    } else {
                        sub_money.setText(String.valueOf(coupon2JsonObject));
                        vSubMoney.setVisibility(View.VISIBLE);
                    }

                    total_money.setText(orderObj.optString("order_money"));
                    // Key and view names cross here: the coupon_money view shows the sub_money
                    // key, while coupon_money feeds the sub_money row.
                    coupon_money.setText(orderObj.optString("sub_money"));
                    money.setText(orderObj.optString("pay_money"));
                    shop_name.setText(orderObj.optString("shop_name"));
                    ODGoodsItemAdapter goodsAdapter = new ODGoodsItemAdapter(mContext);
                    rvGoods.setAdapter(goodsAdapter);
                    // A new adapter per response. An item tap posts that item's goods_id with
                    // EventBus tag "shop_to_goods".
                    goodsAdapter.setOnItemClickListener(position -> EventBus.getDefault().post(goodsAdapter.getAllData1().get(position).optString("goods_id"), "shop_to_goods"));

                    // A missing or empty goods_info leaves the goods list empty.
                    if (dataArray != null && dataArray.length() > 0) {
                        for (int i = 0; i < dataArray.length(); i++) {
                            goodsAdapter.add(dataArray.optJSONObject(i));
                        }
                    }

                    // Clearing first keeps the rows limited to one response's data if this runs
                    // again.
                    otherAdapter.clear();
                    otherAdapter.notifyDataSetChanged();
                    otherAdapter.add(toObj("订单编号", order_id));
                    // Only type 1, 2 or 3 adds a consumption-method row. Any other value,
                    // including a missing key read as 0 by optInt, adds none.
                    switch (orderObj.optInt("type")) {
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

                    otherAdapter.add(toObj("下单时间", orderObj.optString("create_time")));
                    otherAdapter.add(toObj("付款时间", orderObj.optString("pay_time")));
                    // Only this row passes the extra argument 2 to toObj.
                    otherAdapter.add(toObj("预约时间", orderObj.optString("time"), 2));
                    // The check time is listed between the appointment time and the payment
                    // method.
                    otherAdapter.add(toObj("核销时间", orderObj.optString("check_time")));
                    // A pay_type outside 1 to 3 adds no payment row.
                    switch (orderObj.optInt("pay_type")) {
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
                    // The user phone is passed through phoneHide before it is listed.
                    otherAdapter.add(toObj("联系方式", phoneHide(orderObj.optString("user_phone"))));
                    otherAdapter.add(toObj("备注", orderObj.optString("remarks")));
                });
            }

            // Queued after the fill runnable, so the dialog closes after the data is shown; it
            // also runs for a "0" response.
            activity.runOnUiThread(MProgressDialog::dismissProgress);

        });
    }

    /**
     * Uses the shop_id and shop_phone stored by the last response; before that, both are null.
     */
    @OnClick({R.id.back, R.id.call, R.id.action1,R.id.shop_name})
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
            case R.id.action1:
                // Request code 1; onActivityResult looks only at the result code.
                startActivityForResult(new Intent(mContext, EvaluationXxdActivity.class).putExtra("order_id", order_id), 1);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 665 flags refresh and closes the screen, whatever the request code; other
        // results leave it open.
        if (resultCode == 665) {
            MyOrderActivity.canRefresh = true;
            requireActivity().finish();
        }
    }

}
