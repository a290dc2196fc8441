/*
 * Shows the detail page for one order whose id comes from the host activity's intent. init wires
 * the title fade and the info list, shows a progress dialog and calls getData. getData posts an
 * order_detail request and, on a reply, fills the header, money rows, goods list and info rows on
 * the UI thread. shop_id and shop_phone are stored from that reply and read later by the click
 * handler, so a tap on the shop name or call button before the reply passes null.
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

import org.json.JSONArray;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

public class DetailOrderXxdFragment92 extends BaseFragment2 {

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
     * Read once from the intent extra "order_id" in init; used for the request, the first info row
     * and both action buttons.
     */
    private String order_id;
    /**
     * Filled from the reply's order object together with shop_phone; null until the reply arrives.
     */
    private String shop_id;
    private RvOtherAdapter otherAdapter;
    private String shop_phone;

    @Override
    protected void init() {
        order_id = requireActivity().getIntent().getStringExtra("order_id");
        // The title stays at alpha 0 until scrollY passes h, then gets scrollY/h, which is already
        // above 1 at that point, so crossing the threshold switches it from hidden to full.
        netScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            int h = DensityUtil.dp2px(mContext, 65);
            if (scrollY > h) {
                title.setAlpha((float) scrollY / h);
            } else {
                title.setAlpha(0);
            }

        });
        otherAdapter = new RvOtherAdapter(mContext);
        rvOther.setAdapter(otherAdapter);
        // Shown before the request. Every path out of getData dismisses it except a reply that
        // arrives after the fragment has left its activity.
        MProgressDialog.showProgress(requireActivity());
        getData();

    }

    private void getData() {
        // A missing or empty order id closes the screen without a request, dismissing the dialog
        // first because no callback will run.
        if (TextUtils.isEmpty(order_id)) {
            MProgressDialog.dismissProgress();
            showToast("订单不存在");
            requireActivity().finish();
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("action", "order_detail");
        map.put("order_id", order_id);
        getDataPost(map, "http://shop.example/open/api/order.php", true, response -> {
            Activity activity = getActivity();
            // The reply can arrive after the fragment is detached; with no activity there is
            // nothing to update or run on.
            if (activity == null) {
                return;
            }


            // A reply equal to "0" skips the fill but still reaches the dismissal below. Any other
            // reply is cast to JSONObject and read as data.order plus data.goods_info.
            if (!response.equals("0")) {

                JSONObject data = ((JSONObject) response).optJSONObject("data");
                JSONObject order = data.optJSONObject("order");
                JSONArray goods_info = data.optJSONArray("goods_info");
                String status_msg = StringFormat.notNull(order.optString("status_msg"));
                shop_id = order.optString("shop_id");
                shop_phone = order.optString("shop_phone");

                activity.runOnUiThread(() -> {


                    // An empty status_msg, checked after StringFormat.notNull, falls back to the
                    // fixed refund text.
                    title.setText(status_msg.length() == 0 ? "退款申诉失败" : status_msg);
                    double couponMoney = order.optDouble("coupon_money");
                    // Only an exact 0 hides the row. A missing key gives NaN from optDouble, which
                    // is not equal to 0, so the row stays visible.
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
                    // A new goods adapter is made for each reply; tapping an item posts that
                    // item's goods_id under the "shop_to_goods" tag.
                    ODGoodsItemAdapter adapter = new ODGoodsItemAdapter(mContext);
                    rvGoods.setAdapter(adapter);
                    adapter.setOnItemClickListener(position -> EventBus.getDefault().post(adapter.getAllData1().get(position).optString("goods_id"), "shop_to_goods"));

                    // A null or empty goods_info leaves the goods list empty.
                    if (goods_info != null && goods_info.length() > 0) {
                        for (int i = 0; i < goods_info.length(); i++) {
                            adapter.add(goods_info.optJSONObject(i));
                        }
                    }

                    // Clearing first keeps a repeated fill from duplicating rows; the rows then
                    // appear in the order they are added below.
                    otherAdapter.clear();
                    otherAdapter.notifyDataSetChanged();
                    otherAdapter.add(toObj("订单编号", order_id));
                    // Codes 1 to 3 each add one row. Any other value, including the 0 that optInt
                    // returns for a missing key, adds no row.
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
                    otherAdapter.add(toObj("退款时间", order.optString("refund_update_time")));
                    // Same rule as the type switch: an unknown or missing pay_type adds no payment
                    // row.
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
                    otherAdapter.add(toObj("联系方式", phoneHide(order.optString("user_phone"))));
                    otherAdapter.add(toObj("备注", order.optString("remarks")));

                });


            }
            // Queued after the fill runnable, so the dialog closes once the views are set; it also
            // runs for the "0" reply.
            activity.runOnUiThread(MProgressDialog::dismissProgress);
        });

    }

    @Override
    protected int setLayoutId() {
        return R.layout.f_detail_order_xxd92;
    }

    @OnClick({R.id.shop_name, R.id.back, R.id.call, R.id.action1, R.id.action2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.action1:
                // Opens Activity4 with the fixed index 611 and this order's id.
                startActivity(new Intent(mContext, Activity4.class).putExtra("index", 611).putExtra("order_id", order_id));
                break;
            case R.id.action2:
                // The reply from OrderUtils.delOrder2 is cast to JSONObject. On the UI thread the
                // handler then sets MyOrderActivity.canRefresh, shows the reply's msg and closes
                // the screen.
                OrderUtils.getInstance().delOrder2(requireActivity(), order_id, response -> {

                    JSONObject JB = (JSONObject) response;
                    requireActivity().runOnUiThread(() -> {

                        MyOrderActivity.canRefresh = true;
                        showToast(JB.optString("msg"));
                        requireActivity().finish();

                    });
                });
                break;
            case R.id.back:
                requireActivity().finish();
                break;
            case R.id.call:
                // shop_phone is null until the detail reply arrives.
                call(shop_phone);
                break;
            case R.id.shop_name:
                // Posts shop_id under the "go_shop" tag for an EventBus subscriber.
                EventBus.getDefault().post(shop_id, "go_shop");
                break;
        }
    }

}
