/*
 * Binds one order row of the order list (shop, order number, status, time, money lines, goods
 * sub-list) and wires its action buttons to server requests. setData is the entry point: the
 * order's status string picks which buttons show, and each button opens a confirm dialog or a
 * payment sheet. The dialogs call a request method that posts an action to the order endpoint. On
 * a "200" code the method either edits the row in the shared MyOrderListAdapter, removes it, or
 * asks MyOrderActivity to refresh or start a WeChat or Alipay payment. Every request shows
 * MProgressDialog first and dismisses it on the UI thread when the reply or failure arrives.
 */
package com.jaldeza.cqcom.mvp.holder;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.maning.mndialoglibrary.MProgressDialog;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.custome.ActionSheetDialogTwo;
import com.jaldeza.cqcom.custome.ActionTextDialog;
import com.jaldeza.cqcom.custome.MyListView;
import com.jaldeza.cqcom.mvp.adapter.MyOrderListAdapter;
import com.jaldeza.cqcom.mvp.model.entry.OrderGoodsBean;
import com.jaldeza.cqcom.mvp.model.entry.OrderList;
import com.jaldeza.cqcom.mvp.model.entry.WxModol;
import com.jaldeza.cqcom.mvp.ui.activity.EvaluationActivity;
import com.jaldeza.cqcom.mvp.ui.activity.MyOrderActivity;
import com.jaldeza.cqcom.mvp.ui.activity.MyOrderDetailActivity;
import com.jaldeza.cqcom.mvp.ui.activity.PayPwdFindActivity;
import com.jaldeza.cqcom.network.OkHttpClientUtils;
import com.jaldeza.cqcom.utils.AppErrorToastUtil;
import com.jaldeza.cqcom.utils.DialogUtils;
import com.jaldeza.cqcom.utils.GlideUtils;
import com.jaldeza.cqcom.utils.IntentUtils;
import com.jaldeza.cqcom.utils.OrderUtils;
import com.jaldeza.cqcom.utils.RunUIWorkUtils;
import com.jaldeza.cqcom.utils.SpUtils;
import com.jaldeza.cqcom.utils.StringFormat;
import com.jaldeza.cqcom.utils.ToastUtil;
import com.squareup.okhttp.Request;
import com.zhaoxing.view.sharpview.SharpTextView;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.simple.eventbus.EventBus;

/**
 * ViewHolder for one order card; it keeps the owning list adapter and activity so request
 * callbacks can change the list after a server reply.
 */
public class MyOrderListHolder extends BaseViewHolder<OrderList.DataBean> {
    ImageView shop_img;
    TextView orderType;
    TextView orderstattt;
    TextView shop_name2;
    SharpTextView order_state2;
    SharpTextView order_state;
    SharpTextView contact_merchant;
    MyListView listview;
    TextView create_time;
    /**
     * Password-entry dialog from DialogUtils.showPayPwd; kept as a field so its own callback can
     * dismiss it after a 6-digit password is entered.
     */
    private Dialog payDialog;
    /**
     * Form parameters of the latest request; each request method builds a new map before posting
     * it.
     */
    private HashMap<String, String> map3;
    /**
     * Message.what value for Alipay results sent to the activity's Handler, which can tell this
     * message apart by it.
     */
    private static final int SDK_PAY_FLAG = 10;
    /**
     * Owning screen, used for dialogs, starting activities, UI-thread posting, tokens and list
     * refreshes.
     */
    private MyOrderActivity mActivity;
    TextView order_number;
    LinearLayout layoutType;

    /**
     * Three money rows: order total, discount, and the amount payable or paid, each hidden or
     * shown by setData.
     */
    LinearLayout vLayout1;
    LinearLayout vLayout2;
    LinearLayout vLayout3;
    TextView money1;
    TextView money2;
    TextView money3;
    TextView money3_name;
    TextView remarks;

    /**
     * Shared list adapter; request callbacks index its data by layout position to update or delete
     * this row.
     */
    MyOrderListAdapter mMyOrderListAdapter;


    public MyOrderListHolder(ViewGroup parent, Context context, MyOrderListAdapter myOrderListAdapter) {
        super(parent, R.layout.item_my_order);
        mMyOrderListAdapter = myOrderListAdapter;

        // The cast requires the context to be a MyOrderActivity; any other context throws
        // ClassCastException while the holder is being created.
        mActivity = (MyOrderActivity) context;
        shop_img = $(R.id.shop_img);
        orderType = $(R.id.orderType);
        orderstattt = $(R.id.orderstattt);
        shop_name2 = $(R.id.shop_name2);
        order_state2 = $(R.id.order_state2);
        order_state = $(R.id.order_state);
        contact_merchant = $(R.id.contact_merchant);
        listview = $(R.id.listview);
        create_time = $(R.id.create_time);
        order_number = $(R.id.order_number);
        layoutType = $(R.id.layoutType);

        vLayout1 = $(R.id.vLayout1);
        vLayout2 = $(R.id.vLayout2);
        vLayout3 = $(R.id.vLayout3);
        money1 = $(R.id.money1);
        money2 = $(R.id.money2);
        money3 = $(R.id.money3);
        money3_name = $(R.id.money3_name);
        remarks = $(R.id.remarks);
    }

    /**
     * Converts dp to pixels by multiplying by screen density and adding 0.5 before truncation,
     * rounding positive values to the nearest pixel; e.g. 16dp at density 2.0 gives 32.5, which
     * truncates to 32, and 15dp at 1.5 gives 23.0, which stays 23.
     */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Fills the whole card from one order and resets state left over from a recycled row, so every
     * view it touches is set explicitly for each status.
     */
    @Override
    public void setData(final OrderList.DataBean data) {

        GlideUtils.getInstance().setImg(data.getLogo_pic(), shop_img);

        shop_name2.setText(String.format("%s\t", data.getShop_name()));
        // Tapping the shop name opens the shop only when the shop is open ("1") and both shop_id
        // and type are non-empty. Otherwise it shows the shop-state screen or a toast. The shop
        // itself is opened by an EventBus post tagged "go_shop".
        shop_name2.setOnClickListener(v -> {
            String open = StringFormat.notNull(data.getOpen_status());
            if (!open.equals("1")) {
                // For a closed shop, the raw open_status is passed on so the utility can choose
                // what to show for that state.
                IntentUtils.IntentShopType(mActivity, open);
                return;
            }
            if (StringFormat.notNull(data.getShop_id()).length()==0){
                ToastUtil.showShort(mActivity,"店铺信息不存在");
                return;
            }
            if (StringFormat.notNull(data.getType()).length()==0){
                ToastUtil.showShort(mActivity,"订单状态不存在");
                return;
            }
            EventBus.getDefault().post(data, "go_shop");
        });
        order_number.setText(StringFormat.notNull(data.getOrder_id()));

        orderType.setText(StringFormat.notNull(data.getStatus_msg()));
        create_time.setText(StringFormat.notNull(data.getTime()));


        // The status string drives three switches below: the order-type label, the action buttons
        // and the third money row.
        String status = StringFormat.notNull(data.getStatus());
        // Statuses "1" and "0" never show the order-type label; for other statuses type "2" or "3"
        // shows its label and type "1" hides it.
        if ("1".equals(status) || "0".equals(status)) {
            layoutType.setVisibility(View.GONE);
        } else {
            String type = StringFormat.notNull(data.getType());//订单类型 1外卖
            switch (type) {
                case "1": {
                    layoutType.setVisibility(View.GONE);
                    break;
                }
                case "2": {
                    orderstattt.setText("到店核销");
                    layoutType.setVisibility(View.VISIBLE);
                    break;
                }
                case "3": {
                    orderstattt.setText("消费买单");
                    layoutType.setVisibility(View.VISIBLE);
                    break;
                }
            }
        }


        // Both action buttons are hidden first because the view may be recycled from another
        // order; each case below shows only the buttons it needs.
        order_state.setVisibility(View.GONE);
        order_state2.setVisibility(View.GONE);
        // The contact button is rebound on every bind so it always dials the phone of the order
        // now shown.
        contact_merchant.setOnClickListener(v -> call(data.getShop_phone()));

        // Action buttons by status: "1" shows cancel and pay now; "0", "3", "5" and "7" show
        // delete; "2" and "6" may show confirm receipt; "6" also shows cancel refund. Other
        // statuses leave both buttons hidden.
        switch (status) {
            case "1": {
                order_state2.setText("取消订单");
                order_state2.setVisibility(View.VISIBLE);
                order_state2.setOnClickListener(v -> cancelOrder(data, "确认取消订单吗？"));
                order_state.setText("马上付款");
                order_state.setVisibility(View.VISIBLE);
                order_state.setOnClickListener(view -> {
                    // Payment is refused while the shop is not open; the sheet then offers WeChat
                    // (type "1"), Alipay ("2") or balance ("3"), each calling zhifubaopay with the
                    // row's position at the moment of the tap.
                    if (!"1".equals(data.getOpen_status())) {
                        ToastUtil.showShort(mActivity, "店铺未营业");
                        return;
                    }
                    new ActionSheetDialogTwo(mActivity)
                            .builder()
                            .setCancelable(false)
                            .setCancleColor2()
                            .setTitleColor()
                            .setCanceledOnTouchOutside(false)
                            .addSheetItem("微信", ActionSheetDialogTwo.SheetItemColorTT.Black, which ->
                                    zhifubaopay(data.getOrder_id(), getLayoutPosition(), "1", ""))
                            .addSheetItem("支付宝", ActionSheetDialogTwo.SheetItemColorTT.Black, which ->
                                    zhifubaopay(data.getOrder_id(), getLayoutPosition(), "2", ""))
                            .addSheetItem("余额支付", ActionSheetDialogTwo.SheetItemColorTT.Black,
                                    which -> SpUtils.getPwdStatus(mActivity, status1 -> mActivity.runOnUiThread(() -> {
                                        // Balance payment first asks for the account's password
                                        // state; "1" opens the password pad, and any other value
                                        // sends the user to set a password.
                                        if (status1.equals("1")) {
                                            payDialog = DialogUtils.showPayPwd(mActivity, s -> {
                                                String pwd = String.valueOf(s);
                                                // A 6-character entry is submitted as the payment
                                                // password and the pad closes; an entry of exactly
                                                // "0" opens the password-recovery screen with an
                                                // empty phone extra, and any other length is
                                                // ignored.
                                                if (pwd.length() == 6) {
                                                    zhifubaopay(data.getOrder_id(), getLayoutPosition(), "3", pwd);
                                                    payDialog.dismiss();
                                                } else if (pwd.equals("0")) {
                                                    Intent i = new Intent(mActivity, PayPwdFindActivity.class);
                                                    i.putExtra("uphone", "");
                                                    mActivity.startActivity(i);

                                                }
                                            });
                                        } else {
                                            DialogUtils.showSetPwd(mActivity);
                                        }
                                    }))).show();
                });

            }
            break;
            // Statuses that share the delete-order button; fall-through groups them into one case.
            case "0":
            case "3":
            case "5":
            case "7": {
                order_state2.setText("删除订单");
                order_state2.setVisibility(View.VISIBLE);
                order_state2.setOnClickListener(v -> delOrder(data, "确认删除吗？"));
            }
            break;
            case "2": {
                String type = data.getBusiness_transport_status();
                // For status "2", confirm receipt appears only when the order type is "1" and
                // business_transport_status is "3"; all other combinations show no button.
                if ("1".equals(data.getType())) {
                    if ("3".equals(type)) {
                        order_state.setText("确认收货");
                        order_state.setVisibility(View.VISIBLE);
                        order_state.setOnClickListener(v -> ConfirmCost(data, "确认收货吗？"));
                    }
                }
            }
            break;
            // Status "6" always offers cancel refund, and type "1" orders also get confirm
            // receipt.
            case "6": {
                String type = data.getType();//订单类型 1外卖
                if ("1".equals(type)) {
                    order_state.setText("确认收货");
                    order_state.setVisibility(View.VISIBLE);
                    order_state.setOnClickListener(v -> ConfirmCost(data, "确认收货吗？"));
                }

                order_state2.setText("取消退款");
                order_state2.setVisibility(View.VISIBLE);
                order_state2.setOnClickListener(v -> cancelRefund(data, "确认取消退款吗？"));
            }

            break;
        }


        // A zero total hides the first money row. Exact comparison with 0 works because the row is
        // shown for any other value, even a tiny one.
        double orderMoney = data.getOrder_money();
        if (orderMoney == 0) {
            vLayout1.setVisibility(View.GONE);
        } else {
            money1.setText(tvSize(orderMoney));
            vLayout1.setVisibility(View.VISIBLE);
        }


        double couponMoney = data.getSub_money();
        if (couponMoney == 0) {
            vLayout2.setVisibility(View.GONE);
        } else {
            money2.setText(tvSize(couponMoney));
            vLayout2.setVisibility(View.VISIBLE);
        }


        // The third row's label and amount depend on status: "1" shows the payable money, "2" to
        // "8" show pay_money, "0" hides the row. Any other status leaves the row as it was last
        // set.
        switch (status) {
            case "0":
                vLayout3.setVisibility(View.GONE);
                break;
            case "1":
                money3_name.setText("应付款");
                money3.setText(tvSize(data.getMoney()));
                vLayout3.setVisibility(View.VISIBLE);
                break;
            case "2":
            case "3":
            case "4":
            case "5":
            case "6":
            case "7":
            case "8":
                money3_name.setText("实付款");
                money3.setText(tvSize(data.getPay_money()));
                vLayout3.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }


        // A new goods adapter is built on every bind. The order id is passed to it only for status
        // "3" or "4", which is what lets its rows show the evaluate button.
        MyAdapter myAdapter = new MyAdapter(data.getOrder_goods(), getContext());
        listview.setAdapter(myAdapter);
        String statusCheck = StringFormat.notNull(data.getStatus());
        if (statusCheck.equals("4") || statusCheck.equals("3")) {
            myAdapter.setOrder_id(data.getOrder_id());
        } else {
            myAdapter.setOrder_id(null);
        }
        listview.setOnItemClickListener((parent, view, position, id) -> {

            // Clicking any goods row opens the order detail. fromTakeaway is true only for type
            // "1", and an order with no goods ignores clicks.
            if (myAdapter.getCount() == 0) {
                return;
            }
            Intent i = new Intent(mActivity, MyOrderDetailActivity.class);
            i.putExtra("order_id", StringFormat.notNull(data.getOrder_id()));
            i.putExtra("fromTakeaway", StringFormat.notNull(data.getType()).equals("1"));//是否是外卖详情
            mActivity.startActivity(i);
        });
    }


    /**
     * Formats money to two decimals and shrinks everything from the decimal point to the end to
     * 80% size. For 12.5, String.valueOf gives "12.5", which is padded to "12.50", and ".50" is
     * drawn smaller.
     */
    private SpannableString tvSize(double _money) {
        String money = String.valueOf(_money);
        // Only a one-digit fraction gets a trailing zero; e.g. 8.0 gives "8.0" and becomes "8.00",
        // while 3.25 stays "3.25".
        if (money.contains(".")) {
            String[] split = money.split("\\.");
            if (split.length == 2) {
                if (split[1].length() == 1) {
                    money = money + "0";
                }
            }
        } else {
            // A string with no dot gets ".00" appended so the indexOf(".") in the span call below
            // always finds a dot.
            money = money + ".00";
        }

        SpannableString msp = new SpannableString(money);
        // EXCLUSIVE_EXCLUSIVE keeps the span from spreading to text inserted at its edges; the
        // span runs from the dot index to the string end.
        msp.setSpan(new RelativeSizeSpan(0.8f), money.indexOf("."), money.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return msp;
    }

    /**
     * Confirms cancelling a refund, but only while open_status is "1"; confirming calls
     * refundCancel. open_status must be non-null here because equals is called on it.
     */
    private void cancelRefund(OrderList.DataBean data, String s) {
        if (!data.getOpen_status().equals("1")) {
            ToastUtil.showShort(mActivity, "店铺未营业");
            return;
        }
        new ActionTextDialog(mActivity).builder()
                .setTitle(s)
                .setNegativeButton("取消", view -> { })
                .setPositiveButton("确定", view -> refundCancel(data))
                .show();
    }

    /**
     * Same confirm flow as cancelRefund, but confirming calls refundApply.
     */
    private void refund(OrderList.DataBean data, String s) {
        if (!data.getOpen_status().equals("1")) {
            ToastUtil.showShort(mActivity, "店铺未营业");
            return;
        }
        new ActionTextDialog(mActivity).builder()
                .setTitle(s)
                .setNegativeButton("取消", view -> { })
                .setPositiveButton("确定", view -> {
                    refundApply(data);
                })
                .show();
    }

    /**
     * Confirm-receipt dialog; the row position is read when "确定" is pressed, not when the dialog
     * opens.
     */
    private void ConfirmCost(OrderList.DataBean data, String s) {
        new ActionTextDialog(mActivity).builder()
                .setTitle(s)
                .setNegativeButton("取消", view -> { })
                .setPositiveButton("确定", view -> orderReceive(data, getLayoutPosition()))
                .show();
    }

    /**
     * Delete confirmation; on confirm, orderDel removes this row from the adapter once the server
     * agrees.
     */
    private void delOrder(OrderList.DataBean data, String s) {
        new ActionTextDialog(mActivity).builder()
                .setTitle(s)
                .setNegativeButton("取消", view -> {
                })
                .setPositiveButton("确定", view -> orderDel(data, getLayoutPosition()))
                .show();
    }

    /**
     * Cancel confirmation; on confirm, cancleOrder changes the row's status locally after the
     * server agrees.
     */
    private void cancelOrder(OrderList.DataBean dataBean, String title) {
        new ActionTextDialog(mActivity).builder()
                .setTitle(title)
                .setNegativeButton("取消", view -> { })
                .setPositiveButton("确定", view -> cancleOrder(dataBean, getLayoutPosition()))
                .show();
    }

    /**
     * Dialling is left to OrderUtils; the number is passed as the order holds it.
     */
    private void call(String number) {
        OrderUtils.getInstance().call(mActivity, number);
    }


    /**
     * Starts a payment for one order. type is "1" for WeChat, "2" for Alipay or "3" for balance,
     * and pwd is used only for balance. The blocking POST runs on a new thread, and its reply is
     * handled per type.
     */
    private void zhifubaopay(final String orderid, final int positionn, final String type, String pwd) {
        // The activity records the row position before the request so it knows which order the
        // later payment result belongs to.
        mActivity.setPayInformation(positionn);
        MProgressDialog.showProgress(mActivity);
        map3 = new HashMap<>();
        map3.put("action", "to_pay");
        map3.put("token", SpUtils.getToken(mActivity));
        map3.put("order_id", orderid);
        map3.put("type", type);//1　微信 2 支付宝3余额
        // The password is added only for balance payments; WeChat and Alipay requests never carry
        // it.
        if (type.equals("3")) {
            map3.put("passwords", pwd);
        }
        new Thread(() -> {
            String pay = OkHttpClientUtils.postKeyValuePair(mActivity, "https://api.orders.example/open/api/order.php", map3, "weiweixin");
            // An empty reply skips all handling and just closes the progress dialog with a generic
            // error toast.
            if (!TextUtils.isEmpty(pay)) {
                try {
                    try {
                        switch (type) {
                            // For Alipay the reply is passed unparsed as the order string.
                            // PayTask.payV2 blocks until the Alipay flow ends, so it runs on yet
                            // another thread, and its result map reaches the activity's Handler
                            // under SDK_PAY_FLAG.
                            case "2":
                                mActivity.runOnUiThread(() -> {
                                    final String orderInfo = pay;
                                    Runnable payRunnable = () -> {
                                        PayTask alipay = new PayTask(mActivity);
                                        Map<String, String> result = alipay.payV2(orderInfo, true);
                                        Message msg = new Message();
                                        msg.what = SDK_PAY_FLAG;
                                        msg.obj = result;

                                        mActivity.getHandler().sendMessage(msg);
                                    };
                                    Thread payThread = new Thread(payRunnable);
                                    payThread.start();


                                });
                                break;
                            // Balance payment is done by the server in one step: code "200"
                            // refreshes this row through the activity, and any other code is shown
                            // from the JSON by RunUIWorkUtils.
                            case "3":
                                JSONObject obj = new JSONObject(pay);
                                String code = obj.optString("code");
                                if ("200".equals(code)) {
                                    mActivity.runOnUiThread(() -> mActivity.refresh(positionn));
                                } else {
                                    RunUIWorkUtils.runShort2(mActivity, obj);
                                }

                                break;
                            // WeChat replies are parsed with Gson into WxModol and handed to the
                            // activity to launch the payment; the empty check repeats the outer
                            // one, so the else branch is not reached here.
                            default:
                                if (!TextUtils.isEmpty(pay)) {
                                    WxModol wxModol = new Gson().fromJson(pay, WxModol.class);
                                    mActivity.runOnUiThread(() -> {
                                        mActivity.sendWeixinPay(wxModol);
                                    });
                                } else {
                                    mActivity.runOnUiThread(AppErrorToastUtil::showErrorMsg);
                                }
                                break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } finally {
                    mActivity.runOnUiThread(MProgressDialog::dismissProgress);
                }
            } else {
                // The progress dialog is dismissed and the error shown in one UI-thread task,
                // since the try/finally above is skipped on this path.
                mActivity.runOnUiThread(() -> {
                    MProgressDialog.dismissProgress();
                    AppErrorToastUtil.showErrorMsg();
                });
            }
        }).start();
    }

    /**
     * Asks the server to cancel the order. On code "200" it sets the row's status to "0" and
     * rebinds, so the card drops its pay and cancel buttons and shows delete.
     */
    private void cancleOrder(OrderList.DataBean dataBean, final int pos) {
        MProgressDialog.showProgress(mActivity);
        map3 = new HashMap<>();
        map3.put("order_id", dataBean.getOrder_id());
        map3.put("token", mActivity.getToken());
        map3.put("action", "cancel_order");
        OkHttpClientUtils.postKeyValuePairAsync(mActivity, "https://api.orders.example/open/api/order.php", map3, new com.squareup.okhttp.Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                mActivity.runOnUiThread(() -> {
                    MProgressDialog.dismissProgress();
                    AppErrorToastUtil.showErrorMsg();
                });
            }

            @Override
            public void onResponse(com.squareup.okhttp.Response response) {
                try {
                    // Any failure to read or parse the body is caught below; the finally still
                    // closes the progress dialog, so it never stays open after a reply.
                    String string = response.body().string();
                    JSONObject obj = new JSONObject(string);
                    String code = obj.optString("code");
                    if ("200".equals(code)) {
                        mActivity.runOnUiThread(() -> {

                            // pos is the layout position when the dialog was confirmed; the edit
                            // goes to the adapter's own data object, which is then redrawn.
                            mMyOrderListAdapter.getAllData().get(pos).setStatus("0");
                            mMyOrderListAdapter.notifyDataSetChanged();
                            ToastUtil.showShort(mActivity, "取消订单成功");
                        });
                    } else {
                        RunUIWorkUtils.runShort2(mActivity, obj);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    mActivity.runOnUiThread(MProgressDialog::dismissProgress);
                }
            }
        }, "defult");
    }

    /**
     * Confirms receipt on the server. On success the row becomes status "4" with the matching
     * label, so after the rebind it has no action buttons and its goods show the evaluate button.
     */
    private void orderReceive(OrderList.DataBean dataBean, final int pos) {
        MProgressDialog.showProgress(mActivity);
        map3 = new HashMap<>();
        map3.put("order_id", dataBean.getOrder_id());
        map3.put("token", mActivity.getToken());
        map3.put("action", "confirm_order");
        OkHttpClientUtils.postKeyValuePairAsync(mActivity, "https://api.orders.example/open/api/order.php", map3, new com.squareup.okhttp.Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                mActivity.runOnUiThread(() -> {
                    MProgressDialog.dismissProgress();
                    AppErrorToastUtil.showErrorMsg();
                });
            }

            @Override
            public void onResponse(com.squareup.okhttp.Response response) {
                try {
                    String string = response.body().string();
                    JSONObject obj = new JSONObject(string);
                    String code = obj.optString("code");
                    if ("200".equals(code)) {
                        mActivity.runOnUiThread(() -> {
                            mMyOrderListAdapter.getAllData().get(pos).setStatus_msg("待评价");
                            mMyOrderListAdapter.getAllData().get(pos).setStatus("4");
                            mMyOrderListAdapter.notifyDataSetChanged();
                            ToastUtil.showShort(mActivity, "确认收货成功");
                        });
                    } else {
                        RunUIWorkUtils.runShort2(mActivity, obj);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    mActivity.runOnUiThread(MProgressDialog::dismissProgress);
                }
            }
        }, "defult");
    }

    /**
     * Deletes the order on the server; only a "200" code removes the row, through the adapter's
     * delPos at the stored position.
     */
    private void orderDel(OrderList.DataBean dataBean, final int pos) {
        MProgressDialog.showProgress(mActivity);
        map3 = new HashMap<>();
        map3.put("order_id", dataBean.getOrder_id());
        map3.put("token", mActivity.getToken());
        map3.put("action", "del_order");//删除
        OkHttpClientUtils.postKeyValuePairAsync(mActivity, "https://api.orders.example/open/api/order.php", map3, new com.squareup.okhttp.Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                mActivity.runOnUiThread(() -> {
                    MProgressDialog.dismissProgress();
                    AppErrorToastUtil.showErrorMsg();
                });
            }

            @Override
            public void onResponse(com.squareup.okhttp.Response response) {
                try {
                    String string = response.body().string();
                    JSONObject obj = new JSONObject(string);
                    String code = obj.optString("code");
                    if ("200".equals(code)) {
                        mActivity.runOnUiThread(() -> {
                            mMyOrderListAdapter.delPos(pos);
                        });
                    } else {
                        RunUIWorkUtils.runShort2(mActivity, obj);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    mActivity.runOnUiThread(MProgressDialog::dismissProgress);
                }
            }
        }, "defult");
    }

    /**
     * Requests a refund. On success the activity reloads its data rather than editing this row, so
     * the new status comes from the server.
     */
    private void refundApply(OrderList.DataBean dataBean) {
        MProgressDialog.showProgress(mActivity);
        map3 = new HashMap<>();
        map3.put("order_id", dataBean.getOrder_id());
        map3.put("token", mActivity.getToken());
        map3.put("action", "apply_refund");
        OkHttpClientUtils.postKeyValuePairAsync(mActivity, "https://api.orders.example/open/api/order.php", map3, new com.squareup.okhttp.Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                mActivity.runOnUiThread(() -> {
                    MProgressDialog.dismissProgress();
                    AppErrorToastUtil.showErrorMsg();
                });
            }

            @Override
            public void onResponse(com.squareup.okhttp.Response response) {
                try {
                    String string = response.body().string();
                    JSONObject obj = new JSONObject(string);
                    String code = obj.optString("code");
                    if ("200".equals(code)) {
                        mActivity.runOnUiThread(() -> {
                            mActivity.refreshData();
                        });
                    } else {
                        RunUIWorkUtils.runShort2(mActivity, obj);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    mActivity.runOnUiThread(MProgressDialog::dismissProgress);
                }
            }
        }, "defult");
    }

    /**
     * Withdraws a refund request; like refundApply, a "200" code triggers a full reload by the
     * activity.
     */
    private void refundCancel(OrderList.DataBean dataBean) {
        MProgressDialog.showProgress(mActivity);
        map3 = new HashMap<>();
        map3.put("order_id", dataBean.getOrder_id());
        map3.put("token", mActivity.getToken());
        map3.put("action", "cancel_refund");
        OkHttpClientUtils.postKeyValuePairAsync(mActivity, "https://api.orders.example/open/api/order.php", map3, new com.squareup.okhttp.Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                mActivity.runOnUiThread(() -> {
                    MProgressDialog.dismissProgress();
                    AppErrorToastUtil.showErrorMsg();
                });
            }

            @Override
            public void onResponse(com.squareup.okhttp.Response response) {
                try {
                    String string = response.body().string();
                    JSONObject obj = new JSONObject(string);
                    String code = obj.optString("code");
                    if ("200".equals(code)) {
                        mActivity.runOnUiThread(() -> {
                            mActivity.refreshData();
                        });
                    } else {
                        RunUIWorkUtils.runShort2(mActivity, obj);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    mActivity.runOnUiThread(MProgressDialog::dismissProgress);
                }
            }
        }, "defult");
    }

    /**
     * RecyclerArrayAdapter for goods that builds holders from R.layout.i_myorder2; its Holder
     * binds no data of its own.
     */
    public class GoodsItemAdapter extends RecyclerArrayAdapter<OrderGoodsBean> {

        public GoodsItemAdapter(Context context) {
            super(context);
        }

        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(parent, R.layout.i_myorder2);
        }

        public class Holder extends BaseViewHolder<OrderGoodsBean> {

            public Holder(ViewGroup parent, int viewType) {
                super(parent, viewType);
            }
        }

    }


    /**
     * ListView adapter for the goods of one order. It reads the outer holder's activity for
     * starting screens, and order_id decides whether rows can be evaluated.
     */
    private class MyAdapter extends BaseAdapter {
        private List<OrderGoodsBean> stuList;
        private LayoutInflater inflater;
        /**
         * Null unless setData found status "3" or "4"; an empty or null value hides every evaluate
         * button.
         */
        private String order_id;

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public MyAdapter(List<OrderGoodsBean> stuList, Context context) {
            this.stuList = stuList;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            // A null goods list counts as empty, so the ListView shows no rows and setData's item
            // click returns early.
            return stuList == null ? 0 : stuList.size();
        }

        @Override
        public OrderGoodsBean getItem(int position) {
            return stuList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row is inflated on each call and convertView is not reused, so no state
            // carries over from an earlier goods row.
            convertView = inflater.inflate(R.layout.item_orderdetail_goods, null);
            OrderGoodsBean data = getItem(position);
            ImageView shopimg = convertView.findViewById(R.id.shopimg);
            TextView shopname = convertView.findViewById(R.id.shop_name);
            TextView shopprice = convertView.findViewById(R.id.shop_price);
            TextView shopprice2 = convertView.findViewById(R.id.shop_price2);
            TextView shopprice3 = convertView.findViewById(R.id.shop_price3);
            TextView shopnum = convertView.findViewById(R.id.shop_num);

            // Cost price is shown struck through only when it parses to a non-zero number; zero
            // hides it but keeps its space. A value that fails to parse throws and is caught,
            // leaving the view as inflated.
            String costPrice = "0";
            try {
                costPrice = data.getGoods_cost_price();
                String stringTT = StringFormat.notNull(costPrice);
                if (Double.parseDouble(stringTT) == 0.00) {
                    shopprice3.setVisibility(View.INVISIBLE);
                } else {
                    shopprice3.setText(String.format("¥%s", costPrice));
                    // Setting the flags replaces the paint's current flags with strike-through
                    // plus anti-alias.
                    shopprice3.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                    shopprice3.getPaint().setAntiAlias(true);//抗锯齿
                    shopprice3.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            GlideUtils.getInstance().setImg(data.getGoods_pic(), shopimg);
            String goodsName = StringFormat.notNull(data.getGoods_name());
            // A goods entry with no name is drawn at half opacity with a placeholder text instead
            // of its name.
            if (goodsName.length() == 0) {
                shopname.setAlpha(0.5f);
                goodsName = "(该商品已失效)";
            } else {
                shopname.setAlpha(1f);
            }
            shopname.setText(goodsName);
            String goods_spec_name = data.getGoods_spec_name();
            shopprice.setText(goods_spec_name);
            shopprice2.setText(String.format("¥%s", data.getGoods_price()));
            shopnum.setText(String.format("x%s", data.getGoods_num()));


            SharpTextView goEvaluation = convertView.findViewById(R.id.goEvaluation);
            String goodsId = StringFormat.notNull(data.getGoods_id());
            // The evaluate button needs both a goods id and an order id. When shown, it opens
            // EvaluationActivity for this goods item. When hidden, its listener is cleared as
            // well.
            if (goodsId.length() <= 0 || TextUtils.isEmpty(order_id)) {
                goEvaluation.setVisibility(View.GONE);
                goEvaluation.setOnClickListener(null);
            } else {
                goEvaluation.setOnClickListener(v -> {
                    Intent i = new Intent(mActivity, EvaluationActivity.class);
                    i.putExtra("order_id", order_id);
                    i.putExtra("goods_id", data.getGoods_id());
                    mActivity.startActivity(i);

                });
                goEvaluation.setVisibility(View.VISIBLE);
            }


            return convertView;
        }

    }
}
