package com.jaldeza.cqcom.mvp.ui.activity;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.maning.mndialoglibrary.MProgressDialog;
import com.jaldeza.cqcom.Base.BaseActivity;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.utils.StringFormat;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 网页显示，intent:// 与 imeituan:// 链接交给外部应用打开
 */
public class WebViewMtActivity extends BaseActivity {


    /**
     * Schedules a repeating job that closes a leftover progress dialog. onDestroy cancels it, and a
     * cancelled Timer cannot be scheduled again.
     */
    private Timer timer;

    private TextView mThemeTitle;
    private ProgressBar mProgressBar;
    /**
     * Intent-supplied title, kept so onReceivedTitle can fall back to it when the page reports an
     * empty title.
     */
    private String title0;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    protected void init() {
        mThemeTitle = findViewById(R.id.theme_title);
        mProgressBar = findViewById(R.id.progressbar);
        BridgeWebView webView = findViewById(R.id.webview);
        String url = getIntent().getStringExtra("url");
        url = StringFormat.notNull(url);
        title0 = getIntent().getStringExtra("title");
        mThemeTitle.setText(title0);

        // 定时关闭可能残留的加载框
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (MProgressDialog.isShowing()) {
                    MProgressDialog.dismissProgress();
                }
            }
        }, 0, 5000);

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is hidden. Nothing here sets it visible again, so later
                // navigations only update the progress value.
                if (newProgress == 100) {
                    mProgressBar.setVisibility(View.GONE);
                } else {
                    mProgressBar.setProgress(newProgress);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Title precedence: the page's own title, then the intent title, then the fixed
                // default string.
                if (!TextUtils.isEmpty(title)) {
                    mThemeTitle.setText(title);
                } else {
                    if (!TextUtils.isEmpty(title0)) {
                        mThemeTitle.setText(title0);
                    } else {
                        mThemeTitle.setText("省点乐");
                    }
                }
            }
        });


        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                try {

                    if (url.startsWith("intent://")) {
                        MProgressDialog.showProgress(mActivity,"处理中...");
                        Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                        intent.addCategory("android.intent.category.BROWSABLE");
                        intent.setComponent(null);
                        // Intent.setSelector exists only from API 15, hence the version guard.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                            intent.setSelector(null);
                        }
                        List<ResolveInfo> list = getPackageManager().queryIntentActivities(intent, 0);
                        if (list.size() > 0) {
                            startActivityIfNeeded(intent, -1);
                        }
                        return true;
                    } else if(url.startsWith("imeituan://")){
                        MProgressDialog.dismissProgress();
                        Intent intent= new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(intent);
                        finish();
                        return true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Any other scheme returns the default false, so the WebView loads it in place.
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
                // Cancelling the handler stops the load for a page with a certificate error.
                handler.cancel();
            }
        });


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // MIXED_CONTENT_NEVER_ALLOW keeps https pages from loading http content.
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        // Settings are applied before loadUrl so the first load already uses them. LOAD_NO_CACHE
        // fetches every page from the network.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setDomStorageEnabled(true); // 开启 DOM storage API 功能
        webView.getSettings().setDatabaseEnabled(true);   //开启 database storage API 功能
        webView.loadUrl(url);

    }

    public void redback(View view) {
        finish();
    }


    @Override
    protected void onStop() {
        super.onStop();
    }


    /**
     * Cancelling stops the repeating dialog task and ends the Timer thread along with the
     * activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
    }


}
