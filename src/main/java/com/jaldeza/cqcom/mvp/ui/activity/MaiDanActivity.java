/*
 * Takes an amount for one merchant passed in the launching intent, lets the user choose one of
 * five payment methods, and sends an order request for it to the server. The payFlag field records
 * the chosen method; it is read both when the request is built and again when the response comes
 * back to decide how to handle it. Network calls run on plain threads and report back through
 * runOnUiThread or the shared handler. The handler turns a success into a PayFinishActivity launch
 * and a failure into EventBus posts, a broadcast and finishing this screen. A receiver registered
 * in onStart passes "action.pay.finish" and "action.pay.fail" intents into that same handler.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedImageView;
import com.maning.mndialoglibrary.MProgressDialog;
import com.jaldeza.cqcom.Base.BaseActivity;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.mvp.model.entry.MessageWrap;
import com.jaldeza.cqcom.mvp.model.entry.PayResult;
import com.jaldeza.cqcom.mvp.model.entry.ShopDetail;
import com.jaldeza.cqcom.mvp.model.entry.WxModol;
import com.jaldeza.cqcom.network.OkHttpClientUtils;
import com.jaldeza.cqcom.utils.AppErrorToastUtil;
import com.jaldeza.cqcom.utils.DialogUtils;
import com.jaldeza.cqcom.utils.GlideUtils;
import com.jaldeza.cqcom.utils.LogUtil;
import com.jaldeza.cqcom.utils.RunUIWorkUtils;
import com.jaldeza.cqcom.utils.SendBroadCastUtil;
import com.jaldeza.cqcom.utils.SpUtils;
import com.jaldeza.cqcom.utils.StringFormat;
import com.jaldeza.cqcom.utils.ToastUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhaoxing.view.sharpview.SharpEditText;
import com.zhaoxing.view.sharpview.SharpTextView;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import org.simple.eventbus.EventBus;

//买单界面
public class MaiDanActivity extends BaseActivity {

    /**
     * The five CheckBoxes work as a single-choice group: each click handler below checks exactly
     * one of them and sets payFlag to the matching value.
     */
    @BindView(R.id.weixin_img)
    CheckBox weixinImg;
    @BindView(R.id.zhifubao_img)
    CheckBox zhifubaoImg;
    @BindView(R.id.xianxia_img)
    CheckBox xianxiaImg;
    @BindView(R.id.rb_wx_yue)
    CheckBox rb_wx_yue;
    @BindView(R.id.rb_zfb_yue)
    CheckBox rb_zfb_yue;
    @BindView(R.id.theme_title)
    TextView themeTitle;
    @BindView(R.id.headimg)
    RoundedImageView mHeadimg;

    /**
     * Shows the balance field taken from the merchant record, formatted into a sentence in init.
     */
    @BindView(R.id.yueprice)
    TextView mYueprice;

    /**
     * The amount field; the TextWatcher in init rewrites it as the user types, and goPay reads and
     * validates the trimmed text.
     */
    @BindView(R.id.edit)
    SharpEditText mEdit;

    @BindView(R.id.money_show_tv)
    TextView moneyShowTv;

    @BindView(R.id.other_payLayout)
    LinearLayout other_payLayout;

    /**
     * 1 is WeChat, 2 is Alipay, 3 is balance, and 4 and 5 are the two other balance options.
     * Because it starts at 3, a submit with no method clicked takes the password path in goPay.
     */
    private int payFlag = 3; //默认线下支付
    /**
     * Filled on the worker thread in weixinpay from the server response, then read by
     * sendWeixinPay once handler.post has moved execution back to the handler's thread.
     */
    private WxModol weixinDataBean;
    /**
     * Rebuilt on every submit; the worker-thread lambdas read this field rather than a local copy.
     */
    private HashMap<String, String> map3;
    /**
     * Taken from the "retdata" extra and dereferenced in init with no null check, so the launching
     * intent must carry it.
     */
    private ShopDetail.DataBean mRetDataBean;

    /**
     * Message code for the Alipay result; it differs from the 1 (success) and 2 (failure) codes
     * the handler also handles.
     */
    private static final int SDK_PAY_FLAG = 10;

    private PayRecevier recommendRecevier;//支付结果广播
    /**
     * onStart runs every time the screen comes back to the foreground, so this flag stops a second
     * registration and ensures onDestroy only unregisters a receiver that is registered.
     */
    private boolean hasRegister;//支付结果广播是否绑定

    @Override
    protected void init() {
        themeTitle.setText("向商家付钱");
        // Every later request reads shopid from this record, and the header views are filled from
        // it straight away.
        mRetDataBean = (ShopDetail.DataBean) getIntent().getSerializableExtra("retdata");
        moneyShowTv.setText(StringFormat.notNull(mRetDataBean.getShop_name()));
        mYueprice.setText(String.format("省点乐余额：%s元", StringFormat.notNull(mRetDataBean.getBalance())));

        mEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps at most two decimal places and strips leading zeros. For example, "12.345"
                // becomes "12.34", "012.5" becomes "12.5" and "007" becomes "7". Each setText call
                // runs this watcher again; on that second pass nothing needs changing, so the
                // recursion stops. The cursor is then moved to the end.
                String temp = String.valueOf(s);
                if (temp.contains(".")) {
                    String[] tempList = temp.split("\\.");
                    // "1.2.3" splits into three parts and is left alone here. "5." yields a single
                    // part because split drops trailing empty strings, so it is also untouched;
                    // goPay rejects both.
                    if (tempList.length == 2) {

                        // "3.14159" keeps the first two digits after the dot: tempList[1] is
                        // "14159", so the text becomes "3.14".
                        if (tempList[1].length() > 2) {
                            StringBuilder stringBuilder = new StringBuilder();
                            stringBuilder.append(tempList[0]).append(".").append(tempList[1].substring(0, 2));
                            mEdit.setText(stringBuilder.toString());
                            mEdit.setSelection(stringBuilder.toString().length());
                        }

                        // parseInt removes the leading zeros while keeping a lone zero. For
                        // example, "05.5" becomes "5.5" and "00.5" becomes "0.5".
                        if (tempList[0].length() > 1 && tempList[0].startsWith("0")) {
                            int integerLeft = Integer.parseInt(tempList[0]);
                            mEdit.setText(integerLeft + "." + tempList[1]);
                            mEdit.setSelection(mEdit.getText().toString().length());
                        }
                    }
                } else {
                    //没有小数点时去掉整数部分的前导0
                    if (temp.length() > 1 && temp.startsWith("0")) {
                        // "00" parses to 0 and becomes "0", so a single zero stays allowed here
                        // and goPay rejects it later.
                        int integerLeft = Integer.parseInt(temp);
                        mEdit.setText(integerLeft + "");
                        mEdit.setSelection(mEdit.getText().toString().length());
                    }
                }
            }
        });

        //商家头像
        GlideUtils.getInstance().setImg(StringFormat.notNull(mRetDataBean.getLogo_pic()), mHeadimg);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_pay_maidan;
    }


    // 确定支付
    @OnClick(R.id.qrmd_rl)
    public void goPay(SharpTextView sshh) {

        // Checks run in order: empty, then a leading or trailing dot, then parsing. For example,
        // "0.00" parses to 0 and gets the "must be greater than 0" toast, while "1.2.3" makes
        // parseDouble throw and gets the "enter a valid number" toast.
        String priceEdit = mEdit.getText().toString().trim();
        if (priceEdit.length() == 0) {
            showToast("请输入金额");
            return;
        }

        if (priceEdit.startsWith(".") || priceEdit.endsWith(".")) {
            showToast("金额格式不正确");
            return;
        }

        try {
            double pp = Double.parseDouble(priceEdit);
            if (pp == 0) {
                showToast("金额必须大于0");
                return;
            }
        } catch (Exception e) {
            showToast("请输入正确的数字");
            return;
        }

        // WeChat (1) is sent straight away and Alipay (2) is sent with an empty password. The
        // three balance options (3 to 5) first ask the server whether a payment password exists,
        // then continue in updatePwdStatus.
        switch (payFlag) {

            case 1: //微信支付
                weixinpay();
                break;

            case 2:
                ZfbAndYuePay("");
                break;

            case 5:
            case 4:
            case 3:
                //网络请求判断用户有没有设置支付密码
                SpUtils.getPwdStatus(this, MaiDanActivity.this::updatePwdStatus);
                break;
        }
    }

    /**
     * Runs its dialog work through runOnUiThread, so it is safe whatever thread SpUtils calls back
     * on. A status of "1" opens the password dialog; any other value opens the set-password
     * dialog.
     */
    private void updatePwdStatus(String pwdStatus) {
        runOnUiThread(() -> {
            if (pwdStatus.equals("1")) { //有密码，弹出输入密码框
                DialogUtils.showPayPwd(MaiDanActivity.this, s -> {
                    String pwd = String.valueOf(s);
                    // A 6-character value from the dialog is treated as the password, and "0"
                    // means the forgot-password action. Any other value is ignored. Options 4 and
                    // 5 go to otherPay and option 3 goes to ZfbAndYuePay, both with that password.
                    if (pwd.length() == 6) { //六位密码，是实际的密码
                        switch (payFlag) {
                            case 5:
                            case 4:
                                otherPay(pwd);
                                break;
                            case 3:
                                ZfbAndYuePay(pwd);
                                break;
                        }

                    } else if (pwd.equals("0")) { //忘记密码
                        Intent intent = new Intent(MaiDanActivity.this, PayPwdFindActivity.class);
                        // The phone extra is sent empty.
                        intent.putExtra("uphone", "");
                        startActivity(intent);
                    }
                });
            } else {  //无密码,弹出新增密码框
                DialogUtils.showSetPwd(MaiDanActivity.this);
            }
        });
    }

    //微信支付
    private void weixinpay() {

        // Sends the order with type 1 and parses the response as WeChat prepay data. If parsing
        // fails, the exception is only printed; the finally block still hides the progress dialog,
        // and nothing else is shown to the user.
        MProgressDialog.showProgress(MaiDanActivity.this);
        map3 = new HashMap<>();
        map3.put("action", "check_please");
        map3.put("token", getToken());
        map3.put("shopid", mRetDataBean.getShopid());
        map3.put("type", payFlag + "");
        map3.put("money", mEdit.getText().toString().trim());
        new Thread(() -> {
            String result = null;
            result = OkHttpClientUtils.postKeyValuePair(mContext, "https://api.example/open/api/order.php", map3, "weiweixin");
            // A null or empty response means the request failed: the progress dialog is hidden, an
            // error toast is shown, and the thread stops.
            if (TextUtils.isEmpty(result)) {
                runOnUiThread(() -> {
                    MProgressDialog.dismissProgress();
                    AppErrorToastUtil.showErrorMsg();
                });
                return;
            } else {
                try {
                    weixinDataBean = new Gson().fromJson(result, WxModol.class);
                    handler.post(() -> {
                        // payFlag is checked again at this point, so if the user picked a
                        // different method while the request was running, the WeChat app is not
                        // opened.
                        if (payFlag == 1) {
                            sendWeixinPay();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    runOnUiThread(MProgressDialog::dismissProgress);
                }
            }
        }).start();
    }

    //微信付钱
    @OnClick(R.id.weixin_img1)
    public void weixinPay(LinearLayout wechat_pay) {
        // Each of these selection handlers only changes payFlag and the checkboxes; nothing is
        // sent until goPay runs.
        payFlag = 1;
        weixinImg.setChecked(true);
        zhifubaoImg.setChecked(false);
        xianxiaImg.setChecked(false);
        rb_wx_yue.setChecked(false);
        rb_zfb_yue.setChecked(false);
    }

    //支付宝付钱
    @OnClick(R.id.zhifubao_img1)
    public void zhifubaoPay(LinearLayout zhifubaoLayout) {
        payFlag = 2;
        weixinImg.setChecked(false);
        zhifubaoImg.setChecked(true);
        xianxiaImg.setChecked(false);
        rb_wx_yue.setChecked(false);
        rb_zfb_yue.setChecked(false);
    }

    //线下支付
    @OnClick(R.id.xianxia_rl)
    public void xianxia_rl(LinearLayout xianxia_rl) {

        payFlag = 3;
        weixinImg.setChecked(false);
        zhifubaoImg.setChecked(false);
        xianxiaImg.setChecked(true);

        rb_wx_yue.setChecked(false);
        rb_zfb_yue.setChecked(false);
    }

    //微信余额支付
    @OnClick(R.id.wx_yue1)
    public void wx_yue(LinearLayout linearLayout) {
        payFlag = 4;
        weixinImg.setChecked(false);
        zhifubaoImg.setChecked(false);
        xianxiaImg.setChecked(false);

        rb_wx_yue.setChecked(true);
        rb_zfb_yue.setChecked(false);
    }

    //支付宝余额
    @OnClick(R.id.zfb_yue1)
    public void zfb_yue(LinearLayout linearLayout) {
        payFlag = 5;
        weixinImg.setChecked(false);
        zhifubaoImg.setChecked(false);
        xianxiaImg.setChecked(false);

        rb_wx_yue.setChecked(false);
        rb_zfb_yue.setChecked(true);
    }

    //返回键
    public void redback(View view) {
        // Closes the screen without setting a result.
        finish();
    }

    //余额支付 支付宝支付
    private void ZfbAndYuePay(String password) {

        MProgressDialog.showProgress(MaiDanActivity.this);
        map3 = new HashMap<>();
        map3.put("action", "check_please");
        map3.put("token", getToken());
        map3.put("shopid", mRetDataBean.getShopid());
        map3.put("type", payFlag + "");
        map3.put("money", mEdit.getText().toString().trim());

        if (payFlag == 3) {
            map3.put("passwords", password);
        }

        new Thread(() -> {
            String result = OkHttpClientUtils.postKeyValuePair(mContext, "https://api.example/open/api/order.php", map3, "weiweixin");
            if (TextUtils.isEmpty(result)) {
                runOnUiThread(() -> {
                    MProgressDialog.dismissProgress();
                    AppErrorToastUtil.showErrorMsg();
                });
                return;
            } else {
                try {
                    // Branches on payFlag as it is when the response arrives, not as it was when
                    // map3 was built.
                    switch (payFlag) {
                        case 2:
                            runOnUiThread(() -> {
                                // For Alipay, the whole response body is passed as the order
                                // string. payV2 blocks until the Alipay flow returns, so it runs
                                // on its own thread and sends its result map to the handler under
                                // SDK_PAY_FLAG.
                                Runnable payRunnable = () -> {
                                    PayTask alipay = new PayTask(mActivity);
                                    Map<String, String> result2 = alipay.payV2(result, true);
                                    Message msg = new Message();
                                    msg.what = SDK_PAY_FLAG;
                                    msg.obj = result2;
                                    handler.sendMessage(msg);
                                };
                                Thread payThread = new Thread(payRunnable);
                                payThread.start();
                            });
                            break;
                        case 3: //余额支付
                            JSONObject jsonstr = new JSONObject(result);
                            String result1 = jsonstr.optString("code");
                            // Only the code "200" counts as a successful balance payment. Any
                            // other JSON goes to RunUIWorkUtils.runShort2, and JSON that cannot be
                            // parsed ends in the catch block.
                            if ("200".equals(result1)) {
                                runOnUiThread(() -> {
                                    Intent intent = new Intent(mContext, PayFinishActivity.class);
                                    intent.putExtra("yc", "1222");
                                    startActivityForResult(intent, 1);
                                    EventBus.getDefault().post(MessageWrap.getInstance("支付成功"), "refreshDetail");
                                    EventBus.getDefault().post(MessageWrap.getInstance("支付成功"), "refreshShopDetail2");
                                });
                            } else {
                                RunUIWorkUtils.runShort2(mActivity, jsonstr);
                            }
                            break;

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    runOnUiThread(MProgressDialog::dismissProgress);
                }
            }

        }).start();
    }

    //微信支付掉起支付
    private void sendWeixinPay() {
        // Copies the server's prepay fields into a PayReq. It then checks, in order, the installed
        // WeChat API level against a threshold, app registration and checkArgs; each failure shows
        // a toast and stops. The toast only reports whether the request was handed to WeChat; the
        // payment outcome arrives later through PayRecevier's actions.
        PayReq payReq = new PayReq();
        payReq.appId = weixinDataBean.getAppid();
        payReq.partnerId = weixinDataBean.getPartnerid();
        payReq.prepayId = weixinDataBean.getPrepayid();
        payReq.nonceStr = weixinDataBean.getNoncestr();
        payReq.timeStamp = weixinDataBean.getTimestamp();
        payReq.packageValue = weixinDataBean.getPackageX();
        payReq.sign = weixinDataBean.getSign();
        IWXAPI api = WXAPIFactory.createWXAPI(this, null);
        if (api.getWXAppSupportAPI() < 0x21030001) {
            ToastUtil.show(mContext, "请安装微信客户端最新版本", Toast.LENGTH_LONG);
            return;
        }

        if (!api.registerApp(payReq.appId)) {
            ToastUtil.show(mContext, "请求微信支付失败", Toast.LENGTH_LONG);
            return;
        } else {
            LogUtil.i("asdad", "注册成功");
        }

        if (!payReq.checkArgs()) {
            ToastUtil.show(mContext, "请求微信支付失败", Toast.LENGTH_LONG);
            return;
        }

        boolean wxResult = api.sendReq(payReq);
        // Hides the progress dialog. The earlier returns in this method skip this call and rely on
        // the finally block in weixinpay.
        MProgressDialog.dismissProgress();
        if (wxResult) {
            ToastUtil.show(mContext, "发送微信请求成功", Toast.LENGTH_LONG);
        } else {
            ToastUtil.show(mContext, "请求微信支付失败", Toast.LENGTH_LONG);
        }

    }

    /**
     * Turns the two payment broadcasts into handler messages 1 and 2. Success and failure then
     * take the same handler path as the other payment flows.
     */
    private class PayRecevier extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("action.pay.finish".equals(intent.getAction())) {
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
     * The receiver is registered here and released only in onDestroy, so broadcasts are still
     * received while the screen is stopped but not yet destroyed.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (!hasRegister) {
            //注册应用广播接收器
            final IntentFilter filter = new IntentFilter();
            filter.addAction("action.pay.finish");
            filter.addAction("action.pay.fail");
            recommendRecevier = new PayRecevier();
            registerReceiver(recommendRecevier, filter);
            hasRegister = true;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (hasRegister) {
            //卸载应用广播接收器
            unregisterReceiver(recommendRecevier);
            hasRegister = false;
        }
    }

    //其他的支付 微信余额支付 支付宝余额支付
    private void otherPay(String password) {
        MProgressDialog.showProgress(MaiDanActivity.this);
        map3 = new HashMap<>();
        map3.put("action", "check_please");
        map3.put("token", getToken());
        map3.put("shopid", mRetDataBean.getShopid());
        map3.put("type", payFlag + "");
        map3.put("money", mEdit.getText().toString().trim());
        map3.put("passwords", password);

        new Thread(() -> {
            String result = null;
            result = OkHttpClientUtils.postKeyValuePair(mContext, "https://api.example/open/api/order.php", map3, payFlag);
            if (TextUtils.isEmpty(result)) {
                runOnUiThread(() -> {
                    MProgressDialog.dismissProgress();
                    AppErrorToastUtil.showErrorMsg();
                });
                return;
            } else {
                try {
                    JSONObject jsonstr = new JSONObject(result);
                    if ("200".equals(jsonstr.optString("code"))) {
                        handler.sendEmptyMessage(1);
                    } else {
                        RunUIWorkUtils.runShort2(mActivity, jsonstr);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    runOnUiThread(MProgressDialog::dismissProgress);
                }
            }

        }).start();
    }

    /**
     * Bound to a click but does nothing.
     */
    @OnClick(R.id.other_payFlag)
    public void tv_other_pay(TextView textView) {
    }

    /**
     * PayFinishActivity is started with request code 1 from every success path. A result code of
     * 666 also closes this screen; any other result leaves it open.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 666)
            finish();
    }

    /**
     * Created during field initialisation with no explicit Looper, so it uses the thread that
     * constructs the activity. Worker threads post results here. Message 1 is success,
     * SDK_PAY_FLAG carries an Alipay result and 2 is failure. Returning true marks every message
     * as handled.
     */
    private Handler handler = new Handler(msg -> {
        if (msg.what == 1) {
            Intent intent = new Intent(mContext, PayFinishActivity.class);
            intent.putExtra("yc", "1222");
            startActivityForResult(intent, 1);
            EventBus.getDefault().post(MessageWrap.getInstance("支付成功"), "refreshDetail");
            EventBus.getDefault().post(MessageWrap.getInstance("支付成功"), "refreshShopDetail2");

        } else if (msg.what == SDK_PAY_FLAG) { //支付宝支付
            @SuppressWarnings("unchecked")
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            String resultStatus = payResult.getResultStatus();
            // Only the Alipay status "9000" leads to the finish screen. Every other status follows
            // the failure path: EventBus failure posts, a "payf" broadcast, result code 444, and
            // the screen finishes.
            if (TextUtils.equals(resultStatus, "9000")) {
                runOnUiThread(() -> {
                    Intent intent = new Intent(mContext, PayFinishActivity.class);
                    intent.putExtra("yc", "1222");
                    startActivityForResult(intent, 1);
                    EventBus.getDefault().post(MessageWrap.getInstance("支付成功"), "refreshDetail");
                    EventBus.getDefault().post(MessageWrap.getInstance("支付成功"), "refreshShopDetail2");
                });
            } else {
                Intent intent = new Intent();
                EventBus.getDefault().post(MessageWrap.getInstance("支付失败"), "refreshDetail");
                EventBus.getDefault().post(MessageWrap.getInstance("支付失败"), "refreshShopDetail2");
                SendBroadCastUtil.getInstance().sendBroadCast(mContext, intent, "payf");
                setResult(444);
                finish();
            }
        } else if (msg.what == 2) { //支付失败

            // The failure path for a broadcast "action.pay.fail". It runs the same steps as an
            // Alipay failure before looking at the "come" extra.
            Intent intent = new Intent();
            EventBus.getDefault().post(MessageWrap.getInstance("支付失败"), "refreshDetail");
            EventBus.getDefault().post(MessageWrap.getInstance("支付失败"), "refreshShopDetail2");
            SendBroadCastUtil.getInstance().sendBroadCast(mContext, intent, "payf");
            setResult(444);
            finish();


            //刷新对应的数据
            if (getIntent().hasExtra("come")) {
                String come = getIntent().getStringExtra("come");
                switch (come) {
                    case "4":
                        intent = new Intent();
                        intent.putExtra("position", getIntent().getStringExtra("position"));
                        SendBroadCastUtil.getInstance().sendBroadCast(mContext, intent, "payf");
                        setResult(444);
                        finish();
                        break;
                    case "5":
                        intent = new Intent();
                        SendBroadCastUtil.getInstance().sendBroadCast(mContext, intent, "payf5");
                        setResult(444);
                        finish();
                        break;
                    case "6":
                        intent = new Intent();
                        SendBroadCastUtil.getInstance().sendBroadCast(mContext, intent, "payf6");
                        setResult(444);
                        finish();
                        break;
                    case "7":
                        intent = new Intent();
                        SendBroadCastUtil.getInstance().sendBroadCast(mContext, intent, "payf7");
                        setResult(444);
                        finish();
                        break;
                    case "10":
                        intent = new Intent();
                        SendBroadCastUtil.getInstance().sendBroadCast(mContext, intent, "payf10");
                        setResult(444);
                        finish();
                        break;
                    case "3":
                        intent = new Intent();
                        intent.putExtra("position", getIntent().getStringExtra("position"));
                        SendBroadCastUtil.getInstance().sendBroadCast(mContext, intent, "payf2");
                        setResult(444);
                        finish();
                        break;
                }
            }
        }
        return true;
    });

}
