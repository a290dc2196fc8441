/*
 * Shows a map screen titled from the "title" intent extra. Dagger injects the presenter in
 * setupActivityComponent. initData takes the map from the bound MapView and places two fixed
 * markers, one of which opens a custom info window, and then frames both in the camera. Each
 * lifecycle callback is forwarded to the MapView. CustInfoWindow is the map's info window adapter;
 * it records markers with a type, but getInfoWindow inflates a fresh map_item layout for every
 * marker.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jaldeza.cqcom.Base.BaseActivity2;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.di.component.DaggerLookLocationComponent;
import com.jaldeza.cqcom.di.module.LookLocationModule;
import com.jaldeza.cqcom.mvp.contract.LookLocationContract;
import com.jaldeza.cqcom.mvp.presenter.LookLocationPresenter;
import com.jaldeza.cqcom.utils.RunUIWorkUtils;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.LatLngBounds;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LookLocationActivity extends BaseActivity2<LookLocationPresenter> implements LookLocationContract.View {
    @BindView(R.id.map)
    MapView mapView;
    /**
     * Null until initData takes it from mapView; the marker helpers depend on it.
     */
    private TencentMap tencentMap;
    private CustInfoWindow custInfoWindow;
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
    @BindView(R.id.name)
    TextView mName;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app component and a module holding this view, then injects
        // this activity, which supplies the presenter.
        DaggerLookLocationComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .lookLocationModule(new LookLocationModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_look_location;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mThemeTitle.setText(getIntent().getStringExtra("title"));
        // Must run before addMarkers, since the marker calls and setCustInfoWindow all use
        // tencentMap.
        tencentMap = mapView.getMap();
        addMarkers();
        Toast.makeText(this, "长按地图添加Marker", Toast.LENGTH_LONG);
    }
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
        // A null message throws instead of reaching the toast helper.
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


    private void addMarkers() {
        // point1 has the same coordinates as the marker setCustInfoWindow adds, so the camera
        // bounds cover that marker even though none is added here.
        LatLng point1 = new LatLng(36.626982, 114.798753);
        //添加点一
        setCustInfoWindow();
        LatLng point2 = new LatLng(36.566982, 114.898753);
        tencentMap.addMarker(new MarkerOptions()
                .position(point2)
                .icon(BitmapDescriptorFactory.fromAsset("green_location.ico"))
                .title("from asset"));
        // The bounds span latitude 36.566982 to 36.626982 and longitude 114.798753 to 114.898753;
        // the center latitude 36.596982 is their midpoint, while its longitude matches point1, the
        // western edge.
        LatLng centerPoint = new LatLng(36.596982, 114.798753);
        List<LatLng> builderPoints = new ArrayList<>();
        builderPoints.add(point1);
        builderPoints.add(point2);
        LatLngBounds latLngBounds = new LatLngBounds.Builder().include(builderPoints).build();
        tencentMap.moveCamera(CameraUpdateFactory.newLatLngBoundsWithMapCenter(latLngBounds,
                centerPoint, 100));
    }

    /**
     * Starting at (20.5, 90.955), adds 100 markers, each 0.5 degrees further north and east, so
     * the last sits at (70.0, 140.455); each marker's title is its own id.
     */
    private void addHundredMarkers(MapView mapView) {
        double latitude = 20.5;
        double longitude = 90.955;
        LatLng latLng = new LatLng(20.5, 90.955);
        for (int i = 0; i < 100; i++) {
            Marker marker = tencentMap.addMarker(new MarkerOptions().position(latLng).draggable(false));
            marker.setTitle(marker.getId());
            // The compound assignments update the locals first and pass the new values, so each
            // step moves by exactly 0.5.
            latLng = new LatLng(latitude += 0.5, longitude += 0.5);
        }
    }

    private void setCustInfoWindow() {
        custInfoWindow = new CustInfoWindow();
        // The adapter is created before this check, so custInfoWindow is non-null even when no map
        // exists and no marker is added.
        if (tencentMap == null) {
            return;
        }
        // The adapter is set before the marker is added, so showInfoWindow below uses it.
        tencentMap.setInfoWindowAdapter(custInfoWindow);

        LatLng point2 = new LatLng(36.626982, 114.798753);
        Marker marker1 = tencentMap.addMarker(new MarkerOptions()
                .position(point2)
                .title("郭焦寨")
                .anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory.defaultMarker()));
        custInfoWindow.addMarker(marker1, 1);
        // Opens this marker's window right away instead of waiting for a tap.
        marker1.showInfoWindow();
    }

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
        // Unlike the other lifecycle forwards, this one guards against a null mapView, and it
        // destroys the map before super.onDestroy runs.
        if (mapView != null) {
            mapView.onDestroy();
        }
        super.onDestroy();
    }

    //自定义InfoWindow
    class CustInfoWindow implements TencentMap.InfoWindowAdapter {
        /**
         * Each wrapper inflates its own map_item view when constructed and keeps the type passed
         * to addMarker.
         */
        class InfoWindowWrapper {
            View infoWindow;
            View infoContent;
            Object holder;
            int type;

            public InfoWindowWrapper() {
                infoWindow = getLayoutInflater().inflate(R.layout.map_item, null, false);
            }
        }

        /**
         * Keyed by Marker, so adding the same marker again replaces its earlier wrapper.
         */
        private HashMap<Marker, InfoWindowWrapper> map = new HashMap<>();

        public void addMarker(Marker marker, int type) {
            InfoWindowWrapper wrapper = new InfoWindowWrapper();
            wrapper.type = type;
            map.put(marker, wrapper);
        }

        public void removeMarker(Marker marker) {
            map.remove(marker);
        }

        public void removeAll() {
            map.clear();
        }

        @Override
        public View getInfoWindow(Marker marker) {
            return getLayoutInflater().inflate(R.layout.map_item, null, false);
        }

        @Override
        public View getInfoContents(Marker marker) {
            return null;
        }

        /**
         * Inflates map_item and looks up its layout, title and snippet views by id.
         */
        class WindowViewHolder1 {
            LinearLayout layout;
            TextView title;
            TextView snippet;

            public WindowViewHolder1() {
                View view = getLayoutInflater().inflate(R.layout.map_item, null, false);
                layout = view.findViewById(R.id.layout);
                title = view.findViewById(R.id.title);
                snippet = view.findViewById(R.id.snippet);
            }
        }

        class WindowViewHolder2 {
            LinearLayout layout;
            TextView title;
            TextView snippet;
            SeekBar seekBar;

            public WindowViewHolder2() {
                View view = getLayoutInflater().inflate(R.layout.map_item, null, false);
                layout = view.findViewById(R.id.layout);
                title = view.findViewById(R.id.title);
                snippet = view.findViewById(R.id.snippet);
            }
        }

        /**
         * Builds its view in code: a wrap-content vertical LinearLayout, centered both ways,
         * holding one wrap-content ImageView.
         */
        class InfoViewHolder {
            ImageView image;
            LinearLayout layout;

            public InfoViewHolder() {
                layout = new LinearLayout(LookLocationActivity.this);
                layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                layout.setOrientation(LinearLayout.VERTICAL);
                layout.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
                image = new ImageView(LookLocationActivity.this);
                image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                layout.addView(image);
            }
        }
    }
}
