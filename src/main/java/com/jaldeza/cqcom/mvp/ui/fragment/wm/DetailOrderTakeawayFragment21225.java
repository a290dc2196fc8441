/*
 * Shows one takeaway order's details inside a fragment and offers actions on it. init reads
 * order_id from the host activity's intent, hooks the title fade to scrolling, shows a progress
 * dialog and calls getData. getData posts an order_detail request; its callback copies shop_id,
 * shop_phone and dm_mobile into fields and fills the price views and two lists on the UI thread.
 * onViewClicked then uses those fields to dial, open the shop or delete the order, so those
 * actions depend on the request having returned. Deleting the order, or returning from the
 * evaluation screen with one of two result codes, sets MyOrderActivity.canRefresh and finishes the
 * activity.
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
import com.jaldeza.cqcom.mvp.ui.activity.EvaluationXxdActivity;
import com.jaldeza.cqcom.mvp.ui.activity.MyOrderActivity;
import com.jaldeza.cqcom.utils.AppUtil;
import com.jaldeza.cqcom.utils.DensityUtil;
import com.jaldeza.cqcom.utils.OrderUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

public class DetailOrderTakeawayFragment21225 extends BaseFragment2 {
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
     * Created once in init. getData clears and refills it on each load, whereas the goods list
     * gets a new adapter each time.
     */
    private RvOtherAdapter otherAdapter;
    private String order_id;
    private String shop_id;
    @BindView(R.id.pack_money)
    TextView pack_money;
    @BindView(R.id.distribution_money)
    TextView distribution_money;
    @BindView(R.id.coupon_title)
    TextView coupon_title;
    @BindView(R.id.action2)
    TextView action2;
    /**
     * Both phone numbers come from the order response and stay null until it arrives.
     */
    private String shop_phone;
    private String dm_mobile;

    @Override
    protected int setLayoutId() {
        return R.layout.f_detail_order_wm21225;
    }

    @Override
    protected void init() {
        order_id = requireActivity().getIntent().getStringExtra("order_id");
        netScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // The threshold of 65dp is converted to pixels for the current screen density.
            int dp = DensityUtil.dp2px(mContext, 65.0F);
            // Up to the threshold the title is fully transparent; past it the alpha is scrollY
            // divided by the threshold, which is already above 1. For example, with a 130 px
            // threshold a scrollY of 195 gives 1.5.
            if (scrollY > dp) {
                title.setAlpha((float) scrollY / dp);
            } else {
                title.setAlpha(0);
            }
        });
        otherAdapter = new RvOtherAdapter(mContext);
        rvOther.setAdapter(otherAdapter);
        // The dialog is dismissed on each of getData's return paths: the empty-id return, the
        // detached case and the end of the callback.
        MProgressDialog.showProgress(requireActivity());
        getData();
    }

    private void getData() {
        // Without an order id there is nothing to request, so the screen is closed right away with
        // a message.
        if (TextUtils.isEmpty(order_id)) {
            MProgressDialog.dismissProgress();
            showToast("订单不存在");
            requireActivity().finish();
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("action", "order_detail");
        params.put("order_id", order_id);
        // The callback posts all view work through runOnUiThread rather than touching views
        // directly.
        getDataPost(params, "http://shop.example/open/api/order.php", true, o -> {
            final Activity activity = getActivity();
            // getActivity returns null once the fragment is detached. In that case no views are
            // touched, and the dialog is dismissed through the main looper instead.
            if (activity == null) {
                new Handler(Looper.getMainLooper()).post(MProgressDialog::dismissProgress);
                return;
            }
            // A callback value equal to the string "0" skips all parsing; any other value is cast
            // and read as the JSON response.
            if (!o.equals("0")) {
                JSONObject response = (JSONObject) o;
                JSONObject data = response.optJSONObject("data");
                JSONObject order = data.optJSONObject("order");
                JSONArray goods_info = data.optJSONArray("goods_info");
                String status_msg = order.optString("status_msg");
                // These fields are assigned on the callback thread before the UI runnable is
                // posted, so click handlers see them once the response has been handled.
                shop_id = order.optString("shop_id");
                shop_phone = order.optString("shop_phone");
                dm_mobile = order.optString("dm_mobile");
                activity.runOnUiThread(() -> {
                    title.setText(status_msg);
                    pack_money.setText(order.optString("pack_money"));
                    distribution_money.setText(order.optString("distribution_money"));
                    // optDouble yields NaN for a missing or non-numeric value, and NaN never
                    // equals 0, so only an actual 0 hides the coupon row.
                    double couponMoney = order.optDouble("coupon_money");
                    if (couponMoney == 0) {
                        vSubMoney.setVisibility(View.GONE);
                    } else {
                        coupon_title.setText(order.optString("coupon_title"));
                        sub_money.setText(String.valueOf(couponMoney));
                        vSubMoney.setVisibility(View.VISIBLE);
                    }
                    total_money.setText(order.optString("order_money"));//总价
                    coupon_money.setText(order.optString("sub_money"));
                    money.setText(order.optString("pay_money"));//付款金额
                    shop_name.setText(order.optString("shop_name"));
                    ODGoodsItemAdapter adapter1 = new ODGoodsItemAdapter(mContext);
                    rvGoods.setAdapter(adapter1);
                    // A tap on a goods row posts that row's goods_id on EventBus with the tag
                    // shop_to_goods; p indexes adapter1's data.
                    adapter1.setOnItemClickListener(p -> {
                        JSONObject item = adapter1.getAllData1().get(p);
                        EventBus.getDefault().post(item.optString("goods_id"),"shop_to_goods");
                    });
                    // A missing or empty goods_info array leaves the goods list empty.
                    if (goods_info != null && goods_info.length() > 0) {
                        for (int i = 0; i < goods_info.length(); i++) {
                            adapter1.add(goods_info.optJSONObject(i));
                        }
                    }
                    // Clearing first keeps a reload from appending a second set of rows.
                    otherAdapter.clear();
                    otherAdapter.notifyDataSetChanged();
                    // The address fills the first line, followed by the name and the phone as
                    // returned by phoneHide, separated by two tabs.
                    String collectAddress = order.optString("user_address") + "\n" + order.optString("user_name") + "\t\t" + phoneHide(order.optString("user_phone"));
                    otherAdapter.add(toObj("收货信息", collectAddress));
                    otherAdapter.add(toObj("订单编号", order_id));
                    // Only types 1 and 2 add a delivery-method row; any other value adds none. The
                    // same holds below for pay_type values outside 1 to 3.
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
                    otherAdapter.add(toObj("预约时间", order.optString("time"), 2));
                    otherAdapter.add(toObj("发货时间", order.optString("delivery_time")));
                    otherAdapter.add(toObj("送达时间", order.optString("confirm_time")));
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
                    // action2 is hidden when the order's distribution_type is 1, and nothing in
                    // this class shows it again.
                    if(order.optInt("distribution_type") == 1)
                        action2.setVisibility(View.GONE);
                });

            }
            // This runs after the fill-in runnable is handed to runOnUiThread, so when the
            // callback is off the main thread the dialog closes after the views are filled.
            activity.runOnUiThread(MProgressDialog::dismissProgress);
        });
    }


    @OnClick({R.id.call, R.id.back, R.id.shop_name, R.id.call2, R.id.action1, R.id.order_del,R.id.action2})
    public void onViewClicked(View v) {
        // Returns with no action whenever AppUtil.isFastClick() is true, on top of the listener's
        // own debounce.
        if (AppUtil.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.call://商家电话
                call(shop_phone);
                break;
            case R.id.call2:
                call(dm_mobile);
                break;
            // Uses request code 1, but onActivityResult below checks only the result code.
            case R.id.action1:
                startActivityForResult(new Intent(mContext, EvaluationXxdActivity.class)
                        .putExtra("order_id", order_id), 1);
                break;
            case R.id.back:
                requireActivity().finish();
                break;
            case R.id.shop_name:
                EventBus.getDefault().post(shop_id, "go_shop");
                break;
            case R.id.order_del:
                // On a response the order list is flagged for refresh, the reply's msg is shown
                // and the activity closes, all on the UI thread.
                OrderUtils.getInstance().delOrder2(requireActivity(), order_id, response -> {
                    JSONObject object = (JSONObject) response;
                    requireActivity().runOnUiThread(()->{
                        MyOrderActivity.canRefresh = true;
                        showToast(object.optString("msg"));
                        requireActivity().finish();
                    });
                });
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Either result code 668 or 665, from any request, flags the order list for refresh and
        // closes this screen; other codes leave it open.
        if (resultCode == 668 || resultCode == 665) {
            MyOrderActivity.canRefresh = true;
            requireActivity().finish();
        }
    }
}
