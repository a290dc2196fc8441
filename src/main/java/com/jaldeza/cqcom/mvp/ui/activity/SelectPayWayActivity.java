/*
 * Lets the user pick one of three ways to pay for an order and then runs that payment. Tapping a
 * row sets payFlag and moves the check mark. The confirm button then dispatches on payFlag. Flag 1
 * posts the order on a worker thread and hands the parsed reply to the WeChat SDK. Flag 2 posts it
 * and gives the raw reply to Alipay's PayTask. Flag 3 first asks for a six-digit payment password
 * and posts it with the order. All outcomes meet in the shared handler, which also receives the
 * finish and fail broadcasts through PayRecevier; the receiver is registered in onStart and
 * removed in onDestroy.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.maning.mndialoglibrary.MProgressDialog;
import com.jaldeza.cqcom.Base.BaseActivity;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.mvp.model.entry.MessageWrap;
import com.jaldeza.cqcom.mvp.model.entry.PayResult;
import com.jaldeza.cqcom.mvp.model.entry.WxModol;
import com.jaldeza.cqcom.mvp.model.entry.ZFBResn;
import com.jaldeza.cqcom.network.OkHttpClientUtils;
import com.jaldeza.cqcom.utils.AppErrorToastUtil;
import com.jaldeza.cqcom.utils.DialogUtils;
import com.jaldeza.cqcom.utils.RunUIWorkUtils;
import com.jaldeza.cqcom.utils.SendBroadCastUtil;
import com.jaldeza.cqcom.utils.SpUtils;
import com.jaldeza.cqcom.utils.ToastUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhaoxing.view.sharpview.SharpTextView;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import org.simple.eventbus.EventBus;

public class SelectPayWayActivity extends BaseActivity {


    @BindView(R.id.theme_title)
    TextView themeTitle;
    @BindView(R.id.weixin_img)
    ImageView weixinImg;
    @BindView(R.id.zhifubao_img)
    ImageView zhifubaoImg;
    @BindView(R.id.xianxia_img)
    ImageView xianxiaImg;

    @BindView(R.id.money_show_tv)
    TextView moneyShowTv;

    private IWXAPI mIwxapi;
    private PayRecevier recommendRecevier;
    private boolean isRegister;
    /**
     * Holds the selected method: 1 by default, with 2 and 3 set by the row handlers. It is sent as
     * the request's "type", and the worker threads read it again later, so a selection change
     * while a request is in flight changes which branch runs.
     */
    private int payFlag = 1;
    /**
     * The value -1 means the extra was absent. Any other value only makes the requests carry
     * shop_type "1"; the number itself is never forwarded.
     */
    private int shop_type = -1;
    /**
     * Rebuilt on every pay call and read by the worker thread that the same call starts right
     * after.
     */
    private HashMap<String, String> map3;
    /**
     * Written on the worker thread in weixinpay and read on the main thread by sendWeixinPay,
     * which handler.post runs after the write.
     */
    private WxModol weixinDataBean;
    private ZFBResn aliPay;//支付宝
    /**
     * Message code for Alipay results. It is kept apart from codes 1 and 2, which PayRecevier uses
     * for broadcast outcomes.
     */
    private static final int SDK_PAY_FLAG = 10;
    /**
     * Only forwarded to PayFinishActivity in toPaySuccess.
     */
    private boolean xs_oder;

    @OnClick(R.id.know_btn)
    public void goPay(SharpTextView view) {
        // Any flag other than 2 or 3, including the default 1, takes the WeChat path.
        switch (payFlag) {
            default:
                weixinpay();
                break;
            case 2:
                // No password is needed here, so an empty string is passed; zhifubaopay adds it to
                // the request only when payFlag is 3.
                zhifubaopay("");
                break;
            case 3:
                // Flag 3 first checks whether a payment password exists. The dialogs go through
                // runOnUiThread so they are shown on the main thread whichever thread calls back.
                SpUtils.getPwdStatus(SelectPayWayActivity.this, new SpUtils.NetEnvironTool() {
                    @Override
                    public void netenviron(String s) {
                        runOnUiThread(() -> {
                            // Status "1" means a password is set and is asked for. Any other
                            // value, including an empty one, opens the dialog for setting one.
                            if (s.equals("1")) {
                                DialogUtils.showPayPwd(SelectPayWayActivity.this, charSequence -> {
                                    String s1 = String.valueOf(charSequence);
                                    // A six-character entry is submitted as the password. The
                                    // entry "0" opens PayPwdFindActivity with an empty phone, and
                                    // any other length does nothing.
                                    if (s1.length() == 6) {
                                        zhifubaopay(s1);
                                    } else {
                                        if (s1.equals("0")) {
                                            Intent intent = new Intent(SelectPayWayActivity.this, PayPwdFindActivity.class);
                                            intent.putExtra("uphone", "");
                                            startActivity(intent);
                                        }
                                    }

                                });
                            } else {
                                DialogUtils.showSetPwd(SelectPayWayActivity.this);
                            }
                        });


                    }
                });


                break;
        }
    }

    @OnClick(R.id.weixinrl)
    public void weixinPay(RelativeLayout view) {
        // Each row handler records its flag, shows the check image on its own icon and shows the
        // gray one on the other two.
        payFlag = 1;
        xianxiaImg.setBackgroundResource(R.mipmap.tab_gray);
        zhifubaoImg.setBackgroundResource(R.mipmap.tab_gray);
        weixinImg.setBackgroundResource(R.mipmap.tab_gou);
    }

    @OnClick(R.id.zhifubao_rl)
    public void zhifubaoPay(RelativeLayout view) {
        payFlag = 2;
        xianxiaImg.setBackgroundResource(R.mipmap.tab_gray);
        zhifubaoImg.setBackgroundResource(R.mipmap.tab_gou);
        weixinImg.setBackgroundResource(R.mipmap.tab_gray);
    }

    @OnClick(R.id.xianxia_rl)
    public void xianxia_rl(RelativeLayout layout) {
        payFlag = 3;
        xianxiaImg.setBackgroundResource(R.mipmap.tab_gou);
        zhifubaoImg.setBackgroundResource(R.mipmap.tab_gray);
        weixinImg.setBackgroundResource(R.mipmap.tab_gray);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 666 is relayed to this screen's caller, and then the screen closes. The
        // request code is not checked, so a 666 from any started activity has this effect.
        if (resultCode == 666) {
            setResult(666);
            finish();
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_pay_way;
    }

    @Override
    protected void init() {
        themeTitle.setText("选择付款方式");
        // The price extra is shown as given after the yuan sign; if the extra is missing,
        // String.format prints "null".
        moneyShowTv.setText(String.format("¥ %s", getIntent().getStringExtra("price")));
        if (getIntent().hasExtra("shop_type")) {
            shop_type = getIntent().getIntExtra("shop_type", -1);
        }
        if (getIntent().hasExtra("xs_oder")) {
            xs_oder = getIntent().getBooleanExtra("xs_oder", false);
        }
    }

    public void redback(View view) {
        this.finish();
    }

    private void weixinpay() {
        // The progress dialog stays up until the reply is handled; the empty-reply and
        // parse-failure branches below dismiss it themselves.
        MProgressDialog.showProgress(this);
        map3 = new HashMap<>();
        map3.put("action", "to_pay");
        map3.put("token", getToken());
        map3.put("order_id", getIntent().getStringExtra("order_id"));
        map3.put("type", payFlag + "");
        if (shop_type != -1) {
            map3.put("shop_type", "1");
        }
        // The network call runs on a plain thread, and results reach the UI through handler.post
        // or runOnUiThread.
        new Thread(() -> {
            String result = OkHttpClientUtils.postKeyValuePair(mActivity, "https://pay.example/open/api/order.php", map3, "weiweixin");
            // An empty or null reply is treated as a network error and shows the generic error
            // toast.
            if (!TextUtils.isEmpty(result)) {
                Gson gson = new Gson();
                try {
                    weixinDataBean = gson.fromJson(result, WxModol.class);
                    handler.post(() -> {
                        // payFlag is checked again when this runnable runs, so sendWeixinPay is
                        // skipped if the user has switched method in the meantime.
                        if (payFlag == 1) {
                            sendWeixinPay();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    runOnUiThread(MProgressDialog::dismissProgress);
                }
            } else {
                runOnUiThread(() -> {
                    MProgressDialog.dismissProgress();
                    AppErrorToastUtil.showErrorMsg();
                });
            }
        }).start();
    }


    /**
     * Serves both flag 2 and flag 3 with the same request as weixinpay; only flag 3 adds the
     * "passwords" field.
     */
    private void zhifubaopay(String ppwd) {
        MProgressDialog.showProgress(this);
        map3 = new HashMap<>();
        map3.put("action", "to_pay");
        map3.put("token", getToken());
        map3.put("order_id", getIntent().getStringExtra("order_id"));
        map3.put("type", payFlag + "");
        if (shop_type != -1) {
            map3.put("shop_type", "1");
        }
        if (payFlag == 3) {
            map3.put("passwords", ppwd);
        }
        new Thread(() -> {
            final String result = OkHttpClientUtils.postKeyValuePair(mActivity, "https://pay.example/open/api/order.php", map3, "weiweixin");
            if (!TextUtils.isEmpty(result)) {
                try {
                    // For flag 2 the whole reply body is passed unparsed to payV2 as the order
                    // string.
                    if (payFlag == 2) {
                        runOnUiThread(() -> {
                            // payV2 runs on its own thread, and its result map is delivered to the
                            // handler under SDK_PAY_FLAG so it is handled on the main thread.
                            Runnable payRunnable = () -> {
                                PayTask alipay = new PayTask(mActivity);
                                Map<String, String> result1 = alipay.payV2(result, true);
                                Message msg = new Message();
                                msg.what = SDK_PAY_FLAG;
                                msg.obj = result1;
                                handler.sendMessage(msg);
                            };
                            Thread payThread = new Thread(payRunnable);
                            payThread.start();
                        });
                    } else {
                        // For flag 3 the reply is JSON. Code "200" leads to toPaySuccess, and any
                        // other code is handed with the JSON to RunUIWorkUtils.runShort2.
                        JSONObject jsonObject = new JSONObject(result);
                        if ("200".equals(jsonObject.optString("code"))) {
                            runOnUiThread(() -> {
                                MProgressDialog.dismissProgress();
                                toPaySuccess();
                            });
                        } else {
                            RunUIWorkUtils.runShort2(mActivity, jsonObject);
                        }
                    }
                } catch (Exception e) {
                    // A malformed JSON reply ends up here; the finally block below still clears
                    // the dialog.
                    e.printStackTrace();
                } finally {
                    // Runs for every non-empty reply, including the Alipay branch right after the
                    // pay thread starts.
                    runOnUiThread(MProgressDialog::dismissProgress);
                }
            } else {
                runOnUiThread(() -> {
                    MProgressDialog.dismissProgress();
                    AppErrorToastUtil.showErrorMsg();
                });
            }
        }).start();
    }

    /**
     * Built with the no-argument constructor, so it is bound to the looper of the thread that
     * creates the activity, which is the main thread. It takes codes 1 and 2 from PayRecevier and
     * SDK_PAY_FLAG from the Alipay thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    toPaySuccess();
                    break;
                case 2:
                    toPayFail();
                    break;
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        toPaySuccess();
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        toPayFail();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Posts the failure text to subscribers of both refresh tags and sends the "payf" broadcast.
     * It then finishes with result 444 for the caller.
     */
    private void toPayFail() {
        EventBus.getDefault().post(MessageWrap.getInstance("支付失败"), "refreshDetail");
        EventBus.getDefault().post(MessageWrap.getInstance("支付失败"), "refreshShopDetail2");
        SendBroadCastUtil.getInstance().sendBroadCast(mActivity, new Intent(), "payf");
        setResult(444);
        this.finish();
    }

    /**
     * Posts the success text to the same two tags and opens PayFinishActivity for a result. This
     * screen stays open so onActivityResult can relay code 666.
     */
    private void toPaySuccess() {
        EventBus.getDefault().post(MessageWrap.getInstance("支付成功"), "refreshDetail");
        EventBus.getDefault().post(MessageWrap.getInstance("支付成功"), "refreshShopDetail2");
        Intent intent = new Intent(mActivity, PayFinishActivity.class);
        intent.putExtra("xs_oder", xs_oder);
        startActivityForResult(intent, 1);
    }

    private void sendWeixinPay() {
        // Copies each field from the parsed server reply unchanged into the SDK request.
        PayReq req = new PayReq();
        req.appId = weixinDataBean.getAppid();
        req.partnerId = weixinDataBean.getPartnerid();
        req.prepayId = weixinDataBean.getPrepayid();
        req.nonceStr = weixinDataBean.getNoncestr();
        req.timeStamp = weixinDataBean.getTimestamp();
        req.packageValue = weixinDataBean.getPackageX();
        req.sign = weixinDataBean.getSign();
        mIwxapi = WXAPIFactory.createWXAPI(this, null);
        // Stops with a toast when the API level reported by the installed client is below this
        // threshold; the progress dialog is not dismissed on this path.
        if (mIwxapi.getWXAppSupportAPI() < 0x21030001) {
            ToastUtil.show(mActivity, "请安装微信客户端最新版本", Toast.LENGTH_LONG);
            return;
        }
        // The app id comes from the server reply, so registration uses whatever id the server
        // returned.
        if (!mIwxapi.registerApp(req.appId)) {
            ToastUtil.show(mActivity, "请求微信支付失败", Toast.LENGTH_LONG);
            return;
        }
        // checkArgs rejects a request whose required fields are missing before anything is sent.
        if (!req.checkArgs()) {
            ToastUtil.show(mActivity, "请求微信支付失败", Toast.LENGTH_LONG);

            return;
        }

        // sendReq only reports whether the request reached the client, so the toasts describe
        // sending and not the payment outcome.
        boolean sendFlag = mIwxapi.sendReq(req);
        MProgressDialog.dismissProgress();
        if (sendFlag) {
            ToastUtil.show(mActivity, "发送微信请求成功", Toast.LENGTH_LONG);

        } else {
            ToastUtil.show(mActivity, "请求微信支付失败", Toast.LENGTH_LONG);
        }
    }


    /**
     * 获取广播
     */
    @Override
    public void onStart() {
        super.onStart();
        // onStart runs again each time the screen comes back to the foreground. The flag stops it
        // from registering a second receiver, and only onDestroy clears it.
        if (!isRegister) {
            isRegister = true;
            IntentFilter filter = new IntentFilter();
            filter.addAction("action.pay.finish");
            filter.addAction("action.pay.fail");
            recommendRecevier = new PayRecevier();
            this.registerReceiver(recommendRecevier, filter);
        }
    }

    /**
     * 接受通知
     */
    private class PayRecevier extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Maps the two actions to handler codes 1 and 2 so the outcome is handled on the main
            // thread; any other action is ignored.
            if ("action.pay.finish".equals(intent.getAction())) {
                Message message = new Message();
                message.what = 1;
                message.obj = intent;
                handler.sendMessage(message);
            } else if ("action.pay.fail".equals(intent.getAction())) {
                Message message = new Message();
                message.what = 2;
                message.obj = intent;
                handler.sendMessage(message);
            }
        }
    }

    /**
     * 销毁广播
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters only if onStart registered, since unregistering a receiver that was never
        // registered throws.
        if (isRegister) {
            isRegister = false;
            this.unregisterReceiver(recommendRecevier);
        }

    }

}
