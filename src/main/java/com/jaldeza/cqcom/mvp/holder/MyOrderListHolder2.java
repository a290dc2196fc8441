/*
 * Binds one order to a card in the order list and turns the card's buttons into server requests.
 * setData reads the order's status and type strings to choose which buttons appear and which total
 * is shown, and fills a nested list with the order's goods. Each button opens a confirmation
 * dialog or a payment sheet, and that leads to one of the request methods. The five order requests
 * each show a progress dialog and post a form with its own action value to the same order
 * endpoint. On a "200" code they change the adapter's data in place, remove the row, or ask the
 * host activity to reload. Payment goes through zhifubaopay, which branches on pay type "1", "2"
 * or "3" and passes the reply to the activity, the Alipay SDK or a local refresh.
 */
package com.jaldeza.cqcom.mvp.holder;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.maning.mndialoglibrary.MProgressDialog;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.custome.ActionSheetDialogTwo;
import com.jaldeza.cqcom.custome.ActionTextDialog;
import com.jaldeza.cqcom.mvp.adapter.MyOrderListAdapter2;
import com.jaldeza.cqcom.mvp.model.entry.OrderGoodsBean;
import com.jaldeza.cqcom.mvp.model.entry.OrderList;
import com.jaldeza.cqcom.mvp.model.entry.WxModol;
import com.jaldeza.cqcom.mvp.ui.activity.MyOrderActivity;
import com.jaldeza.cqcom.mvp.ui.activity.PayPwdFindActivity;
import com.jaldeza.cqcom.network.OkHttpClientUtils;
import com.jaldeza.cqcom.utils.AppErrorToastUtil;
import com.jaldeza.cqcom.utils.DialogUtils;
import com.jaldeza.cqcom.utils.GlideUtils;
import com.jaldeza.cqcom.utils.OrderUtils;
import com.jaldeza.cqcom.utils.RunUIWorkUtils;
import com.jaldeza.cqcom.utils.SpUtils;
import com.jaldeza.cqcom.utils.StringFormat;
import com.jaldeza.cqcom.utils.ToastUtil;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.zhaoxing.view.sharpview.SharpLinearLayout;
import com.zhaoxing.view.sharpview.SharpTextView;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Binds OrderList.DataBean rows. The adapter passed in is the one whose data list the request
 * callbacks edit by layout position.
 */
public class MyOrderListHolder2 extends BaseViewHolder<OrderList.DataBean> {
    private MyOrderActivity mActivity;
    private MyOrderListAdapter2 mMyOrderListAdapter;
    /**
     * Holds the request parameters. Each request method replaces it with a new map before posting,
     * so it only holds the fields of the latest request.
     */
    private HashMap<String, String> map3;
    /**
     * Kept as a field so the password callback, which is built before showPayPwd returns, can
     * dismiss the dialog it belongs to.
     */
    private Dialog payDialog;

    /**
     * The what value attached to the Alipay result message posted to the activity's handler.
     */
    private static final int SDK_PAY_FLAG = 10;

    /**
     * The cast means the holder only works inside MyOrderActivity; any other context throws
     * ClassCastException here.
     */
    public MyOrderListHolder2(ViewGroup parent, Context context, MyOrderListAdapter2 mMyOrderListAdapter) {
        super(parent, R.layout.item_my_order2);
        this.mActivity = (MyOrderActivity) context;
        this.mMyOrderListAdapter = mMyOrderListAdapter;
    }

    SharpLinearLayout rootView;
    TextView orderType, shop_name;
    RecyclerView recyclerView;
    TextView total_num, total_money, create_time;
    SharpTextView contact_merchant,order_state2,order_state;
    /**
     * Touch-down coordinates inside the goods list. They are compared on touch-up to tell a tap
     * from a scroll.
     */
    float scrollX, scrollY;

    {
        // Instance initializers run after super() has inflated item_my_order2, so $() can find the
        // card's views before the constructor body runs.
        rootView = $(R.id.rootView);
        orderType = $(R.id.orderType);
        shop_name = $(R.id.shop_name);
        recyclerView = $(R.id.rvGoods);
        total_num = $(R.id.total_num);
        total_money = $(R.id.total_money);
        create_time = $(R.id.create_time);

        contact_merchant = $(R.id.contact_merchant);
        order_state2 = $(R.id.order_state2);
        order_state = $(R.id.order_state);
    }

    /**
     * Runs on every bind, including when a recycled holder is bound again, so every view state
     * that depends on the order is set or reset here.
     */
    @Override
    public void setData(final OrderList.DataBean data) {
        shop_name.setText(StringFormat.notNull(data.getShop_name()));
        orderType.setText(StringFormat.notNull(data.getStatus_msg()));
        create_time.setText(String.format("下单时间：%s", StringFormat.notNull(data.getTime())));
        // Both buttons start hidden on each bind and the status switch shows only the ones this
        // order needs, so a recycled card never keeps buttons from its previous order.
        order_state.setVisibility(View.GONE);
        order_state2.setVisibility(View.GONE);
        contact_merchant.setOnClickListener(v -> {
            call(data.getShop_phone());
        });

        // Status "0", "3", "5" and "7" offer delete only. "1" offers cancel and pay. "6" offers
        // cancel refund, plus receipt for type "1". "2" offers receipt only for type "1" with
        // transport status "3". Any other status leaves both buttons hidden.
        switch (data.getStatus()) {
            case "0":
            case "3":
            case "5":
            case "7":
                order_state2.setText("删除订单");
                order_state2.setVisibility(View.VISIBLE);
                order_state2.setOnClickListener(v -> {
                    delOrder(data, "确认删除吗？");
                });
                break;

            case "1":
                order_state2.setText("取消订单");
                order_state2.setVisibility(View.VISIBLE);
                order_state2.setOnClickListener(v -> {
                    cancelOrder(data, "确认取消订单吗？");
                });
                order_state.setText("马上付款");
                order_state.setVisibility(View.VISIBLE);
                order_state.setOnClickListener(v -> {
                    // Payment is refused with a toast unless open_status is exactly "1".
                    if (!data.getOpen_status().equals("1")) {
                        ToastUtil.showShort(mActivity, "店铺未营业");
                        return;
                    }
                    // The three sheet items map to pay types "1", "2" and "3" in zhifubaopay.
                    // getLayoutPosition is read when an item is tapped, not when the card was
                    // bound.
                    new ActionSheetDialogTwo(mActivity).builder().setCancelable(false).
                            setCancleColor2()
                            .setTitleColor()
                            .setCanceledOnTouchOutside(false)
                            .addSheetItem("微信", ActionSheetDialogTwo.SheetItemColorTT.Black, v1 -> {
                                zhifubaopay(data.getOrder_id(), getLayoutPosition(), "1","");
                            })
                            .addSheetItem("支付宝", ActionSheetDialogTwo.SheetItemColorTT.Black, v12 -> {
                                zhifubaopay(data.getOrder_id(), getLayoutPosition(), "2","");
                            })
                            .addSheetItem("余额支付", ActionSheetDialogTwo.SheetItemColorTT.Black, v13 -> {
                            // Balance payment first checks the stored password status and posts
                            // the dialog work to the UI thread. Status "1" opens password entry;
                            // any other value shows the set-password prompt instead.
                            SpUtils.getPwdStatus(mActivity, pwd_status -> {
                                mActivity.runOnUiThread(() -> {
                                    if (pwd_status.equals("1")) {
                                        payDialog = DialogUtils.showPayPwd(mActivity, text -> {
                                            String inputPwd = String.valueOf(text);
                                            // Only a six-character entry is sent as the password
                                            // and closes the dialog. The exact text "0" opens
                                            // PayPwdFindActivity with an empty uphone extra, and
                                            // any other length does nothing.
                                            if (inputPwd.length() == 6) {
                                                zhifubaopay(data.getOrder_id(), getLayoutPosition(), "3",inputPwd);
                                                payDialog.dismiss();
                                            } else {
                                                if (inputPwd.equals("0")) {
                                                    Intent intentP = new Intent(mActivity, PayPwdFindActivity.class);
                                                    intentP.putExtra("uphone","");
                                                    mActivity.startActivity(intentP);
                                                }
                                            }
                                        });
                                    } else {
                                        DialogUtils.showSetPwd(mActivity);
                                    }
                                });
                            });
                        }).show();

                            });
                break;

            case "6":
                // Receipt can be confirmed here only for type "1", while the cancel-refund button
                // is shown for every type.
                if ("1".equals(data.getType())) {
                    order_state.setText("确认收货");
                    order_state.setVisibility(View.VISIBLE);
                    order_state.setOnClickListener(v -> {
                        ConfirmCost(data, "确认收货吗？");
                    });
                }

                order_state2.setText("取消退款");
                order_state2.setVisibility(View.VISIBLE);
                order_state2.setOnClickListener(v -> {
                    cancelRefund(data, "确认取消退款吗？");
                });
                break;
            case "2":
                // For status "2", receipt becomes available only when the order is type "1" and
                // its transport status is "3".
                String business_transport_status = data.getBusiness_transport_status();
                if ("1".equals(data.getType())) {
                    if ("3".equals(business_transport_status)) {
                        order_state.setText("确认收货");
                        order_state.setVisibility(View.VISIBLE);
                        order_state.setOnClickListener(v -> {
                            ConfirmCost(data, "确认收货吗？");
                        });
                    }
                }
                break;
        }

        // Status "1" shows money and statuses "2" through "8" show pay_money. For "0" or any other
        // value the text is not set here, so the view keeps whatever it held before.
        switch (data.getStatus()) {
            case "0":
                break;
            case "1":
                total_money.setText(String.format("合计¥%s", data.getMoney()));
                break;
            case "2":
            case "3":
            case "4":
            case "5":
            case "6":
            case "7":
            case "8":
                total_money.setText(String.format("合计¥%s", data.getPay_money()));
                break;
        }

        // A new adapter on each bind means the goods of a previously bound order never mix into
        // this card's list.
        GoodsItemAdapter adapter = new GoodsItemAdapter(getContext());
        recyclerView.setAdapter(adapter);
        // The nested RecyclerView takes touches that the card would otherwise receive as a click,
        // so a tap is detected here and forwarded to rootView.
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    scrollX = event.getX();
                    scrollY = event.getY();
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (v.getId() != 0) {//在父控件回调不到ACTION_UP，所以这里回调一下父控件或再把这个子控件写成itemview
                        // A tap is a touch-up within 5 pixels of the touch-down on both axes. For
                        // example, down at (100, 40) and up at (103, 44) clicks the card, while up
                        // at (100, 50) does not.
                        if (Math.abs(scrollX - event.getX()) <= 5 && Math.abs(scrollY - event.getY()) <= 5) {
                            rootView.performClick();//主动触发父控件的点击事件
                        }
                    }
                }
                // Returning false leaves the event unconsumed, so the list still scrolls normally.
                return false;

            }
        });
        List<OrderGoodsBean> order_goods = data.getOrder_goods();
        int totalNum = 0;
        if (order_goods != null && order_goods.size() > 0) {
            for (OrderGoodsBean bean : order_goods) {
                try {
                    // A goods_num that does not parse is left out of the count, but the item is
                    // still listed. For nums "2", "abc" and "3" the card reads 共5件 and shows three
                    // rows.
                    totalNum += Integer.parseInt(bean.getGoods_num());

                } catch (Exception e) {
                    e.printStackTrace();
                }
                adapter.add(bean);
            }
            total_num.setText(String.format("共%s件", totalNum));
        } else {
            // A null or empty goods list shows this text instead of a count.
            total_num.setText("商品已失效");
        }
    }


    private SpannableString tvSize(double d) {
        String s = String.valueOf(d);
        if (s.contains(".")) {
            String[] ss = s.split("\\.");
            if (ss.length == 2) {
                if (ss[1].length() == 1) {
                    s += "0";
                }
            }
        } else {
            s += ".00";
        }
        SpannableString ss = new SpannableString(s);
        RelativeSizeSpan span = new RelativeSizeSpan(0.8f);
        ss.setSpan(span, s.indexOf("."), s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    /**
     * Asks for confirmation before refundCancel, but only when the shop's open_status is "1";
     * otherwise it shows a toast and opens no dialog.
     */
    private void cancelRefund(OrderList.DataBean data, String msg) {
        if (!data.getOpen_status().equals("1")) {
            ToastUtil.showShort(mActivity, "店铺未营业");
            return;
        }
        new ActionTextDialog(mActivity).builder()
                .setTitle(msg)
                .setNegativeButton("取消", v -> {
                })
                .setPositiveButton("确定", v -> {
                    refundCancel(data);
                })
                .show();
    }

    private void refund(OrderList.DataBean data, String msg) {
        if (!data.getOpen_status().equals("1")) {
            ToastUtil.showShort(mActivity, "店铺未营业");
            return;
        }
        new ActionTextDialog(mActivity).builder()
                .setTitle(msg)
                .setNegativeButton("取消", v -> {
                })
                .setPositiveButton("确定", v -> {
                    refundApply(data);
                })
                .show();
    }

    /**
     * Confirmation for receipt. The position passed to orderReceive is read when the positive
     * button is tapped.
     */
    private void ConfirmCost(OrderList.DataBean data, String msg) {
        ActionTextDialog actionTextDialog = new ActionTextDialog(mActivity).builder()
                .setTitle(msg)
                .setNegativeButton("取消", v -> {
                })
                .setPositiveButton("确定", v -> {
                    orderReceive(data, getLayoutPosition());
                });
        actionTextDialog.show();
    }

    /**
     * Confirmation for orderDel, which removes the row at the position read when the button is
     * tapped.
     */
    private void delOrder(OrderList.DataBean data, String msg) {
        ActionTextDialog actionTextDialog = new ActionTextDialog(mActivity).builder()
                .setTitle(msg)
                .setNegativeButton("取消", v -> {
                })
                .setPositiveButton("确定", v -> {
                    orderDel(data, getLayoutPosition());
                })
                ;
        actionTextDialog.show();
    }

    /**
     * Confirmation for cancleOrder. The negative button's handler does nothing.
     */
    private void cancelOrder(OrderList.DataBean data, String msg) {
        new ActionTextDialog(mActivity).builder()
                .setTitle(msg)
                .setNegativeButton("取消", v -> {
                })
                .setPositiveButton("确定", v -> {
                    cancleOrder(data, getLayoutPosition());
                }).show();
    }

    /**
     * Lists the goods of one order inside the card, one OrderGoodsBean per row, using the
     * i_myorder2 layout.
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
            RoundedImageView img;
            TextView price;
            TextView name;

            {
                // Looked up in the instance initializer, after super() has inflated the row
                // layout.
                img = $(R.id.goods_img);
                price = $(R.id.goods_price);
                name = $(R.id.goods_name);
            }

            public Holder(ViewGroup parent, int res) {
                super(parent, res);
            }

            @Override
            public void setData(OrderGoodsBean bean) {
                GlideUtils.getInstance().setImg(bean.getGoods_pic(), img);
                // Price and quantity share one line. For example, price "12.5" and num "2" give
                // ¥12.5  x2.
                price.setText(String.format("¥%s  x%s", bean.getGoods_price(), bean.getGoods_num()));
                name.setText(bean.getGoods_name());
            }
        }
    }


    /**
     * Dialing is handed to OrderUtils with the activity as context and the shop phone string as
     * read from the order.
     */
    private void call(String phone) {
        OrderUtils.getInstance().call(mActivity, phone);
    }



    //请求服务器传来的签名
    private void zhifubaopay(final String orderId, final int layoutPosition, String payType,String paypas) {
        // Records the row position on the activity before the request starts, then shows a
        // progress dialog that each branch below dismisses.
        mActivity.setPayInformation(layoutPosition);
        MProgressDialog.showProgress(mActivity);
        map3 = new HashMap<>();
        map3.put("action", "to_pay");
        map3.put("type", payType);
        map3.put("token", SpUtils.getToken(mActivity));
        map3.put("order_id", orderId);
        // The password field is added only for balance payment, type "3".
        if(payType.equals("3"))
            map3.put("passwords",paypas);
        // postKeyValuePair is used as a blocking call that returns the reply body, so the request
        // runs on a plain worker thread and each UI change is posted back with runOnUiThread.
        new Thread(() -> {
            String result = OkHttpClientUtils.postKeyValuePair(mActivity, "https://shop.example/open/api/order.php", map3, "weiweixin");
            // An empty or null reply skips all parsing, dismisses the progress dialog and shows
            // the generic error.
            if (!TextUtils.isEmpty(result)) {
                try {
                    switch (payType) {
                        case "2":
                            mActivity.runOnUiThread(() -> {
                                // payV2 blocks until the Alipay flow ends, so it runs on a
                                // separate new thread. Its result map reaches the activity through
                                // the activity's handler, tagged with SDK_PAY_FLAG.
                                Runnable payRunnable = () -> {
                                    PayTask alipay = new PayTask(mActivity);
                                    Map<String, String> p = alipay.payV2(result, true);
                                    Message msg = new Message();
                                    msg.what = SDK_PAY_FLAG;
                                    msg.obj = p;
                                    mActivity.getHandler().sendMessage(msg);
                                };
                                Thread payThread = new Thread(payRunnable);
                                payThread.start();
                            });

                            break;
                        case "3":
                            try {
                                JSONObject jsonObject = new JSONObject(result);
                                // For balance payment the reply is JSON. Code "200" refreshes the
                                // paid row; any other code passes the whole object to
                                // RunUIWorkUtils.runShort2.
                                if ("200".equals(jsonObject.optString("code"))) {
                                    mActivity.runOnUiThread(() -> mActivity.refresh(layoutPosition));
                                } else {
                                    RunUIWorkUtils.runShort2(mActivity,jsonObject);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        default:
                           // Pay type "1", and any other type not matched above, parses the reply
                           // with Gson as a WxModol and passes it to sendWeixinPay on the UI
                           // thread.
                           if (!TextUtils.isEmpty(result)) {
                            WxModol wxModol = new Gson().fromJson(result, WxModol.class);
                            mActivity.runOnUiThread(() -> mActivity.sendWeixinPay(wxModol));
                        } else {
                                mActivity.runOnUiThread(AppErrorToastUtil::showErrorMsg);
                        }
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Runs for each pay type once its branch returns. For Alipay this is right
                    // after the pay thread is started, before the payment itself finishes.
                    mActivity.runOnUiThread(() -> MProgressDialog.dismissProgress());
                }
            } else {
                mActivity.runOnUiThread(() -> {
                    MProgressDialog.dismissProgress();
                    AppErrorToastUtil.showErrorMsg();
                });
            }
        }).start();
    }

    /**
     * Cancels an order. On code "200" the row's status is set to "0" in the adapter data and the
     * list is redrawn, so the next bind shows only the delete button for it.
     */
    private void cancleOrder(OrderList.DataBean data, int layoutPosition) {
        MProgressDialog.showProgress(mActivity);
        map3 = new HashMap<>();
        map3.put("order_id", data.getOrder_id());
        map3.put("token", mActivity.getToken());
        map3.put("action", "cancel_order");
        // onFailure handles transport errors; any server reply, whatever its code, arrives in
        // onResponse.
        OkHttpClientUtils.postKeyValuePairAsync(mActivity, "https://shop.example/open/api/order.php", map3, new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                mActivity.runOnUiThread(() -> {
                    MProgressDialog.dismissProgress();
                    AppErrorToastUtil.showErrorMsg();
                });
            }

            @Override
            public void onResponse(Response response) {
                try {
                    // The body is read on the callback thread. A body that is not JSON throws into
                    // the catch, and finally still dismisses the progress dialog.
                    String s = response.body().string();
                    JSONObject jsonObject = new JSONObject(s);
                    if ("200".equals(jsonObject.optString("code"))) {
                        mActivity.runOnUiThread(() -> {
                            // The edit and notifyDataSetChanged run on the UI thread because the
                            // adapter's list drives the views.
                            mMyOrderListAdapter.getAllData().get(layoutPosition).setStatus("0");
                            mMyOrderListAdapter.notifyDataSetChanged();
                            ToastUtil.showShort(mActivity, "取消订单成功");
                        });
                    } else {
                        RunUIWorkUtils.runShort2(mActivity, jsonObject);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    mActivity.runOnUiThread(() -> MProgressDialog.dismissProgress());
                }
            }
        }, "defult");
    }

    /**
     * Confirms receipt. On success the row's status becomes "4" and its message text is updated.
     * Since "4" matches no case in the first switch of setData, the redrawn card shows no action
     * buttons, and its total still uses pay_money.
     */
    private void orderReceive(OrderList.DataBean data, int layoutPosition) {
        MProgressDialog.showProgress(mActivity);
        map3 = new HashMap<>();
        map3.put("order_id", data.getOrder_id());
        map3.put("token", mActivity.getToken());
        map3.put("action", "confirm_order");
        OkHttpClientUtils.postKeyValuePairAsync(mActivity, "https://shop.example/open/api/order.php", map3, new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                mActivity.runOnUiThread(() -> {
                    MProgressDialog.dismissProgress();
                    AppErrorToastUtil.showErrorMsg();
                });
            }

            @Override
            public void onResponse(Response response) {
                try {
                    String s = response.body().string();
                    JSONObject jsonObject = new JSONObject(s);
                    if ("200".equals(jsonObject.optString("code"))) {
                        mActivity.runOnUiThread(() -> {
                            mMyOrderListAdapter.getAllData().get(layoutPosition).setStatus_msg("待评价");
                            mMyOrderListAdapter.getAllData().get(layoutPosition).setStatus("4");
                            mMyOrderListAdapter.notifyDataSetChanged();
                            ToastUtil.showShort(mActivity, "确认收货成功");
                        });
                    } else {
                        RunUIWorkUtils.runShort2(mActivity, jsonObject);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    mActivity.runOnUiThread(() -> MProgressDialog.dismissProgress());
                }
            }
        }, "defult");
    }

    /**
     * Deletes an order. On code "200", delPos removes the row at the captured position without
     * reloading the list.
     */
    private void orderDel(OrderList.DataBean data, int layoutPosition) {
        MProgressDialog.showProgress(mActivity);
        map3 = new HashMap<>();
        map3.put("order_id", data.getOrder_id());
        map3.put("token", mActivity.getToken());
        map3.put("action", "del_order");
        OkHttpClientUtils.postKeyValuePairAsync(mActivity, "https://shop.example/open/api/order.php", map3, new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                mActivity.runOnUiThread(() -> {
                    MProgressDialog.dismissProgress();
                    AppErrorToastUtil.showErrorMsg();
                });
            }

            @Override
            public void onResponse(Response response) {
                try {
                    String s = response.body().string();
                    JSONObject jsonObject = new JSONObject(s);
                    if ("200".equals(jsonObject.optString("code"))) {
                        mActivity.runOnUiThread(() -> {
                            mMyOrderListAdapter.delPos(layoutPosition);
                        });
                    } else {
                        RunUIWorkUtils.runShort2(mActivity, jsonObject);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    mActivity.runOnUiThread(() -> MProgressDialog.dismissProgress());
                }
            }
        }, "defult");
    }

    /**
     * Requests a refund. Unlike the in-place edits above, success makes the activity reload the
     * whole list through refreshData.
     */
    private void refundApply(OrderList.DataBean data) {
        MProgressDialog.showProgress(mActivity);
        map3 = new HashMap<>();
        map3.put("order_id", data.getOrder_id());
        map3.put("token", mActivity.getToken());
        map3.put("action", "apply_refund");
        OkHttpClientUtils.postKeyValuePairAsync(mActivity, "https://shop.example/open/api/order.php", map3, new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                mActivity.runOnUiThread(() -> {
                    MProgressDialog.dismissProgress();
                    AppErrorToastUtil.showErrorMsg();
                });
            }

            @Override
            public void onResponse(Response response) {
                try {
                    String s = response.body().string();
                    JSONObject jsonObject = new JSONObject(s);
                    if ("200".equals(jsonObject.optString("code"))) {
                        mActivity.runOnUiThread(() -> mActivity.refreshData());
                    } else {
                        RunUIWorkUtils.runShort2(mActivity, jsonObject);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    mActivity.runOnUiThread(() -> MProgressDialog.dismissProgress());
                }
            }
        }, "defult");
    }

    /**
     * Cancels a pending refund. Success reloads the list through refreshData instead of editing
     * the row.
     */
    private void refundCancel(OrderList.DataBean data) {
        MProgressDialog.showProgress(mActivity);
        map3 = new HashMap<>();
        map3.put("order_id", data.getOrder_id());
        map3.put("token", mActivity.getToken());
        map3.put("action", "cancel_refund");
        OkHttpClientUtils.postKeyValuePairAsync(mActivity, "https://shop.example/open/api/order.php", map3, new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                mActivity.runOnUiThread(() -> {
                    MProgressDialog.dismissProgress();
                    AppErrorToastUtil.showErrorMsg();
                });
            }

            @Override
            public void onResponse(Response response) {
                try {
                    String s = response.body().string();
                    JSONObject jsonObject = new JSONObject(s);
                    if ("200".equals(jsonObject.optString("code"))) {
                        mActivity.runOnUiThread(() -> mActivity.refreshData());
                    } else {
                        RunUIWorkUtils.runShort2(mActivity, jsonObject);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    mActivity.runOnUiThread(() -> MProgressDialog.dismissProgress());
                }
            }
        }, "defult");
    }
}
