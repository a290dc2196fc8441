/*
 * Hosts a JS-bridge web page given by the "url" extra and answers the page's named handler calls
 * with native actions: token lookup, closing, dialing, copying links, login, sharing, ordering,
 * address picking and renewal payment. Handlers that need a later answer store the page's
 * CallBackFunction in one shared field, then start an activity for result or a payment.
 * onActivityResult, the EventBus subscribers and the PayRecevier broadcast receiver later answer
 * through that field, so a newer handler call replaces a pending one. File uploads run through the
 * WebChromeClient chooser hooks and return in onActivityResult.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.jaldeza.cqcom.Base.BaseActivity;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.custome.RuntimeRationale;
import com.jaldeza.cqcom.mvp.model.entry.MessageWrap;
import com.jaldeza.cqcom.utils.DialogUtils;
import com.jaldeza.cqcom.utils.PayWayUtils;
import com.jaldeza.cqcom.utils.SharedPreferencesUtil;
import com.jaldeza.cqcom.utils.ToastUtil;
import com.yanzhenjie.permission.AndPermission;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class WebViewActivity2 extends BaseActivity {
    private Activity mActivity;
    private BridgeWebView mWebView;
    private ProgressBar mProgressBar;

    /**
     * Pending upload callbacks for the page's file input. The array form comes from
     * onShowFileChooser and the single-Uri form from the openFileChooser overloads; each is
     * answered once and then cleared.
     */
    private ValueCallback<Uri[]> mValueCallback2;
    private ValueCallback<Uri> mValueCallback;
    /**
     * Request codes that tell onActivityResult which upload callback a chooser result belongs to;
     * login, ordering and address picking use the literals 6666, 111 and 789 instead.
     */
    private final int CHOOSE = 100;
    private final int CHOOSE_ANDROID_5 = 200;

    /**
     * The page callback awaiting a native result. Every handler that starts login, payment or an
     * address pick writes it, so only the most recent request gets answered.
     */
    private CallBackFunction callBackFunction;
    /**
     * Set in onResume from the storage-permission check; while false, chooser results are
     * discarded and the page receives null.
     */
    private boolean hasPermissions;
    private String urlString;
    private PayRecevier payRecevier;
    private SharedPreferences share;
    /**
     * Marks that payRecevier is registered, so onStart registers it only once and onDestroy
     * unregisters only what was registered.
     */
    private boolean hasPwd;
    private Dialog pwdDialog;

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs on every return to the foreground; this flag stops a second registration of
        // the receiver.
        if (!hasPwd) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("action.pay.finish");
            intentFilter.addAction("action.pay.fail");
            payRecevier = new PayRecevier();
            this.registerReceiver(payRecevier, intentFilter);
            hasPwd = true;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Exceptions from unregistering are caught so the WebView and EventBus teardown below
        // still runs.
        try {
            if (hasPwd) {
                unregisterReceiver(payRecevier);
                hasPwd = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (mWebView != null) {
            // The WebView is taken out of its parent layout and its history cleared before the
            // activity is destroyed.
            ViewGroup parent = (ViewGroup) mWebView.getParent();
            if (parent != null) {
                parent.removeView(mWebView);
            }
            mWebView.clearHistory();
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    // Lays the page out under a transparent status bar.
    private void fullScreen(Activity activity) {
        // LAYOUT_FULLSCREEN with LAYOUT_STABLE lets content draw behind the status bar while the
        // bar stays visible; setStatusBarColor needs API 21.
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_webview2;
    }

    @SuppressLint({"SetJavaScriptEnabled"})
    @Override
    protected void init() {
        // Clearing FLAG_FULLSCREEN brings the status bar back, so fullScreen can then make it
        // transparent over the page.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        fullScreen(this);
        EventBus.getDefault().register(this);
        mActivity = this;
        share = getSharedPreferences("saveInfo", Context.MODE_PRIVATE);
        // A missing "url" extra leaves urlString null. It is still passed to loadUrl at the end of
        // init and again after a successful payment.
        urlString = getIntent().getStringExtra("url");

        mProgressBar = findViewById(R.id.progressbar);
        mWebView = findViewById(R.id.webview);
        mWebView.setDefaultHandler(new DefaultHandler());
        mWebView.setWebChromeClient(new WebChromeClient() {
            public void onProgressChanged(WebView webView, int progress) {
                // The bar is hidden at 100 and never made visible again, so later page loads in
                // this activity show no progress.
                if (progress == 100) {
                    mProgressBar.setVisibility(View.GONE);
                } else {
                    mProgressBar.setProgress(progress);
                }
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {
                openFileChooser(uploadFile);
            }

            public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType) {
                openFileChooser(uploadFile);
            }

            // Every openFileChooser overload ends here; acceptType and capture are ignored and an
            // image picker always opens.
            public void openFileChooser(ValueCallback<Uri> uploadFile) {
                mValueCallback = uploadFile;
                openImageChooserActivity();
            }

            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                // Returning true means this activity now owns the callback and must call
                // onReceiveValue later, which processResultAndroid5 does.
                mValueCallback2 = valueCallback;
                Intent intent2 = fileChooserParams.createIntent();
                startActivityForResult(intent2, CHOOSE_ANDROID_5);
                return true;
            }
        });
        // Answers at once with the current token; the other handlers treat an empty token as
        // logged out.
        mWebView.registerHandler("getToken", (data, function) -> function.onCallBack(getToken()));
        mWebView.registerHandler("returnApp", (data, function) -> finish());
        mWebView.registerHandler("toService", (data, function) -> {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:0000000000"));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);

        });
        // The "tabType" extra is sent back as a decimal string, "0" when it is absent.
        mWebView.registerHandler("getType", (data, function) -> function.onCallBack(getIntent().getIntExtra("tabType", 0) + ""));
        mWebView.registerHandler("copyLink", (data, function) -> copyToClipboard(data, function));
        // The callback is kept so onActivityResult can answer it with the new token when
        // LoginPasswordActivity finishes with result code 6666.
        mWebView.registerHandler("login", (data, callBackFunction) -> {
            this.callBackFunction = callBackFunction;
            showToast("请先登录");
            Intent intent = new Intent(mActivity, LoginPasswordActivity.class);
            startActivityForResult(intent, 6666);
            overridePendingTransition(R.anim.activity_open, 0);
        });
        // Expects JSON with payType (1 is balance, 2 and 3 go to PayWX2 and PayZFB2) and yearsNum.
        // Without a token the user is sent to log in first, and the callback is later answered
        // with the token instead.
        mWebView.registerHandler("shopRenewPay", (data, callBackFunction) -> {
            this.callBackFunction = callBackFunction;
            if (getToken().length() == 0) {
                showToast("请先登录");
                Intent intent = new Intent(mActivity, LoginPasswordActivity.class);
                startActivityForResult(intent, 6666);
                overridePendingTransition(R.anim.activity_open, 0);
                return;
            }
            try {
                JSONObject jsonObject = new JSONObject(data);
                switch (jsonObject.optInt("payType")) {
                    case 1://余额支付
                        // Balance payment needs a payment password; if none is set, a setup dialog
                        // opens instead and the page gets no answer.
                        if (!SharedPreferencesUtil.getPwdStatus(mActivity)) {
                            DialogUtils.showSetPwd(mActivity);
                        } else {
                            pwdDialog = DialogUtils.showPayPwd(mActivity, pwd -> {
                                String msg = String.valueOf(pwd);
                                // A 6-character entry is taken as the password and "0" as a
                                // request to recover it; any other value does nothing. For
                                // example, "123456" builds type "3" parameters with passwords
                                // "123456".
                                if (msg.length() == 6) {
                                    Map<String, String> mapData = getMapData("3",jsonObject.optString("yearsNum") , msg);
                                    String url = SharedPreferencesUtil.getHost(mActivity) + "open/api/order.php";
                                    PayWayUtils.getInstance().PayYuE2(mActivity, url, mapData, result -> {
                                        // The dialog and callback work is posted to the UI thread;
                                        // a response code of 200 counts as success and anything
                                        // else as failure.
                                        runOnUiThread(() -> {
                                            pwdDialog.dismiss();
                                            if (((JSONObject)result).optInt( "code") == 200)
                                                this.callBackFunction.onCallBack("支付成功");
                                            else
                                                this.callBackFunction.onCallBack("支付失败");
                                        });
                                    });
                                } else if (msg.equals("0")) {
                                    Intent intent = new Intent(mActivity, PayPwdFindActivity.class);
                                    intent.putExtra("uphone", share.getString("uphone", ""));
                                    startActivity(intent);
                                }
                            });
                        }
                        break;
                    case 2:
                        // Types 2 and 3 post to the same order endpoint with type "1" or "2" and
                        // no password. This handler sends no answer itself; the stored callback is
                        // answered later only if PayRecevier or payFinish fires.
                        String url = SharedPreferencesUtil.getHost(mActivity) + "open/api/order.php";
                        Map<String,String> mapData=getMapData("1",jsonObject.optString("yearsNum"), "");
                        PayWayUtils.getInstance().PayWX2(mActivity, url, mapData);
                        break;
                    case 3:
                        url = SharedPreferencesUtil.getHost(mActivity) + "open/api/order.php";
                        mapData=getMapData("2",jsonObject.optString("yearsNum"), "");
                        PayWayUtils.getInstance().PayZFB2(mActivity,url, mapData);
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        mWebView.registerHandler("toShare", (data, callBackFunction) -> {
            // Unlike the other handlers, toShare stores the callback only when login is needed, so
            // a logged-in share leaves any earlier pending callback in place.
            if (getToken().length() == 0) {
                this.callBackFunction = callBackFunction;
                showToast("请先登录");
                Intent intent = new Intent(mActivity, LoginPasswordActivity.class);
                startActivityForResult(intent, 6666);
                overridePendingTransition(R.anim.activity_open, 0);
                return;
            }
            try {
                JSONObject jsonObject = new JSONObject(data);
                Intent intent = new Intent(mActivity, ShareActivity.class);
                intent.putExtra("id", jsonObject.optString("id"));
                intent.putExtra("type", jsonObject.optString("type"));
                intent.putExtra("supplierCode", jsonObject.optString("supplierCode"));
                startActivity(intent);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
        mWebView.registerHandler("placeOrder", (data, callBackFunction) -> {
            this.callBackFunction = callBackFunction;
            if (getToken().length() == 0) {
                showToast("请先登录");
                Intent intent = new Intent(mActivity, LoginPasswordActivity.class);
                startActivityForResult(intent, 6666);
                overridePendingTransition(R.anim.activity_open, 0);
                return;
            }
            try {
                JSONObject jsonObject = new JSONObject(data);
                Intent intent = new Intent(mActivity, SelectPayWayActivity.class);
                // The page's "order_ids" is passed on as "order_id". "xs_oder" is true whenever
                // the launching intent carried a "tabType" extra, even 0. onActivityResult does
                // not handle code 111, so the stored callback is answered only through the payment
                // events.
                intent.putExtra("order_id", jsonObject.optString("order_ids"));
                intent.putExtra("price", jsonObject.optString("price"));
                intent.putExtra("shop_type", 1);
                intent.putExtra("xs_oder", getIntent().hasExtra("tabType"));
                startActivityForResult(intent, 111);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });

        //添加地址
        mWebView.registerHandler("addAddress", (data, callBackFunction) -> {
            this.callBackFunction = callBackFunction;
            if (getToken().length() == 0) {
                showToast("请先登录");
                Intent intent = new Intent(mActivity, LoginPasswordActivity.class);
                startActivityForResult(intent, 6666);
                overridePendingTransition(R.anim.activity_open, 0);
                return;
            }
            Intent intent = new Intent(mActivity, ShoppingAddressActivity.class);
            intent.putExtra("addAddress", "选择地址");
            intent.putExtra("address_type", "1"); // online-store addresses, handed back as "addAddress" JSON
            // ShoppingAddressActivity must finish with result code 789 for the picked address
            // string to reach the page.
            startActivityForResult(intent, 789);
        });


        // Compatibility mode lets an https page load some http resources; the setting exists only
        // from API 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            WebSettings webSettings = mWebView.getSettings();
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setAllowFileAccess(true);
        mWebView.getSettings().setSupportZoom(true);
        mWebView.getSettings().setBuiltInZoomControls(true);
        mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // Every resource is fetched from the network, while DOM storage and the database stay
        // available to the page's scripts.
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setDatabaseEnabled(true);

        // Loading happens after every handler is registered, so the page can call any of them as
        // soon as its scripts run.
        mWebView.loadUrl(urlString);
    }

    /**
     * Expects JSON with a "link" field. A missing field copies an empty string and still reports
     * success; only unparseable data reports failure.
     */
    private void copyToClipboard(String data, CallBackFunction function) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText(null, jsonObject.optString("link"));
            clipboard.setPrimaryClip(clip);
            function.onCallBack("复制成功");
        } catch (JSONException e) {
            function.onCallBack("复制失败");
            e.printStackTrace();
        }
    }

    /**
     * 获取支付的参数
     */
    private Map<String, String> getMapData(String type,String selectYear, String passwords) {
        // Builds the form for the order endpoint. For example, getMapData("1","2","") gives token,
        // action "to_payment", type "1" and select_year "2"; the passwords key is added only for a
        // non-empty password.
        Map<String, String> mapData=new HashMap<>();
        mapData.put("token", getToken());
        mapData.put("action","to_payment");
        mapData.put("type",type);
        mapData.put("select_year",selectYear);
        if(!TextUtils.isEmpty(passwords))mapData.put("passwords",passwords);
        return mapData;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Storage permissions are checked on every resume. If they are missing, a runtime request
        // with a rationale starts, and a permanent denial sends the user to the app's settings
        // page.
        String[] strings = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        hasPermissions = AndPermission.hasPermissions(this, strings);
        if (!hasPermissions) {
            AndPermission.with(this)
                    .runtime()
                    .permission(strings)
                    .rationale(new RuntimeRationale())
                    .onGranted(permissions -> hasPermissions = true)
                    .onDenied(permissions -> {
                        hasPermissions = false;
                        // 用户否勾选了不再提示并且拒绝了权限，那么提示用户到设置中授权。
                        if (AndPermission.hasAlwaysDeniedPermission(this, permissions)) {
                            ToastUtil.showShort(this, "请开启权限");
                            AndPermission.permissionSetting(this)
                                    .execute();
                        }
                    })
                    .start();
        }
    }

    private void openImageChooserActivity() {
        // ACTION_PICK on external images, wrapped in a chooser, so only a gallery image can come
        // back to the single-Uri callback.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(Intent.createChooser(intent, "选择文件"), CHOOSE);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Address and login results must match on both request and result code. Other result codes
        // fall through to the chooser logic below, which ignores these request codes, so the page
        // callback stays unanswered.
        if (requestCode == 789 && resultCode == 789) {
            String returnVal = data.getStringExtra("addAddress");
            if (callBackFunction != null) {
                callBackFunction.onCallBack(returnVal);
            }
            return;
        }
        if (requestCode == 6666 && resultCode == 6666) {
            if (callBackFunction != null) {
                callBackFunction.onCallBack(getToken());
            }
            return;
        }

        // Without storage permission the chooser result is thrown away, but the pending callback
        // still receives null, so the page's file input is not left waiting.
        if (!hasPermissions) {
            if (requestCode == CHOOSE) {
                processResult(Activity.RESULT_CANCELED, null);
            } else if (requestCode == CHOOSE_ANDROID_5) {
                processResultAndroid5(Activity.RESULT_CANCELED, null);
            }
            return;
        }
        switch (requestCode) {
            case CHOOSE:
                try {
                    processResult(resultCode, data);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case CHOOSE_ANDROID_5:
                try {
                    processResultAndroid5(resultCode, data);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Answers the single-Uri callback with the picked Uri, or null on cancel or missing data, then
     * clears it so a later result with no pending request is dropped.
     */
    private void processResult(int resultCode, Intent data) {
        if (mValueCallback == null)
            return;
        if (resultCode == Activity.RESULT_OK && data != null) {
            Uri uri = data.getData();
            mValueCallback.onReceiveValue(uri);
        } else {
            mValueCallback.onReceiveValue(null);
        }
        mValueCallback = null;
    }


    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void processResultAndroid5(int resultCode, Intent data) {
        if (mValueCallback2 == null)
            return;
        if (resultCode == Activity.RESULT_OK && data != null) {
            // parseResult turns the chooser's result intent into the Uri array that the page's
            // file input expects.
            mValueCallback2.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
        } else {
            mValueCallback2.onReceiveValue(null);
        }
        mValueCallback2 = null;
    }

    protected boolean canGoBack() {
        return mWebView != null && mWebView.canGoBack();
    }


    @Override
    public void onBackPressed() {
        // Back first walks the page history, and only at its start does the activity finish with
        // RESULT_OK.
        if (canGoBack()) {
            mWebView.goBack();
        } else {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }


    /**
     * 支付结果
     */
    @Subscriber(tag = "refreshDetail")
    public void payFinish(MessageWrap messageWrap) {
        // On the "refreshDetail" event, success reloads the starting page with its history cleared
        // and answers the stored callback.
        switch (messageWrap.message) {
            case "支付成功":
                mWebView.clearHistory();
                mWebView.loadUrl(urlString);
                callBackFunction.onCallBack("支付成功");
                break;
            case "支付失败":
                callBackFunction.onCallBack("支付支付失败");
                break;
        }
    }

    /**
     * 支付成功后关闭页面
     */
    @Subscriber(tag = "orderFinish")
    public void orderFinish(MessageWrap messageWrap) {
        // On the "orderFinish" event a success closes the activity; a failure leaves it open.
        switch (messageWrap.message) {
            case "支付成功":
                finish();
                break;
            case "支付失败":
                break;
        }
    }


    /**
     *支付结果
     */
    private class PayRecevier extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The work is posted to the UI thread because it touches the WebView and the callback.
            // On success with a pending callback the page is told of success; without one, the
            // WebView steps back if it can. On failure a pending callback only leads to a toast.
            runOnUiThread(() -> {
                if ("action.pay.finish".equals(intent.getAction())) {
                    if (callBackFunction != null) {
                        callBackFunction.onCallBack("支付成功");
                    } else if(canGoBack()) {
                        mWebView.goBack();
                    }
                } else if ("action.pay.fail".equals(intent.getAction())) {
                    if (callBackFunction != null) {
                        showToast("支付失败");
                    } else if(canGoBack()) {
                        mWebView.goBack();
                    }
                }
            });
        }
    }
}
