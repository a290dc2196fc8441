/*
 * Hosts a web page in a WebView with a progress bar and a script bridge object exposed to the page
 * as "czb". onCreate inflates the layout, applies the settings in initWebView, then
 * setWebViewListener installs the clients and loads the start URL, so every setting is in place
 * before the first load. URLs with the weixin or alipay schemes go to other apps through a VIEW
 * intent. Other navigations may be reloaded once with an extra header held by the bridge object.
 * The back key walks the WebView history before it closes the screen.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.js.CustomNavigationJsObject;

import java.util.HashMap;
import java.util.Map;

public class CustomNavigationActivity extends Activity {

    private WebView mWebView;
    private ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview1);
        mWebView = findViewById(R.id.webview);
        //开启 JavaScript 支持
        initWebView(mWebView);
        progressBar = findViewById(R.id.progress);
        setWebViewListener();
    }

    /**
     * 设置webView监听
     */
    private void setWebViewListener() {
        // The same object is exposed to page script and read by the WebViewClient below, so a key
        // and value it holds when a navigation starts become a header on that request.
        final CustomNavigationJsObject customNavigationActivity = new CustomNavigationJsObject(this);
        mWebView.addJavascriptInterface(customNavigationActivity, "czb");
        mWebView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // At 100 the load is done and the bar is hidden; any smaller value shows the bar
                // and sets it, for example 40 shows it 40 percent full.
                if(newProgress==100){
                    progressBar.setVisibility(View.GONE);
                }else{
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                }
            }

            @Override
            public void onGeolocationPermissionsShowPrompt(String origin,
                                                           GeolocationPermissions.Callback callback) {
                callback.invoke(origin, true, true);
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }

        });
        // 设置 Web 视图
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.e("url=",url);
                // These schemes cannot load inside the WebView, so they go to an outside app; if
                // none can handle the URI, startActivity throws, and the catch shows a toast
                // instead of crashing. Returning true at the end stops the WebView from trying the
                // URL itself.
                if (url.startsWith("weixin://") || isHaveAliPayLink(url)) {
                    try {
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        Uri content_url = Uri.parse(url);
                        intent.setData(content_url);
                        startActivity(intent);
                    } catch (Exception e) {
                        Toast.makeText(CustomNavigationActivity.this, "未安装相应的客户端", Toast.LENGTH_LONG).show();
                    }
                } else {
                    // When a header key is pending, the URL is loaded again with a one-entry
                    // header map and the key and value are then cleared, so the header goes out on
                    // this navigation only; for key X and value 1, the request carries "X: 1" and
                    // the next one carries nothing extra. Returning true cancels the WebView's own
                    // load in favour of this one.
                    if(customNavigationActivity != null && customNavigationActivity.getKey() != null){
                        Map<String,String> extraHeadMap = new HashMap<String,String>();
                        extraHeadMap.put(customNavigationActivity.getKey(),customNavigationActivity.getValue());
                        view.loadUrl(url,extraHeadMap);
                        customNavigationActivity.setKey(null);
                        customNavigationActivity.setValue(null);
                        return true;
                    }
                    // With no pending key the default handling applies and the WebView loads the
                    // URL itself.
                    return super.shouldOverrideUrlLoading(view, url);
                }
                return true;
            }
        });

        // A missing or empty "url" extra falls back to the fixed start address.
        if(TextUtils.isEmpty(getIntent().getStringExtra("url"))){
            mWebView.loadUrl("https://test-open.czb365.com/redirection/todo/?platformType=PLATFORM_TYPE_PLACEHOLDER&platformCode=PLATFORM_CODE_PLACEHOLDER");
        }else {
            mWebView.loadUrl(getIntent().getStringExtra("url"));
        }
    }

    /**
     * Returns true for a non-empty URL that begins with "alipays:" or "alipay"; since "alipay" is
     * a prefix of "alipays:", any URL beginning with "alipay" matches.
     */
    private boolean isHaveAliPayLink(String url) {
        if (!TextUtils.isEmpty(url) && (url.startsWith("alipays:") || url.startsWith("alipay"))) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed: it goes back in the page history, or finishes the
        // activity when there is none, and never reaches the default handling.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /** 返回前一个页面  */
    public void goBack(){
        //访问历史中，当前页的上一个页面存在，返回上一个页面
        if(mWebView.canGoBack()){
            mWebView.goBack();
        }
        //没有上一个页面直接返回到activity中
        else{
            finish();
        }
    }

    /**
     * Must run before the first loadUrl so the settings govern it. The user agent string replaces
     * the default one entirely, and clearCache(true) empties the cache, disk files included, each
     * time the screen is created.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView(WebView webView) {
        WebSettings webSettings = webView.getSettings();
        // 如果打开的页面用到了JavaScript,则要加下面这一条，否则网页无法正常显示
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAllowFileAccess(true);// 页面支持文件操作
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportMultipleWindows(true);

        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setAppCacheMaxSize(Long.MAX_VALUE);
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setDefaultTextEncodingName("utf-8");// 设置编码
        // 设置User-Agent
        webSettings.setUserAgentString("APP_ID_PLACEHOLDER"+ "Android");
        webView.clearCache(true);
    }
}
