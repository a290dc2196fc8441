/*
 * Shows one product's detail page and drives a per-shop shopping cart and checkout from it. The
 * presenter's getData result arrives in showData, which stores it in mDataBean, builds the list
 * header once (banner, prices, shop info, HTML description in a WebView) and then refreshes the
 * cart badge through getCar. getCar("1") opens a bottom dialog built by initDialog; addCar and
 * clearCar change the cart on the server and call getCar("2") to refresh the counts. getCar2 turns
 * the cart, or a lone product spec, into a specid/num JSON array and opens OrderSureActivity. Cart
 * methods depend on mDataBean, and addCar and clearCar depend on fields that only initDialog sets.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBannerComm;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.maning.mndialoglibrary.MProgressDialog;
import com.jaldeza.cqcom.Base.BaseActivity2;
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
import com.jaldeza.cqcom.utils.AppErrorToastUtil;
import com.jaldeza.cqcom.utils.DensityUtil;
import com.jaldeza.cqcom.utils.GlideUtils;
import com.jaldeza.cqcom.utils.IntentUtils;
import com.jaldeza.cqcom.utils.RunUIWorkUtils;
import com.jaldeza.cqcom.utils.SpUtils;
import com.jaldeza.cqcom.utils.ToastUtil;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.zhaoxing.view.sharpview.SharpTextView;

import java.io.IOException;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Acts as the contract View for GoodsDetailThreeActivityPresenter. Views are bound by ButterKnife
 * and mPresenter is supplied by setupActivityComponent.
 */
public class GoodsDetailXsdActivity extends BaseActivity2<GoodsDetailThreeActivityPresenter> implements GoodsDetailThreeActivityContract.View {


    @BindView(R.id.zding)
    ImageView mZding;
    @BindView(R.id.back_index_new_house)
    LinearLayout mBackIndexNewHouse;
    @BindView(R.id.like_ll)
    LinearLayout mLikeLl;
    @BindView(R.id.buy_tv)
    SharpTextView mBuyTv;
    @BindView(R.id.my_publish_recyclerView)
    EasyRecyclerView mRecyclerView;
    /**
     * Adapter for the main list. The product view lives entirely in the header that showData adds
     * on its first call.
     */
    private PDDListAdapter adapter;
    /**
     * Set to this in initData. Network callbacks use it both as Context and for runOnUiThread.
     */
    private GoodsDetailXsdActivity context;
    /**
     * Latest product detail, null until the first showData. getCar and getCar2 return early while
     * it is null; getGoodsName and the header listeners read it without a check.
     */
    private XianShangDianDetail.DataBean mDataBean;
    @BindView(R.id.likeimg)
    ImageView mLikeimg;

    /**
     * 是否第一次展示
     */
    private boolean isFIrst = true;
    /**
     * Created while the activity is constructed on the main thread, so runnables posted by getCar
     * and getCar2 run on the UI thread.
     */
    private Handler handler = new Handler();
    /**
     * Cart rows of the bottom dialog, created in initDialog. addCar indexes into it by position,
     * so it is only usable after the dialog has been opened.
     */
    private SpecDatailListAdapterThree adaptertw;
    /**
     * Current cart dialog, replaced by each initDialog call and dismissed by clearCar and the
     * dialog's own buttons.
     */
    private Dialog bottomDialog;
    /**
     * Cart count badge on the main screen. It is hidden when the server reports "0".
     */
    @BindView(R.id.itv)
    TextView mItv;
    /**
     * Count badge inside the cart dialog. It stays null until initDialog first runs, which is why
     * getCar checks it before use.
     */
    private TextView mItv2;
    /**
     * Total-price label inside the cart dialog, set by initDialog and later refreshed by getCar.
     */
    private TextView mProduction_publish_price22;

    /**
     * Builds the Dagger component with a module that wraps this activity as the contract view,
     * then injects mPresenter.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerGoodsDetailThreeActivityComponent
                .builder()
                .appComponent(appComponent)
                .goodsDetailThreeActivityModule(new GoodsDetailThreeActivityModule(this))
                .build()
                .inject(this);
    }


    /**
     * Goes straight to checkout. Nothing happens before the detail has loaded, because getCar2
     * returns while mDataBean is null.
     */
    @OnClick(R.id.buy_tv)
    public void buy_tv(SharpTextView view) {
        getCar2("2");

    }


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_goods_detail_three;
    }


    /**
     * Left empty: the network methods below show and dismiss MProgressDialog themselves.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Pairs with the EventBus registration in initData so that refresh events stop reaching a
     * destroyed activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showMessage(String message) {
        // Throws NullPointerException on a null message before anything is shown.
        Preconditions.checkNotNull(message);
        RunUIWorkUtils.runShort(this, message);
    }


    /**
     * Opens the share screen with type "6", passing along the id and supplierCode extras this
     * activity was started with.
     */
    @OnClick(R.id.sharetv)
    public void sharetv(SharpTextView view) {
        Intent i = new Intent(context, ShareActivity.class);
        i.putExtra("type", "6");
        i.putExtra("id", getIntent().getStringExtra("id"));
        i.putExtra("supplierCode", getIntent().getStringExtra("supplierCode"));
        startActivity(i);
    }


    /**
     * 收到刷新通知后重新加载商品详情
     */
    @Subscriber(tag = "refreshDetail")
    public void refresh(MessageWrap message) {
        // Shows the event's text and reloads the detail. The new data goes through showData again,
        // but the header is not rebuilt because isFIrst is already false.
        Toast.makeText(this, message.message, Toast.LENGTH_SHORT).show();
        mPresenter.getData(SpUtils.getToken(this), getIntent().getStringExtra("id"));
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


    /**
     * Order matters here: context must be set before the listeners and callbacks use it, and the
     * adapter must exist before getData, because showData adds its header to that adapter.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        context = this;
        EventBus.getDefault().register(this);
        mLikeLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty stored token is treated as logged out and sends the user to login with
                // request code 1. Otherwise the favorite toggles with shop type "6", the same type
                // the share screen receives.
                if ((SpUtils.getToken(GoodsDetailXsdActivity.this.getBaseContext())).length() == 0) {
                    IntentUtils.IntentExpiredWithRequestCode(context, 1);
                } else {
                    collect(getIntent().getStringExtra("id"), "6");
                }
            }
        });
        mBackIndexNewHouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        int color = context.getResources().getColor(R.color.backound_color2);
        DensityUtil.dp2px(this, 10);
        DividerDecoration itemDecoration = new DividerDecoration(color, 0, 0, 0);
        itemDecoration.setDrawLastItem(false); //如果想最后一个item下面也有一个和item一样高的间隔，把这句注释掉
        mRecyclerView.addItemDecoration(itemDecoration);
        adapter = new PDDListAdapter(this);
        // setAdapterWithProgress shows a progress view until the adapter has content. The two
        // lines after it set the layouts for the end-of-list and error states.
        mRecyclerView.setAdapterWithProgress(adapter);
        adapter.setNoMore(R.layout.view_nomore);
        adapter.setError(R.layout.view_error);
        // Requests the detail with the stored token and the "id" extra. The result comes back
        // through showData.
        mPresenter.getData(SpUtils.getToken(this), getIntent().getStringExtra("id"));
    }


    /**
     * Runs on each detail load. The favorite icon follows is_star, where "1" means starred and any
     * other value means not starred.
     */
    @Override
    public void showData(XianShangDianDetail.DataBean retData) {
        mDataBean = retData;
        if ("1".equals(retData.getGoods_info().getIs_star())) {
            mLikeimg.setImageResource(R.mipmap.like_true);
        } else {
            mLikeimg.setImageResource(R.mipmap.like_img);

        }
        // The header is added only once. Its views are filled from this first retData, so later
        // refreshes update only mDataBean, the favorite icon and the cart badge. Click listeners
        // inside the header read mDataBean and therefore see the latest data.
        if (isFIrst) {
            isFIrst = false;
            // Uses the first spec's saving amount. This and the header below require goods_spec to
            // hold at least one entry, or get(0) throws.
            mBuyTv.setText("领券购买\n约省¥" + retData.getGoods_info().getGoods_spec().get(0).getShen_money());
            // onBindView is empty because every header view is filled once, in onCreateView.
            adapter.addHeader(new RecyclerArrayAdapter.ItemView() {


                @Override
                public void onBindView(View headerView) {
                }

                @Override
                public View onCreateView(ViewGroup parent) {
                    View headView = getLayoutInflater().inflate(R.layout.head_commodity_three_new, null);
                    // Opens the spec picker with all specs and the product name taken from the
                    // current mDataBean. Its positive button has an empty action.
                    headView.findViewById(R.id.add_car_tv).setOnClickListener(V -> {
                        SpecDialogThree dialog = new SpecDialogThree(context);
                        dialog.builder().setData(mDataBean.getGoods_info().getGoods_spec()).setTitle(mDataBean.getGoods_info().getGoods_name())
                                .setPositiveButton("", view -> {

                                }).show();
                    });
                    ConvenientBannerComm convenientBanner = headView.findViewById(R.id.convenientBanner);//顶部广告图
                    TextView mProduction_publish_price = headView.findViewById(R.id.production_publish_price);
                    TextView mProduction_publish_price2 = headView.findViewById(R.id.production_publish_price2);
                    TextView mProduction_publish_price_t = headView.findViewById(R.id.production_publish_price_t);
                    TextView mFan_price = headView.findViewById(R.id.fan_price);
                    TextView mButie = headView.findViewById(R.id.butie);
                    TextView mYouhuiquan = headView.findViewById(R.id.youhuiquan);
                    TextView mProduction_name = headView.findViewById(R.id.production_name);
                    TextView mShop_name = headView.findViewById(R.id.shop_name);
                    ImageView mShop_img = headView.findViewById(R.id.shop_img);
                    // Opens the shop page using the shop id from the current mDataBean.
                    mShop_img.setOnClickListener(V -> {
                        Intent i = new Intent(context, XianShangDianShopActivity.class);
                        i.putExtra("shopid", mDataBean.getShop_info().getShopid());
                        startActivity(i);
                    });
                    TextView mHave_num = headView.findViewById(R.id.have_num);//已拼人数
                    mShop_name.setText(retData.getShop_info().getShop_name());
                    GlideUtils.getInstance().setImg(retData.getShop_info().getLogo_pic(), mShop_img);

                    // The large price is the first spec's post-coupon price. The next line shows
                    // its regular price, which is then struck through.
                    mProduction_publish_price.setText("¥" + retData.getGoods_info().getGoods_spec().get(0).getQuanhoujia());
                    mProduction_publish_price2.setText("¥" + retData.getGoods_info().getGoods_spec().get(0).getPrice());
                    // setFlags replaces all paint flags with strike-through plus anti-alias, so
                    // the following setAntiAlias call only repeats one of them.
                    mProduction_publish_price2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); // 设置中划线并加清晰
                    mProduction_publish_price2.getPaint().setAntiAlias(true);
                    mProduction_publish_price_t.setText(retData.getGoods_info().getMonth_sales() + "人已买");
                    // The monthly sales figure feeds both the "bought" label above and this
                    // "joined" label.
                    mHave_num.setText("已拼" + retData.getGoods_info().getMonth_sales());
                    mFan_price.setText("¥" + retData.getGoods_info().getGoods_spec().get(0).getCommission());
                    mButie.setText("¥" + retData.getGoods_info().getGoods_spec().get(0).getSubsidize());
                    mYouhuiquan.setText("优惠券\n" + retData.getGoods_info().getYouhuiquan() + "元");

                    mProduction_name.setText(retData.getGoods_info().getGoods_name());
                    WebView mWebView = headView.findViewById(R.id.production_wv);//产品的详情
                    WebSettings settings = mWebView.getSettings();
                    // Cache and history are cleared and caching is turned off below, so each
                    // header build renders the description fresh.
                    mWebView.clearCache(true);
                    mWebView.clearHistory();
                    settings.setJavaScriptEnabled(true);
                    settings.setDomStorageEnabled(true);
                    // A wide viewport combined with overview mode scales the page to the screen
                    // width. Zoom is allowed through pinch while the on-screen buttons are hidden.
                    settings.setUseWideViewPort(true);//关键点
                    settings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小

                    settings.setSupportZoom(true);  //支持缩放，默认为true。是下面那个的前提。
                    settings.setBuiltInZoomControls(true); //设置内置的缩放控件。
                    settings.setDisplayZoomControls(false); //隐藏原生的缩放控件

                    settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

                    mWebView.setWebViewClient(new MyWebViewClient());
                    // A CSS rule and viewport meta are prepended so that images in the description
                    // shrink to the screen width (max-width 100%, auto height) and the body has no
                    // margin.
                    String htmlHead = "<style>\n" +
                            " \n" +
                            "img{\n" +
                            " max-width:100%;\n" +
                            "height:auto;\n" +
                            "}\n" +
                            " \n" +
                            "</style>" +
                            "<html>\n" +
                            "<head><meta http-equiv='Content-Type' content='text/html; charset=utf-8' />\n" +
                            "<meta name='viewport' content='initial-scale=1.0, user-scalable=no' />\n" +
                            "<style>body {margin:0;} </style>\n" +
                            "</head>\n" +
                            "<body>";
                    String html = htmlHead + retData.getGoods_info().getDetail() + "</body></html>";
                    // With a null base URL the page loads as about:blank, so only absolute
                    // resource URLs in the detail HTML can resolve. UTF-8 is declared so the
                    // Chinese text decodes correctly.
                    mWebView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
                    // Banner pages come from goods_pic, each rendered by
                    // LocalImageAndMediaHolderView with the item_local_image_and_media layout. The
                    // two indicator images are the normal and focused dots, aligned to the right,
                    // and clicks have an empty action.
                    convenientBanner.setPages(new CBViewHolderCreator() {
                                @Override
                                public LocalImageAndMediaHolderView createHolder(View itemView) {
                                    return new LocalImageAndMediaHolderView(itemView);
                                }

                                @Override
                                public int getLayoutId() {
                                    return R.layout.item_local_image_and_media;
                                }
                            },
                            retData.getGoods_info().getGoods_pic())
                            //设置指示器的方向
                            .setPageIndicatorAlign(ConvenientBannerComm.PageIndicatorAlign.ALIGN_PARENT_RIGHT)
                            .setPageIndicator(new int[]{R.mipmap.ic_page_indicator2, R.mipmap.ic_page_indicator_focused2})
                            .setOnItemClickListener(position -> {
                            });


                    RecyclerView head_recyclerView3 = headView.findViewById(R.id.head_recyclerView3);
                    // The header layout contains this nested list, but on this screen it is always
                    // hidden.
                    head_recyclerView3.setVisibility(View.GONE);
                    return headView;
                }
            });
            // Scrolls back to the header so the newly added product view is what appears first.
            mRecyclerView.getRecyclerView().scrollToPosition(0);
        }
        // mDataBean has just been set, so the guard in getCar passes and the main badge reflects
        // this shop's cart after each load.
        getCar("2");//获取购物车数据
    }


    /**
     * Toggles the favorite state on the server; add and remove share one action. The server's
     * message decides the icon: only the exact add-success text shows the starred icon, and any
     * other message on code 200 shows the plain one.
     */
    public void collect(final String shopGoodsId, String shopType) {
        // The progress dialog shown here is dismissed either in onFailure or in the finally block
        // of onResponse.
        context.runOnUiThread(() -> {
            MProgressDialog.showProgress(context);
        });
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("shop_goods_id", shopGoodsId);
        paramsMap.put("shop_type", shopType);
        paramsMap.put("token", SpUtils.getToken(this));
        paramsMap.put("action", "add_remove_star");
        // The request runs asynchronously and OkHttp calls back on a background thread, so every
        // view change below is posted with runOnUiThread. The last argument is passed through to
        // OkHttpClientUtils unchanged.
        OkHttpClientUtils.postKeyValuePairAsync(context, "https://shop-api.example/open/api/my.php", paramsMap, new com.squareup.okhttp.Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                context.runOnUiThread(() -> {
                    MProgressDialog.dismissProgress();
                    AppErrorToastUtil.showErrorMsg();
                });

            }

            @Override
            public void onResponse(Response response) throws IOException {

                try {
                    String json = response.body().string();
                    JSONObject jsonObject = new JSONObject(json);
                    // code is compared as a string, so a JSON number 200 also matches, because
                    // optString converts it.
                    if ("200".equals(jsonObject.optString("code"))) {
                        String msg = jsonObject.optString("msg");
                        context.runOnUiThread(() -> {
                            if ("添加收藏成功".equals(msg)) {
                                mLikeimg.setImageResource(R.mipmap.like_true);
                            } else {
                                mLikeimg.setImageResource(R.mipmap.like_img);
                            }
                        });
                    } else {
                        // Non-200 replies hand the whole JSON object to RunUIWorkUtils.runShort2
                        // so it can report the server's error.
                        RunUIWorkUtils.runShort2(mActivity, jsonObject);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Runs after success, server error or a parse exception alike, so the progress
                    // dialog never stays up after a response.
                    runOnUiThread(() -> MProgressDialog.dismissProgress());
                }

            }
        }, "defult");
    }

    /**
     * Leaves navigation to WebView's default handling, whose base shouldOverrideUrlLoading returns
     * false so links load inside the view. JavaScript is switched on again at the start and end of
     * every page load.
     */
    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            view.getSettings().setJavaScriptEnabled(true);
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            view.getSettings().setJavaScriptEnabled(true);
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }
    }

    /**
     * Reads mDataBean without a null check, so it throws if called before the first showData.
     */
    public String getGoodsName() {
        return mDataBean.getGoods_info().getGoods_name();
    }


    /**
     * 添加购物车
     */
    public void addCar(String specid, String goodsnum, int position) {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("specid", specid);
        paramsMap.put("goodsnum", goodsnum);
        paramsMap.put("token", SpUtils.getToken(this));
        paramsMap.put("action", "add_shopping_cart");
        OkHttpClientUtils.postKeyValuePairAsync(context, "https://shop-api.example/open/api/shoppingcart.php", paramsMap, new com.squareup.okhttp.Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                context.runOnUiThread(() -> {
                    MProgressDialog.dismissProgress();
                    AppErrorToastUtil.showErrorMsg();
                });

            }

            @Override
            public void onResponse(Response response) throws IOException {
                try {

                    String json = response.body().string();
                    JSONObject jsonObject = new JSONObject(json);
                    if ("200".equals(jsonObject.optString("code"))) {
                        // Adapter changes touch RecyclerView state, so they must run on the UI
                        // thread and not on the OkHttp callback thread.
                        runOnUiThread(() -> {
                            //向服务器获取成功
                            adaptertw.getAllData().get(position).setGoods_num(goodsnum);
                            adaptertw.notifyDataSetChanged();
                            if (goodsnum.equals("0")) {
                                adaptertw.remove(position);
                                adaptertw.notifyDataSetChanged();
                            }
                            // Re-reads the cart so that both badges and the dialog total match the
                            // server after the change.
                            context.getCar("2");
                        });
                    } else {
                        RunUIWorkUtils.runShort2(mActivity, jsonObject);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    runOnUiThread(() -> MProgressDialog.dismissProgress());
                }
            }
        }, "defult");
    }

    /**
     * Type "1" makes getCar open the cart dialog when the shop's cart has entries.
     */
    @OnClick(R.id.buy_car_img)
    public void buy_car_img(ImageView view) {
        getCar("1");
    }

    /**
     * 获取购物车数据
     */
    public void getCar(String type) {
        if (mDataBean == null) {
            return;
        }
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("shopid", mDataBean.getShop_info().getShopid());
        paramsMap.put("token", SpUtils.getToken(this));
        paramsMap.put("action", "my_shopping_cart");
        OkHttpClientUtils.postKeyValuePairAsync(this, "https://shop-api.example/open/api/shoppingcart.php", paramsMap, new com.squareup.okhttp.Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                // handler was created on the main thread, so posting here moves the error toast
                // onto the UI thread.
                handler.post(() -> {
                    MProgressDialog.dismissProgress();
                    AppErrorToastUtil.showErrorMsg();
                });
            }

            @Override
            public void onResponse(Response response) throws IOException {
                try {

                    String json = response.body().string();
                    JSONObject jsonObject = new JSONObject(json);
                    Gson gson = new Gson();
                    if ("200".equals(jsonObject.optString("code"))) {
                        handler.post(() -> {
                            try {
                                // A data value of "[]" or empty skips all updates, so in that case
                                // the badges keep whatever they showed before.
                                if (!jsonObject.optString("data").equals("[]")
                                        && jsonObject.optString("data") != null
                                        && !"".equals(jsonObject.optString("data"))) {
                                    // The data object is parsed with Gson into ShopCar.DataBean,
                                    // which supplies the list, the goods count string and the cart
                                    // total.
                                    ShopCar.DataBean dataBean = gson.fromJson(jsonObject.optString("data"),
                                            ShopCar.DataBean.class);
                                    if (!dataBean.getList().equals("[]")
                                            && dataBean.getList() != null
                                            && !"".equals(dataBean.getList())) {
                                        if ("1".equals(type)) {
                                            if (!dataBean.getList().toString().equals("[]")
                                                    && dataBean.getList().toString() != null
                                                    && !"".equals(dataBean.getList().toString())) {
                                                initDialog(dataBean);
                                            }
                                        }
                                        // The count is compared as a string: "0" hides the badge
                                        // and any other value is shown as it is.
                                        if ("0".equals(dataBean.getShopping_cart_goods_num())) {
                                            mItv.setVisibility(View.GONE);
                                        } else {
                                            mItv.setVisibility(View.VISIBLE);
                                            mItv.setText(dataBean.getShopping_cart_goods_num());
                                        }
                                        // These dialog views exist only after initDialog. Each new
                                        // dialog replaces them, so only the most recently built
                                        // dialog is updated.
                                        if(mItv2 != null){
                                            if ("0".equals(dataBean.getShopping_cart_goods_num())) {
                                                mItv2.setVisibility(View.GONE);
                                            } else {
                                                mItv2.setVisibility(View.VISIBLE);
                                                mItv2.setText(dataBean.getShopping_cart_goods_num());
                                            }
                                        }
                                        if(mProduction_publish_price22 != null){
                                            mProduction_publish_price22.setText(String.format("¥%s", dataBean.getShopping_cart_money()));
                                        }

                                        // Tells any subscriber of the "refreshShopDetail" tag that
                                        // this shop's cart data has changed.
                                        EventBus.getDefault().post(MessageWrap.getInstance("支付成功"), "refreshShopDetail");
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
                } finally {
                    // Dismisses any progress dialog left showing by an earlier call once this
                    // response has been handled.
                    runOnUiThread(() -> MProgressDialog.dismissProgress());
                }
            }
        }, "defult");
    }

    /**
     * 获取购物车数据
     */
    public void getCar2(String type) {
        if (mDataBean == null) {
            return;
        }
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("shopid", mDataBean.getShop_info().getShopid());
        paramsMap.put("token", SpUtils.getToken(this));
        paramsMap.put("action", "my_shopping_cart");
        OkHttpClientUtils.postKeyValuePairAsync(this, "https://shop-api.example/open/api/shoppingcart.php", paramsMap, new com.squareup.okhttp.Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                handler.post(() -> {
                    MProgressDialog.dismissProgress();
                    AppErrorToastUtil.showErrorMsg();
                });
            }

            @Override
            public void onResponse(Response response) throws IOException {
                try {
                    String json = response.body().string();
                    JSONObject jsonObject = new JSONObject(json);
                    Gson gson = new Gson();
                    if ("200".equals(jsonObject.optString("code"))) {
                        handler.post(() -> {
                            try {
                                // When data is "[]" or empty, the handler ends here without
                                // checking out and without showing a message. The fallback below
                                // runs only when data parses but its list is empty.
                                if (!jsonObject.optString("data").equals("[]")
                                        && jsonObject.optString("data") != null
                                        && !"".equals(jsonObject.optString("data"))) {
                                    ShopCar.DataBean dataBean = gson.fromJson(jsonObject.optString("data"),
                                            ShopCar.DataBean.class);
                                    if (!dataBean.getList().toString().equals("[]")
                                            && dataBean.getList() != null
                                            && !"".equals(dataBean.getList().toString())) {
                                        JSONArray jsonArray = new JSONArray();
                                        // A failure to build one entry is printed and that entry
                                        // is skipped, while the rest are still added.
                                        for (int i = 0; i < dataBean.getList().size(); i++) {
                                            try {
                                                JSONObject jsonObject1 = new JSONObject();
                                                jsonObject1.put("specid", dataBean.getList().get(i).getSpecid());
                                                jsonObject1.put("num", dataBean.getList().get(i).getGoods_num());
                                                jsonArray.put(jsonObject1);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                        String string = jsonArray.toString();
                                        // Ends the posted runnable with a toast asking the user to
                                        // set a quantity when no entry could be built.
                                        if ("[]".equals(string) || TextUtils.isEmpty(string)) {
                                            ToastUtil.showShort(context, "请先选择商品数量");
                                            return;
                                        }
                                        Intent intent = new Intent(context, OrderSureActivity.class);
                                        // The order screen receives the shop id from goods_info,
                                        // while the cart request above used the id from shop_info.
                                        intent.putExtra("shopid", mDataBean.getGoods_info().getShop_id());
                                        intent.putExtra("specid_num", jsonArray.toString());
                                        startActivity(intent);
                                    } else {
                                        // With an empty cart, a single-spec product is bought
                                        // directly as one unit of its only spec. A product with
                                        // several specs gets a toast asking the user to choose
                                        // first.
                                        if (mDataBean.getGoods_info().getGoods_spec().size() == 1){
                                            JSONArray jsonArray = new JSONArray();
                                            try {
                                                JSONObject jsonObject1 = new JSONObject();
                                                jsonObject1.put("specid", mDataBean.getGoods_info().getGoods_spec().get(0).getGoodsspecid());
                                                jsonObject1.put("num", "1");
                                                jsonArray.put(jsonObject1);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                            Intent intent = new Intent(context, OrderSureActivity.class);
                                            intent.putExtra("shopid", mDataBean.getGoods_info().getShop_id());
                                            intent.putExtra("specid_num", jsonArray.toString());
                                            startActivity(intent);
                                        }else{
                                            ToastUtil.showShort(context, "请您选择商品后再去购买");
                                        }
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

    /**
     * Builds a new bottom dialog from this cart data and stores its badge, total label, adapter
     * and the dialog itself in fields. getCar, addCar and clearCar rely on these fields
     * afterwards.
     */
    public void initDialog(ShopCar.DataBean bean) {
        View view = LayoutInflater.from(this).inflate(R.layout.activity_dlog_shop_detail, null);
        mItv2 = view.findViewById(R.id.itv);
        mProduction_publish_price22 = view.findViewById(R.id.production_publish_price2);
        view.findViewById(R.id.clear_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the cart on the server. On success clearCar dismisses this dialog and
                // refreshes the badges.
                clearCar();
            }
        });


        // Same rule as the main badge: a count of "0" hides it, and any other value is shown.
        if ("0".equals(bean.getShopping_cart_goods_num())) {
            mItv2.setVisibility(View.GONE);
        } else {
            mItv2.setVisibility(View.VISIBLE);
            mItv2.setText(bean.getShopping_cart_goods_num());

        }
        mProduction_publish_price22.setText(String.format("¥%s", bean.getShopping_cart_money()));

        view.findViewById(R.id.imm_order).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks out through getCar2 and closes the dialog right away, without waiting for
                // the cart request to return.
                getCar2("2");
                bottomDialog.dismiss();
            }
        });
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        bottomDialog = new Dialog(this, R.style.BottomDialog);
        // Touching outside the dialog cancels it, and the close image below dismisses it as well.
        bottomDialog.setCanceledOnTouchOutside(true); // 外部点击取消
        bottomDialog.setContentView(view);
        view.findViewById(R.id.close_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });
        // The view was inflated without a parent, so it has no layout params until setContentView
        // attaches it. Reading them before that call would return null.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        // Width equals the screen width in pixels, and height is a fixed 1000 pixels regardless of
        // screen density.
        layoutParams.height = 1000;
        view.setLayoutParams(layoutParams);
        Window window = bottomDialog.getWindow();
        // Anchors the dialog window to the bottom of the screen, combined with the BottomDialog
        // style set above.
        window.setGravity(Gravity.BOTTOM);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        int color = context.getResources().getColor(R.color.color_line);
        DensityUtil.dp2px(context, 1);
        DividerDecoration itemDecoration = new DividerDecoration(color, 0, 0, 0);
        itemDecoration.setDrawLastItem(false); //如果想最后一个item下面也有一个和item一样高的间隔，把这句注释掉
        recyclerView.addItemDecoration(itemDecoration);
        adaptertw = new SpecDatailListAdapterThree(context);
        recyclerView.setAdapter(adaptertw);
        // The rows are the shop's cart entries. addCar later changes or removes them by position.
        adaptertw.addAll(bean.getList());
        bottomDialog.show();
    }

    /**
     * 清空购物车
     */
    public void clearCar() {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("type", "1");
        paramsMap.put("token", SpUtils.getToken(this));
        paramsMap.put("action", "del_shopping_cart");
        OkHttpClientUtils.postKeyValuePairAsync(context, "https://shop-api.example/open/api/shoppingcart.php", paramsMap, new com.squareup.okhttp.Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                context.runOnUiThread(() -> {
                    MProgressDialog.dismissProgress();
                    AppErrorToastUtil.showErrorMsg();
                });

            }

            @Override
            public void onResponse(Response response) throws IOException {
                try {

                    String json = response.body().string();
                    JSONObject jsonObject = new JSONObject(json);
                    if ("200".equals(jsonObject.optString("code"))) {
                        runOnUiThread(() -> {
                            //向服务器获取成功
                            bottomDialog.dismiss();
                            context.getCar("2");
                        });
                    } else {
                        RunUIWorkUtils.runShort2(mActivity, jsonObject);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // As in the other requests, the progress dialog is dismissed after every
                    // response, including failed parses.
                    runOnUiThread(() -> MProgressDialog.dismissProgress());
                }
            }
        }, "defult");
    }

}
