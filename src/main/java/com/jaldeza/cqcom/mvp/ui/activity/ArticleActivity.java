/*
 * Shows one article from data carried in the launching Intent: the heading, the creation time and
 * the HTML body. init wraps the body in a small page with a device-width viewport and image-width
 * styles. It applies the WebView settings first and then renders the page with no base URL. The
 * rendered text comes only from the extras; no request is made here.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import android.content.Intent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;

import com.jaldeza.cqcom.Base.BaseActivity;
import com.jaldeza.cqcom.R;

/**
 * 文章详情页面
 */
public class ArticleActivity extends BaseActivity {

    @BindView(R.id.theme_title)
    TextView mThemeTitle;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.time)
    TextView mTime;
    private WebView mWv;

    @Override
    protected int setLayoutId() {

        return R.layout.activity_article_detail;
    }

    @Override
    protected void init() {
// 获取Intent数据
        Intent intent = getIntent();
        String title = intent
                .getStringExtra("title");
        mThemeTitle.setText(title);
        String url = intent.getStringExtra("url");
        mWv = findViewById(R.id.webview);
        mThemeTitle.setText("详情");
        mTitle.setText(getIntent().getStringExtra("article_title"));
        // String.format prints a missing createtime extra as the text null, followed by 更新.
        mTime.setText(String.format("%s更新", getIntent().getStringExtra("createtime")));
        // Settings are applied before content is loaded, so the page renders with wide-viewport
        // and JavaScript enabled.
        initWebView(url);
        // The style block caps images at 90% of the width so wide pictures fit the screen; a
        // missing article_content extra is concatenated as null.
        String data = "<html>\n" +
                "<head><meta http-equiv='Content-Type' content='text/html; charset=utf-8'/>\n" +
                "<meta name='viewport' content='width=device-width, initial-scale=1, user-scalable=no'/>\n" +
                "<style>body{margin:10px;}</style>\n" +
                "<style>img{max-width: 90%; width:90%; height:auto;}*{margin:0px;}</style>\n" +
                "</head>\n<body>" + getIntent().getStringExtra("article_content") + " </body> </html>";
        // With a null base URL, relative links in the article have no site to resolve against, so
        // only absolute resource URLs load.
        mWv.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null);
    }


    /**
     * Takes a View so it can serve as a click handler; it closes the screen.
     */
    public void redback(View view) {
        finish();
    }

    private void initWebView(String url) {
        WebSettings seting = mWv.getSettings();

        seting.setUseWideViewPort(true);
        seting.setJavaScriptEnabled(true);
        mWv.setWebViewClient(new WebViewClient() {});
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


}
