/*
 * Verifies an invitation code and lets the user buy one through Alipay or WeChat Pay; the code is
 * typed in by hand or filled in from a scanner result. Both purchase buttons open
 * InviteInputDialog, whose confirm view carries "phone,code" in its tag; the phone is kept in
 * tempPhone and an order request is posted to login.php on a worker thread. Alipay results come
 * back from a PayTask thread as an SDK_PAY_FLAG message to handler. WeChat results arrive as
 * broadcasts, which PayRecevier turns into messages with what 1 or 2. On success handler calls
 * getLp, which fetches the purchased code into the edit field; yzkl then checks the code and opens
 * RegisteredActivity.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.maning.mndialoglibrary.MProgressDialog;
import com.jaldeza.cqcom.Base.BaseActivity;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.custome.InviteInputDialog;
import com.jaldeza.cqcom.custome.MyCountTimer;
import com.jaldeza.cqcom.custome.RuntimeRationale;
import com.jaldeza.cqcom.mvp.model.entry.Invite;
import com.jaldeza.cqcom.mvp.model.entry.PayResult;
import com.jaldeza.cqcom.mvp.model.entry.WxModelTwo;
import com.jaldeza.cqcom.mvp.model.entry.ZFBResn;
import com.jaldeza.cqcom.network.OkHttpClientUtils;
import com.jaldeza.cqcom.utils.AppErrorProcessUtils;
import com.jaldeza.cqcom.utils.AppErrorToastUtil;
import com.jaldeza.cqcom.utils.LogUtil;
import com.jaldeza.cqcom.utils.Md5;
import com.jaldeza.cqcom.utils.RunUIWorkUtils;
import com.jaldeza.cqcom.utils.SharedPreferencesUtil;
import com.jaldeza.cqcom.utils.ToastUtil;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Supplies its layout through setLayoutId and wires its listeners in init, both hooks of
 * BaseActivity; all network replies are sent back to the main thread before they touch views.
 */
public class InviteActivity extends BaseActivity {
    /**
     * Each request method assigns a new map to map3, and its worker thread reads the field only
     * when it runs, so the request actually posted is whichever map was assigned last.
     */
    private HashMap<String, String> map, map2,map3;
    //支付宝
    private static final int SDK_PAY_FLAG = 10;
    @BindView(R.id.theme_title)
    TextView mThemeTitle;
    /**
     * The "saveInfo" preferences; every request reads tokenId from here to build its token JSON.
     */
    private SharedPreferences share;
    @BindView(R.id.back_img)
    ImageView mBackImg;
    @BindView(R.id.back_tv)
    TextView mBackTv;
    @BindView(R.id.back_index_new_house)
    LinearLayout mBackIndexNewHouse;
    @BindView(R.id.share_tv)
    TextView mShareTv;
    @BindView(R.id.share_img)
    ImageView mShareImg;
    @BindView(R.id.share)
    LinearLayout mShare;
    @BindView(R.id.share_img2)
    ImageView mShareImg2;
    @BindView(R.id.kl_edit)
    EditText mKlEdit;
    @BindView(R.id.go_res)
    ImageView mGoRes;
    @BindView(R.id.scan_img)
    ImageView mScanImg;
    @BindView(R.id.shopping_rl)
    RelativeLayout mShoppingRl;
    @BindView(R.id.industry_select)
    ImageView mIndustrySelect;
    @BindView(R.id.shopping_rl2)
    RelativeLayout mShoppingRl2;
    @BindView(R.id.toutou_rl)
    RelativeLayout mToutouRl;
    @BindView(R.id.rl_redbag)
    LinearLayout mRlRedbag;
    @BindView(R.id.weixinll)
    LinearLayout mWeixinll;
    @BindView(R.id.zhifubaoLl)
    LinearLayout mZhifubaoLl;
    @BindView(R.id.rootll)
    LinearLayout mRootll;
    private MyCountTimer myCountTimer;
    /**
     * Written by weixinpay's worker thread before it posts sendWeixinPay to handler, and read by
     * sendWeixinPay on the main thread; the post guarantees the write is seen before the read.
     */
    private  WxModelTwo weixinDataBean;
    /**
     * A fresh instance is created on each sendWeixinPay call rather than reused.
     */
    private IWXAPI mIwxapi;
    private ZFBResn aliPay;
    /**
     * Set to 1 when Alipay is chosen and 2 when WeChat is chosen, just before the input dialog
     * opens.
     */
    private int  payFlag=1;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_kl;
    }

    @Override
    protected void init() {
        // Loads the preferences once here, because every request method reads share without
        // checking it for null.
        share = getSharedPreferences("saveInfo", MODE_PRIVATE);
        mGoRes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The trimmed text is used only for the emptiness test, and the raw text is what
                // gets sent, so " ab " passes the check and is posted with its spaces.
                if (TextUtils.isEmpty(mKlEdit.getText().toString().trim())) {
                    ToastUtil.showShort(InviteActivity.this, "邀请口令不能为空");
                } else {
                    yzkl(mKlEdit.getText().toString());
                }
            }
        });
        // Returns false so the touch is not consumed, which lets the click listener and child
        // views still receive the event after the keyboard is hidden.
        mRootll.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {//点击其他区域的时候收起输入框
                hideInput();
                return false;
            }
        });
        mRootll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideInput();
            }
        });
        mScanImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // From API 23 the camera is a runtime permission, so the scanner opens only after
                // AndPermission grants it; on older releases the install-time grant is enough.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    String[] permissions = new String[]{"android.permission.CAMERA"};
                    requestPermission(permissions);
                } else {
                    Intent intent = new Intent(InviteActivity.this, TestScanActivity.class);
                    // Request code 123 is never checked; onActivityResult switches on resultCode
                    // only.
                    startActivityForResult(intent, 123);
                }
            }
        });
    }

    /**
     * peekDecorView returns null while the window has no decor yet, so the keyboard is hidden only
     * once a window token exists.
     */
    protected void hideInput() {
        InputMethodManager inputMgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View v = getWindow().peekDecorView();
        if (null != v) {
            inputMgr.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }
    /**
     * Asks AndPermission for the given permissions and shows RuntimeRationale when one is needed.
     * On grant it opens the scanner with request code 123. On denial it acts only when the denial
     * is permanent; an ordinary denial does nothing, so the user can tap again to be asked again.
     */
    private void requestPermission(String... permissions) {
        AndPermission.with(this).runtime().permission(permissions).rationale(new RuntimeRationale()).onGranted(new Action<List<String>>() {
            @Override
            public void onAction(List<String> permissions) {
                // Posted with zero delay so the activity starts from the main looper after the
                // permission callback has returned.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(InviteActivity.this, TestScanActivity.class);
                        startActivityForResult(intent, 123);
                    }
                }, 0);
            }
        }).onDenied(new Action<List<String>>() {
            @Override
            public void onAction(@NonNull List<String> permissions) {
                Log.e("aaa", "bbb");
                // Only a permanent denial leads to the hint toast and the system settings screen,
                // since the runtime prompt can no longer appear.
                if (AndPermission.hasAlwaysDeniedPermission(InviteActivity.this, permissions)) {
                    ToastUtil.showShort(InviteActivity.this, "使用扫一扫功能，请开启相机权限");
                    AndPermission.permissionSetting(InviteActivity.this).execute();
                    return;
                }
            }
        }).start();
    }

    /**
     * Marks Alipay as the channel and opens the phone-and-code dialog; the cancel button does
     * nothing beyond what the dialog does itself.
     */
    @OnClick(R.id.zhifubaoLl)
    public void zhifubaoLl(LinearLayout view) {
        payFlag=1;
        new InviteInputDialog(this).builder().setCancelable(false).
                setNegativeButton("", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                })
                .setPositiveButton("", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The confirm view's tag is split on commas: "abc,123" gives phone "abc"
                        // and code "123". A tag without a comma leaves no temp[1], and the call
                        // below throws an index exception.
                        String temp[]=v.getTag().toString().split(",");
                        // Stored so getLp can re-request the code after payment, and so yzkl can
                        // pass the phone on to registration.
                        tempPhone=temp[0];
                        // The type argument tells the server the channel: "2" here for Alipay, "1"
                        // in weixinll for WeChat.
                        zhifubaopay(temp[0],"2",temp[1]);
                    }
                }).show();
    }
    /**
     * Same dialog flow as zhifubaoLl, but it sets payFlag to 2 and sends the order through
     * weixinpay.
     */
    @OnClick(R.id.weixinll)
    public void weixinll(LinearLayout view) {
        payFlag=2;
        new InviteInputDialog(this).builder().setCancelable(false).
                setNegativeButton("", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                })
                .setPositiveButton("", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String temp[]=v.getTag().toString().split(",");
                        tempPhone=temp[0];
                        weixinpay(temp[0],"1",temp[1]);
                    }
                }).show();
    }

    /**
     * Public entry that just shows the given phone string as a short toast.
     */
    public void setPhone(String phone) {
        Toast.makeText(this, phone, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Dispatches on the result code alone: 666 is passed to this activity's caller and the
        // screen closes, 888 carries the scanned text in the "result" extra, and any other code is
        // ignored. A 888 result with null data would throw here.
        switch (resultCode) {
            case 666:
                setResult(666);
                finish();
                break;
            case 888:
                String result = data.getStringExtra("result");
                mKlEdit.setText(result);
                break;
        }
    }

    /**
     * 请求验证码
     */
    private void getCheckNumber(String phone) {
        // Posts action send_sms with the phone to index.php asynchronously under tag
        // "getcheckNumber". The progress dialog stays up until one of the callback branches
        // dismisses it.
        MProgressDialog.showProgress(this, "");
        JSONObject obj = new JSONObject();
        try {
            obj.put("token",share.getString("tokenId", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String str = obj.toString() + "SIGN_KEY_PLACEHOLDER";
        String signer = Md5.MD5(str);
        map2 = new HashMap<String, String>();
        map2.put("action", "send_sms");
        map2.put("phone", phone);
        OkHttpClientUtils.postKeyValuePairAsync(this, SharedPreferencesUtil.getHost(this) + "open/api/index.php",
                map2, new com.squareup.okhttp.Callback() {
                    @Override
                    public void onFailure(Request request, IOException e) {
                        // OkHttp callbacks run off the main thread, so UI work is posted to
                        // handler, which is bound to the main looper.
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                AppErrorToastUtil.showErrorMsg();
                                MProgressDialog.dismissProgress();
                            }
                        });

                    }
                    @Override
                    public void onResponse(Response response) throws IOException {
                        try {
                            String jsonData = response.body().string();
                            if (!TextUtils.isEmpty(jsonData)) {
                                final JSONObject jsonObject = new JSONObject(jsonData);
                                // A "200" code dismisses the dialog and starts the countdown;
                                // every other code is passed to AppErrorProcessUtils with the
                                // server's msg.
                                switch (jsonObject.getString("code")) {
                                    case "200":
                                        Log.e("LoginActivity", "1");
                                        handler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                MProgressDialog.dismissProgress();
                                                myCountTimer.start();//开始计时
                                            }
                                        });
                                        if (jsonObject.getString("data").equals("[]") || jsonObject.getString("data") == null || "".equals(jsonObject.getString("data"))) {
                                        } else {
                                            Gson gson = new Gson();
                                        }
                                        break;
                                    default:
                                        // The JSONObject is final so this UI runnable can read
                                        // code and msg; a missing msg throws inside the runnable
                                        // and is caught there.
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                MProgressDialog.dismissProgress();
                                                try {
                                                    AppErrorProcessUtils.appErrorLogProcess(InviteActivity.this,jsonObject.getString("code"),jsonObject.getString("msg"));
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        });
                                        break;
                                }
                            } else {
                                showToast("kong");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    MProgressDialog.dismissProgress();
                                }
                            });
                        }
                    }
                }, "getcheckNumber");
    }

    public void redback(View view) {
        finish();
    }

    /**
     * Posts buy_invite_code with phone, type and code to login.php and treats the reply's
     * data.info as the Alipay order string. The request blocks, so it runs on a new thread, and
     * every exit path dismisses the progress dialog shown here.
     */
    private void zhifubaopay(String phone,String type,String code) {
        MProgressDialog.showProgress(this, "");
        JSONObject obj = new JSONObject();
        try {
            obj.put("token", share.getString("tokenId", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String str = obj.toString();
        String signer = Md5.MD5(str);
        map3 = new HashMap<>();
        map3.put("action", "buy_invite_code");
        map3.put("phone", phone);
        map3.put("type", type);
        map3.put("code", code);
        final String url = SharedPreferencesUtil.getHost(this) + "open/api/login.php";
        final InviteActivity context = this;
        new Thread(() -> {
            // A synchronous call, which is why it must stay on this worker thread; on the main
            // thread Android would reject the network access.
            String data = OkHttpClientUtils.postKeyValuePair(context, url, map3, "weiweixin");
            if (!TextUtils.isEmpty(data)) {
                Log.e("Login", "2222" + data);
                Gson gson = new Gson();
                try {
                    final JSONObject jsonObject = new JSONObject(data);
                    final String status=jsonObject.getString("code");
                    switch (status) {
                        case "200":
                            // The Invite model is read only through getData().getInfo(), which is
                            // taken as the signed order passed to Alipay.
                            final Invite weixinPay = gson.fromJson(data, Invite.class);
                            if (weixinPay.getData().equals("[]")
                                    || weixinPay.getData() == null
                                    || "".equals(weixinPay.getData())) {
                            } else {
                                // The posted runnable already runs on the main thread, so the
                                // runOnUiThread inside it executes at once rather than being
                                // queued.
                                handler.post(new Runnable() {

                                    @Override
                                    public void run() {

                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                MProgressDialog.dismissProgress();
                                            }
                                        });
                                        final String orderInfo = weixinPay.getData().getInfo();   // 订单信息

                                        // payV2 blocks until the Alipay flow ends, so it gets its
                                        // own thread; passing true lets the SDK show its own
                                        // loading UI.
                                        Runnable payRunnable = new Runnable() {

                                            @Override
                                            public void run() {
                                                PayTask aliPay = new PayTask(context);
                                                Map<String, String> result = aliPay.payV2(orderInfo, true);

                                                Message msg = new Message();
                                                msg.what = SDK_PAY_FLAG;
                                                msg.obj = result;
                                                // Returns the result map to handler with what
                                                // SDK_PAY_FLAG, where it is read back on the main
                                                // thread.
                                                handler.sendMessage(msg);
                                            }
                                        };
                                        Thread payThread = new Thread(payRunnable);
                                        payThread.start();
                                    }
                                });


                            }
                            break;
                        default:
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    MProgressDialog.dismissProgress();
                                }
                            });
                            // An empty code gets a generic "no status code" message; a missing
                            // code or msg key throws JSONException, which the catch below handles
                            // by only dismissing the dialog.
                            if (!TextUtils.isEmpty(jsonObject.getString("code"))) {
                                AppErrorProcessUtils.appErrorLogProcess(context, jsonObject.getString("code"), jsonObject.getString("msg"));
                            } else {
                                RunUIWorkUtils.runUIWork(context, "没有状态码");
                            }
                            break;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            MProgressDialog.dismissProgress();
                        }
                    });
                }
            } else {
                // An empty or null reply from postKeyValuePair is treated as a network failure:
                // the dialog closes and a generic error toast is shown.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        MProgressDialog.dismissProgress();
                        AppErrorToastUtil.showErrorMsg();
                    }
                });
            }

        }).start();
    }

    /**
     * Same order request as zhifubaopay, but the reply is parsed as WxModelTwo and handed to
     * sendWeixinPay on the main thread. The outcome of the payment is not known here; it arrives
     * later as a broadcast.
     */
    private void weixinpay(String phone,String type,String code) {
        MProgressDialog.showProgress(this, "");
        JSONObject obj = new JSONObject();
        try {
            obj.put("token",share.getString("tokenId", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String str = obj.toString();
        String signer = Md5.MD5(str);
        map3 = new HashMap<>();
        map3.put("action", "buy_invite_code");
        map3.put("phone", phone);
        map3.put("type", type);
        map3.put("code", code);
        final String url = SharedPreferencesUtil.getHost(this) + "open/api/login.php";
        final InviteActivity context = this;
        new Thread(() -> {
            String data = OkHttpClientUtils.postKeyValuePair(context, url, map3, "weiweixin");
            if (!TextUtils.isEmpty(data)) {
                Log.e("Login", "2222" + data);
                Gson gson = new Gson();
                try {
                    final JSONObject jsonObject = new JSONObject(data);
                    final String status=jsonObject.getString("code");
                    switch (status) {
                        case "200":
                            // Assigned on the worker thread before the post below, so
                            // sendWeixinPay never reads a stale bean from this request.
                            weixinDataBean = gson.fromJson(data, WxModelTwo.class);
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    MProgressDialog.dismissProgress();
                                    sendWeixinPay();
                                }
                            });
                            break;
                        default:
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    MProgressDialog.dismissProgress();
                                }
                            });
                            if (!TextUtils.isEmpty(jsonObject.getString("code"))) {
                                AppErrorProcessUtils.appErrorLogProcess(context, jsonObject.getString("code"), jsonObject.getString("msg"));
                            } else {
                                RunUIWorkUtils.runUIWork(context, "没有状态码");
                            }
                            break;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            MProgressDialog.dismissProgress();
                        }
                    });
                }
            } else {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        MProgressDialog.dismissProgress();
                        AppErrorToastUtil.showErrorMsg();
                    }
                });
            }

        }).start();
    }

    /**
     * Called after a successful payment with the stored phone and type "2" for either channel. It
     * sends get_code=1 in place of a code and writes the returned data.info into the code field.
     * It shows no progress dialog, so the dismiss calls on each path just close whatever dialog is
     * still open.
     */
    private void getLp(String phone,String type) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("token", share.getString("tokenId", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String str = obj.toString();
        String signer = Md5.MD5(str);
        map3 = new HashMap<>();
        map3.put("action", "buy_invite_code");
        map3.put("phone", phone);
        map3.put("type", type);
        map3.put("get_code", "1");
        final String url = SharedPreferencesUtil.getHost(this) + "open/api/login.php";
        final InviteActivity context = this;
        new Thread(() -> {
            String data = OkHttpClientUtils.postKeyValuePair(context, url, map3, "weiweixin");
            if (!TextUtils.isEmpty(data)) {
                Log.e("Login", "2222" + data);
                Gson gson = new Gson();
                try {
                    final JSONObject jsonObject = new JSONObject(data);
                    final String status=jsonObject.getString("code");
                    switch (status) {
                        case "200":
                            // Uses the same Invite model as the Alipay order reply; here getInfo()
                            // carries the invitation code instead of an order string.
                            final Invite weixinPay = gson.fromJson(data, Invite.class);
                            if (weixinPay.getData().equals("[]")
                                    || weixinPay.getData() == null
                                    || "".equals(weixinPay.getData())) {
                            } else {
                                handler.post(new Runnable() {
                                    private String orderInfo;
                                    @Override
                                    public void run() {
                                        MProgressDialog.dismissProgress();
                                         mKlEdit.setText(weixinPay.getData().getInfo());
                                    }
                                });


                            }
                            break;
                        default:
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    MProgressDialog.dismissProgress();
                                }
                            });
                            if (!TextUtils.isEmpty(jsonObject.getString("code"))) {
                                AppErrorProcessUtils.appErrorLogProcess(context, jsonObject.getString("code"), jsonObject.getString("msg"));
                            } else {
                                RunUIWorkUtils.runUIWork(context, "没有状态码");
                            }
                            break;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            MProgressDialog.dismissProgress();
                        }
                    });
                }
            } else {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        MProgressDialog.dismissProgress();
                        AppErrorToastUtil.showErrorMsg();
                    }
                });
            }

        }).start();

    }
    /**
     * Sends check_invite_code with the entered text. On "200" it opens RegisteredActivity and
     * closes this screen. tempPhone is still "" if no purchase happened in this session, so
     * registration then receives an empty phone.
     */
    private void yzkl(String number) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("token", share.getString("tokenId", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String str = obj.toString();
        String signer = Md5.MD5(str);
        map3 = new HashMap<>();
        map3.put("action", "check_invite_code");
        map3.put("invite_code", number);
        final String url = SharedPreferencesUtil.getHost(this) + "open/api/login.php";
        final InviteActivity context = this;
        new Thread(() -> {
            // Runs on the worker thread for the same reason as the other requests; number is
            // captured as an effectively final parameter for the intent extras below.
            String data = OkHttpClientUtils.postKeyValuePair(context, url, map3, "weiweixin");
            if (!TextUtils.isEmpty(data)) {
                Log.e("Login", "2222" + data);
                Gson gson = new Gson();
                try {
                    final JSONObject jsonObject = new JSONObject(data);
                    final String status=jsonObject.getString("code");
                    switch (status) {
                        case "200":
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Intent intent = new Intent(InviteActivity.this, RegisteredActivity.class);
                                    intent.putExtra("phone", tempPhone);
                                    intent.putExtra("invite_code",number);
                                    startActivity(intent);
                                    // Finishing after starting registration takes this screen off
                                    // the back stack, so pressing back does not return to it.
                                    finish();
                                }
                            });


                            break;
                        default:
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    MProgressDialog.dismissProgress();
                                }
                            });
                            if (!TextUtils.isEmpty(jsonObject.getString("code"))) {
                                AppErrorProcessUtils.appErrorLogProcess(context, jsonObject.getString("code"), jsonObject.getString("msg"));
                            } else {
                                RunUIWorkUtils.runUIWork(context, "没有状态码");
                            }
                            break;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            MProgressDialog.dismissProgress();
                        }
                    });
                }
            } else {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        MProgressDialog.dismissProgress();
                        AppErrorToastUtil.showErrorMsg();
                    }
                });
            }

        }).start();

    }

    /**
     * Starts empty and is set only by the purchase dialogs.
     */
    String tempPhone="";
    /**
     * 处理支付结果：1 微信支付成功，SDK_PAY_FLAG 支付宝返回结果，2 微信支付失败
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // what 1 comes from the "action.pay.finish" broadcast; it confirms the WeChat payment
            // and then fetches the bought code.
            if (msg.what == 1) {
               runOnUiThread(new Runnable() {
                   @Override
                   public void run() {
                       Log.e("bbb", "zhiushibailee echengognle");
                       Toast.makeText(InviteActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                       getLp(tempPhone,"2");
                   }
               });
            }else if (msg.what == SDK_PAY_FLAG) {
                @SuppressWarnings("unchecked")
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                String resultInfo = payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            getLp(tempPhone,"2");
                        }
                    });
                }
            } else if (msg.what == 2) {
                Log.e("bbb", "zhiushibailee e");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(InviteActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                });

                if ("3".equals(getIntent().getStringExtra("come"))) {
                }
            }
        }
    };
    /*
        wxpay
     */
    final void sendWeixinPay() {
        final PayReq req = new PayReq();
        req.appId = weixinDataBean.getData().getAppid();
        req.partnerId = weixinDataBean.getData().getPartnerid();
        req.prepayId = weixinDataBean.getData().getPrepayid();
        req.nonceStr = weixinDataBean.getData().getNoncestr();
        req.timeStamp = weixinDataBean.getData().getTimestamp();
        req.packageValue = weixinDataBean.getData().getPackageX();
        req.sign = weixinDataBean.getData().getSign();
        // The API object is created without an app id; the id sent by the server is registered
        // just below through registerApp.
        mIwxapi = WXAPIFactory.createWXAPI(this, null);
        // getWXAppSupportAPI reports the installed client's API level; a client below the fixed
        // threshold is refused before any request is built.
        if (mIwxapi.getWXAppSupportAPI() < 553844737) {
            ToastUtil.show(this, "请安装微信客户端最新版本", Toast.LENGTH_LONG);
            return;
        }
        boolean isSuccess = mIwxapi.registerApp(req.appId);
        if (!isSuccess) {
            ToastUtil.show(this, "请求微信支付失败", Toast.LENGTH_LONG);
            return;
        }
        LogUtil.i("asdad","注册成功");
        boolean checkArgs = req.checkArgs();
        if (!checkArgs) {
            ToastUtil.show(this, "请求微信支付失败", Toast.LENGTH_LONG);
            return;
        }

        // A true result means only that the request reached the WeChat client; the payment outcome
        // comes back later through PayRecevier.
        boolean isSend = mIwxapi.sendReq(req);
        if (isSend){
            MProgressDialog.dismissProgress();
            ToastUtil.show(this, "发送微信请求成功", Toast.LENGTH_LONG);
        }else{
            MProgressDialog.dismissProgress();
            ToastUtil.show(this, "请求微信支付失败", Toast.LENGTH_LONG);
        }
    }

    /**
     * Turns the two payment broadcasts into handler messages, what 1 for finish and 2 for fail,
     * with the intent as obj; any other action is ignored.
     */
    private class PayRecevier extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("action.pay.finish".equals(intent.getAction())) {
                Message msg = Message.obtain();
                msg.what = 1;
                msg.obj = intent;
                handler.sendMessage(msg);
                Log.e("tag", "HrIndexRecevier--->");
            }
            else  if ("action.pay.fail".equals(intent.getAction())) {
                Message msg = Message.obtain();
                msg.what = 2;
                msg.obj = intent;
                handler.sendMessage(msg);
                Log.e("tag", "HrIndexRecevier--->");
            }
        }
    }
    /**
     * Stays null until the first onStart, and its non-null value is the guard that stops a second
     * registration.
     */
    private PayRecevier recommendRecevier;
    @Override
    public void onStart() {
        super.onStart();
        // 只注册一次，与 onDestroy 中的注销对应
        if (recommendRecevier != null) {
            return;
        }
        IntentFilter filter = new IntentFilter();

        filter.addAction("action.pay.finish");
        filter.addAction("action.pay.fail");
        recommendRecevier = new PayRecevier();
        registerReceiver(recommendRecevier, filter);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the single receiver that onStart registered, so it is not leaked after the
        // activity is gone.
        unregisterReceiver(recommendRecevier);
    }
}
