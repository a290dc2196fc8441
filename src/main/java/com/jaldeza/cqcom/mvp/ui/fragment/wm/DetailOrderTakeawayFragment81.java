/*
 * Shows the detail page of one takeaway order inside a fragment. init reads the order id from the
 * host activity's intent, sets up the title fade and the info list, shows a progress dialog and
 * calls getData. getData posts an order_detail request and fills the money labels, the goods list
 * and the info rows from the response. The response also fills shop_id, shop_phone and qs_mobile,
 * which the click handler later uses to call, open the shop, delete the order or start the
 * follow-up screen; until the response arrives these three are null.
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
import com.jaldeza.cqcom.mvp.ui.activity.Activity3;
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

/**
 * 外卖：订单详情
 */
public class DetailOrderTakeawayFragment81 extends BaseFragment2 {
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
    @BindView(R.id.sub_money)
    TextView sub_money;
    @BindView(R.id.coupon_money)
    TextView coupon_money;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.vSubMoney)
    RelativeLayout vSubMoney;
    @BindView(R.id.rvOther)
    RecyclerView rvOther;
    @BindView(R.id.pack_money)
    TextView pack_money;
    @BindView(R.id.distribution_money)
    TextView distribution_money;
    @BindView(R.id.coupon_title)
    TextView coupon_title;

    private String order_id, shop_id, shop_phone, qs_mobile;
    /**
     * Created once in init and reused for every load; getData clears it before refilling.
     */
    private RvOtherAdapter otherAdapter;

    @Override
    protected int setLayoutId() {
        return R.layout.f_detail_order_wm81;
    }

    @Override
    protected void init() {
        order_id = requireActivity().getIntent().getStringExtra("order_id");
        // Scroll threshold in pixels for the title fade, converted from 65 dp for the screen
        // density.
        int min = DensityUtil.dp2px(mContext, 65);
        // The title stays transparent until the scroll passes min; after that alpha is scrollY /
        // min, so with min = 130 px a scroll of 260 gives 2, and the ratio is already above 1 the
        // moment min is crossed.
        netScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (scrollY > min) {
                title.setAlpha((float) scrollY / min);
            } else {
                title.setAlpha(0);
            }
        });
        otherAdapter = new RvOtherAdapter(mContext);
        rvOther.setAdapter(otherAdapter);
        // The dialog stays up until getData's callback dismisses it, or until getData finds no
        // order id.
        MProgressDialog.showProgress(requireActivity());
        getData();
    }

    private void getData() {
        // Without an order id there is nothing to request: the dialog is dismissed, a "订单不存在"
        // toast is shown and the host activity is closed.
        if (TextUtils.isEmpty(order_id)) {
            MProgressDialog.dismissProgress();
            showToast("订单不存在");
            requireActivity().finish();
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("action", "order_detail");
        map.put("order_id", order_id);
        getDataPost(map, "http://shop-api.example/open/api/order.php", true, result -> {
            final Activity activity = getActivity();
            // If the fragment has been detached by the time the response arrives, nothing is
            // drawn; the dialog is still dismissed by posting to the main looper, since there is
            // no activity to run on.
            if (activity == null) {
                new Handler(Looper.getMainLooper()).post(MProgressDialog::dismissProgress);
                return;
            }
            // A result equal to "0" skips all rendering and only the dismissal at the end runs;
            // any other result is cast to JSONObject.
            if (!result.equals("0")) {
                JSONObject json1 = (JSONObject) result;
                JSONObject data1 = json1.optJSONObject("data");
                // The response must contain data.order, because optJSONObject returns null for a
                // missing key and the next call on it would then throw.
                JSONObject order = data1.optJSONObject("order");
                JSONArray goods_info = data1.optJSONArray("goods_info");
                String status_msg = order.optString("status_msg");
                // Stored in fields because the click handlers read them after this callback
                // returns.
                shop_id = order.optString("shop_id");
                shop_phone = order.optString("shop_phone");
                qs_mobile = order.optString("dm_mobile");
                // Views may only be touched on the main thread, so all rendering goes through
                // runOnUiThread.
                activity.runOnUiThread(() -> {
                    //基础信息
                    title.setText(status_msg);
                    //订单信息
                    pack_money.setText(order.optString("pack_money"));
                    distribution_money.setText(order.optString("distribution_money"));
                    // A coupon amount of zero hides the whole discount row; otherwise the row
                    // shows the coupon title and this amount in the sub_money label.
                    double sub_money2 = order.optDouble("coupon_money");
                    if (sub_money2 == 0) {
                        vSubMoney.setVisibility(View.GONE);
                    } else {
                        coupon_title.setText(order.optString("coupon_title"));
                        sub_money.setText(String.valueOf(sub_money2));
                        vSubMoney.setVisibility(View.VISIBLE);
                    }
                    total_money.setText(order.optString("order_money"));
                    // The coupon_money label receives the order's sub_money field, the reverse of
                    // the pairing used in the discount row above.
                    coupon_money.setText(order.optString("sub_money"));
                    money.setText(order.optString("pay_money"));
                    //商品信息
                    shop_name.setText(order.optString("shop_name"));
                    // A new goods adapter is created on each load; clicking an item posts that
                    // item's goods_id on the EventBus under the "shop_to_goods" tag.
                    ODGoodsItemAdapter adapter = new ODGoodsItemAdapter(mContext);
                    rvGoods.setAdapter(adapter);
                    adapter.setOnItemClickListener(position -> EventBus.getDefault().post(adapter.getAllData1().get(position).optString("goods_id"), "shop_to_goods"));
                    if (goods_info != null && goods_info.length() > 0) {
                        for (int i = 0; i < goods_info.length(); i++) {
                            adapter.add(goods_info.optJSONObject(i));
                        }
                    }
                    //其他信息
                    otherAdapter.clear();
                    otherAdapter.notifyDataSetChanged();
                    // The address is on the first line, then the name and the phone passed through
                    // phoneHide on a second line, separated by two tabs.
                    String address = order.optString("user_address") + "\n" + order.optString("user_name") + "\t\t" + phoneHide(order.optString("user_phone"));
                    otherAdapter.add(toObj("收货信息", address));
                    otherAdapter.add(toObj("订单编号", order_id));
                    // Only delivery types 1 and 2 add a row; any other value leaves the delivery
                    // row out.
                    switch (order.optInt("distribution_type")) {
                        case 1:
                            otherAdapter.add(toObj("配送方式", "商家自送"));
                            break;
                        case 2:
                            otherAdapter.add(toObj("配送方式", "平台专送"));
                            break;
                        default:
                            break;
                    }
                    otherAdapter.add(toObj("下单时间", order.optString("create_time")));
                    otherAdapter.add(toObj("付款时间", order.optString("pay_time")));
                    otherAdapter.add(toObj("预约时间", order.optString("time"), 2));
                    otherAdapter.add(toObj("发货时间", order.optString("delivery_time")));
                    otherAdapter.add(toObj("送达时间", order.optString("confirm_time")));
                    // Only pay types 1 to 3 add a payment-method row; other values produce none.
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
                        default:
                            break;
                    }
                    otherAdapter.add(toObj("备注", order.optString("remarks")));
                });
            }
            // Runs for both the "0" and the data case, so the dialog closes once the response has
            // been handled.
            activity.runOnUiThread(MProgressDialog::dismissProgress);
        });
    }

    @OnClick({R.id.shop_name, R.id.back, R.id.call, R.id.call2, R.id.order_del, R.id.action2})
    public void onViewClicked(View view) {
        // Clicks that AppUtil.isFastClick judges too soon after the previous one are dropped
        // before any action.
        if (AppUtil.isFastClick()) return;// 过快点击屏蔽
        switch (view.getId()) {
            case R.id.action2:
                // Opens Activity3 with index 678, the order id and status 8 under request code 1;
                // the outcome is handled in onActivityResult.
                startActivityForResult(new Intent(mContext, Activity3.class).putExtra("index", 678).
                        putExtra("order_id", order_id).
                        putExtra("status", 8), 1);
                break;
            case R.id.back:
                requireActivity().finish();
                break;
            case R.id.call:
                call(shop_phone);
                break;
            case R.id.call2:
                call(qs_mobile);
                break;
            case R.id.order_del:
                // When the delete call returns, its result is cast to JSONObject,
                // MyOrderActivity.canRefresh is set, the server's msg is shown and the page
                // closes; requireActivity throws if the fragment was detached before the reply.
                OrderUtils.getInstance().delOrder2(requireActivity(), order_id, result_json -> {
                    JSONObject json1 = (JSONObject) result_json;
                    requireActivity().runOnUiThread(() -> {
                        MyOrderActivity.canRefresh = true;
                        showToast(json1.optString("msg"));
                        requireActivity().finish();
                    });
                });
                break;
            case R.id.shop_name:
                EventBus.getDefault().post(shop_id, "go_shop");
                break;
            default:
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the result code is checked, not requestCode; 666 sets the refresh flag and closes
        // the host activity, and any other code leaves the page as is.
        if (resultCode == 666) {
            MyOrderActivity.canRefresh = true;
            Objects.requireNonNull(getActivity()).finish();
        }
    }
}
