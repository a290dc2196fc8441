/*
 * Shows one order's details. init reads order_id from the host activity's intent, shows a progress
 * dialog and calls getData. getData posts an order_detail request; its callback fills the bound
 * views, the goods list and the info list on the UI thread, then dismisses the dialog. The
 * response also stores shop_id, shop_phone and dm_mobile in fields that onViewClicked later reads
 * for the shop link and the two call buttons. A successful delete, or a child result of 668, sets
 * MyOrderActivity.canRefresh and finishes the activity.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.wm;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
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
import com.jaldeza.cqcom.utils.AppUtil;
import com.jaldeza.cqcom.utils.DensityUtil;
import com.jaldeza.cqcom.utils.OrderUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

public class DetailOrderTakeawayFragment52 extends BaseFragment2 {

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
    @BindView(R.id.pack_money)
    TextView pack_money;
    @BindView(R.id.distribution_money)
    TextView distribution_money;
    @BindView(R.id.coupon_title)
    TextView coupon_title;


    /**
     * Read once in init from the activity intent. If it is null or empty, getData closes the
     * screen before any request is sent.
     */
    private String order_id;
    /**
     * These three are null until the response callback assigns them. A tap on call, call2 or
     * shop_name before the data arrives passes null onward.
     */
    private String shop_phone;
    private String qs_mobile;
    private String shop_id;
    /**
     * Built once in init and kept for the fragment's life. Each response clears it and then
     * refills it.
     */
    private RvOtherAdapter otherAdapter;

    @Override
    protected int setLayoutId() {
        return R.layout.f_detail_order_wm52;
    }

    @Override
    protected void init() {
        // Uses the host activity's intent, not fragment arguments. requireActivity throws if the
        // fragment is not attached.
        order_id = requireActivity().getIntent().getStringExtra("order_id");

        // The title stays at alpha 0 until the vertical scroll passes 65dp, and from then on it is
        // set to scrollY/px. For example, on a density-3 screen px is 195: scrollY 150 gives 0 and
        // scrollY 200 gives 200/195.
        netScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (view, i, i1, i2, i3) -> {
            int px = DensityUtil.dp2px(mContext, 65);
            if (i1 > px) {
                title.setAlpha(i1 / (float) px);
            } else {
                title.setAlpha(0);
            }
        });
        otherAdapter = new RvOtherAdapter(mContext);
        rvOther.setAdapter(otherAdapter);

        // getData dismisses this dialog in three places: on the empty-id path, on the
        // detached-activity path, and after the response is handled.
        MProgressDialog.showProgress(requireActivity());
        getData();
    }

    private void getData() {
        // With no order id, it dismisses the dialog, shows the "order does not exist" toast and
        // finishes the activity, so no request goes out.
        if (TextUtils.isEmpty(order_id)) {
            MProgressDialog.dismissProgress();
            showToast("订单不存在");
            requireActivity().finish();
            return;
        }
        Map<String, String> param = new HashMap<>();
        param.put("action", "order_detail");
        param.put("order_id", order_id);
        // The callback may run off the main thread, so every view change below goes through
        // runOnUiThread.
        getDataPost(param, "https://shop.example/open/api/order.php", true, response -> {
            // getActivity returns null once the fragment is detached. In that case there is no
            // activity for runOnUiThread, so the dialog is dismissed through a Handler on the main
            // looper and nothing else is done.
            final Activity activity = getActivity();
            if (activity == null) {
                new Handler(Looper.getMainLooper()).post(MProgressDialog::dismissProgress);
                return;
            }
            // A response equal to "0" skips all parsing. Anything else is cast to JSONObject and
            // read. The dialog is dismissed either way at the end of the callback.
            if (!response.equals("0")) {
                JSONObject jsonObject = (JSONObject) response;
                JSONObject data = jsonObject.optJSONObject("data");
                JSONObject order = data.optJSONObject("order");
                JSONArray goods_info = data.optJSONArray("goods_info");
                String status_msg = order.optString("status_msg");

                // These are assigned on the callback's thread before the UI block is queued.
                // onViewClicked reads them later.
                shop_id = order.optString("shop_id");
                shop_phone = order.optString("shop_phone");
                qs_mobile = order.optString("dm_mobile");

                activity.runOnUiThread(() -> {
                    title.setText(status_msg);
                    pack_money.setText(order.optString("pack_money"));
                    distribution_money.setText(order.optString("distribution_money"));
                    // A coupon_money of exactly 0 hides the whole discount row. Otherwise the row
                    // shows coupon_title and the amount, formatted by String.valueOf; for example,
                    // 5 becomes "5.0".
                    double sub_money1 = order.optDouble("coupon_money");
                    if (sub_money1 == 0) {
                        vSubMoney.setVisibility(View.GONE);
                    } else {
                        coupon_title.setText(order.optString("coupon_title"));
                        sub_money.setText(String.valueOf(sub_money1));
                        vSubMoney.setVisibility(View.VISIBLE);
                    }

                    total_money.setText(order.optString("order_money"));
                    // The coupon_money view shows the response's sub_money key, while the
                    // sub_money view above shows coupon_money.
                    coupon_money.setText(order.optString("sub_money"));
                    money.setText(order.optString("pay_money"));
                    shop_name.setText(order.optString("shop_name"));

                    // A new goods adapter is built for each response. Tapping a row looks up that
                    // position in the adapter's data and posts its goods_id on EventBus with the
                    // tag shop_to_goods.
                    ODGoodsItemAdapter adapter = new ODGoodsItemAdapter(mContext);
                    rvGoods.setAdapter(adapter);
                    adapter.setOnItemClickListener(pos -> EventBus.getDefault()
                            .post(adapter.getAllData1().get(pos).optString("goods_id"), "shop_to_goods"));
                    // A null or empty goods_info leaves the goods list empty.
                    if (null != goods_info && goods_info.length() > 0) {
                        for (int i = 0; i < goods_info.length(); i++) {
                            adapter.add(goods_info.optJSONObject(i));
                        }
                    }

                    // Clearing first means a repeated load replaces the rows instead of appending
                    // a second set.
                    otherAdapter.clear();
                    otherAdapter.notifyDataSetChanged();
                    // The first row holds the address, then on a new line the user name and the
                    // phoneHide result for the phone, separated by two tabs.
                    String user_address = order.optString("user_address") + "\n" + order.optString("user_name") + "\t\t" + phoneHide(order.optString("user_phone"));
                    otherAdapter.add(toObj("收货信息", user_address));
                    otherAdapter.add(toObj("订单编号", order_id));
                    // Only codes 1 and 2 add a delivery-method row. Any other value adds none,
                    // including the 0 that optInt returns for a missing key.
                    int distribution_type = order.optInt("distribution_type");
                    switch (distribution_type) {
                        case 1:
                            otherAdapter.add(toObj("配送方式", ("商家自送")));
                            break;
                        case 2:
                            otherAdapter.add(toObj("配送方式", "平台专送"));
                            break;
                    }
                    otherAdapter.add(toObj("下单时间", order.optString("create_time")));
                    otherAdapter.add(toObj("付款时间", order.optString("pay_time")));
                    otherAdapter.add(toObj("预约时间", order.optString("time"), 2));
                    otherAdapter.add(toObj("发货时间", order.optString("delivery_time")));
                    otherAdapter.add(toObj("送达时间", order.optString("confirm_time")));

                    // Codes 1, 2 and 3 each add one payment-method row. Any other code, including
                    // a missing key read as 0, adds none.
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
                    otherAdapter.add(toObj("备注", order.optString("remarks")));
                });
            }
            // Both this dismissal and the fill block go through runOnUiThread from the same
            // thread, so the dialog closes after the views are filled.
            activity.runOnUiThread(MProgressDialog::dismissProgress);
        });
    }

    /**
     * Clicks reach this method through the binding class. It returns at once while
     * AppUtil.isFastClick reports a repeated tap.
     */
    @OnClick({R.id.back, R.id.call, R.id.call2, R.id.action2, R.id.order_del, R.id.shop_name})
    public void onViewClicked(View view) {
        if (AppUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                requireActivity().finish();
                break;
            case R.id.call:
                // Passes whatever shop_phone holds, which is null before the response arrives.
                call(shop_phone);
                break;
            case R.id.call2:
                call(qs_mobile);
                break;
            case R.id.order_del:
                // On the delete callback it switches to the UI thread, shows the server's msg,
                // sets canRefresh and finishes. Each requireNonNull throws if the fragment is
                // detached at that point.
                OrderUtils.getInstance().delOrder2(Objects.requireNonNull(getActivity()), order_id, o -> {
                    JSONObject j = (JSONObject) o;
                    Objects.requireNonNull(getActivity()).runOnUiThread(() -> {
                        MyOrderActivity.canRefresh = true;
                        showToast(j.optString("msg"));
                        Objects.requireNonNull(getActivity()).finish();
                    });
                });

                break;
            case R.id.shop_name:
                // Posts shop_id on EventBus under the tag go_shop.
                EventBus.getDefault().post(shop_id, "go_shop");
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode 668 is handled, whatever the requestCode. It flags MyOrderActivity for
        // refresh and closes the activity.
        if (resultCode == 668) {
            MyOrderActivity.canRefresh = true;
            requireActivity().finish();
        }
    }

}
