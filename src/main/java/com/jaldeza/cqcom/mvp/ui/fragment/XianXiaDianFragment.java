/*
 * Shows a location-aware list of nearby shops, with a header holding a banner carousel, a
 * five-column category grid, a horizontal row of featured shops and five sort tabs. Every load
 * goes through getData, which hands the presenter the shared state: page, sort type, search text,
 * type id, longitude and latitude. The presenter answers through showData, which fills the header
 * adapters and appends shops. A Tencent location fix, an "addrInfo" event bus message,
 * pull-to-refresh, a tab tap or an Enter key in the search box each reset that state and reload
 * from page 1. On start and whenever the fragment is shown again, it also runs a two-step
 * registration rebate check against the H5 host, unless the "noMore" preference is "1".
 */
package com.jaldeza.cqcom.mvp.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.makeramen.roundedimageview.RoundedImageView;
import com.maning.mndialoglibrary.MProgressDialog;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.custome.RuntimeRationale;
import com.jaldeza.cqcom.di.component.DaggerXianXiaDianComponent;
import com.jaldeza.cqcom.di.module.XianXiaDianModule;
import com.jaldeza.cqcom.mvp.adapter.XianXIaDianListAdapter;
import com.jaldeza.cqcom.mvp.contract.XianXiaDianContract;
import com.jaldeza.cqcom.mvp.holder.BannerImageLoaderTw;
import com.jaldeza.cqcom.mvp.holder.BannerImageLoaderTwt;
import com.jaldeza.cqcom.mvp.model.entry.City;
import com.jaldeza.cqcom.mvp.model.entry.XIanxiaDian;
import com.jaldeza.cqcom.mvp.presenter.XianXiaDianPresenter;
import com.jaldeza.cqcom.mvp.ui.activity.LoginPasswordActivity;
import com.jaldeza.cqcom.mvp.ui.activity.SelectAddrActvity;
import com.jaldeza.cqcom.mvp.ui.activity.ShopDetailActivity;
import com.jaldeza.cqcom.mvp.ui.activity.WebViewActivity;
import com.jaldeza.cqcom.mvp.ui.activity.XianXiaDianSecondActivity;
import com.jaldeza.cqcom.network.OkHttpClientUtils;
import com.jaldeza.cqcom.utils.DialogUtils;
import com.jaldeza.cqcom.utils.SharedPreferencesUtil;
import com.jaldeza.cqcom.utils.ToastUtil;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.squareup.picasso.Picasso;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.tencent.map.geolocation.TencentPoi;
import com.yanzhenjie.permission.AndPermission;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class XianXiaDianFragment extends BaseFragment<XianXiaDianPresenter> implements XianXiaDianContract.View {


    @BindView(R.id.recyclerView)
    EasyRecyclerView mRecyclerView;
    @BindView(R.id.meditText)
    EditText mMeditText;
    @BindView(R.id.title_rl2)
    LinearLayout mTitleRl2;
    @BindView(R.id.publish_title_ll2)
    LinearLayout mPublishTitleLl2;
    @BindView(R.id.top)
    RelativeLayout mTop;
    @BindView(R.id.tv_name)
    TextView mTvName;

    @BindView(R.id.toutou_rl)
    RelativeLayout mToutouRl;

    /**
     * Assigned only when the list header view is created, not by ButterKnife, so they stay null
     * until then.
     */
    Banner mBanner;
    Banner mBanner2;

    @BindView(R.id.zding)
    ImageView mZding;

    Unbinder unbinder;
    private SharedPreferences share;
    /**
     * Sort key sent with every request: "0" to "4" from the header tabs, and reset to "" after a
     * location fix or an address change.
     */
    String type = "";
    /**
     * Next page to request. Every fresh load resets it to 1, and showData raises it by one after
     * each response whose status is "200".
     */
    int page = 1;
    Handler handler = new Handler();
    private TencentLocationManager mLocationManager;
    XianXIaDianListAdapter adapter;

    /**
     * True until the first showData, so the category grid and the first banner are filled from the
     * first response only.
     */
    private boolean isFirst = true;
    private String businesstypeid = "";
    /**
     * Latest response; the banner click listeners read their target URLs from it by position.
     */
    private XIanxiaDian.DataBean mDataBean;

    /**
     * LEVELS[2] is 3, so location requests are made at request level 3.
     */
    private int mLevel = LEVELS[2];
    private static final int DEFAULT = 2;
    private static final int[] LEVELS = new int[]{0, 1, 3, 4};
    /**
     * Both stay "" until the first successful fix. They are sent with every list request and
     * passed on to the category page.
     */
    String lon = "";
    String lat = "";

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerXianXiaDianComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .xianXiaDianModule(new XianXiaDianModule(this))
                .build()
                .inject(this);
    }

    /**
     * 停止定位
     */
    public void stopLocation() {
        // Removes the listener that startLocation registered; onDestroyView calls this so no
        // callback reaches a destroyed view.
        mLocationManager.removeUpdates(locationListener);
    }

    /**
     * 开始定位
     */
    public void startLocation() {
        // Builds the request with the current mLevel (3). Callbacks are delivered on the
        // activity's main looper, so the listener can touch views directly.
        TencentLocationRequest request = TencentLocationRequest.create()
                .setInterval(3600000)
                .setAllowGPS(true)
                .setQQ("10001")
                .setRequestLevel(mLevel);
        mLocationManager.requestLocationUpdates(request, locationListener,
                getActivity().getMainLooper());
    }


    @Override
    public View initView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle savedInstanceState) {
        return layoutInflater.inflate(R.layout.fragment_xian_xia_dian, viewGroup, false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment becomes visible again, the rebate check is repeated unless the
        // user has suppressed it.
        if (!hidden) {
            if (SharedPreferencesUtil.getInfo(mContext, "noMore").equals("1")) {
                return;
            }
            showAd();
        }
    }

    /**
     * Asks the server whether a registration rebate is pending and, if so, shows a dialog. Closing
     * the dialog records the "no more" choice and then sends a claim request. All failures,
     * including network errors and malformed JSON, are silently dropped apart from a printed stack
     * trace.
     */
    private void showAd() {

        String h5_host = SharedPreferencesUtil.getHost(mContext);
        final String token = SharedPreferencesUtil.getToken(mContext);

        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        // The first POST carries only the token. OkHttp calls back on a worker thread, so any UI
        // work below is posted to the activity's UI thread.
        OkHttpClientUtils.postKeyValuePairAsync(mContext, h5_host + "/open/registrationRebate.php", map, new com.squareup.okhttp.Callback() {

            @Override
            public void onFailure(Request request, IOException e) {

            }

            @Override
            public void onResponse(Response response) {

                try {
                    JSONObject jsonObject = new JSONObject(response.body().string());

                    int code = jsonObject.optInt("code");
                    if (code == 200) {
                        // The "data" field is read as a string and parsed a second time as its own
                        // JSON object.
                        JSONObject dataSon = new JSONObject(jsonObject.optString("data"));
                        final int is_registration_rebate = dataSon.optInt("is_registration_rebate");

                        getActivity().runOnUiThread(() -> {

                            // Only a value of 0 shows the dialog; any other value, or a missing
                            // field (optInt gives 0), decides the outcome.
                            if (is_registration_rebate == 0) {
                                DialogUtils.showRebate(getActivity(), dataSon, o -> {
                                    // The dialog reports a Boolean: true stores "noMore" = "1" so
                                    // later checks are skipped, and false clears it so the prompt
                                    // can come back.
                                    if ((Boolean) o) {
                                        SharedPreferencesUtil.putInfo(mContext, "noMore", "1");
                                    } else {
                                        SharedPreferencesUtil.clearInfo(mContext, "noMore");
                                    }

                                    Map<String, String> map2 = new HashMap<>();
                                    map2.put("token", token);
                                    map2.put("action", "get_registration_rebate");
                                    // The claim request sends the same token plus the
                                    // get_registration_rebate action to the same endpoint.
                                    OkHttpClientUtils.postKeyValuePairAsync(getActivity(), h5_host + "/open/registrationRebate.php", map2, new com.squareup.okhttp.Callback() {
                                        @Override
                                        public void onFailure(Request request, IOException e) {

                                        }

                                        @Override
                                        public void onResponse(Response response) {
                                            try {
                                                JSONObject jsonObject1 = new JSONObject(response.body().string());
                                                int code1 = jsonObject1.optInt("code");

                                                // A 400 shows the server message and suppresses
                                                // further prompts. A 300 opens the password login
                                                // screen with request code 6666. A 200, or any other
                                                // code, does nothing here.
                                                switch (code1) {

                                                    case 400:
                                                        getActivity().runOnUiThread(() -> {
                                                            showMessage(jsonObject1.optString("msg"));
                                                            SharedPreferencesUtil.putInfo(mContext, "noMore", "1");
                                                        });
                                                        break;
                                                    case 300:
                                                        Intent intent = new Intent(getActivity(), LoginPasswordActivity.class);
                                                        getActivity().startActivityForResult(intent, 6666);
                                                        getActivity().overridePendingTransition(R.anim.activity_open, 0);

                                                        break;
                                                    case 200:

                                                        break;

                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }

                                    }, "default");
                                });
                            }
                        });
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

        }, "default");

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Registration is needed for the "addrInfo" subscriber below and is paired with the
        // unregister in onDestroyView.
        EventBus.getDefault().register(this);
        // Must be obtained before startLocation runs further down in this method and before
        // stopLocation runs on teardown.
        mLocationManager = TencentLocationManager.getInstance(getActivity());

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());

        mRecyclerView.setLayoutManager(linearLayoutManager);
        share = getActivity().getSharedPreferences("saveInfo", Context.MODE_PRIVATE);

        // All zeros: a divider of height 0 with no padding, so rows sit flush against each other.
        int dividerHeight = 0;
        int leftPadding = 0;
        int leftRightpadding = 0;

        int color = getResources().getColor(R.color.backound_color2);
        DividerDecoration mItemDecoration = new DividerDecoration(color, dividerHeight, leftPadding, leftRightpadding);
        mItemDecoration.setDrawLastItem(false);
        mRecyclerView.addItemDecoration(mItemDecoration);

        adapter = new XianXIaDianListAdapter(getActivity());
        // Shows the progress view until the adapter first receives data.
        mRecyclerView.setAdapterWithProgress(adapter);

        // Footer layouts for the "no more pages" and "load failed" states.
        adapter.setNoMore(R.layout.view_nomore);
        adapter.setError(R.layout.view_error);
        adapter.setOnItemClickListener(position -> {


            // A shop whose open_status is "-1" ignores taps, so its detail page cannot be opened
            // from the list.
            if ("-1".equals(((XIanxiaDian.DataBean.ShopListBean) adapter.getAllData().get(position)).getOpen_status())) {
                return;
            }
            Intent intent = new Intent(getActivity(), ShopDetailActivity.class);
            intent.putExtra("shopid", ((XIanxiaDian.DataBean.ShopListBean) adapter.getAllData().get(position)).getShopid());
            startActivity(intent);

        });

        // The floating button scrolls back to the top; scrolling up also reduces ScrollUnm below,
        // which hides the button again.
        mZding.setOnClickListener(view -> mRecyclerView.getRecyclerView().smoothScrollToPosition(0));

        mRecyclerView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //Y轴偏移的距离
                ScrollUnm = ScrollUnm + dy;
                Log.i("dy", dy + "");
                Log.i("overallXScroll", ScrollUnm + "");
                // ScrollUnm is a running sum of dy, and scrolling up subtracts from it. For
                // example, moving down 1500 and then 600 gives 2100, which shows the button;
                // moving back up 200 leaves 1900, which hides it.
                if (ScrollUnm < 2000) {
                    mZding.setVisibility(View.GONE);
                } else {
                    mZding.setVisibility(View.VISIBLE);
                }
            }
        });
        // Created before the header so that the header's onCreateView can attach it to the top-ten
        // row.
        shopsAdapter = new TopShopsAdapter(mContext, tjBeans);
        // The header view is built lazily by the adapter. mBanner, mBanner2 and the grid adapter
        // are assigned only inside it, so showData relies on this header existing before the first
        // result arrives.
        adapter.addHeader(new RecyclerArrayAdapter.ItemView() {
            @Override
            public View onCreateView(ViewGroup parent) {
                View header = getActivity().getLayoutInflater().inflate(R.layout.fragment_xianxiadian, null);
                // initBanner at the end of this method relies on mBanner having been looked up
                // here first.
                mBanner = (Banner) header.findViewById(R.id.banner);
                mBanner2 = (Banner) header.findViewById(R.id.banner2);

                RecyclerView headRecyclerView = header.findViewById(R.id.head_recyclerView);
                // Category icons are laid out five per row.
                GridLayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 5);
                headRecyclerView.setLayoutManager(mLayoutManager);
                mGriviewAdapteradapter = new GriviewAdapter(getActivity());
                headRecyclerView.setAdapter(mGriviewAdapteradapter);
                mGriviewAdapteradapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // Opens the category page, passing the current coordinates and the tapped
                        // type's id.
                        Intent intent = new Intent(getActivity(), XianXiaDianSecondActivity.class);
                        intent.putExtra("lat", lat);
                        intent.putExtra("lon", lon);
                        intent.putExtra("businesstypeid", ((XIanxiaDian.DataBean.ShopTypeBean) mGriviewAdapteradapter.getAllData().get(position)).getBusinesstypeid());
                        startActivity(intent);
                    }
                });

                RecyclerView topTen = header.findViewById(R.id.topTen_rv);
                topTen.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
                topTen.setAdapter(shopsAdapter);
                shopsAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {

                        // The featured item's type field is used as the shop id; an empty value
                        // shows an "expired shop" message instead of opening the shop.
                        String value = tjBeans.get(position).getType();
                        if (TextUtils.isEmpty(value)) {

                            showMessage("该店铺信息过期了");
                        } else {
                            Intent intent = new Intent(getActivity(), ShopDetailActivity.class);
                            intent.putExtra("shopid", value);
                            startActivity(intent);
                        }
                    }
                });

                final TextView zonghe = (TextView) header.findViewById(R.id.zonghe);
                final TextView quanhou = (TextView) header.findViewById(R.id.quanhou);
                final TextView xiaoliang = (TextView) header.findViewById(R.id.xiaoliang);
                final TextView jiangli = (TextView) header.findViewById(R.id.jiangli);
                final TextView peisong = (TextView) header.findViewById(R.id.peisong);

                //排序选项，选中项高亮并按对应类型重新加载
                zonghe.setOnClickListener(v -> {

                    // Each tab sets page to 1, empties the list, sets its sort key ("0" here, then
                    // "1" to "4" for the next four tabs) and reloads. It also colours itself with
                    // the theme colour and the other four tabs black.
                    page = 1;
                    adapter.clear();
                    type = "0";
                    getData();

                    zonghe.setTextColor(getResources().getColor(R.color.theme_color));
                    quanhou.setTextColor(getResources().getColor(R.color.black));
                    xiaoliang.setTextColor(getResources().getColor(R.color.black));
                    jiangli.setTextColor(getResources().getColor(R.color.black));
                    peisong.setTextColor(getResources().getColor(R.color.black));
                });

                quanhou.setOnClickListener(v -> {


                    zonghe.setTextColor(getResources().getColor(R.color.black));
                    quanhou.setTextColor(getResources().getColor(R.color.theme_color));
                    xiaoliang.setTextColor(getResources().getColor(R.color.black));
                    jiangli.setTextColor(getResources().getColor(R.color.black));
                    peisong.setTextColor(getResources().getColor(R.color.black));
                    // Recolouring before or after the reload makes no difference, because the
                    // request is asynchronous.
                    page = 1;
                    adapter.clear();
                    type = "1";

                    getData();
                });

                xiaoliang.setOnClickListener(v -> {

                    zonghe.setTextColor(getResources().getColor(R.color.black));
                    quanhou.setTextColor(getResources().getColor(R.color.black));
                    xiaoliang.setTextColor(getResources().getColor(R.color.theme_color));
                    jiangli.setTextColor(getResources().getColor(R.color.black));
                    peisong.setTextColor(getResources().getColor(R.color.black));
                    page = 1;
                    adapter.clear();
                    type = "2";

                    getData();
                });
                jiangli.setOnClickListener(v -> {

                    zonghe.setTextColor(getResources().getColor(R.color.black));
                    quanhou.setTextColor(getResources().getColor(R.color.black));
                    xiaoliang.setTextColor(getResources().getColor(R.color.black));
                    jiangli.setTextColor(getResources().getColor(R.color.theme_color));
                    peisong.setTextColor(getResources().getColor(R.color.black));
                    page = 1;
                    adapter.clear();
                    type = "3";

                    getData();
                });
                peisong.setOnClickListener(v -> {

                    zonghe.setTextColor(getResources().getColor(R.color.black));
                    quanhou.setTextColor(getResources().getColor(R.color.black));
                    xiaoliang.setTextColor(getResources().getColor(R.color.black));
                    jiangli.setTextColor(getResources().getColor(R.color.black));
                    peisong.setTextColor(getResources().getColor(R.color.theme_color));
                    page = 1;
                    adapter.clear();
                    type = "4";

                    getData();
                });

                // 导入布局并配置
                initBanner();


                return header;
            }

            // Nothing is rebound, because the header's views keep their own state and are
            // refreshed through their adapters.
            @Override
            public void onBindView(View headerView) {

            }
        });
        // Requests the next page using the current page value; showData either raises page or
        // calls stopMore, which ends further loading.
        adapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                getData();
            }
        });
        // Pull-to-refresh resets to page 1 with the current sort key and search text kept.
        mRecyclerView.setRefreshListener(() -> {
            page = 1;
            adapter.clear();
            getData();
        });

        mMeditText.setOnKeyListener((v, keyCode, event) -> {

            // Reacts only on key down, so one Enter press reloads once and not also on key up.
            // Returning false lets the EditText still handle the key.
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                //执行发送数据动作
                mRecyclerView.showProgress();
                page = 1;
                adapter.clear();
                getData();
            }


            return false;
        });

        // Location starts at once only when both fine and coarse location are already granted;
        // otherwise the permission flow below decides.
        if (hasPermission(mContext)) {
            startLocation();
        } else {
            String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION};

            AndPermission.with(getActivity())
                    .runtime()
                    .permission(permissions)
                    .rationale(new RuntimeRationale())
                    .onGranted(permissions1 -> handler.postDelayed(() -> {

                        // The zero delay defers the check to the next pass of the handler. If both
                        // GPS and network providers are off, the system location settings open and
                        // location is not started from this path.
                        if (!isLocationServiceEnable(getActivity())) {
                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            startActivity(intent);
                        } else {

                            startLocation();
                        }
                    }, 0))
                    .onDenied(permissions12 -> {
                        // Only when the user has chosen to always deny is the app permission
                        // settings screen opened; an ordinary denial does nothing.
                        if (AndPermission.hasAlwaysDeniedPermission(getActivity(), permissions12)) {
                            ToastUtil.showShort(getActivity(), "请开启定位权限");
                            // 这些权限被用户总是拒绝。
                            AndPermission.permissionSetting(getActivity()).execute();


                        }
                    })
                    .start();
        }

        // Runs the rebate check on first setup unless "noMore" is "1".
        if (!SharedPreferencesUtil.getInfo(mContext, "noMore").equals("1")) {
            showAd();
        }

    }

    /**
     * Returns true when at least one of the GPS or network providers is enabled.
     */
    public static boolean isLocationServiceEnable(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (gps || network) {
            return true;
        }
        return false;
    }


    /**
     * Returns true only if every listed permission is granted; the loop stops at the first one
     * that is missing.
     */
    public boolean hasPermission(Context SDK23Activity) {
        String[] needPermissions = {
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
        };

        boolean result = true;
        for (String permission : needPermissions) {
            result = PackageManager.PERMISSION_GRANTED
                    == ContextCompat.checkSelfPermission(SDK23Activity, permission);
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Sends all shared list state to the presenter; the result comes back asynchronously through
     * showData.
     */
    final void getData() {
        mPresenter.getGoodData(page, type, mMeditText.getText().toString(), businesstypeid, lon, lat);

    }

    /**
     * 定位监听器
     */
    private TencentLocationListener locationListener = new TencentLocationListener() {
        @Override
        public void onLocationChanged(TencentLocation location, int error, String reason) {
            String desc = "";
            if (error == TencentLocation.ERROR_OK) {
                // 定位成功
                String city = location.getDistrict();
                // A successful fix with no district restarts location requests and returns early,
                // so no list request is made until a fix includes a district.
                if (TextUtils.isEmpty(city)) {
                    startLocation();
                    return;
                } else {
                    mTvName.setText(String.format("%s\t", city));
                    // The double coordinates are turned into strings by string concatenation.
                    lon = location.getLongitude() + "";
                    lat = location.getLatitude() + "";

                    City.Level2Bean.Level3Bean level3Bean = new City.Level2Bean.Level3Bean();
                    level3Bean.setCityname(location.getDistrict());
                    level3Bean.setLatitude(lat);
                    level3Bean.setLongitude(lon);
                    // Stores the district and coordinates as JSON under "addrInfo", the same key
                    // the event subscriber writes.
                    SharedPreferencesUtil.put(mContext, "addrInfo", new Gson().toJson(level3Bean));

                }

            } else {
                //定位失败
                desc = "定位失败，请开启定位相关权限";
                ToastUtil.showShort(getActivity(), desc);
                // On failure the stored address is removed, and the list is still loaded below
                // with whatever lon and lat were held before.
                SharedPreferencesUtil.remove(mContext, "addrInfo");

            }


            // Both a successful fix and a failure reach this point: the sort key is cleared and
            // page 1 is requested. The list itself is emptied later in showData, because page is
            // 1.
            type = "";
            page = 1;
            getData();

        }

        @Override
        public void onStatusUpdate(String name, int status, String desc) {

        }
    };

    /**
     * Formats a fix for reading: coordinates, altitude, accuracy and codes always, then extra
     * fields by level. Level 1 adds name and address; levels 3, 4 and 7 add the administrative and
     * street fields; any other level adds nothing more.
     */
    private static String toString(TencentLocation location, int level) {
        StringBuilder sb = new StringBuilder();
        sb.append("latitude=").append(location.getLatitude()).append(",");
        sb.append("longitude=").append(location.getLongitude()).append(",");
        sb.append("altitude=").append(location.getAltitude()).append(",");
        sb.append("accuracy=").append(location.getAccuracy()).append(",");
        sb.append("citycode=").append(location.getCityCode()).append(",");
        sb.append("cityPhonecode=").append(location.getCityPhoneCode()).append(",");

        switch (level) {
            case 1:
                sb.append("name=").append(location.getName()).append(",");
                sb.append("address=").append(location.getAddress()).append(",");
                break;

            case 3:
            case 4:
            case 7:
                sb.append("nation=").append(location.getNation()).append(",");
                sb.append("province=").append(location.getProvince()).append(",");
                sb.append("city=").append(location.getCity()).append(",");
                sb.append("district=").append(location.getDistrict()).append(",");
                sb.append("town=").append(location.getTown()).append(",");
                sb.append("village=").append(location.getVillage()).append(",");
                sb.append("street=").append(location.getStreet()).append(",");
                sb.append("streetNo=").append(location.getStreetNo()).append(",");
                if (level == 4) {
                    List<TencentPoi> poiList = location.getPoiList();
                    int count = poiList.size();
                    // Appends at most three POIs: with 5 POIs, indices 0, 1 and 2 are printed;
                    // with 2, only 0 and 1.
                    for (int i = 0; i < 3 && i < count; ++i) {
                        sb.append("\n");
                        sb.append("poi[" + i + "]=").append(toString(poiList.get(i))).append(",");
                    }
                }
                break;

            default:
                break;
        }

        return sb.toString();

    }

    /**
     * Formats one POI as comma-terminated key=value pairs, used by the level 4 branch above.
     */
    private static String toString(TencentPoi poi) {
        StringBuilder sb = new StringBuilder();

        sb.append("name=").append(poi.getName()).append(",");
        sb.append("address=").append(poi.getAddress()).append(",");
        sb.append("catalog=").append(poi.getCatalog()).append(",");
        sb.append("distance=").append(poi.getDistance()).append(",");
        sb.append("latitude=").append(poi.getLatitude()).append(",");
        sb.append("longitude=").append(poi.getLongitude()).append(",");

        return sb.toString();
    }


    /**
     * Only sets up the first carousel's look and click handling; its images are supplied and
     * playback started in showData.
     */
    final void initBanner() {
        //设置样式，里面有很多种样式可以自己都看看效果
        mBanner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        //设置图片加载器
        mBanner.setImageLoader(new BannerImageLoaderTw());
        //设置动画效果
        mBanner.setBannerAnimation(Transformer.Default);
        // Corner radius is 8 dp converted to pixels for the current screen density.
        mBanner.setImageRound(ArmsUtils.dip2px(getActivity(), 8));
        //设置是否为自动轮播
        mBanner.isAutoPlay(true);
        //设置轮播时间
        mBanner.setDelayTime(1500);
        //设置指示器位置（小点点，左中右）
        mBanner.setIndicatorGravity(BannerConfig.CENTER);
        // The banner entry's type field is treated as a URL and opened in the in-app web view; an
        // empty value makes the tap do nothing.
        mBanner.setOnBannerListener(position -> {

            String value = mDataBean.getBanner().get(position).getType();

            if (TextUtils.isEmpty(value)) return;
            Intent intent = new Intent(getActivity(), WebViewActivity.class);
            intent.putExtra("url", value);
            startActivity(intent);
        });
        mBanner.setVisibility(View.VISIBLE);
    }

    /**
     * Sets up the second carousel the same way as the first, except that images load through
     * BannerImageLoaderTwt.
     */
    private void initBanner2() {
        //设置样式，里面有很多种样式可以自己都看看效果
        mBanner2.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        //设置图片加载器
        mBanner2.setImageLoader(new BannerImageLoaderTwt());
        //设置动画效果
        mBanner2.setBannerAnimation(Transformer.Default);
        mBanner2.setImageRound(ArmsUtils.dip2px(getActivity(), 8));

        //设置是否为自动轮播
        mBanner2.isAutoPlay(true);
        //设置轮播时间
        mBanner2.setDelayTime(1500);
        //设置指示器位置（小点点，左中右）
        mBanner2.setIndicatorGravity(BannerConfig.CENTER);
        mBanner2.setOnBannerListener(position -> {

            String value = mDataBean.getBanner().get(position).getType();

            if (TextUtils.isEmpty(value)) return;
            Intent intent = new Intent(getActivity(), WebViewActivity.class);
            intent.putExtra("url", mDataBean.getBanner_tj().get(position).getType());
            startActivity(intent);
        });
        mBanner2.setVisibility(View.VISIBLE);


    }

    @OnClick(R.id.tv_name)
    public void getAddr(TextView textView) {
        startActivity(new Intent(getActivity(), SelectAddrActvity.class));

    }


    @Override
    public void showMessage(@NonNull String message) {
        // Throws at once for a null message instead of passing it to the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }


    @Override
    public void killMyself() {
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The base class inflates the layout through initView; the view fields are bound only
        // after that, and the binding is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Teardown releases what setup acquired: view bindings, location updates, the event bus
        // registration, and any progress dialog left open by refresh.
        unbinder.unbind();
        stopLocation();
        EventBus.getDefault().unregister(this);
        MProgressDialog.dismissProgress();

    }

    /**
     * Handles an address published under the "addrInfo" tag. It persists the address, shows its
     * city name, shows a progress dialog that showData dismisses, and reloads page 1 with the sort
     * key cleared.
     */
    @Subscriber(tag = "addrInfo")
    public void refresh(City.Level2Bean.Level3Bean level3Bean) {

        SharedPreferencesUtil.put(mContext, "addrInfo", new Gson().toJson(level3Bean));

        mTvName.setText(String.format("%s\t", level3Bean.getCityname()));
        MProgressDialog.showProgress(getActivity());
        type = "";
        page = 1;
        getData();
    }


    /**
     * Running vertical scroll offset of the list, used only to show or hide the back-to-top
     * button.
     */
    int ScrollUnm;
    TopShopsAdapter shopsAdapter;
    GriviewAdapter mGriviewAdapteradapter;
    /**
     * Backing data for the featured row. showData refills it, and the row's click handler reads it
     * by position.
     */
    List<XIanxiaDian.DataBean.BannerTjBean> tjBeans = new ArrayList<>();

    @Override
    public void showData(XIanxiaDian.DataBean dataBean, String status) {

        this.mDataBean = dataBean;
        // The category grid and the first banner are filled once only; later pages and reloads
        // leave them as they are.
        if (isFirst) {

            mGriviewAdapteradapter.addAll(dataBean.getShop_type());
            mBanner.setImages(dataBean.getBanner());
            mBanner.start();
            isFirst = false;
        }
        // The featured row is rebuilt on every response; a null list leaves it empty.
        tjBeans.clear();
        if (dataBean.getBanner_tj() != null) {
            tjBeans.addAll(dataBean.getBanner_tj());
        }
        shopsAdapter.notifyDataSetChanged();

        // A first-page response replaces the list, so a reload never shows stale rows even if the
        // adapter was not cleared first.
        if (page == 1) {
            adapter.clear();
        }

        // Status "200" means more may follow: the shops are appended and page advances, so page 1
        // becomes 2. Any other status still appends this batch but stops load-more, so the no-more
        // footer appears.
        if ("200".equals(status)) {
            page++;
            adapter.addAll(dataBean.getShop_list());
        } else {
            adapter.addAll(dataBean.getShop_list());
            adapter.stopMore();

        }

        // Closes the progress dialog opened by refresh; calling this when no dialog is open is
        // also allowed here.
        MProgressDialog.dismissProgress();
    }

    @Override
    public Context getContext() {
        return mContext;
    }


    /**
     * Horizontal row of featured shops; each item shows only a logo image.
     */
    class TopShopsAdapter extends RecyclerArrayAdapter<XIanxiaDian.DataBean.BannerTjBean> {

        public TopShopsAdapter(Context context, List<XIanxiaDian.DataBean.BannerTjBean> objects) {
            super(context, objects);
        }

        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(parent);

        }

        private class Holder extends BaseViewHolder<XIanxiaDian.DataBean.BannerTjBean> {
            RoundedImageView logo;
            TextView name;
            TextView star;
            TextView addr;
            TextView seals;
            LinearLayout tag;


            public Holder(ViewGroup itemView) {
                // The row layout is inflated with no parent, and of its views only the logo is
                // looked up.
                super(getLayoutInflater().inflate(R.layout.item_top_ten, null));
                logo = $(R.id.logo);


            }

            @Override
            public void setData(XIanxiaDian.DataBean.BannerTjBean data) {
                // An empty URL leaves the logo as it is instead of asking Picasso to load it.
                if (!TextUtils.isEmpty(data.getUrl())) {
                    Picasso.with(getActivity()).load(data.getUrl()).into(logo);
                }

            }
        }
    }

    /**
     * Adapter for the category grid in the header, filled once from the first response's shop
     * types.
     */
    public class GriviewAdapter extends RecyclerArrayAdapter<XIanxiaDian.DataBean.ShopTypeBean> {
        public int mCheckedPosition = 0;
        private Activity activity;

        public GriviewAdapter(Activity activity) {
            super(activity);
            this.activity = activity;

        }


        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new GridListHolder(parent, activity);
        }


        public class GridListHolder extends BaseViewHolder<XIanxiaDian.DataBean.ShopTypeBean> {
            private Activity activity;
            RoundedImageView item_img;
            TextView item_tv;


            public GridListHolder(ViewGroup itemView, Context context) {
                super(getLayoutInflater().inflate(R.layout.item_child_fragment_head_one, null));
                // The Activity passed in through the adapter is kept by the holder as well.
                activity = (Activity) context;


                item_img = (RoundedImageView) $(R.id.item_img);
                item_tv = (TextView) $(R.id.item_tv);
            }


            @Override
            public void setData(XIanxiaDian.DataBean.ShopTypeBean model) {

                // Each cell shows the type name and loads its picture URL with Picasso.
                item_tv.setText(model.getBusiness_type_name());
                Picasso.with(getActivity()).load(model.getPic()).into(item_img);

            }
        }
    }

}
