/*
 * Shows one shop item's details and drives its share, buy and like actions. initData reads the
 * item id, type and type-specific extras from the launching intent, and each onResume asks the
 * presenter for the item again. The presenter answers through showData to fill the list header and
 * bottom bar, through showErr on failure, or through showData2 to open the buy link for the item's
 * type. The like button posts straight to the server through OkHttpClientUtils, while buy links of
 * type 2 go through the Kepler SDK, whose status callbacks drive a cancellable loading dialog.
 * mDataBean holds the latest response and stays null until the first one arrives.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBannerComm;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.login.KeplerApiManager;
import com.kepler.jd.sdk.bean.KelperTask;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;
import com.maning.mndialoglibrary.MProgressDialog;
import com.jaldeza.cqcom.Base.ArmBaseActivity;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.custome.LoadingDialog;
import com.jaldeza.cqcom.custome.LocalImageAndMediaHolderView;
import com.jaldeza.cqcom.di.component.DaggerGoodsDetailComponent;
import com.jaldeza.cqcom.di.module.GoodsDetailModule;
import com.jaldeza.cqcom.mvp.adapter.PDDListAdapter;
import com.jaldeza.cqcom.mvp.contract.GoodsDetailContract;
import com.jaldeza.cqcom.mvp.model.entry.GoodsDetail;
import com.jaldeza.cqcom.mvp.presenter.GoodsDetailPresenter;
import com.jaldeza.cqcom.network.OkHttpClientUtils;
import com.jaldeza.cqcom.utils.AppErrorToastUtil;
import com.jaldeza.cqcom.utils.AppUtil;
import com.jaldeza.cqcom.utils.DialogUtils;
import com.jaldeza.cqcom.utils.GlideUtils;
import com.jaldeza.cqcom.utils.IntentUtils;
import com.jaldeza.cqcom.utils.RunUIWorkUtils;
import com.jaldeza.cqcom.utils.SpUtils;
import com.jaldeza.cqcom.utils.StringFormat;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.zhaoxing.view.sharpview.SharpTextView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

/**
 * The type string from the intent selects behaviour throughout: "3" carries supplierCode, "5"
 * carries goods_sign and parity mode, "4" shows a discount, and "11" is sent to the server as "1".
 */
public class GoodsDetailActivity extends ArmBaseActivity<GoodsDetailPresenter> implements GoodsDetailContract.View {


    /**
     * Its label is rewritten in showData from the item's share money.
     */
    @BindView(R.id.sharetv)
    SharpTextView mSharetvButtom;

    @BindView(R.id.buy_tv)
    SharpTextView mBuyTv;

    /**
     * Finishes the activity and returns to the previous screen.
     */
    public void redback(View view) {
        finish();
    }
    @BindView(R.id.theme_title)
    TextView theme_title;
    @BindView(R.id.zding)
    ImageView mZding;

    @OnClick(R.id.indexll)
    public void indexll(LinearLayout linearLayout) {
        // Opens the main screen on top of this one without finishing it.
        startActivity(new Intent(context, NewMainActivityActivity.class));
    }

    @OnClick(R.id.sharetv)
    public void sharetv(SharpTextView textView) {
        // With no token the user is sent to the expired-login flow, and nothing is shared.
        if (TextUtils.isEmpty(getToken())) {
            IntentUtils.IntentExpired(this);
            return;
        }
        // Sharing needs the loaded item, so taps before the first response do nothing.
        if (mDataBean == null) {
            return;
        }
        // Type "1" or "11" items with an empty getPid_tb are not shared. Their coupon link opens
        // in the in-app WebView instead, and an empty link shows the URL-GDA-SHARE error dialog.
        if ((this.type.equals("1") || this.type.equals("11")) && TextUtils.isEmpty(mDataBean.getPid_tb())) {
            String url = StringFormat.notNull(mDataBean.getCoupon_click_url());
            if (url.length() == 0) {
                DialogUtils.showStatus(this, "网络错误", "错误代码：URL-GDA-SHARE");
                return;
            }
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("url", url);
            intent.putExtra("title", "淘宝");
            startActivity(intent);
            return;
        }
        Intent intent = new Intent(context, ShareActivity.class);
        // Every branch passes id and type, and types 3, 4 and 5 each add the one extra
        // ShareActivity needs for that shop. For example, type "4" adds the item's discount.
        switch (this.type) {
            default:
                intent.putExtra("id", this.good_id);
                intent.putExtra("type", this.type);
                break;
            case "3":
                intent.putExtra("id", this.good_id);
                intent.putExtra("type", this.type);
                intent.putExtra("supplierCode", getIntent().getStringExtra("supplierCode"));
                break;
            case "4":
                intent.putExtra("id", this.good_id);
                intent.putExtra("type", this.type);
                intent.putExtra("Discount", mDataBean.getDiscount());
                break;
            case "5":
                intent.putExtra("id", this.good_id);
                intent.putExtra("type", this.type);
                intent.putExtra("goods_sign", goods_sign);
                break;
        }
        startActivity(intent);

    }

    @OnClick(R.id.buy_tv)

    public void goBuy(TextView textView) {
        // Without a token, login is started with request code 1. Otherwise the item is fetched
        // again with the buy flag 2 rather than the plain-load flag 1 used by onResume.
        if (getToken().length() == 0) {
            IntentUtils.IntentExpiredWithRequestCode(context, 1);
        } else {
            getData(2);
        }
    }

    @BindView(R.id.like_ll)
    LinearLayout mLikeLl;
    @BindView(R.id.progress_rl)
    RelativeLayout progress_rl;
    @BindView(R.id.layoutBottom)
    LinearLayout layoutBottom;
    private String good_id;
    @BindView(R.id.my_publish_recyclerView)
    EasyRecyclerView mRecyclerView;

    /**
     * Set to this in initData. The click handlers, header code and network callbacks use it as the
     * Context.
     */
    private GoodsDetailActivity context;

    /**
     * Holds the most recent response from showData or showData2, and is null before either runs.
     * The share and like handlers check it before reading fields.
     */
    private GoodsDetail.DataBean mDataBean;

    private PDDListAdapter adapter;

    /**
     * Fills the recommended-items list inside the list header. Each row shows picture, name, price
     * and sales volume.
     */
    public class GriviewAdapterCenter extends RecyclerArrayAdapter<GoodsDetail.DataBean.GoodsRecommendListBean> {

        public GriviewAdapterCenter(Activity context) {
            super(context);
            this.activity = context;
        }

        private Activity activity;
        public int mCheckedPosition = 0;

        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new GridListHolder(parent, activity);
        }

        public class GridListHolder extends BaseViewHolder<GoodsDetail.DataBean.GoodsRecommendListBean> {
            private Activity activity;
            ImageView item_img;
            TextView qtv;
            TextView shop_name;
            TextView price_one;
            TextView price_two;
            ProgressBar progress_bar_h;

            public GridListHolder(ViewGroup itemView, Context ctx) {
                // Inflates the row layout with no parent, so the layout's root layout params are
                // not applied by the inflater.
                super(getLayoutInflater().inflate(R.layout.item_goodsdetail_recommend, null));
                activity = (Activity) ctx;
                item_img = $(R.id.item_img);
                qtv = $(R.id.qtv);
                shop_name = $(R.id.shop_name);
                price_one = $(R.id.price_one);
                price_two = $(R.id.price_two);
                progress_bar_h = $(R.id.progress_bar_h);
            }

            @Override
            public void setData(GoodsDetail.DataBean.GoodsRecommendListBean data) {
                GlideUtils.getInstance().setImg(data.getPict_url(), item_img);
                shop_name.setText(data.getGoods_name());
                price_one.setText(String.format("¥%s", data.getGoods_price()));
                // Reads the activity's own launch type. For type "4" the sales-volume text is
                // hidden, and for every other type it shows the volume.
                if (getIntent().getStringExtra("type").equals("4")) {
                    price_two.setVisibility(View.GONE);
                } else {
                    price_two.setText(String.format("%s件", data.getVolume()));
                    price_two.setVisibility(View.VISIBLE);
                }
            }

        }


    }

    /**
     * Created with the activity, so Runnables posted from the Kepler status callback run on that
     * thread and can touch views.
     */
    private Handler mHandler = new Handler();
    private String type;
    private String goods_sign;
    private String search_id;
    /**
     * True only when the launching intent has a "parity" extra for type "5". Its value is ignored;
     * only its presence counts.
     */
    private boolean isParity;
    private LoadingDialog dialog;
    /**
     * Cancelled from the loading dialog's cancel listener when non-null, and cleared on any Kepler
     * status other than 1.
     */
    KelperTask mKelperTask;
    @BindView(R.id.pdd_notice)
    TextView pdd_notice;
    private String supplierCode;
    @BindView(R.id.likeimga)
    ImageView mLikeimga;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_goods_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerGoodsDetailComponent
                .builder()
                .appComponent(appComponent)
                .goodsDetailModule(new GoodsDetailModule(this))
                .build()
                .inject(this);
    }

    /**
     * Running sum of vertical scroll deltas since the last jump to the top. It drives the title
     * fade and the back-to-top button.
     */
    int ScrollUnm;

    @Override
    public void initData(Bundle savedInstanceState) {
        context = this;
        // notNull keeps good_id and type non-null, so the equals and switch calls on type later in
        // the class need no null checks.
        this.good_id = StringFormat.notNull(getIntent().getStringExtra("id"));
        this.type = StringFormat.notNull(getIntent().getStringExtra("type"));
        // If anything in this block throws, both type-specific extras are reset, so the later
        // request sends them as empty strings.
        try {
            switch (this.type) {
                case "3":
                    supplierCode = getIntent().getStringExtra("supplierCode");
                    break;
                case "5":
                    goods_sign = getIntent().getStringExtra("goods_sign");
                    isParity = getIntent().hasExtra("parity");
                    if (isParity) {
                        pdd_notice.setVisibility(View.VISIBLE);
                        // In parity mode the buy label is fixed here. showData then skips its own
                        // buy label so this text is kept.
                        mBuyTv.setText("自购无返现\n比价订单");
                    } else
                        pdd_notice.setVisibility(View.GONE);
                    break;
            }
        } catch (Exception ex) {
            goods_sign = "";
            supplierCode = "";
        }
        // The like button requires login first, then ignores taps until an item has loaded. It
        // toggles the star for the item's shop type, not the intent type.
        mLikeLl.setOnClickListener(v -> {
            if (getToken().length() == 0) {
                IntentUtils.IntentExpiredWithRequestCode(context, 1);
            } else {
                if (mDataBean == null) return;
                collect(good_id, mDataBean.getShop_type());
            }
        });


        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(manager);
        int dividerColor = getResources().getColor(R.color.backound_color2);
        // Divider with the background colour and zero height and padding, and
        // setDrawLastItem(false) skips it after the last row.
        DividerDecoration itemDecoration = new DividerDecoration(dividerColor, 0, 0, 0);//color and height
        itemDecoration.setDrawLastItem(false);
        mRecyclerView.addItemDecoration(itemDecoration);

        adapter = new PDDListAdapter(this);
        mRecyclerView.setAdapter(adapter);

        // Resets the scroll counter together with the jump, so the title alpha and button
        // visibility start from zero again on the next scroll.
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
                // Example: on a 1080-pixel-wide screen, 540 pixels of total downward scroll gives
                // alpha 540/1080 = 0.5, and the title is fully opaque after one screen width.
                ScrollUnm += dy;
                float WindowsWidth = getResources().getDisplayMetrics().widthPixels;
                theme_title.setAlpha(ScrollUnm / WindowsWidth);//透明度变化
                // The back-to-top button appears only after 2000 pixels of accumulated scroll and
                // hides again when the sum drops below that.
                if (ScrollUnm < 2000) {
                    mZding.setVisibility(View.GONE);
                } else {
                    mZding.setVisibility(View.VISIBLE);
                }
            }
        });
        adapter.setNoMore(R.layout.view_nomore);
        adapter.setError(R.layout.view_error);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the item every time the screen comes to the front, such as after returning from
        // login. This refreshes the star state and labels.
        getData(1);
    }

    /**
     * Builds the getGoodsInfo request from the fields set in initData. isbuy is passed to the
     * presenter unchanged: 1 is a plain load, and 2 comes from the buy button.
     */
    private void getData(int isbuy) {
        Map<String, String> params = new HashMap<>();
        params.put("action", "getGoodsInfo");
        params.put("token", SpUtils.getToken(context));
        params.put("id", this.good_id);
        // Type "11" is requested as "1", while other types are sent as given. For example, an
        // intent type "11" posts type=1.
        params.put("type", this.type.equals("11") ? "1" : this.type);
        // Only types 3 and 5 add an extra key: suppliercode or goods_sign. Other types send just
        // action, token, id and type.
        switch (this.type) {
            case "3":
                params.put("suppliercode", supplierCode);
                break;
            case "5":
                params.put("goods_sign", goods_sign);
                break;
        }
        mPresenter.getData(params, isbuy);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(String message) {
        // Preconditions.checkNotNull throws on a null message before anything is shown.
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

    @Override
    public boolean canShow() {
        return true;
    }

    @Override
    public void showErr(String s) {
        // Responses that arrive while the activity is finishing are dropped. The error text is not
        // shown; the list switches to its empty view and the bottom bar and progress overlay are
        // hidden.
        if (this.isFinishing())
            return;
        mRecyclerView.showEmpty();
        layoutBottom.setVisibility(View.GONE);
        progress_rl.setVisibility(View.GONE);
    }

    private boolean isFirst = true;

    /**
     * Runs after every successful load. The like icon and both bottom labels are updated each
     * time, but the header is built only on the first call from that call's data.
     */
    @Override
    public void showData(GoodsDetail.DataBean data) {
        if (this.isFinishing())
            return;
        mDataBean = data;
        // An Is_star value of "1" shows the filled like icon. The buy label shows the saved amount
        // unless parity mode set it, and the share label falls back to the plain text when share
        // money is empty or "0".
        if ("1".equals(data.getIs_star())) {
            mLikeimga.setImageResource(R.mipmap.like_true);
        } else {
            mLikeimga.setImageResource(R.mipmap.like_img);
        }
        //底部文案
        if (!isParity)
            mBuyTv.setText(String.format("领券购买\n约省¥%s", data.getAmount_money()));
        //分享文案
        if (!TextUtils.isEmpty(data.getShare_money()) && !"0".equals(data.getShare_money()))
            mSharetvButtom.setText(String.format("分享奖\n¥%s", data.getShare_money()));
        else
            mSharetvButtom.setText("分享好友");

        // Without this flag every onResume would add another header. As a result, header contents
        // reflect only the first response.
        if (isFirst) {
            isFirst = false;
            // The header view is built once in onCreateView. onBindView is empty, so nothing in
            // the header is refreshed later.
            adapter.addHeader(new RecyclerArrayAdapter.ItemView() {
                GriviewAdapterCenter mMGriviewadapter;

                @Override
                public View onCreateView(ViewGroup parent) {
                    View view = getLayoutInflater().inflate(R.layout.head_commodity_one_new, null);
                    View brand = view.findViewById(R.id.brand);
                    String shop_type = StringFormat.notNull(data.getShop_type());
                    // The brand view is hidden for shop types "1" and "5" and shown for all
                    // others.
                    if (shop_type.equals("1") || shop_type.equals("5"))
                        brand.setVisibility(View.GONE);
                    else
                        brand.setVisibility(View.VISIBLE);

                    ConvenientBannerComm banner = view.findViewById(R.id.convenientBanner);
                    // square banner as wide as the screen
                    int ScreenWidth = context.getResources().getDisplayMetrics().widthPixels;
                    // Width and height both equal the screen width, so the banner is square.
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ScreenWidth, ScreenWidth);
                    banner.setLayoutParams(params);

                    TextView production_publish_price = view.findViewById(R.id.production_publish_price);
                    TextView production_publish_price_t = view.findViewById(R.id.production_publish_price_t);
                    TextView fan_price = view.findViewById(R.id.fan_price);
                    TextView butie = view.findViewById(R.id.butie);
                    TextView youhuiquan = view.findViewById(R.id.youhuiquan);
                    TextView production_name = view.findViewById(R.id.production_name);
                    TextView activity_tv = view.findViewById(R.id.activity_tv);
                    TextView shop_name = view.findViewById(R.id.shop_name);
                    ImageView shop_img = view.findViewById(R.id.shop_img);
                    TextView have_num = view.findViewById(R.id.have_num);

                    shop_name.setText(data.getShop_title());

                    // Picks the shop icon by shop type. An unlisted type keeps whatever image the
                    // layout defines.
                    switch (shop_type) {
                        case "5":
                            shop_img.setImageResource(R.mipmap.pinduduo);
                            break;
                        case "2":
                            shop_img.setImageResource(R.mipmap.jingdong);
                            break;
                        case "4":
                            shop_img.setImageResource(R.mipmap.weipinhui);
                            break;
                        case "3":
                            shop_img.setImageResource(R.mipmap.suning);
                            break;
                        case "11":
                            shop_img.setImageResource(R.mipmap.tianmao_circle);
                            break;
                        case "1":
                            shop_img.setImageResource(R.mipmap.taobao);
                            break;
                    }

                    production_publish_price.setText(String.format("¥%s", data.getZk_final_price()));
                    production_publish_price_t.setText(String.format("%s人已买", data.getVolume()));
                    have_num.setText(String.format("已拼%s", data.getVolume()));

                    fan_price.setText(String.format("¥%s", data.getCommission()));
                    butie.setText(String.format("¥%s", data.getSubsidize()));
                    // Type "4" items show a discount in the coupon slot. All other types show the
                    // coupon amount.
                    if ("4".equals(GoodsDetailActivity.this.getIntent().getStringExtra("type"))) {
                        youhuiquan.setText(String.format("折扣\n%s折", data.getDiscount()));
                    } else {
                        youhuiquan.setText(String.format("优惠券\n%s元", data.getCoupon_price()));
                    }
                    production_name.setText(data.getGoods_name());
                    theme_title.setText(data.getGoods_name());

                    activity_tv.setText(data.getCoupon_info());
                    WebView webView = view.findViewById(R.id.webView);
                    WebSettings settings = webView.getSettings();
                    settings.setUseWideViewPort(true); // 将图片调整到适合webview的大小
                    settings.setJavaScriptEnabled(true);// 允许js

                    // Wraps the item's HTML content in a page that removes margins and scales
                    // images and tables to the view width. The base URL is null, so relative links
                    // in the content have no base.
                    webView.loadDataWithBaseURL(null, "<html>\n" +
                            "<head><meta http-equiv='Content-Type' content='text/html; charset=utf-8'/>\n" +
                            "<meta name='viewport' content='width=device-width, initial-scale=1, user-scalable=no'/>\n" +
                            "<style>body{margin:0px;}</style>\n" +
                            "<style>img{max-width: 100%; width:100%; height:auto;}*{margin:0px;}</style>\n" +
                            "<style>table{max-width: 100%; width:100%; height:auto;}*{margin:0px;}</style>\n" +
                            "</head>\n" +
                            "<body>" + data.getContent() + " </body> </html>",
                            "text/html", "UTF-8", null);

                    // Pict_url may hold several comma-separated image links. For example,
                    // "a.jpg,b.jpg" gives two banner pages, one link gives one page, and an empty
                    // value gives none.
                    ArrayList<String> listUrl = new ArrayList<>();
                    String goodsImg = StringFormat.notNull(data.getPict_url());
                    if (goodsImg.length() > 0) {
                        if (goodsImg.contains(",")) {
                            listUrl.addAll(Arrays.asList(goodsImg.split(",")));
                        } else {
                            listUrl.add(goodsImg);
                        }
                    }

                    banner.setPages(new CBViewHolderCreator<LocalImageAndMediaHolderView>() {
                        @Override
                        public LocalImageAndMediaHolderView createHolder(View itemView) {
                            return new LocalImageAndMediaHolderView(itemView);
                        }

                        @Override
                        public int getLayoutId() {
                            return R.layout.item_local_image_and_media;
                        }
                    }, listUrl).setPageIndicatorAlign(ConvenientBannerComm.PageIndicatorAlign.ALIGN_PARENT_RIGHT)
                            .setPageIndicator(new int[]{R.mipmap.ic_page_indicator2, R.mipmap.ic_page_indicator_focused2})
                            .setOnItemClickListener(position -> {
                                DialogUtils.showBigImg(context, listUrl, position);
                            });

                    RecyclerView gridListRecyclerView = view.findViewById(R.id.head_recyclerView3);
                    mMGriviewadapter = new GriviewAdapterCenter(context);
                    gridListRecyclerView.setAdapter(mMGriviewadapter);
                    // Tapping a recommended item opens a new instance of this screen with the
                    // current type and that item's id, goods_sign and supplierCode. Missing values
                    // are sent as empty strings.
                    mMGriviewadapter.setOnItemClickListener(position -> {
                        GoodsDetail.DataBean.GoodsRecommendListBean goodsRecommendListBean = mMGriviewadapter.getAllData().get(position);
                        Intent intent = new Intent(context, GoodsDetailActivity.class);
                        intent.putExtra("type", GoodsDetailActivity.this.type);
                        intent.putExtra("id", goodsRecommendListBean.getGoods_id());
                        intent.putExtra("goods_sign", StringFormat.notNull(goodsRecommendListBean.getGoods_sign()));
                        intent.putExtra("supplierCode", StringFormat.notNull(goodsRecommendListBean.getSupplierCode()));

                        startActivity(intent);
                    });
                    mMGriviewadapter.addAll(data.getGoods_recommend_list());
                    return view;
                }

                @Override
                public void onBindView(View headerView) {
                }
            });
        }

        // Returns to the top and shows the list, and replaces the progress overlay with the bottom
        // bar.
        mRecyclerView.getRecyclerView().scrollToPosition(0);
        mRecyclerView.showRecycler();
        progress_rl.setVisibility(View.GONE);
        layoutBottom.setVisibility(View.VISIBLE);
    }

    /**
     * Handles the item fetched for buying and opens its coupon link in a way that depends on the
     * type. An empty link shows the URL-GDA-BUY error dialog and leaves the progress and bottom
     * views as they were.
     */
    @Override
    public void showData2(GoodsDetail.DataBean data) {
        if (this.isFinishing())
            return;
        mDataBean = data;
        String url = StringFormat.notNull(data.getCoupon_click_url());
        if (url.length() == 0) {
            DialogUtils.showStatus(this, "网络错误", "错误代码：URL-GDA-BUY");
            return;
        }
        switch (GoodsDetailActivity.this.type) {
            case "2":
                // Type "2" opens the link through the Kepler web view service. Progress is
                // reported to mOpenAppAction.
                KeplerApiManager.getWebViewService().openAppWebViewPage(this, url, mKeplerAttachParameter, mOpenAppAction);
                break;
            case "3":
                AppUtil.isAvilible(this, "com.suning.mobile.ebuy");
                Intent intent = new Intent(GoodsDetailActivity.this, WebViewActivity.class);
                intent.putExtra("url", url);
                intent.putExtra("title", "苏宁易购");
                startActivity(intent);
                break;
            case "4":
                AppUtil.isAvilible(this, "com.achievo.vipshop");
                intent = new Intent(GoodsDetailActivity.this, WebViewActivity.class);
                intent.putExtra("url", url);
                intent.putExtra("title", "唯品会");
                startActivity(intent);
                break;
            case "5":
                // For type "5" the shop's app is launched directly when installed, with the link
                // as intent data. Otherwise the link opens in the in-app WebView.
                if (AppUtil.isAvilible(this, "com.xunmeng.pinduoduo")) {
                    Intent intentpdd = getPackageManager().getLaunchIntentForPackage("com.xunmeng.pinduoduo");
                    // requireNonNull throws if the package has no launch intent. setFlags replaces
                    // the flags the launch intent already had.
                    Objects.requireNonNull(intentpdd).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    //给intent加参数，
                    intentpdd.setData(Uri.parse(url));
                    startActivity(intentpdd);
                } else {
                    intent = new Intent(GoodsDetailActivity.this, WebViewActivity.class);
                    intent.putExtra("url", url);
                    intent.putExtra("title", "拼多多");
                    startActivity(intent);
                }
                break;
            case "1":
            case "11":
                // Links with the fixed host prefix go straight to the authorization screen. Any
                // other link first shows an authorization dialog and continues only when the
                // choice is "1".
                if (url.startsWith("https://uland.taobao.com/")) {
                    intent2TB(url);
                } else {
                    DialogUtils.showAuth(mActivity, 1, choice -> {
                        if (choice.equals("1")) {
                            intent2TB(url);
                        }
                    });
                }
                break;
        }
        mRecyclerView.showRecycler();
        progress_rl.setVisibility(View.GONE);
        layoutBottom.setVisibility(View.VISIBLE);
    }

    /**
     * Passes the link and the item id to TBAuthorizationActivity.
     */
    private void intent2TB(String url) {
        Intent intent = new Intent(this, TBAuthorizationActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("good_id", this.good_id);
        startActivity(intent);
    }

    private KeplerAttachParameter mKeplerAttachParameter = new KeplerAttachParameter();

    /**
     * Status callbacks from the Kepler SDK are posted through mHandler, so dialog and intent work
     * runs on the activity's thread.
     */
    private OpenAppAction mOpenAppAction = new OpenAppAction() {
        @Override
        public void onStatus(int i, String s) {
            mHandler.post(() -> {
                switch (i) {
                    // 1: opening has started
                    case 1: {
                        dialogShow();
                        break;
                    }
                    // Every status other than 1, including 3, clears the task reference and
                    // dismisses the loading dialog before the download prompt below.
                    default: {
                        mKelperTask = null;
                        dialogDiss();
                        break;
                    }
                }
                // 3: JD app is not installed, offer the download page
                if (i == 3) {
                    DialogUtils.showStatusAction(mActivity, v -> {
                        Uri uri_home = Uri.parse("https://wqs.jd.com/downloadApp/download.html?channel=jd-msy&M_sourceFrom=index");
                        Intent intent_home = new Intent(Intent.ACTION_VIEW, uri_home);
                        startActivity(intent_home);
                    }, "您未安装京东APP，是否去下载？", "", "去下载");
                }
            });
        }
    };

    /**
     * Toggles the item's star on the server. A blocking progress indicator stays up until the
     * request fails or a response is handled.
     */
    public void collect(String share_sid, String shop_type) {
        MProgressDialog.showProgress(mActivity);
        Map<String, String> mheard = new HashMap<>();
        mheard.put("shop_goods_id", share_sid);
        // As in getData, shop type "11" is sent as "1". The fixed type "2" and the action name
        // select the star toggle.
        mheard.put("shop_type", shop_type.equals("11") ? "1" : shop_type);
        mheard.put("token", getToken());
        mheard.put("action", "add_remove_star");
        mheard.put("type", "2");
        switch (shop_type) {
            case "3":
                mheard.put("suppliercode", supplierCode);
                break;
            case "5":
                mheard.put("goods_sign", goods_sign);
                break;
        }

        // The request runs asynchronously, so both callbacks run off the UI thread and hop back
        // with runOnUiThread before touching views.
        OkHttpClientUtils.postKeyValuePairAsync(context, "https://shop-api.example/open/api/my.php", mheard, new com.squareup.okhttp.Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                GoodsDetailActivity.this.context.runOnUiThread(() -> {
                    MProgressDialog.dismissProgress();
                    AppErrorToastUtil.showErrorMsg();
                });
            }

            @Override
            public void onResponse(Response response) throws IOException {
                try {
                    JSONObject json = new JSONObject(response.body().string());
                    // Only code "200" updates the icon. Other codes are passed with the whole JSON
                    // to RunUIWorkUtils.runShort2.
                    if ("200".equals(json.optString("code"))) {
                        GoodsDetailActivity.this.context.runOnUiThread(() -> {
                            JSONObject jo = json.optJSONObject("data");
                            // A collect_type of 1 in the data object means the item is now
                            // starred. Any other value shows the unstarred icon.
                            if (jo.optInt("collect_type") == 1) {
                                mLikeimga.setImageResource(R.mipmap.like_true);
                            } else {
                                mLikeimga.setImageResource(R.mipmap.like_img);
                            }
                            showMessage(json.optString("msg"));
                        });
                    } else {
                        RunUIWorkUtils.runShort2(mActivity, json);
                    }
                } catch (Exception e) {
                    // Parse errors are only printed. The finally block still dismisses the
                    // progress indicator on every onResponse path.
                    e.printStackTrace();
                } finally {
                    runOnUiThread(MProgressDialog::dismissProgress);
                }
            }
        },"defult");
    }

    /**
     * Creates the LoadingDialog once and reuses it. Cancelling it marks any pending Kepler task as
     * cancelled.
     */
    private void dialogShow() {
        if (dialog == null) {
            dialog = new LoadingDialog(GoodsDetailActivity.this);
            // cancelling the dialog cancels the pending JD task
            dialog.setOnCancelListener(dialog -> {
                if (mKelperTask != null) {
                    mKelperTask.setCancel(true);
                }
            });
        }
        dialog.show();
    }

    /**
     * Safe to call before the dialog exists, because it does nothing while the dialog is null.
     */
    private void dialogDiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

}
