/*
 * Shows one shop on an embedded Tencent map and hands the destination to an installed navigation
 * app. initData sets the title from the "title" extra, takes the map from the bound MapView and
 * calls addMarkers before wiring the navigate button. addMarkers fills mAddra from "title2" and
 * parses the "lat" and "lon" strings into mLatlng and mLongitue, which the navigation sheet reads
 * later. Each lifecycle override forwards the matching callback to the MapView.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jaldeza.cqcom.Base.BaseActivity2;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.custome.ActionSheetDialog;
import com.jaldeza.cqcom.di.component.DaggerLookShopLocationComponent;
import com.jaldeza.cqcom.di.module.LookShopLocationModule;
import com.jaldeza.cqcom.mvp.contract.LookShopLocationContract;
import com.jaldeza.cqcom.mvp.presenter.LookShopLocationPresenter;
import com.jaldeza.cqcom.utils.MapUtil;
import com.jaldeza.cqcom.utils.RunUIWorkUtils;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;

public class LookShopLocationActivity extends BaseActivity2<LookShopLocationPresenter> implements LookShopLocationContract.View {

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
    @BindView(R.id.map)
    MapView mapView;
    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.address)
    TextView mAddress;
    /**
     * Map controller taken from mapView in initData; it is null until then, so addMarkers must not
     * run earlier.
     */
    private TencentMap tencentMap;
    @BindView(R.id.go)
    ImageView mGo;
    /**
     * Raw latitude parsed from the "lat" extra, before any BaiDuToTx conversion; this is what the
     * navigation apps receive, and it stays 0 if parsing fails first.
     */
    private double mLatlng;
    private double mLongitue;
    private String mAddra;
    /**
     * Holds the activity so the anonymous listener and its lambdas can pass it as a Context, since
     * this inside them refers to the listener.
     */
    private LookShopLocationActivity mActivity;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerLookShopLocationComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .lookShopLocationModule(new LookShopLocationModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_look_shop_location;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mActivity = this;
        mThemeTitle.setText(getIntent().getStringExtra("title"));
        // The map must be fetched before addMarkers, which adds the marker and moves the camera
        // through tencentMap.
        tencentMap = mapView.getMap();
        addMarkers();

        mGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds a sheet that cannot be dismissed by back or outside touch, with three map
                // choices; each item checks its app is installed and either launches it or shows a
                // short toast.
                new ActionSheetDialog(mActivity).builder()
                        .setTitle("请您选择导航地图")
                        .setCancelable(false)
                        .setCanceledOnTouchOutside(false)
                        .addSheetItem("百度地图", ActionSheetDialog.SheetItemColor.Blue,
                                i -> {
                                    if (MapUtil.isBaiduMapInstalled()) {
                                        // The destination is the raw parsed coordinates and
                                        // address, not the BaiDuToTx point used for the on-screen
                                        // marker.
                                        MapUtil.openBaiDuNavi(mActivity, 0, 0, null, mLatlng, mLongitue, mAddra);
                                    } else {
                                        Toast.makeText(mActivity, "尚未安装百度地图", Toast.LENGTH_SHORT).show();
                                    }
                                })
                        .addSheetItem("高德地图", ActionSheetDialog.SheetItemColor.Blue,
                                i -> {
                                    if (MapUtil.isGdMapInstalled()) {
                                        MapUtil.openGaoDeNavi(mActivity, 0, 0, null, mLatlng, mLongitue, mAddra);
                                    } else {
                                        Toast.makeText(mActivity, "尚未安装高德地图", Toast.LENGTH_SHORT).show();
                                    }
                                })
                        .addSheetItem("腾讯地图", ActionSheetDialog.SheetItemColor.Blue,
                                i->{
                                    if (MapUtil.isTencentMapInstalled()) {
                                        MapUtil.openTencentMap(mActivity, 0, 0, null, mLatlng, mLongitue, mAddra);
                                    } else {
                                        Toast.makeText(mActivity, "尚未安装腾讯地图", Toast.LENGTH_SHORT).show();
                                    }
                                })
                        .show();
            }
        });
    }


    public void redback(View view) {
        finish();
    }

    @Override
    public void showMessage(String message) {
        // Fails at once on a null message instead of passing it to RunUIWorkUtils.runShort.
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


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Shows the address, parses the coordinate extras and places one marker with the camera
     * centred on it.
     */
    private void addMarkers() {
        mAddra = getIntent().getStringExtra("title2");
        mAddress.setText(mAddra);

        double lat,lon;
        // Double.parseDouble throws on a missing (null) or non-numeric extra, and the catch
        // returns without a marker or camera move. Because mLatlng is assigned before "lon" is
        // parsed, a bad "lon" leaves mLatlng set and mLongitue at 0.
        try {
            mLatlng = lat = Double.parseDouble(getIntent().getStringExtra("lat"));
            mLongitue = lon = Double.parseDouble(getIntent().getStringExtra("lon"));
        } catch (Exception e ){
            e.printStackTrace();
            return;
        }
            // BaiDuToTx returns an array read as index 0 latitude, index 1 longitude; only this
            // converted point is drawn, while the fields keep the raw values.
            double[] gps = MapUtil.BaiDuToTx(lat, lon);
        LatLng latLng = new LatLng(gps[0],gps[1]);
        Marker marker = tencentMap.addMarker(new MarkerOptions() // 标注的点
                .position(latLng)
                .icon(BitmapDescriptorFactory.fromAsset("local.png"))
                .title(getIntent().getStringExtra("name") ));
        // Opens the info window so the "name" extra used as the title shows without a tap.
        marker.showInfoWindow();
        // Jumps, without animation, to the marker at zoom level 16.
        tencentMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));
    }

    /**
     * Each lifecycle override calls super and then the matching MapView method so the map's state
     * follows the activity.
     */
    @Override
    protected void onStart() {
        super.onStart();
        mapView.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mapView.onStop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        mapView.onRestart();
    }

    @Override
    protected void onDestroy() {
        // The check covers mapView being null, which the binding's unbind sets; the map is
        // released before super.onDestroy runs.
        if (mapView != null) {
            mapView.onDestroy();
        }
        super.onDestroy();
    }
}
