/*
 * Shows a paged list of shops for the chosen area, with a header holding a banner, a category
 * pager and three sort tabs. getData builds the query from the shared fields type, type_id, page,
 * the search text and the area name, then takes one of two paths. If businesstypeid is "0" it
 * posts the request directly; otherwise it goes through the presenter, which answers in showData.
 * Both paths end in upDataUI. Sort tabs, search, the area picker, pull-to-refresh and category
 * taps all reload through refreshData. Tapping a shop or banner first posts a detail request and
 * opens the detail screen only when the reply code is 200.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.makeramen.roundedimageview.RoundedImageView;
import com.maning.mndialoglibrary.MProgressDialog;
import com.jaldeza.cqcom.Base.BaseActivity2;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.custome.MyRvViewPager;
import com.jaldeza.cqcom.di.component.DaggerXianXiaDianSecondComponent;
import com.jaldeza.cqcom.di.module.XianXiaDianSecondModule;
import com.jaldeza.cqcom.mvp.adapter.ShopGoodsListAdapter2;
import com.jaldeza.cqcom.mvp.contract.XianXiaDianSecondContract;
import com.jaldeza.cqcom.mvp.holder.BannerImageLoader;
import com.jaldeza.cqcom.mvp.model.entry.City;
import com.jaldeza.cqcom.mvp.model.entry.MessageWrap;
import com.jaldeza.cqcom.mvp.model.entry.XIanxiaDian;
import com.jaldeza.cqcom.mvp.presenter.XianXiaDianSecondPresenter;
import com.jaldeza.cqcom.network.OkHttpClientUtils;
import com.jaldeza.cqcom.utils.AreaUtils;
import com.jaldeza.cqcom.utils.GlideUtils;
import com.jaldeza.cqcom.utils.IntentUtils;
import com.jaldeza.cqcom.utils.RunUIWorkUtils;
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
import java.util.Objects;

import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class XianXiaDianSecondActivity extends BaseActivity2<XianXiaDianSecondPresenter> implements XianXiaDianSecondContract.View {
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.meditText)
    EditText mMeditText;
    @BindView(R.id.recyclerView)
    EasyRecyclerView mRecyclerView;
    @BindView(R.id.zding)
    ImageView mZding;
    private ShopGoodsListAdapter2 adapter;
    /**
     * Sort mode sent as "type": the header tabs set "1", "2" or "3", and a category tap resets it
     * to "1".
     */
    private String type = "1";
    /**
     * Page number starting at 1; refreshData resets it and load-more increments it before each
     * getData.
     */
    private int page = 1;
    /**
     * Category id taken from the header pager through the handler; it stays empty until a category
     * is tapped and is only sent on the presenter path.
     */
    private String type_id = "";
    /**
     * Running sum of vertical scroll deltas that decides whether the back-to-top button shows;
     * tapping that button resets it to 0.
     */
    private int ScrollUnm;
    /**
     * Latest parsed response; banner clicks index into its banner list, so it must match what the
     * banner shows.
     */
    private XIanxiaDian.DataBean mDataBean;
    private Banner mBanner;
    /**
     * Lets only the first response that reaches upDataUI fill the banner; later pages and
     * refreshes leave the banner images as they are.
     */
    private boolean isFirst = true;
    private MyRvViewPager mrvPager;
    /**
     * Read from the intent; the value "0" selects the direct request path, which uses a page size
     * of 15 instead of 20.
     */
    private String businesstypeid="";
    //商户类型id businesstypeid
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Dagger injects the presenter here, and this must happen before getData uses mPresenter
        // on the non-"0" path.
        DaggerXianXiaDianSecondComponent
                .builder()
                .appComponent(appComponent)
                .xianXiaDianSecondModule(new XianXiaDianSecondModule(this))
                .build()
                .inject(this);
    }

    @OnClick(R.id.backaaa)
    public void backaaa(ImageView view) {
        finish();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_xian_xia_dian_second;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Registration lets event3 receive "go_goods2" messages; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mTvName.setText(SpUtils.getInfo(XianXiaDianSecondActivity.this, "AREA_NAME"));
        int dividerColor = getResources().getColor(R.color.backound_color2);
        DividerDecoration dividerDecoration = new DividerDecoration(dividerColor, 0, 0, 0);
             // Must be read before the refreshData call at the end of initData, because getData
             // branches on this value.
             businesstypeid= StringFormat.notNull(getIntent().getStringExtra("businesstypeid"));
        dividerDecoration.setDrawLastItem(false);
        mRecyclerView.addItemDecoration(dividerDecoration);//分割线
        adapter = new ShopGoodsListAdapter2(getContext());
        mRecyclerView.setAdapterWithProgress(adapter);
        adapter.setNoMore(R.layout.view_nomore);
        adapter.setError(R.layout.view_error);
        adapter.setOnItemClickListener(position -> {
            XIanxiaDian.DataBean.ShopListBean bean = adapter.getAllData().get(position);
            // Shops whose open_status is not "1" are handed to IntentUtils with that status
            // instead of fetching shop details.
            if (!bean.getOpen_status().equals("1")) {
                IntentUtils.IntentShopType(XianXiaDianSecondActivity.this, bean.getOpen_status());
                return;
            }
            goShop(bean.getShopid());
        });
        mZding.setOnClickListener(v -> {
            ScrollUnm = 0;
            mRecyclerView.getRecyclerView().scrollToPosition(0);
        });
        mRecyclerView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Worked example: scrolling down 1200 and then 900 gives 2100, so the button
                // shows; scrolling back up 200 gives 1900, so it hides again.
                ScrollUnm += dy;
                if (ScrollUnm < 2000) {
                    mZding.setVisibility(View.GONE);
                } else {
                    mZding.setVisibility(View.VISIBLE);
                }
            }
        });
        // The header view is built lazily by the adapter, so mrvPager and mBanner stay null until
        // onCreateView runs; upDataUI checks mrvPager for null for this reason.
        adapter.addHeader(new RecyclerArrayAdapter.ItemView() {
            @Override
            public View onCreateView(ViewGroup parent) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_xianxiadian2, null);
                mrvPager = view.findViewById(R.id.mrvPager);
                // The pager reports category taps by sending a message with what 9876 to this
                // activity's handler.
                mrvPager.setHandler(handler);
                TextView zonghe = view.findViewById(R.id.zonghe);
                TextView xiaoliang = view.findViewById(R.id.xiaoliang);
                TextView quanhou = view.findViewById(R.id.quanhou);
                // Each tab colors itself with the theme color, turns the other two black, sets its
                // sort mode and reloads from page 1.
                zonghe.setOnClickListener(v -> {
                    zonghe.setTextColor(getResources().getColor(R.color.theme_color));
                    quanhou.setTextColor(getResources().getColor(R.color.black));
                    xiaoliang.setTextColor(getResources().getColor(R.color.black));
                    type = "1";
                    refreshData();
                });
                xiaoliang.setOnClickListener(v -> {
                    zonghe.setTextColor(getResources().getColor(R.color.black));
                    quanhou.setTextColor(getResources().getColor(R.color.black));
                    xiaoliang.setTextColor(getResources().getColor(R.color.theme_color));
                    type = "2";
                    refreshData();
                });
                quanhou.setOnClickListener(v -> {
                    zonghe.setTextColor(getResources().getColor(R.color.black));
                    quanhou.setTextColor(getResources().getColor(R.color.theme_color));
                    xiaoliang.setTextColor(getResources().getColor(R.color.black));
                    type = "3";
                    refreshData();
                });
                mBanner = view.findViewById(R.id.banner);
                initBanner();
                return view;
            }

            @Override
            public void onBindView(View headerView) {

            }
        });
        // Load-more asks for the next page; upDataUI calls stopMore once a short page arrives,
        // which ends these calls.
        adapter.setMore(R.layout.view_more, () -> {
            page++;
            getData();
        });
        mRecyclerView.setRefreshListener(this::refreshData);
        // The picker callback builds the area code from the city id and the id of its first
        // level-2 entry, and the name from the first level-3 entry. It saves both, broadcasts the
        // name under tag "AREA_NAME" and reloads, because mTvName's text is sent as cityname.
        AreaUtils.getInstance().type(0).initArea(XianXiaDianSecondActivity.this, (Object item) -> {
            City city = (City) item;
            String codeStr = city.getId() + "," + city.getLevel2().get(0).getId();
            String area_name3 = city.getLevel2().get(0).getLevel3().get(0).getPickerViewText();
            mTvName.setText(area_name3);
            SpUtils.putInfo(XianXiaDianSecondActivity.this, "AREA_NAME", area_name3);
            SpUtils.putInfo(XianXiaDianSecondActivity.this, "AREA_CODE", codeStr);
            EventBus.getDefault().post(MessageWrap.getInstance(area_name3), "AREA_NAME");
            refreshData();
        });

        mTvName.setOnClickListener(v -> {
            AreaUtils.getInstance().show();
        });
        // Both request paths and goShop send lon and lat, so they are read before the first
        // refreshData.
        lon = getIntent().getStringExtra("lon");
        lat = getIntent().getStringExtra("lat");
        refreshData();
    }

    private void refreshData() {
        // The list is cleared and page reset before getData, so the new query starts at page 1 and
        // its results are not appended to the old ones.
        adapter.clear();
        adapter.notifyDataSetChanged();
        page = 1;
        getData();
    }

    private void getData() {
        if (businesstypeid.equals("0")){
            Map map = new HashMap<>();
            map.put("action", "distribution_shop_list");
            map.put("lon",lon);
            map.put("lat",lat);
            map.put("page", page + "");
            // A page size of 15 matches the 15-item threshold in upDataUI that stops load-more on
            // this path.
            map.put("pagesize", 15+"");
            map.put("keyword", mMeditText.getText().toString());
            map.put("type", type);
            map.put("cityname", mTvName.getText().toString());
            OkHttpClientUtils.postKeyValuePairAsync2(this, "http://shop-api.example/open/api/index.php", map, new OkHttpClientUtils.WebBack() {
                @Override
                public void getBack(Object result) {
                    // A result of "0" shows nothing. Any other result is a JSONObject whose "data"
                    // field is parsed into mDataBean. upDataUI changes views, so it is run through
                    // runOnUiThread.
                    if (!result.equals("0")) {
                        JSONObject obj = (JSONObject) result;
                        Gson gson = new Gson();
                        mDataBean = gson.fromJson(obj.optString("data"), XIanxiaDian.DataBean.class);
                        runOnUiThread(() ->
                                upDataUI()
                        );
                    }

                }
            });
        }else {
            // requireNonNull throws if the presenter was not injected. The presenter's reply
            // arrives in showData.
            Objects.requireNonNull(mPresenter).getGoodData(page, type, mTvName.getText().toString(), mMeditText.getText().toString(),businesstypeid, type_id,lon,lat);
        }
    }


    @OnClick(R.id.search_xxd)
    public void search(TextView view) {
        refreshData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Messages posted under tag "go_goods2" carry a goods id and open that goods detail through
     * goGoods.
     */
    @Subscriber(tag = "go_goods2")
    public void event3(MessageWrap mess) {
        goGoods(mess.message);
    }

    //banner------------------------  start ----
    private Handler handler = new Handler(message -> {
        switch (message.what) {
            case 9876:
                XIanxiaDian.DataBean.ShopTypeBean typeBean = (XIanxiaDian.DataBean.ShopTypeBean) message.obj;
                event1(typeBean.getBusinesstypeid());
                break;
        }
        return true;
    });

    private void initBanner() {
        mBanner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);//设置样式
        mBanner.setImageLoader(new BannerImageLoader());
        mBanner.setBannerAnimation(Transformer.Default);
        mBanner.setImageRound(ArmsUtils.dip2px(getContext(), 8));
        mBanner.isAutoPlay(true);
        mBanner.setDelayTime(1500);
        mBanner.setIndicatorGravity(BannerConfig.CENTER);
        // Banner type "1" opens a shop and "2" opens a goods item, both using shopid_url; other
        // types do nothing, and a null type goes through notNull before the switch.
        mBanner.setOnBannerListener(position -> {
            XIanxiaDian.DataBean.BannerBean bean = mDataBean.getBanner().get(position);
            switch (StringFormat.notNull(bean.getType())) {
                case "1":
                    goShop(bean.getShopid_url());
                    break;
                case "2"://商品
                    goGoods(bean.getShopid_url());
                    break;
            }
        });
        mBanner.setVisibility(View.VISIBLE);
    }

    /**
     * Posts shop_detail with the current lat and lon, and starts ShopDetailActivity2 only when the
     * reply's code is 200. Failures, other codes and parse exceptions leave the screen unchanged.
     */
    private void goShop(String shopid) {
        Map<String, String> map = new HashMap<>();
        map.put("action", "shop_detail");
        map.put("shopid", shopid);
        map.put("lat", lat);
        map.put("lon", lon);
        OkHttpClientUtils.postKeyValuePairAsync(this, "http://shop-api.example/open/api/shop.php", map, new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {

            }

            @Override
            public void onResponse(Response response) {
                try {
                    // The body is read once and parsed; a missing "code" field gives 0, so nothing
                    // opens.
                    if (new JSONObject(response.body().string()).optInt("code") == 200) {
                        Intent intent3 = new Intent(mActivity, ShopDetailActivity2.class);
                        intent3.putExtra("shopid", shopid);
                        startActivity(intent3);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, "");
    }

    private String lon = "";
    private String lat = "";

    /**
     * Works like goShop but posts goods_detail and starts GoodsDetailXxActivity2 with the id under
     * "id".
     */
    private void goGoods(String goodsid) {
        Map<String, String> map = new HashMap<>();
        map.put("action", "goods_detail");
        map.put("goodsid", goodsid);
        OkHttpClientUtils.postKeyValuePairAsync(this, "http://shop-api.example/open/api/shop.php", map, new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {

            }

            @Override
            public void onResponse(Response response) {
                try {
                    if (new JSONObject(response.body().string()).optInt("code") == 200) {
                        Intent intent3 = new Intent(mActivity, GoodsDetailXxActivity2.class);
                        intent3.putExtra("id", goodsid);
                        startActivity(intent3);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, "");
    }

    //点击行业
    private void event1(String businesstypeid) {
        // Choosing a category resets the sort mode to "1" and reloads from page 1 with the new
        // type_id.
        type_id = businesstypeid;
        type = "1";
        refreshData();
    }

    //banner------------------------  end ----
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }
    @Override
    public void showData(XIanxiaDian.DataBean bean, String code) {
        // The bean is stored even when the code is not "200"; in that case the list shows its
        // empty view. The progress dialog is dismissed either way.
        mDataBean = bean;
        if (code.equals("200")) {
            upDataUI();
        }else{
            if (mRecyclerView != null)
                mRecyclerView.showEmpty();
        }
        MProgressDialog.dismissProgress();
    }

    private void upDataUI() {
        // Only the first call fills the banner. The category pager is refreshed on every call, and
        // shops are appended to the list.
        if (isFirst) {
                mBanner.updateBannerStyle(1);
                mBanner.update(mDataBean.getBanner());
                isFirst = false;
        }

        if (mrvPager != null) {
            mrvPager.initData(mDataBean);
        }
        List<XIanxiaDian.DataBean.ShopListBean> list = mDataBean.getShop_list();
        if (list == null) {
            adapter.stopMore();
        } else {
            for (XIanxiaDian.DataBean.ShopListBean shopListBean : list) {
                // When both lat and lon are empty, every shop's distance is set to "0".
                if (lat.length() == 0 && lon.length() == 0) {
                    shopListBean.setDistance("0");
                }
            }

            // Worked example: on the direct path 12 shops is less than 15, so stopMore runs and
            // the 12 are still added. On the presenter path 20 shops is not less than 20, so
            // load-more stays on. A null list stops load-more without adding anything.
            if (list.size() < (businesstypeid.equals("0") ? 15 : 20))  adapter.stopMore();
            adapter.addAll(list);
        }
        if (mRecyclerView != null)
            mRecyclerView.showRecycler();
    }

    /**
     * Grid adapter for ShopTypeBean entries; each cell shows the type name and loads its picture
     * through GlideUtils.
     */
    public class GriviewAdapter extends RecyclerArrayAdapter<XIanxiaDian.DataBean.ShopTypeBean> {
        private Activity activity;
        public int mCheckedPosition = 0;

        public GriviewAdapter(Activity context) {
            super(context);
            activity = context;
        }

        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new GridListHolder(parent, activity);
        }

        public class GridListHolder extends BaseViewHolder<XIanxiaDian.DataBean.ShopTypeBean> {
            private Activity activity;
            RoundedImageView item_img;
            TextView item_tv;

            public GridListHolder(ViewGroup parent, Context context) {
                // Inflates the cell through the activity's layout inflater with no parent view.
                super(XianXiaDianSecondActivity.this.getLayoutInflater().inflate(R.layout.item_child_fragment_head_one, null));
                this.activity = (Activity) context;
                item_img = $(R.id.item_img);
                item_tv = $(R.id.item_tv);
            }

            @Override
            public void setData(XIanxiaDian.DataBean.ShopTypeBean bean) {
                item_tv.setText(bean.getBusiness_type_name());
               GlideUtils.getInstance().setImg(bean.getPic(),item_img);
            }

        }

    }


    @Override
    public void showMessage(String message) {
        // A null message throws before RunUIWorkUtils shows it.
        Preconditions.checkNotNull(message);
        RunUIWorkUtils.runShort(this,message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // A null intent throws before ArmsUtils starts it.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public Context getContext() {
        return this;
    }

}
