/*
 * Shows one shop's detail screen. It has a banner that mixes an optional video with photos, shop
 * facts, a two-pane menu where picking a category on the left reloads the goods on the right, and
 * a cart bar that opens a bottom-sheet cart dialog. The presenter hands shop data to showData2,
 * which fills the views and then requests goods for category "0"; showData3 then fills both lists.
 * Cart, share and favourite actions post form requests through OkHttpClientUtils and return to the
 * UI thread with runOnUiThread before touching views. Most handlers do nothing until showData2 has
 * stored mRetDataBean; EventBus events tagged refreshShopDetail and refreshShopDetail2 reload the
 * cart.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.JZMediaManager;
import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

import com.bigkoo.convenientbanner.ConvenientBannerComm;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnPageChangeListener;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.maning.mndialoglibrary.MProgressDialog;
import com.jaldeza.cqcom.Base.ArmBaseActivity;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.custome.FoldTextView;
import com.jaldeza.cqcom.custome.ORecycleview;
import com.jaldeza.cqcom.custome.SpaceVerticalDecoration;
import com.jaldeza.cqcom.custome.SpecDialogShopDetail;
import com.jaldeza.cqcom.di.component.DaggerShopDetailComponent;
import com.jaldeza.cqcom.di.module.ShopDetailModule;
import com.jaldeza.cqcom.mvp.adapter.SpecDatailListAdapter;
import com.jaldeza.cqcom.mvp.contract.ShopDetailContract;
import com.jaldeza.cqcom.mvp.model.entry.MessageWrap;
import com.jaldeza.cqcom.mvp.model.entry.ShopCar;
import com.jaldeza.cqcom.mvp.model.entry.ShopDetail;
import com.jaldeza.cqcom.mvp.model.entry.ShopDetailGoods;
import com.jaldeza.cqcom.mvp.presenter.ShopDetailPresenter;
import com.jaldeza.cqcom.network.OkHttpClientUtils;
import com.jaldeza.cqcom.utils.AppErrorToastUtil;
import com.jaldeza.cqcom.utils.DialogUtils;
import com.jaldeza.cqcom.utils.GlideUtils;
import com.jaldeza.cqcom.utils.IntentUtils;
import com.jaldeza.cqcom.utils.OrderUtils;
import com.jaldeza.cqcom.utils.RunUIWorkUtils;
import com.jaldeza.cqcom.utils.StringFormat;
import com.jaldeza.cqcom.utils.ToastUtil;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.zhaoxing.view.sharpview.SharpRelativeLayout;
import com.zhaoxing.view.sharpview.SharpTextView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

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
 * 商家详情页
 */
public class ShopDetailActivity extends ArmBaseActivity<ShopDetailPresenter> implements ShopDetailContract.View {
    @BindView(R.id.convenientBanner2)
    ConvenientBannerComm convenientBanner2;
    @BindView(R.id.cl_content)
    NestedScrollView cl_content;
    @BindView(R.id.rv_rvliandong_Left)
    ORecycleview mRvLeft;
    @BindView(R.id.head_recyclerView)
    RecyclerView mHeadRecyclerView;
    @BindView(R.id.shop_n)
    TextView mShopN;
    @BindView(R.id.rv_rvliandong_Right)
    ORecycleview mRvRight;
    @BindView(R.id.dctv)
    TextView mDctv;
    @BindView(R.id.line1)
    TextView mLine1;
    @BindView(R.id.commenttv)
    TextView mCommenttv;
    @BindView(R.id.line2)
    TextView mLine2;
    @BindView(R.id.shangjia_gonggao)
    TextView mShangjiaGonggao;
    @BindView(R.id.star)
    RatingBar star;
    @BindView(R.id.shop_yy_time)
    TextView mShopYyTime;
    @BindView(R.id.shop_address)
    TextView mShopAddress;
    @BindView(R.id.collectimg)
    ImageView mCollectimg;
    @BindView(R.id.collecttv)
    TextView mCollecttv;
    @BindView(R.id.send_pay)
    TextView mSendPay;
    @BindView(R.id.zqpay)
    TextView mZqpay;
    @BindView(R.id.label)
    TextView label;
    @BindView(R.id.tongzhi)
    FoldTextView mTongzhi;
    @BindView(R.id.layoutGg)
    LinearLayout layoutGg;
    @BindView(R.id.top_img)
    ImageView mTopImg;
    @BindView(R.id.shop_img)
    RoundedImageView mShopImg;
    @BindView(R.id.shop_name)
    TextView mShopName;
    @BindView(R.id.id_flowlayout)
    TagFlowLayout mIdFlowlayout;
    @BindView(R.id.shop_lll)
    LinearLayout mShopLll;
    @BindView(R.id.bootem_rl)
    SharpRelativeLayout mBootemRl;
    @BindView(R.id.production_publish_price2)
    TextView mProductionPublishPrice2;
    @BindView(R.id.itv)
    TextView mItv;
    @BindView(R.id.diancaill)
    LinearLayout mDiancaill;
    @BindView(R.id.fw_rl)
    RelativeLayout mFwRl;
    @BindView(R.id.top_five)
    LinearLayout mTopFive;
    @BindView(R.id.theme_title)
    TextView mThemeTitle;
    @BindView(R.id.yy_time)
    TextView mYyTime;
    @BindView(R.id.id_flowlayout2)
    TagFlowLayout mIdFlowlayout2;
    @BindView(R.id.shop_state)
    TextView mShopState;
    @BindView(R.id.lianxi)
    TextView mLianxi;
    @BindView(R.id.production_wv)
    WebView mPublishDetailWv;
    @BindView(R.id.zq_img)
    ImageView mZqImg;
    @BindView(R.id.ps_img)
    ImageView mPsImg;

    /**
     * Kept as a field so the right list's first visible row can be queried later; the left list's
     * manager is never needed again and is not stored.
     */
    private LinearLayoutManager mManagerRight;
    private RvRightAdapter mAdapterRight;
    private RvLeftAdapter mAdapterLeft;
    /**
     * Cached share dialog. It stays null until the first successful share request builds it; later
     * taps on the share button reuse it instead of fetching again.
     */
    private Dialog shopDialog;
    /**
     * Both stay 0.0 when there is no provider, no location permission or no last known fix, and
     * are then sent to the presenter as "0.0".
     */
    private double mLatitude, mLongitude;
    /**
     * Badge view inside the cart bottom dialog, reassigned by every initDialog call; getCar
     * updates it only while that dialog is showing.
     */
    private TextView mItv2;
    /**
     * Total-price view inside the cart bottom dialog, reassigned with mItv2 in initDialog and
     * refreshed by getCar while the dialog is visible.
     */
    private TextView mProduction_publish_price22;
    /**
     * Current cart bottom sheet; initDialog replaces it with a fresh Dialog each time, and getCar,
     * clearCar and the dialog buttons read this field.
     */
    private Dialog bottomDialog;
    /**
     * Adapter of the cart dialog's list; addCar edits and removes its rows by position after a
     * successful quantity change.
     */
    private SpecDatailListAdapter adaptertw;
    /**
     * Shop detail returned by the presenter, assigned at the top of showData2; null before that,
     * which is why many click handlers return early on null.
     */
    private ShopDetail.DataBean mRetDataBean;
    /**
     * Points at the most recently created banner page holder; onPageSelected pauses the player
     * through it when an image page is selected.
     */
    private VideoImgHolder videoImgHolder;
    /**
     * True until the first showData3 delivery, so the switch to the shop-info tab for a shop
     * without goods happens only once.
     */
    private boolean isFIrst = true;
    /**
     * Banner page descriptors. Each is a JSONObject with type (0 video, 1 image), url, url_face
     * and canPlay. showData2 rebuilds the list, and the banner listeners read it by page position.
     */
    private List<JSONObject> objectList = new ArrayList<>();
    /**
     * Taken from the "shopid" intent extra in initData and sent with the share, cart and presenter
     * requests; it is null if the extra is absent.
     */
    private String shop_id;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Dagger builds the screen's component around a ShopDetailModule bound to this view and
        // injects this activity, which is how mPresenter gets set.
        DaggerShopDetailComponent
                .builder()
                .appComponent(appComponent)
                .shopDetailModule(new ShopDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onBackPressed() {
        // JZVideoPlayer.backPress returns true when the player consumed the back press itself,
        // such as leaving full screen; the activity then stays open.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    //退到后台暂停播放
    @Override
    protected void onPause() {
        super.onPause();
        // Any exception from the shared media manager is printed and swallowed, so going to the
        // background always completes even when no video was ever set up.
        try {
            MediaPlayer mediaPlayer = JZMediaManager.instance().mediaPlayer;
            if (mediaPlayer != null) {
                mediaPlayer.pause();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // Pairs with the register call in initData; unregistering first stops the @Subscriber
        // methods from running against a destroyed activity.
        EventBus.getDefault().unregister(this);//解绑
        try {
            // The player is stopped and then released so sound does not go on after the screen
            // closes; release comes last because the instance cannot be used after it.
            MediaPlayer mediaPlayer = JZMediaManager.instance().mediaPlayer;
            if (mediaPlayer != null) {
                mediaPlayer.stop();
                mediaPlayer.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    /**
     * 顶部的返回
     *
     * @param view
     */
    public void redback(View view) {
        finish();
    }

    /**
     * 分享商家
     *
     * @param view
     */
    @OnClick(R.id.share_shop)
    public void share_shop(ImageView view) {
        // An empty token means no login. The user is sent to the login screen with request code
        // 6666 and no share request is made.
        if (getToken().length() == 0) {
            showMessage("请先登录");
            IntentUtils.IntentExpiredWithRequestCode(this, 6666);//去登录
            return;
        }
        // The first tap fetches the share payload and builds the dialog; after that the cached
        // dialog is shown directly without a new request.
        if (shopDialog == null) {
            getShareData();
        } else {
            shopDialog.show();
        }
    }

    /**
     * 获取分享数据
     */
    private void getShareData() {
        // The progress indicator shown here is dismissed inside the UI-thread block that builds
        // the dialog.
        MProgressDialog.showProgress(this);
        Map<String, String> map = new HashMap<>();
        map.put("action", "share");
        map.put("shopid", shop_id);
        // The callback receives either the string "onFailure" or the parsed response; anything
        // other than that string is cast to JSONObject, and its "data" object feeds the share
        // dialog.
        getDataFromService(map, "http://api.shop.example/open/api/shop.php", true, result -> {
            if (!result.equals("onFailure")) {
                JSONObject object = (JSONObject) result;
                JSONObject dataObject = object.optJSONObject("data");
                // Dialog creation and progress dismissal are posted to the UI thread because they
                // touch views.
                runOnUiThread(() -> {
                    shopDialog = DialogUtils.showShopShare(ShopDetailActivity.this, dataObject);
                    MProgressDialog.dismissProgress();
                });
            }
        });
    }

    /**
     * 查看证书
     *
     * @param rl
     */
    @OnClick(R.id.look_zs)
    public void look_zs(RelativeLayout rl) {
        // Sends mRetDataBean.getFiles() to the image viewer. If shop data has not arrived, the
        // resulting exception is caught and printed, so the tap simply does nothing.
        try {
            Intent intent = new Intent(this, ShopShowImageActivity.class);
            intent.putExtra("retdata", mRetDataBean.getFiles());
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 买单
     *
     * @param tv
     */
    @OnClick(R.id.address_edit_btn)
    public void address_edit_btn(SharpTextView tv) {
        // Pay button: logged-out users go to login with request code 1; logged-in users get
        // MaiDanActivity with the whole shop bean, but only after showData2 has stored it.
        if (getToken().length() == 0) {
            IntentUtils.IntentExpiredWithRequestCode(this, 1);//去登录
        } else {
            if (mRetDataBean == null) return;
            Intent intent = new Intent(this, MaiDanActivity.class);
            intent.putExtra("retdata", mRetDataBean);
            startActivity(intent);
        }
    }

    /**
     * 点餐的点击事件
     *
     * @param rl
     */
    @OnClick(R.id.dc_rl)
    public void dc_rl(RelativeLayout rl) {
        // Switches to the ordering tab: it highlights the first tab label and underline, shows the
        // menu panes and the cart bar, and hides the shop-info block. comment_rl applies the exact
        // reverse.
        mDctv.setTextColor(getResources().getColor(R.color.color_rb_select));
        mLine1.setVisibility(View.VISIBLE);
        mCommenttv.setTextColor(getResources().getColor(R.color.black));
        mLine2.setVisibility(View.INVISIBLE);
        mDiancaill.setVisibility(View.VISIBLE);
        mShopLll.setVisibility(View.GONE);
        mBootemRl.setVisibility(View.VISIBLE);
    }

    /**
     * 商家的点击事件
     *
     * @param rl
     */
    @OnClick(R.id.comment_rl)
    public void comment_rl(RelativeLayout rl) {
        // Switches to the shop-info tab. showData3 applies the same view states when the first
        // goods load returns no goods.
        mDctv.setTextColor(getResources().getColor(R.color.black));
        mLine1.setVisibility(View.INVISIBLE);
        mCommenttv.setTextColor(getResources().getColor(R.color.color_rb_select));
        mLine2.setVisibility(View.VISIBLE);
        mDiancaill.setVisibility(View.GONE);
        mShopLll.setVisibility(View.VISIBLE);
        mBootemRl.setVisibility(View.GONE);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        /**1.绑定eventbus*/
        EventBus.getDefault().register(this);
        /**2.商家id*/
        shop_id = getIntent().getStringExtra("shopid");
        /**3.设置顶部图比例*/
        int width = getResources().getDisplayMetrics().widthPixels;
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, width * 3 / 4);
        convenientBanner2.setLayoutParams(params);

        /**5.设置左右两侧列表的属性*/
        mRvLeft.setLayoutManager(new LinearLayoutManager(this));
        // The left list shows goods categories; its mCheckedPosition decides which row is drawn as
        // selected.
        mAdapterLeft = new RvLeftAdapter(this);
        mRvLeft.setAdapter(mAdapterLeft);


        mManagerRight = new LinearLayoutManager(this);
        mRvRight.setLayoutManager(mManagerRight);
        // The right list shows goods of the selected category and is fully replaced on each
        // showData3.
        mAdapterRight = new RvRightAdapter(this);
        mRvRight.setAdapter(mAdapterRight);
        //RecyclerView联动：简单版
        mRvRight.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            /**
             * 改变滑动条Position
             */
            private void changePosition() {
                // Uses the first visible right row as the left selection. It notifies and scrolls
                // the left list only when the value changes, for example first visible 3 while
                // checked is 1 sets checked to 3 and rebinds.
                int firstPosition = mManagerRight.findFirstVisibleItemPosition();
                if (mAdapterLeft.mCheckedPosition != firstPosition) {
                    mAdapterLeft.mCheckedPosition = firstPosition;
                    mAdapterLeft.notifyDataSetChanged();
                    mRvLeft.scrollToPosition(mAdapterLeft.mCheckedPosition);
                }
            }
        });
        // Tapping a category marks it, rebinds the left rows so the colours update, empties the
        // right list and requests page "1" for that category's goodstypeid. showData3 then refills
        // only the right side because the left list is no longer empty.
        mAdapterLeft.setOnItemClickListener(position -> {
            //左侧控制右侧
            mAdapterLeft.mCheckedPosition = position;
            mAdapterLeft.notifyDataSetChanged();
            mAdapterRight.clear();
            mAdapterRight.notifyDataSetChanged();
            mPresenter.getGoodsData(getToken(), shop_id, "1",
                    mAdapterLeft.getAllData1().get(position).getGoodstypeid());
        });
        // Tapping a goods row opens its detail. If this screen was started with a "finish" extra,
        // the goods id is posted on EventBus under "go_x_goods_detail" and this screen closes
        // instead of starting another detail activity.
        mAdapterRight.setOnItemClickListener(position -> {
            ShopDetailGoods.DataBean.GoodsListBean goodsBean = mAdapterRight.getAllData().get(position);
            String goodsid = goodsBean.getGoodsid();
            if (getIntent().hasExtra("finish")) {//省的启动
                EventBus.getDefault().post(goodsid, "go_x_goods_detail");
                finish();
            } else {
                // Passes finish=true, and forwards the fromTakeaway flag (default false), to the
                // goods detail screen.
                Intent intent = new Intent(mContext, GoodsDetailXxActivity2.class);
                intent.putExtra("id", goodsid);
                intent.putExtra("finish", true);
                intent.putExtra("fromTakeaway", getIntent().getBooleanExtra("fromTakeaway", false));
                startActivity(intent);
            }
        });

        /**6.定位（该地理位置的经纬度）*/
        LocationManager mLocationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        // Asks for a free, coarse provider. getBestProvider with enabledOnly true returns null
        // when no enabled provider fits, and the coordinates then stay 0.0.
        Criteria criteria = new Criteria();
        criteria.setCostAllowed(false);
        criteria.setAccuracy(Criteria.ACCURACY_COARSE);
        String bestProvider = mLocationManager.getBestProvider(criteria, true);
        //头部滑动改变标题透明度
        cl_content.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) ->
                mThemeTitle.setAlpha(scrollY / 180f));//透明度
        if (null != bestProvider) {
            // Either fine or coarse permission is enough. No permission is requested here, so
            // without a grant the location step is skipped.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                // Only the last cached fix is read, with no updates requested, so the result can
                // be null and is checked.
                Location mlocation = mLocationManager.getLastKnownLocation(bestProvider);
                if (mlocation != null) {
                    mLatitude = mlocation.getLatitude();
                    mLongitude = mlocation.getLongitude();
                }
            }
        }
        // The shop request is sent after the location step so any coordinates found are included.
        getData();//商家信息
    }

    private void getData() {
        // requireNonNull fails fast if injection did not set the presenter. The coordinates become
        // strings through concatenation, for example 0.0 becomes "0.0".
        Objects.requireNonNull(mPresenter).getData(shop_id, mLatitude + "", mLongitude + "", getToken());
    }

    /**
     * Builds a new cart bottom sheet from a cart snapshot each time it is called, replacing
     * bottomDialog, adaptertw and the two dialog views that later refreshes write to.
     */
    public void initDialog(ShopCar.DataBean mRetDataBean) {
        View view = LayoutInflater.from(this).inflate(R.layout.activity_dlog_shop_detail, null);
        mItv2 = view.findViewById(R.id.itv);
        mProduction_publish_price22 = view.findViewById(R.id.production_publish_price2);
        // A cart count of exactly "0" hides the badge; any other value is shown as text.
        if ("0".equals(mRetDataBean.getShopping_cart_goods_num())) {
            mItv2.setVisibility(View.GONE);
        } else {
            mItv2.setVisibility(View.VISIBLE);
            mItv2.setText(mRetDataBean.getShopping_cart_goods_num());
        }
        mProduction_publish_price22.setText(String.format("¥%s", mRetDataBean.getShopping_cart_money()));
        // Ordering from the sheet closes it and reuses ordersure. The new SharpTextView only
        // satisfies the parameter, which ordersure does not read.
        view.findViewById(R.id.imm_order).setOnClickListener(v -> {
            bottomDialog.dismiss();
            ordersure(new SharpTextView(mActivity));
        });
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        bottomDialog = new Dialog(this, R.style.BottomDialog);
        bottomDialog.setCanceledOnTouchOutside(true);
        bottomDialog.setContentView(view);
        // Clearing the cart requires a login; otherwise clearCar empties it and refreshes.
        view.findViewById(R.id.clear_ll).setOnClickListener(v -> {
            if (getToken().length() == 0) {
                IntentUtils.IntentExpiredWithRequestCode(mActivity, 1);//去登录
            } else {
                clearCar();
            }
        });
        view.findViewById(R.id.close_img).setOnClickListener(v -> bottomDialog.dismiss());
        //重置Dialog宽高
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = getResources().getDisplayMetrics().widthPixels;
        params.height = (int) (getResources().getDisplayMetrics().heightPixels * 0.8);
        view.setLayoutParams(params);
        //获取Window窗口对象
        Objects.requireNonNull(bottomDialog.getWindow()).setGravity(Gravity.BOTTOM);    //设置底部显示
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new SpaceVerticalDecoration(8));
        adaptertw = new SpecDatailListAdapter(ShopDetailActivity.this);
        recyclerView.setAdapter(adaptertw);
        // Rows are added in cart order; addCar later matches rows by this position.
        adaptertw.addAll(mRetDataBean.getList());
        bottomDialog.show();
    }

    /**
     * 确定订单
     */
    @OnClick(R.id.ordersure)
    public void ordersure(SharpTextView tv) {
        // The tv argument is not read. Logged-out users go to login; otherwise getCar2 checks the
        // cart before opening the order screen.
        if (getToken().length() == 0) {
            IntentUtils.IntentExpiredWithRequestCode(mActivity, 1);//去登录
        } else {
            getCar2();
        }
    }

    //--------------------------------------------获取购物车-----------------------------------------

    public void getCar2() {
        // Fetches this shop's cart and turns each row into {specid, num} taken from specid and
        // goods_num. For example [{specid:"5", goods_num:"2"}] becomes [{"specid":"5","num":"2"}],
        // which is passed as the "specid_num" extra.
        Map<String, String> map = new HashMap<>();
        map.put("shopid", shop_id);
        map.put("token", getToken());
        map.put("action", "my_shopping_cart");
        OkHttpClientUtils.postKeyValuePairAsync(ShopDetailActivity.this, "http://api.shop.example/open/api/shoppingcart.php", map, new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                // A network failure only shows the generic error toast on the UI thread.
                runOnUiThread(AppErrorToastUtil::showErrorMsg);
            }

            @Override
            public void onResponse(Response response)  {
                try {
                    // The body is parsed on the callback thread and "code" is compared as the
                    // string "200"; any other code is handed to RunUIWorkUtils.runShort2.
                    JSONObject jsonObject = new JSONObject(response.body().string());
                    if ("200".equals(jsonObject.optString("code"))) {
                        runOnUiThread(() -> {
                            JSONObject data = jsonObject.optJSONObject("data");
                            JSONArray jsonArray = data.optJSONArray("list");
                            // A missing or empty "list" shows a toast asking the user to choose
                            // goods, and no order screen opens.
                            if (null == jsonArray || jsonArray.length() == 0) {
                                ToastUtil.showShort(mContext, "请先选择商品");
                            } else {
                                JSONArray jsonArray2 = new JSONArray();
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    try {
                                        JSONObject object = new JSONObject();
                                        object.putOpt("specid", jsonArray.optJSONObject(i).optString("specid"));
                                        object.putOpt("num", jsonArray.optJSONObject(i).optString("goods_num"));
                                        jsonArray2.put(object);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                Intent intent = new Intent(mContext, OrderSureActivity.class);
                                // The shop id here comes from mRetDataBean rather than the shop_id
                                // field.
                                intent.putExtra("shopid", mRetDataBean.getShopid());
                                intent.putExtra("specid_num", jsonArray2.toString());
                                startActivity(intent);
                            }
                        });
                    } else {
                        RunUIWorkUtils.runShort2(mActivity, jsonObject);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, "defult");
    }


    @OnClick(R.id.buy_car_img)
    public void buy_car_img(LinearLayout ll) {
        if (getToken().length() == 0) {
            IntentUtils.IntentExpiredWithRequestCode(mActivity, 1);//去登录
        } else {
            getCar("1");
        }
    }

    @OnClick(R.id.buy_car_img2)
    public void buy_car_img2(ImageView view) {
        if (getToken().length() == 0) {
            IntentUtils.IntentExpiredWithRequestCode(mActivity, 1);//去登录
        } else {
            getCar("1");
        }
    }

    /**
     * Reloads the cart for this shop and updates the bottom bar. Type "1" also opens the cart
     * sheet when the cart has rows; the code passes "2" to refresh without opening it. Nothing
     * happens before shop data has arrived.
     */
    public void getCar(String type) {//1表示弹出购物车
        if (mRetDataBean == null) return;
        Map<String, String> map = new HashMap<>();
        map.put("shopid", mRetDataBean.getShopid());
        map.put("token", getToken());
        map.put("action", "my_shopping_cart");
        OkHttpClientUtils.postKeyValuePairAsync(ShopDetailActivity.this, "http://api.shop.example/open/api/shoppingcart.php", map, new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                runOnUiThread(() -> {
                    // Dismissing a progress indicator here also covers flows such as collect that
                    // showed one before a cart refresh failed.
                    MProgressDialog.dismissProgress();
                    AppErrorToastUtil.showErrorMsg();
                });
            }

            @Override
            public void onResponse(Response response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.body().string());
                    // Here "code" is read as an int, so both 200 and "200" in the response pass.
                    int code = jsonObject.optInt("code");
                    if (code == 200) {
                        runOnUiThread(() -> {
                            try {
                                String json = jsonObject.optString("data");
                                // An empty "data" or the literal text "[]" is skipped, leaving the
                                // bar as it was; otherwise Gson maps it to ShopCar.DataBean.
                                if (!TextUtils.isEmpty(json) && !json.equals("[]")) {
                                    Gson gson = new Gson();
                                    ShopCar.DataBean retdata = gson.fromJson(json, ShopCar.DataBean.class);
                                    String shopping_cart_goods_num = StringFormat.notNull(retdata.getShopping_cart_goods_num());
                                    // A count of "0" hides the bar badge; any other count is
                                    // shown.
                                    if ("0".equals(shopping_cart_goods_num)) {
                                        mItv.setVisibility(View.GONE);
                                    } else {
                                        mItv.setVisibility(View.VISIBLE);
                                        mItv.setText(shopping_cart_goods_num);
                                    }
                                    String zong = retdata.getShopping_cart_money();
                                    mProductionPublishPrice2.setText(String.format("¥%s", zong));
                                    List<ShopCar.DataBean.ListBean> list = retdata.getList();
                                    if (null != list && !list.isEmpty()) {
                                        // The sheet opens only for type "1" and only when the cart
                                        // list is non-empty.
                                        if ("1".equals(type)) {
                                            initDialog(retdata);
                                        }
                                    }
                                    // An already open sheet, for example after addCar or a refresh
                                    // event, gets its badge and total updated in place instead of
                                    // being rebuilt.
                                    if (null != bottomDialog && bottomDialog.isShowing()) {
                                        if ("0".equals(retdata.getShopping_cart_goods_num())) {
                                            mItv2.setVisibility(View.GONE);
                                        } else {
                                            mItv2.setVisibility(View.VISIBLE);
                                            mItv2.setText(retdata.getShopping_cart_goods_num());
                                        }
                                        mProduction_publish_price22.setText(String.format("¥%s", zong));
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        });
                    } else {
                        RunUIWorkUtils.runShort2(mActivity, jsonObject);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, "defult");
    }

    //--------------------------------------------添加购物车-----------------------------------------

    public void addCar(String specid, String goodsnumss, int position) {
        HashMap<String, String> map = new HashMap<>();
        map.put("specid", specid);
        map.put("goodsnum", goodsnumss);//商品数量
        map.put("token", getToken());
        map.put("action", "add_shopping_cart");
        OkHttpClientUtils.postKeyValuePairAsync(mContext, "http://api.shop.example/open/api/shoppingcart.php", map, new Callback() {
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
                    JSONObject jsonObject = new JSONObject(response.body().string());
                    if ("200".equals(jsonObject.optString("code"))) {
                        runOnUiThread(() -> {
                            // A position outside the sheet's list skips the local edit, but the
                            // totals refresh still runs.
                            if (position < adaptertw.getAllData1().size()) {
                                ShopCar.DataBean.ListBean listBean = adaptertw.getAllData().get(position);
                                listBean.setGoods_num(goodsnumss);
                                adaptertw.notifyItemChanged(position);
                                // After notifyItemChanged, a quantity of "0" removes the row and
                                // rebinds the whole list so later positions shift down.
                                if (goodsnumss.equals("0")) {
                                    adaptertw.remove(position);
                                    adaptertw.notifyDataSetChanged();
                                }
                            }
                            getCar("2");
                        });
                    } else {
                        RunUIWorkUtils.runShort2(mActivity, jsonObject);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, "defult");
    }

    //---------------------------------------------清空购物车-----------------------------------------------
    public void clearCar() {
        // Sends a delete request with type "1" for this token. On success the sheet closes and the
        // bar is refreshed through getCar("2").
        HashMap<String, String> map = new HashMap<>();
        map.put("type", "1");
        map.put("token", getToken());
        map.put("action", "del_shopping_cart");
        OkHttpClientUtils.postKeyValuePairAsync(mContext, "http://api.shop.example/open/api/shoppingcart.php", map, new Callback() {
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
                    JSONObject jsonObject = new JSONObject(response.body().string());
                    if ("200".equals(jsonObject.optString("code"))) {
                        runOnUiThread(() -> {
                            bottomDialog.dismiss();
                            getCar("2");
                        });
                    } else {
                        RunUIWorkUtils.runShort2(mActivity, jsonObject);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, "defult");
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails immediately; otherwise the text is shown through
        // RunUIWorkUtils.runShort.
        Preconditions.checkNotNull(message);
        RunUIWorkUtils.runShort(this, message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_shop_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife connects the @BindView fields and @OnClick handlers of this activity to its
        // views.
        ButterKnife.bind(this);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    /**
     * 打电话
     *
     * @param call_rl
     */
    @OnClick(R.id.call_rl)
    public void call_rl(RelativeLayout call_rl) {
        // Both call areas dial the shop's phone through OrderUtils and do nothing until shop data
        // is loaded.
        if (mRetDataBean == null) return;
        call(mRetDataBean.getShop_phone());
    }

    @OnClick(R.id.call_rl2)
    public void call_rl2(RelativeLayout call_rl) {
        if (mRetDataBean == null) return;
        call(mRetDataBean.getShop_phone());
    }

    private void call(String mobile) {
        OrderUtils.getInstance().call(mActivity, mobile);
    }

    @OnClick(R.id.collect)
    public void collect(LinearLayout ll) {//收藏
        // Favourite button: a login is required, shop data must be loaded, and an empty shop id
        // shows an error message instead of a request. Otherwise it calls collect with shop type
        // "6".
        if (getToken().length() == 0) {
            IntentUtils.IntentExpiredWithRequestCode(mActivity, 1);//去登录
        } else {
            if (mRetDataBean == null) return;
            if (StringFormat.notNull(mRetDataBean.getShopid()).length() == 0) {
                showMessage("店铺状态异常,不能收藏！");
                return;
            }
            String shoptype = "6";
            collect(mRetDataBean.getShopid(), shoptype);//点击收藏
        }
    }

    /**
     * 收藏
     *
     * @param ids
     */
    public void collect(String ids, String mShopType) {
        // Shows progress on the UI thread, then posts add_remove_star with type "1". A shop type
        // of "11" is sent as "1"; any other value is sent unchanged.
        runOnUiThread(() -> MProgressDialog.showProgress(mActivity));
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("shop_goods_id", ids);
        map.put("type", "1");
        if ("11".equals(mShopType)) {
            map.put("shop_type", "1");
        } else {
            map.put("shop_type", mShopType);
        }
        map.put("token", getToken());
        map.put("action", "add_remove_star");
        OkHttpClientUtils.postKeyValuePairAsync(mContext, "http://api.shop.example/open/api/my.php", map, new Callback() {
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
                    JSONObject jsonObject = new JSONObject(response.body().string());
                    String code = jsonObject.optString("code");
                    String msg = jsonObject.optString("msg");
                    // On code "200" the reply text decides the icon: exactly "添加收藏成功" shows the
                    // favourited state, and any other message shows the unfavourited state.
                    if ("200".equals(code)) {
                        runOnUiThread(() -> {
                            MProgressDialog.dismissProgress();
                            if ("添加收藏成功".equals(msg)) {
                                mCollectimg.setImageResource(R.mipmap.like_true);
                                mCollecttv.setText("已收藏");
                            } else {
                                mCollectimg.setImageResource(R.mipmap.like_img);
                                mCollecttv.setText("收藏店铺");
                            }
                        });
                    } else {
                        RunUIWorkUtils.runShort2(mActivity, jsonObject);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, "defult");
    }


    @Override
    public void backPage(String msg) {
        // Shows the message and then closes the screen.
        showMessage(msg);
        finish();
    }

    @Override
    public void showData2(ShopDetail.DataBean dataBean, String tag) {
        // Stored first so the click handlers and the later steps of this method read the new shop
        // data.
        mRetDataBean = dataBean;
        /**7.商家，营业时间，联系方法*/
        mShopN.setText(String.format("商家地址：%s", dataBean.getAddress()));
        mYyTime.setText(String.format("营业时间：%s-%s %s-%s", dataBean.getOpen_time(), dataBean.getClose_time(), dataBean.getNoon_open_time(), dataBean.getNoon_close_time()));
        mLianxi.setText(String.format("联系方式：%s", phoneHide(dataBean.getShop_phone())));
        mThemeTitle.setText(dataBean.getShop_name());//店铺的名称
        // collect_type "1" means the shop is already a favourite; any other value shows the plain
        // icon and text.
        if ("1".equals(dataBean.getCollect_type())) {
            mCollectimg.setImageResource(R.mipmap.like_true);
            mCollecttv.setText("已收藏");
        } else {
            mCollectimg.setImageResource(R.mipmap.like_img);
            mCollecttv.setText("收藏店铺");
        }
        /**8.给横向滑动赋值*/
        LinearLayoutManager linearLayoutManagers = new LinearLayoutManager(this);
        linearLayoutManagers.setOrientation(LinearLayoutManager.HORIZONTAL);
        mHeadRecyclerView.setLayoutManager(linearLayoutManagers);
        mGriviewAdapter = new GriviewAdapter(this);
        mHeadRecyclerView.setAdapter(mGriviewAdapter);
        mGriviewAdapter.setOnItemClickListener(position -> {
        });
        //加载图片
        mGriviewAdapter.clear();
        mGriviewAdapter.addAll(mRetDataBean.getEnv_pic());
        /**9.公告*/
        mShangjiaGonggao.setText(String.format("商家公告：%s", mRetDataBean.getNotice()));
        //送货的数据
        if (!TextUtils.isEmpty(mRetDataBean.getPickup_type_1())) {
            mPsImg.setVisibility(View.VISIBLE);
            mSendPay.setVisibility(View.VISIBLE);
            mSendPay.setText(dataBean.getPickup_type_1());
        } else {
            mPsImg.setVisibility(View.GONE);
            mSendPay.setVisibility(View.GONE);
        }
        // video_url
        objectList.clear();
        String url_video = StringFormat.notNull(mRetDataBean.getVideo());//视频链接
        if (url_video.length() != 0) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.putOpt("type", 0);
                jsonObject.putOpt("url", url_video);
                jsonObject.putOpt("url_face", mRetDataBean.getFace_pic());
                jsonObject.putOpt("canPlay", false);
                objectList.add(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        List<String> bdFiles = new ArrayList<>();
        List<String> env_pic = mRetDataBean.getEnv_pic();
        if (null != env_pic) {
            for (String url : env_pic) {
                try {
                    JSONObject jsonObject2 = new JSONObject();
                    jsonObject2.putOpt("type", 1);
                    jsonObject2.putOpt("url", url);
                    jsonObject2.putOpt("url_face", "");
                    jsonObject2.putOpt("canPlay", false);
                    objectList.add(jsonObject2);
                    bdFiles.add(url);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        // Each holder the banner creates overwrites videoImgHolder, so that field refers to the
        // last page built.
        convenientBanner2.setPages(
                new CBViewHolderCreator() {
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
                .setPageIndicatorAlign(ConvenientBannerComm.PageIndicatorAlign.ALIGN_PARENT_RIGHT)//设置指示器的方向
                .setPageIndicator(new int[]{R.mipmap.ic_page_indicator2, R.mipmap.ic_page_indicator_focused2})
                .setOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                    }

                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Moving to an image page pauses the shared player and puts the holder's
                        // player into its paused state; video pages are left alone.
                        JSONObject jsonObject = objectList.get(position);
                        int type = jsonObject.optInt("type");
                        if (type == 1) {
                            // 图片
                            try {
                                MediaPlayer mediaPlayer = JZMediaManager.instance().mediaPlayer;
                                if (mediaPlayer != null) {
                                    mediaPlayer.pause();
                                    videoImgHolder.videoPlay.onStatePause();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                    }
                })
                .setOnItemClickListener(position -> {
                    // Tapping a photo opens the large-image viewer at that URL's index in bdFiles,
                    // for example banner page 2 with a video first gives index 1. indexOf returns
                    // the first match, so repeated URLs open at their first copy.
                    JSONObject jsonObject = objectList.get(position);
                    int type = jsonObject.optInt("type");
                    if (type == 1) {
                        // 图片
                        String url = jsonObject.optString("url");
                        int positionTemp = bdFiles.indexOf(url);
                        DialogUtils.showBigImg(mContext, bdFiles, positionTemp);
                    }
                });

        if (!TextUtils.isEmpty(mRetDataBean.getPickup_type_2())) {
            mZqImg.setVisibility(View.VISIBLE);
            mZqpay.setVisibility(View.VISIBLE);
            mZqpay.setText(dataBean.getPickup_type_2());
        } else {
            mZqImg.setVisibility(View.GONE);
            mZqpay.setVisibility(View.GONE);
        }
        //服务
        List<String> business_service2 = dataBean.getBusiness_service_name();
        if (null != business_service2 && !business_service2.isEmpty()) {
            mFwRl.setVisibility(View.VISIBLE);
            //设置流式布局
            mIdFlowlayout2.setAdapter(new TagAdapter<String>(business_service2) {
                @Override
                public View getView(FlowLayout parent, int position, String o) {
                    TextView tv = (TextView) getLayoutInflater().inflate(
                            R.layout.spe_tv_t, mIdFlowlayout2, false);
                    tv.setText(o);
                    return tv;
                }
            });
        } else {
            mFwRl.setVisibility(View.GONE);
        }
        /**10.购物车数据*/
        if (getToken().length() != 0) {
            getCar("2");
        }
        String facePic = mRetDataBean.getFace_pic();
        GlideUtils.getInstance().setImg(facePic, mTopImg);//背景图
        GlideUtils.getInstance().setImg(mRetDataBean.getLogo_pic(), mShopImg);
        mShopName.setText(mRetDataBean.getShop_name());
        // Header tags show an icon and a name for each business service; the block is hidden when
        // there are none.
        List<ShopDetail.DataBean.BusinessServiceBean> business_service = dataBean.getBusiness_service();
        if (null != business_service && !business_service.isEmpty()) {
            mTopFive.setVisibility(View.VISIBLE);
            //设置流式布局
            mIdFlowlayout.setAdapter(new TagAdapter<ShopDetail.DataBean.BusinessServiceBean>(business_service) {
                @Override
                public View getView(FlowLayout parent, int position, ShopDetail.DataBean.BusinessServiceBean o) {
                    View tagView = getLayoutInflater().inflate(R.layout.item_detail_tag, mIdFlowlayout, false);
                    ImageView imageView = tagView.findViewById(R.id.img_de);
                    TextView textView = tagView.findViewById(R.id.tag_tv);
                    GlideUtils.getInstance().setImg(o.getPic(), imageView);
                    textView.setText(o.getBusiness_service_name());
                    return tagView;
                }
            });
        } else {
            mTopFive.setVisibility(View.GONE);
        }
        mShopState.setText(String.format("已销%s", mRetDataBean.getMonth_sales()));
        label.setText(String.format("%s %s", StringFormat.notNull(mRetDataBean.getPickup_type_1()), StringFormat.notNull(mRetDataBean.getPickup_type_2())));
        // The star value arrives as a string and is parsed to float, for example "4.5" gives a
        // rating of 4.5.
        star.setRating(Float.parseFloat(mRetDataBean.getStar()));
        mShopYyTime.setText(String.format("营业时间：%s-%s %s-%s", dataBean.getOpen_time(), dataBean.getClose_time(), dataBean.getNoon_open_time(), dataBean.getNoon_close_time()));
        mShopAddress.setText(dataBean.getAddress());
        String notice = StringFormat.notNull(mRetDataBean.getNotice());
        // The notice block is hidden when the notice text is empty.
        layoutGg.setVisibility(notice.length() == 0 ? View.GONE : View.VISIBLE);
        mTongzhi.setText(notice);
        //===========================================加载webView====================================
        WebSettings webSettings = mPublishDetailWv.getSettings();
        // The cache and history are cleared on each load so the detail HTML is always rendered
        // fresh, and LOAD_NO_CACHE below keeps it that way.
        mPublishDetailWv.clearCache(true);
        //清除历史
        mPublishDetailWv.clearHistory();
        //设置与Js交互的权限
        webSettings.setJavaScriptEnabled(true);
        // 开启DOM存储
        webSettings.setDomStorageEnabled(true);
        //设置自适应屏幕，两者合用
        webSettings.setUseWideViewPort(true); //将图片调整到适合webView的大小
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        //缩放操作
        webSettings.setSupportZoom(true); //支持缩放，默认为true。是下面那个的前提。
        webSettings.setBuiltInZoomControls(true); //设置内置的缩放控件。若为false，则该WebView不可缩放
        webSettings.setDisplayZoomControls(false); //隐藏原生的缩放控件
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        mPublishDetailWv.addJavascriptInterface(this, "App");
        mPublishDetailWv.setWebViewClient(new MyWebViewClient());
        // Wraps the shop's detail HTML in a page whose CSS limits images to 100% of the width with
        // automatic height, so wide pictures fit. A null base URL is used and the content is
        // loaded as UTF-8.
        String content = "<style>\n" +
                " \n" +
                "img{\n" +
                " max-width:100%;\n" +
                "height:auto;\n" +
                "}\n" +
                " \n" +
                "</style>" +
                "<html>\n" +
                "                                    <head>" + "<meta http-equiv='Content-Type' content='text/html; charset=utf-8' />\n" +
                "                                    <meta name='viewport' content='initial-scale=1.0, user-scalable=no' />\n" +
                "                                    <style>body {margin:0;} </style>\n" +
                "                                    </head>\n" +
                "                                    <body>" + mRetDataBean.getDetail() + " " + "</body> </html>";
        mPublishDetailWv.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
        // The first goods request uses category "0" and the shopid extra; showData3 then fills the
        // left category list.
        Objects.requireNonNull(mPresenter).getGoodsData(getToken(), getIntent().getStringExtra("shopid"), "1", "0");//根据第一个店铺信息
    }

    //位置详情
    @OnClick(R.id.local_rl2)
    public void local_rl2(LinearLayout ll) {
        // Opens the map screen with address, name, latitude and longitude as strings; nothing
        // happens before shop data is loaded.
        if (null == mRetDataBean) return;
        Intent intent = new Intent(this, LookShopLocationActivity.class);
        intent.putExtra("title", "位置");
        intent.putExtra("title2", StringFormat.notNull(mRetDataBean.getAddress()));
        intent.putExtra("name", StringFormat.notNull(mRetDataBean.getShop_name()));
        intent.putExtra("lat", StringFormat.notNull(mRetDataBean.getLatitude()));
        intent.putExtra("lon", StringFormat.notNull(mRetDataBean.getLongitude()));
        startActivity(intent);
    }

    @Override
    public void showData3(ShopDetailGoods.DataBean dataBean, String category_id) {
        // All list updates are posted to the UI thread.
        runOnUiThread(() -> {
            /**1.展示左侧数据*/
            if (mAdapterLeft.getAllData().size() == 0) {
                List<ShopDetailGoods.DataBean.GoodsTypeListBean> retData = dataBean.getGoods_type_list();
                mAdapterLeft.addAll(retData);
                mAdapterLeft.notifyDataSetChanged();
            }
            // The right list is always replaced with the delivered goods and scrolled back to the
            // top.
            mAdapterRight.clear();
            mAdapterRight.addAll(dataBean.getGoods_list());
            mAdapterRight.notifyDataSetChanged();
            mRvRight.scrollToPosition(0);
            // Only on the first delivery: a shop with no goods hides its sales count and switches
            // to the shop-info tab, with the same view states as comment_rl.
            if (isFIrst) {
                isFIrst = false;
                if (mAdapterRight.getAllData().size() == 0) {
                    mShopState.setVisibility(View.GONE);
                    /**默认选中*/
                    mDctv.setTextColor(getResources().getColor(R.color.black));
                    mLine1.setVisibility(View.INVISIBLE);
                    mCommenttv.setTextColor(getResources().getColor(R.color.color_rb_select));
                    mLine2.setVisibility(View.VISIBLE);
                    mDiancaill.setVisibility(View.GONE);
                    mShopLll.setVisibility(View.VISIBLE);
                    mBootemRl.setVisibility(View.GONE);
                }
            }
        });
    }

    //=========================================添加到购物车============================================
    private void addCar2(String specid) {
        // Adds one unit of a spec, sending "1" as both goodsnum2 and goodsnum, then refreshes the
        // cart bar with getCar("2") on success.
        HashMap<String, String> map = new HashMap<>();
        map.put("specid", specid);
        map.put("goodsnum2", "1");//表示加1个数
        map.put("goodsnum", "1");//商品数量
        map.put("token", getToken());
        map.put("action", "add_shopping_cart");
        OkHttpClientUtils.postKeyValuePairAsync(mContext, "http://api.shop.example/open/api/shoppingcart.php", map, new Callback() {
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
                    JSONObject jsonObject = new JSONObject(response.body().string());
                    int code = jsonObject.optInt("code");
                    if (200 == code) {
                        runOnUiThread(() -> getCar("2"));
                    } else {
                        RunUIWorkUtils.runShort2(mActivity, jsonObject);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, "defult");
    }

    @Subscriber(tag = "refreshShopDetail")
    public void refresh(MessageWrap event) {
        // The event payload is ignored. Logged-out users are sent to login; otherwise the cart bar
        // and any open sheet are refreshed.
        if (getToken().length() == 0) {
            IntentUtils.IntentExpiredWithRequestCode(mActivity, 1);//去登录
        } else {
            getCar("2");
        }
    }

    @Subscriber(tag = "refreshShopDetail2")
    public void refresh2(MessageWrap event) {
        // Any message other than "下单成功" is shown as a toast; after that it behaves like refresh.
        if (!event.message.equals("下单成功")) {
            Toast.makeText(this, event.message, Toast.LENGTH_SHORT).show();
        }
        if (getToken().length() == 0) {
            IntentUtils.IntentExpiredWithRequestCode(mActivity, 1);//去登录
        } else {
            getCar("2");
        }
    }


    /**
     * -----------------------------------------------商品分类------------------------------------
     */


    /**
     * 2.右侧第二大分类的适配器
     */
    public class RvRightAdapter extends RecyclerArrayAdapter<ShopDetailGoods.DataBean.GoodsListBean> {
        /**
         * 默认选中的第一个
         */
        public int mCheckedPosition = 0;

        public RvRightAdapter(Context context) {
            super(context);
        }

        /**
         * Every row uses the same holder layout, itme_shop_right.
         */
        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup viewGroup, int viewType) {
            return new RvLeftListHolder(viewGroup);
        }

        public class RvLeftListHolder extends BaseViewHolder<ShopDetailGoods.DataBean.GoodsListBean> {
            /*商品图片*/
            private ImageView riglt_img;
            /*标题*/
            private TextView shop_name;
            //返现
            private TextView fanxian;
            /*月销*/
            private TextView shop_state;
            /*剩余*/
            private TextView shop_sy_num;
            private TextView price_num;
            /*价格*/
            private TextView star_dj;
            /*购物车加+*/
            private SharpTextView select_spec;

            public RvLeftListHolder(ViewGroup parent) {
                super(parent, R.layout.itme_shop_right);
                /**1.商品图片*/
                riglt_img = $(R.id.riglt_img);
                /**2.标题*/
                shop_name = $(R.id.shop_name);
                //返现
                fanxian = $(R.id.fanxian);
                /**3.月销*/
                shop_state = $(R.id.shop_state);
                /**4.剩余*/
                shop_sy_num = $(R.id.shop_sy_num);
                /**5.价格*/
                star_dj = $(R.id.star_dj);
                /**6.购物车数据*/
                select_spec = $(R.id.select_spec);
            }

            @Override
            public void setData(ShopDetailGoods.DataBean.GoodsListBean item) {
                // A goods item with exactly one spec shows "+", which adds that spec directly. Any
                // other count shows "选规格", which opens the spec dialog, or a message when the spec
                // list is empty. Listeners are set on each bind because holders are recycled.
                List<ShopDetailGoods.DataBean.GoodsListBean.GoodsSpecListBean> specList = item.getGoods_spec_list();
                if (specList.size() == 1) {
                    select_spec.setText("+");
                    select_spec.setOnClickListener(v -> {
                        if (getToken().length() == 0) {
                            IntentUtils.IntentExpiredWithRequestCode(mActivity, 1);//去登录
                        } else {
                            addCar2(specList.get(0).getGoodsspecid());//添加到购物车
                        }
                    });
                } else {
                    select_spec.setText("选规格");
                    select_spec.setOnClickListener(v -> {
                        if (getToken().length() == 0) {
                            IntentUtils.IntentExpiredWithRequestCode(mActivity, 1);//去登录
                        } else {
                            if (specList.isEmpty()) {
                                showMessage("该商品未设置规格");
                            } else {
                                new SpecDialogShopDetail(mActivity)
                                        .builder()
                                        .setData(specList, item)
                                        .setTitle(item.getGoods_name())
                                        .show();
                            }
                        }
                    });
                }
                GlideUtils.getInstance().setImg(item.getGoods_pic(), riglt_img);
                shop_name.setText(item.getGoods_name());
                // Formatted with %d, so the month sales value is an integer, for example 12 gives
                // "已销12".
                shop_state.setText(String.format("已销%d", item.getMonth_sales()));
                String buy_limit = item.getBuy_limit();
                // An empty or "0" buy limit shows the remaining stock; otherwise the limit is
                // shown, for example "3" gives "限购：3".
                if (TextUtils.isEmpty(buy_limit) || buy_limit.equals("0")) {
                    shop_sy_num.setText(String.format("仅剩：%s", item.getStock_num()));
                } else {
                    shop_sy_num.setText(String.format("限购：%s", buy_limit));
                }
                star_dj.setText(String.format("¥%s", item.getPrice()));
            }
        }
    }

    //--------------------------------------------------------------------------------------
    public class RvLeftAdapter extends RecyclerArrayAdapter<ShopDetailGoods.DataBean.GoodsTypeListBean> {

        /**
         * 默认选中的第一个
         */
        public int mCheckedPosition = 0;

        public RvLeftAdapter(Context context) {
            super(context);
        }

        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup viewGroup, int viewType) {
            return new RvLeftListHolder(viewGroup);
        }

        public class RvLeftListHolder extends BaseViewHolder<ShopDetailGoods.DataBean.GoodsTypeListBean> {
            private TextView tv_1, inid_tv;
            private LinearLayout left_ll;

            public RvLeftListHolder(ViewGroup parent) {
                super(parent, R.layout.item_shop_tv);
                tv_1 = $(R.id.tv_1);
                inid_tv = $(R.id.inid_tv);
                left_ll = $(R.id.left_ll);
            }

            /**
             * The row whose layout position equals mCheckedPosition gets black text on white; all
             * others get grey text on the top-bar background colour. The colours change only after
             * mCheckedPosition is set and the list is notified.
             */
            @Override
            public void setData(ShopDetailGoods.DataBean.GoodsTypeListBean item) {
                /**1.左侧选中的值*/
                tv_1.setText(item.getGoods_type_name());
                if (getLayoutPosition() == mCheckedPosition) {
                    tv_1.setTextColor(getResources().getColor(R.color.black));
                    left_ll.setBackgroundColor(getResources().getColor(R.color.white));
                } else {
                    tv_1.setTextColor(getResources().getColor(R.color.minor_color));
                    left_ll.setBackgroundColor(getResources().getColor(R.color.pickerview_bg_topbar));
                }
            }
        }
    }


    /**
     * 商家详情头部图片
     */
    private GriviewAdapter mGriviewAdapter;

    public class GriviewAdapter extends RecyclerArrayAdapter<String> {

        /**
         * 默认选中的第一个
         */
        public int mCheckedPosition = 0;
        private Activity activity;

        /**
         * Keeps the activity so each holder can be built with it.
         */
        public GriviewAdapter(Activity activity) {
            super(activity);
            this.activity = activity;
        }

        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup viewGroup, int viewType) {
            return new GridListHolder(viewGroup, activity);
        }

        public class GridListHolder extends BaseViewHolder<String> {
            ImageView item_img;
            TextView shop_name, quan_price, quanhoujia_price;
            private Activity activity;

            public GridListHolder(ViewGroup parent, Context context) {
                // Inflates item_shop_hori without a parent and binds only the image view.
                super(getLayoutInflater().inflate(R.layout.item_shop_hori, null));
                this.activity = (Activity) context;
                item_img = $(R.id.item_img);
            }

            @Override
            public void setData(String item) {
                // Each item is an image URL loaded through GlideUtils.
                GlideUtils.getInstance().setImg(item, item_img);
            }
        }
    }

    //WebViewClient需要处理相关事件，比如shouldOverrideUrlLoading、onPageStarted、onPageFinished、onReceivedError等。
    private class MyWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String repairHeaderPic) {

            // Link handling is left to the default WebViewClient behaviour.
            return super.shouldOverrideUrlLoading(webView, repairHeaderPic);
        }

        /**
         * onPageFinished():页面加载完成后调用；
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            // JavaScript is switched on again at page start and finish, matching the setting made
            // before the HTML is loaded.
            view.getSettings().setJavaScriptEnabled(true);

            super.onPageFinished(view, url);
        }

        /**
         * onPageStarted():页面开始加载时调用；
         */
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            view.getSettings().setJavaScriptEnabled(true);

            super.onPageStarted(view, url, favicon);
        }

        /**
         * onReceivedError():加载页面出错时调用；
         */
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }


    }

    /**
     * Banner page holder. initView looks up the image and video views, and updateUI shows one of
     * them depending on the page's type.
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
        public void updateUI(JSONObject data, Context context, boolean animateToNormal) {
            String url = data.optString("url");
            // Type 0 shows the video player and type 1 the plain image; any other value changes
            // nothing.
            int type = data.optInt("type");// 0视频   1图片
            switch (type) {
                case 0:
                    img.setVisibility(View.GONE);
                    videoPlay.setVisibility(View.VISIBLE);
                    videoPlay.thumbImageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    videoPlay.setUp(url, 0, "");
                    // The top bar is hidden and the start button and loading bar are shown. The
                    // other arguments are 0, which equals View.VISIBLE, so those parts stay
                    // visible.
                    videoPlay.setAllControlsVisible(
                            View.GONE,//topCon
                            0x0,//bottomCon
                            View.VISIBLE,//startBtn
                            View.VISIBLE,//loadingPar
                            0X0,//posterImg
                            0x0,//bottomPro
                            0x0//retryLayout
                    );
                    videoPlay.setCameraDistance(50);
                    // Starts the shared player. If the media manager has no player yet, the
                    // exception is printed and the page still shows its thumbnail.
                    try {
                        JZMediaManager.instance().mediaPlayer.start();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The video thumbnail comes from url_face, which showData2 fills with the
                    // shop's face picture.
                    GlideUtils.getInstance().setImg(data.optString("url_face"), videoPlay.thumbImageView);
                    break;
                case 1:
                    // Image pages hide the player and load the URL straight into the image view.
                    videoPlay.setVisibility(View.GONE);
                    img.setVisibility(View.VISIBLE);
                    GlideUtils.getInstance().setImg(url, img);
                    break;
            }
        }
    }
}
