/*
 * Lists shops for the current location in a paged feed, with a search box, top banners, a row of
 * level-one category tabs and a four-entry filter bar. The first good response from the POST
 * endpoint builds the banners, the tabs and the filter bar with its four filter fragments; later
 * responses refresh the fragments and append shop rows. Each filter fragment sends its choice back
 * through an EventBus tag matching its "postTag" argument. The handlers for those tags update the
 * shared filter fields and restart loading from page 1. Each restart bumps requestSeq, so shop
 * rows from an older request are dropped.
 */
package com.jaldeza.cqcom.mvp.ui.fragment;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.maning.mndialoglibrary.MProgressDialog;
import com.jaldeza.cqcom.Base.BaseFragment2;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.bean.LocationMy;
import com.jaldeza.cqcom.bean.XxdShopList;
import com.jaldeza.cqcom.custome.SpaceVerticalDecoration;
import com.jaldeza.cqcom.custome.VpSwipeRefreshLayout;
import com.jaldeza.cqcom.mvp.adapter.FilterAdapter;
import com.jaldeza.cqcom.mvp.adapter.TabAdapter;
import com.jaldeza.cqcom.mvp.adapter.TopAdapter;
import com.jaldeza.cqcom.mvp.adapter.XianXIaDianListAdapter2;
import com.jaldeza.cqcom.mvp.adapter.vPagerAdapter2;
import com.jaldeza.cqcom.mvp.model.entry.City;
import com.jaldeza.cqcom.mvp.model.entry.MessageWrap;
import com.jaldeza.cqcom.mvp.model.entry.XIanxiaDian;
import com.jaldeza.cqcom.mvp.ui.activity.Activity2;
import com.jaldeza.cqcom.mvp.ui.activity.Activity4;
import com.jaldeza.cqcom.mvp.ui.activity.WebViewMtActivity;
import com.jaldeza.cqcom.mvp.ui.fragment.xxd.FilterType1Fragment;
import com.jaldeza.cqcom.mvp.ui.fragment.xxd.FilterType2Fragment;
import com.jaldeza.cqcom.mvp.ui.fragment.xxd.FilterType3Fragment;
import com.jaldeza.cqcom.mvp.ui.fragment.xxd.FilterType4Fragment;
import com.jaldeza.cqcom.network.OkHttpClientUtils;
import com.jaldeza.cqcom.utils.AreaUtils;
import com.jaldeza.cqcom.utils.DensityUtil;
import com.jaldeza.cqcom.utils.KeyBoardUtil;
import com.jaldeza.cqcom.utils.SpUtils;
import com.jaldeza.cqcom.utils.StringFormat;
import com.jaldeza.cqcom.view.NoScrollViewPager;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Network work runs on a plain Thread, and every view change is posted back with runOnUiThread,
 * including the finish and clear helpers, which check getActivity() first.
 */
public class ListShopMtFragment extends BaseFragment2 {

    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.meditText)
    EditText meditText;
    @BindView(R.id.rvLevel1)
    RecyclerView rvLevel1;
    @BindView(R.id.rvLevel2)
    RecyclerView rvLevel2;
    /**
     * Overlay holding the filter pager; tapping it closes the open filter and clears every tab's
     * open flag.
     */
    @BindView(R.id.vLv2Filter)
    LinearLayout vLv2Filter;
    /**
     * Page index matches the filter tab position 0..3, and the tab click handler switches to that
     * page.
     */
    @BindView(R.id.vpFilter)
    NoScrollViewPager vpFilter;
    @BindView(R.id.refreshLayout)
    VpSwipeRefreshLayout refreshLayout;
    @BindView(R.id.rvTop)
    RecyclerView rvTop;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Back-to-top button, shown once the accumulated scroll distance in ScrollUnm reaches 2000.
     */
    @BindView(R.id.zding)
    ImageView zding;
    @BindView(R.id.app_barlayout)
    AppBarLayout appBarlayout;
    /**
     * 1-based page number; initPage1Data resets it to 1 and the load-more callback increments it
     * before fetching.
     */
    private int page = 1;
    private String lat, lon;//当前位置经纬
    /**
     * Starts from the activity extras, then setAreaName overwrites it from the area picker
     * callback or from an AREA_NAME event.
     */
    private String province_id;
    private String city_id;
    /**
     * Chosen sub-category id from the filter_type_mt event; cleared when a different level-one tab
     * is picked or the deal filter is cleared.
     */
    private String cat1Ids;
    private String regionId;
    /**
     * Search radius in meters as a string ("1000", "3000" or "5000"), or "" for no radius.
     */
    private String radii;
    /**
     * Sort code sent as sortType; it starts at "1", initLv restores "1", and the filter_smart_mt
     * event replaces it with the chosen option's "k0".
     */
    private String sortType = "1";
    /**
     * "1" or "2" from the filter_type4_mt keyword, or "" when that filter is cleared.
     */
    private String dealType;
    /**
     * Level-one category id; a response that rebuilds the empty tab row sets it to the first
     * type's cid, and a tab click sets it to that tab's "k2".
     */
    private String cat0Id;

    private FilterAdapter adapterLv2;
    private TabAdapter adapterLv1;
    private XianXIaDianListAdapter2 adapter2;
    /**
     * Latest parsed response data, assigned on the worker thread; getChilds reads it there before
     * the UI work is posted.
     */
    private XIanxiaDian.DataBean dataBean;
    /**
     * Built once, in the order type, region, smart sort, deal filter; the tab click handler casts
     * by position, so this order must match the four filter tabs.
     */
    private List<Fragment> fragments = new ArrayList<>();

    private TopAdapter topAdapter;


    @Override
    protected int setLayoutId() {
        return R.layout.f_list_shop_mt;
    }

    /**
     * Registers for EventBus first, so the filter and location subscribers below receive events
     * until onDestroyView unregisters.
     */
    @Override
    protected void init() {
        EventBus.getDefault().register(this);
        Intent activityIntent = getActivity().getIntent();
        // The extras "d1"/"d2" fill the area and address labels, and "d5"/"d6" give the starting
        // province and city ids.
        tvArea.setText(activityIntent.getStringExtra("d1"));
        tvAddress.setText(activityIntent.getStringExtra("d2"));
        lon = activityIntent.getStringExtra("lon");
        lat = activityIntent.getStringExtra("lat");
        province_id = activityIntent.getStringExtra("d5");
        city_id = activityIntent.getStringExtra("d6");
        // When the area data is ready, the callback takes the first level-2 entry's first level-3
        // name as the label and that level-2 id as city_id, resets every filter and reloads page
        // 1.
        AreaUtils.getInstance().type(2).initArea(getActivity(), obj -> {
            City city = (City) obj;
            String txt = city.getLevel2().get(0).getLevel3().get(0).getPickerViewText();
            city_id = city.getLevel2().get(0).getId();
            setAreaName(txt, city.getId() + "," + city_id);
            initLv();
            MProgressDialog.showProgress(getActivity());
            initPage1Data();
        });

        // Pull-to-refresh works only while the app bar is fully expanded (offset 0), because a
        // collapsing bar reports negative offsets.
        appBarlayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (verticalOffset >= 0) {
                    refreshLayout.setEnabled(true);
                } else {
                    refreshLayout.setEnabled(false);
                }
            }
        });


        topAdapter = new TopAdapter(mContext);
        rvTop.setAdapter(topAdapter);

        topAdapter.setOnItemClickListener(position -> {
            // Each banner's "k2" holds its link; an empty link makes the banner do nothing.
            String url = topAdapter.getAllData1().get(position).optString("k2");
            if (url.length() == 0) return;
            // The banner at position 1 opens a released mini program through the OpenSDK, with the
            // link as the page path; every other banner opens the link as a web page.
            if (position == 1) {
                IWXAPI api = WXAPIFactory.createWXAPI(mContext, "WX_APP_ID");
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = "MINI_PROGRAM_ID"; // 填小程序原始id
                req.path = url;////拉起小程序页面的可带参路径，不填默认拉起小程序首页
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                api.sendReq(req);
            } else {
                try {
                    Intent intent;
                    PackageManager packageManager = Objects.requireNonNull(getActivity()).getPackageManager();
                    if (packageManager.getLaunchIntentForPackage("com.sankuai.meituan") != null) {
                        String h5Url = "imeituan://www.meituan.com/web?url=" + URLEncoder.encode(url, "UTF-8");
                        intent = new Intent("android.intent.action.VIEW", Uri.parse(h5Url));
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

        adapterLv1 = new TabAdapter(mContext);
        rvLevel1.setAdapter(adapterLv1);
        // "k1" is each tab's selected flag (1 or 0) and "k2" its category id. Only tapping an
        // unselected tab sets index, as i + 1 so that position 0 still differs from the -1
        // sentinel. For example, with tabs [A=1, B=0, C=0], tapping C gives index 3, C becomes 1,
        // A and B become 0, and the list reloads. Re-tapping the selected tab leaves index at -1,
        // so nothing reloads.
        adapterLv1.setOnItemClickListener(position -> {
            int index = -1;
            JSONObject object;
            for (int i = 0; i < adapterLv1.getAllData1().size(); i++) {
                object = adapterLv1.getAllData1().get(i);
                try {

                    if (position == i) {
                        if (object.optInt("k1") != 1) {
                            index = i + 1;
                            object.putOpt("k1", 1);
                            cat0Id = object.optString("k2");
                            cat1Ids = "";
                            if (vLv2Filter.getVisibility() == View.VISIBLE) {
                                vLv2Filter.setVisibility(View.GONE);
                            }
                            // Emptying the filter bar makes the next response re-add its four
                            // entries with default labels. Because fragments is already filled,
                            // those fragments get refreshed data instead of being rebuilt.
                            if (adapterLv2.getAllData1().size() > 0) {
                                adapterLv2.clear();
                                adapterLv2.notifyDataSetChanged();
                            }
                        }
                    } else {
                        object.putOpt("k1", 0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (index != -1) {
                // Collapses the app bar so the reloaded list is in view.
                appBarlayout.setExpanded(false, true);
                adapterLv1.notifyDataSetChanged();
                MProgressDialog.showProgress(getActivity());
                initPage1Data();
            }
        });


        adapterLv2 = new FilterAdapter(mContext);
        rvLevel2.setAdapter(adapterLv2);
        // "k1" is a filter tab's open flag and "k0" its label. Every other tab is closed first.
        // Tapping the open tab closes the overlay; tapping a closed one gives the fragment its
        // current label to highlight, opens the overlay and switches the pager to that page.
        adapterLv2.setOnItemClickListener(position -> {
            try {
                for (int i = 0; i < adapterLv2.getAllData1().size(); i++) {
                    if (position != i) {
                        adapterLv2.getAllData1().get(i).putOpt("k1", false);
                    }
                }
                adapterLv2.notifyDataSetChanged();
                JSONObject data = adapterLv2.getAllData1().get(position);
                boolean s = data.optBoolean("k1");
                if (s) {
                    data.putOpt("k1", false);
                    vLv2Filter.setVisibility(View.GONE);
                } else {
                    String keyword = data.optString("k0");
                    // Before the first successful response fragments is empty, so this lookup
                    // throws and the catch ends the handler before the tab is marked open.
                    switch (position) {
                        case 0:
                            ((FilterType1Fragment) fragments.get(0)).selectItem(keyword);
                            break;
                        case 1:
                            ((FilterType2Fragment) fragments.get(1)).selectItem(keyword);
                            break;
                        case 2:
                            ((FilterType3Fragment) fragments.get(2)).selectItem(keyword);
                            break;
                        case 3:
                            ((FilterType4Fragment) fragments.get(3)).selectItem(keyword);
                            break;
                    }
                    data.putOpt("k1", true);
                    vLv2Filter.setVisibility(View.VISIBLE);
                    appBarlayout.setExpanded(false, true);
                }
                adapterLv2.notifyItemChanged(position);
                vpFilter.setCurrentItem(position);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // 10dp of vertical space between shop rows.
        recyclerView.addItemDecoration(new SpaceVerticalDecoration(DensityUtil.dp2px(mContext, 10)));
        refreshLayout.setOnRefreshListener(this::initPage1Data);
        adapter2 = new XianXIaDianListAdapter2(mContext);
        recyclerView.setAdapter(adapter2);
        // The more-footer callback fetches the next page without clearing, so its rows are
        // appended; stopMore on an empty page shows the no-more layout instead.
        adapter2.setNoMore(R.layout.view_nomore);
        adapter2.setMore(R.layout.view_more, () -> {
            page++;
            getData();
        });

        adapter2.setOnItemClickListener(position -> {
            // Only view type 0, the wrapper getData builds for each shop, opens the shop screen,
            // passing the shop id and current coordinates.
            int view_type = adapter2.getViewType(position);
            if (view_type == 0) {
                XIanxiaDian.DataBean.mtShopList data = adapter2.getAllData().get(position).getData2();
                startActivity(new Intent(mContext, Activity2.class)
                        .putExtra("index", 234)
                        .putExtra("shop_id", data.getShopId() + "")
                        .putExtra("lon", lon)
                        .putExtra("lat", lat));
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Running sum of dy since the counter was last reset; for example, 2500 down then
                // 600 up gives 1900 and hides the button again.
                ScrollUnm += dy;
                if (ScrollUnm < 2000) {
                    zding.setVisibility(View.GONE);
                } else {
                    zding.setVisibility(View.VISIBLE);
                }
            }
        });

        // The area picker callback also calls initPage1Data, so two requests can be in flight;
        // requestSeq keeps the older one's rows out of the list.
        refreshLayout.setRefreshing(true);
        initPage1Data();
    }

    /**
     * Clears the shop list and resets paging before fetching. Bumping requestSeq marks every
     * request still in flight as stale.
     */
    private void initPage1Data() {
        adapter2.clear();
        adapter2.notifyDataSetChanged();
        page = 1;
        requestSeq++;
        getData();
    }

    /**
     * Scroll distance accumulated by the scroll listener; only the back-to-top click resets it.
     */
    private int ScrollUnm;
    /**
     * Incremented by each page-1 restart; getData captures it so its response can tell whether it
     * is still the latest request.
     */
    private int requestSeq;


    /**
     * Sends every current filter field with each request, so a change to any field takes effect
     * only on the next fetch.
     */
    private void getData() {
        Map<String, String> params = new HashMap<>();
        params.put("action", "mt_shop_list");
        // The keyword comes straight from the search box and the city name from the area label.
        params.put("keyword", meditText.getText().toString());
        params.put("lon", lon);
        params.put("lat", lat);
        params.put("cityname", tvArea.getText().toString());
        params.put("page", page + "");
        // Pages are fixed at 10 shops.
        params.put("pagesize", "10");
        params.put("province_id", StringFormat.notNull(province_id));
        params.put("city_id", StringFormat.notNull(city_id));
        params.put("regionId", StringFormat.notNull(regionId));
        params.put("cat1Ids", StringFormat.notNull(cat1Ids));
        params.put("radii", StringFormat.notNull(radii));
        params.put("sortType", StringFormat.notNull(sortType));
        params.put("dealType", StringFormat.notNull(dealType));

        params.put("cat0Id", StringFormat.notNull(cat0Id));
        // Captured before the thread starts so the UI callback can compare it with requestSeq at
        // delivery time.
        final int seq = requestSeq;
        new Thread(() -> {
            // Blocking call, which is why it runs off the main thread; an empty result only stops
            // the spinners and keeps the list.
            String res = OkHttpClientUtils.postDataExecute(mContext, "http://api.example/open/api/index.php", params, "default");
            if (!TextUtils.isEmpty(res)) {
                try {
                    JSONObject jsonObject = new JSONObject(res);
                    // Only code 200 counts as success; any other code, or a parse error, stops the
                    // spinners and empties the list and both tab rows.
                    if (jsonObject.optInt("code") == 200) {
                        Gson gson = new Gson();
                        dataBean = gson.fromJson(jsonObject.toString(), XIanxiaDian.class).getData();
                        List<XxdShopList> shop2List = new ArrayList<>();
                        List<XIanxiaDian.DataBean.mtShopList> mt_shop_list = dataBean.getMt_shop_list();
                        if (mt_shop_list != null) {
                            if (mt_shop_list.size() > 0) {
                                for (XIanxiaDian.DataBean.mtShopList item : mt_shop_list) {
                                    // Each shop is wrapped as view type 0, the type the item click
                                    // handler opens.
                                    XxdShopList data2 = new XxdShopList(0);
                                    data2.setData2(item);
                                    shop2List.add(data2);
                                }
                            }
                        }

                        List<JSONObject> list1 = new ArrayList<>();
                        // The tab row is built only while its adapter is empty, meaning the first
                        // response or one after initLv or clearData. The first type starts
                        // selected and becomes cat0Id, so later requests filter by it.
                        if (adapterLv1.getAllData1().isEmpty()) {
                            List<XIanxiaDian.DataBean.mtType> data1 = dataBean.getMt_type();
                            if (data1 != null) {
                                if (data1.size() > 0) {
                                    for (int i = 0; i < data1.size(); i++) {
                                        XIanxiaDian.DataBean.mtType item = data1.get(i);
                                        if (i == 0) {
                                            cat0Id = item.getCid() + "";
                                            list1.add(toObj(item.getCname(), 1, item.getCid()));
                                        } else {
                                            list1.add(toObj(item.getCname(), 0, item.getCid()));
                                        }
                                    }
                                }
                            }
                        }

                        List<JSONObject> list3 = new ArrayList<>();
                        // Banners are built only once, while the top adapter is still empty.
                        if (topAdapter.getAllData1().isEmpty()) {
                            JSONArray banner = jsonObject.optJSONObject("data").optJSONArray("banner");
                            if (banner != null) {
                                if (banner.length() > 0) {
                                    for (int i = 0; i < banner.length(); i++) {
                                        JSONObject item = banner.optJSONObject(i);
                                        list3.add(toObj(i, item.optString("pic"), item.optString("url")));
                                    }
                                }
                            }
                        }

                        // Looked up on the worker thread with the cat0Id just set, so the category
                        // fragment gets the children of the selected tab.
                        List<XIanxiaDian.DataBean.mtType.ChildBean> childs = getChilds();
                        List<XIanxiaDian.DataBean.mtRegions> mt_regions = dataBean.getMt_regions();
                        // A detached fragment drops the response, since no activity is left to
                        // post to.
                        if (getActivity() == null) return;

                        getActivity().runOnUiThread(() -> {
                            if (topAdapter.getAllData1().isEmpty()) {
                                topAdapter.addAll(list3);
                                topAdapter.notifyDataSetChanged();
                            }

                            if (adapterLv1.getAllData1().isEmpty()) {
                                adapterLv1.addAll(list1);
                                adapterLv1.notifyDataSetChanged();
                            }
                            // The four filter tabs always start closed; the category, region and
                            // smart-sort handlers rewrite the labels of entries 0, 1 and 2, and
                            // the deal filter rewrites entry 3.
                            if (adapterLv2.getAllData1().isEmpty()) {
                                adapterLv2.add(toObj("全部分类", false));
                                adapterLv2.add(toObj("附近", false));
                                adapterLv2.add(toObj("智能排序", false));
                                adapterLv2.add(toObj("筛选", false));
                                adapterLv2.notifyDataSetChanged();
                            }

                            try {
                                // On first build each fragment gets its data as JSON and a
                                // "postTag" matching one of the subscriber tags below; an
                                // offscreen limit of 4 keeps all four alive. On later responses
                                // each existing fragment gets the new children and regions
                                // instead.
                                if (fragments.size() == 0) {
                                    FilterType1Fragment f1 = new FilterType1Fragment();
                                    if (childs != null) {
                                        Bundle data = new Bundle();
                                        data.putString("data", new Gson().toJson(childs));
                                        data.putString("postTag", "filter_type_mt");
                                        f1.setArguments(data);
                                    }

                                    FilterType2Fragment f2 = new FilterType2Fragment();
                                    if (mt_regions != null) {
                                        Bundle data2 = new Bundle();
                                        data2.putString("data", new Gson().toJson(mt_regions));
                                        data2.putString("postTag", "filter_region_mt");
                                        f2.setArguments(data2);
                                    }

                                    FilterType3Fragment f3 = new FilterType3Fragment();
                                    Bundle data2 = new Bundle();
                                    data2.putString("postTag", "filter_smart_mt");
                                    f3.setArguments(data2);

                                    FilterType4Fragment f4 = new FilterType4Fragment();
                                    Bundle data2_ = new Bundle();
                                    data2_.putString("postTag", "filter_type4_mt");
                                    f4.setArguments(data2_);

                                    fragments.add(f1);
                                    fragments.add(f2);
                                    fragments.add(f3);
                                    fragments.add(f4);
                                    String[] title = {"全部分类", "附近", "智能排序", "筛选"};
                                    vPagerAdapter2 adapter_p = new vPagerAdapter2(getChildFragmentManager());
                                    adapter_p.setFragmentList(fragments);
                                    adapter_p.setTitles(title);
                                    vpFilter.setAdapter(adapter_p);
                                    vpFilter.setOffscreenPageLimit(4);
                                } else {
                                    ((FilterType1Fragment) fragments.get(0)).onRefreshData(new JSONArray(childs == null ? "[]" : new Gson().toJson(childs)));
                                    ((FilterType2Fragment) fragments.get(1)).onRefreshData(new JSONArray(new Gson().toJson(mt_regions)));
                                    ((FilterType3Fragment) fragments.get(2)).onRefreshData();
                                    ((FilterType4Fragment) fragments.get(3)).onRefreshData();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // The tab and filter setup above runs even for a stale response; only
                            // its shop rows are discarded, and it skips onFinishRefresh, leaving
                            // the newer request to stop the spinners.
                            if (seq != requestSeq) return;
                            if (shop2List.isEmpty()) {
                                adapter2.stopMore();
                            } else {
                                adapter2.addAll(shop2List);
                                adapter2.notifyDataSetChanged();
                            }
                            onFinishRefresh();
                        });
                    } else {
                        onFinishRefresh();
                        clearData();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    onFinishRefresh();
                    clearData();
                }
            } else {
                onFinishRefresh();
            }
        }).start();
    }


    //清空页面
    private void clearData() {
        // Runs on the worker thread, so the fragment may already be detached.
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(() -> {
            adapter2.clear();
            adapter2.notifyDataSetChanged();

            adapterLv1.clear();
            adapterLv1.notifyDataSetChanged();

            adapterLv2.clear();
            adapterLv2.notifyDataSetChanged();

            vLv2Filter.setVisibility(View.GONE);
        });
    }


    /**
     * Matches cat0Id against each type's cid as text, e.g. cat0Id "12" matches cid 12; returns
     * null when no type matches.
     */
    private List<XIanxiaDian.DataBean.mtType.ChildBean> getChilds() {
        List<XIanxiaDian.DataBean.mtType> mt_type = dataBean.getMt_type();
        for (XIanxiaDian.DataBean.mtType item : mt_type) {
            if (String.valueOf(item.getCid()).equals(cat0Id)) {
                return item.getChild();
            }
        }
        return null;
    }

    /**
     * Called from the worker thread, so both the progress dialog and the refresh indicator are
     * updated on the UI thread.
     */
    private void onFinishRefresh() {
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(() -> {
            MProgressDialog.dismissProgress();
            if (refreshLayout != null) {
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                }
            }
        });
    }

    /**
     * Restores the default filters and empties both tab rows so the next response rebuilds them.
     * cat0Id is not reset here, because that rebuild sets it to the first type.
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
     * pro_city_id is "province,city", e.g. "50,5001" gives province "50" and city "5001". Without
     * a comma, arr2[1] throws after province_id is set, so city_id keeps its old value.
     */
    private void setAreaName(String add, String pro_city_id) {
        try {
            tvArea.setText(add);
            String[] arr2 = pro_city_id.split(",");
            province_id = arr2[0];
            city_id = arr2[1];
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.search_xxd, R.id.tv_area, R.id.tv_address, R.id.back, R.id.vLv2Filter, R.id.zding})
    public void onViewClicked(View view) {
        // Every listed click closes the keyboard before acting.
        KeyBoardUtil.closeKeybord(meditText, mContext);
        switch (view.getId()) {
            // Search reloads page 1 with whatever keyword is in the box.
            case R.id.search_xxd:
                MProgressDialog.showProgress(getActivity());
                initPage1Data();
                break;
            case R.id.vLv2Filter:
                vLv2Filter.setVisibility(View.GONE);
                try {
                    for (JSONObject object : adapterLv2.getAllData1()) {
                        object.putOpt("k1", false);
                    }
                    adapterLv2.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.back:
                getActivity().finish();
                break;
            case R.id.tv_area:
                // Shows the area picker that init set up.
                AreaUtils.getInstance().show();
                break;
            case R.id.tv_address:
                // Opens Activity4 with index 7 and the current area name.
                Intent intent = new Intent(getActivity(), Activity4.class);
                intent.putExtra("index", 7);
                intent.putExtra("AREA_NAME", tvArea.getText().toString());
                startActivity(intent);
                break;
            case R.id.zding:
                // Resetting the counter with the jump keeps the button hidden until another 2000
                // of scrolling.
                ScrollUnm = 0;
                recyclerView.scrollToPosition(0);
                break;
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in init so no handler runs after the views are gone.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Category choice: its "cname" becomes the label of tab 0 and its "cid" becomes cat1Ids before
     * page 1 reloads.
     */
    @Subscriber(tag = "filter_type_mt")
    public void event5(JSONObject object) {
        vLv2Filter.setVisibility(View.GONE);
        try {
            JSONObject jsonObject = adapterLv2.getAllData1().get(0);
            jsonObject.putOpt("k0", object.optString("cname"));
            jsonObject.putOpt("k1", false);
            adapterLv2.notifyItemChanged(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        cat1Ids = object.optString("cid");
        MProgressDialog.showProgress(getActivity());
        initPage1Data();
    }

    /**
     * Two payload shapes arrive here. One with "k0" is a distance option: "1km", "3km" and "5km"
     * map to meters and anything else clears radii. Otherwise it is a region with "regionId" and
     * "regionName". Picking a distance leaves regionId alone and picking a region leaves radii
     * alone, so both can be sent together.
     */
    @Subscriber(tag = "filter_region_mt")
    public void event6(JSONObject object) {
        vLv2Filter.setVisibility(View.GONE);
        String name;
        if (object.has("k0")) {
            name = object.optString("k0");
            switch (name) {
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
            regionId = object.optString("regionId");
            name = object.optString("regionName");
        }
        try {
            JSONObject jsonObject = adapterLv2.getAllData1().get(1);
            jsonObject.putOpt("k0", name);
            jsonObject.putOpt("k1", false);
            adapterLv2.notifyItemChanged(1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        MProgressDialog.showProgress(getActivity());
        initPage1Data();
    }

    /**
     * In this payload "k0" is the sort code and "k1" the label shown on tab 2, the reverse of how
     * the tab objects use those keys.
     */
    @Subscriber(tag = "filter_smart_mt")
    public void event8(JSONObject object) {
        vLv2Filter.setVisibility(View.GONE);
        try {
            JSONObject jsonObject = adapterLv2.getAllData1().get(2);
            jsonObject.putOpt("k0", object.optString("k1"));
            jsonObject.putOpt("k1", false);
            adapterLv2.notifyItemChanged(2);
        } catch (Exception e) {
            e.printStackTrace();
        }
        sortType = object.optString("k0");

        MProgressDialog.showProgress(getActivity());
        initPage1Data();
    }


    /**
     * Keyword "1,0" gives dealType "1" and "0,2" gives "2", each with its own label on tab 3; any
     * other keyword clears the deal filter.
     */
    @Subscriber(tag = "filter_type4_mt")
    public void event7(String keyword) {
        vLv2Filter.setVisibility(View.GONE);
        try {
            if (keyword.equals("1,0")) {
                dealType = "1";
            } else if (keyword.equals("0,2")) {
                dealType = "2";
            } else {
                dealType = "";
            }
            try {
                JSONObject jsonObject = adapterLv2.getAllData1().get(3);
                switch (dealType) {
                    case "1":
                        jsonObject.putOpt("k0", "优惠套餐");
                        break;
                    case "2":
                        jsonObject.putOpt("k0", "代金券");
                        break;
                    // Clearing the deal type resets all four tab labels and empties cat1Ids, regionId,
                    // radii and sortType, so sortType becomes "" rather than its initial "1".
                    default:
                        jsonObject.putOpt("k0", "筛选");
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
                jsonObject.putOpt("k1", false);
                adapterLv2.notifyItemChanged(3);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        MProgressDialog.showProgress(getActivity());
        initPage1Data();
    }


    //修改地址
    @Subscriber(tag = "AREA_NAME")
    public void updateArea(MessageWrap event) {
        // A non-empty area name takes the province and city ids saved under "AREA_CODE" and resets
        // the filters; page 1 reloads either way.
        if (event.message.length() > 0) {
            setAreaName(event.message, SpUtils.getInfo(mContext, "AREA_CODE"));
            initLv();
        }
        MProgressDialog.showProgress(getActivity());
        initPage1Data();
    }

    //收到定位事件
    @Subscriber(tag = "MY_ADDRESS")
    public void myAddress(LocationMy event) {
        // A new location replaces the coordinates and address label, then reloads page 1 so
        // distances use them.
        lat = String.valueOf(event.getLatitude());
        lon = String.valueOf(event.getLongitude());
        tvAddress.setText(event.getTitle());
        MProgressDialog.showProgress(getActivity());
        initPage1Data();
    }
}
