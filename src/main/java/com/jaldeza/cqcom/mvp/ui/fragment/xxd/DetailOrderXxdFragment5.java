/*
 * Shows the detail screen of one order. init reads order_id from the host activity's intent, sets
 * up the fading title and the info list, shows a progress dialog and calls getData. getData posts
 * an order_detail request; its callback stores shop_id and shop_phone and then, on the UI thread,
 * fills the money views, a goods list and the label/value rows of otherAdapter. It then dismisses
 * the dialog as long as an activity is still attached. onViewClicked uses the stored shop_id,
 * shop_phone and order_id for the back, call, shop and delete actions.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.xxd;

import android.app.Activity;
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
import com.jaldeza.cqcom.utils.DensityUtil;
import com.jaldeza.cqcom.utils.OrderUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

public class DetailOrderXxdFragment5 extends BaseFragment2 {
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
     * shop_id and shop_phone stay null until a detail response arrives, so a call or shop click
     * before then passes null on.
     */
    private String order_id,shop_id,shop_phone;
    /**
     * Created once in init and reused; each response clears it before refilling it.
     */
    private RvOtherAdapter otherAdapter;

    @Override
    protected int setLayoutId() {
        return R.layout.f_detail_order_xxd5;
    }

    @Override
    protected void init() {
        // A missing extra leaves order_id null, which getData treats as an unknown order.
        order_id = requireActivity().getIntent().getStringExtra("order_id");
        netScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Up to the threshold that dp2px returns for 65, the title is fully transparent. Past
            // it, alpha is scrollY divided by the threshold, so it jumps to just over 1 and keeps
            // rising. With a threshold of 130, for example, scrollY 100 gives 0 and scrollY 260
            // gives 2.0.
            int hight = DensityUtil.dp2px(mContext,65);
            if (scrollY > hight) {
                title.setAlpha((float) scrollY / hight);
            }else {
                title.setAlpha(0);
            }
        });
        otherAdapter = new RvOtherAdapter(mContext);
        rvOther.setAdapter(otherAdapter);
        // Dismissed either in getData's early exit or at the end of the response callback.
        MProgressDialog.showProgress(requireActivity());
        getData();
    }

    private void getData() {
        // With no order id no request is sent: the dialog closes, a toast reports the missing
        // order and the host activity finishes.
        if (TextUtils.isEmpty(order_id)){
            MProgressDialog.dismissProgress();
            showToast("订单不存在");
            requireActivity().finish();
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("action", "order_detail");
        map.put("order_id",order_id);
        getDataPost(map, "https://api.shop.example/open/api/order.php", true, result -> {
            // The response can arrive after the fragment has left its activity; then the callback
            // returns without touching views or dismissing the dialog.
            Activity activity = getActivity();
            if (activity == null) {
                return;
            }
            // Any result other than the string "0" is cast to a JSONObject expected to hold
            // data.order and data.goods_info.
            if (!result.equals("0")) {
                JSONObject objData = (JSONObject) result;
                JSONObject dataData = objData.optJSONObject("data");
                JSONObject objOrder = dataData.optJSONObject("order");
                JSONArray objGoods = dataData.optJSONArray("goods_info");
                // Assigned before the UI post so the click handlers can read them; a "0" result
                // leaves them unchanged.
                shop_id = objOrder.optString("shop_id");
                shop_phone = objOrder.optString("shop_phone");

                activity.runOnUiThread(() -> {
                    title.setText(objOrder.optString("status_msg"));

                    double coupon = objOrder.optDouble("coupon_money");
                    // A coupon of exactly 0 hides the discount row. Any other value is shown in
                    // double form, so 5 appears as 5.0.
                    if (coupon == 0){
                        vSubMoney.setVisibility(View.GONE);
                    }else {
                        sub_money.setText(String.valueOf(coupon));
                        vSubMoney.setVisibility(View.VISIBLE);
                    }
                    total_money.setText(objOrder.optString("order_money"));
                    coupon_money.setText(objOrder.optString("sub_money"));
                    money.setText(objOrder.optString("pay_money"));

                    shop_name.setText(objOrder.optString("shop_name"));
                    // Each response builds a fresh goods adapter, so goods from an earlier
                    // response are not kept.
                    ODGoodsItemAdapter goodsAdapter = new ODGoodsItemAdapter(mContext);
                    rvGoods.setAdapter(goodsAdapter);

                    goodsAdapter.setOnItemClickListener(postion -> {
                        JSONObject goods = goodsAdapter.getAllData1().get(postion);
                        // The position indexes the adapter's own data, and the tapped item's
                        // goods_id is posted to EventBus subscribers tagged "shop_to_goods".
                        EventBus.getDefault().post(goods.optString("goods_id"), "shop_to_goods");
                    });
                    // A missing or empty goods_info array leaves the goods list empty.
                    if (objGoods != null && objGoods.length() > 0) {
                        for (int i = 0; i < objGoods.length(); i++) {
                            JSONObject goods = objGoods.optJSONObject(i);
                            goodsAdapter.add(goods);
                        }
                    }
                    // Clearing first keeps rows from a previous response from piling up in the
                    // reused adapter.
                    otherAdapter.clear();
                    otherAdapter.notifyDataSetChanged();
                    otherAdapter.add(toObj("订单编号", order_id));
                    int type = objOrder.optInt("type");
                    // Only types 1, 2 and 3 add a consumption-method row. Any other value,
                    // including the 0 that optInt returns for a missing key, adds none.
                    switch (type){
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
                    otherAdapter.add(toObj("下单时间", objOrder.optString("create_time")));
                    otherAdapter.add(toObj("付款时间", objOrder.optString("pay_time")));
                    otherAdapter.add(toObj("预约时间", objOrder.optString("time"),2));
                    otherAdapter.add(toObj("核销时间", objOrder.optString("check_time")));
                    int pay_type = objOrder.optInt("pay_type");
                    // pay_type follows the same rule: 1, 2 or 3 adds a payment-method row, and
                    // anything else adds none.
                    switch (pay_type){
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

                    otherAdapter.add(toObj("联系方式", phoneHide(objOrder.optString("user_phone"))));
                    otherAdapter.add(toObj("备注", objOrder.optString("remarks")));

                });
            }
            // Runs after both "0" and data results, so the dialog closes whenever the activity is
            // still attached.
            activity.runOnUiThread(MProgressDialog::dismissProgress);
        });
    }

    @OnClick({R.id.back, R.id.call, R.id.shop_name, R.id.action2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                requireActivity().finish();
                break;
            case R.id.call:
                call(shop_phone);
                break;
            case R.id.shop_name:
                EventBus.getDefault().post(shop_id,"go_shop");
                break;
            case R.id.action2:
                // On the delete callback the result is read as a JSONObject. canRefresh is set on
                // MyOrderActivity, the msg text is shown as a toast and the activity finishes.
                OrderUtils.getInstance().delOrder2(requireActivity(), order_id, result -> {
                    JSONObject obj = (JSONObject) result;
                    requireActivity().runOnUiThread(() -> {
                        MyOrderActivity.canRefresh = true;
                        showToast(obj.optString("msg"));
                        requireActivity().finish();
                    });
                });
                break;
        }
    }
}
