/*
 * Shows one product's detail page and runs a per-shop shopping cart beside it. initData sets up
 * the list and asks the presenter for the product, and showData receives it, stores it in
 * mDataBean and builds a one-time list header before refreshing the cart badge. getCar, getCar2,
 * addCar, clearCar and collect each post a key-value form to a server endpoint on a background
 * callback, then move back to the main thread before touching views. getCar with type "1" opens
 * the bottom cart dialog, and getCar2 turns the cart into an order for OrderSureActivity. Every
 * cart call reads the shop id from mDataBean, so showData must run first.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBannerComm;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.maning.mndialoglibrary.MProgressDialog;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.custome.LocalImageAndMediaHolderView;
import com.jaldeza.cqcom.custome.SpecDialogThree;
import com.jaldeza.cqcom.di.component.DaggerGoodsDetailThreeActivityComponent;
import com.jaldeza.cqcom.di.module.GoodsDetailThreeActivityModule;
import com.jaldeza.cqcom.mvp.adapter.PDDListAdapter;
import com.jaldeza.cqcom.mvp.adapter.SpecDatailListAdapterThree;
import com.jaldeza.cqcom.mvp.contract.GoodsDetailThreeActivityContract;
import com.jaldeza.cqcom.mvp.model.entry.MessageWrap;
import com.jaldeza.cqcom.mvp.model.entry.ShopCar;
import com.jaldeza.cqcom.mvp.model.entry.XianShangDianDetail;
import com.jaldeza.cqcom.mvp.presenter.GoodsDetailThreeActivityPresenter;
import com.jaldeza.cqcom.network.OkHttpClientUtils;
import com.jaldeza.cqcom.utils.AppErrorProcessUtils;
import com.jaldeza.cqcom.utils.AppErrorToastUtil;
import com.jaldeza.cqcom.utils.DensityUtil;
import com.jaldeza.cqcom.utils.RunUIWorkUtils;
import com.jaldeza.cqcom.utils.SharedPreferencesUtil;
import com.jaldeza.cqcom.utils.ToastUtil;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.zhaoxing.view.sharpview.SharpTextView;

import java.io.IOException;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * View side of the MVP contract: the injected presenter loads the product and calls showData,
 * while cart, favorite and checkout requests are sent straight from the activity.
 */
public class GoodsDetailThreeActivityActivity extends BaseActivity<GoodsDetailThreeActivityPresenter> implements GoodsDetailThreeActivityContract.View {
    @BindView(R.id.indexll)
    LinearLayout mIndexll;
    @BindView(R.id.industry_select)
    ImageView mIndustrySelect;
    @BindView(R.id.theme_title)
    TextView mThemeTitle;
    /**
     * Cart count badge on the page: getCar hides it when the server count is "0" and otherwise
     * shows the count text.
     */
    @BindView(R.id.itv)
    TextView mItv;
    @BindView(R.id.back_tv)
    TextView mBackTv;
    @BindView(R.id.progress_rlaa)
    LinearLayout mProgressRlaa;
    @BindView(R.id.back_index_new_house)
    LinearLayout mBackIndexNewHouse;
    @BindView(R.id.progress_rl)
    RelativeLayout mProgressRl;
    @BindView(R.id.img_rl)
    RelativeLayout mImgRl;
    @BindView(R.id.toutou_rl)
    RelativeLayout mToutouRl;
    @BindView(R.id.share_img)
    ImageView mShareImg;
    @BindView(R.id.share_img2)
    ImageView mShareImg2;
    @BindView(R.id.share_tv)
    TextView mShareTv;   @BindView(R.id.sharetv)
    SharpTextView mSharetv;
    @BindView(R.id.shopping_rl)
    RelativeLayout mShoppingRl;
    @BindView(R.id.buy_car_img)
    ImageView mBuyCarImg;
    @BindView(R.id.buy_tv)
    SharpTextView mBuyTv;
    @BindView(R.id.shopping_rl2)
    RelativeLayout mShoppingRl2;
    @BindView(R.id.back_img)
    ImageView mBackImg;
    /**
     * Holds only the header view that showData adds; the adapter itself never receives data items.
     */
    @BindView(R.id.my_publish_recyclerView)
    EasyRecyclerView mRecyclerView;
    @BindView(R.id.like_ll)
    LinearLayout mLikeLl;
    @BindView(R.id.rl_redbag)
    LinearLayout mRlRedbag;
    /**
     * Heart icon: showData sets it from the product's star flag, and collect sets it from the
     * toggle response.
     */
    @BindView(R.id.likeimg)
    ImageView mLikeimg;
    @BindView(R.id.share)
    LinearLayout mShare;
    @BindView(R.id.zding)
    ImageView mZding;
    /**
     * Set in initData; showData adds its single header, and its no-more and error layouts are
     * registered up front.
     */
    private PDDListAdapter adapter;
    /**
     * Rebuilt by every initDialog call; addCar indexes into it by row position, so addCar works
     * only after the cart dialog has been built.
     */
    private SpecDatailListAdapterThree adaptertw;
    /**
     * Set to this in initData; the network callbacks use it to post back to the main thread and to
     * build request URLs, so it is null before initData.
     */
    private GoodsDetailThreeActivityActivity context;
    private SharedPreferences share;
    /**
     * Null until showData; buy_car_img and getCar2 return early while it is null, and getCar,
     * clearCar and getGoodsName read it directly.
     */
    private XianShangDianDetail.DataBean mDataBean;
    /**
     * Makes showData build the header only on its first call. Later reloads from the refresh event
     * update just the heart icon and cart badge, so no second header is stacked into the list.
     */
    private boolean isFIrst = true;
    /**
     * Cart dialog most recently built by initDialog; the close icon, the order button and a
     * successful clearCar dismiss it.
     */
    private Dialog bottomDialog;
    /**
     * Created when the activity is constructed on the main thread, so getCar and getCar2 post
     * their view updates to it from OkHttp's background callbacks.
     */
    private Handler handler = new Handler();
    /**
     * Count badge, shop text and money total inside the cart dialog; they stay null until
     * initDialog inflates them, which is why getCar checks them before updating.
     */
    private TextView mShop_zs2c, mProduction_publish_price22,mItv2;

    /**
     * Builds the Dagger component with a module that receives this view and injects mPresenter,
     * which initData and the refresh handler call.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerGoodsDetailThreeActivityComponent
                .builder()
                .appComponent(appComponent)
                .goodsDetailThreeActivityModule(new GoodsDetailThreeActivityModule(this))
                .build()
                .inject(this);
    }

    /**
     * Buy button: delegates to getCar2, which re-reads the cart and either orders its contents or
     * orders the single spec of this product.
     */
    @OnClick(R.id.buy_tv)
    public void buy_tv(SharpTextView view) {
        getCar2("2");
    }

    /**
     * Undoes the register call in initData; without it EventBus would keep the destroyed activity
     * as a subscriber of "refreshDetail".
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Opens ShareActivity with share type "6", passing on the same id and supplierCode extras that
     * started this activity.
     */
    @OnClick(R.id.sharetv)
    public void sharetv(SharpTextView v) {
        Intent intent = new Intent(GoodsDetailThreeActivityActivity.this, ShareActivity.class);
        intent.putExtra("type", "6");
        intent.putExtra("id", getIntent().getStringExtra("id"));
        intent.putExtra("supplierCode", getIntent().getStringExtra("supplierCode"));
        startActivity(intent);

    }

    /**
     * Supplies the layout resource the base activity inflates for this screen.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_goods_detail_three;
    }

    /**
     * Runs once at start: registers for events, opens the "saveInfo" preferences, wires the
     * favorite and back buttons, prepares the list and requests the product.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        context = this;
        EventBus.getDefault().register(this);
        share = getSharedPreferences("saveInfo", MODE_PRIVATE);
        mLikeLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty stored token means the user is not logged in, so the favorite tap opens
                // the login screen instead of calling the server.
                if (TextUtils.isEmpty(share.getString("tokenId", ""))) {
                    Intent intent = new Intent(GoodsDetailThreeActivityActivity.this, LoginPasswordActivity.class);
                    startActivityForResult(intent, 6666);
                    overridePendingTransition(R.anim.activity_open, 0);
                } else {
                    // Toggles the favorite for this product id under shop type "6"; the server
                    // decides whether it is added or removed.
                    collect(getIntent().getStringExtra("id"), "6");
                }
            }
        });
        mBackIndexNewHouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodsDetailThreeActivityActivity.this.finish();
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        int spaceColor = getResources().getColor(R.color.backound_color2);
        int space = 10;
        int space2 = DensityUtil.dp2px(this, space);

        // Only the color is used; zero height and padding leave no visible gap between rows, and
        // the last item gets no divider.
        DividerDecoration divider = new DividerDecoration(spaceColor, 0, 0, 0);
        divider.setDrawLastItem(false);
        mRecyclerView.addItemDecoration(divider);
        adapter = new PDDListAdapter(this);
        // Shows the library's progress view until content arrives; the header is the only content
        // this screen adds.
        mRecyclerView.setAdapterWithProgress(adapter);
        adapter.setNoMore(R.layout.view_nomore);
        adapter.setError(R.layout.view_error);
        // Starts the product load with the stored token (empty when logged out) and the id extra;
        // the result arrives in showData.
        mPresenter.getData(share.getString("tokenId", ""), getIntent().getStringExtra("id"));
    }

    /**
     * Loading is shown by mProgressRlaa, which showData hides, so this callback does nothing.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Rejects a null message before showing it as a snackbar.
     */
    @Override
    public void showMessage(@NonNull String message) {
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
        finish();
    }

    /**
     * Handles "refreshDetail" events: toasts the event text and reloads the product. Because
     * isFIrst is already false, the reload only updates the heart icon and cart badge.
     */
    @Subscriber(tag = "refreshDetail")
    public void refresh(MessageWrap w) {
        Toast.makeText(this,w.message,Toast.LENGTH_SHORT).show();
        mPresenter.getData(share.getString("tokenId", ""),getIntent().getStringExtra("id"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Receives the loaded product on the main thread and stores it before anything else, because
     * the header's click handlers and all cart requests read mDataBean later.
     */
    @Override
    public void showData(XianShangDianDetail.DataBean dataBean) {
        mDataBean = dataBean;
        // Star flag "1" shows the filled heart; any other value, including null, shows the empty
        // one.
        if ("1".equals(dataBean.getGoods_info().getIs_star())) {
            mLikeimg.setImageResource(R.mipmap.like_true);
        } else {
            mLikeimg.setImageResource(R.mipmap.like_img);
        }
        if (isFIrst) {
            isFIrst = false;
            // Text and prices come from the first spec only, so the product must have at least one
            // spec or get(0) throws.
            mBuyTv.setText("领券购买\n" + "约省¥" + dataBean.getGoods_info().getGoods_spec().get(0).getShen_money());
            adapter.addHeader(new RecyclerArrayAdapter.ItemView() {
                private GoodsDetailActivity.GriviewAdapterCenter mMGriviewadapter;

                @Override
                @SuppressLint("JavascriptInterface")
                public View onCreateView(ViewGroup parent) {
                    // Inflated with no parent; the list adapter attaches it as the header when it
                    // creates the view.
                    View headerLyaout = GoodsDetailThreeActivityActivity.this.getLayoutInflater().inflate(R.layout.head_commodity_three_new, null);
                    headerLyaout.findViewById(R.id.add_car_tv).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Opens the spec picker with all specs of the product and its name as
                            // the title.
                            new SpecDialogThree(GoodsDetailThreeActivityActivity.this).builder().
                                    setData(mDataBean.getGoods_info().getGoods_spec()).setTitle(mDataBean.getGoods_info().getGoods_name()).setPositiveButton("", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {


                                }
                            }).show();


                        }
                    });
                    ConvenientBannerComm bannerJ = headerLyaout.findViewById(R.id.convenientBanner);
                    final TextView mPrice = headerLyaout.findViewById(R.id.production_publish_price);
                    final TextView mFreePrice = headerLyaout.findViewById(R.id.production_publish_price2);
                    final TextView mCountTv = headerLyaout.findViewById(R.id.production_publish_price_t);
                    final TextView mFanPriceTv = headerLyaout.findViewById(R.id.fan_price);
                    final TextView mButieTv = headerLyaout.findViewById(R.id.butie);
                    final TextView mYouhuiquanTv = headerLyaout.findViewById(R.id.youhuiquan);
                    final TextView mTitleTv = headerLyaout.findViewById(R.id.production_name);
                    final TextView mActivityTv = headerLyaout.findViewById(R.id.activity_tv);

                    final TextView mShopName = headerLyaout.findViewById(R.id.shop_name);
                    final ImageView mShopImg = headerLyaout.findViewById(R.id.shop_img);
                    // Tapping the shop logo opens the shop page for the shop id of the loaded
                    // product.
                    mShopImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(GoodsDetailThreeActivityActivity.this, XianShangDianShopActivity.class);
                            intent.putExtra("shopid",mDataBean.getShop_info().getShopid());
                            startActivity(intent);
                        }
                    });
                    final TextView mgoodsNum = headerLyaout.findViewById(R.id.goods_num);
                    final TextView mSaleTv = headerLyaout.findViewById(R.id.have_num);
                    // Clears any earlier Glide request on this view before the new load so a stale
                    // image cannot land on it.
                    Glide.clear(mShopImg);
                    mShopName.setText(dataBean.getShop_info().getShop_name());
                    // Skips the memory cache but caches all on disk; a gray placeholder shows
                    // while loading and a fallback image shows on error.
                    Glide.with(GoodsDetailThreeActivityActivity.this).load(dataBean.getShop_info().getLogo_pic()).dontAnimate()
                            .placeholder(R.mipmap.gray_ic)
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.pinduduo).into(mShopImg);

                    // The big price is the post-coupon price of spec 0, and the struck-through one
                    // below it is that spec's list price.
                    mPrice.setText("¥" + dataBean.getGoods_info().getGoods_spec().get(0).getQuanhoujia());
                    mFreePrice.setText("¥" + dataBean.getGoods_info().getGoods_spec().get(0).getPrice());
                    // setFlags replaces all paint flags, so anti-aliasing is put back in the same
                    // call together with strike-through.
                    mFreePrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); // 设置中划线，并加清晰
                    mFreePrice.getPaint().setAntiAlias(true);  //抗锯齿
                    // Both the bought count and the grouped count display the same monthly sales
                    // value.
                    mCountTv.setText(dataBean.getGoods_info().getMonth_sales() + "人已买");
                    mSaleTv.setText("已拼" + dataBean.getGoods_info().getMonth_sales());
                    mFanPriceTv.setText("¥" + dataBean.getGoods_info().getGoods_spec().get(0).getCommission());
                    mButieTv.setText("¥" + dataBean.getGoods_info().getGoods_spec().get(0).getSubsidize());
                    mYouhuiquanTv.setText("优惠券\n" + dataBean.getGoods_info().getYouhuiquan() + "元");
                    mTitleTv.setText(dataBean.getGoods_info().getGoods_name());
                    WebView wv = headerLyaout.findViewById(R.id.production_wv);
                    WebSettings ws = wv.getSettings();
                    // Together with LOAD_NO_CACHE below, makes the description render fresh each
                    // time instead of from an earlier load.
                    wv.clearCache(true);
                    wv.clearHistory();
                    ws.setJavaScriptEnabled(true);
                    ws.setDomStorageEnabled(true);
                    // Wide viewport plus overview mode scale the page to fit the WebView width.
                    ws.setUseWideViewPort(true);
                    ws.setLoadWithOverviewMode(true);
                    ws.setSupportZoom(true);          //支持缩放
                    ws.setBuiltInZoomControls(true);  //启用内置缩放装置
                    ws.setDisplayZoomControls(false); //禁用页面在WebView中缩放
                    ws.setCacheMode(WebSettings.LOAD_NO_CACHE);
                    wv.addJavascriptInterface(this, "App");
                    wv.setWebViewClient(new MyWebViewClient());
                    // Wraps the raw description HTML in a full page with UTF-8 and a fixed
                    // viewport. The style rule caps every image at 100% width with auto height so
                    // wide pictures fit the screen. There is no base URL, so the description must
                    // use absolute addresses for its images.
                    wv.loadDataWithBaseURL(null, "<style>\n " +
                                    "\n" +
                                    "img{\n" +
                                    " max-width:100%;\n" +
                                    "height:auto;\n" +
                                    "}\n" +
                                    " \n" +
                                    "</style>"
                                    + "<html>\n" +
                                    "                                    <head><meta http-equiv='Content-Type' content='text/html; charset=utf-8' />\n" +
                                    "                                    <meta name='viewport' content='initial-scale=1.0, user-scalable=no' />\n" +
                                    "                                    <style>body {margin:0;} </style>\n" +
                                    "                                    </head>\n" +
                                    "                                    <body>" + dataBean.getGoods_info().getDetail() + " </body> </html>"
                            , "text/html"
                            , "UTF-8"
                            , null
                    );

                    // Banner pages are built from the product's picture list, each bound through
                    // LocalImageAndMediaHolderView and its item layout, with indicator dots
                    // aligned right.
                    bannerJ.setPages(new CBViewHolderCreator() {
                        @Override
                        public LocalImageAndMediaHolderView createHolder(View itemView) {
                            return new LocalImageAndMediaHolderView(itemView);
                        }

                        @Override
                        public int getLayoutId() {
                            return R.layout.item_local_image_and_media;
                        }
                    }, dataBean.getGoods_info().getGoods_pic())
                            //设置指示器的方向
                            .setPageIndicatorAlign(ConvenientBannerComm.PageIndicatorAlign.ALIGN_PARENT_RIGHT)
                            .setPageIndicator(new int[]{R.drawable.ic_page_indicator, R.drawable.ic_page_indicator_focused})
                            .setOnItemClickListener(new OnItemClickListener() {

                                @Override
                                public void onItemClick(int position) {


                                }
                            });
                    // The header layout's nested list is hidden; this screen fills nothing into
                    // it.
                    RecyclerView mRecyclerView2 = headerLyaout.findViewById(R.id.head_recyclerView3);
                    mRecyclerView2.setVisibility(View.GONE);
                    return headerLyaout;
                }

                // All header content is set once when the view is created, so nothing is rebound
                // here.
                @Override
                public void onBindView(View headerView) {

                }
            });
            // Scrolls back to the top so the newly added header is in view.
            mRecyclerView.getRecyclerView().scrollToPosition(0);
            mProgressRlaa.setVisibility(View.GONE);
        }
        // Runs on every showData, first load or reload, to refresh the cart badge; type "2" never
        // opens the dialog.
        getCar("2");
        mProgressRlaa.setVisibility(View.GONE);
    }

    /**
     * Toggles the favorite for one goods id. A progress dialog is shown first, and the response
     * callbacks close it.
     */
    public void collect(String goodsid, String type) {
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MProgressDialog.showProgress(GoodsDetailThreeActivityActivity.this, "");

            }
        });
        HashMap<String, String> params = new HashMap<>();
        params.put("shop_goods_id", goodsid);
        params.put("shop_type", type);
        params.put("token", share.getString("tokenId", ""));
        params.put("action", "add_remove_star");
        // Host comes from stored settings; the path is appended to it, so the stored host must end
        // with a slash.
        String url = SharedPreferencesUtil.getHost(GoodsDetailThreeActivityActivity.this.context) + "open/api/my.php";
        // The OkHttp callbacks run on a background thread, so every view change inside them is
        // posted back with runOnUiThread.
        OkHttpClientUtils.postKeyValuePairAsync(GoodsDetailThreeActivityActivity.this.context, url, params, new Callback() {

            @Override
            public void onFailure(Request request, IOException e) {


                GoodsDetailThreeActivityActivity.this.context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        MProgressDialog.dismissProgress();
                        AppErrorToastUtil.showErrorMsg();

                    }
                });
            }

            @Override
            public void onResponse(Response response) throws IOException {

                // The body string can be read only once, so it is parsed into a JSONObject and all
                // fields are taken from that.
                try {
                    String responseStr = response.body().string();
                    JSONObject object = new JSONObject(responseStr);
                    Log.e("praiseSubmit", "0" + object.getString("code"));
                    Log.e("praiseSubmit", "0" + object.getString("msg"));
                    Gson gson = new Gson();
                    switch (object.getString("code")) {
                        case "200":
                            final String msg = object.getString("msg");
                            context.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    MProgressDialog.dismissProgress();
                                    // The server message decides the icon: the add-success text
                                    // sets the filled heart, and any other 200 message (a removal)
                                    // sets the empty one.
                                    if ("添加收藏成功".equals(msg)) {
                                        mLikeimg.setImageResource(R.mipmap.like_true);
                                    } else {
                                        mLikeimg.setImageResource(R.mipmap.like_img);
                                    }


                                }
                            });

                            break;
                        // Non-200 codes go to the shared error handler with code and message; an
                        // empty code shows a fixed no-status-code notice instead.
                        default:
                            if (!TextUtils.isEmpty(object.getString("code"))) {

                                AppErrorProcessUtils.appErrorLogProcess(context, object.getString("code"), object.getString("msg"));
                            } else {
                                RunUIWorkUtils.runUIWork(context, "没有状态码");
                            }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, "defult");
    }

    /**
     * Valid only once showData has stored mDataBean.
     */
    public String getGoodsName() {
        return mDataBean.getGoods_info().getGoods_name();
    }

    /**
     * Sets the quantity of one cart line. id is the spec id, num the new count as text, and pos
     * the row index in the dialog adapter.
     */
    public void addCar(String id, String num, int pos) {
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {

            }
        });
        HashMap<String, String> params = new HashMap<>();
        params.put("specid", id);
        params.put("goodsnum", num);
        params.put("token", share.getString("tokenId", ""));
        params.put("action", "add_shopping_cart");
        String url = SharedPreferencesUtil.getHost(GoodsDetailThreeActivityActivity.this.context) + "open/api/shoppingcart.php";
        // Posts to the cart endpoint; on success the dialog row and then the badge are updated on
        // the main thread.
        OkHttpClientUtils.postKeyValuePairAsync(GoodsDetailThreeActivityActivity.this.context, url, params, new Callback() {

            @Override
            public void onFailure(Request request, IOException e) {


                GoodsDetailThreeActivityActivity.this.context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        MProgressDialog.dismissProgress();
                        AppErrorToastUtil.showErrorMsg();

                    }
                });
            }

            @Override
            public void onResponse(Response response) throws IOException {

                try {
                    String responseStr = response.body().string();
                    JSONObject object = new JSONObject(responseStr);
                    Log.e("praiseSubmit", "0" + object.getString("code"));
                    Log.e("praiseSubmit", "0" + object.getString("data"));
                    Gson gson = new Gson();
                    switch (object.getString("code")) {
                        case "200":
                            context.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Updates the row at pos in the open dialog list, so pos must
                                    // still match the row the user changed.
                                    adaptertw.getAllData().get(pos).setGoods_num(num);
                                    adaptertw.notifyDataSetChanged();
                                    // A count of "0" deletes the row locally after updating it;
                                    // for example, reducing row 2 to "0" removes row 2 and shifts
                                    // later rows up.
                                    if (num.equals("0")) {
                                        adaptertw.remove(pos);
                                        adaptertw.notifyDataSetChanged();
                                    }
                                    // Re-reads the cart so the page badge and the dialog's count
                                    // and money total match the server; type "2" keeps the dialog
                                    // from being rebuilt.
                                    context.getCar("2");

                                }
                            });

                            break;
                        default:
                            if (!TextUtils.isEmpty(object.getString("code"))) {

                                AppErrorProcessUtils.appErrorLogProcess(context, object.getString("code"), object.getString("msg"));
                            } else {
                                RunUIWorkUtils.runUIWork(context, "没有状态码");
                            }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, "defult");
    }

    /**
     * Returns the "saveInfo" preferences opened in initData; null before that.
     */
    public SharedPreferences getShare() {
        return share;
    }

    /**
     * Cart icon: ignored until the product has loaded, then fetches the cart with type "1" so it
     * opens the cart dialog.
     */
    @OnClick(R.id.buy_car_img)
    public void buy_car_img(ImageView view) {
        if (mDataBean == null) {
            return;
        }
        getCar("1");
    }

    /**
     * Fetches this shop's cart, scoped by the shop id of the loaded product. Type "1" also opens
     * the cart dialog; any other value only refreshes the badges and dialog total.
     */
    public void getCar(String type) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
        HashMap<String, String> params = new HashMap<>();
        params.put("shopid", mDataBean.getShop_info().getShopid());
        params.put("token", share.getString("tokenId", ""));
        params.put("action", "my_shopping_cart");

        String url = SharedPreferencesUtil.getHost(GoodsDetailThreeActivityActivity.this.context) + "open/api/shoppingcart.php";
        OkHttpClientUtils.postKeyValuePairAsync(GoodsDetailThreeActivityActivity.this.context, url, params, new Callback() {

            @Override
            public void onFailure(Request request, IOException e) {

                // Failure updates go through handler, which was created on the main thread, so
                // they run there.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        MProgressDialog.dismissProgress();
                        AppErrorToastUtil.showErrorMsg();

                    }
                });
            }

            @Override
            public void onResponse(Response response) throws IOException {

                try {
                    String responseStr = response.body().string();
                    final JSONObject object = new JSONObject(responseStr);
                    Log.e("praiseSubmit", "0" + object.getString("code"));
                    Log.e("praiseSubmit", "0" + object.getString("data"));
                    final Gson gson = new Gson();
                    switch (object.getString("code")) {
                        case "200":
                            handler.post(new Runnable() {
                                @Override
                                public void run() {

                                    try {
                                        // Goes on only when data is a non-empty JSON object; an
                                        // empty array "[]" means no cart and leaves everything
                                        // unchanged.
                                        if (!object.getString("data").equals("[]") && (object.getString("data") != null) && !"".equals(object.getString("data"))) {
                                            ShopCar.DataBean bean = gson.fromJson(object.getString("data"), ShopCar.DataBean.class);
                                            // Stops when the cart list is null, so the badges keep
                                            // their earlier values.
                                            if (bean.getList() == null || bean.getList().equals("[]") || "".equals(bean.getList())) {
                                                return;
                                            }

                                            // For the cart icon (type "1") a new dialog is built
                                            // from this response; for example, two lines in the
                                            // cart give a dialog with two rows.
                                            if ("1".equals(type) && !bean.getList().toString().equals("[]") && (bean.getList().toString() != null) && !"".equals(bean.getList().toString())) {
                                                initDialog(bean);
                                            }
                                            // The server count arrives as text; exactly "0" hides
                                            // the badge, and any other value, such as "3", is
                                            // shown as it stands.
                                            if ("0".equals(bean.getShopping_cart_goods_num())) {
                                                mItv.setVisibility(View.GONE);
                                            } else {
                                                mItv.setVisibility(View.VISIBLE);
                                                mItv.setText(bean.getShopping_cart_goods_num());
                                            }
                                            // The dialog views exist only after initDialog has run
                                            // once; they are kept after dismissal, so later calls
                                            // keep them current.
                                            if (mItv2 != null) {
                                                if ("0".equals(bean.getShopping_cart_goods_num())) {
                                                    mItv2.setVisibility(View.GONE);
                                                } else {
                                                    mItv2.setVisibility(View.VISIBLE);
                                                    mItv2.setText(bean.getShopping_cart_goods_num());
                                                }
                                            }
                                            if (mProduction_publish_price22 != null) {
                                                mProduction_publish_price22.setText("¥" + bean.getShopping_cart_money());
                                            }
                                            if (mShop_zs2c != null) {
                                            }
                                            // Tells other screens subscribed to
                                            // "refreshShopDetail" that the cart changed; the
                                            // message text is fixed.
                                            EventBus.getDefault().post(MessageWrap.getInstance("支付成功"), "refreshShopDetail");
                                        }


                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                            break;
                        default:
                            if (!TextUtils.isEmpty(object.getString("code"))) {

                                // Error handling runs here on the callback thread, unlike the 200
                                // case, which is posted to handler.
                                AppErrorProcessUtils.appErrorLogProcess(GoodsDetailThreeActivityActivity.this, object.getString("code"), object.getString("msg"));
                            } else {
                                RunUIWorkUtils.runUIWork(GoodsDetailThreeActivityActivity.this, "没有状态码");
                            }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, "defult");
    }
    /**
     * Checkout: re-reads the cart and builds a JSON array of {specid, num} entries that
     * OrderSureActivity receives as "specid_num".
     */
    public void getCar2(String type) {
        if (mDataBean == null) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
        HashMap<String, String> params = new HashMap<>();
        params.put("shopid", mDataBean.getShop_info().getShopid());
        params.put("token", share.getString("tokenId", ""));
        params.put("action", "my_shopping_cart");
        String url = SharedPreferencesUtil.getHost(GoodsDetailThreeActivityActivity.this.context) + "open/api/shoppingcart.php";
        OkHttpClientUtils.postKeyValuePairAsync(GoodsDetailThreeActivityActivity.this.context, url, params, new Callback() {

            @Override
            public void onFailure(Request request, IOException e) {

                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        MProgressDialog.dismissProgress();
                        AppErrorToastUtil.showErrorMsg();

                    }
                });
            }

            @Override
            public void onResponse(Response response) throws IOException {

                try {
                    String responseStr = response.body().string();
                    final JSONObject object = new JSONObject(responseStr);
                    Log.e("praiseSubmit", "0" + object.getString("code"));
                    Log.e("praiseSubmit", "0" + object.getString("data"));
                    final Gson gson = new Gson();
                    switch (object.getString("code")) {
                        case "200":
                            handler.post(new Runnable() {
                                @Override
                                public void run() {

                                    try {
                                        if (!object.getString("data").equals("[]") && (object.getString("data") != null) && !"".equals(object.getString("data"))) {
                                            ShopCar.DataBean bean = gson.fromJson(object.getString("data"), ShopCar.DataBean.class);

                                            // An empty cart orders this product directly only when
                                            // it has exactly one spec, as one unit; for example, a
                                            // spec id 57 gives [{"specid":"57","num":"1"}]. With
                                            // several specs the user is asked to pick one first.
                                            if ((bean.getList() == null || bean.getList().toString().equals("[]") || "".equals(bean.getList().toString()))) {
                                                if (mDataBean.getGoods_info().getGoods_spec().size() == 1) {
                                                    JSONArray array = new JSONArray();
                                                    try {
                                                        JSONObject object = new JSONObject();
                                                        object.put("specid", mDataBean.getGoods_info().getGoods_spec().get(0).getGoodsspecid());
                                                        object.put("num", "1");
                                                        array.put(object);
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                    Intent intent = new Intent(GoodsDetailThreeActivityActivity.this, OrderSureActivity.class);
                                                    // The shop id for the order comes from the goods
                                                    // info, while the cart request used the shop info's
                                                    // id.
                                                    intent.putExtra("shopid",mDataBean.getGoods_info().getShop_id());
                                                    intent.putExtra("specid_num",array.toString());

                                                    startActivity(intent);
                                                } else {

                                                    ToastUtil.showShort(GoodsDetailThreeActivityActivity.this, "请您选择商品后再去购买");

                                                }
                                            } else {


                                                {
                                                    // Every cart line becomes one entry with its spec id
                                                    // and quantity; for example, lines (57, "2") and
                                                    // (58, "1") give
                                                    // [{"specid":"57","num":"2"},{"specid":"58","num":"1"}].
                                                    JSONArray array = new JSONArray();
                                                    for (int i = 0; i < bean.getList().size(); i++) {
                                                        try {
                                                            JSONObject object = new JSONObject();
                                                            object.put("specid", bean.getList().get(i).getSpecid());
                                                            object.put("num", bean.getList().get(i).getGoods_num());
                                                            array.put(object);
                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                        }
                                                    }
                                                    String itemData = array.toString();
                                                    // Guards against sending an order with no entries,
                                                    // which happens when every line failed to serialize.
                                                    if ("[]".equals(itemData) || TextUtils.isEmpty(itemData)) {
                                                        ToastUtil.showShort(GoodsDetailThreeActivityActivity.this, "请先选择商品数量");
                                                    } else {

                                                        Intent intent = new Intent(GoodsDetailThreeActivityActivity.this, OrderSureActivity.class);
                                                        intent.putExtra("shopid",mDataBean.getGoods_info().getShop_id());
                                                        intent.putExtra("specid_num",array.toString());
                                                        startActivity(intent);
                                                    }
                                                    Log.e("itemData", array.toString());
                                                }
                                            }

                                        }


                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                            break;
                        default:
                            if (!TextUtils.isEmpty(object.getString("code"))) {

                                AppErrorProcessUtils.appErrorLogProcess(GoodsDetailThreeActivityActivity.this, object.getString("code"), object.getString("msg"));
                            } else {
                                RunUIWorkUtils.runUIWork(GoodsDetailThreeActivityActivity.this, "没有状态码");
                            }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, "defult");
    }

    /**
     * Builds a fresh bottom sheet from the cart response. It replaces the dialog views and
     * adaptertw that getCar and addCar update, so those always refer to the latest dialog.
     */
    public void initDialog(ShopCar.DataBean dataBean) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.activity_dlog_shop_detail, null);
        mItv2 = contentView.findViewById(R.id.itv);
        mShop_zs2c = contentView.findViewById(R.id.shop_zs2);
        mProduction_publish_price22 = contentView.findViewById(R.id.production_publish_price2);
        View clear_ll = contentView.findViewById(R.id.clear_ll);
        // The clear link empties the cart through clearCar, which dismisses this dialog on
        // success.
        clear_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //清空购物车
                clearCar();
            }
        });
        if ("0".equals(dataBean.getShopping_cart_goods_num())) {
            mItv2.setVisibility(View.GONE);
        } else {
            mItv2.setVisibility(View.VISIBLE);
            mItv2.setText(dataBean.getShopping_cart_goods_num());
        }

        mProduction_publish_price22.setText("¥" + dataBean.getShopping_cart_money());
        View imm_order = contentView.findViewById(R.id.imm_order);
        // Ordering from the dialog runs the same checkout as the buy button, then closes the sheet
        // before the cart response arrives.
        imm_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getCar2("2");
                bottomDialog.dismiss();
            }
        });
        RecyclerView recyclerView = contentView.findViewById(R.id.recyclerView);
        //Dialog 底部弹出 带关闭按钮
        bottomDialog = new Dialog(this, R.style.BottomDialog);
        bottomDialog.setCanceledOnTouchOutside(true);
        bottomDialog.setContentView(contentView);
        ImageView close_img = contentView.findViewById(R.id.close_img);
        close_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });

        // Read after setContentView, which gives the content view its layout params; read earlier,
        // they would be null.
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        // Sized to the full screen width and a fixed 1000 pixels tall, pinned to the bottom of the
        // window.
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        layoutParams.height = 1000;
        contentView.setLayoutParams(layoutParams);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        int spaceColor = getResources().getColor(R.color.color_line);
        int space = 1;
        int space2 = DensityUtil.dp2px(this, space);
        DividerDecoration divider2 = new DividerDecoration(
                spaceColor, 0, 0, 0);
        divider2.setDrawLastItem(false);
        recyclerView.addItemDecoration(divider2);
        // A new adapter on every build; addCar's row indexes refer to this list as filled here.
        adaptertw = new SpecDatailListAdapterThree(this);
        recyclerView.setAdapter(adaptertw);
        adaptertw.addAll(dataBean.getList());
        bottomDialog.show();


    }

    // 清空购物车
    public void clearCar() {
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {

            }
        });
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "1");
        params.put("token", share.getString("tokenId", ""));
        params.put("action", "del_shopping_cart");
        String url = SharedPreferencesUtil.getHost(GoodsDetailThreeActivityActivity.this.context) + "open/api/shoppingcart.php";
        OkHttpClientUtils.postKeyValuePairAsync(GoodsDetailThreeActivityActivity.this.context, url, params, new Callback() {

            @Override
            public void onFailure(Request request, IOException e) {


                GoodsDetailThreeActivityActivity.this.context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        MProgressDialog.dismissProgress();
                        AppErrorToastUtil.showErrorMsg();

                    }
                });
            }

            @Override
            public void onResponse(Response response) throws IOException {

                try {
                    String responseStr = response.body().string();
                    JSONObject object = new JSONObject(responseStr);
                    Log.e("praiseSubmit", "0" + object.getString("code"));
                    Log.e("praiseSubmit", "0" + object.getString("data"));
                    Gson gson = new Gson();
                    switch (object.getString("code")) {
                        case "200":
                            context.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // bottomDialog is set, since this is reached only through the
                                    // dialog's clear link.
                                    bottomDialog.dismiss();
                                    context.getCar("2");

                                }
                            });

                            break;
                        default:
                            if (!TextUtils.isEmpty(object.getString("code"))) {

                                AppErrorProcessUtils.appErrorLogProcess(context, object.getString("code"), object.getString("msg"));
                            } else {
                                RunUIWorkUtils.runUIWork(context, "没有状态码");
                            }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, "defult");
    }

    /**
     * Keeps links inside the description WebView and turns JavaScript back on at each page start
     * and finish; errors are left to the default handling.
     */
    private class MyWebViewClient extends WebViewClient {

        /**
         * 在webview中加载其他浏览器页面（网页或应用）
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // The base implementation returns false, so the WebView loads the link itself instead
            // of handing it to another app.
            return super.shouldOverrideUrlLoading(view, url);
        }

        /**
         * 网页加载完成
         */
        @Override
        public void onPageFinished(WebView view, String url) {

            view.getSettings().setJavaScriptEnabled(true);
            super.onPageFinished(view, url);

        }

        /**
         * 网页开始加载
         */
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            view.getSettings().setJavaScriptEnabled(true);
            super.onPageStarted(view, url, favicon);
        }

        /**
         * 加载错误的时候会回调
         */
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }
    }


}
