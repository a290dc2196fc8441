/*
 * Shows the details of one takeaway order, with the status title falling back to a
 * refund-appeal-failed message when the server sends none. init reads order_id from the hosting
 * activity's intent, sets up the scroll-driven title fade and the info-list adapter, opens a
 * progress dialog and calls getData. getData posts an order_detail request and, on the UI thread,
 * fills the prices, goods list and info rows. The reply also stores shop_id, shop_phone and
 * qs_mobile for onViewClicked, so those buttons pass null before it arrives. Activity lookups go
 * through requireActivity, which throws if the fragment is detached.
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

public class DetailOrderTakeawayFragment121 extends BaseFragment2 {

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
     * Created once in init and reused: getData clears it before each fill, while the goods adapter
     * is replaced for each response.
     */
    private RvOtherAdapter otherAdapter;
    @BindView(R.id.pack_money)
    TextView pack_money;
    @BindView(R.id.distribution_money)
    TextView distribution_money;
    @BindView(R.id.coupon_title)
    TextView coupon_title;
    /**
     * Taken from the activity intent's "order_id" extra; an empty or missing value makes getData
     * close the activity, and the delete and action2 handlers reuse it.
     */
    private String order_id;
    /**
     * Set from the order response, with dm_mobile stored as qs_mobile; read by the shop event and
     * the two call buttons.
     */
    private String shop_id, shop_phone, qs_mobile;

    @Override
    protected int setLayoutId() {
        return R.layout.f_detail_order_wmx121;
    }

    @Override
    protected void init() {
        // requireActivity throws IllegalStateException if the fragment is not attached, so this
        // assumes init runs while attached.
        order_id = requireActivity().getIntent().getStringExtra("order_id");
        // The cast selects NestedScrollView's listener type, since View's own
        // setOnScrollChangeListener overload would also accept a lambda of this shape.
        netScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            int maxDis = DensityUtil.dp2px(mContext, 65);
            // Below 65dp of scroll the title is transparent; past it the alpha is scrollY/maxDis,
            // which is already above 1. With a density of 2, maxDis is 130px: scrollY 100 gives 0
            // and scrollY 140 gives about 1.08, so the title appears at once instead of fading.
            if (scrollY > maxDis) {
                title.setAlpha(((float) scrollY) / maxDis);
            } else {
                title.setAlpha(0);
            }
        });
        otherAdapter = new RvOtherAdapter(mContext);
        rvOther.setAdapter(otherAdapter);

        // The dialog is closed by getData, either in the empty-id branch or after a reply reaches
        // a live activity.
        MProgressDialog.showProgress(requireActivity());
        getData();
    }

    private void getData() {
        // With no id, no request is sent: the dialog closes, a toast is shown and the activity
        // finishes.
        if (TextUtils.isEmpty(order_id)) {
            MProgressDialog.dismissProgress();
            showToast("订单不存在");
            requireActivity().finish();
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("action", "order_detail");
        params.put("order_id", order_id);
        // The result is either the string "0", meaning nothing to show, or a JSONObject whose
        // "data" member holds "order" and "goods_info".
        getDataPost(params, "https://api.example/open/api/order.php", true, data -> {
            final Activity activity = getActivity();
            // The callback uses getActivity, not requireActivity, so a fragment detached before
            // the reply simply skips all UI work, dismissal included.
            if (activity == null)
                return;
            if (!data.equals("0")) {
                JSONObject jsonObj = ((JSONObject) data).optJSONObject("data");
                JSONObject order_info = jsonObj.optJSONObject("order");
                JSONArray goods_info = jsonObj.optJSONArray("goods_info");
                // These fields are stored before the UI post, so the click handlers see them as
                // soon as this callback has run.
                String status_msg = StringFormat.notNull(order_info.optString("status_msg"));
                shop_id = order_info.optString("shop_id");
                shop_phone = order_info.optString("shop_phone");
                qs_mobile = order_info.optString("dm_mobile");
                // View updates are posted to the main thread. This block is queued before the
                // dismissal at the end, so the dialog closes only after the views are filled.
                activity.runOnUiThread(() -> {
                    //订单状态
                    title.setText(status_msg.length() == 0 ? "退款申诉失败" : status_msg);

                    //价格信息
                    pack_money.setText(order_info.optString("pack_money"));
                    distribution_money.setText(order_info.optString("distribution_money"));
                    double coupon = order_info.optDouble("coupon_money");
                    // A zero coupon_money hides the coupon row; otherwise the row shows
                    // coupon_title and the amount as a double, e.g. 3 is shown as "3.0".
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
                    // The position indexes the adapter's own data, so the goods_id comes from the
                    // JSON object added below; it is posted under "shop_to_goods" for whatever
                    // subscriber handles that tag.
                    goodAdapter.setOnItemClickListener(pos -> {
                        String good_id = goodAdapter.getAllData1().get(pos).optString("goods_id");
                        EventBus.getDefault().post(good_id, "shop_to_goods");
                    });
                    // A missing or empty goods_info leaves the new adapter with no rows.
                    if (goods_info != null && goods_info.length() > 0) {
                        for (int i = 0; i < goods_info.length(); i++) {
                            JSONObject obj = goods_info.optJSONObject(i);
                            goodAdapter.add(obj);
                        }
                    }

                    //其他信息
                    otherAdapter.clear();
                    // The list is emptied and refreshed before the rows are added, so a repeated
                    // load replaces rows instead of duplicating them; rows show in the order
                    // added.
                    otherAdapter.notifyDataSetChanged();
                    //收货
                    String ua = order_info.optString("user_address") + "\n" +
                            order_info.optString("user_name") + "\t\t" +
                            phoneHide(order_info.optString("user_phone"));
                    // Address on the first line, then the name and phoneHide's result for the
                    // phone on the second.
                    otherAdapter.add(toObj("收货信息", ua));
                    //订单编号
                    otherAdapter.add(toObj("订单编号", order_id));
                    //配送方式
                    int distribution_type = order_info.optInt("distribution_type");
                    // Types 1 and 2 each add a delivery-method row; any other value, including 0
                    // for a missing key, adds none.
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
                    // Pay types 1, 2 and 3 each add a payment-method row; other values, including
                    // a missing key, leave it out.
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
            // Also runs for a "0" reply, so the dialog closes even when no order was shown.
            activity.runOnUiThread(MProgressDialog::dismissProgress);
        });
    }

    @OnClick({R.id.back, R.id.call, R.id.call_qs, R.id.order_del, R.id.action2, R.id.shop_name})
    public void onViewClicked(View view) {
        // Quick repeat taps are ignored here, in addition to the binding's debouncing listener.
        if (AppUtil.isFastClick())
            return;
        switch (view.getId()) {
            case R.id.back:
                requireActivity().finish();
                break;
            case R.id.shop_name://点击店铺名进店
                // Posted for whatever subscriber listens on "go_shop"; shop_id is null until the
                // response has been read.
                EventBus.getDefault().post(shop_id, "go_shop");
                break;
            case R.id.call://呼叫商家
                // call gets the numbers that getData saved from the response.
                call(shop_phone);
                break;
            case R.id.call_qs://呼叫骑手
                call(qs_mobile);
                break;
            case R.id.order_del://删除订单
                // Objects.requireNonNull throws if the fragment is detached at tap time. When
                // delOrder2 calls back, its result is read as a JSONObject: canRefresh is set on
                // MyOrderActivity, the "msg" text is toasted and the activity closes.
                OrderUtils.getInstance().delOrder2(Objects.requireNonNull(getActivity()), order_id, msg -> {
                    JSONObject json = (JSONObject) msg;
                    Objects.requireNonNull(getActivity()).runOnUiThread(() -> {
                        MyOrderActivity.canRefresh = true;
                        showToast(json.optString("msg"));
                        Objects.requireNonNull(getActivity()).finish();
                    });
                });
                break;
            case R.id.action2:
                // Starts Activity4 with the "index" extra 611 and this order's id.
                startActivity(new Intent(mContext, Activity4.class)
                        .putExtra("index", 611)
                        .putExtra("order_id", order_id));
                break;
        }
    }
}
