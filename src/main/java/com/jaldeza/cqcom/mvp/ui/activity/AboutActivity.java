/*
 * Shows an about page inside a WebView. initData sets the title, configures the WebView and calls
 * cancleOrder, which posts a form request with action get_agree_about. On a "200" code the "data"
 * object is parsed into About.DataBean, and its about text is wrapped in an HTML page and loaded.
 * A progress dialog opened before the request is closed on the main thread on every outcome:
 * through mHandler on network failure and through runOnUiThread otherwise. Dagger supplies the
 * presenter in setupActivityComponent, and ButterKnife binds the view fields in onCreate once
 * super.onCreate has returned.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.maning.mndialoglibrary.MProgressDialog;
import com.jaldeza.cqcom.Base.ArmBaseActivity;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.di.component.DaggerAboutComponent;
import com.jaldeza.cqcom.di.module.AboutModule;
import com.jaldeza.cqcom.mvp.contract.AboutContract;
import com.jaldeza.cqcom.mvp.model.entry.About;
import com.jaldeza.cqcom.mvp.presenter.AboutPresenter;
import com.jaldeza.cqcom.network.OkHttpClientUtils;
import com.jaldeza.cqcom.utils.AppErrorToastUtil;
import com.jaldeza.cqcom.utils.RunUIWorkUtils;
import com.jaldeza.cqcom.utils.StringFormat;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.HashMap;

import org.json.JSONObject;

public class AboutActivity extends ArmBaseActivity<AboutPresenter> implements AboutContract.View {
    @BindView(R.id.back_img)
    ImageView mBackImg;
    @BindView(R.id.back_tv)
    TextView mBackTv;
    @BindView(R.id.back_index_new_house)
    LinearLayout mBackIndexNewHouse;
    @BindView(R.id.theme_title)
    TextView mThemeTitle;
    @BindView(R.id.industry_select)
    ImageView mIndustrySelect;
    @BindView(R.id.toutou_rl)
    RelativeLayout mToutouRl;
    @BindView(R.id.share_tv)
    TextView mShareTv;
    @BindView(R.id.share_img2)
    ImageView mShareImg2;
    @BindView(R.id.shopping_rl)
    RelativeLayout mShoppingRl;
    @BindView(R.id.share_img)
    ImageView mShareImg;
    @BindView(R.id.shopping_rl2)
    RelativeLayout mShoppingRl2;
    @BindView(R.id.share)
    LinearLayout mShare;
    @BindView(R.id.publish_title_ll)
    LinearLayout mPublishTitleLl;
    @BindView(R.id.publish_line)
    TextView mPublishLine;
    @BindView(R.id.img)
    ImageView mImg;
    @BindView(R.id.scrollView)
    ScrollView mScrollView;
    @BindView(R.id.img_wifi)
    ImageView mImgWifi;
    @BindView(R.id.wifi_tv)
    TextView mWifiTv;
    @BindView(R.id.wifi_tv1)
    TextView mWifiTv1;
    @BindView(R.id.reload_tv)
    TextView mReloadTv;
    @BindView(R.id.reload_rl)
    RelativeLayout mReloadRl;
    @BindView(R.id.no_data_ll)
    LinearLayout mNoDataLl;
    @BindView(R.id.webview)
    WebView mWebview;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app-wide AppComponent plus an AboutModule holding this
        // activity as the view, then injects, which sets the presenter field.
        DaggerAboutComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .aboutModule(new AboutModule(this))
                .build()
                .inject(this);
    }

    /**
     * Turns on wide viewport handling and JavaScript for the loaded HTML; a WebViewClient with no
     * overrides keeps link navigation inside this WebView instead of handing it to an external
     * browser.
     */
    private void initWebView(String url) {
        WebSettings webSettings = mWebview.getSettings();
        webSettings.setUseWideViewPort(true);
        //设置支持javascript
        webSettings.setJavaScriptEnabled(true);
        mWebview.setWebViewClient(new WebViewClient() {
        });

    }


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_about;
    }

    /**
     * The WebView is configured before cancleOrder starts the request, so its settings are in
     * place when the HTML arrives; over-scroll set to never removes the edge glow at the ends of
     * the page.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        mThemeTitle.setText("关于我们");
        initWebView("");
        mWebview.setOverScrollMode(View.OVER_SCROLL_NEVER);
        cancleOrder();
    }

    /**
     * Closes the screen; the View parameter lets it serve as a click handler.
     */
    public void redback(View view) {
        finish();
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // Throws on a null message before passing it to RunUIWorkUtils.runShort.
        Preconditions.checkNotNull(message);
        RunUIWorkUtils.runShort(this, message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Created while the activity is constructed on the main thread, so it posts to the main
     * looper; onFailure uses it to leave OkHttp's callback thread before touching the dialog.
     */
    Handler mHandler = new Handler();

    /**
     * The dialog is shown first and the request runs asynchronously; OkHttp calls the callback on
     * a background thread, so every later UI step is posted back to the main thread.
     */
    private void cancleOrder() {
        MProgressDialog.showProgress(this);

        HashMap<String, String> map = new HashMap<>();
        map.put("action", "get_agree_about");
        OkHttpClientUtils.postKeyValuePairAsync(this, "http://api.example/open/api/index.php", map, new com.squareup.okhttp.Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                mHandler.post(() -> {
                    MProgressDialog.dismissProgress();
                    AppErrorToastUtil.showErrorMsg();
                });

            }

            @Override
            public void onResponse(Response response) throws IOException {
                // The body can be read only once, so it is kept as a string and parsed from there.
                String result = response.body().string();

                try {
                    JSONObject jsonObject = new JSONObject(result);
                    Gson gson = new Gson();

                    // optString gives an empty string when code is absent, so a missing code takes
                    // the else branch like any other non-200 value.
                    if ("200".equals(jsonObject.optString("code"))) {
                        runOnUiThread(() -> {
                            try {
                                // Rendering is skipped if mWebview has already been set to null by
                                // the time this runs on the main thread.
                                if (mWebview != null) {
                                    // Gson returns null for an empty data string; getAbout below
                                    // then throws, and the inner catch only prints the trace, so
                                    // the page stays blank.
                                    About.DataBean dataBean = gson.fromJson(jsonObject.optString("data"), About.DataBean.class);
                                    // Width follows the device with zoom disabled, the body gets a
                                    // 10px margin, and images are stretched to full width with
                                    // auto height so wide pictures fit without sideways scrolling.
                                    String head = "<head><meta http-equiv='Content-Type' content='text/html; charset=utf-8'/>"
                                            + "\n<meta name='viewport' content='width=device-width, initial-scale=1, user-scalable=no'/>"
                                            + "\n<style>"
                                            + "body{margin:10px;}"
                                            + "</style>" +
                                            "\n<style>img{max-width: 100%; width:100%; height:auto;}*{margin:0px;}</style>" +
                                            "\n</head>";

                                    String endhtml = "<html>\n" + head + "\n<body>" + StringFormat.notNull(dataBean.getAbout()) + " </body> </html>";

                                    // A null base URL makes relative links resolve against
                                    // about:blank; the string is declared as UTF-8 HTML to match
                                    // the meta charset.
                                    mWebview.loadDataWithBaseURL(null, endhtml, "text/html", "UTF-8", null);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        });
                    } else {
                        // A non-200 reply passes the whole JSON object to runShort2 together with
                        // mActivity.
                        RunUIWorkUtils.runShort2(mActivity, jsonObject);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Dismisses the dialog after success, non-200 replies and parse errors alike,
                    // posted to the main thread because this still runs on the callback thread.
                    runOnUiThread(() -> {
                        MProgressDialog.dismissProgress();
                    });

                }

            }
        }, "defult");

    }


}
