/*
 * Shows the details of one order and offers actions on it; the order's id comes from the
 * "order_id" extra of the host activity's intent. init reads the id, sets up the scroll-linked
 * title and the info list, shows a progress dialog and calls getData. getData posts an
 * order_detail request; its response fills the price views, the goods list and the label/value
 * rows. shop_id and shop_phone are saved from that response and later read by onViewClicked, so
 * they stay null until it arrives. action1 cancels a refund through OrderUtils, and action2 opens
 * Activity3 and waits for its result.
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
import com.jaldeza.cqcom.mvp.ui.activity.Activity3;
import com.jaldeza.cqcom.mvp.ui.activity.MyOrderActivity;
import com.jaldeza.cqcom.utils.DensityUtil;
import com.jaldeza.cqcom.utils.OrderUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

public class DetailOrderXxdFragment6 extends BaseFragment2 {

    @BindView(R.id.netScrollView)
    NestedScrollView netScrollView;
    @BindView(R.id.title)
    TextView title;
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
     * Set once in init. It is also the value of the first info row and the id sent by every
     * action.
     */
    private String order_id;
    /**
     * Created in init, then cleared and refilled on each response so that rows never pile up.
     */
    private RvOtherAdapter otherAdapter;
    /**
     * Written on the network callback's thread and read on the UI thread by the shop_name and call
     * click handlers.
     */
    private String shop_id;
    private String shop_phone;

    @Override
    protected int setLayoutId() {
        return R.layout.f_detail_order_xxd6;
    }

    @Override
    protected void init() {
        order_id = requireActivity().getIntent().getStringExtra("order_id");
        // the title shows only after scrolling past 65dp
        netScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // The threshold is recomputed on every scroll event from 65dp in pixels. Example: if
            // that comes to 195px, alpha stays 0 at scrollY 195, and at 390 the ratio set is 2.0.
            int height = DensityUtil.dp2px(mContext, 65);
            if (scrollY > height) {
                title.setAlpha((scrollY * 1.0f) / height);
            } else title.setAlpha(0);
        });
        otherAdapter = new RvOtherAdapter(mContext);
        rvOther.setAdapter(otherAdapter);
        MProgressDialog.showProgress(requireActivity());
        getData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any request code is accepted. Only result code 666 from the started screen flags the
        // order list for refresh and closes the host activity.
        if (resultCode == 666) {
            MyOrderActivity.canRefresh = true;
            Objects.requireNonNull(getActivity()).finish();
        }
    }

    private void getData() {
        // A missing or empty id ends the screen at once. The dialog shown in init is dismissed
        // here because no request is sent.
        if (TextUtils.isEmpty(order_id)) {
            MProgressDialog.dismissProgress();
            showToast("订单不存在");
            requireActivity().finish();
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("action", "order_detail");
        map.put("order_id", order_id);
        // The callback may run off the main thread, so every view update inside it is posted with
        // runOnUiThread.
        getDataPost(map, "https://shop.example/open/api/order.php", true, o -> {
            Activity activity = getActivity();
            // If the fragment is already detached, the callback returns before reaching the
            // dismiss at its end.
            if (activity == null) {
                return;
            }
            // A callback value equal to the string "0" skips all filling. In both cases the
            // progress dismiss at the end still runs.
            if (!o.equals("0")) {
                JSONObject data = ((JSONObject) o).optJSONObject("data");
                JSONObject order = data.optJSONObject("order");
                JSONArray goods_info = data.optJSONArray("goods_info");
                shop_id = order.optString("shop_id");
                shop_phone = order.optString("shop_phone");
                activity.runOnUiThread(() -> {
                    // Checked again on the UI thread, because the fragment can detach between
                    // posting this block and running it.
                    if (getActivity() == null) return;
                    title.setText(order.optString("status_msg"));
                    double coupon_money1 = order.optDouble("coupon_money");
                    // A coupon of exactly zero hides the discount row. Any other value is shown as
                    // the double's string, e.g. 5 becomes "5.0".
                    if (coupon_money1 == 0) vSubMoney.setVisibility(View.GONE);
                    else {
                        sub_money.setText(String.valueOf(coupon_money1));
                        vSubMoney.setVisibility(View.VISIBLE);
                    }
                    total_money.setText(order.optString("order_money"));
                    coupon_money.setText(order.optString("sub_money"));
                    money.setText(order.optString("pay_money"));
                    shop_name.setText(order.optString("shop_name"));
                    // A new goods adapter is made for every response. Tapping an item posts that
                    // item's goods_id under the tag "shop_to_goods".
                    ODGoodsItemAdapter adapter = new ODGoodsItemAdapter(mContext);
                    rvGoods.setAdapter(adapter);
                    adapter.setOnItemClickListener(position -> EventBus.getDefault().post(adapter.getAllData1().get(position).optString("goods_id"), "shop_to_goods"));
                    if (goods_info != null && goods_info.length() > 0)
                        for (int i = 0; i < goods_info.length(); i++)
                            adapter.add(goods_info.optJSONObject(i));
                    // Cleared and notified before any row is added, so a repeated response
                    // replaces the list instead of appending to it.
                    otherAdapter.clear();
                    otherAdapter.notifyDataSetChanged();
                    otherAdapter.add(toObj("订单编号", order_id));
                    // A type other than 1, 2 or 3 adds no row, so the row count and positions
                    // depend on the order.
                    switch (order.optInt("type")) {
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
                    otherAdapter.add(toObj("申请时间", order.optString("refund_create_time")));
                    // Likewise, a pay_type outside 1 to 3 adds no payment row.
                    switch (order.optInt("pay_type")) {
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
                    // The user's phone goes through phoneHide before display. The shop's phone is
                    // kept separately for the call button.
                    otherAdapter.add(toObj("联系方式", phoneHide(order.optString("user_phone"))));
                    otherAdapter.add(toObj("备注", order.optString("remarks")));
                });
            }
            // Runs whether or not the views were filled, closing the dialog opened in init.
            activity.runOnUiThread(MProgressDialog::dismissProgress);
        });
    }

    /**
     * Single handler for all bound clicks, dispatched on view id. shop_name posts the saved
     * shop_id under "go_shop", and call dials the saved shop_phone; both are null until getData's
     * response has been handled.
     */
    @OnClick({R.id.shop_name, R.id.back, R.id.call, R.id.action1, R.id.action2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.shop_name:
                EventBus.getDefault().post(shop_id, "go_shop");
                break;
            case R.id.back:
                requireActivity().finish();
                break;
            case R.id.call:
                call(shop_phone);
                break;
            case R.id.action1:
                // When the cancel-refund callback fires, the order list is flagged for refresh,
                // the server's "msg" is toasted and the screen closes, all on the UI thread.
                OrderUtils.getInstance().cancelRefund(Objects.requireNonNull(getActivity()), order_id, o -> {
                    JSONObject data = (JSONObject) o;
                    Objects.requireNonNull(getActivity()).runOnUiThread(() -> {
                        MyOrderActivity.canRefresh = true;
                        showToast(data.optString("msg"));
                        Objects.requireNonNull(getActivity()).finish();
                    });
                });
                break;
            case R.id.action2:
                // Started with request code 1 so that onActivityResult receives what Activity3
                // returns. Index 678 and status 6 are passed through as given.
                startActivityForResult(new Intent(mContext, Activity3.class)
                        .putExtra("index", 678).putExtra("order_id", order_id).putExtra("status", 6), 1);
                break;
        }
    }
}
