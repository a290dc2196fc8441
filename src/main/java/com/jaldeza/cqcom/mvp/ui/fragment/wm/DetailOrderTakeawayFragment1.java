/*
 * Shows one takeaway order that can still be paid, and lets the user pay for it, cancel it, call
 * the shop or open the shop. init reads order_id from the host activity's intent, sets up the
 * title fade and the info list, then calls getData. getData posts an order_detail request and
 * fills the views on the UI thread, storing shop_id and shop_phone for the click handlers. Payment
 * goes through an action sheet that rebuilds payMap with getPayMap before each pay call; balance
 * payment adds a six-digit password step. Pay-result broadcasts reach a receiver registered in
 * onStart and removed in onDestroyView, which forwards them through handler.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.wm;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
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
import com.jaldeza.cqcom.custome.ActionSheetDialogTwo;
import com.jaldeza.cqcom.mvp.adapter.ODGoodsItemAdapter;
import com.jaldeza.cqcom.mvp.adapter.RvOtherAdapter;
import com.jaldeza.cqcom.mvp.ui.activity.MyOrderActivity;
import com.jaldeza.cqcom.mvp.ui.activity.PayPwdFindActivity;
import com.jaldeza.cqcom.utils.AppUtil;
import com.jaldeza.cqcom.utils.DensityUtil;
import com.jaldeza.cqcom.utils.DialogUtils;
import com.jaldeza.cqcom.utils.OrderUtils;
import com.jaldeza.cqcom.utils.PayWayUtils;
import com.jaldeza.cqcom.utils.SpUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

public class DetailOrderTakeawayFragment1 extends BaseFragment2 {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rvOther)
    RecyclerView rvOther;
    @BindView(R.id.rvGoods)
    RecyclerView rvGoods;
    @BindView(R.id.shop_name)
    TextView shop_name;
    @BindView(R.id.pack_money)
    TextView pack_money;
    @BindView(R.id.distribution_money)
    TextView distribution_money;
    @BindView(R.id.coupon_title)
    TextView coupon_title;
    @BindView(R.id.vSubMoney)
    RelativeLayout vSubMoney;
    @BindView(R.id.sub_money)
    TextView sub_money;
    @BindView(R.id.total_money)
    TextView total_money;
    @BindView(R.id.coupon_money)
    TextView coupon_money;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.pay_status)
    TextView pay_status;
    @BindView(R.id.netScrollView)
    NestedScrollView netScrollView;


    /**
     * Read from the host activity's intent in init; an empty value makes getData close the screen
     * before any request is sent.
     */
    private String order_id;
    /**
     * shop_id and shop_phone stay null until the detail response arrives; they are written on the
     * response thread and read by onViewClicked.
     */
    private String shop_id;
    private String shop_phone;


    @Override
    protected int setLayoutId() {
        return R.layout.f_detail_order_wm1;
    }

    @Override
    protected void init() {
        pay_status.setText("应付款:");
        order_id = requireActivity().getIntent().getStringExtra("order_id");
        netScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The threshold is 65 dp in pixels for the current density, e.g. 195 px at density
                // 3.
                int max = DensityUtil.dp2px(mContext, 65);
                if (scrollY > max) { //当前下滑距离超出最大距离
                    title.setAlpha((float) scrollY / max);  //标题栏渐出
                } else {
                    // Hidden while scrollY is at or below the threshold; just above it the ratio
                    // is already over 1 (196 / 195 ≈ 1.005 at density 3), so the title shows fully
                    // as soon as the threshold is passed.
                    title.setAlpha(0);
                }
            }
        });
        // Created once here and reused; getData clears it before each refill.
        otherAdapter = new RvOtherAdapter(mContext);
        rvOther.setAdapter(otherAdapter);
        // The progress dialog shown here is dismissed on every way out of getData: the empty-id
        // branch, the detached branch and the final runOnUiThread.
        MProgressDialog.showProgress(requireActivity());
        getData();
    }

    private RvOtherAdapter otherAdapter;

    private void getData() {

        // With no order id there is nothing to load, so the progress dialog and the screen are
        // both closed.
        if (TextUtils.isEmpty(order_id)) {
            MProgressDialog.dismissProgress();
            showToast("订单不存在");
            requireActivity().finish();
            return;
        }

        Map<String, String> map = new HashMap<>();
        map.put("action", "order_detail");
        map.put("order_id", order_id);
        // The callback may run off the main thread, so every view change below goes through
        // runOnUiThread or handler.
        getDataPost(map, "http://shop.example/open/api/order.php", true, response -> {
            final Activity activity = getActivity();
            // A null activity means the fragment is detached; only the progress dialog is closed,
            // via the fragment's handler, and the response is dropped.
            if (activity == null) {
                handler.post(MProgressDialog::dismissProgress);
                return;
            }
            // A response equal to "0" marks a failed request; only otherwise is it cast to
            // JSONObject and parsed.
            if (!response.equals("0")) {
                JSONObject json = (JSONObject) response;
                JSONObject data = json.optJSONObject("data");
                JSONObject order = data.optJSONObject("order");
                JSONArray goods_info = data.optJSONArray("goods_info");
                String status_msg = order.optString("status_msg");
                // Stored before the UI update so the call and shop_name clicks can use them.
                shop_id = order.optString("shop_id");
                shop_phone = order.optString("shop_phone");
                activity.runOnUiThread(() -> {
                    title.setText(status_msg);
                    pack_money.setText(order.optString("pack_money"));
                    distribution_money.setText(order.optString("distribution_money"));
                    // A coupon_money of 0 hides the discount row; otherwise the value is shown
                    // through double-to-string concatenation, e.g. 3.5 shows "3.5" and 5 shows
                    // "5.0".
                    double youhui_money = order.optDouble("coupon_money");
                    if (youhui_money == 0) {
                        vSubMoney.setVisibility(View.GONE);
                    } else {
                        coupon_title.setText(order.optString("coupon_title"));
                        sub_money.setText(youhui_money + "");
                        vSubMoney.setVisibility(View.VISIBLE);
                    }
                    // The keys cross over here: order field sub_money fills the coupon_money view,
                    // while coupon_money above fills sub_money.
                    total_money.setText(order.optString("order_money"));
                    coupon_money.setText(order.optString("sub_money"));
                    money.setText(order.optString("money"));


                    shop_name.setText(order.optString("shop_name"));

                    // A fresh goods adapter per response replaces any earlier list; tapping an
                    // item posts its goods_id on the EventBus under the "shop_to_goods" tag.
                    ODGoodsItemAdapter adapter = new ODGoodsItemAdapter(mContext);
                    rvGoods.setAdapter(adapter);
                    adapter.setOnItemClickListener(position -> {
                        JSONObject object = adapter.getAllData1().get(position);
                        EventBus.getDefault().post(object.optString("goods_id"), "shop_to_goods");
                    });
                    if (goods_info != null && goods_info.length() > 0) {
                        for (int i = 0; i < goods_info.length(); i++) {
                            adapter.add(goods_info.optJSONObject(i));
                        }
                    }

                    // Clearing first keeps a repeated load from stacking duplicate rows.
                    otherAdapter.clear();
                    otherAdapter.notifyDataSetChanged();
                    // Receiving row: the address on the first line, then the name and the phone
                    // passed through phoneHide, separated by two tabs.
                    String address = order.optString("user_address") + "\n" + order.optString("user_name") + "\t\t" + phoneHide(order.optString("user_phone"));
                    otherAdapter.add(toObj("收货信息", address));
                    otherAdapter.add(toObj("订单编号", order_id));
                    // Only types 1 and 2 add a delivery-mode row; any other value, including the 0
                    // that optInt returns for a missing field, adds none.
                    int distribution_type = order.optInt("distribution_type");
                    switch (distribution_type) {
                        case 1:
                            otherAdapter.add(toObj("配送方式", "商家自送"));

                            break;
                        case 2:
                            otherAdapter.add(toObj("配送方式", "平台专送"));

                            break;
                    }
                    otherAdapter.add(toObj("下单时间", order.optString("create_time")));
                    // Unlike the other rows, this one passes an extra argument 2 to toObj.
                    otherAdapter.add(toObj("预约时间", order.optString("time"), 2));
                    otherAdapter.add(toObj("备注", order.optString("remarks")));

                });

            }
            // Runs whether or not the response was "0", so the progress dialog closes whenever the
            // activity is attached.
            activity.runOnUiThread(() -> {
                MProgressDialog.dismissProgress();
            });
        });
    }


    private Dialog payDialog;

    @OnClick({R.id.back, R.id.action1, R.id.action2, R.id.call, R.id.shop_name})
    public void onViewClicked(View view) {
        // AppUtil.isFastClick drops repeated taps, so a double tap cannot start two payments or
        // cancellations.
        if (AppUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                requireActivity().finish();
                break;
            case R.id.action1:
                pay();
                break;
            case R.id.action2:
                // When cancelOrder2 reports back, its msg is shown, MyOrderActivity.canRefresh is
                // set and the screen closes.
                OrderUtils.getInstance().cancelOrder2(requireActivity(), order_id, response -> {
                    JSONObject json = (JSONObject) response;
                    requireActivity().runOnUiThread(() -> {
                        MyOrderActivity.canRefresh = true;
                        showToast(json.optString("msg"));
                        requireActivity().finish();
                    });

                });
                break;
            case R.id.call:
                call(shop_phone);
                break;
            case R.id.shop_name:
                EventBus.getDefault().post(shop_id, "go_shop");
                break;
        }
    }

    private void pay() {
        // The sheet cannot be dismissed by touching outside. Each item first builds a new payMap
        // with its type code ("1", "2" or "3" in sheet order) and then hands it to PayWayUtils, so
        // getPayMap must run before the pay call.
        new ActionSheetDialogTwo(mContext).builder().setCancelable(false).setCancleColor2().setTitleColor()
                .setCanceledOnTouchOutside(false)
                .addSheetItem("微信", ActionSheetDialogTwo.SheetItemColorTT.Black,
                        which -> {

                            getPayMap("1");
                            PayWayUtils.getInstance().PayWX(requireActivity(), payMap);
                        })
                .addSheetItem("支付宝", ActionSheetDialogTwo.SheetItemColorTT.Black, which -> {
                    getPayMap("2");
                    PayWayUtils.getInstance().PayZFB(requireActivity(), payMap);

                }).addSheetItem("余额支付", ActionSheetDialogTwo.SheetItemColorTT.Black, which -> {
            // Balance payment first checks the stored password status: "1" opens the password
            // dialog, and any other value prompts the user to set a password.
            SpUtils.getPwdStatus(requireActivity(), los -> {
                requireActivity().runOnUiThread(() -> {
                    if (los.equals("1")) {
                        payDialog = DialogUtils.showPayPwd(requireActivity(), editable -> {
                            String pay = String.valueOf(editable);
                            // The dialog listener fires on each edit. Only a six-character entry
                            // sends the request, and an entry of exactly "0" opens
                            // PayPwdFindActivity instead; other lengths are ignored until more is
                            // typed.
                            if (pay.length() == 6) {
                                // passwords is added after getPayMap because getPayMap replaces
                                // the whole map.
                                getPayMap("3");

                                payMap.put("passwords", pay);
                                PayWayUtils.getInstance().PayYuE(requireActivity(), payMap, result -> {
                                    requireActivity().runOnUiThread(() -> {
                                        payDialog.dismiss();
                                        JSONObject data1 = (JSONObject) result;
                                        // Code 200 counts as paid: the order list is flagged for
                                        // refresh and the screen closes; any other code only shows
                                        // a failure toast.
                                        if (data1.optInt("code") == 200) {
                                            MyOrderActivity.canRefresh = true;

                                            showToast("支付成功");
                                            requireActivity().finish();
                                        } else {
                                            showToast("支付失败");
                                        }
                                    });

                                });
                                payDialog.dismiss();
                            } else if (pay.equals("0")) {
                                Intent intent = new Intent(mContext, PayPwdFindActivity.class);
                                intent.putExtra("uphone", "");
                                startActivity(intent);
                            }
                        });

                    } else {
                        DialogUtils.showSetPwd(requireActivity());
                    }
                });


            });
        })
                .show();
    }

    /**
     * Rebuilt by getPayMap on each sheet choice, so a passwords entry from a balance attempt never
     * carries into a later request.
     */
    private HashMap<String, String> payMap;

    private void getPayMap(String type) {
        payMap = new HashMap<>();
        payMap.put("action", "to_pay");
        payMap.put("token", getToken());
        payMap.put("order_id", order_id);
        payMap.put("type", type);
    }


    @Override
    public void onStart() {
        super.onStart();
        // onStart runs each time the fragment becomes visible; isRegister keeps the receiver
        // registered only once until onDestroyView removes it.
        if (!isRegister) {
            IntentFilter filter = new IntentFilter();
            filter.addAction("action.pay.finish");//支付成功
            filter.addAction("action.pay.fail");//支付失败
            recommendRecevier = new PayRecevier();
            mContext.registerReceiver(recommendRecevier, filter);
            isRegister = true;
        }
    }

    private boolean isRegister;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters only if registered, so registration and removal stay paired across repeated
        // view creation.
        if (isRegister) {
            mContext.unregisterReceiver(recommendRecevier);
            isRegister = false;
        }
    }

    private PayRecevier recommendRecevier;

    /**
     * Turns the two pay broadcasts into handler messages, what 1 for finish and what 2 for fail;
     * other actions are ignored.
     */
    private class PayRecevier extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("action.pay.finish".equals(intent.getAction())) {
                // 通过Message来传递intent
                Message msg = new Message();
                msg.what = 1;
                msg.obj = intent;
                handler.sendMessage(msg);
            } else if ("action.pay.fail".equals(intent.getAction())) {
                Message msg = new Message();
                msg.what = 2;
                msg.obj = intent;
                handler.sendMessage(msg);
            }
        }
    }

    /**
     * Handles messages on the looper of the thread that created the fragment. what 1 sets
     * MyOrderActivity.canRefresh and closes the screen, what 2 shows a failure toast, and
     * returning true marks the message as handled.
     */
    private Handler handler = new Handler(msg -> {
        switch (msg.what) {
            case 1:
                MyOrderActivity.canRefresh = true;
                requireActivity().finish();
                break;
            case 2:
                showToast("支付失败!");
                break;
            default:
                break;
        }

        return true;
    });
}
