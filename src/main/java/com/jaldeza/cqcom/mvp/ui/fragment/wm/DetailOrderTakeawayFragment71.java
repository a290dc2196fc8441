/*
 * Shows the detail of one takeaway order, whose id comes from the host activity's intent extra
 * order_id. init sets up a title that depends on scrolling and the other-info list, shows a
 * progress dialog, and calls getData. getData posts an order_detail request and fills the views
 * from the JSON reply on the UI thread. The reply also stores shop_id, shop_phone and qs_mobile,
 * which onViewClicked later reads to open the shop, place calls or pass the order on, so those
 * actions depend on a reply having arrived. getData dismisses the dialog from init on the empty-id
 * path, on the detached path and after a reply.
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

import org.json.JSONArray;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

public class DetailOrderTakeawayFragment71 extends BaseFragment2 {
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
     * order_id is read once in init. The shop and contact fields below stay null until a reply
     * arrives, so clicks made before then pass null onward.
     */
    private String order_id;
    private String shop_phone;
    private String shop_id;
    private String qs_mobile;
    /**
     * Created once in init and reused; each reply clears it and fills it again.
     */
    private RvOtherAdapter otherAdapter;

    public DetailOrderTakeawayFragment71() {
    }

    @Override
    protected int setLayoutId() {
        return R.layout.f_detail_order_wm71;
    }


    @Override
    protected void init() {
        // requireActivity throws if the fragment is detached. A missing extra leaves order_id
        // null, which getData's isEmpty check handles the same way as an empty id.
        order_id = requireActivity().getIntent().getStringExtra("order_id");
        netScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // The 65dp threshold in pixels, recomputed on every scroll event.
            int dp2px = DensityUtil.dp2px(mContext, 65);
            // Up to the threshold the title is fully transparent. Past it, the alpha is scrollY
            // divided by the threshold, which is already above 1; with a 130px threshold, scrollY
            // 140 gives about 1.08. There is therefore no gradual value between 0 and 1.
            if (scrollY > dp2px) {
                title.setAlpha(scrollY / (float) dp2px);
            } else {
                title.setAlpha(0);
            }
        });
        otherAdapter = new RvOtherAdapter(mContext);
        rvOther.setAdapter(otherAdapter);
        // Shown before getData so that both getData's early exit and its reply callback have a
        // dialog to dismiss.
        MProgressDialog.showProgress(requireActivity());
        getData();
    }

    private void getData() {
        // With no order id, no request is sent: the dialog is dismissed, a toast is shown and the
        // host activity is closed.
        if (TextUtils.isEmpty(order_id)) {
            MProgressDialog.dismissProgress();
            showToast("订单不存在");
            requireActivity().finish();
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("action", "order_detail");
        map.put("order_id", order_id);
        // The reply handler may run after the fragment has left its activity, so it checks
        // getActivity before touching any views.
        getDataPost(map, "http://api.example/open/api/order.php", true, (response) -> {
            final Activity activity = getActivity();
            if (activity == null) {
                // With no activity there is no runOnUiThread to use, so the dismiss is posted
                // straight to the main looper and nothing else is done.
                new Handler(Looper.getMainLooper()).post(MProgressDialog::dismissProgress);
                return;
            }
            // A reply equal to the string 0 skips filling the views. Any other reply is cast to
            // JSONObject and is expected to hold data.order and data.goods_info.
            if (!response.equals("0")) {
                JSONObject jobj = (JSONObject) response;
                JSONObject data = jobj.optJSONObject("data");
                JSONObject order = data.optJSONObject("order");
                JSONArray goods_info = data.optJSONArray("goods_info");
                String status_msg = order.optString("status_msg");

                //商家信息
                shop_id = order.optString("shop_id");
                // Stored outside the runOnUiThread block, ahead of the view update, for later use
                // by onViewClicked.
                shop_phone = order.optString("shop_phone");
                qs_mobile = order.optString("dm_mobile");
                activity.runOnUiThread(() -> {
                    title.setText(status_msg);
                    //商家小计
                    pack_money.setText(order.optString("pack_money"));
                    distribution_money.setText(order.optString("distribution_money"));
                    // optDouble returns NaN for a missing key, and NaN never equals 0, so only an
                    // explicit zero hides the coupon row. For example, coupon_money 5 shows 5.0 in
                    // sub_money.
                    double sub_money_temp = order.optDouble("coupon_money");
                    if (sub_money_temp == 0) {//无优惠券
                        vSubMoney.setVisibility(View.GONE);
                    } else {
                        coupon_title.setText(order.optString("coupon_title"));
                        sub_money.setText(String.valueOf(sub_money_temp));
                        vSubMoney.setVisibility(View.VISIBLE);
                    }

                    // TextView names and JSON keys cross over here: the coupon_money view shows
                    // the sub_money key, while the sub_money view above shows coupon_money.
                    total_money.setText(order.optString("order_money"));
                    coupon_money.setText(order.optString("sub_money"));
                    money.setText(order.optString("pay_money"));

                    shop_name.setText(order.optString("shop_name"));
                    // A fresh goods adapter replaces the previous one on each reply, so goods rows
                    // from an earlier reply are not kept.
                    ODGoodsItemAdapter adapter = new ODGoodsItemAdapter(mContext);
                    rvGoods.setAdapter(adapter);
                    // Clicking a goods row posts that row's goods_id on the default EventBus under
                    // the tag shop_to_goods; position indexes getAllData1 of this same adapter.
                    adapter.setOnItemClickListener(position -> {
                        JSONObject goods_obj = adapter.getAllData1().get(position);
                        EventBus.getDefault().post(goods_obj.optString("goods_id"), "shop_to_goods");
                    });
                    //商品信息
                    if (goods_info != null && goods_info.length() > 0) {
                        for (int j = 0; j < goods_info.length(); j++) {
                            JSONObject obj = goods_info.optJSONObject(j);
                            adapter.add(obj);
                        }
                    }

                    // Clearing first keeps a repeated reply from doubling the info rows; the rows
                    // are then added in display order.
                    otherAdapter.clear();
                    otherAdapter.notifyDataSetChanged();
                    //收货信息
                    String userinfo = "";
                    userinfo += order.optString("user_address");
                    userinfo += "\n";
                    userinfo += order.optString("user_name");
                    userinfo += "\t\t";
                    userinfo += phoneHide(order.optString("user_phone"));
                    otherAdapter.add(toObj("收货信息", userinfo));
                    otherAdapter.add(toObj("订单编号", order_id));
                    // Only distribution_type 1 or 2 adds a delivery-method row. Any other value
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
                    otherAdapter.add(toObj("预约时间", order.optString("time"), 2));
                    otherAdapter.add(toObj("发货时间", order.optString("delivery_time")));
                    otherAdapter.add(toObj("送达时间", order.optString("confirm_time")));

                    // In the same way, pay_type 1, 2 or 3 adds one payment-method row, and any
                    // other value adds none.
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

            // Runs after the fill block has either run or been queued on the UI thread, and it
            // also runs when the reply was 0.
            activity.runOnUiThread(MProgressDialog::dismissProgress);
        });
    }

    /**
     * Clicks arrive through the view binding and are matched by id; an id with no case does
     * nothing.
     */
    @OnClick({R.id.back, R.id.call, R.id.call2, R.id.action2, R.id.shop_name, R.id.order_del})
    public void onViewClicked(View view) {
        // Returns early when AppUtil.isFastClick reports true. This check applies on top of the
        // debouncing listener that delivered the click.
        if (AppUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.order_del:
                // When the delete call returns, this sets MyOrderActivity.canRefresh, shows the
                // reply's msg and closes the host activity, all on the UI thread.
                OrderUtils.getInstance().delOrder2(requireActivity(), order_id, response -> {
                    JSONObject jobj = (JSONObject) response;
                    requireActivity().runOnUiThread(() -> {
                        MyOrderActivity.canRefresh = true;
                        showToast(jobj.optString("msg"));
                        requireActivity().finish();
                    });
                });
                break;
            case R.id.shop_name:
                // Posts shop_id under the tag go_shop; before a reply arrives, shop_id is null.
                EventBus.getDefault().post(shop_id, "go_shop");
                break;
            case R.id.back:
                requireActivity().finish();
                break;
            case R.id.call:
                call(shop_phone);
                break;
            case R.id.call2:
                // qs_mobile holds the dm_mobile value taken from the reply.
                call(qs_mobile);
                break;
            case R.id.action2:
                // Opens Activity3 with the order id and the fixed extras index 678 and status 7.
                startActivity(new Intent(mContext, Activity3.class)
                        .putExtra("index", 678)
                        .putExtra("order_id", order_id)
                        .putExtra("status", 7)
                );
                break;
        }
    }
}
