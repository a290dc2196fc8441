/*
 * Loads one takeaway order's detail and fills a scrolling detail screen with it, using the
 * order_id from the host activity's intent. init reads the id, sets up the title fade and the
 * other-info adapter, shows a progress dialog and calls getData. getData posts an order_detail
 * request; its callback reads data.order and data.goods_info, writes the views inside
 * runOnUiThread, then dismisses the dialog. shop_id, shop_phone and order_id stay in fields so the
 * click handler can later call the shop, open the shop, cancel the appeal or start Activity4. A
 * result code of 666 sets MyOrderActivity's refresh flag and closes the screen.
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

public class DetailOrderTakeawayFragment101 extends BaseFragment2 {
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
     * Filled from the order response and null until getData's callback has run, so a tap on call
     * or shop_name before then passes null on.
     */
    private String shop_id;
    private String order_id;
    private String shop_phone;
    /**
     * Created once in init. getData clears it before refilling it, so reloading does not stack
     * duplicate rows.
     */
    private RvOtherAdapter otherAdapter;

    @Override
    protected int setLayoutId() {
        return R.layout.f_detail_order_wmx101;
    }

    @Override
    protected void init() {
        // Taken from the host activity's intent. It may be null or empty, and getData treats that
        // as a missing order.
        order_id = requireActivity().getIntent().getStringExtra("order_id");

        // The title stays invisible (alpha 0) until the content has scrolled past 65dp. After that
        // its alpha is set to scrollY divided by that height in pixels, recomputed on every scroll
        // event.
        netScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            int height = DensityUtil.dp2px(mContext, 65);
            if (scrollY > height) {
                title.setAlpha((float) scrollY / height);
            } else {
                title.setAlpha(0);
            }
        });

        otherAdapter = new RvOtherAdapter(mContext);
        rvOther.setAdapter(otherAdapter);

        // Each path through getData dismisses this dialog: the empty-id branch, a detached
        // fragment, and a finished response whether it holds data or "0".
        MProgressDialog.showProgress(requireActivity());
        getData();
    }

    private void getData() {
        // With no order id no request is sent. The dialog closes, a toast reports that the order
        // does not exist, and the host activity finishes.
        if (TextUtils.isEmpty(order_id)) {
            MProgressDialog.dismissProgress();
            showToast("订单不存在");
            requireActivity().finish();
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("action", "order_detail");
        map.put("order_id", order_id);
        // The callback receives either the string "0", which skips all view updates, or a
        // JSONObject holding the order detail.
        getDataPost(map, "http://api.example/open/api/order.php", true, value -> {
            final Activity activity = getActivity();
            // If the fragment has left its activity before the response arrives, only the dialog
            // is dismissed. The dismissal is posted to the main looper because there is no
            // activity to run it on.
            if (activity == null) {
                new Handler(Looper.getMainLooper()).post(MProgressDialog::dismissProgress);
                return;
            }
            if (!value.equals("0")) {
                JSONObject jsonObject = (JSONObject) value;
                JSONObject data = jsonObject.optJSONObject("data");
                JSONObject order = data.optJSONObject("order");
                // goods_info may be absent; optJSONArray then returns null, which the loop below
                // checks for.
                JSONArray goods_info = data.optJSONArray("goods_info");

                String remarks = order.optString("status_msg");
                remarks = StringFormat.notNull(remarks);
                shop_id = order.optString("shop_id");
                shop_phone = order.optString("shop_phone");
                // remarks is reassigned above, so it is copied into this effectively final
                // variable for the lambda to capture. An empty value makes the title fall back to
                // a fixed status text.
                String finalRemarks = remarks;
                // Views are touched only through runOnUiThread because the callback may arrive off
                // the main thread.
                activity.runOnUiThread(() -> {
                    //头部
                    title.setText(finalRemarks.length() == 0 ? "退款申诉中" : finalRemarks);

                    //包装费
                    pack_money.setText(order.optString("pack_money"));
                    //配送费
                    distribution_money.setText(order.optString("distribution_money"));


                    //优惠券
                    double s = order.optDouble("coupon_money");
                    // A coupon_money of 0 hides the coupon row. Any other value shows coupon_title
                    // and the amount; for example, 3.5 puts "3.5" in sub_money. optDouble yields
                    // NaN for a missing key, and NaN == 0 is false, so the row is then shown with
                    // "NaN".
                    if (s == 0) {
                        vSubMoney.setVisibility(View.GONE);
                    } else {
                        coupon_title.setText(order.optString("coupon_title"));
                        sub_money.setText(String.valueOf(s));
                        vSubMoney.setVisibility(View.VISIBLE);
                    }

                    //合计
                    total_money.setText(order.optString("order_money"));

                    coupon_money.setText(order.optString("sub_money"));

                    money.setText(order.optString("pay_money"));

                    //店铺名
                    shop_name.setText(order.optString("shop_name"));

                    // A new goods adapter is built for each response. Tapping a row posts that
                    // row's goods_id on the EventBus under the tag shop_to_goods.
                    ODGoodsItemAdapter goodsItemAdapter = new ODGoodsItemAdapter(mContext);
                    rvGoods.setAdapter(goodsItemAdapter);
                    goodsItemAdapter.setOnItemClickListener(position -> {
                        JSONObject item = goodsItemAdapter.getAllData1().get(position);
                        String goods_id = item.optString("goods_id");
                        EventBus.getDefault().post(goods_id, "shop_to_goods");
                    });
                    // Rows are added one by one in array order; a null or empty goods_info leaves
                    // the goods list empty.
                    if (goods_info != null && goods_info.length() > 0) {
                        for (int i = 0; i < goods_info.length(); i++) {
                            goodsItemAdapter.add(goods_info.optJSONObject(i));
                        }
                    }
                    //其他
                    otherAdapter.clear();
                    // The list is emptied and redrawn first, so the rows below appear in the order
                    // they are appended.
                    otherAdapter.notifyDataSetChanged();
                    // The delivery row holds the address on one line, then the name and the phone
                    // (passed through phoneHide), separated by two tabs.
                    String address = order.optString("user_address") + "\n" + order.optString("user_name") + "\t\t" + phoneHide(order.optString("user_phone"));
                    otherAdapter.add(toObj("收货信息", address));
                    otherAdapter.add(toObj("订单编号", order_id));

                    // distribution_type 1 and 2 each add a delivery-method row. Any other value
                    // adds none, including a missing key, which optInt reads as 0.
                    switch (order.optInt("distribution_type")) {
                        case 1:
                            otherAdapter.add(toObj("配送方式", "商家自送"));
                            break;
                        case 2:
                            otherAdapter.add(toObj("配送方式", "平台专送"));
                            break;
                    }

                    otherAdapter.add(toObj("下单时间", order.optString("create_time")));
                    otherAdapter.add(toObj("付款时间", order.optString("pay_time")));
                    // Unlike the other rows, the booking-time row passes an extra argument 2 to
                    // toObj.
                    otherAdapter.add(toObj("预约时间", order.optString("time"), 2));
                    otherAdapter.add(toObj("发货时间", order.optString("delivery_time")));
                    otherAdapter.add(toObj("送达时间", order.optString("confirm_time")));
                    otherAdapter.add(toObj("退款时间", order.optString("refund_update_time")));

                    // pay_type 1, 2 and 3 each add a payment-method row; any other value adds no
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
                    otherAdapter.add(toObj("备注", order.optString("remarks")));
                });
            }
            // This is queued after the view update on the same UI thread, so the dialog closes
            // once the views are filled. On a "0" response it is the only step that runs.
            activity.runOnUiThread(() -> MProgressDialog.dismissProgress());
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only resultCode is checked and requestCode is ignored. 666 sets the static
        // MyOrderActivity.canRefresh flag and finishes the host activity.
        switch (resultCode) {
            case 666:
                MyOrderActivity.canRefresh = true;
                Objects.requireNonNull(getActivity()).finish();
                break;
        }
    }

    @OnClick({R.id.back, R.id.call, R.id.action1, R.id.action2, R.id.shop_name})
    public void onViewClicked(View view) {
        // AppUtil.isFastClick gates every button here, on top of the debouncing listeners that the
        // binding attaches.
        if (AppUtil.isFastClick()) return;
        switch (view.getId()) {
            case R.id.back:
                requireActivity().finish();
                break;
            case R.id.call:
                call(shop_phone);
                break;
            case R.id.action1://取消申诉
                // The callback casts value to JSONObject, shows its msg, sets the refresh flag and
                // closes the host activity.
                OrderUtils.getInstance().cancelAppeal(getActivity(), order_id, value -> {
                    JSONObject r = (JSONObject) value;
                    showToast(r.optString("msg"));
                    MyOrderActivity.canRefresh = true;
                    Objects.requireNonNull(getActivity()).finish();
                });
                break;
            case R.id.action2:
                // Activity4 is started with index 611 and the order id under request code 1. Its
                // result comes back to onActivityResult above.
                startActivityForResult(new Intent(mContext, Activity4.class)
                        .putExtra("index", 611)
                        .putExtra("order_id", order_id), 1);
                break;
            case R.id.shop_name:
                // Posts shop_id under the tag go_shop. shop_id is null until the order has loaded.
                EventBus.getDefault().post(shop_id, "go_shop");
                break;
        }
    }
}
