/*
 * Shows a paged list of nearby shops with a banner carousel, a promo pager and three sort tabs,
 * filtered by area, position, keyword, sort type and shop category. Filter changes (area picker,
 * address event, tab click, pager category message, search button, pull-to-refresh) all reload
 * through initPage1Data, which clears the list, resets the page to 1, bumps requestSeq and calls
 * getData. getData posts the filters from a worker thread and appends the parsed shops on the UI
 * thread, dropping responses whose sequence is stale. Banner taps and go_goods2 events open shop
 * or goods detail only after a detail request returns code 200.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.jess.arms.utils.ArmsUtils;
import com.maning.mndialoglibrary.MProgressDialog;
import com.jaldeza.cqcom.Base.BaseActivity;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.bean.LocationMy;
import com.jaldeza.cqcom.custome.MyRvViewPager;
import com.jaldeza.cqcom.custome.SpaceVerticalDecoration;
import com.jaldeza.cqcom.custome.VpSwipeRefreshLayout;
import com.jaldeza.cqcom.mvp.adapter.ShopGoodsListAdapter2;
import com.jaldeza.cqcom.mvp.adapter.TabAdapter;
import com.jaldeza.cqcom.mvp.holder.BannerImageLoader;
import com.jaldeza.cqcom.mvp.model.entry.City;
import com.jaldeza.cqcom.mvp.model.entry.MessageWrap;
import com.jaldeza.cqcom.mvp.model.entry.XIanxiaDian;
import com.jaldeza.cqcom.network.OkHttpClientUtils;
import com.jaldeza.cqcom.utils.AreaUtils;
import com.jaldeza.cqcom.utils.DensityUtil;
import com.jaldeza.cqcom.utils.IntentUtils;
import com.jaldeza.cqcom.utils.KeyBoardUtil;
import com.jaldeza.cqcom.utils.SpUtils;
import com.jaldeza.cqcom.utils.StringFormat;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class TakeawayActivity extends BaseActivity {

    @BindView(R.id.app_barlayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.area_name)
    TextView area_name;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.meditText)
    EditText meditText;
    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.mrvPager)
    MyRvViewPager mrvPager;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    VpSwipeRefreshLayout refreshLayout;
    @BindView(R.id.zding)
    ImageView mZding;
    @BindView(R.id.topTen_rv)
    RecyclerView rvRecommend;
    @BindView(R.id.rvShopType)
    RecyclerView rvShopType;
    private ShopGoodsListAdapter2 adapter;

    /**
     * Running sum of vertical scroll deltas since the last jump to top; the back-to-top button
     * shows once it reaches 2000 pixels and is zeroed when that button is tapped.
     */
    private int ScrollUnm;
    /**
     * Filters sent by getData: type is the 1-based index of the selected sort tab, starting at 1
     * for the first tab; lon and lat stay empty until set from the intent or an address event;
     * type_id is the category picked through the pager handler, empty until then.
     */
    private String type = "1", lon = "", lat = "", type_id = "";

    /**
     * Page number of the next request; initPage1Data resets it to 1 and the load-more callback
     * advances it.
     */
    private int page = 1;
    /**
     * Incremented by each initPage1Data call; getData captures it so that a response for an
     * earlier filter set is discarded on the UI thread. Load-more does not change it, so its
     * responses still apply.
     */
    private int requestSeq;
    /**
     * True until the first accepted response has filled the banner and the pager; later responses
     * only add shops.
     */
    private boolean isFirst = true;
    /**
     * Latest parsed response data; the banner click listener reads its banner list by position.
     */
    private XIanxiaDian.DataBean mDataBean;


    /**
     * Receives category picks from mrvPager: a message with what 9876 carries a ShopTypeBean whose
     * business type id becomes type_id before the list reloads. Other messages are consumed and
     * ignored.
     */
    private Handler handler = new Handler(msg -> {
        if (msg.what == 9876) {
            XIanxiaDian.DataBean.ShopTypeBean shopTypeBean = (XIanxiaDian.DataBean.ShopTypeBean) msg.obj;
            type_id = shopTypeBean.getBusinesstypeid();
            //更新
            initPage1Data();
        }
        return true;
    });

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Caps an address at 10 characters: a 14-character title becomes its first 10 characters plus
     * "...", while 10 or fewer pass unchanged.
     */
    private String initName(String address) {
        if (address.length() > 10) {
            return String.format("%s...", address.substring(0, 10));
        }

        return address;
    }

    /**
     * Handles addresses posted under MY_ADDRESS: shows the shortened title, stores the coordinates
     * as strings and reloads from page 1.
     */
    @Subscriber(tag = "MY_ADDRESS")
    public void myAddress(LocationMy myAddress) {
        tv_address.setText(initName(myAddress.getTitle()));
        lat = String.valueOf(myAddress.getLatitude());
        lon = String.valueOf(myAddress.getLongitude());
        //刷新商家列表
        initPage1Data();
    }

    /**
     * Opens goods detail for the id carried in the event's message.
     */
    @Subscriber(tag = "go_goods2")
    public void event3(MessageWrap warp) {
        goGoods(warp.message);
    }


    @Override
    protected void init() {
        // Pairs with the unregister in onDestroy.
        EventBus.getDefault().register(this);

        lon = StringFormat.notNull(getIntent().getStringExtra("lon"));
        lat = StringFormat.notNull(getIntent().getStringExtra("lat"));
        area_name.setText(StringFormat.notNull(getIntent().getStringExtra("areaName")));
        tv_address.setText(StringFormat.notNull(getIntent().getStringExtra("address")));
        //商圈选择
        AreaUtils.getInstance().type(0).initArea(this, item -> {
            City mCity = (City) item;
            // The picked City's id and its first level-2 child's id form the stored code, e.g. 50
            // and 5001 give "50,5001"; the label is the first level-3 entry under that child.
            String areaId = mCity.getId() + "," + mCity.getLevel2().get(0).getId();
            String areaName = mCity.getLevel2().get(0).getLevel3().get(0).getPickerViewText();
            area_name.setText(areaName);
            // Persists name and code, posts the name under the AREA_NAME tag and reloads, since
            // getData sends this label as cityname.
            SpUtils.putInfo(TakeawayActivity.this, "AREA_NAME", areaName);
            SpUtils.putInfo(TakeawayActivity.this, "AREA_CODE", areaId);
            //通知区域变更
            EventBus.getDefault().post(MessageWrap.getInstance(areaName), "AREA_NAME");
            initPage1Data();
        });
        //大广告位 轮播适配器
        mrvPager.setHandler(handler);
        //顶部完全展开时才允许下拉刷新
        appBarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            // verticalOffset is 0 when the bar is fully expanded and negative as it collapses.
            if (verticalOffset >= 0) {
                refreshLayout.setEnabled(true);
            } else {
                refreshLayout.setEnabled(false);
            }
        });
        //轮播图
        mBanner
                .setBannerStyle(BannerConfig.CIRCLE_INDICATOR)
                .setImageLoader(new BannerImageLoader())
                .setBannerAnimation(Transformer.Default)
                .setImageRound(ArmsUtils.dip2px(mContext, 8))
                .isAutoPlay(true)
                .setDelayTime(1500)
                .setIndicatorGravity(BannerConfig.CENTER)
                .setOnBannerListener(position -> {
                    // Maps the banner's type string to an action: "1" opens shop detail and "2"
                    // goods detail, both with shopid_url as the id, and "3" the about screen; any
                    // other value, including empty, does nothing.
                    XIanxiaDian.DataBean.BannerBean bannerBean = mDataBean.getBanner().get(position);
                    int type = -1;
                    String banner_type = StringFormat.notNull(bannerBean.getType());
                    switch (banner_type) {
                        case "1":
                            type = 0;
                            break;
                        case "2":
                            type = 1;
                            break;
                        case "3":
                            type = 2;
                            break;
                    }
                    switch (type) {
                        case 0:
                            goShop(bannerBean.getShopid_url());
                            break;
                        case 1:
                            goGoods(bannerBean.getShopid_url());
                            break;
                        case 2:
                            startActivity(new Intent(mContext, AboutActivity.class));
                            break;
                    }

                });
        mBanner.setVisibility(View.VISIBLE);
        //商家列表
        recyclerView.addItemDecoration(new SpaceVerticalDecoration(DensityUtil.dp2px(mContext, 10)));
        adapter = new ShopGoodsListAdapter2(mContext);
        recyclerView.setAdapter(adapter);
        adapter.setNoMore(R.layout.view_nomore);
        refreshLayout.setOnRefreshListener(this::initPage1Data);
        // Load-more advances page without clearing the list or changing requestSeq, so the next
        // page is appended to the current results.
        adapter.setMore(R.layout.view_more, () -> {
            page += 1;
            getData();
        });
        adapter.setOnItemClickListener(position -> {
            XIanxiaDian.DataBean.ShopListBean bean = adapter.getAllData().get(position);
            // A shop whose open_status is not "1" is handed to IntentUtils with that status
            // instead of being opened.
            if (!bean.getOpen_status().equals("1")) {
                IntentUtils.IntentShopType(this, bean.getOpen_status());
            } else {
                goShop(bean.getShopid());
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
                // dy is positive when scrolling down and negative when scrolling up, so the sum
                // tracks net distance.
                ScrollUnm += dy;
                if (ScrollUnm < 2000) {
                    mZding.setVisibility(View.GONE);
                } else {
                    mZding.setVisibility(View.VISIBLE);
                }
            }
        });
        //顶部查询筛选
        TabAdapter adapter2 = new TabAdapter(mContext);
        rvShopType.setAdapter(adapter2);
        // Each tab is a JSON object whose k1 flag marks selection; the first starts selected,
        // matching type = "1".
        adapter2.add(toObj("优省好店", 1));
        adapter2.add(toObj("销量", 0));
        adapter2.add(toObj("距离", 0));
        adapter2.setOnItemClickListener(position -> {
            // A tap sets that tab's k1 to 1, clears the others, and sets i to its 1-based index,
            // e.g. the third tab gives type "3". Tapping the already selected tab hits continue,
            // leaving i at -1 so nothing reloads.
            int i = -1;
            for (int j = 0; j < adapter2.getAllData1().size(); j++) {
                JSONObject jsonObject = adapter2.getAllData1().get(j);
                try {
                    if (position == j) {
                        if (jsonObject.optInt("k1") == 1)
                            continue;
                        i = j + 1;
                        jsonObject.putOpt("k1", 1);
                    } else {
                        jsonObject.putOpt("k1", 0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (i != -1) {
                adapter2.notifyDataSetChanged();
                // Collapses the header so the list is in view, then reloads from page 1 with the
                // new sort type.
                appBarLayout.setExpanded(false, true);
                type = String.valueOf(i);
                MProgressDialog.showProgress(TakeawayActivity.this);
                initPage1Data();
            }
        });
        //第一次获取数据
        refreshLayout.setRefreshing(true);
        initPage1Data();
    }

    /**
     * Sends nothing, shows a toast and stops the spinner when either label equals the fixed text
     * checked here. seq is captured before the thread starts so the UI-thread step can compare it
     * with requestSeq when the data arrives.
     */
    private void getData() {
        String areaName = area_name.getText().toString().trim();
        final int seq = requestSeq;
        if (areaName.equals("商家区域")) {
            showToast("请先选择商家区域");
            refreshLayout.setRefreshing(false);
            return;
        }
        if (tv_address.getText().toString().trim().equals("我的位置")) {
            showToast("请先设置我的位置");
            refreshLayout.setRefreshing(false);
            return;
        }
        //获取网络数据
        new Thread(() -> {
            // Values are read when the thread runs; pagesize 10 is also the threshold below which
            // paging stops.
            Map<String, String> map = new HashMap<>();
            map.put("lon", lon);
            map.put("lat", lat);
            map.put("page", "" + page);
            map.put("pagesize", "10");
            map.put("keyword", meditText.getText().toString().trim());
            map.put("type", type);
            map.put("cityname", areaName);
            map.put("type_id", type_id);
            String url = "http://api.shop.example/open/api/shopout.php";
            getDataFromService(map, url, false, jsonObjectStr -> {
                // A failure arrives as the string "onFailure"; only other results are parsed.
                if (!jsonObjectStr.equals("onFailure")) {
                    final JSONObject responseObj = (JSONObject) jsonObjectStr;
                    mDataBean = new Gson().fromJson(responseObj.optString("data"), XIanxiaDian.DataBean.class);
                    List<XIanxiaDian.DataBean.ShopListBean> shop_list = mDataBean.getShop_list();
                    // With no coordinates at all, every shop's distance is set to "0".
                    if (lat.length() == 0 && lon.length() == 0) {
                        if (shop_list != null) {
                            for (XIanxiaDian.DataBean.ShopListBean aa : shop_list) {
                                aa.setDistance("0");
                            }
                        }
                    }
                    runOnUiThread(() -> {
                        // A newer initPage1Data has run since this request, so its shops are
                        // dropped.
                        if (seq != requestSeq) return;
                        if (isFirst) {
                            if (mBanner != null) {
                                mBanner.updateBannerStyle(1);
                                mBanner.update(mDataBean.getBanner());
                            }

                            if (mrvPager != null && mDataBean != null) {
                                mrvPager.initData(mDataBean);
                            }
                            isFirst = false;
                        }
                        // A page with fewer than 10 shops, or none, counts as the last: 7 results
                        // stop load-more.
                        if (shop_list == null || shop_list.size() < 10) {
                            adapter.stopMore();
                        }
                        if (shop_list != null) {
                            adapter.addAll(shop_list);
                        }
                    });
                }
                // Runs for success, failure and stale responses alike, so the pull-to-refresh
                // spinner ends whenever the callback runs.
                runOnUiThread(() -> {
                    if (refreshLayout != null && refreshLayout.isRefreshing()) {
                        refreshLayout.setRefreshing(false);
                    }
                });
            });
        }).start();
    }

    @OnClick({R.id.back, R.id.area_name, R.id.search, R.id.zding, R.id.tv_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.area_name:
                AreaUtils.getInstance().show();
                break;
            case R.id.search:
                initPage1Data();
                break;
            case R.id.tv_address:
                setMyAddress();
                break;
            case R.id.zding:
                // Resets the scroll sum along with the jump, so the button stays hidden until
                // another 2000 pixels are scrolled.
                recyclerView.scrollToPosition(0);
                mZding.setVisibility(View.GONE);
                ScrollUnm = 0;
                break;

        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.a_takeaway;
    }

    @Override
    protected void onStop() {
        super.onStop();
        Glide.with(mContext).resumeRequests();
    }

    /**
     * Every fresh query starts here: it empties the list, restarts at page 1 and increments
     * requestSeq before fetching, so in-flight responses for older filters are ignored.
     */
    private void initPage1Data() {
        adapter.clear();
        adapter.notifyDataSetChanged();
        page = 1;
        requestSeq++;
        getData();
    }

    /**
     * Opens Activity4 with index 7 and an AREA_NAME extra. When the address label equals the fixed
     * text checked here and the area label does not, the area label is passed and AREA_POS is
     * copied to ADDRESS_POS. Otherwise the area comes from the saved MY_ADDRESS JSON; if that
     * fails to parse, MY_ADDRESS and ADDRESS_POS are cleared and no area is sent.
     */
    private void setMyAddress() {
        KeyBoardUtil.closeKeybord(meditText, mContext);
        Intent intent = new Intent(this, Activity4.class);
        String tv1 = tv_address.getText().toString();
        String tv2 = area_name.getText().toString();
        if (tv1.equals("我的位置") && !tv2.equals("商家区域")) {
            intent.putExtra("AREA_NAME", tv2);
            SpUtils.putInfo(mContext, "ADDRESS_POS", SpUtils.getInfo(mContext, "AREA_POS"));
        } else {
            String jsonA = SpUtils.getInfo(mContext, "MY_ADDRESS");
            try {
                Gson gson = new Gson();
                intent.putExtra("AREA_NAME", gson.fromJson(jsonA, LocationMy.class).getArea());
            } catch (Exception e) {
                SpUtils.clearInfo(mContext, "MY_ADDRESS");
                SpUtils.clearInfo(mContext, "ADDRESS_POS");
            }
        }
        intent.putExtra("index", 7);
        startActivity(intent);
    }


    //商店详情
    private void goShop(String shopid) {
        // Requests shop_detail with the current coordinates and starts ShopDetailActivity2 only
        // when the response code is 200; failures and other codes leave the screen as is.
        Map<String, String> map = new HashMap<>();
        map.put("action", "shop_detail");
        map.put("shopid", shopid);
        map.put("lat", lat);
        map.put("lon", lon);
        OkHttpClientUtils.postKeyValuePairAsync(mContext, "http://api.shop.example/open/api/shop.php", map, new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {

            }

            @Override
            public void onResponse(Response response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.body().string());
                    if (jsonObject.optInt("code") == 200) {
                        Intent intent = new Intent(mContext, ShopDetailActivity2.class);
                        intent.putExtra("shopid", shopid);
                        intent.putExtra("fromTakeaway", true);
                        startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, "");
    }
    //商品详情
    private void goGoods(String goodsid) {
        // Same pattern for goods_detail; on code 200 the detail screen also gets lat and lon as
        // they stand when the response arrives.
        Map<String, String> map = new HashMap<>();
        map.put("action", "goods_detail");
        map.put("goodsid", goodsid);
        OkHttpClientUtils.postKeyValuePairAsync(mContext, "http://api.shop.example/open/api/shop.php", map, new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {

            }

            @Override
            public void onResponse(Response response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.body().string());
                    if (jsonObject.optInt("code") == 200) {
                        Intent intent = new Intent(mContext, GoodsDetailXxActivity2.class);
                        intent.putExtra("id", goodsid);
                        intent.putExtra("fromTakeaway", true);
                        intent.putExtra("lat", lat);
                        intent.putExtra("lon", lon);
                        startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, "");
    }
}
