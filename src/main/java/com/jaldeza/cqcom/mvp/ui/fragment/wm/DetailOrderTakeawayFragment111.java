/*
 * Shows the details of one takeaway order, with the status title falling back to a
 * refund-appeal-succeeded message when the server sends none. init reads order_id from the hosting
 * activity's intent, wires the scroll-driven title fade and the info-list adapter, opens a
 * progress dialog and calls getData. getData posts an order_detail request and fills the price
 * views, goods list and info rows on the UI thread. The response also stores shop_id, shop_phone
 * and qs_mobile for onViewClicked, so the shop and call buttons pass null until the response has
 * arrived. Deleting goes through OrderUtils and then sets MyOrderActivity.canRefresh.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.wm;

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
import com.jaldeza.cqcom.utils.AppUtil;
import com.jaldeza.cqcom.utils.DensityUtil;
import com.jaldeza.cqcom.utils.OrderUtils;
import com.jaldeza.cqcom.utils.StringFormat;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

public class DetailOrderTakeawayFragment111 extends BaseFragment2 {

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
     * Created once in init and reused: getData clears it before adding rows, unlike the goods
     * adapter, which is rebuilt for each response.
     */
    private RvOtherAdapter otherAdapter;
    @BindView(R.id.pack_money)
    TextView pack_money;
    @BindView(R.id.distribution_money)
    TextView distribution_money;
    @BindView(R.id.coupon_title)
    TextView coupon_title;
    /**
     * Read from the activity intent's "order_id" extra; getData closes the activity when it is
     * null or empty, and the delete and action2 handlers pass it on.
     */
    private String order_id;
    /**
     * Filled from the order response, with dm_mobile going into qs_mobile; onViewClicked hands
     * them to the shop event and the two call buttons.
     */
    private String shop_id, shop_phone, qs_mobile;

    @Override
    protected int setLayoutId() {
        return R.layout.f_detail_order_wmx111;
    }

    @Override
    protected void init() {
        // The id comes from the activity's intent, not from fragment arguments, so the hosting
        // activity must carry the extra.
        order_id = getActivity().getIntent().getStringExtra("order_id");
        // The cast picks NestedScrollView's own listener type, because View also declares a
        // setOnScrollChangeListener overload whose lambda has the same shape.
        netScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            int maxDis = DensityUtil.dp2px(mContext, 65);
            // The title stays transparent until the scroll passes 65dp; beyond that the alpha is
            // scrollY/maxDis, already above 1 at the first pixel past the threshold. With a
            // density of 3, maxDis is 195px: scrollY 150 gives 0 and scrollY 200 gives about 1.03,
            // so there is no gradual fade-in.
            if (scrollY > maxDis) {
                title.setAlpha(((float) scrollY) / maxDis);
            } else {
                title.setAlpha(0);
            }
        });
        otherAdapter = new RvOtherAdapter(mContext);
        rvOther.setAdapter(otherAdapter);

        // The dialog opened here is closed by getData, either in the empty-id branch or after a
        // response reaches a live activity.
        MProgressDialog.showProgress(getActivity());
        getData();
    }

    private void getData() {
        // Without an id there is nothing to request, so the dialog closes, a toast is shown and
        // the activity finishes before any network call.
        if (TextUtils.isEmpty(order_id)) {
            MProgressDialog.dismissProgress();
            showToast("订单不存在");
            getActivity().finish();
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("action", "order_detail");
        params.put("order_id", order_id);
        // The callback result is either the string "0", treated as no data, or a JSONObject whose
        // "data" object holds "order" and "goods_info".
        getDataPost(params, "https://api.example/open/api/order.php", true, data -> {
            final Activity activity = getActivity();
            // If the fragment is detached by the time the reply comes back, nothing below runs,
            // the dialog dismissal included.
            if (activity == null)
                return;
            if (!data.equals("0")) {
                JSONObject jsonObj = ((JSONObject) data).optJSONObject("data");
                JSONObject order_info = jsonObj.optJSONObject("order");
                JSONArray goods_info = jsonObj.optJSONArray("goods_info");
                // These values are read before the UI post, so the click handlers can use them as
                // soon as this callback has run.
                String status_msg = StringFormat.notNull(order_info.optString("status_msg"));
                shop_id = order_info.optString("shop_id");
                shop_phone = order_info.optString("shop_phone");
                qs_mobile = order_info.optString("dm_mobile");
                // Views are only changed on the main thread. This block is queued ahead of the
                // dismissal at the end, so the dialog closes after the views are filled.
                activity.runOnUiThread(() -> {
                    //订单状态
                    title.setText(status_msg.length() == 0 ? "退款申诉成功" : status_msg);

                    //价格信息
                    pack_money.setText(order_info.optString("pack_money"));
                    distribution_money.setText(order_info.optString("distribution_money"));
                    double coupon = order_info.optDouble("coupon_money");
                    // A coupon_money of 0 hides the whole coupon row; any other value shows the
                    // coupon title and the amount printed as a double, so 5 appears as "5.0".
                    if (coupon == 0) {
                        vSubMoney.setVisibility(View.GONE);
                    } else {
                        coupon_title.setText(order_info.optString("coupon_title"));
                        sub_money.setText(String.valueOf(coupon));
                        vSubMoney.setVisibility(View.VISIBLE);
                    }
                    total_money.setText(order_info.optString("order_money"));
                    coupon_money.setText(order_info.optString("sub_money"));
                    money.setText(order_info.optString("pay_money"));
                    shop_name.setText(order_info.optString("shop_name"));

                    //商品
                    ODGoodsItemAdapter goodAdapter = new ODGoodsItemAdapter(mContext);
                    rvGoods.setAdapter(goodAdapter);
                    // The clicked position indexes the adapter's own list, so the goods_id comes
                    // from the same JSON object added below; it is posted under the
                    // "shop_to_goods" tag for whatever subscriber listens on it.
                    goodAdapter.setOnItemClickListener(pos -> {
                        String good_id = goodAdapter.getAllData1().get(pos).optString("goods_id");
                        EventBus.getDefault().post(good_id, "shop_to_goods");
                    });
                    // A missing or empty goods_info array leaves the newly created adapter empty.
                    if (goods_info != null && goods_info.length() > 0) {
                        for (int i = 0; i < goods_info.length(); i++) {
                            JSONObject obj = goods_info.optJSONObject(i);
                            goodAdapter.add(obj);
                        }
                    }

                    //其他信息
                    otherAdapter.clear();
                    // Clearing and refreshing first means a repeated load replaces the info rows
                    // instead of appending to them; the rows below then appear in the order they
                    // are added.
                    otherAdapter.notifyDataSetChanged();
                    //收货
                    String ua = order_info.optString("user_address") + "\n" +
                            order_info.optString("user_name") + "\t\t" +
                            phoneHide(order_info.optString("user_phone"));
                    // The delivery row puts the address on the first line and the name and
                    // phoneHide's result for the phone on the second.
                    otherAdapter.add(toObj("收货信息", ua));
                    //订单编号
                    otherAdapter.add(toObj("订单编号", order_id));
                    //配送方式
                    int distribution_type = order_info.optInt("distribution_type");
                    // Only types 1 and 2 add a row; any other value, including 0 from optInt when
                    // the key is missing, leaves out the delivery-method row.
                    switch (distribution_type) {
                        case 1:
                            otherAdapter.add(toObj("配送方式", "商家自送"));
                            break;
                        case 2:
                            otherAdapter.add(toObj("配送方式", "平台专送"));
                            break;
                    }
                    //下单时间
                    otherAdapter.add(toObj("下单时间", order_info.optString("create_time")));
                    //付款时间
                    otherAdapter.add(toObj("付款时间", order_info.optString("pay_time")));
                    //预约时间
                    otherAdapter.add(toObj("预约时间", order_info.optString("time"), 2));
                    //发货时间
                    otherAdapter.add(toObj("发货时间", order_info.optString("delivery_time")));
                    //送达时间
                    otherAdapter.add(toObj("送达时间", order_info.optString("confirm_time")));
                    //退款时间
                    otherAdapter.add(toObj("退款时间", order_info.optString("refund_update_time")));
                    //支付方式
                    int pay_type = order_info.optInt("pay_type");
                    // Pay types 1 to 3 each add a payment-method row; any other value, including a
                    // missing key, adds none.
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
                    //备注
                    otherAdapter.add(toObj("备注", order_info.optString("remarks")));
                });
            }
            // Runs for a "0" reply as well, so the dialog closes whether or not the order was
            // shown.
            activity.runOnUiThread(MProgressDialog::dismissProgress);
        });
    }

    @OnClick({R.id.back, R.id.call, R.id.call_qs, R.id.action2, R.id.shop_name, R.id.order_del})
    public void onViewClicked(View view) {
        // Rapid repeat taps are dropped here, on top of the binding's debouncing listener.
        if (AppUtil.isFastClick())
            return;
        switch (view.getId()) {
            case R.id.back:
                Objects.requireNonNull(getActivity()).finish();
                break;
            case R.id.shop_name://点击店铺名进店
                // The event goes to whatever subscriber listens on "go_shop"; shop_id is still
                // null if the response has not arrived.
                EventBus.getDefault().post(shop_id, "go_shop");
                break;
            case R.id.call://呼叫商家
                // call receives the shop and rider numbers that getData stored from the response.
                call(shop_phone);
                break;
            case R.id.call_qs://呼叫骑手
                call(qs_mobile);
                break;
            case R.id.order_del://删除订单
                // When delOrder2 calls back, its result is read as a JSONObject. The "msg" text is
                // toasted, MyOrderActivity.canRefresh is set for that screen to read, and this
                // activity closes. requireActivity throws if the fragment is detached by then.
                OrderUtils.getInstance().delOrder2(getActivity(), order_id, msg -> {
                    JSONObject json = (JSONObject) msg;
                    requireActivity().runOnUiThread(() -> {
                        MyOrderActivity.canRefresh = true;
                        showToast(json.optString("msg"));
                        Objects.requireNonNull(getActivity()).finish();
                    });
                });
                break;
            case R.id.action2:
                // Opens Activity4 with the "index" extra set to 611 and this order's id.
                startActivity(new Intent(mContext, Activity4.class)
                        .putExtra("index", 611)
                        .putExtra("order_id", order_id));
                break;
        }
    }
}
