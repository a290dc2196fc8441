/*
 * Hosts a refuelling web page in an X5 WebView and connects it to native features. onCreate looks
 * up the views, then setWebViewListener configures the WebView, exposes a JS object under the name
 * "czb", installs the chrome and page clients, loads the start URL and schedules a reload every
 * ten minutes. The page client sends payment and map links to external apps and attaches a
 * one-shot header that the JS object can set. A file input on the page opens either the camera or
 * a chooser, and onActivityResult returns the result through whichever upload callback was stored.
 * getTuanyou asks the server for a fresh page address and loads it.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.maning.mndialoglibrary.MProgressDialog;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.js.WebPageNavigationJsObject;
import com.jaldeza.cqcom.mvp.model.entry.TuanYou;
import com.jaldeza.cqcom.network.OkHttpClientUtils;
import com.jaldeza.cqcom.util.FileUtils;
import com.jaldeza.cqcom.utils.AppErrorToastUtil;
import com.jaldeza.cqcom.utils.RunUIWorkUtils;
import com.jaldeza.cqcom.utils.SpUtils;
import com.jaldeza.cqcom.view.X5WebView;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class WebPageNavigationActivity extends Activity {
    /**
     * ButterKnife.bind in onCreate fills these fields. Each id must exist in the layout with the
     * declared type, or binding throws.
     */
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
    @BindView(R.id.et_url)
    EditText mEtUrl;
    @BindView(R.id.progress)
    ProgressBar mProgress;
    @BindView(R.id.x5Webview)
    X5WebView mX5Webview;

    /**
     * onCreate sets these with findViewById, so they point at the same views as mX5Webview, mEtUrl
     * and mProgress. The rest of the class works through these copies.
     */
    private X5WebView x5webView;
    private EditText etUrl;
    private ProgressBar progressBar;
    /**
     * Always this activity. takePhoto and the non-200 branch of getTuanyou use it as the Context.
     */
    private WebPageNavigationActivity mActivity;

    /**
     * 文件上传相关参数
     */
    private boolean videoFlag;
    /**
     * onActivityResult uses these request codes to tell the chooser or camera result apart from
     * the video capture result. It ignores any other code.
     */
    private static final int REQUEST_CODE_FILE_CHOOSER = 100;
    /**
     * The file path the camera is asked to write to. onActivityResult falls back to it when the
     * chooser returns no data Uri. Each takePhoto call replaces it with a new name.
     */
    private String mCameraFilePath;
    private static final int VIDEO_REQUEST = 120;
    /**
     * The pending upload callbacks. mUploadCallBack serves the single-Uri openFileChooser path and
     * mUploadCallBackAboveL serves onShowFileChooser. Each callback is completed once, with the
     * picked Uri or with null, and is then set to null.
     */
    private ValueCallback<Uri> mUploadCallBack;
    private ValueCallback<Uri[]> mUploadCallBackAboveL;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        setContentView(R.layout.activity_webview_tx);
        // Binding has to follow setContentView so that the views exist. Setting mThemeTitle
        // depends on this binding.
        ButterKnife.bind(this);
        x5webView = findViewById(R.id.x5Webview);
        etUrl = findViewById(R.id.et_url);
        progressBar = findViewById(R.id.progress);
        mThemeTitle.setText("优惠加油");
        // This must run after the view lookups, because it configures x5webView and reads etUrl.
        setWebViewListener();
    }

    /**
     * Click handler that closes the activity at once, unlike the back key, which first steps back
     * through the WebView history.
     */
    public void redback(View view) {
        this.finish();
    }

    private void setWebViewListener() {

        //创建js交互对象，用于js调用本地
        WebPageNavigationJsObject webPageNavigationJsObject = new WebPageNavigationJsObject(this);

        WebSettings webSetting = x5webView.getSettings();
        // JavaScript must be on for the page itself and for the "czb" interface added below.
        webSetting.setJavaScriptEnabled(true);
        webSetting.setDomStorageEnabled(true);//开启本地DOM存储
        webSetting.setSupportMultipleWindows(true);
        webSetting.setAllowContentAccess(true);
        webSetting.setDatabaseEnabled(true);
        webSetting.setAppCacheEnabled(true);
        webSetting.setAllowFileAccess(true);
        // File access stays on, but pages loaded from file URLs may not read other files or
        // cross-origin content.
        webSetting.setAllowFileAccessFromFileURLs(false);
        webSetting.setAllowUniversalAccessFromFileURLs(false);
        webSetting.setSavePassword(false);
        webSetting.setSaveFormData(false);

        webSetting.setUseWideViewPort(true);//这两句设置是使图片在webview中适应屏幕
        webSetting.setLoadWithOverviewMode(true);
        // Fixes text scaling at 100%, so the system font size setting does not change the page
        // layout.
        webSetting.setTextZoom(100);

        //设置与js交互的权限
        x5webView.addJavascriptInterface(webPageNavigationJsObject, "czb");

        x5webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int i) {
                super.onProgressChanged(webView, i);
                // At 100 the bar is hidden. Any lower value shows the bar with that percentage, so
                // every new load makes it reappear.
                if (i == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(i);
                }
            }


            // Grants location to the requesting origin immediately, and the third argument tells
            // the WebView to retain the grant, so the user never sees a prompt.
            @Override
            public void onGeolocationPermissionsShowPrompt(String s,
                                                           GeolocationPermissionsCallback geolocationPermissionsCallback) {
                //设置地理位置权限
                geolocationPermissionsCallback.invoke(s, true, true);
                super.onGeolocationPermissionsShowPrompt(s, geolocationPermissionsCallback);
            }

            @Override
            public void onReceivedTitle(WebView webView, String s) {
                super.onReceivedTitle(webView, s);
                Log.e("标题", s);

            }

            // Older single-file chooser entry points. The accept type and capture arguments go no
            // further, and all three overloads lead to openFileChooserImpl.
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
                openFileChooserImpl(uploadMsg);
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                openFileChooser(uploadMsg, "");
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                openFileChooser(uploadMsg, acceptType);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                             FileChooserParams fileChooserParams) {
                // The callback is stored before the picker opens so that onActivityResult can
                // complete it. Returning true tells the WebView that this code will invoke the
                // callback.
                mUploadCallBackAboveL = filePathCallback;
                openFileChooserImplForAndroid5(filePathCallback);
                return true;
            }

            // Chooses video capture or the photo chooser from videoFlag, which the page client
            // last set from an intercepted URL.
            private void openFileChooserImpl(ValueCallback<Uri> uploadMsg) {
                mUploadCallBack = uploadMsg;
                if (videoFlag) {
                    recordVideo();//拍摄视频
                } else {
                    takePhoto();//拍照
                }
            }

            // Makes the same choice as openFileChooserImpl. onShowFileChooser has already stored
            // the callback, so the argument is not kept here.
            private void openFileChooserImplForAndroid5(ValueCallback<Uri[]> uploadMsg) {
                if (videoFlag) {
                    recordVideo();//拍摄视频
                } else {
                    takePhoto();//拍照
                }
            }

        });

        x5webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.e("url=", url);
                if (!TextUtils.isEmpty(url)) {
                    // A URL that contains "vedio" switches later file inputs to video recording,
                    // and any other non-empty URL switches them back to photos. The flag keeps its
                    // value until the next intercepted URL.
                    videoFlag = url.contains("vedio");
                }
                if (url.startsWith("weixin://") || isHaveAliPayLink(url)) {
                    try {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception e) {
                        Toast.makeText(WebPageNavigationActivity.this, "未安装相应的客户端", Toast.LENGTH_LONG)
                                .show();
                    }
                    return true;
                }
                if (url.startsWith("androidamap://route")) {
                    try {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        Uri uri = Uri.parse(url);
                        intent.setData(uri);
                        startActivity(intent);
                    } catch (Exception e) {
                        Toast.makeText(WebPageNavigationActivity.this, "未安装高德的客户端", Toast.LENGTH_LONG).show();
                    }
                    return true;


                }

                // Returning true without loading anything means navigation to these hosts is
                // dropped.
                if (url.startsWith("http://ditu.amap.com") || url.startsWith("https://ditu.amap.com")) {


                    return true;
                }
                // Only the http form of m.amap.com is loaded explicitly in this WebView.
                if (url.startsWith("http://m.amap.com")) {
                    view.loadUrl(url);
                    return true;
                }

                // When the JS object holds a header name, the next navigation is loaded with that
                // single header, and then the pair is cleared. For example, once the page sets key
                // "X" to "1", the next intercepted URL carries header X: 1 and the one after it
                // carries none.
                if (webPageNavigationJsObject != null && webPageNavigationJsObject.getKey() != null) {
                    Map<String, String> sendheader = new HashMap<>();
                    sendheader.put(webPageNavigationJsObject.getKey(), webPageNavigationJsObject.getValue());
                    view.loadUrl(url, sendheader);
                    //设置完成以后应该清空，不然一直带着请求头
                    webPageNavigationJsObject.setKey(null);
                    webPageNavigationJsObject.setValue(null);
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }


        });
        //是否有传入的url地址
        if (TextUtils.isEmpty(getIntent().getStringExtra("url"))) {
            // With no "url" extra, the page loads whatever text the URL box holds, trimmed.
            String url = etUrl.getText().toString().trim();
            x5webView.loadUrl(url);
        } else {
            x5webView.loadUrl(getIntent().getStringExtra("url"));
        }

        // 每10分钟重新获取一次加油页面地址
        final Runnable tuanyouRunnable = new Runnable() {
            @Override
            public void run() {
                getTuanyou();
                // The runnable re-posts itself, so it runs every 600,000 ms (1000 * 60 * 10) until
                // onDestroy clears the handler.
                handler.postDelayed(this, 1000 * 60 * 10);
            }
        };
        // The first fetch runs after ten minutes, not at once, because the start URL has already
        // been loaded above.
        handler.postDelayed(tuanyouRunnable, 1000 * 60 * 10);

    }

    /**
     * Uses the looper of the thread that constructs the activity. It carries only the periodic
     * refresh runnable.
     */
    Handler handler = new Handler();

    @Override
    protected void onDestroy() {
        // Removing every pending message stops the refresh chain, so it no longer calls getTuanyou
        // after destruction.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Null or empty URLs return false. The "alipay" prefix also covers "alipays:".
     */
    private boolean isHaveAliPayLink(String url) {
        return !TextUtils.isEmpty(url) && (url.startsWith("alipays:") || url.startsWith("alipay"));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key walks the WebView history through goBack instead of closing the screen.
        // Returning true consumes the event.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void goBack() {

        //goBack()表示返回webView的上一页面
        if (x5webView.canGoBack()) {
            x5webView.goBack();
            // If the page reached by one step back is a map URL, the code steps back again, so the
            // user passes over it.
            if (x5webView.getUrl().startsWith("http://m.amap.com") || x5webView.getUrl().startsWith
                    ("http://ditu.amap.com/") ||
                    x5webView.getUrl().startsWith("https://m.amap.com") || x5webView.getUrl().startsWith
                    ("https://ditu.amap.com/")) {
                x5webView.goBack();
            }
        } else {
            // With no history left, back closes the activity.
            finish();
        }

    }

    public void refreshUrl(View view) {
        // Click handler that loads the trimmed text from the URL box, the same way onCreate does
        // when no extra is given.
        String url = etUrl.getText().toString().trim();
        x5webView.loadUrl(url);
    }


    /**
     * -----------------------------文件上传相关---------------------------------
     */
// 自定义拍照，然后获取Uri
    private void takePhoto() {
        // Offers any openable file through GET_CONTENT and adds camera capture as an extra initial
        // option in the same chooser.
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("*/*");
        // 指定开启系统相机的Action
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // A millisecond timestamp names the file in the cache directory, so consecutive shots do
        // not overwrite each other.
        mCameraFilePath = mActivity.getCacheDir().getPath() + File.separator
                + System.currentTimeMillis() + ".jpg";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                    FileProvider.getUriForFile(mActivity, getPackageName() + ".fileprovider", new File(mCameraFilePath)));
        } else {
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(mCameraFilePath)));
        }

        Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
        chooserIntent.putExtra(Intent.EXTRA_TITLE, "File Chooser");
        chooserIntent.putExtra(Intent.EXTRA_INTENT, i);
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{cameraIntent});
        // Whichever option the user picks, the result comes back to onActivityResult under
        // REQUEST_CODE_FILE_CHOOSER.
        startActivityForResult(chooserIntent, REQUEST_CODE_FILE_CHOOSER);

    }

    // 自定义录像，然后获取Uri
    private void recordVideo() {
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        // Quality 1 asks for high quality, and the duration limit is 10 seconds.
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 10);
        startActivityForResult(intent, VIDEO_REQUEST);
    }

    /**
     * 处理回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Uri result = null;
        // Results for other request codes return early, which leaves any pending upload callback
        // untouched.
        if (requestCode != REQUEST_CODE_FILE_CHOOSER && requestCode != VIDEO_REQUEST) {
            return;
        } else {
            // Only a successful result that carries data yields a Uri. A cancel leaves result
            // null.
            if (data != null && resultCode == Activity.RESULT_OK) {
                result = data.getData();

            }
            // A camera capture through EXTRA_OUTPUT may come back with no data Uri, so for the
            // chooser request the code checks the expected photo file instead. That file exists
            // only if the camera wrote it.
            if (result == null && requestCode == REQUEST_CODE_FILE_CHOOSER && !TextUtils.isEmpty(mCameraFilePath)) {
                File pictureFile = new File(mCameraFilePath);
                if (pictureFile.exists()) {
                    result = Uri.fromFile(pictureFile);
                    // 通知系统相册刷新
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, result));
                }
            }
            if (null != result) {
                // The Uri must resolve to a path of an existing regular file. Anything else falls
                // through to clearUploadMessage.
                String path = FileUtils.getPath(this, result);
                if (!TextUtils.isEmpty(path)) {
                    File file = new File(path);
                    if (file.exists() && file.isFile()) {
                        // The SDK level, not which callback was stored, decides which callback
                        // receives the Uri. If that callback is null, the code falls through and
                        // cancels.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            if (mUploadCallBackAboveL != null && result != null) {
                                mUploadCallBackAboveL.onReceiveValue(new Uri[]{result});
                                mUploadCallBackAboveL = null;
                                return;
                            }
                        } else {
                            if (mUploadCallBack != null && result != null) {
                                mUploadCallBack.onReceiveValue(result);
                                mUploadCallBack = null;
                                return;
                            }
                        }
                    }
                }
            }
            // Every path that delivered no Uri ends here, so the page is not left waiting on a
            // chooser callback.
            clearUploadMessage();
        }
    }

    /**
     * 未取得文件时通知WebView取消本次文件选择
     */
    private void clearUploadMessage() {
        // Passing null reports a cancelled selection, and setting each field to null afterwards
        // keeps a callback from being completed twice.
        if (mUploadCallBackAboveL != null) {
            mUploadCallBackAboveL.onReceiveValue(null);
            mUploadCallBackAboveL = null;
        }
        if (mUploadCallBack != null) {
            mUploadCallBack.onReceiveValue(null);
            mUploadCallBack = null;
        }
    }

    public void getTuanyou() {
        // The progress dialog is shown on the main thread. The success and failure paths dismiss
        // it, while the non-200 branch only calls RunUIWorkUtils.runShort2.
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MProgressDialog.showProgress(WebPageNavigationActivity.this);
            }
        });
        final HashMap<String, String> sendParams = new HashMap<>();
        // The stored login token is sent as a form field together with the action name.
        String token = SpUtils.getToken(this);
        sendParams.put("token", token);
        sendParams.put("action", "getGasolineUrl");
        // UI work inside the callbacks is posted with runOnUiThread, so it runs on the main thread
        // whichever thread the callback fires on.
        OkHttpClientUtils.postKeyValuePairAsync(this, "http://service.example/open/gasoline.php", sendParams,
                new Callback() {
                    @Override
                    public void onFailure(Request request, IOException e) {
                        WebPageNavigationActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                MProgressDialog.dismissProgress();
                                AppErrorToastUtil.showErrorMsg();
                            }
                        });
                    }

                    @Override
                    public void onResponse(Response response) throws IOException {
                        try {
                            // Reading the body and parsing it can throw. Any exception raised in
                            // this method ends in the catch below, which dismisses the dialog and
                            // shows a generic error.
                            final JSONObject responseJsonObject = new JSONObject(response.body().string());
                            Log.e("praiseSubmit", "0" + responseJsonObject.optString("code"));
                            Log.e("praiseSubmit", "0" + responseJsonObject.optString("msg"));
                            Log.e("praiseSubmitdata", "0" + responseJsonObject.optString("data"));
                            Gson gson = new Gson();
                            final String bodyCode = responseJsonObject.optString("code");
                            // optString returns "" for a missing code, so a response without one
                            // goes to the default branch.
                            switch (bodyCode) {
                                case "200":
                                    String bodyMsg = responseJsonObject.optString("msg");
                                    String bodyData = responseJsonObject.optString("data");
                                    // The "data" field is a JSON object string that is parsed into
                                    // TuanYou.DataBean. Only its url is used.
                                    final TuanYou.DataBean data = gson.fromJson(bodyData, TuanYou.DataBean.class);

                                    WebPageNavigationActivity.this.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            MProgressDialog.dismissProgress();
                                            x5webView.loadUrl(data.getUrl());
                                        }
                                    });
                                    break;

                                default:
                                    RunUIWorkUtils.runShort2(mActivity, responseJsonObject);
                                    break;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            WebPageNavigationActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    MProgressDialog.dismissProgress();
                                    AppErrorToastUtil.showErrorMsg();
                                }
                            });
                        }
                    }
                }, "defult");
    }
}
