/*
 * Shows a location-aware shop list with a banner, a category pager, two tab rows, a filter panel
 * and a paged list. Coordinates, area ids, search text and filter choices are kept in fields. They
 * are set from stored preferences, from EventBus events, from the Tencent location listener and
 * from the filter tabs. Each change calls initPage1Data, which runs getData and then getData2 on a
 * worker thread; on success showData rebuilds the views on the UI thread. The agentMember flag
 * from each response picks one of two layouts and decides which request parameters are sent next
 * time. initData must run first, because it creates the adapters and the location manager that the
 * later callbacks use.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.xxd;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.maning.mndialoglibrary.MProgressDialog;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.bean.LocationMy;
import com.jaldeza.cqcom.bean.XxdShopList;
import com.jaldeza.cqcom.custome.MyRvViewPager;
import com.jaldeza.cqcom.custome.SpaceHorizontalDecoration;
import com.jaldeza.cqcom.custome.SpaceVerticalDecoration;
import com.jaldeza.cqcom.custome.VpSwipeRefreshLayout;
import com.jaldeza.cqcom.di.component.DaggerXianXiaDianComponent;
import com.jaldeza.cqcom.di.module.XianXiaDianModule;
import com.jaldeza.cqcom.mvp.adapter.FilterAdapter;
import com.jaldeza.cqcom.mvp.adapter.TabAdapter;
import com.jaldeza.cqcom.mvp.adapter.TopAdapter;
import com.jaldeza.cqcom.mvp.adapter.XianXIaDianListAdapter2;
import com.jaldeza.cqcom.mvp.adapter.vPagerAdapter2;
import com.jaldeza.cqcom.mvp.contract.XianXiaDianContract;
import com.jaldeza.cqcom.mvp.holder.BannerImageLoader;
import com.jaldeza.cqcom.mvp.model.entry.City;
import com.jaldeza.cqcom.mvp.model.entry.MessageWrap;
import com.jaldeza.cqcom.mvp.model.entry.XIanxiaDian;
import com.jaldeza.cqcom.mvp.presenter.XianXiaDianPresenter;
import com.jaldeza.cqcom.mvp.ui.activity.AboutActivity;
import com.jaldeza.cqcom.mvp.ui.activity.Activity2;
import com.jaldeza.cqcom.mvp.ui.activity.Activity4;
import com.jaldeza.cqcom.mvp.ui.activity.GoodsDetailXxActivity2;
import com.jaldeza.cqcom.mvp.ui.activity.ShopDetailActivity2;
import com.jaldeza.cqcom.mvp.ui.activity.TakeawayActivity;
import com.jaldeza.cqcom.mvp.ui.activity.WebViewMtActivity;
import com.jaldeza.cqcom.mvp.ui.activity.XianXiaDianSecondActivity;
import com.jaldeza.cqcom.network.OkHttpClientUtils;
import com.jaldeza.cqcom.util.PermissionUtils;
import com.jaldeza.cqcom.utils.AreaUtils;
import com.jaldeza.cqcom.utils.DensityUtil;
import com.jaldeza.cqcom.utils.GlideUtils;
import com.jaldeza.cqcom.utils.IntentUtils;
import com.jaldeza.cqcom.utils.KeyBoardUtil;
import com.jaldeza.cqcom.utils.RunUIWorkUtils;
import com.jaldeza.cqcom.utils.SpUtils;
import com.jaldeza.cqcom.utils.StringFormat;
import com.jaldeza.cqcom.utils.ToastUtil;
import com.jaldeza.cqcom.view.NoScrollViewPager;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.tencent.map.geolocation.TencentLocationUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.zhaoxing.view.sharpview.SharpTextView;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Implements the contract's View and gets its component from Dagger. The list, shop and goods
 * requests shown here go straight through OkHttpClientUtils, not through the presenter.
 */
public class XianXiaDianFragment extends BaseFragment<XianXiaDianPresenter> implements XianXiaDianContract.View {

    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.app_barlayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.zding)
    ImageView mZding;
    @BindView(R.id.tv_area)
    TextView tv_area;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.refreshLayout)
    VpSwipeRefreshLayout refreshLayout;
    @BindView(R.id.mrvPager)
    MyRvViewPager mrvPager;
    @BindView(R.id.meditText)
    EditText mMeditText;
    @BindView(R.id.empty_address)
    LinearLayout empty_address;
    @BindView(R.id.topTen_rv)
    RecyclerView topTenRv;
    @BindView(R.id.vLayout)
    LinearLayout vLayout;
    @BindView(R.id.vLayoutTj)
    LinearLayout vLayoutTj;
    @BindView(R.id.areaNow)
    TextView areaNow;
    @BindView(R.id.rvLevel1)
    RecyclerView rvLevel1;
    @BindView(R.id.rvLevel2)
    RecyclerView rvLevel2;
    @BindView(R.id.vpFilter)
    NoScrollViewPager vpFilter;
    @BindView(R.id.vLv2Filter)
    LinearLayout vLv2Filter;
    @BindView(R.id.rvTop4)
    RecyclerView rvTop4;
    /**
     * Scratch holder for one list row; showData replaces it for every shop it appends.
     */
    private XxdShopList xxdsl;
    /**
     * Data from the last successful response; the banner click listener and getChilds read it.
     */
    private XIanxiaDian.DataBean mDataBean;
    /**
     * Tab code sent as "type" when agentMember is not "0"; onItemClick sets it to the tapped tab's
     * position plus one.
     */
    private String type = "1";
    /**
     * agentMember picks the request parameters and the layout and starts as "1" until preferences
     * or showData set it. The filter fields stay null until set, and getData2 passes each through
     * StringFormat.notNull before sending.
     */
    private String agentMember = "1", sortType = "1", regionId, cat1Ids, cat0Id, radii, dealType, province_id, city_id;
    private TencentLocationManager mLocationManager;
    private XianXIaDianListAdapter2 adapter2;
    private int page = 1;
    private TopAdapter topAdapter;
    private TabAdapter adapterLv1;
    private FilterAdapter adapterLv2;
    /**
     * mLevel takes LEVELS[2], which is 3, and startLocation passes it unchanged to
     * setRequestLevel.
     */
    private static final int[] LEVELS = new int[]{0, 1, 3, 4};
    private int mLevel = LEVELS[2];
    /**
     * Empty strings mean no coordinates are known yet; showData then sets each community shop's
     * distance to "0".
     */
    private String lon = "", lat = "";
    /**
     * Running total of vertical scroll in pixels; it decides whether the back-to-top button shows.
     */
    private int ScrollUnm;
    private DisplayMetrics metrics;
    /**
     * address makes the location permission flow start only the first time the fragment becomes
     * visible. isVisibleToUser gates the permission result, the missing-area toast and the
     * location-off prompt. isOne lets the "area differs" bar appear only once.
     */
    private boolean address = true, isVisibleToUser, isOne = true;
    Unbinder unbinder;
    /**
     * Recent picked addresses, loaded from the ADDRESS_HISTORY preference and updated by
     * updateHistory.
     */
    private List<LocationMy> listHistory;
    /**
     * Address restored from MY_ADDRESS; onStatusUpdate uses whether it is null to decide if the
     * no-address prompt shows.
     */
    private LocationMy lastLocation;
    /**
     * The four filter pages in a fixed order: category, region, sort, type4. Each index matches
     * the same index in adapterLv2 and in vpFilter, and the casts in the click listener and in
     * showData rely on that order.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Passed to AreaUtils.type before initArea in onResume.
     */
    private static final int DEFAULT = 2;//默认

    /**
     * Receives taps from MyRvViewPager (what == MyRvViewPager.item, obj a ShopTypeBean). The
     * item's url picks the screen: "std_wm" opens TakeawayActivity with the address and area text.
     * "std_mt" opens Activity2 with index 235 and the province and city ids. Any other url opens
     * XianXiaDianSecondActivity. Every intent also carries lat, lon and businesstypeid, and
     * returning true marks every message as handled.
     */
    private Handler handler = new Handler(msg -> {
        if (msg.what == MyRvViewPager.item) {
            Intent intent;
            XIanxiaDian.DataBean.ShopTypeBean data = (XIanxiaDian.DataBean.ShopTypeBean) msg.obj;
            String url = StringFormat.notNull(data.getUrl());
            if (url.equals("std_wm")) {
                intent = new Intent(mContext, TakeawayActivity.class).putExtra("address", tv_address.getText().toString())
                        .putExtra("areaName", tv_area.getText().toString());
            } else if (url.equals("std_mt")) {
                intent = new Intent(mContext, Activity2.class).putExtra("index", 235)
                        .putExtra("d1", tv_area.getText().toString())
                        .putExtra("d2", tv_address.getText().toString())
                        .putExtra("d5", province_id).putExtra("d6", city_id);
            } else {
                intent = new Intent(getContext(), XianXiaDianSecondActivity.class);
            }
            intent.putExtra("lat", lat);
            intent.putExtra("lon", lon);
            intent.putExtra("businesstypeid", data.getBusinesstypeid());
            startActivity(intent);
        }
        return true;
    });

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class builds the view through initView; ButterKnife binds the fields only after
        // that view exists.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Unbinding first means the refreshLayout and tv_area null checks elsewhere see null for
        // any late callback.
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
        // Needs mLocationManager, which initData creates, so this assumes initData has run.
        stopLocation();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerXianXiaDianComponent
                .builder()
                .appComponent(appComponent)
                .xianXiaDianModule(new XianXiaDianModule(this))
                .build()
                .inject(this);
    }

    /**
     * Removes the shared listener. It is called after the first usable fix and when the view is
     * destroyed.
     */
    public void stopLocation() {
        mLocationManager.removeUpdates(locationListener);
    }

    /**
     * posAll must have the form "provinceId,cityId"; for example "12,1201" gives province_id 12
     * and city_id 1201. The area text is set first. With no comma, or a null posAll, the split
     * step throws and the catch swallows it, so the text changes but the ids and the AREA_NAME and
     * AREA_CODE preferences are left as they were.
     */
    private void setAreaName(String areaName, String posAll) {
        try {
            tv_area.setText(areaName);
            String[] posAll2 = posAll.split(",");
            province_id = posAll2[0];
            city_id = posAll2[1];

            SpUtils.putInfo(mContext, "AREA_NAME", areaName);
            SpUtils.putInfo(mContext, "AREA_CODE", posAll);
            // The no-address prompt is hidden only when a real area name came in.
            if (!TextUtils.isEmpty(areaName)) {
                empty_address.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests repeated fixes every 120000 ms, which is two minutes, with GPS allowed when the
     * device supports it. The listener stops them itself after the first fix that has a district.
     */
    public void startLocation() {
        try {
            // 创建定位请求
            TencentLocationRequest request = TencentLocationRequest.create();
            // 设置定位周期
            request.setInterval(120000);
            // 设置使用GPS，true表示使用GPS
            if (TencentLocationUtils.isSupportGps(mContext)) {
                request.setAllowGPS(true);
            }
            request.setIndoorLocationMode(true);
            request.setQQ("10001");
            request.setRequestLevel(mLevel);
            // Updates are delivered on the main looper, so the listener may touch views directly.
            // If the fragment is detached, requireActivity throws and the catch only ends the
            // refresh spinner.
            mLocationManager.requestLocationUpdates(request, locationListener, requireActivity().getMainLooper());
        } catch (Exception e) {
            onFinishRefresh();
        }
    }

    @Override
    public View initView(@Nullable LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_xian_xia_dian2, container, false);
    }

    @Override
    public void onResume() {
        // Registers an AreaUtils callback on every resume. When it reports a City, the code is
        // built from the city's id and its first second-level id; for example id 11 with first
        // child 1101 gives "11,1101". The shown title is the first third-level entry. Filters and
        // tabs are then reset and page one is reloaded behind a progress dialog.
        super.onResume();
        AreaUtils.getInstance().type(DEFAULT).initArea(getActivity(), o -> {
            City area = (City) o;
            String obj = area.getId() + "," + area.getLevel2().get(0).getId();
            String title = area.getLevel2().get(0).getLevel3().get(0).getPickerViewText();
            setAreaName(title, obj);
            initLv();
            MProgressDialog.showProgress(getActivity());
            initPage1Data();
        });
    }

    /**
     * Packs the arguments into a JSONObject keyed by position, so toObj("附近", false) gives
     * {"k0":"附近","k1":false}. The adapters read k0 as the label, k1 as the selected flag and k2 as
     * an id or url. putOpt skips null values, so a null argument leaves its key absent.
     */
    protected JSONObject toObj(Object... strs) {
        JSONObject jsonObject = new JSONObject();
        for (int i = 0; i < strs.length; i++) {
            try {
                jsonObject.putOpt("k" + i, strs[i]);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return jsonObject;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Registers the @Subscriber methods below; onDestroyView unregisters them.
        EventBus.getDefault().register(this);
        // The screen metrics are kept because the TopShopsAdapter holders size their tiles from
        // metrics.widthPixels.
        metrics = new DisplayMetrics();
        requireActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        initBanner();

        // MyRvViewPager posts its item taps to the handler field above.
        mrvPager.setHandler(handler);

        topAdapter = new TopAdapter(mContext);
        rvTop4.setAdapter(topAdapter);

        // k2 holds the target url, and an empty one does nothing. Position 1 is launched as a
        // WeChat mini program, with the url as the page path. Every other position opens the url
        // through a deep link when the package named here is installed. Otherwise it opens in
        // WebViewMtActivity.
        topAdapter.setOnItemClickListener(i -> {
            String url = topAdapter.getAllData1().get(i).optString("k2");
            if (url.length() == 0) return;
            if (i == 1) {

                IWXAPI api = WXAPIFactory.createWXAPI(mContext, "YOUR_WX_APP_ID");
                WXLaunchMiniProgram.Req req2 = new WXLaunchMiniProgram.Req();
                req2.userName = "YOUR_MINI_PROGRAM_ID";
                req2.path = url;
                req2.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                api.sendReq(req2);

            } else {
                try {
                    Intent intent;
                    // getLaunchIntentForPackage returns null when the package is not installed,
                    // which picks the in-app web view branch.
                    PackageManager packageManager = Objects.requireNonNull(getActivity()).getPackageManager();
                    Intent mtIntent = packageManager.getLaunchIntentForPackage("com.sankuai.meituan");
                    if (mtIntent != null) {
                        // The url is percent-encoded so it survives as one query value. The
                        // checked encoding exception, and any failure to start the activity, end
                        // in the catch below.
                        String bxUrl = "imeituan://www.meituan.com/web?url=" + URLEncoder.encode(url, "UTF-8");
                        intent = new Intent(Intent.ACTION_VIEW, Uri.parse(bxUrl));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    } else {
                        intent = new Intent(mContext, WebViewMtActivity.class);
                        intent.putExtra("url", url);
                        intent.putExtra("title", "详情");
                    }
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Pull-to-refresh is enabled only while the app bar is fully expanded (offset 0), so a
        // downward swipe in a collapsed layout scrolls the bar back instead of starting a refresh.
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (AppBarLayout appBarLayout, int verticalOffset) -> {
            if (verticalOffset >= 0) {
                //展开了,显示下拉刷新控件
                refreshLayout.setEnabled(true);
            } else {
                refreshLayout.setEnabled(false);
            }
        });

        //获取LocationManager的实例
        mLocationManager = TencentLocationManager.getInstance(getActivity());
        mRecyclerView.addItemDecoration(new SpaceVerticalDecoration(DensityUtil.dp2px(mContext, 10)));

        adapterLv1 = new TabAdapter(mContext);
        rvLevel1.setAdapter(adapterLv1);
        // Gives the first tab row its single-select behaviour; see onItemClick.
        onItemClick(adapterLv1);

        adapterLv2 = new FilterAdapter(mContext);
        rvLevel2.setAdapter(adapterLv2);
        // Toggles the four filter tabs one at a time. Tapping the open tab closes the panel.
        // Tapping another tab first clears the others, then passes its current label to the
        // matching filter page, opens the panel and collapses the app bar. For example, with tab 0
        // open, a tap on tab 2 clears 0, calls selectItem on fragments.get(2), marks 2 open and
        // moves vpFilter to page 2. If the filter pages were never built, fragments.get throws and
        // the catch ends the handler.
        adapterLv2.setOnItemClickListener(i -> {
            try {
                for (int j = 0; j < adapterLv2.getAllData1().size(); j++) {
                    if (i != j) adapterLv2.getAllData1().get(j).putOpt("k1", false);
                }
                adapterLv2.notifyDataSetChanged();
                JSONObject jsonObject = adapterLv2.getAllData1().get(i);
                // k1 is read after the loop, which never resets the tapped item itself, so it
                // still shows whether this tab was open.
                if (jsonObject.optBoolean("k1")) {
                    jsonObject.putOpt("k1", false);
                    vLv2Filter.setVisibility(View.GONE);
                } else {
                    String str = jsonObject.optString("k0");
                    switch (i) {
                        case 0:
                            ((FilterType1Fragment) fragments.get(0)).selectItem(str);
                            break;
                        case 1:
                            ((FilterType2Fragment) fragments.get(1)).selectItem(str);
                            break;
                        case 2:
                            ((FilterType3Fragment) fragments.get(2)).selectItem(str);
                            break;
                        case 3:
                            ((FilterType4Fragment) fragments.get(3)).selectItem(str);
                            break;
                    }
                    jsonObject.putOpt("k1", true);
                    vLv2Filter.setVisibility(View.VISIBLE);
                    appBarLayout.setExpanded(false, true);
                }
                adapterLv2.notifyItemChanged(i);
                // Keeps the filter pager on the page that belongs to the tapped tab, whether it
                // was just opened or closed.
                vpFilter.setCurrentItem(i);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // Load-more increments page before fetching, and showData clears the list only when page
        // is 1, so later pages are appended.
        adapter2 = new XianXIaDianListAdapter2(mContext);
        mRecyclerView.setAdapter(adapter2);

        adapter2.setNoMore(R.layout.view_nomore);
        adapter2.setMore(R.layout.view_more, () -> {
            page++;
            getData();
        });

        // The view type comes from the XxdShopList constructor argument that showData uses: 1 for
        // the community shop list, 0 for the other list. A community shop whose open status is not
        // "1" goes to IntentUtils.IntentShopType instead of the shop page. A type-0 row opens
        // Activity2 with index 234 and the shop id and coordinates.
        adapter2.setOnItemClickListener(position -> {
            switch (adapter2.getViewType(position)) {
                case 1://社区
                    XIanxiaDian.DataBean.ShopListBean s1 = adapter2.getAllData().get(position).getData1();
                    if (!s1.getOpen_status().equals("1")) {//营业状态
                        IntentUtils.IntentShopType(getActivity(), s1.getOpen_status());
                        return;
                    }
                    goShop(s1.getShopid());
                    break;
                case 0://美团
                    XIanxiaDian.DataBean.mtShopList s2 = adapter2.getAllData().get(position).getData2();
                    startActivity(new Intent(mContext, Activity2.class).putExtra("index", 234).putExtra("shop_id", "" + s2.getShopId())
                            .putExtra("lon", lon).putExtra("lat", lat));
                    break;
            }
        });

        // A pull refresh reloads from page one with the current filters.
        refreshLayout.setOnRefreshListener(this::initPage1Data);

        mZding.setOnClickListener(v -> {
            // The counter is reset because scrollToPosition jumps without the step-by-step dy
            // values that would bring it back down.
            ScrollUnm = 0;
            mRecyclerView.scrollToPosition(0);
        });

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy is positive going down and negative going up, so the sum follows the distance
                // from the top. For example, scrolls of 800, 800 and 800 give 2400 and show the
                // button, and a following scroll of -600 brings it to 1800 and hides it.
                ScrollUnm = ScrollUnm + dy;
                if (ScrollUnm < 2000) {
                    mZding.setVisibility(View.GONE);
                } else {
                    mZding.setVisibility(View.VISIBLE);
                }
            }

        });

        topTenRv.addItemDecoration(new SpaceHorizontalDecoration(DensityUtil.dp2px(mContext, 5)));

        // An empty preference string means no history has been saved yet, so an empty list is used
        // instead of parsing.
        String listHis = SpUtils.getInfo(mContext, "ADDRESS_HISTORY");
        if (listHis.length() > 0) {
            listHistory = new Gson().fromJson(listHis, new TypeToken<List<LocationMy>>() {
            }.getType());
        } else {
            listHistory = new ArrayList<>();
        }

        // Restores the last address and its coordinates. If parsing fails, both MY_ADDRESS and
        // ADDRESS_POS are cleared. The prompt is hidden in either case because a value was stored.
        String myAddress = SpUtils.getInfo(mContext, "MY_ADDRESS");
        if (myAddress.length() > 0) {

            try {
                lastLocation = new Gson().fromJson(myAddress, LocationMy.class);
                tv_address.setText(lastLocation.getTitle());
                lat = String.valueOf(lastLocation.getLatitude());
                lon = String.valueOf(lastLocation.getLongitude());
            } catch (Exception e) {
                SpUtils.clearInfo(mContext, "MY_ADDRESS");
                SpUtils.clearInfo(mContext, "ADDRESS_POS");
            }
            empty_address.setVisibility(View.GONE);
        } else {
            empty_address.setVisibility(View.VISIBLE);
        }
        // A stored area means a first load can start at once. The agentMember from the last
        // response is restored so getData2 sends the matching parameters. Without a stored area
        // nothing is fetched here, and the first load comes from the location listener or an area
        // pick.
        String area_name = SpUtils.getInfo(mContext, "AREA_NAME");
        if (area_name.length() > 0) {
            agentMember = SpUtils.getInfo(mContext, "agent_member");
            String posAll = SpUtils.getInfo(mContext, "AREA_CODE");
            // A stored code without a comma holds only the first id. The second id is looked up
            // with AreaUtils.getCode2 and appended, so setAreaName can split it.
            if (!posAll.contains(",")) {
                posAll += "," + AreaUtils.getInstance().getCode2(posAll, area_name);
            }
            setAreaName(area_name, posAll);
            initPage1Data();
        }
    }

    /**
     * Resetting page to 1 makes showData clear the list and the top adapter before adding rows.
     */
    private void initPage1Data() {
        page = 1;
        getData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        // Only the first visible call schedules the permission check, 300 ms later. Clearing
        // address keeps later tab switches from asking again.
        if (isVisibleToUser && address) {
            address = false;
            new Handler().postDelayed(this::canStartLoaction, 300);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // 5558 is the request code canStartLoaction passes to PermissionUtils, and results are
        // handled only while the fragment is visible. Any denied entry turns granted off. An empty
        // result array leaves it true, so location starts.
        if (requestCode == 5558 && isVisibleToUser) {
            boolean granted = true;
            for (int i : grantResults) {
                if (i != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                    break;
                }
            }
            if (granted) {//用户同意授权
                startLocation();
                return;
            } else {
                // "我的位置" is the address text while no address is set, so the prompt shows only
                // when nothing was ever picked.
                if (tv_address.getText().equals("我的位置")) {
                    empty_address.setVisibility(View.VISIBLE);
                }
            }
            // Reached only on denial. The return above leaves the spinner to the location
            // listener.
            onFinishRefresh();
        }
    }

    /**
     * Asks for location permission with code 5558. The callback starts location updates, and the
     * result also arrives through onRequestPermissionsResult.
     */
    public void canStartLoaction() {
        PermissionUtils.getInstance().askLocation(getActivity(), 5558, isGranted -> {
            startLocation();
        });
    }

    @Subscriber(tag = "MY_ADDRESS")
    public void myAddress(LocationMy locationMy) {
        tv_address.setText(locationMy.getTitle());
        lat = String.valueOf(locationMy.getLatitude());
        lon = String.valueOf(locationMy.getLongitude());

        // "商家所在区域" is the area text while no area is chosen. Only then does the address's own area
        // become the area, using the stored AREA_CODE, and the tabs reset.
        if (tv_area.getText().toString().trim().equals("商家所在区域")) {
            String posAll = SpUtils.getInfo(mContext, "AREA_CODE");
            setAreaName(locationMy.getArea(), posAll);
            // Copies ADDRESS_POS into AREA_POS, the reverse of the copy tv_address makes before
            // opening the address screen.
            SpUtils.putInfo(mContext, "AREA_POS", SpUtils.getInfo(mContext, "ADDRESS_POS"));
            initLv();
        }
        MProgressDialog.showProgress(getActivity());
        initPage1Data();
        empty_address.setVisibility(View.GONE);
        updateHistory(locationMy);
    }

    /**
     * Clears the filter values and empties both tab adapters, so the next showData rebuilds them
     * from the response. cat0Id is left as it is, but an empty adapterLv1 makes showData set it
     * again from the first mt_type.
     */
    private void initLv() {
        cat1Ids = "";
        regionId = "";
        radii = "";
        dealType = "";
        sortType = "1";
        adapterLv1.clear();
        adapterLv1.notifyDataSetChanged();

        adapterLv2.clear();
        adapterLv2.notifyDataSetChanged();
    }

    /**
     * Keeps at most five addresses, newest first, with duplicates detected by address text. With
     * three stored, the new one is inserted at the front and four are saved. With five stored, the
     * saved list is the new one plus the first four old ones.
     */
    private void updateHistory(LocationMy locationMy) {
        if (listHistory == null) listHistory = new ArrayList<>();
        boolean hasSave = false;
        for (LocationMy my : listHistory) {
            if (locationMy.getAddress().equals(my.getAddress())) {
                hasSave = true;
                break;
            }
        }
        if (!hasSave) {
            if (listHistory.size() > 4) {
                List<LocationMy> list = new ArrayList<>();
                list.add(locationMy);
                for (int i = 0; i < 4; i++) {
                    list.add(listHistory.get(i));
                }
                SpUtils.putInfo(mContext, "ADDRESS_HISTORY", new Gson().toJson(list));
            } else {
                listHistory.add(0, locationMy);
                SpUtils.putInfo(mContext, "ADDRESS_HISTORY", new Gson().toJson(listHistory));
            }
        }
    }

    @Subscriber(tag = "AREA_NAME")
    public void updateArea(MessageWrap msg) {
        // A null tv_area means the views are already unbound. An empty message skips the area
        // change, but the reload below still runs.
        if (tv_area != null && msg.message.length() > 0) {
            String posAll = SpUtils.getInfo(mContext, "AREA_CODE");
            setAreaName(msg.message, posAll);
            initLv();
        }
        MProgressDialog.showProgress(getActivity());
        initPage1Data();
    }

    @Subscriber(tag = "clear_search_history_xxd")
    public void clearSh(MessageWrap msg) {
        if (mMeditText.getText().toString().trim().length() != 0) {
            mMeditText.setText("");
            initPage1Data();
        }
    }

    @Subscriber(tag = "go_goods")
    public void event3(MessageWrap type) {
        goGoods(type.message);
    }

    @Subscriber(tag = "refresh_list")
    public void event4(MessageWrap mw) {
        // Shows the swipe spinner so the reload is visible; onFinishRefresh stops it.
        refreshLayout.setRefreshing(true);
        initPage1Data();
    }

    @Subscriber(tag = "filter_type")
    public void event5(JSONObject jsonObject) {
        vLv2Filter.setVisibility(View.GONE);
        try {
            // Index 0 exists only after showData has built the four tabs; before that the get
            // throws and is caught, but cat1Ids is still applied.
            JSONObject jsonObjectLv2 = adapterLv2.getAllData1().get(0);
            jsonObjectLv2.putOpt("k0", jsonObject.optString("cname"));
            jsonObjectLv2.putOpt("k1", false);
            adapterLv2.notifyItemChanged(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        cat1Ids = jsonObject.optString("cid");
        MProgressDialog.showProgress(getActivity());
        initPage1Data();
    }

    @Subscriber(tag = "filter_region")
    public void event6(JSONObject jsonObject) {
        vLv2Filter.setVisibility(View.GONE);
        String str;
        if (jsonObject.has("k0")) {
            str = jsonObject.optString("k0");
            switch (str) {
                case "1km":
                    radii = "1000";
                    break;
                case "3km":
                    radii = "3000";
                    break;
                case "5km":
                    radii = "5000";
                    break;
                default:
                    radii = "";
                    break;
            }
        } else {
            regionId = jsonObject.optString("regionId");
            str = jsonObject.optString("regionName");
        }
        try {
            JSONObject jsonObjectLv2 = adapterLv2.getAllData1().get(1);
            jsonObjectLv2.putOpt("k0", str);
            jsonObjectLv2.putOpt("k1", false);
            adapterLv2.notifyItemChanged(1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        MProgressDialog.showProgress(getActivity());
        initPage1Data();
    }

    @Subscriber(tag = "filter_smart")
    public void event8(JSONObject jsonObject) {
        vLv2Filter.setVisibility(View.GONE);
        try {
            JSONObject jsonObjectLv2 = adapterLv2.getAllData1().get(2);
            jsonObjectLv2.putOpt("k0", jsonObject.optString("k1"));
            jsonObjectLv2.putOpt("k1", false);
            adapterLv2.notifyItemChanged(2);
        } catch (Exception e) {
            e.printStackTrace();
        }
        sortType = jsonObject.optString("k0");
        MProgressDialog.showProgress(getActivity());
        initPage1Data();
    }

    @Subscriber(tag = "filter_type4")
    public void event7(String mw) {
        vLv2Filter.setVisibility(View.GONE);
        try {
            // 1	优惠套餐
            // 2	代金券
            if (mw.equals("1,0"))
                dealType = "1";
            else if (mw.equals("0,2"))
                dealType = "2";
            else dealType = "";

            try {
                JSONObject jsonObjectLv2 = adapterLv2.getAllData1().get(3);
                switch (dealType) {
                    case "1":
                        jsonObjectLv2.putOpt("k0", "优惠套餐");
                        break;
                    case "2":
                        jsonObjectLv2.putOpt("k0", "代金券");
                        break;
                    default:
                        jsonObjectLv2.putOpt("k0", "筛选");
                        adapterLv2.getAllData1().get(0).putOpt("k0", "全部分类");
                        adapterLv2.getAllData1().get(1).putOpt("k0", "附近");
                        adapterLv2.getAllData1().get(2).putOpt("k0", "智能排序");
                        adapterLv2.notifyDataSetChanged();
                        cat1Ids = "";
                        regionId = "";
                        radii = "";
                        sortType = "";
                        break;
                }
                jsonObjectLv2.putOpt("k1", false);
                adapterLv2.notifyItemChanged(3);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Every branch reloads page one behind a progress dialog.
        MProgressDialog.showProgress(getActivity());
        initPage1Data();
    }

    @OnClick({R.id.tv_search})
    public void searchTv(SharpTextView view) {
        MProgressDialog.showProgress(getActivity());
        initPage1Data();
    }

    @OnClick({R.id.vLv2Filter})
    public void searchTv(LinearLayout view) {
        view.setVisibility(View.GONE);
        try {
            for (JSONObject jsonObject : adapterLv2.getAllData1()) {
                jsonObject.putOpt("k1", false);
            }
            adapterLv2.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Closes the keyboard and refuses to load while the area is still "商家所在区域", but only when the
     * fragment is visible. Hidden loads go ahead and send that text as the city name.
     */
    private void getData() {
        KeyBoardUtil.closeKeybord(mMeditText, mContext);
        String posArea = tv_area.getText().toString().trim();
        if (isVisibleToUser && posArea.equals("商家所在区域")) {
            onFinishRefresh();
            ToastUtil.showShortTop(mContext, "请先选择区域");
            return;
        }
        getData2(posArea);
    }

    /**
     * Builds the list request from the shared fields. The filter values are sent only when
     * agentMember is "0"; otherwise only the tab type is sent. pagesize 10 matches the size check
     * in showData that ends load-more.
     */
    private void getData2(String posArea) {
        Map<String, String> params = new HashMap<>();
        params.put("action", "shop_lists");
        params.put("token", SpUtils.getToken(mContext)); // is_agent_member in the answer is the user's own flag
        params.put("keyword", mMeditText.getText().toString());
        params.put("lon", lon);
        params.put("lat", lat);
        params.put("cityname", posArea);
        params.put("page", page + "");
        params.put("pagesize", "10");
        params.put("city_id", StringFormat.notNull(city_id));
        params.put("province_id", StringFormat.notNull(province_id));

        if (agentMember.equals("0")) {
            params.put("regionId", StringFormat.notNull(regionId));
            params.put("cat1Ids", StringFormat.notNull(cat1Ids));
            params.put("radii", StringFormat.notNull(radii));
            params.put("sortType", StringFormat.notNull(sortType));
            params.put("dealType", StringFormat.notNull(dealType));
            params.put("cat0Id", StringFormat.notNull(cat0Id));
        } else {
            params.put("type", type);
        }
        // The post is synchronous, so it runs on a new thread. Every view change from there goes
        // through runOnUiThread, and those helpers skip the work when the fragment is detached.
        new Thread(() -> {
            String jsonData = OkHttpClientUtils.postDataExecute(mContext, "http://api.example/open/api/index.php", params, "default");
            if (!TextUtils.isEmpty(jsonData)) {
                try {
                    JSONObject j = new JSONObject(jsonData);
                    // Only code 200 is parsed into XIanxiaDian and shown. Any other code, an empty
                    // body or a parse error goes through clearData, so the tabs are rebuilt on the
                    // next success.
                    if (j.optInt("code") == 200) {
                        XIanxiaDian xx = new Gson().fromJson(j.toString(), XIanxiaDian.class);
                        FragmentActivity activity = getActivity();
                        if (activity != null) activity.runOnUiThread(() -> showData(xx.getData(), "200"));
                    } else {
                        clearData();
                    }
                    // onFinishRefresh runs on every path, including success where showData also
                    // calls it, so the dialog and spinner always stop.
                    onFinishRefresh();
                } catch (Exception e) {
                    e.printStackTrace();
                    onFinishRefresh();
                    clearData();
                }
            } else {
                onFinishRefresh();
                clearData();
            }
        }).start();
    }

    /**
     * Hides the category pager and the top-ten row, empties the list and both tab rows, and closes
     * the filter panel.
     */
    private void clearData() {
        FragmentActivity activity = getActivity();
        if (activity == null) return;
        activity.runOnUiThread(() -> {
            mrvPager.setVisibility(View.GONE);
            adapter2.clear();
            adapter2.notifyDataSetChanged();
            vLayoutTj.setVisibility(View.GONE);

            adapterLv1.clear();
            adapterLv1.notifyDataSetChanged();

            adapterLv2.clear();
            adapterLv2.notifyDataSetChanged();
            vLv2Filter.setVisibility(View.GONE);
        });
    }

    private void onFinishRefresh() {
        FragmentActivity activity = getActivity();
        if (activity == null) return;
        activity.runOnUiThread(() -> {
            MProgressDialog.dismissProgress();
            // The null check covers calls that arrive after onDestroyView has unbound the views.
            if (refreshLayout != null && refreshLayout.isRefreshing())
                refreshLayout.setRefreshing(false);
        });
    }

    /**
     * Sets up the banner: round indicator, 8dp corners, autoplay every 1500 ms.
     */
    private void initBanner() {
        //设置banner样式
        mBanner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
//设置图片加载器
        mBanner.setImageLoader(new BannerImageLoader());

//设置banner动画效果
        mBanner.setBannerAnimation(Transformer.Default);
        mBanner.setImageRound(ArmsUtils.dip2px(requireActivity(), 8));
//设置自动轮播，默认为true
        mBanner.isAutoPlay(true);
//设置轮播时间
        mBanner.setDelayTime(1500);
        mBanner.setIndicatorGravity(BannerConfig.CENTER);
        // The position indexes mDataBean's banner list, the same list passed to update in
        // showData. Type "1" opens a shop, "2" opens goods, "3" opens AboutActivity, and any other
        // type is ignored.
        mBanner.setOnBannerListener(position -> {
            XIanxiaDian.DataBean.BannerBean banner = mDataBean.getBanner().get(position);
            String type = StringFormat.notNull(banner.getType());
            switch (type) {
                case "1"://商铺
                    goShop(banner.getShopid_url());
                    break;
                case "2"://商品
                    goGoods(banner.getShopid_url());
                    break;
                case "3":
                    startActivity(new Intent(mContext, AboutActivity.class));
                    break;
            }
        });
        mBanner.setVisibility(View.VISIBLE);
    }

    /**
     * Asks the server for the shop detail first and opens ShopDetailActivity2 only when it answers
     * with code 200. Failures, other codes and unreadable bodies do nothing visible.
     */
    private void goShop(String shopid) {
        Map<String, String> params = new HashMap<>();
        params.put("action", "shop_detail");
        params.put("shopid", shopid);
        params.put("lat", lat);
        params.put("lon", lon);
        OkHttpClientUtils.postKeyValuePairAsync(mContext, "http://api.example/open/api/shop.php", params,
                new com.squareup.okhttp.Callback() {
                    @Override
                    public void onFailure(com.squareup.okhttp.Request request, IOException e) {
                    }

                    @Override
                    public void onResponse(com.squareup.okhttp.Response response) {
                        try {
                            String responData = response.body().string();
                            JSONObject jsonObject = new JSONObject(responData);
                            if (jsonObject.optInt("code") == 200) {
                                Intent intent = new Intent(mContext, ShopDetailActivity2.class);
                                intent.putExtra("shopid", shopid);
                                startActivity(intent);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, "");
    }

    /**
     * Same check as goShop for goods: GoodsDetailXxActivity2 opens only when the goods_detail
     * request returns code 200.
     */
    private void goGoods(String goodsid) {
        Map<String, String> params = new HashMap<>();
        params.put("action", "goods_detail");
        params.put("goodsid", goodsid);
        OkHttpClientUtils.postKeyValuePairAsync(mContext, "http://api.example/open/api/shop.php", params, new com.squareup.okhttp.Callback() {
            @Override
            public void onFailure(com.squareup.okhttp.Request request, IOException e) {
            }

            @Override
            public void onResponse(com.squareup.okhttp.Response response) {
                try {
                    String responData = response.body().string();
                    JSONObject jsonObject = new JSONObject(responData);
                    if (jsonObject.optInt("code") == 200) {
                        Intent intent = new Intent(mContext, GoodsDetailXxActivity2.class);
                        intent.putExtra("id", goodsid);
                        startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, "");
    }

    @OnClick({R.id.look_tv2})
    public void setAdd1(SharpTextView view) {
        tv_address(new TextView(mContext));
    }

    @OnClick({R.id.look_tv1})
    public void setAdd2(SharpTextView view) {
        // Opens the system location settings with request code 23.
        startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 23);
    }

    @OnClick({R.id.areaBtn})
    public void setArea(View view) {
        setAreaName(areaNow.getText().toString(), (String) areaNow.getTag());
        vLayout.setVisibility(View.GONE);
        initLv();
        MProgressDialog.showProgress(getActivity());
        vLayout.postDelayed(this::initPage1Data, 300);
    }

    @OnClick({R.id.tv_area})
    public void getAddr(TextView view) {
        KeyBoardUtil.closeKeybord(mMeditText, mContext);
        AreaUtils.getInstance().show();
    }

    @OnClick({R.id.tv_address})
    public void tv_address(TextView view) {
        KeyBoardUtil.closeKeybord(mMeditText, mContext);
        Intent intent = new Intent(getActivity(), Activity4.class);
        String posArea = tv_area.getText().toString().trim();
        if (!posArea.equals("商家所在区域")) {
            intent.putExtra("AREA_NAME", posArea);
            SpUtils.putInfo(mContext, "ADDRESS_POS", SpUtils.getInfo(mContext, "AREA_POS"));
        }
        intent.putExtra("index", 7);
        startActivity(intent);
    }

    @Override
    public void showMessage(String message) {
        // Fails fast on a null message, then shows it through RunUIWorkUtils.
        Preconditions.checkNotNull(message);
        RunUIWorkUtils.runShort(requireActivity(), message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
    }

    @Override
    public void showData(XIanxiaDian.DataBean data, String msg) {
        agentMember = StringFormat.notNull(data.getIs_agent_member());
        // Stored so the next launch's initData sends the parameters for this mode.
        SpUtils.putInfo(mContext, "agent_member", agentMember);

        if (page == 1) {
            adapter2.clear();
            adapter2.notifyDataSetChanged();
            topAdapter.clear();
            topAdapter.notifyDataSetChanged();
        }

        if (msg.equals("200")) {
            this.mDataBean = data;
            mBanner.updateBannerStyle(BannerConfig.CIRCLE_INDICATOR);
            mBanner.update(this.mDataBean.getBanner());

            if ("0".equals(agentMember)) {
                mrvPager.setVisibility(View.GONE);
                vLayoutTj.setVisibility(View.GONE);

                rvTop4.setVisibility(View.VISIBLE);
                rvLevel2.setVisibility(View.VISIBLE);

                // Tabs are built only when empty, so paging and refreshes keep the selection until
                // initLv or clearData empties them.
                if (adapterLv1.getAllData1().isEmpty()) {
                    List<XIanxiaDian.DataBean.mtType> type = data.getMt_type();
                    if (type != null && type.size() > 0) {
                        for (int i = 0; i < type.size(); i++) {
                            XIanxiaDian.DataBean.mtType mtType = type.get(i);
                            // The first category is marked selected and becomes cat0Id. Each tab
                            // is toObj(name, selected, cid), which gives label k0, flag k1 and id
                            // k2.
                            if (i == 0) {
                                cat0Id = mtType.getCid() + "";
                                adapterLv1.add(toObj(mtType.getCname(), 1, mtType.getCid()));
                            } else {
                                adapterLv1.add(toObj(mtType.getCname(), 0, mtType.getCid()));
                            }
                        }
                    }
                }
                // The four filter tabs start closed and in the same order as the fragments list.
                if (adapterLv2.getAllData1().isEmpty()) {
                    adapterLv2.add(toObj("全部分类", false));
                    adapterLv2.add(toObj("附近", false));
                    adapterLv2.add(toObj("智能排序", false));
                    adapterLv2.add(toObj("筛选", false));
                }
            } else {
                mrvPager.setVisibility(View.VISIBLE);
                vLayoutTj.setVisibility(View.VISIBLE);

                rvTop4.setVisibility(View.GONE);
                rvLevel2.setVisibility(View.GONE);
                vLv2Filter.setVisibility(View.GONE);
                // These three tabs carry no k2. Tapping position 0, 1 or 2 sends type "1", "2" or
                // "3".
                if (adapterLv1.getAllData1().isEmpty()) {
                    adapterLv1.add(toObj("优省好店", 1));
                    adapterLv1.add(toObj("销量", 0));
                    adapterLv1.add(toObj("距离", 0));
                }
            }

            if ("0".equals(agentMember)) {
                List<XIanxiaDian.DataBean.mtBanner> mt_banner = this.mDataBean.getMt_banner();
                // topAdapter is cleared on page one, so it is refilled once per first page and not
                // on later pages.
                if (mt_banner != null && topAdapter.getAllData1().isEmpty()) {
                    for (XIanxiaDian.DataBean.mtBanner b : mt_banner) {
                        topAdapter.add(toObj(b.getName(), b.getPic(), b.getUrl()));
                    }
                    topAdapter.notifyDataSetChanged();
                }

                // Child categories of the selected top category feed the category filter page.
                List<XIanxiaDian.DataBean.mtType.ChildBean> type1 = getChilds();
                List<XIanxiaDian.DataBean.mtRegions> regions = this.mDataBean.getMt_regions();

                // The four filter pages are built once. Each gets the EventBus tag it posts its
                // result under, and these tags match the @Subscriber tags above. With
                // setOffscreenPageLimit(4) all pages stay alive, so the casts and selectItem calls
                // find them.
                if (fragments.isEmpty()) {
                    FilterType1Fragment type1Fragment = new FilterType1Fragment();
                    if (type1 != null) {
                        Bundle bundle = new Bundle();
                        bundle.putString("data", new Gson().toJson(type1));
                        bundle.putString("postTag", "filter_type");
                        type1Fragment.setArguments(bundle);
                    }

                    FilterType2Fragment type2Fragment = new FilterType2Fragment();
                    if (regions != null) {
                        Bundle bundle = new Bundle();
                        bundle.putString("data", new Gson().toJson(regions));
                        bundle.putString("postTag", "filter_region");
                        type2Fragment.setArguments(bundle);
                    }

                    FilterType3Fragment type3Fragment = new FilterType3Fragment();
                    Bundle bundle;
                    bundle = new Bundle();
                    bundle.putString("postTag", "filter_smart");
                    type3Fragment.setArguments(bundle);

                    FilterType4Fragment type4Fragment = new FilterType4Fragment();
                    Bundle bundle4;
                    bundle4 = new Bundle();
                    bundle4.putString("postTag", "filter_type4");
                    type4Fragment.setArguments(bundle4);

                    fragments.add(type1Fragment);
                    fragments.add(type2Fragment);
                    fragments.add(type3Fragment);
                    fragments.add(type4Fragment);

                    String[] titles = {"全部分类", "附近", "智能排序", "筛选"};
                    vPagerAdapter2 vPagerAdapter = new vPagerAdapter2(getChildFragmentManager());
                    vPagerAdapter.setFragmentList(fragments);
                    vPagerAdapter.setTitles(titles);
                    vpFilter.setAdapter(vPagerAdapter);
                    vpFilter.setOffscreenPageLimit(4);
                } else {
                    // Later responses refresh the existing pages instead of rebuilding them; a
                    // null category list is sent as an empty array.
                    try {
                        ((FilterType1Fragment) fragments.get(0)).onRefreshData(new JSONArray(type1 == null ? "[]" : new Gson().toJson(type1)));
                        ((FilterType2Fragment) fragments.get(1)).onRefreshData(new JSONArray(new Gson().toJson(regions)));
                        ((FilterType3Fragment) fragments.get(2)).onRefreshData();
                        ((FilterType4Fragment) fragments.get(3)).onRefreshData();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                List<XIanxiaDian.DataBean.mtShopList> mt_shop_list = data.getMt_shop_list();
                // Fewer than 10 rows, the page size, means there is no next page, so load-more
                // stops.
                if (mt_shop_list == null || mt_shop_list.size() < 10) {
                    adapter2.stopMore();
                }
                if (mt_shop_list != null) {
                    for (XIanxiaDian.DataBean.mtShopList shopList : mt_shop_list) {
                        // View type 0 marks rows from this list; the click listener reads them
                        // with getData2.
                        xxdsl = new XxdShopList(0);
                        xxdsl.setData2(shopList);
                        adapter2.add(xxdsl);
                    }
                }

            } else {
                mrvPager.initData(this.mDataBean);
                initTopTen(this.mDataBean.getBanner_tj());
                List<XIanxiaDian.DataBean.ShopListBean> shop_list = data.getShop_list();
                if (shop_list == null || shop_list.size() < 10) {
                    adapter2.stopMore();
                }
                if (shop_list != null) {
                    for (XIanxiaDian.DataBean.ShopListBean shopList : shop_list) {
                        xxdsl = new XxdShopList(1);
                        // Without coordinates, distances would be meaningless, so each is shown as
                        // "0".
                        if (lat.length() == 0 && lon.length() == 0) {
                            shopList.setDistance("0");
                        }
                        xxdsl.setData1(shopList);
                        adapter2.add(xxdsl);
                    }
                }
            }
        }
        onFinishRefresh();
    }

    /**
     * Returns the children of the top category whose cid equals cat0Id, or null when there are no
     * categories or none match.
     */
    private List<XIanxiaDian.DataBean.mtType.ChildBean> getChilds() {
        List<XIanxiaDian.DataBean.mtType> types = mDataBean.getMt_type();
        if (types == null) return null;
        for (XIanxiaDian.DataBean.mtType type : types) {
            if (String.valueOf(type.getCid()).equals(cat0Id)) {
                return type.getChild();
            }
        }
        return null;
    }

    /**
     * Single-select tab row. Tapping the tab that is already selected does nothing. Tapping
     * another clears the rest and takes k2 as cat0Id, which becomes "" in the three-tab mode. It
     * also clears cat1Ids, closes and empties the filter tabs, and reloads with type set to the
     * position plus one. For example, tapping position 2 gives changeIndex 3 and type "3".
     */
    private void onItemClick(TabAdapter adapterLv) {
        adapterLv.setOnItemClickListener(position -> {
            int changeIndex = -1;
            for (int i = 0; i < adapterLv.getAllData1().size(); i++) {
                JSONObject jsonObject = adapterLv.getAllData1().get(i);
                try {
                    if (position == i) {
                        if (jsonObject.optInt("k1") != 1) {
                            changeIndex = i + 1;
                            jsonObject.putOpt("k1", 1);
                            cat0Id = jsonObject.optString("k2");
                            cat1Ids = "";
                            if (vLv2Filter.getVisibility() == View.VISIBLE) {
                                vLv2Filter.setVisibility(View.GONE);
                            }
                            // Emptying the filter tabs makes the next showData recreate them with
                            // default labels for the new category.
                            if (adapterLv2.getAllData1().size() > 0) {
                                adapterLv2.clear();
                                adapterLv2.notifyDataSetChanged();
                            }
                        }
                    } else {
                        jsonObject.putOpt("k1", 0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            if (changeIndex != -1) {
                appBarLayout.setExpanded(false, true);

                adapterLv.notifyDataSetChanged();
                MProgressDialog.showProgress(getActivity());
                initPage1Data(String.valueOf(changeIndex));
            }
        });
    }

    /**
     * Clears the list at once so rows from the old tab do not stay while the new page loads.
     */
    private void initPage1Data(String type) {
        this.type = type;
        adapter2.clear();
        adapter2.notifyDataSetChanged();
        initPage1Data();
    }

    private void initTopTen(List<XIanxiaDian.DataBean.BannerTjBean> banner_tj) {
        // A null list hides the row. Otherwise it is rebuilt only on page one, so load-more keeps
        // the current row.
        if (banner_tj == null) {
            vLayoutTj.setVisibility(View.GONE);
        } else if (page == 1) {
            List<XIanxiaDian.DataBean.BannerTjBean> datas = new ArrayList<>();
            for (XIanxiaDian.DataBean.BannerTjBean bannerTjBean : banner_tj) {
                // Entries with an empty image url are dropped; if none remain, the row is hidden.
                if (StringFormat.notNull(bannerTjBean.getUrl()).length() > 0) {
                    datas.add(bannerTjBean);
                }
            }
            if (datas.size() > 0) {
                TopShopsAdapter topShopsAdapter = new TopShopsAdapter(datas);
                topTenRv.setAdapter(topShopsAdapter);
                topShopsAdapter.setItemClickListener((parent, view, position, id) -> goShop(datas.get(position).getType()));
                // start in the middle so the endless list can scroll both ways
                topTenRv.scrollToPosition(Integer.MAX_VALUE / 2);
                vLayoutTj.setVisibility(View.VISIBLE);
            } else {
                vLayoutTj.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public Context getContext() {
        return mContext;
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * Endless horizontal row: the count is Integer.MAX_VALUE and each position maps to
     * data.get(position % size). With 3 entries, the middle position 1073741823 leaves a remainder
     * of 0, so the row starts on the first entry.
     */
    public class TopShopsAdapter extends RecyclerView.Adapter<TopShopsAdapter.ViewHolder> {
        private AdapterView.OnItemClickListener itemClickListener;
        private List<XIanxiaDian.DataBean.BannerTjBean> data;

        public TopShopsAdapter(List<XIanxiaDian.DataBean.BannerTjBean> data) {
            this.data = data;
        }

        public void setItemClickListener(AdapterView.OnItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.i_top_shop_xxd, viewGroup, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
            if (data.size() > 0) {
                XIanxiaDian.DataBean.BannerTjBean r = data.get(i % data.size());
                GlideUtils.getInstance().setImgWithErr(r.getUrl(), viewHolder.imageView);
                viewHolder.goods_name.setText(StringFormat.notNull(r.getTitle()));
                viewHolder.imageView.setOnClickListener(v -> {
                    if (data.size() > 0) {
                        // The listener is given only the wrapped position; the parent and view are
                        // null and the id is -1.
                        itemClickListener.onItemClick(null, null, i % data.size(), -1);
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            return Integer.MAX_VALUE;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            RoundedImageView imageView;
            TextView goods_name;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                imageView = itemView.findViewById(R.id.logo);
                goods_name = itemView.findViewById(R.id.goods_name);
                // Four square tiles share the screen width minus 43dp. At 1080 px and density 3
                // that is (1080 - 129) / 4 = 237 px with integer division.
                int width = (metrics.widthPixels - DensityUtil.dp2px(mContext, 43)) / 4;
                LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(width, width);
                imageView.setLayoutParams(p);

                LinearLayout.LayoutParams p2 = new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
                goods_name.setLayoutParams(p2);
            }
        }
    }

    /**
     * Grid adapter for ShopTypeBean items; each cell shows the business type name and its picture.
     */
    public class GriviewAdapter extends RecyclerArrayAdapter<XIanxiaDian.DataBean.ShopTypeBean> {
        public int mCheckedPosition = 0;

        public GriviewAdapter(Context context) {
            super(context);
        }

        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, final int viewType) {
            return new GridListHolder(parent);
        }


        public class GridListHolder extends BaseViewHolder<XIanxiaDian.DataBean.ShopTypeBean> {

            ImageView item_img = $(R.id.item_img);
            TextView item_tv = $(R.id.item_tv);

            public GridListHolder(ViewGroup group) {
                super(group, R.layout.i_grid1_xxd);
            }

            @Override
            public void setData(XIanxiaDian.DataBean.ShopTypeBean o) {
                item_tv.setText(o.getBusiness_type_name());
                GlideUtils.getInstance().setImg(o.getPic(), item_img);
            }
        }
    }

    /**
     * Shared location listener; the first fix with a district sets the area if needed, reloads and
     * then stops updates.
     */
    private TencentLocationListener locationListener = new TencentLocationListener() {
        @Override
        public void onLocationChanged(TencentLocation tencentLocation, int i, String s) {
            if (i == TencentLocation.ERROR_OK) {
                String area = tencentLocation.getDistrict();
                // A fix without a district is not used, and a new request is made while the
                // listener stays registered.
                if (TextUtils.isEmpty(area)) {
                    startLocation();
                    return;
                }
                lon = String.valueOf(tencentLocation.getLongitude());
                lat = String.valueOf(tencentLocation.getLatitude());

                // getCode12 turns the city code into the "provinceId,cityId" form that setAreaName
                // splits.
                String cityCode = StringFormat.notNull(tencentLocation.getCityCode());
                String code = AreaUtils.getInstance().getCode12(cityCode);

                String posArea = tv_area.getText().toString();
                // With no area chosen, the located area is adopted directly.
                if (posArea.equals("商家所在区域")) {
                    setAreaName(area, code);
                } else if (!posArea.equals(area) && isOne) {
                    isOne = false;
                    areaNow.setText(area);
                    areaNow.setTag(code);

                    vLayout.setVisibility(View.VISIBLE);
                    new Timer().schedule(new TimerTask() {
                        @Override
                        public void run() {
                            FragmentActivity activity = getActivity();
                            if (activity != null) activity.runOnUiThread(() -> {
                                if (vLayout != null)
                                    vLayout.setVisibility(View.GONE);
                            });
                            cancel();
                        }
                    }, 5000);
                } else {
                    vLayout.setVisibility(View.GONE);
                }
                // The located place becomes the current address. It is saved as MY_ADDRESS so the
                // next initData restores it, and added to history.
                tv_address.setText(tencentLocation.getName());
                initPage1Data();

                LocationMy locationMy = new LocationMy();
                locationMy.setArea(area);
                locationMy.setType(1);
                locationMy.setTitle(tencentLocation.getName());
                locationMy.setAddress(StringFormat.notNull(tencentLocation.getAddress()));
                locationMy.setLatitude(tencentLocation.getLatitude());
                locationMy.setLongitude(tencentLocation.getLongitude());
                SpUtils.putInfo(mContext, "MY_ADDRESS", new Gson().toJson(locationMy));
                updateHistory(locationMy);
                // Updates stop after one usable fix, so later movement does not reload the list.
                stopLocation();
                empty_address.setVisibility(View.GONE);
            } else {
                // A failed fix only stops the spinner and shows the prompt if no address was ever
                // set.
                onFinishRefresh();
                if (tv_address.getText().equals("我的位置"))
                    empty_address.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onStatusUpdate(String s, int i, String s1) {
            // A status text ending in "off" stops the spinner when PermissionUtils.Android9() is
            // true and the fragment is visible. The prompt then shows only if no address was
            // restored and none was picked.
            if (s1.endsWith("off")) {
                if (PermissionUtils.getInstance().Android9() && isVisibleToUser) {
                    onFinishRefresh();
                    if (lastLocation == null) {
                        if (tv_address.getText().equals("我的位置"))
                            empty_address.setVisibility(View.VISIBLE);
                    } else empty_address.setVisibility(View.GONE);
                }
            }
        }
    };
}
