/*
 * Shows a web map location picker in a WebView and returns the place the user picks to the calling
 * activity. After asking for location permission, it requests a device fix through the Tencent
 * location SDK. Each fix, or failed fix, loads the picker page, with the current coordinates added
 * when the fix worked. When the page navigates to the callback address, the client reads the
 * address and coordinates from the query string. It puts them in the result intent with code 688
 * and finishes. Location updates are removed in onDestroy.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jaldeza.cqcom.Base.BaseActivity2;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.di.component.DaggerMaySelectAddressComponent;
import com.jaldeza.cqcom.di.module.MaySelectAddressModule;
import com.jaldeza.cqcom.mvp.contract.MaySelectAddressContract;
import com.jaldeza.cqcom.mvp.presenter.MaySelectAddressPresenter;
import com.jaldeza.cqcom.util.PermissionUtils;
import com.jaldeza.cqcom.utils.RunUIWorkUtils;
import com.jaldeza.cqcom.utils.ToastUtil;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class MaySelectAddressActivity extends BaseActivity2<MaySelectAddressPresenter> implements MaySelectAddressContract.View ,TencentLocationListener {
    @BindView(R.id.web_view)
    WebView mWebView;
    @BindView(R.id.theme_title)
    TextView mThemeTitle;
    /**
     * Used as an index into LEVELS, so the request level passed to the SDK is LEVELS[2], which is
     * 3.
     */
    private static final int DEFAULT = 2;

    /**
     * Kept so the permission toast can use this activity as its context.
     */
    private MaySelectAddressActivity mActivity;
    private TencentLocationManager mLocationManager;
    // Request levels passed to the Tencent location request
    private static final int[] LEVELS = { 0, 1, 3, 4 };

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMaySelectAddressComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .maySelectAddressModule(new MaySelectAddressModule(this))
                .build()
                .inject(this);
    }


    public void redback(View view) {
        finish();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_may_select_address; //返回当前视图对应的layoutID
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The location manager must be set here, before startLocation or stopLocation can run.
        this.mActivity=this;
        this.mLocationManager = TencentLocationManager.getInstance(this);
        WebSettings webSettings = mWebView.getSettings();
        // 使得双方都可以通过http加载资源
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            // Lets an https page load http resources, which the picker's http callback address
            // depends on.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);

        webSettings.setSupportMultipleWindows(true);
        // The picker page runs scripts, and JavaScript is needed for it to work and to navigate to
        // the callback address.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSavePassword(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        // Raises the minimum font size by 8 from the WebView's current value; for example, a
        // default of 8 becomes 16.
        webSettings.setMinimumFontSize(webSettings.getMinimumFontSize() + 8);

        webSettings.setAllowFileAccess(false);

        webSettings.setTextSize(WebSettings.TextSize.NORMAL);
        mWebView.setVerticalScrollbarOverlay(true);

        // Every navigation passes through this client; it is the only place the picked location is
        // read.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Any other address is loaded in this same WebView, so links never leave the
                // activity.
                if (!url.startsWith("http://callback")) {
                    view.loadUrl(url);
                } else {
                    try {
                        // The whole URL is decoded first so the comma inside the coordinate
                        // parameter and the address text arrive readable.
                        Uri params = Uri.parse(URLDecoder.decode(url, "UTF-8"));
                        String latlng = params.getQueryParameter("latng");
                        // The parameter holds latitude first: for "29.5,106.5", lat is "29.5" and
                        // lng is "106.5". All three values are passed on as strings.
                        String[] latlongt = latlng.split(",");
                        String lat = latlongt[0];
                        String lng = latlongt[1];

                        String addr = params.getQueryParameter("addr");

                        Intent data = new Intent();
                        data.putExtra("address", addr);
                        data.putExtra("lat",lat);
                        data.putExtra("lng",lng);
                        // The caller tells this result apart by code 688, with extras address, lat
                        // and lng.
                        setResult(688, data);
                        finish();
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
                // Returning true for both branches means the WebView never loads a URL on its own;
                // it loads only what loadUrl above requests.
                return true;
            }
        });

        mThemeTitle.setText("选择地址");


        // Request code 5558 links this request to the check in onRequestPermissionsResult. The
        // callback starts location updates without reading its flag.
        PermissionUtils.getInstance().askLocation(this,5558, (isGranted) -> {
            startLocation();

        });
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A result counts as granted only when every entry in grantResults is granted; an empty
        // array also counts as granted.
        if (requestCode == 5558) {
            boolean isGranted = true;
            for (int i : grantResults) {
                if (i != PackageManager.PERMISSION_GRANTED) {
                    isGranted = false;
                    break;
                }
            }
            if (isGranted) {
                startLocation();
            } else {
                ToastUtil.showShortTop(mActivity,"选择当前位置,请开启定位权限");
            }

        }
    }
    private String mMUrl ="https://apis.map.qq.com/tools/locpicker?type=0&tonav=0&backurl=http://callback&key=YOUR_TENCENT_MAP_KEY&referer=myapp";

    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int error, String reason) {
        if (error == TencentLocation.ERROR_OK) {
            // Longitude comes first here, the reverse of the callback's order: longitude 106.5 and
            // latitude 29.5 give "106.5,29.5".
            String coord = tencentLocation.getLongitude() + "" + "," + tencentLocation.getLatitude() + "";
            mMUrl = "https://apis.map.qq.com/tools/locpicker?type=0&tonav=0&backurl=http://callback&coord="
                    + coord + "&key=YOUR_TENCENT_MAP_KEY&referer=myapp";

        }else{
            // On failure mMUrl keeps its last value, so the picker still opens, either without a
            // coordinate or with the previous fix.
            ToastUtil.showShort(getBaseContext(), "定位失败，请开启定位相关权限");
        }
        // The page reloads on every update, so each new fix resets the picker.
        mWebView.loadUrl(mMUrl);
    }

    @Override
    public void onStatusUpdate(String s, int i, String s1) {

    }
    public void stopLocation(){
        // Must run after initData has set the manager; otherwise mLocationManager is null.
        mLocationManager.removeUpdates(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes this listener so the SDK stops calling back into the destroyed activity.
        stopLocation();
    }

    public void startLocation() {
        // An interval of 3600000 ms is one hour, so after the first fix, updates and page reloads
        // come at most about hourly.
        TencentLocationRequest request = TencentLocationRequest.create()
                .setInterval(3600000)
                .setAllowGPS(true)
                .setQQ("10001")
                .setRequestLevel(LEVELS[DEFAULT]);

        // Callbacks run on the main looper, so onLocationChanged can touch the WebView directly.
        mLocationManager.requestLocationUpdates(request, this, getMainLooper());
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // A null message throws here instead of reaching the toast helper.
        Preconditions.checkNotNull(message);
        RunUIWorkUtils.runShort(this,message);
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
}
