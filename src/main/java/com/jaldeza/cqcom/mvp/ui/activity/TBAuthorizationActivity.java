package com.jaldeza.cqcom.mvp.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.AlibcTradeSDK;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeInitCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.trade.biz.applink.adapter.AlibcFailModeType;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;
import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.google.gson.Gson;
import com.jaldeza.cqcom.Base.BaseActivity;
import com.jaldeza.cqcom.Base.MyApplication;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.interfaces.CallBackObj;
import com.jaldeza.cqcom.network.OkHttpClientUtils;
import com.jaldeza.cqcom.utils.AppUtil;
import com.jaldeza.cqcom.utils.DialogUtils;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * 淘宝
 */
public class TBAuthorizationActivity extends BaseActivity {
    /**
     * Stays empty when neither app is installed; the authorization branch in webViewClient only
     * runs when this is set.
     */
    private String ClientType = "";

    private ProgressBar mProgressBar;

    private BridgeWebView mWebView;


    private String urlString;
    private String good_id;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_webview;
    }


    @Override
    protected void init() {
        mProgressBar = findViewById(R.id.progressbar);
        mWebView = findViewById(R.id.webview);

        // url is the link to open; good_id is sent along with the authorization exchange.
        urlString = getIntent().getStringExtra("url");
        good_id = getIntent().getStringExtra("good_id");


        mWebView.setWebChromeClient(new WebChromeClient() {
            // At 100 the bar is hidden, and nothing here shows it again on later loads.
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress == 100) {
                    mProgressBar.setVisibility(View.GONE);//加载完网页进度条消失
                } else {
                    mProgressBar.setProgress(newProgress);//设置进度值
                }

            }
        });
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // An https page may not load http resources.
            mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setAppCacheEnabled(true);

        // Both apps are checked by package name; when both are present, Taobao wins.
        boolean appInstalled = AppUtil.isAvilible(this, "com.taobao.taobao");
        boolean tmall = AppUtil.isAvilible(this, "com.tmall.wireless");

        /*判断是否有淘宝,天猫优先淘宝*/
        if (appInstalled) {
            ClientType = "taobao";
            openTBApp();
        } else if (tmall) {
            ClientType = "tmall";
            openTBApp();
        } else {
            mWebView.loadUrl(urlString);
            mWebView.setWebViewClient(webViewClient);
        }
    }


    /**
     * Posts to the exchange endpoint with goods_id plus the callback's query string; for example,
     * "code=abc" gives "...goods_id=<good_id>&code=abc". Code 200 passes the data string to
     * callBackObj on this background thread. Code 400 opens Activity4 with index 6 and type -1
     * when msg ends with "失败", otherwise type 1 with the data, then finishes. Any other code shows
     * msg, and parsing or network errors are only printed.
     */
    private void AccessToken(String url, CallBackObj callBackObj) {
        new Thread(() -> {
            try {
                String requestUrl = "https://api.example/open/tk.php?goods_id=" + good_id + "&" + url;
                String json = OkHttpClientUtils.postKeyValuePair(mActivity, requestUrl, new HashMap<>(), "");
                JSONObject jsonObject = new JSONObject(json);
                int code = jsonObject.optInt("code");
                switch (code) {
                    case 200:
                        callBackObj.callback(jsonObject.optString("data"));
                        break;
                    case 400:
                        Intent intent = new Intent(mActivity, Activity4.class);
                        intent.putExtra("index", 6);
                        if (jsonObject.optString("msg").endsWith("失败")) {
                            intent.putExtra("type", -1);
                        } else {
                            intent.putExtra("type", 1);
                            intent.putExtra("data", jsonObject.optString("data"));
                        }
                        startActivity(intent);
                        finish();

                        break;
                    default:
                        showToast(jsonObject.optString("msg"));
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }


    /**
     * Used both by the fallback page and by the SDK's web view in openByUrl, so both get the same
     * link handling.
     */
    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // This check does not return, so the URL still runs through the checks below and
            // reaches super.
            if (url.equals("sdl://back")) {
                finish();
            }
            if (url.startsWith("sdl://tip")) {
                runOnUiThread(() -> {
                    mWebView.clearHistory();
                    try {
                        Intent intent = new Intent(TBAuthorizationActivity.this.mActivity, Activity4.class);
                        intent.putExtra("index", 6);
                        intent.putExtra("type", 1);
                        String[] parts = url.split(",");
                        HashMap<String, String> map = new HashMap<>();
                        map.put("account_name", parts[1]);
                        map.put("uname", parts[2]);
                        intent.putExtra("data", new Gson().toJson(map));
                        startActivity(intent);
                        finish();

                    } catch (Exception e) {
                        e.printStackTrace();
                        showToast(url);
                    }
                });

                return true;
            }

            if (url.equals("sdl://error")) {
                runOnUiThread(() -> {
                    mWebView.clearHistory();
                    Intent intent = new Intent(TBAuthorizationActivity.this.mActivity, Activity4.class);
                    intent.putExtra("index", 6);
                    intent.putExtra("type", -1);
                    startActivity(intent);
                    finish();

                });
                return true;
            }


            /*拦截授权回调，换取链接后用淘宝打开*/
            if (ClientType.length() != 0 && url.startsWith("https://www.portal.example/open/tk.php?code=")) {
                runOnUiThread(() -> {
                    mWebView.clearHistory();
                    try {
                        String[] parts = url.split("\\?");
                        AccessToken(parts[1], result -> runOnUiThread(() -> {
                            openByUrl(String.valueOf(result));
                        }));
                    } catch (Exception e) {
                        DialogUtils.showStatus(mActivity, "网络错误", "错误代码：URL-TB-AUTH");
                    }
                });
                // Returning true stops the web view from loading the callback URL itself.
                return true;
            }

            return super.shouldOverrideUrlLoading(view, url);
        }
    };

    private void openTBApp() {
        AlibcLogin alibcLogin = AlibcLogin.getInstance();
        boolean login = alibcLogin.isLogin();
        if (!login) {
            // The link is opened only after a successful login.
            alibcLogin.showLogin(new AlibcLoginCallback() {
                @Override
                public void onSuccess(int i, String s, String s1) {
                    openByUrl(urlString);
                }

                @Override
                public void onFailure(int code, String msg) {
                    // Only for this failure message is the SDK reinitialized, and the screen
                    // closes once that succeeds; other login failures open nothing and leave the
                    // screen as is.
                    if (msg != null && msg.contains("对象为空")) {
                        AlibcTradeSDK.asyncInit(MyApplication.getInstance(), new AlibcTradeInitCallback() {
                            @Override
                            public void onSuccess() {
                                finish();
                            }

                            @Override
                            public void onFailure(int i, String s) {
                                showToast(s);
                            }
                        });
                    }
                }
            });
        } else {
            openByUrl(urlString);
        }
    }

    private void openByUrl(String url) {
        AlibcShowParams alibcShowParams = new AlibcShowParams();
        alibcShowParams.setOpenType(OpenType.Native);
        alibcShowParams.setClientType(ClientType);
        alibcShowParams.setBackUrl("alisdk://");
        alibcShowParams.setNativeOpenFailedMode(AlibcFailModeType.AlibcNativeFailModeJumpH5);
        AlibcTaokeParams alibcTaokeParams = new AlibcTaokeParams("", "", "");
        HashMap<String, String> exParams = new HashMap<>();
        AlibcTrade.openByUrl(mActivity, "", url, mWebView, webViewClient, new WebChromeClient(), alibcShowParams,
                alibcTaokeParams, exParams, new AlibcTradeCallback() {
                    @Override
                    public void onTradeSuccess(AlibcTradeResult alibcTradeResult) {
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Only failure code -1 is shown to the user.
                        if (code == -1) {
                            showToast(msg);
                        }
                    }
                });

        // Links of this form close the screen right after the handoff.
        if (url.startsWith("https://uland.taobao.com/")) {
            finish();
        }
    }

    /**
     * Finishes the activity whatever view is passed in.
     */
    public void redback(View view) {
        finish();
    }
}
