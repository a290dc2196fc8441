/*
 * Shows a product detail screen for the id passed in the launch intent, and drives that shop's
 * shopping cart from it. initData asks the presenter for the product. showData stores the result
 * in mDataBean and, the first time only, adds a list header with the banner, prices, shop card,
 * tags, promotions, reviews and HTML description. The cart methods post form requests to one
 * shopping-cart endpoint and apply the replies on the UI thread: getCar refreshes the badge and
 * total and can open a bottom sheet, getCar2 leads to order confirmation, and addCar and clearCar
 * change the cart and then refresh it. getCar and getCar2 do nothing until showData has set
 * mDataBean, and addCar uses the sheet adapter that only initDialog creates.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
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

import com.bigkoo.convenientbanner.ConvenientBannerComm;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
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
import com.jaldeza.cqcom.Base.ArmBaseActivity;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.custome.LocalImageAndMediaHolderView;
import com.jaldeza.cqcom.custome.SpaceHorizontalDecoration;
import com.jaldeza.cqcom.custome.SpecDialogTwo;
import com.jaldeza.cqcom.di.component.DaggerGoodsDetailTwoComponent;
import com.jaldeza.cqcom.di.module.GoodsDetailTwoModule;
import com.jaldeza.cqcom.mvp.adapter.JSONObjectAdapter;
import com.jaldeza.cqcom.mvp.adapter.PDDListAdapter;
import com.jaldeza.cqcom.mvp.adapter.SpecDatailListAdapter2;
import com.jaldeza.cqcom.mvp.contract.GoodsDetailTwoContract;
import com.jaldeza.cqcom.mvp.model.entry.GoodsDetailTwo;
import com.jaldeza.cqcom.mvp.model.entry.MessageWrap;
import com.jaldeza.cqcom.mvp.model.entry.ShopCar;
import com.jaldeza.cqcom.mvp.presenter.GoodsDetailTwoPresenter;
import com.jaldeza.cqcom.network.OkHttpClientUtils;
import com.jaldeza.cqcom.utils.AppErrorToastUtil;
import com.jaldeza.cqcom.utils.DensityUtil;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

public class GoodsDetailXxActivity extends ArmBaseActivity<GoodsDetailTwoPresenter> implements GoodsDetailTwoContract.View {

    /**
     * Main list whose only content here is the header view built in showData; PDDListAdapter gives
     * it empty, error and no-more states.
     */
    @BindView(R.id.my_publish_recyclerView)
    EasyRecyclerView mRecyclerView;
    /**
     * Screen size captured in initData; EvaAdapter's holder reads widthPixels from it to size
     * review thumbnails.
     */
    private DisplayMetrics metrics;
    /**
     * Reference to this activity that lambdas and anonymous callbacks use as their Context.
     */
    private GoodsDetailXxActivity mActivity;
    /**
     * Product id from the launch intent; sent to the presenter and passed on to the full review
     * list.
     */
    private String id;
    /**
     * Running vertical scroll offset of the main list, in pixels, summed from each onScrolled dy;
     * the title's fade reads it.
     */
    private int vHight = 0;
    /**
     * Latest product payload from showData; the cart requests and header click handlers read it at
     * click time, so they see newer data even though the header text was built from the first
     * payload.
     */
    private GoodsDetailTwo.DataBean mDataBean;
    @BindView(R.id.title)
    TextView title;
    /**
     * Gate that lets showData build the header once; later showData calls only replace mDataBean.
     */
    private boolean isFIrst = true;
    private PDDListAdapter adapter;
    /**
     * Created on the thread that builds the activity (the main thread), so getCar's failure
     * callback can post UI work through it.
     */
    private Handler handler = new Handler();
    @BindView(R.id.itv0)
    TextView mItv;
    @BindView(R.id.production_publish_price2)
    TextView mProductionPublishPrice2;
    /**
     * Badge and total views inside the cart bottom sheet; set only by initDialog, and getCar
     * touches them only while bottomDialog is showing.
     */
    private TextView mItv2, mProduction_publish_price22;
    /**
     * Adapter of the cart sheet's rows, created in initDialog; addCar indexes into its data.
     */
    private SpecDatailListAdapter2 adaptertw;
    /**
     * Cart bottom sheet; a new Dialog replaces this reference each time initDialog runs.
     */
    private Dialog bottomDialog;

    /**
     * Builds the Dagger component with a module given this view, then injects this activity's
     * presenter.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerGoodsDetailTwoComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .goodsDetailTwoModule(new GoodsDetailTwoModule(this))
                .build()
                .inject(this);
    }

    /**
     * Buy-now button: without a stored token it runs the expired-session flow, otherwise getCar2
     * checks the cart. The view argument is not read, so initDialog can call this with a throwaway
     * view.
     */
    @OnClick(R.id.imm_order)
    public void immOrder(SharpTextView view) {
        if (TextUtils.isEmpty(getToken())) {
            IntentUtils.IntentExpired(mActivity);
        } else {
            getCar2();
        }
    }

    /**
     * Back button; closes this screen.
     */
    @OnClick(R.id.bt_back)
    public void back(LinearLayout rl) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handlers of this activity to its views.
        ButterKnife.bind(this);
    }

    /**
     * Layout id for this screen, returned to the base activity.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_goods_detail_xx;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData so the bus no longer holds this activity after
        // destroy.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Shows the text carried in messageWrap and asks the presenter for the product again; showData
     * will then only update mDataBean.
     */
    public void refresh(MessageWrap messageWrap) {
        Toast.makeText(this, messageWrap.message, Toast.LENGTH_SHORT).show();
        getData();
    }

    /**
     * Refreshes the cart badge and total (type "2") when a token is present, otherwise runs the
     * expired-session flow.
     */
    public void refreshDetail(MessageWrap messageWrap) {
        if (TextUtils.isEmpty(getToken())) {
            IntentUtils.IntentExpired(mActivity);
        } else {
            getCar("2");
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mActivity = this;
        metrics = new DisplayMetrics();
        // Fills metrics from the default display; EvaAdapter's holder needs it before any review
        // row binds.
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Registered here and unregistered in onDestroy.
        EventBus.getDefault().register(this);
        // Null when the intent carries no "id" extra; it is sent to the presenter as is.
        id = getIntent().getStringExtra("id");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        int dividerColor = getResources().getColor(R.color.backound_color2);
        // Divider in backound_color2 with zero size and padding arguments; the last item gets no
        // divider.
        DividerDecoration itemDecoration = new DividerDecoration(dividerColor, 0, 0, 0);
        itemDecoration.setDrawLastItem(false);
        mRecyclerView.addItemDecoration(itemDecoration);
        // setAdapterWithProgress shows the list's progress state until the adapter gets content.
        mRecyclerView.setAdapterWithProgress(adapter = new PDDListAdapter(this));
        adapter.setNoMore(R.layout.view_nomore);
        adapter.setError(R.layout.view_error);

        // Fades the title bar in as the list scrolls down and out as it scrolls back, based on the
        // summed offset vHight.
        mRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The listener can fire after the title view is unbound, so it returns early when
                // the title is null.
                if (title == null) return;
                // Fade distance: 270dp in pixels, so 810px on a density-3 screen.
                int d = DensityUtil.dp2px(mActivity, 270);
                float f = 0;
                // Scrolling up: dy is negative, so vHight shrinks by |dy|. For example, vHight 405
                // and d 810 give alpha 0.5, and back at the top (vHight 0) the alpha is 0.
                if (dy < 0) {
                    vHight = vHight - Math.abs(dy);
                    f = (float) Math.abs(vHight) / d;
                    if (vHight == 0) {
                        f = 0;
                    }
                } else {
                    // Scrolling down adds dy. With d 810, dy 200 then 300 gives vHight 500 and
                    // alpha about 0.62; past 810 the alpha is held at 1.
                    vHight = vHight + Math.abs(dy);
                    f = (float) vHight / d;
                    if (vHight > d) {
                        f = 1;
                    }
                }
                title.setAlpha(f);
            }
        });

        // First load; the presenter's result comes back through showData.
        getData();
    }

    /**
     * Asks the presenter for the product with the current id.
     */
    private void getData() {
        mPresenter.getData(id);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        // Message text is checked for null first; RunUIWorkUtils.runShort is then given this
        // activity and the text.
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

    /**
     * Called with the product payload. It stores the payload each time, but builds the header only
     * on the first call.
     */
    @Override
    public void showData(GoodsDetailTwo.DataBean dataBean) {
        mDataBean = dataBean;
        if (isFIrst) {
            isFIrst = false;
            // spec is taken from the first payload and captured by the header's view factory for
            // the price fields.
            List<GoodsDetailTwo.DataBean.GoodsInfoBean.GoodsSpecBean> spec = dataBean.getGoods_info().getGoods_spec();
            // The adapter calls onCreateView when it needs the header, so the captured dataBean
            // and spec are from the first call, while mDataBean is read when the view is made.
            adapter.addHeader(new RecyclerArrayAdapter.ItemView() {
                @Override
                public View onCreateView(ViewGroup parent) {
                    View view = getLayoutInflater().inflate(R.layout.head_commodity2, null);
                    // Tag strings become one-key JSON objects with key "title", in the form
                    // JSONObjectAdapter takes; when tags are null, no label adapter is attached.
                    final List<String> mlabels = mDataBean.getGoods_info().getTags();
                    if (mlabels != null) {
                        RecyclerView rvLabels = view.findViewById(R.id.rvLabels);
                        JSONObjectAdapter adtLabel = new JSONObjectAdapter(mActivity, JSONObjectAdapter.vt995);
                        rvLabels.addItemDecoration(new SpaceHorizontalDecoration(8));
                        rvLabels.setAdapter(adtLabel);
                        for (String tag : mlabels) {
                            try {
                                JSONObject json = new JSONObject();
                                json.putOpt("title", tag);
                                adtLabel.add(json);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    // Add-to-cart: shows a message when the product has no specs; otherwise it
                    // opens the spec dialog with the current specs and payload, titled with the
                    // goods name.
                    view.findViewById(R.id.add_car_tv).setOnClickListener(v -> {
                        List<GoodsDetailTwo.DataBean.GoodsInfoBean.GoodsSpecBean> this_spec = mDataBean.getGoods_info().getGoods_spec();
                        if (this_spec == null || this_spec.isEmpty()) {
                            showMessage("该商品未设置规格");
                        } else {
                            SpecDialogTwo dilaog = new SpecDialogTwo(mActivity).builder()
                                    .setData(this_spec, mDataBean);
                            dilaog.setTitle(mDataBean.getGoods_info().getGoods_name()).show();
                        }
                    });
                    // The banner is made square at the full screen width, e.g. 1080x1080 on a
                    // 1080px-wide screen.
                    ConvenientBannerComm convenientBanner = view.findViewById(R.id.convenientBanner);
                    int width = getResources().getDisplayMetrics().widthPixels;
                    convenientBanner.setLayoutParams(new LinearLayout.LayoutParams(width, width));
                    TextView prodd_name = view.findViewById(R.id.production_name);

                    // Opens the shop page, passing the shop's numeric id as "shopid".
                    view.findViewById(R.id.att_tv1).setOnClickListener(v -> {
                        Intent intent = new Intent(mActivity, ShopDetailActivity2.class);
                        int shop_id = mDataBean.getGoods_info().getShop_id();
                        intent.putExtra("shopid", shop_id);
                        startActivity(intent);
                    });
                    prodd_name.setText(dataBean.getGoods_info().getGoods_name());

                    RecyclerView rvHuoDong = view.findViewById(R.id.rvHuoDong);
                    JSONObjectAdapter adtHuodong = new JSONObjectAdapter(mActivity, JSONObjectAdapter.vt996);
                    rvHuoDong.setAdapter(adtHuodong);
                    // Each promotion title becomes a {"title": ...} object, serialized by Gson and
                    // parsed back into a JSONObject for the adapter; a null list leaves it empty.
                    List<String> activity_title_list = mDataBean.getGoods_info().getActivity_title_list();
                    if (activity_title_list != null) {
                        for (String title : activity_title_list) {
                            try {
                                Map<String, String> map = new HashMap<>();
                                map.put("title", title);
                                adtHuodong.add(new JSONObject(new Gson().toJson(map)));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    TextView mPeiSong = view.findViewById(R.id.shop_peisong);
                    // Monthly sales from goods_info go into the sold-count label.
                    int key = dataBean.getGoods_info().getMonth_sales();
                    TextView mmmm = view.findViewById(R.id.shop_yuexiao);
                    mmmm.setText(String.format("已销%s", key));
                    // When pickup_type is "0" the delivery line is hidden. Otherwise it shows the
                    // shop's distribution_need_money and unchange_distribution_money.
                    if ("0".equals(dataBean.getShop_info().getPickup_type())) {
                        mPeiSong.setVisibility(View.GONE);
                    } else {
                        mPeiSong.setVisibility(View.VISIBLE);
                        mPeiSong.setText(String.format("起送 ¥%s  配送¥%s", dataBean.getShop_info().getDistribution_need_money(), dataBean.getShop_info().getUnchange_distribution_money()));
                    }
                    TextView price = view.findViewById(R.id.production_publish_price);
                    TextView price2 = view.findViewById(R.id.production_publish_price_other);
                    // Prices come from the first spec only. With no specs, both price fields keep
                    // their layout text.
                    if (spec != null && !spec.isEmpty()) {
                        price.setText(String.format("¥%s", spec.get(0).getPrice()));
                        price2.setText(String.format("¥%s", spec.get(0).getCost_price()));
                    }
                    // Strikes through the cost price and turns on anti-aliasing, so it reads as
                    // the older price beside the current one.
                    price2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                    price2.getPaint().setAntiAlias(true);
                    ImageView imgShop = view.findViewById(R.id.shop_img);
                    GlideUtils.getInstance().setImg(dataBean.getShop_info().getFace_pic(), imgShop);
                    TextView name = view.findViewById(R.id.shop_name);
                    name.setText(dataBean.getShop_info().getShop_name());
                    RatingBar star = view.findViewById(R.id.star);
                    // The shop's star value must parse as a float; Float.parseFloat throws on null
                    // or non-numeric text.
                    star.setRating(Float.parseFloat(dataBean.getShop_info().getStar()));
                    TextView t = view.findViewById(R.id.goods_num);
                    t.setText(String.format("商品数量:%s", dataBean.getShop_info().getShop_goods_num()));
                    t = view.findViewById(R.id.have_num);
                    t.setText(String.format("已售数量:%s", dataBean.getShop_info().getShop_sales()));
                    GoodsDetailTwo.DataBean.CommentInfoBean comment_info = dataBean.getComment_info();
                    TextView eva_num = view.findViewById(R.id.eva_num);
                    // The review count label is set only when comment_info and its count are both
                    // present.
                    if (!(comment_info == null || comment_info.getCount() == null)) {
                        eva_num.setText(String.format("宝贝评价(%s)", comment_info.getCount()));
                    }
                    // Opens Activity3 with index 8, this goods id and shopType 0.
                    view.findViewById(R.id.eva_all).setOnClickListener(v -> {
                        Intent intent = new Intent(mActivity, Activity3.class);
                        intent.putExtra("index", 8);
                        intent.putExtra("goods_id", id);
                        intent.putExtra("shopType", 0);
                        startActivity(intent);
                    });
                    RecyclerView rvEva = view.findViewById(R.id.rvEvaluation);
                    EvaAdapter adtEva = new EvaAdapter(mActivity);
                    rvEva.setAdapter(adtEva);
                    if (comment_info != null) {
                        if (comment_info.getLists() != null) {
                            // The header shows at most one review: with two or more it adds only
                            // the first, and with zero or one it adds the whole list.
                            if (comment_info.getLists().size() > 1) {
                                adtEva.add(comment_info.getLists().get(0));
                            } else {
                                adtEva.addAll(comment_info.getLists());
                            }
                        }
                    }
                    WebView wv1 = view.findViewById(R.id.production_wv);
                    WebSettings settings = wv1.getSettings();
                    //清除缓存清除记录
                    wv1.clearCache(true);
                    wv1.clearHistory();
                    settings.setJavaScriptEnabled(true);
                    settings.setDomStorageEnabled(true);
                    //自适应屏幕
                    settings.setUseWideViewPort(true);
                    settings.setLoadWithOverviewMode(true);

                    settings.setSupportZoom(true);//可以缩放
                    settings.setBuiltInZoomControls(true);
                    settings.setDisplayZoomControls(false); // 不显示缩放按钮
                    settings.setCacheMode(WebSettings.LOAD_NO_CACHE);//缓存模式

                    MyWebViewClient myWebViewClient = new MyWebViewClient();

                    wv1.setWebViewClient(myWebViewClient);

                    // Wraps the server's detail HTML in a page whose style caps images at 100%
                    // width with auto height, so wide pictures fit the screen; the base URL is
                    // null.
                    wv1.loadDataWithBaseURL(null, "<style>\n" +
                            " \n" +
                            "img{\n" +
                            " max-width:100%;\n" +
                            "height:auto;\n" +
                            "}\n" +
                            " \n" +
                            "</style>" +
                            "<html>\n" +
                            "<head>" +
                            "<meta http-equiv='Content-Type' content='text/html; charset=utf-8' />\n" +
                            "<meta name='viewport' content='initial-scale=1.0, user-scalable=no' />\n" +
                            "<style>body {margin:10px;} </style>\n" +
                            "</head>" +
                            "\n" +
                            "<body>" +
                            dataBean.getGoods_info().getDetail() + " </body> </html>", "text/html", "UTF-8", null);
                    // Copies the goods pictures into a fresh list; with null or empty pictures the
                    // banner gets an empty list.
                    final List<String> picList = dataBean.getGoods_info().getGoods_pic();
                    List<String> pictrues = new ArrayList<>();
                    if (picList != null && !picList.isEmpty()) {
                        pictrues.addAll(picList);
                    }
                    // Each banner page uses LocalImageAndMediaHolderView with layout
                    // i_goods_detail_top_xxd; the page indicator sits on the right with the two
                    // mipmap dots.
                    convenientBanner.setPages(new CBViewHolderCreator() {
                        @Override
                        public LocalImageAndMediaHolderView createHolder(View itemView) {
                            return new LocalImageAndMediaHolderView(itemView);
                        }

                        @Override
                        public int getLayoutId() {
                            return R.layout.i_goods_detail_top_xxd;
                        }
                    }, pictrues).setPageIndicatorAlign(ConvenientBannerComm.PageIndicatorAlign.ALIGN_PARENT_RIGHT).setPageIndicator(new int[]{R.mipmap.ic_page_indicator2, R.mipmap.ic_page_indicator_focused2}).setOnItemClickListener(position -> {
                    });

                    // Fills the bottom bar's cart badge and total once the header exists; type "2"
                    // never opens the sheet.
                    getCar("2");
                    return view;
                }

                @Override
                public void onBindView(View headerView) {
                }
            });
            // Keeps the list at the top, with the new header in view.
            mRecyclerView.getRecyclerView().scrollToPosition(0);


        }
    }

    /**
     * Turns JavaScript on again when each page starts and finishes, and leaves URL loading and
     * errors to WebViewClient's defaults.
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
     * Review rows for the header's review list; each row binds one comment item through Holder.
     */
    private class EvaAdapter extends RecyclerArrayAdapter<GoodsDetailTwo.DataBean.CommentInfoBean.ListsBean> {
        public EvaAdapter(Context context) {
            super(context);
        }

        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(parent);
        }

        /**
         * Holds the avatar, nickname, time, text and up to three photo views from i_shop_eva_xsd.
         */
        public class Holder extends BaseViewHolder<GoodsDetailTwo.DataBean.CommentInfoBean.ListsBean> {
            RoundedImageView avatar;
            TextView nick;
            TextView time;
            TextView content;
            ImageView img1, img2, img3;

            public Holder(ViewGroup parent) {
                super(parent, R.layout.i_shop_eva_xsd);
                avatar = $(R.id.avatar);
                nick = $(R.id.nick);
                time = $(R.id.time);
                content = $(R.id.content);
                img1 = $(R.id.img1);
                img2 = $(R.id.img2);
                img3 = $(R.id.img3);
            }

            /**
             * Binds one review. Photos load only for the first three entries of score_pic, and any
             * more are ignored.
             */
            @Override
            public void setData(GoodsDetailTwo.DataBean.CommentInfoBean.ListsBean data) {
                GlideUtils.getInstance().setImg(data.getUface(), avatar);
                nick.setText(data.getUname());
                time.setText(data.getAdd_time());
                content.setText(data.getDesc());
                // When score_pic is null, the photo views keep their layout size and get no click
                // handlers.
                List<String> imgs = data.getScore_pic();
                if (imgs != null) {
                    for (int i = 0; i < imgs.size(); i++) {
                        if (i == 0) {
                            GlideUtils.getInstance().setImg(imgs.get(0), img1);
                        } else if (i == 1) {
                            GlideUtils.getInstance().setImg(imgs.get(1), img2);
                        } else if (i == 2) {
                            GlideUtils.getInstance().setImg(imgs.get(2), img3);
                        }
                    }
                    // Each photo is a square one fifth of the screen width less 80px; on a 1080px
                    // screen that is (1080 - 80) / 5 = 200px.
                    int itemWidth = (metrics.widthPixels - 80) / 5;
                    LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(itemWidth, itemWidth);
                    img1.setLayoutParams(ll);
                    img2.setLayoutParams(ll);
                    img3.setLayoutParams(ll);
                    // Each thumbnail opens the large-image viewer on the full list, starting at
                    // its own index 0, 1 or 2.
                    img1.setOnClickListener(view -> {
                        DialogUtils.showBigImg(mActivity, imgs, 0);
                    });
                    img2.setOnClickListener(view -> {
                        DialogUtils.showBigImg(mActivity, imgs, 1);
                    });
                    img3.setOnClickListener(view -> {
                        DialogUtils.showBigImg(mActivity, imgs, 2);
                    });

                }
            }
        }
    }

    /**
     * Sets the cart quantity of spec cid to num through the add_shopping_cart action. vvv must be
     * a valid row index in adaptertw, so initDialog must have run first.
     */
    public void addCar(String cid, String num, int vvv) {
        HashMap<String, String> params = new HashMap<>();
        params.put("specid", cid);
        params.put("goodsnum", num);
        params.put("token", SpUtils.getToken(this));
        params.put("action", "add_shopping_cart");
        // The request runs asynchronously; its callbacks come back off the UI thread, so view work
        // goes through runOnUiThread.
        OkHttpClientUtils.postKeyValuePairAsync(mActivity, "https://api.shop.example/open/api/shoppingcart.php", params, new com.squareup.okhttp.Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                mActivity.runOnUiThread(() -> {
                    com.maning.mndialoglibrary.MProgressDialog.dismissProgress();
                    AppErrorToastUtil.showErrorMsg();
                });
            }

            @Override
            public void onResponse(Response response) throws IOException {
                try {
                    final JSONObject jsonObject = new JSONObject(response.body().string());
                    // Only code "200" counts as success; any other reply object goes to
                    // RunUIWorkUtils.runShort2.
                    if ("200".equals(jsonObject.optString("code"))) {
                        mActivity.runOnUiThread(() -> {
                            // Writes the new quantity into row vvv. A quantity of "0" then removes
                            // that row, e.g. lowering a one-item row to "0" drops it from the
                            // sheet.
                            adaptertw.getAllData().get(vvv).setGoods_num(num);
                            adaptertw.notifyDataSetChanged();
                            if (num.equals("0")) {
                                adaptertw.remove(vvv);
                                adaptertw.notifyDataSetChanged();
                            }
                            // Reloads the cart so the badge, total and open sheet match the
                            // server.
                            getCar("2");
                        });
                    } else {
                        RunUIWorkUtils.runShort2(mActivity, jsonObject);
                    }
                } catch (Exception e) {
                    // JSON parse failures and exceptions thrown here are printed and dropped, so
                    // the screen stays unchanged.
                    e.printStackTrace();
                }
            }
        }, "defult");
    }


    /**
     * Cart icon: with a token it loads the cart as type "1", which opens the sheet when the cart
     * has items; otherwise it runs the expired-session flow.
     */
    @OnClick(R.id.img_rl)
    public void img_rl(RelativeLayout r) {
        if (TextUtils.isEmpty(getToken())) {
            IntentUtils.IntentExpired(mActivity);
        } else {
            getCar("1");
        }
    }

    /**
     * Loads this shop's cart with the my_shopping_cart action. Type "1" opens the bottom sheet
     * when there are items; any other type, such as "2", only refreshes the badge and total and,
     * if the sheet is open, its own badge and total.
     */
    public void getCar(String type) {
        // Returns without a request until showData has set mDataBean, since the shop id comes from
        // it.
        if (mDataBean == null) return;
        HashMap<String, String> params = new HashMap<>();
        params.put("shopid", mDataBean.getShop_info().getShopid());
        params.put("token", getToken());
        params.put("action", "my_shopping_cart");
        OkHttpClientUtils.postKeyValuePairAsync(this, "https://api.shop.example/open/api/shoppingcart.php", params, new com.squareup.okhttp.Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                // Failures are moved to the main thread through handler before the progress dialog
                // is dismissed and the error toast shown.
                handler.post(() -> {
                    com.maning.mndialoglibrary.MProgressDialog.dismissProgress();
                    AppErrorToastUtil.showErrorMsg();
                });
            }

            @Override
            public void onResponse(Response response) {
                try {
                    final JSONObject jsonObject = new JSONObject(response.body().string());
                    if ("200".equals(jsonObject.optString("code"))) {
                        runOnUiThread(() -> {
                            try {
                                // The "data" field is parsed into ShopCar.DataBean only when it is
                                // non-empty; otherwise nothing on screen changes.
                                String data = jsonObject.optString("data");
                                if (!TextUtils.isEmpty(data)) {
                                    ShopCar.DataBean reData = new Gson().fromJson(data, ShopCar.DataBean.class);
                                    // The goods count is passed through StringFormat.notNull; a
                                    // count of "0" hides the badge, e.g. "3" shows it with the
                                    // text 3.
                                    String num = StringFormat.notNull(reData.getShopping_cart_goods_num());
                                    if ("0".equals(num)) {
                                        mItv.setVisibility(View.GONE);
                                    } else {
                                        mItv.setVisibility(View.VISIBLE);
                                        mItv.setText(num);
                                    }
                                    mProductionPublishPrice2.setText(String.format("¥%s", reData.getShopping_cart_money()));

                                    //展示购物车
                                    List<ShopCar.DataBean.ListBean> list = reData.getList();
                                    if (list != null && !list.isEmpty()) {
                                        // A cart with items opens a new sheet only for type "1";
                                        // type "2" never opens one.
                                        if ("1".equals(type))
                                            initDialog(reData);
                                    }
                                    // The sheet's views exist only after initDialog, so they are
                                    // updated only while the sheet is showing.
                                    if (bottomDialog != null && bottomDialog.isShowing()) {
                                        if ("0".equals(reData.getShopping_cart_goods_num())) {
                                            mItv2.setVisibility(View.GONE);
                                        } else {
                                            mItv2.setVisibility(View.VISIBLE);
                                            mItv2.setText(reData.getShopping_cart_goods_num());
                                        }
                                        mProduction_publish_price22.setText(String.format("¥%s", reData.getShopping_cart_money()));
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        });
                    } else {
                        // Non-"200" replies go to RunUIWorkUtils.runShort2 with the whole reply
                        // object.
                        RunUIWorkUtils.runShort2(mActivity, jsonObject);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, "defult");
    }


    /**
     * Buy-now path: it reads the shop's cart, then either opens order confirmation for everything
     * in it or, when the cart is empty, opens the spec picker.
     */
    private void getCar2() {
        // Does nothing before showData has set mDataBean.
        if (mDataBean == null) return;
        Map<String, String> params = new HashMap<>();
        params.put("shopid", mDataBean.getShop_info().getShopid());
        params.put("token", getToken());
        params.put("action", "my_shopping_cart");
        OkHttpClientUtils.postKeyValuePairAsync(this, "https://api.shop.example/open/api/shoppingcart.php", params, new com.squareup.okhttp.Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                runOnUiThread(() -> {
                    com.maning.mndialoglibrary.MProgressDialog.dismissProgress();
                    AppErrorToastUtil.showErrorMsg();
                });
            }

            @Override
            public void onResponse(Response response) {

                try {
                    final JSONObject jsonObject = new JSONObject(response.body().string());
                    if ("200".equals(jsonObject.optString("code"))) {
                        runOnUiThread(() -> {
                            JSONObject dataObj = jsonObject.optJSONObject("data");
                            // A missing "data" object or "list" array is handled the same as an
                            // empty cart.
                            JSONArray jsonArray = dataObj == null ? null : dataObj.optJSONArray("list");
                            if (jsonArray != null && jsonArray.length() != 0) {
                                JSONArray jsonArray1 = new JSONArray();
                                // Builds a specid/num pair for each cart row. For example, a row
                                // with specid "5" and goods_num "2" becomes
                                // {"specid":"5","num":"2"}.
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    try {
                                        JSONObject jsonObject1 = new JSONObject();
                                        jsonObject1.put("specid", jsonArray.optJSONObject(i).optString("specid"));
                                        jsonObject1.put("num", jsonArray.optJSONObject(i).optString("goods_num"));
                                        jsonArray1.put(jsonObject1);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }

                                // Order confirmation gets the shop's numeric id and the pairs as a
                                // JSON array string under "specid_num".
                                Intent intent = new Intent(mActivity, OrderSureActivity.class);
                                intent.putExtra("shopid", mDataBean.getGoods_info().getShop_id());
                                intent.putExtra("specid_num", jsonArray1.toString());
                                startActivity(intent);
                            } else {
                                // With an empty cart, the same spec check as the add-to-cart
                                // button decides between a message and the spec dialog.
                                List<GoodsDetailTwo.DataBean.GoodsInfoBean.GoodsSpecBean> this_spec = mDataBean.getGoods_info().getGoods_spec();
                                if (this_spec == null || this_spec.isEmpty()) {
                                    showMessage("该商品未设置规格");
                                } else {
                                    SpecDialogTwo dilaog = new SpecDialogTwo(mActivity).builder()
                                            .setData(this_spec, mDataBean);
                                    dilaog.setTitle(mDataBean.getGoods_info().getGoods_name()).show();
                                }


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
     * Builds and shows the cart bottom sheet from a parsed cart payload, and sets the fields that
     * getCar and addCar later use: mItv2, mProduction_publish_price22, bottomDialog and adaptertw.
     */
    public void initDialog(ShopCar.DataBean dataBean) {
        View view = LayoutInflater.from(this).inflate(R.layout.activity_dlog_shop_detail2, null);
        mItv2 = view.findViewById(R.id.itv);
        mProduction_publish_price22 = view.findViewById(R.id.production_publish_price2);
        // The badge is hidden when the count is "0" and shows the count otherwise, as in getCar.
        if ("0".equals(dataBean.getShopping_cart_goods_num())) {
            mItv2.setVisibility(View.GONE);
        } else {
            mItv2.setVisibility(View.VISIBLE);
            mItv2.setText(dataBean.getShopping_cart_goods_num());
        }
        String price = dataBean.getShopping_cart_money();
        mProduction_publish_price22.setText(String.format("¥%s", price));
        // The sheet's buy button closes the sheet and runs the same buy-now path as the bottom
        // bar.
        view.findViewById(R.id.imm_order).setOnClickListener(view2 -> {
            bottomDialog.dismiss();
            immOrder(new SharpTextView(mActivity));
        });
        // Local list inside the sheet; it shadows the activity's mRecyclerView field within this
        // method.
        RecyclerView mRecyclerView = view.findViewById(R.id.recyclerView);
        //底部Dialog
        bottomDialog = new Dialog(this, R.style.BottomDialog);
        // Tapping outside the sheet dismisses it.
        bottomDialog.setCanceledOnTouchOutside(true);
        bottomDialog.setContentView(view);
        // Clear button empties the cart through clearCar.
        view.findViewById(R.id.clear_ll).setOnClickListener(view2 -> {
            clearCar();
        });

        view.findViewById(R.id.close_img).setOnClickListener(view1 -> {
            bottomDialog.dismiss();
        });

        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        // The sheet is full width and 80% of the screen height, e.g. 1920px tall gives 1536px.
        layoutParams.height = (int) (getResources().getDisplayMetrics().heightPixels * .8);
        view.setLayoutParams(layoutParams);
        // Anchors the dialog window to the bottom of the screen.
        Objects.requireNonNull(bottomDialog.getWindow()).setGravity(Gravity.BOTTOM);

        int dividerColor = getResources().getColor(R.color.color_line);
        DividerDecoration itemDecoration = new DividerDecoration(dividerColor, 0, 0, 0);
        itemDecoration.setDrawLastItem(false);
        mRecyclerView.addItemDecoration(itemDecoration);
        // A new adapter replaces adaptertw on every call, so addCar indexes the rows of the most
        // recently opened sheet.
        mRecyclerView.setAdapter(adaptertw = new SpecDatailListAdapter2(mContext));
        adaptertw.addAll(dataBean.getList());
        bottomDialog.show();
    }

    /**
     * Empties the cart with the del_shopping_cart action, type "1" and the token. On success it
     * closes the sheet and refreshes the badge and total.
     */
    public void clearCar() {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "1");
        params.put("token", getToken());
        params.put("action", "del_shopping_cart");
        OkHttpClientUtils.postKeyValuePairAsync(mActivity, "https://api.shop.example/open/api/shoppingcart.php", params, new com.squareup.okhttp.Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                runOnUiThread(() -> {
                    com.maning.mndialoglibrary.MProgressDialog.dismissProgress();
                    AppErrorToastUtil.showErrorMsg();
                });
            }

            @Override
            public void onResponse(Response response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.body().string());
                    // bottomDialog is dismissed on success, so this is expected to run from the
                    // open sheet's clear button.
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
}
