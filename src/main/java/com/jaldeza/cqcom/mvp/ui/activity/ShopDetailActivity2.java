/*
 * Shows one shop's detail page and keeps its shopping-cart bar in step with the server. init reads
 * the intent extras and the last known location, then getData fetches the shop record, and
 * showData2 fills the header, the banner, labels, the notice and a two-tab pager whose first tab
 * lists goods. The goods list is a takeaway or an ordinary one, chosen by the fromTakeaway extra.
 * getCar redraws the bottom cart bar, and every cart change (addCar, addCar2, clearCar) and
 * several EventBus subscribers run it again once the server answers. Network callbacks arrive off
 * the UI thread and switch back with runOnUiThread before touching views.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JZMediaManager;
import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

import com.bigkoo.convenientbanner.ConvenientBannerComm;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnPageChangeListener;
import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedImageView;
import com.maning.mndialoglibrary.MProgressDialog;
import com.jaldeza.cqcom.Base.BaseActivity;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.custome.AppBarStateChangeListener;
import com.jaldeza.cqcom.custome.FoldTextView;
import com.jaldeza.cqcom.custome.SpaceVerticalDecoration;
import com.jaldeza.cqcom.mvp.adapter.Label1Adapter;
import com.jaldeza.cqcom.mvp.adapter.SpecDatailListAdapter;
import com.jaldeza.cqcom.mvp.adapter.vPagerAdapter2;
import com.jaldeza.cqcom.mvp.model.entry.MessageWrap;
import com.jaldeza.cqcom.mvp.model.entry.ShopCar;
import com.jaldeza.cqcom.mvp.model.entry.ShopDetail;
import com.jaldeza.cqcom.mvp.ui.fragment.shop.ShopDetailGoodsListFragment;
import com.jaldeza.cqcom.mvp.ui.fragment.shop.ShopDetailInfoFragment;
import com.jaldeza.cqcom.mvp.ui.fragment.shop.ShopDetailTakeawayListFragment;
import com.jaldeza.cqcom.network.OkHttpClientUtils;
import com.jaldeza.cqcom.utils.AppErrorToastUtil;
import com.jaldeza.cqcom.utils.AppUtil;
import com.jaldeza.cqcom.utils.DialogUtils;
import com.jaldeza.cqcom.utils.GlideUtils;
import com.jaldeza.cqcom.utils.IntentUtils;
import com.jaldeza.cqcom.utils.OrderUtils;
import com.jaldeza.cqcom.utils.RunUIWorkUtils;
import com.jaldeza.cqcom.utils.StringFormat;
import com.jaldeza.cqcom.utils.ToastUtil;
import com.jaldeza.cqcom.view.NoScrollViewPager;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.zhaoxing.view.sharpview.SharpTextView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 店铺详情
 */
public class ShopDetailActivity2 extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.app_barlayout)
    AppBarLayout appBarlayout;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the collect and share items. The toolbar is installed as the support action bar
        // in init, so collect() and showData2 can later find the collect item through
        // toolbar.getMenu() and swap its icon.
        getMenuInflater().inflate(R.menu.menu_shop_detail_toolbar, menu);
        return true;
    }

    //检测用户是否登陆
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Both menu actions need a logged-in user. An empty token opens the expired-login flow
        // with request code 6666 and returns false, so neither collect nor share runs.
        if (getToken().length() == 0) {
            showToast("请先登录");
            IntentUtils.IntentExpiredWithRequestCode(ShopDetailActivity2.this, 6666);
            return false;
        }

        switch (item.getItemId()) {
            case R.id.collect:
                //收藏
                collect();
                break;
            case R.id.share:
                //分享
                if (null == shopDialog) {
                    getShareData();
                } else {
                    shopDialog.show();
                }
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @BindView(R.id.topView)
    LinearLayout topView;

    @BindView(R.id.convenientBanner2)
    ConvenientBannerComm convenientBanner2;

    @BindView(R.id.shop_img)
    RoundedImageView shopImg;

    @BindView(R.id.shop_name)
    TextView shopName;

    @BindView(R.id.shop_state)
    TextView shopState;

    @BindView(R.id.star)
    RatingBar star;

    @BindView(R.id.shop_time)
    TextView shopTime;

    @BindView(R.id.shop_address)
    TextView shopAddress;


    @BindView(R.id.rvLabel2)
    RecyclerView rvLabel2;

    @BindView(R.id.rvLabel1)
    RecyclerView rvLabel1;

    //公告
    @BindView(R.id.tongzhi)
    FoldTextView tongzhi;

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    @BindView(R.id.viewPager)
    NoScrollViewPager viewPager;

    @BindView(R.id.bottomView)
    FrameLayout bottomView;

    @BindView(R.id.itv)
    TextView itv;

    @BindView(R.id.production_publish_price2)
    TextView productionPublishPrice2;

    @BindView(R.id.price_remarks)
    TextView price_remarks;

    @BindView(R.id.pay_for_order)
    SharpTextView pay_for_order;

    /**
     * Key of the boolean intent extra that init reads into canFinish; the extra defaults to false
     * when absent.
     */
    private final String finish = "canFinish";
    private boolean canFinish;


    //店铺数据
    private ShopDetail.DataBean dataBean;
    /**
     * Taken from the "shopid" extra in init and sent with every shop and cart request, so it must
     * be set before getData runs.
     */
    private String shop_id;
    /**
     * Set once in init from the "fromTakeaway" extra. It picks goods_type 3 or 2 in every cart
     * request, the goods fragment type, whether the address and pay-for-order views show, and
     * whether a packaging-fee remark may appear.
     */
    private boolean isTakeaway;//是否外卖

    @Override
    protected int setLayoutId() {
        return R.layout.activity_shop_detail2;
    }

    @Override
    protected void init() {
        // The toolbar becomes the action bar here, before the menu is inflated; that is what lets
        // the collect icon be found through the toolbar later.
        setSupportActionBar(toolbar);
        /// 设置返回点击事件,关闭页面
        toolbar.setNavigationOnClickListener(v -> finish());
        toolbar.setTitleTextAppearance(mContext, R.style.toolbar_title);

        //AppBar开始滑动监听

        appBarlayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {

            // The title is dark only when the app bar is fully collapsed. Expanded and in-between
            // states use a transparent colour, so the title stays hidden while the banner is
            // visible.
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                int color;
                if (state == State.COLLAPSED) {
                    //折叠状态
                    color = getResources().getColor(R.color.c333333);
                } else {
                    //其他状态
                    color = getResources().getColor(R.color.transparent);
                }

                toolbar.setTitleTextColor(color);
            }
        });

        //是否外卖
        canFinish = getIntent().getBooleanExtra(finish, false);
        // Takeaway shops hide the address line and the pay-for-order button; every other shop
        // shows both.
        isTakeaway = getIntent().getBooleanExtra("fromTakeaway", false);
        if (isTakeaway) {
            shopAddress.setVisibility(View.GONE);
            pay_for_order.setVisibility(View.GONE);
        } else {
            shopAddress.setVisibility(View.VISIBLE);
            pay_for_order.setVisibility(View.VISIBLE);
        }

        // Registration must come before any event can arrive. onDestroy unregisters, so the cart
        // and tab subscribers below act only while this activity is alive.
        EventBus.getDefault().register(this);

        shop_id = getIntent().getStringExtra("shopid");
        //屏幕宽度的3/4设置给轮播图
        int width = getResources().getDisplayMetrics().widthPixels;
        // The banner is as wide as the screen and three quarters as tall; on a 1080-pixel-wide
        // screen it becomes 1080 by 810.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, width * 3 / 4);
        convenientBanner2.setLayoutParams(layoutParams);

        //获取当前的位置
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        //2.定义定位条件的对象
        Criteria criteria = new Criteria();
        //3.是否允许产生费用,false:不允许
        criteria.setCostAllowed(false);
        // Asks for a coarse, cost-free provider. getBestProvider with enabledOnly true gives null
        // when no provider is enabled, which skips the location step below.
        criteria.setAccuracy(Criteria.ACCURACY_COARSE);
        //4.获取最佳的定位提供器的名称 gps/network
        String providerName = locationManager.getBestProvider(criteria, true);
        // without a location permission the shop still loads, only without the distance
        if (providerName != null && (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
            //真正的获取当前的位置
            Location location = locationManager.getLastKnownLocation(providerName);
            // getLastKnownLocation gives null when no fix is cached. mLatitude and mLongitude then
            // stay 0.0, and getData sends "0.0" for both.
            if (location != null) {
                //经纬度
                mLatitude = location.getLatitude();
                mLongitude = location.getLongitude();
            }
        }

        // Runs after the location attempt so the request carries whatever coordinates were found.
        // The shop is fetched only this once, and the location is not refreshed later.
        getData();
    }

    @Override
    public void onBackPressed() {
        // When the video player handles back itself, for example to leave fullscreen, the activity
        // stays open.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();

        //进入后台时暂停播放视频
        try {
            // Pauses the shared JZMediaManager player when the page goes to the background. Any
            // exception is only logged, so onPause always completes.
            MediaPlayer mediaPlayer = JZMediaManager.instance().mediaPlayer;
            if (null != mediaPlayer) {
                mediaPlayer.pause();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onDestroy() {
        //关闭页面的时候，视频结束
        EventBus.getDefault().unregister(this);
        // Stops and releases the shared player when the page closes; a released MediaPlayer cannot
        // be started again.
        try {
            MediaPlayer mediaPlayer = JZMediaManager.instance().mediaPlayer;
            if (null != mediaPlayer) {
                mediaPlayer.stop();
                mediaPlayer.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onDestroy();
    }


    private void getShareData() {
        // The progress indicator shown here is dismissed on the UI thread after the dialog has
        // been built from the response.
        MProgressDialog.showProgress(this);
        Map<String, String> map = new HashMap<>();
        map.put("action", "share");
        map.put("shopid", shop_id);

        // getDataFromService hands the callback either the response JSONObject or the marker
        // string "onFailure". It is compared with equals first and cast to JSONObject only
        // afterwards.
        getDataFromService(map, "http://api.shop.example/open/api/shop.php", true, jsonObject -> {
            if (!jsonObject.equals("onFailure")) {
                // optJSONObject yields null when "data" is absent or not an object, and that value
                // goes to showShopShare as it is.
                JSONObject data = ((JSONObject) jsonObject).optJSONObject("data");
                runOnUiThread(() -> {
                    shopDialog = DialogUtils.showShopShare(ShopDetailActivity2.this, data);
                    MProgressDialog.dismissProgress();
                });
            }
        });
    }


    /**
     * Cached share dialog; null until the first successful share fetch.
     */
    private Dialog shopDialog;

    /**
     * Last known coordinates, or 0.0 when none were available; getData sends them as strings.
     */
    private double mLatitude;
    private double mLongitude;

    /**
     * Requests the shop record with the shop id and coordinates. On success it parses "data" into
     * dataBean and posts showData2 to the UI thread; on failure nothing is shown.
     */
    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("action", "shop_detail");
        map.put("shopid", shop_id);
        // String concatenation turns the double into text, so 29.56 becomes "29.56" and the
        // missing-location case becomes "0.0".
        map.put("lat", mLatitude + "");
        map.put("lon", mLongitude + "");

        getDataFromService(map, "http://api.shop.example/open/api/shop.php", true, jsonObject -> {
            if (!jsonObject.equals("onFailure")) {
                String dataStr = ((JSONObject) jsonObject).optString("data");

                // Gson parses on the callback thread; only the view work in showData2 is posted to
                // the UI thread.
                dataBean = new Gson().fromJson(dataStr, ShopDetail.DataBean.class);
                runOnUiThread(() -> {
                    showData2();
                });
            }
        });
    }

    /**
     * The cart bottom sheet. initDialog creates a new one each time, and getCar mirrors the totals
     * into it while it is showing.
     */
    private Dialog bottomDialog;
    /**
     * Adapter of the cart rows inside bottomDialog; addCar edits its rows by position after a
     * quantity change.
     */
    private SpecDatailListAdapter adaptertw;

    /**
     * Builds and shows a new cart sheet from a cart snapshot. It also stores the sheet's badge,
     * total and remark views in mItv2, mProduction_publish_price22 and price_remarks22, which
     * getCar updates later while the sheet is open.
     */
    public void initDialog(ShopCar.DataBean noV) {
        View dialogview = LayoutInflater.from(this).inflate(R.layout.activity_dlog_shop_detail, null);
        mItv2 = dialogview.findViewById(R.id.itv);
        mProduction_publish_price22 = dialogview.findViewById(R.id.production_publish_price2);
        price_remarks22 = dialogview.findViewById(R.id.price_remarks);
        // The item count is a string; exactly "0" hides the badge, and any other value is shown as
        // text.
        if ("0".equals(noV.getShopping_cart_goods_num())) {
            mItv2.setVisibility(View.GONE);
        } else {
            mItv2.setVisibility(View.VISIBLE);
            mItv2.setText(noV.getShopping_cart_goods_num());
        }
        //商品总价
        mProduction_publish_price22.setText(String.format("%s", noV.getShopping_cart_money()));

        //去结算
        dialogview.findViewById(R.id.imm_order).setOnClickListener(v -> {
            // Ignores taps that come too close together. Otherwise the sheet is closed and the
            // cart is fetched again before the order page opens.
            if (AppUtil.isFastClick()) return;
            bottomDialog.dismiss();
            ordersure();
        });

        RecyclerView recyclerView = dialogview.findViewById(R.id.recyclerView);

        bottomDialog = new Dialog(this, R.style.BottomDialog);
        bottomDialog.setCanceledOnTouchOutside(true);
        bottomDialog.setContentView(dialogview);
        //清空
        dialogview.findViewById(R.id.clear_ll).setOnClickListener(v -> {
            if (getToken().length() == 0) {
                IntentUtils.IntentExpiredWithRequestCode(mActivity, 1);
            } else {
                clearCar();
            }
        });
        //关闭
        dialogview.findViewById(R.id.close_img).setOnClickListener(v -> bottomDialog.dismiss());

        // Read only after setContentView: a view inflated with a null root has no layout params
        // until it is attached. The sheet takes the full screen width and 80% of the height, so a
        // 1920-pixel screen gives 1536 pixels.
        ViewGroup.LayoutParams params = dialogview.getLayoutParams();
        params.width = getResources().getDisplayMetrics().widthPixels;
        params.height = (int) (getResources().getDisplayMetrics().heightPixels * (0.8));
        dialogview.setLayoutParams(params);
        // Anchors the dialog window to the bottom of the screen so it behaves as a bottom sheet.
        Objects.requireNonNull(bottomDialog.getWindow()).setGravity(Gravity.BOTTOM);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new SpaceVerticalDecoration(8));
        //购物车商品
        adaptertw = new SpecDatailListAdapter(this);
        // The takeaway flag is set before the rows are added so the adapter has it when it binds
        // them.
        adaptertw.setTakeaway(isTakeaway);
        recyclerView.setAdapter(adaptertw);
        adaptertw.addAll(noV.getList());

        bottomDialog.show();
    }

    //去结算
    public void ordersure() {
        if (getToken().length() == 0) {
            IntentUtils.IntentExpiredWithRequestCode(mActivity, 1);
        } else {
            getCar2();
        }
    }

    //获取购物车商品并进入下单页
    public void getCar2() {
        Map<String, String> map2 = new HashMap<>();
        map2.put("shopid", shop_id);
        map2.put("token", getToken());
        map2.put("action", "my_shopping_cart");
        //3外卖,2其他
        if (isTakeaway) {
            map2.put("goods_type", "3");
        } else {
            map2.put("goods_type", "2");
        }
        OkHttpClientUtils.postKeyValuePairAsync(this, "http://api.shop.example/open/api/shoppingcart.php", map2, new com.squareup.okhttp.Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                runOnUiThread(() -> {
                    AppErrorToastUtil.showErrorMsg();
                });

            }

            @Override
            public void onResponse(Response response) {
                try {
                    final JSONObject ids = new JSONObject(response.body().string());
                    // The code is compared as a string here while getCar uses optInt. optString
                    // and optInt both convert, so a numeric 200 and the string "200" pass both
                    // checks.
                    if ("200".equals(ids.optString("code"))) {
                        runOnUiThread(() -> {

                            JSONObject data = ids.optJSONObject("data");
                            JSONArray array = data == null ? null : data.optJSONArray("list");
                            // With no data, or an empty or missing list, the user gets a toast and
                            // the order screen is not opened.
                            if (array == null || array.length() == 0) {
                                ToastUtil.showShort(mContext, "请先选择商品");
                                return;
                            }
                            JSONArray jsonArray = new JSONArray();

                            // Copies each row's specid and goods_num under the keys specid and
                            // num. Two units of spec 12 become [{"specid":"12","num":"2"}], passed
                            // as the string extra specid_num.
                            for (int i = 0; i < array.length(); i++) {
                                try {
                                    JSONObject object = new JSONObject();
                                    object.putOpt("specid", array.optJSONObject(i).optString("specid"));
                                    object.putOpt("num", array.optJSONObject(i).optString("goods_num"));
                                    jsonArray.put(object);
                                } catch (Exception ee) {
                                    ee.printStackTrace();
                                }
                            }

                            Intent intent = new Intent(mActivity, OrderSureActivity.class);
                            intent.putExtra("shopid", shop_id);
                            intent.putExtra("specid_num", jsonArray.toString());
                            intent.putExtra("fromTakeaway", isTakeaway);
                            startActivity(intent);

                        });
                    } else {
                        RunUIWorkUtils.runShort2(mActivity, ids);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, "defult");
    }

    /**
     * Opens the cart from the bottom bar. Type "1" lets getCar build the sheet, and only when the
     * cart has items.
     */
    public void shop_cart() {
        if (getToken().length() == 0) {
            IntentUtils.IntentExpiredWithRequestCode(mActivity, 1);
        } else {
            getCar("1");
        }
    }


    /**
     * Views inside the current cart sheet; null until initDialog first runs. getCar touches them
     * only while bottomDialog is showing.
     */
    private TextView mItv2;
    private TextView mProduction_publish_price22;
    private TextView price_remarks22;

    /**
     * 获取购物车
     *
     * @param type 1弹出窗口，2不弹出
     */
    public void getCar(String type) {
        // Skips the request when the bound badge view is null, since the callback would write to
        // it.
        if (itv == null) return;
        Map<String, String> map2 = new HashMap<>();
        map2.put("shopid", shop_id);
        map2.put("token", getToken());
        map2.put("action", "my_shopping_cart");
        //3外卖,2其他
        if (isTakeaway) {
            map2.put("goods_type", "3");
        } else {
            map2.put("goods_type", "2");
        }
        OkHttpClientUtils.postKeyValuePairAsync(this, "http://api.shop.example/open/api/shoppingcart.php", map2, new com.squareup.okhttp.Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                runOnUiThread(() -> {
                    MProgressDialog.dismissProgress();
                    AppErrorToastUtil.showErrorMsg();
                });

            }

            @Override
            public void onResponse(Response response) {
                try {
                    final JSONObject ids = new JSONObject(response.body().string());
                    if (ids.optInt("code") == 200) {
                        runOnUiThread(() -> {
                            try {
                                String data = ids.optString("data");
                                // An empty string or the literal "[]" in "data" means an empty
                                // cart and goes to the reset branch; any other text is parsed as a
                                // cart object.
                                if (!TextUtils.isEmpty(data) && !data.equals("[]")) {

                                    //购物车不为空
                                    ShopCar.DataBean shopCar = new Gson().fromJson(data, ShopCar.DataBean.class);

                                    //总共多少件商品
                                    String shopping_cart_goods_num = StringFormat.notNull(shopCar.getShopping_cart_goods_num());
                                    if ("0".equals(shopping_cart_goods_num)) {
                                        itv.setVisibility(View.GONE);
                                    } else {
                                        itv.setVisibility(View.VISIBLE);

                                        itv.setText(shopping_cart_goods_num);
                                    }
                                    //总共价格,包含包装费
                                    String shopping_cart_money = shopCar.getShopping_cart_money();
                                    productionPublishPrice2.setText(String.format("%s", shopping_cart_money));

                                    // A nonzero packaging fee becomes a remark; 2.0 gives
                                    // "包装费:2.0", while 0 leaves the remark empty.
                                    double shopping_cart_pack_money = shopCar.getShopping_cart_pack_money();
                                    String remark = "";
                                    if (shopping_cart_pack_money != 0) {
                                        remark = "包装费:" + shopping_cart_pack_money;
                                    }
                                    // The remark shows only for takeaway shops, even when a fee is
                                    // present.
                                    if (remark.length() > 0 && isTakeaway) {
                                        price_remarks.setText(remark);
                                        price_remarks.setVisibility(View.VISIBLE);
                                    } else {
                                        price_remarks.setVisibility(View.GONE);
                                    }


                                    List<ShopCar.DataBean.ListBean> list = shopCar.getList();
                                    // A new sheet is built only when the caller asked for a popup
                                    // ("1") and the cart has rows; opening an empty cart shows
                                    // nothing.
                                    if (null != list && !list.isEmpty()
                                            && "1".equals(type)) {
                                        initDialog(shopCar);
                                    }
                                    // Mirrors the badge, total and remark into an open sheet, so
                                    // quantity changes made inside it update both bars. Right
                                    // after initDialog this rewrites the same values.
                                    if (null != bottomDialog && bottomDialog.isShowing()) {
                                        if ("0".equals(shopCar.getShopping_cart_goods_num())) {
                                            mItv2.setVisibility(View.GONE);
                                        } else {
                                            mItv2.setVisibility(View.VISIBLE);
                                            mItv2.setText(shopCar.getShopping_cart_goods_num());
                                        }
                                        //商品总价
                                        mProduction_publish_price22.setText(String.format("%s", shopping_cart_money));

                                        if (remark.length() > 0 && isTakeaway) {
                                            price_remarks22.setText(remark);
                                            price_remarks22.setVisibility(View.VISIBLE);
                                        } else {
                                            price_remarks22.setVisibility(View.GONE);
                                        }
                                    }
                                } else {
                                    //购物车为空
                                    itv.setVisibility(View.GONE);
                                    // Empty cart: the badge is hidden, the total set to "0" and
                                    // the remark hidden, on the bar and in an open sheet.
                                    productionPublishPrice2.setText("0");
                                    price_remarks.setVisibility(View.GONE);
                                    if (null != bottomDialog && bottomDialog.isShowing()) {
                                        mItv2.setVisibility(View.GONE);
                                        mProduction_publish_price22.setText("0");
                                        price_remarks22.setVisibility(View.GONE);
                                    }
                                }
                            } catch (Exception ee) {
                                // Exceptions during this update, such as Gson failing on malformed
                                // data, are only logged and leave the views as they were.
                                ee.printStackTrace();
                            }
                        });
                    } else {
                        RunUIWorkUtils.runShort2(mActivity, ids);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, "defult");
    }

    //加入购物车
    @Subscriber(tag = "add1_to_cart_xxd")
    public void add1ToCartXxd(MessageWrap messageWrap) {
        if (getToken().length() == 0) {
            IntentUtils.IntentExpiredWithRequestCode(mActivity, 1);
        } else {
            addCar2(messageWrap.message);
        }
    }

    //加入或减少购物车
    @Subscriber(tag = "addN_to_cart_xxd")
    public void addNToCartXxd(MessageWrap messageWrap) {
        if (getToken().length() == 0) {
            IntentUtils.IntentExpiredWithRequestCode(mActivity, 1);
        } else {
            String message = messageWrap.message;
            if (message.contains(",")) {
                String[] split = message.split(",");
                addCar(split[0], split[1], Integer.parseInt(split[2]));
            }
        }
    }

    //修改购物车中商品的数量
    public void addCar(String skuid, final String num, int position) {
        HashMap<String, String> param = new HashMap<>();
        param.put("specid", skuid);
        param.put("goodsnum", num);
        param.put("token", getToken());
        param.put("action", "add_shopping_cart");
        //3外卖,2其他
        if (isTakeaway) {
            param.put("goods_type", "3");
        } else {
            param.put("goods_type", "2");
        }

        OkHttpClientUtils.postKeyValuePairAsync(mContext, "http://api.shop.example/open/api/shoppingcart.php", param, new com.squareup.okhttp.Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                runOnUiThread(() -> {
                    MProgressDialog.dismissProgress();
                    AppErrorToastUtil.showErrorMsg();
                });

            }

            @Override
            public void onResponse(Response response) {
                try {
                    final JSONObject ids = new JSONObject(response.body().string());
                    if ("200".equals(ids.optString("code"))) {
                        runOnUiThread(() -> {
                            // The row is touched only when a sheet adapter exists and position
                            // lies within its data.
                            if (null != adaptertw && position < adaptertw.getAllData1().size()) {
                                ShopCar.DataBean.ListBean bean = adaptertw.getAllData().get(position);
                                bean.setGoods_num(num);
                                adaptertw.notifyItemChanged(position);
                                // A quantity of "0" deletes the row. notifyDataSetChanged then
                                // rebinds all rows, because every later row moves up one position.
                                if (num.equals("0")) {//删除
                                    adaptertw.remove(position);
                                    adaptertw.notifyDataSetChanged();
                                }
                            }
                            // The totals are always refreshed, even when no sheet row was edited.
                            getCar("2");

                        });
                    } else {
                        RunUIWorkUtils.runShort2(mActivity, ids);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, "defult");
    }

    /**
     * Asks the server to delete the cart for the current goods_type, with type sent as "1". On
     * success it closes an open sheet, and getCar("2") then takes its empty-cart branch.
     */
    private void clearCar() {
        HashMap<String, String> param = new HashMap<>();
        param.put("type", "1");
        param.put("token", getToken());
        param.put("action", "del_shopping_cart");
        //3外卖,2其他
        if (isTakeaway) {
            param.put("goods_type", "3");
        } else {
            param.put("goods_type", "2");
        }
        OkHttpClientUtils.postKeyValuePairAsync(mContext, "http://api.shop.example/open/api/shoppingcart.php", param, new com.squareup.okhttp.Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                runOnUiThread(() -> {
                    MProgressDialog.dismissProgress();
                    AppErrorToastUtil.showErrorMsg();
                });

            }

            @Override
            public void onResponse(Response response) {
                try {
                    final JSONObject ids = new JSONObject(response.body().string());
                    if ("200".equals(ids.optString("code"))) {
                        runOnUiThread(() -> {
                            if (null != bottomDialog && bottomDialog.isShowing()) {
                                bottomDialog.dismiss();
                            }
                            getCar("2");

                        });
                    } else {
                        RunUIWorkUtils.runShort2(mActivity, ids);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, "defult");
    }


    //收藏
    private void collect() {
        if (getToken().length() == 0) {
            IntentUtils.IntentExpiredWithRequestCode(mActivity, 1);
        } else {
            collect(shop_id, "6");
        }
    }

    /**
     * Toggles the favourite on the server. Type "11" is sent as shop_type "1", and any other type
     * goes through unchanged. The icon turns on only when msg is exactly the add-success text, so
     * any other message, errors included, shows the off icon.
     */
    private void collect(String shop_id, String type) {
        MProgressDialog.showProgress(mActivity);
        Map<String, String> map = new HashMap<>();
        map.put("shop_goods_id", shop_id);
        map.put("type", "1");
        if ("11".equals(type)) {
            map.put("shop_type", "1");
        } else {
            map.put("shop_type", type);
        }
        map.put("action", "add_remove_star");

        getDataFromService(map, "http://api.shop.example/open/api/my.php", true, jsonObject -> {
            if (!jsonObject.equals("onFailure")) {
                JSONObject jsonObject1 = (JSONObject) jsonObject;
                String msg = jsonObject1.optString("msg");
                showToast(msg);
                runOnUiThread(() -> {
                    MProgressDialog.dismissProgress();
                    MenuItem item = toolbar.getMenu().findItem(R.id.collect);
                    if (null != item) {
                        if ("添加收藏成功".equals(msg)) {
                            item.setIcon(R.mipmap.icon_collect_on);
                        } else {
                            item.setIcon(R.mipmap.icon_collect_off);
                        }
                    }
                });
            }
        });
    }


    /**
     * Banner items in display order: the video first when present, then the environment pictures.
     * Each holds type (0 video, 1 image), url, url_face and canPlay, and its index equals the
     * banner position used by the page and click listeners.
     */
    private List<JSONObject> objectList = new ArrayList<>();

    /**
     * Fills the page from dataBean on the UI thread. It returns early if the views are unbound or
     * no shop data exists.
     */
    public void showData2() {
        if (null == toolbar) return;

        //店铺名称
        if (null == dataBean) return;
        toolbar.setTitle(StringFormat.notNull(dataBean.getShop_name()));


        // Cleared first so a repeated call does not duplicate banner items.
        objectList.clear();

        // A non-empty video URL adds one item at position 0. With a video and three pictures, the
        // pictures sit at positions 1 to 3.
        String video = StringFormat.notNull(dataBean.getVideo());
        if (video.length() != 0) {
            try {
                JSONObject object = new JSONObject();
                object.putOpt("type", 0);
                object.putOpt("url", video);
                object.putOpt("url_face", dataBean.getFace_pic());
                object.putOpt("canPlay", false);
                objectList.add(object);
            } catch (JSONException ee) {
                ee.printStackTrace();
            }

        }

        //环境图
        List<String> urls = new ArrayList<>();
        // Each picture is added to both objectList and urls, so urls holds only images for the
        // big-image viewer.
        List<String> env_pic = dataBean.getEnv_pic();
        if (env_pic != null) {
            for (String url : env_pic) {
                try {
                    JSONObject object = new JSONObject();
                    object.putOpt("type", 1);
                    object.putOpt("url", url);
                    object.putOpt("url_face", "");
                    object.putOpt("canPlay", false);
                    objectList.add(object);
                    urls.add(url);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }


        //轮播图
        convenientBanner2
                .setPages(new CBViewHolderCreator() {
                    @Override
                    public VideoImgHolder createHolder(View itemView) {
                        videoImgHolder = new VideoImgHolder(itemView);
                        return videoImgHolder;
                    }

                    @Override
                    public int getLayoutId() {
                        return R.layout.i_holder995;
                    }
                }, objectList)
                .setPageIndicatorAlign(ConvenientBannerComm.PageIndicatorAlign.ALIGN_PARENT_RIGHT)
                .setPageIndicator(new int[]{R.mipmap.ic_page_indicator2, R.mipmap.ic_page_indicator_focused2})
                .setOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                    }

                    @Override
                    public void onPageSelected(int i) {
                        //当滑动到图片的时候，暂停视频的播放
                        JSONObject object = objectList.get(i);
                        int type = object.optInt("type");
                        // Scrolling onto a picture pauses the shared player and shows the paused
                        // state in the video view; video pages are left alone.
                        if (type == 1) {
                            //图片
                            try {
                                MediaPlayer mediaPlayer = JZMediaManager.instance().mediaPlayer;
                                if (null != mediaPlayer) {
                                    mediaPlayer.pause();
                                    videoImgHolder.videoPlay.onStatePause();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                    }
                })
                .setOnItemClickListener(position -> {
                    //大图显示
                    JSONObject object = objectList.get(position);
                    int type = object.optInt("type");
                    // Taps on the video item do nothing; only pictures open the viewer.
                    if (type != 1) {
                        //0是视频
                        return;
                    }
                    // Converts the banner position to an index in urls. With a video at position
                    // 0, position 2 holds the second picture, urls index 1. A URL that appears
                    // twice always maps to its first occurrence.
                    int i = urls.indexOf(object.optString("url"));
                    DialogUtils.showBigImg(mContext, urls, i);

                });

        // The cart is fetched only for a logged-in user; otherwise the bar keeps its layout
        // defaults.
        if (getToken().length() != 0) {
            //获取购物车
            getCar("2");
        }

        GlideUtils.getInstance().setImg(dataBean.getLogo_pic(), shopImg);
        shopName.setText(dataBean.getShop_name());

        if (isTakeaway) {
            String notNull = StringFormat.notNull(dataBean.getDistribution_time());
            // Takeaway shops show the delivery time and the distance as the server returned them;
            // others keep the line's space but hide it.
            shopState.setText("配送约" + notNull + " 距离" + dataBean.getDistance());
            shopState.setVisibility(View.VISIBLE);
        } else {
            shopState.setVisibility(View.INVISIBLE);
        }


        // getStar() must hold a numeric string such as "4.5". Anything else throws here, and the
        // views set below stay unfilled.
        star.setRating(Float.parseFloat(dataBean.getStar()));
        //是否有收藏
        MenuItem items = toolbar.getMenu().findItem(R.id.collect);
        if (null != items) {
            // The collect icon starts on when collect_type is "1" and off for every other value.
            if ("1".equals(dataBean.getCollect_type())) {
                //显示收藏
                items.setIcon(R.mipmap.icon_collect_on);
            } else {
                items.setIcon(R.mipmap.icon_collect_off);
            }
        }

        // Shows the morning and afternoon hours, such as 营业时间：09:00-12:00 14:00-21:00.
        shopTime.setText(String.format("营业时间：%s-%s %s-%s", dataBean.getOpen_time(), dataBean.getClose_time(), dataBean.getNoon_open_time(), dataBean.getNoon_close_time()));
        shopAddress.setText(String.format("商家地址：%s", dataBean.getAddress()));

        //标签一
        List<ShopDetail.DataBean.BusinessServiceBean> business_service = dataBean.getBusiness_service();
        // Label chips come from getBusiness_service_name, and only when getBusiness_service is
        // non-empty. Each name passes through toObj before it is added.
        if (business_service != null && !business_service.isEmpty()) {
            List<String> data2 = dataBean.getBusiness_service_name();
            if (data2 != null) {
                Label1Adapter label1Adapter = new Label1Adapter(mContext);
                rvLabel1.setAdapter(label1Adapter);

                for (String s : data2) {
                    label1Adapter.add(toObj(s));
                }

            }
        }


        //公告
        String tongzhiStr = StringFormat.notNull(dataBean.getNotice());
        tongzhi.setText(tongzhiStr);

        //tabLayout viewPager 显示数据
        List<Fragment> fragmentList = new ArrayList<>();


        // One bundle is shared by both fragments and carries the whole serializable dataBean plus
        // the takeaway flag.
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", dataBean);
        bundle.putBoolean("fromTakeaway", isTakeaway);


        if (isTakeaway) {
            //外卖
            ShopDetailTakeawayListFragment fragment = new ShopDetailTakeawayListFragment();
            fragment.setArguments(bundle);
            fragmentList.add(fragment);
        } else {
            //一般商品
            ShopDetailGoodsListFragment fragment = new ShopDetailGoodsListFragment();
            fragment.setArguments(bundle);
            fragmentList.add(fragment);
        }
        //店铺信息
        ShopDetailInfoFragment infoFragment = new ShopDetailInfoFragment();
        infoFragment.setArguments(bundle);
        fragmentList.add(infoFragment);

        // The titles follow fragmentList's order: goods first, shop info second.
        String[] titles = new String[]{"商品", "商家"};
        // A new adapter is set on every call, which replaces the pages.
        vPagerAdapter2 viewPagerAdapter2 = new vPagerAdapter2(getSupportFragmentManager());
        viewPagerAdapter2.setFragmentList(fragmentList);
        viewPagerAdapter2.setTitles(titles);
        viewPager.setAdapter(viewPagerAdapter2);
        tabLayout.setupWithViewPager(viewPager);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int selectPosition) {
                //当停留在商家的tab时，隐藏底部购物车
                bottomView.setVisibility(0 == selectPosition ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    /**
     * The most recently created banner holder; null until the banner builds one.
     */
    private VideoImgHolder videoImgHolder;


    /**
     * @param messageWrap 切换到商家tab
     */
    @Subscriber(tag = "shop_detail_tab0")
    public void tab0(MessageWrap messageWrap) {
        // Selects index 1, the shop-info tab, once the pager is bound.
        if (null != viewPager) {
            viewPager.setCurrentItem(1);
        }
    }

    @OnClick({R.id.pay_for_order, R.id.shop_time, R.id.change, R.id.shop_cart, R.id.imm_order, R.id.shop_address})
    public void onViewClicked(View view) {
        // Ignores taps that come too close together before dispatching on the clicked view's id.
        if (AppUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.pay_for_order:
                //买单
                if (getToken().length() == 0) {
                    // Pay-for-order needs a login and loaded shop data; the whole dataBean goes to
                    // MaiDanActivity as "retdata".
                    IntentUtils.IntentExpiredWithRequestCode(this, 1);
                    return;
                }

                if (null == dataBean) return;
                Intent intent = new Intent(this, MaiDanActivity.class);
                intent.putExtra("retdata", dataBean);
                startActivity(intent);
                break;
            case R.id.shop_address:
                //导航
                addressNav();
                break;
            case R.id.shop_time:
                //打电话
                if (null != dataBean) {
                    // Tapping the opening hours calls the shop's phone number, but only once the
                    // shop data has loaded.
                    OrderUtils.getInstance().call(mActivity, dataBean.getShop_phone());
                }
                break;
            case R.id.shop_cart:
                //打开购物车
                shop_cart();
                break;
            case R.id.imm_order:
                //去下单
                ordersure();
                break;
            default:
                break;
        }
    }

    //打开店铺位置页面
    public void addressNav() {
        // Opens the shop's location page. Title, address, name and coordinates are passed as
        // strings and pass through StringFormat.notNull first.
        if (null == dataBean) {
            return;
        }
        Intent intent = new Intent(this, LookShopLocationActivity.class);
        intent.putExtra("title", "位置");
        intent.putExtra("title2", StringFormat.notNull(dataBean.getAddress()));
        intent.putExtra("name", StringFormat.notNull(dataBean.getShop_name()));
        intent.putExtra("lat", StringFormat.notNull(dataBean.getLatitude()));
        intent.putExtra("lon", StringFormat.notNull(dataBean.getLongitude()));
        startActivity(intent);
    }

    /**
     * Adds one unit of a spec, sending both goodsnum and goodsnum2 as "1", with the goods_type
     * that matches the takeaway flag.
     */
    private void addCar2(String skuid) {
        Map<String, String> param = new HashMap<>();
        param.put("specid", skuid);
        param.put("goodsnum2", "1");
        param.put("goodsnum", "1");
        param.put("token", getToken());
        param.put("action", "add_shopping_cart");
        //3外卖,2其他
        if (isTakeaway) {
            param.put("goods_type", "3");
        } else {
            param.put("goods_type", "2");
        }
        OkHttpClientUtils.postKeyValuePairAsync(mContext, "http://api.shop.example/open/api/shoppingcart.php", param, new com.squareup.okhttp.Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                runOnUiThread(() -> {
                    MProgressDialog.dismissProgress();
                    AppErrorToastUtil.showErrorMsg();
                });

            }

            @Override
            public void onResponse(Response response) {
                try {
                    final JSONObject ids = new JSONObject(response.body().string());
                    if (ids.optInt("code") == 200) {
                        // Unlike addCar, no sheet row is edited here. getCar("2") updates the bar,
                        // and the totals of an open sheet, without opening one.
                        runOnUiThread(() -> getCar("2"));
                    } else {
                        RunUIWorkUtils.runShort2(mActivity, ids);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, "defult");
    }


    /**
     * 刷新购物车
     */
    @Subscriber(tag = "refreshShopDetail")
    public void refresh(MessageWrap messageWrap) {
        // Fetches the cart again when another screen posts this tag; without a token the user is
        // sent to log in.
        if (getToken().length() == 0) {
            IntentUtils.IntentExpiredWithRequestCode(mActivity, 1);
        } else {
            getCar("2");
        }
    }

    /**
     * 清空购物车
     */
    @Subscriber(tag = "refreshShopDetail2")
    public void refresh2(MessageWrap messageWrap) {
        // Any message other than the order-success text is shown as a toast. The cart is cleared
        // in both cases.
        if (!messageWrap.message.equals("下单成功")) {
            Toast.makeText(this, messageWrap.message, Toast.LENGTH_SHORT).show();
        }

        clearCar();
    }


    /**
     * 轮播图的holder
     */
    public class VideoImgHolder extends Holder<JSONObject> {

        ImageView img;
        JZVideoPlayerStandard videoPlay;

        public VideoImgHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initView(View itemView) {
            img = itemView.findViewById(R.id.img);
            videoPlay = itemView.findViewById(R.id.videoPlay);
        }

        @Override
        public void updateUI(JSONObject data, Context context, boolean isSelectedPosition) {

            String url = data.optString("url");
            int type = data.optInt("type");

            switch (type) {
                case 0:
                    //视频
                    img.setVisibility(View.GONE);
                    videoPlay.setVisibility(View.VISIBLE);
                    //Scale_fitXY
                    videoPlay.thumbImageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    videoPlay.setUp(url, 0,
                            "");
                    // Hides the first of the seven control views passed here and shows the other
                    // six.
                    videoPlay.setAllControlsVisible(View.GONE, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE);
                    videoPlay.setCameraDistance(50);
                    try {
                        // Starts the shared player as soon as the video page binds; any exception
                        // is only logged.
                        JZMediaManager.instance().mediaPlayer.start();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // The cover image comes from url_face and is loaded into the player's
                    // thumbnail view.
                    GlideUtils.getInstance().setImg(data.optString("url_face"), videoPlay.thumbImageView);
                    break;
                case 1:
                    //图片
                    videoPlay.setVisibility(View.GONE);
                    img.setVisibility(View.VISIBLE);
                    GlideUtils.getInstance().setImg(url, img);

                    break;
                // Unknown types leave the holder's views as they were.
                default:
                    break;

            }


        }
    }


}
