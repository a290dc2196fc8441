/*
 * Shows one order's details and lets the user pay, cancel, call the shop or open the shop page.
 * init reads the order id from the hosting activity's intent, sets up the title fade and the info
 * list, shows a progress dialog and calls getData. getData posts an order_detail request and fills
 * the views on the UI thread. pay offers three channels in an action sheet. Each channel rebuilds
 * the shared payMap through getPayMap before handing it to PayWayUtils. Results of the first two
 * channels come back as broadcasts. PayRecevier catches them while registered (onStart to
 * onDestroyView) and forwards them to handler as message codes 1 or 2.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.xxd;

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

/**
 *订单详情
 */
public class DetailOrderXxdFragment1 extends BaseFragment2 {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.netScrollView)
    NestedScrollView netScrollView;
    @BindView(R.id.shop_name)
    TextView shop_name;//店名，点击跳店铺详情
    @BindView(R.id.rvGoods)
    RecyclerView rvGoods;
    @BindView(R.id.total_money)
    TextView total_money;//商品总额
    @BindView(R.id.vSubMoney)
    RelativeLayout vSubMoney;//电子券金额，没有电子券就隐藏
    @BindView(R.id.sub_money)
    TextView sub_money;//电子券
    @BindView(R.id.coupon_money)
    TextView coupon_money;//优惠卷金额
    @BindView(R.id.pay_status)
    TextView pay_status;//支付状态
    @BindView(R.id.money)//实付款
    TextView money;
    @BindView(R.id.rvOther)
    RecyclerView rvOther;

    /**
     * Taken from the intent extra "order_id" in init; if it is empty, getData closes the activity.
     */
    private String order_id;
    private RvOtherAdapter otherAdapter;
    /**
     * shop_id and shop_phone are only filled when the detail response arrives, so tapping call or
     * the shop name before that passes null.
     */
    private String shop_id;
    private String shop_phone;
    /**
     * onStart runs every time the fragment becomes visible, but unregistering happens only in
     * onDestroyView; this flag keeps the receiver from being registered twice.
     */
    private boolean isRegister;
    private PayRecevier recommendRecevier;
    private Dialog payDialog;

    /**
     * Replaced by each getPayMap call; the balance path adds "passwords" after the rebuild.
     */
    private HashMap<String, String> payMap;
    /**
     * Codes come from PayRecevier: 1 for a finished payment, 2 for a failed one; other codes are
     * ignored. Returning true marks every message as handled.
     */
    private Handler handler = new Handler(msg -> {
            switch (msg.what) {
                case 1://支付成功
                    // Static flag read by MyOrderActivity, set before finishing, as in the other
                    // success paths of this class.
                    MyOrderActivity.canRefresh = true;
                    requireActivity().finish();
                    break;
                case 2://支付失败
                    showToast("支付失败!");
                    break;
            }
        return true;
    });

    @Override
    protected void init(){
        pay_status.setText("应付款:");
        order_id = requireActivity().getIntent().getStringExtra("order_id");
        netScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // The threshold is 65dp in pixels; at density 3 it is 195. At scrollY 195 the title
            // stays invisible, and at 196 alpha becomes about 1.005, so the title appears fully
            // once the threshold is passed.
            int tmp = DensityUtil.dp2px(mContext, 65);
            if(scrollY>tmp){
                title.setAlpha((float)scrollY / (float)tmp);
            }else {
                title.setAlpha(0.0f);
            }
        });
        otherAdapter = new RvOtherAdapter(mContext);
        rvOther.setAdapter(otherAdapter);
        // Dismissed either by getData's early exit or at the end of its response callback.
        MProgressDialog.showProgress(requireActivity());
        getData();
    }

    private void getData() {
        if(TextUtils.isEmpty(order_id)){
            MProgressDialog.dismissProgress();
            showToast("订单不存在");
            requireActivity().finish();
            return;
        }
        Map<String, String> postMap = new HashMap<>();
        postMap.put("action", "order_detail");
        postMap.put("order_id", order_id);
        // The callback may run off the UI thread, which is why view updates are posted with
        // runOnUiThread.
        getDataPost(postMap, "http://shop.example/open/api/order.php", true, (data) -> {
            Activity activity = getActivity();
            // The fragment may already be detached when the response arrives; this return also
            // skips dismissing the progress dialog.
            if (activity == null) {
                return;
            }
            // A response equal to "0" fills nothing, but the progress dialog is still dismissed
            // below.
            if (!data.equals("0")) {
                JSONObject respJson = (JSONObject) data;
                JSONObject jsonData = respJson.optJSONObject("data");
                JSONObject order = jsonData.optJSONObject("order");
                JSONArray goods_list = jsonData.optJSONArray("goods_info");
                shop_id = order.optString("shop_id");
                shop_phone = order.optString("shop_phone");
                activity.runOnUiThread(() -> {
                    // Checked again because the fragment can detach between posting this runnable
                    // and running it.
                    if (getActivity() == null) return;
                    title.setText(order.optString("status_msg"));
                    double sub_moneyTmp = order.optDouble("coupon_money");
                    // The response's coupon_money drives the sub_money row, which is hidden at
                    // zero. The response's sub_money goes into coupon_money.
                    if(sub_moneyTmp==0){
                        vSubMoney.setVisibility(View.GONE);
                    }else{
                        sub_money.setText(String.valueOf(sub_moneyTmp));
                        vSubMoney.setVisibility(View.VISIBLE);
                    }
                    total_money.setText(order.optString("order_money"));
                    coupon_money.setText(order.optString("sub_money"));
                    money.setText(order.optString("money"));
                    shop_name.setText(order.optString("shop_name"));
                    // A fresh adapter for each response, so reloading replaces the goods list
                    // instead of appending to it.
                    ODGoodsItemAdapter odGoodsItemAdapter = new ODGoodsItemAdapter(mContext);
                    rvGoods.setAdapter(odGoodsItemAdapter);
                    // Posts the tapped item's goods_id on EventBus under the tag "shop_to_goods".
                    odGoodsItemAdapter.setOnItemClickListener(position -> EventBus.getDefault().post(odGoodsItemAdapter.getAllData1().get(position).optString("goods_id"),"shop_to_goods"));
                    if(goods_list!=null&&goods_list.length()>0){
                        for(int i=0;i< goods_list.length();++i){
                            odGoodsItemAdapter.add(goods_list.optJSONObject(i));
                        }
                    }

                    // otherAdapter lives for the whole fragment, so old rows are cleared before
                    // new ones are added.
                    otherAdapter.clear();
                    otherAdapter.notifyDataSetChanged();
                    otherAdapter.add(toObj("订单编号", order_id));
                    // Types 1, 2 and 3 map to delivery, pickup and in-store payment labels; any
                    // other value adds no consumption-method row.
                    switch (order.optInt("type")){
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
                    otherAdapter.add(toObj("预约时间", order.optString("time"),2));
                    otherAdapter.add(toObj("下单时间", order.optString("create_time")));
                    otherAdapter.add(toObj("联系方式", phoneHide(order.optString("user_phone"))));
                    otherAdapter.add(toObj("备注", order.optString("remarks")));
                });
            }
            // Runs for both a filled response and a "0" response.
            activity.runOnUiThread(MProgressDialog::dismissProgress);
        });
    }

    @Override
    protected int setLayoutId() {
        return R.layout.f_detail_order_xxd1;
    }

    @OnClick({R.id.back, R.id.call, R.id.action1, R.id.action2, R.id.shop_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.action1:
                pay();
                break;
            case R.id.action2:
                // The result is cast to JSONObject and its msg is shown. The refresh flag is set
                // and the activity finishes whatever msg says.
                OrderUtils.getInstance().cancelOrder2(requireActivity(),order_id,data->{
                    JSONObject dataO = (JSONObject) data;
                    requireActivity().runOnUiThread(() -> {
                        MyOrderActivity.canRefresh = true;
                        showToast(dataO.optString("msg"));
                        requireActivity().finish();
                    });
                });
                break;
            case R.id.back:
                requireActivity().finish();
                break;

            case R.id.call:
                // Null until the order detail has loaded.
                call(shop_phone);
                break;
            case R.id.shop_name:
                // Hands shop_id to whoever subscribes to "go_shop" on EventBus.
                EventBus.getDefault().post(shop_id,"go_shop");
                break;
        }
    }

    private void pay() {
        // Neither the back key nor a tap outside closes the sheet.
        new ActionSheetDialogTwo(mContext)
                .builder()
                .setCancelable(false)
                .setCancleColor2()
                .setTitleColor()
                .setCanceledOnTouchOutside(false)
                .addSheetItem("微信", ActionSheetDialogTwo.SheetItemColorTT.Black,
                        which -> {
                            // Channel codes sent as "type": "1", "2" and "3" for the three sheet
                            // items.
                            getPayMap("1");
                            PayWayUtils.getInstance()
                                    .PayWX(requireActivity(), payMap);
                        })
                .addSheetItem("支付宝", ActionSheetDialogTwo.SheetItemColorTT.Black,
                        which -> {
                            getPayMap("2");
                            PayWayUtils.getInstance()
                                    .PayZFB(requireActivity(), payMap);
                        })
                .addSheetItem("余额支付", ActionSheetDialogTwo.SheetItemColorTT.Black,
                        which -> SpUtils.getPwdStatus(requireActivity(), status ->
                                requireActivity().runOnUiThread(() -> {
                                    // A status of "1" means a payment password exists, so the
                                    // password dialog opens; any other status leads to the
                                    // set-password dialog.
                                    if (status.equals("1")) {
                                        payDialog = DialogUtils.showPayPwd(requireActivity(), input -> {
                                            String pwd = String.valueOf(input);
                                            // Exactly six characters start a balance payment.
                                            // Input "0" opens PayPwdFindActivity with an empty
                                            // "uphone". Other lengths do nothing.
                                            if (pwd.length() == 6) {
                                                getPayMap("3");
                                                payMap.put("passwords", pwd);
                                                PayWayUtils.getInstance()
                                                        .PayYuE(requireActivity(), payMap, payResult ->
                                                                requireActivity().runOnUiThread(() -> {
                                                                    // Dismissing a Dialog that is no longer showing has
                                                                    // no effect, so this call and the one right after
                                                                    // PayYuE can both run.
                                                                    payDialog.dismiss();
                                                                    JSONObject object = (JSONObject) payResult;
                                                                    int code = object.optInt("code");
                                                                    // Only code 200 counts as success; any other code,
                                                                    // including a missing one, gives the failure toast.
                                                                    if (code == 200) {
                                                                        MyOrderActivity.canRefresh = true;
                                                                        showToast("支付成功");
                                                                        requireActivity().finish();
                                                                    } else {
                                                                        showToast("支付失败");
                                                                    }
                                                                }));
                                                // Closes the password dialog as soon as the request
                                                // is started, before its result arrives.
                                                payDialog.dismiss();
                                            } else {
                                                if (pwd.equals("0")) {
                                                    Intent intent1 = new Intent(mContext, PayPwdFindActivity.class);
                                                    intent1.putExtra("uphone", "");
                                                    startActivity(intent1);
                                                }
                                            }
                                        });
                                    } else {
                                        DialogUtils.showSetPwd(requireActivity());
                                    }
                                }))).show();
    }

    private void getPayMap(String type) {
        // A new map each time, so "passwords" from an earlier balance attempt never leaks into
        // another channel's request.
        payMap = new HashMap<>();
        payMap.put("action", "to_pay");
        payMap.put("token", getToken());
        payMap.put("order_id", order_id);
        payMap.put("type", type);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!isRegister) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("action.pay.finish");
            intentFilter.addAction("action.pay.fail");
            recommendRecevier = new PayRecevier();
            // Registered on mContext rather than the view, so it must be unregistered explicitly
            // in onDestroyView.
            mContext.registerReceiver(recommendRecevier, intentFilter);
            isRegister = true;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (isRegister) {
            // After the view is recreated, the next onStart registers a new receiver because the
            // flag is reset here.
            mContext.unregisterReceiver(recommendRecevier);
            isRegister = false;
        }
    }

    private class PayRecevier extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Stays 0 for any other action, and then nothing is sent to handler.
            int to = 0;
            if ("action.pay.finish".equals(intent.getAction())) {
                to = 1;
            } else if ("action.pay.fail".equals(intent.getAction())) {
                to = 2;
            }
            if (to != 0) {
                Message ms = new Message();
                ms.what = to;
                // The intent is attached to the message, but handler only reads what.
                ms.obj = intent;
                handler.sendMessage(ms);
            }
        }
    }
}
