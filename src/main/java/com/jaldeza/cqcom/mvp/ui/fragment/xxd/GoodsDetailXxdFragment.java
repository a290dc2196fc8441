/*
 * Shows one goods item and its shop, and drives the cart for that shop. init reads the goods id,
 * takeaway flag and coordinates from the arguments, posts a goods_detail request, parses its data
 * into mDataBean and fills the banner, prices, labels, shop row, first review, HTML detail and
 * rule rows on the UI thread. Every cart edit reaches event2 as a "specid,num,position" string
 * through the shared handler, whether it comes from the spec picker, the cart dialog rows or
 * SpecDialogTwo; event2 then posts add_shopping_cart. After each successful cart change, event3
 * re-reads the cart through getCar to refresh the badge, totals and the open cart dialog. The cart
 * and order methods read mDataBean and so need the detail to have loaded, and the EventBus
 * registration made in init is undone in onDestroyView.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.xxd;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.util.DisplayMetrics;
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
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBannerComm;
import com.google.gson.Gson;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.jaldeza.cqcom.Base.BaseFragment2;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.custome.MyGoodsDetailView;
import com.jaldeza.cqcom.custome.SpaceVerticalDecoration;
import com.jaldeza.cqcom.custome.SpecDialogTwo;
import com.jaldeza.cqcom.mvp.adapter.Label2Adapter;
import com.jaldeza.cqcom.mvp.adapter.SpecDatailListAdapter2;
import com.jaldeza.cqcom.mvp.model.entry.GoodsDetailTwo;
import com.jaldeza.cqcom.mvp.model.entry.MessageWrap;
import com.jaldeza.cqcom.mvp.model.entry.ShopCar;
import com.jaldeza.cqcom.mvp.ui.activity.Activity3;
import com.jaldeza.cqcom.mvp.ui.activity.OrderSureActivity;
import com.jaldeza.cqcom.mvp.ui.activity.ShopDetailActivity2;
import com.jaldeza.cqcom.utils.AppUtil;
import com.jaldeza.cqcom.utils.DialogUtils;
import com.jaldeza.cqcom.utils.GlideUtils;
import com.jaldeza.cqcom.utils.IntentUtils;
import com.jaldeza.cqcom.utils.StringFormat;
import com.zhaoxing.view.sharpview.SharpTextView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class GoodsDetailXxdFragment extends BaseFragment2 {

    @BindView(R.id.netScrollView)
    NestedScrollView netScrollView;
    @BindView(R.id.convenientBanner)
    ConvenientBannerComm<String> convenientBanner;
    @BindView(R.id.production_name)
    TextView production_name;
    @BindView(R.id.production_publish_price)
    TextView production_publish_price;
    @BindView(R.id.production_publish_price_other)
    TextView oldPrice;
    @BindView(R.id.seals_num)
    TextView seals_num;
    @BindView(R.id.rvHuoDong)
    RecyclerView rvHuoDong;
    @BindView(R.id.shop_img)
    RoundedImageView shop_img;
    @BindView(R.id.shop_name)
    TextView shop_name;
    @BindView(R.id.star)
    RatingBar star;
    @BindView(R.id.goods_num)
    TextView goods_num;
    @BindView(R.id.att_tv1)
    SharpTextView att_tv1;
    @BindView(R.id.eva_num)
    TextView eva_num;
    @BindView(R.id.eva_all)
    TextView eva_all;
    @BindView(R.id.rvEvaluation)
    RecyclerView rvEvaluation;
    @BindView(R.id.expireDay)
    TextView expireDay;
    @BindView(R.id.layoutRule1)
    LinearLayout layoutRule1;
    @BindView(R.id.workDay)
    TextView workDay;
    @BindView(R.id.layoutRule2)
    LinearLayout layoutRule2;
    @BindView(R.id.rule)
    TextView rule;
    @BindView(R.id.layoutRule3)
    LinearLayout layoutRule3;
    @BindView(R.id.progress_rl)
    RelativeLayout progress_rl;
    @BindView(R.id.production_wv)
    WebView production_wv;
    @BindView(R.id.myGDV)
    MyGoodsDetailView detailView;
    @BindView(R.id.itv)
    TextView itv;  //角标

    @BindView(R.id.add_car_tv)
    SharpTextView add_car_tv;
    /**
     * Views inside the bottom cart dialog, assigned only by initDialog; getCar touches them only
     * while bottomDialog exists and is showing.
     */
    private TextView mItv2;
    private TextView mProduction_publish_price22;
    private TextView price_remarks22;

    @BindView(R.id.production_publish_price2)
    TextView production_publish_price2;
    @BindView(R.id.price_remarks)
    TextView price_remarks;

    /**
     * Parsed goods_detail payload, null until the detail request succeeds; event3 returns early
     * while it is null, while addCar, getCar, getCar2 and the shop click read it directly and so
     * assume the detail has loaded.
     */
    private GoodsDetailTwo.DataBean mDataBean;
    /**
     * Cart dialog, rebuilt by initDialog each time a shop_cart tap finds items; getCar refreshes
     * it and clearCar dismisses it only while it is showing.
     */
    private Dialog bottomDialog;
    /**
     * Adapter of the cart dialog's rows; the position part of a handler message indexes into it,
     * and addCar patches or removes that row after the server accepts the change.
     */
    private SpecDatailListAdapter2 adaptertw;
    /**
     * Set from the fromTakeaway argument; it selects goods_type 3 instead of 2 in every cart
     * request, adds coordinates to the getCar query and enables the delivery and packing fee
     * texts.
     */
    private boolean isTakeaway;
    /**
     * Taken from the lon and lat arguments and sent only with the takeaway cart query; because
     * they are joined to "" there, a missing value is sent as the text null.
     */
    private String longitude;
    private String latitude;
    /**
     * Real display metrics filled in init; the review holders size their thumbnails from its
     * width.
     */
    private DisplayMetrics metrics;
    private String goods_id = "";
    /**
     * Last value given to setUserVisibleHint. It starts false, so event2 drops cart additions
     * until the hint has been set to true.
     */
    private boolean isVisibleToUser;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the register call in init, so refresh2 stops receiving refreshShopDetail2 events
        // once the view is gone.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.f_goods_detail_xx;
    }


    @Override
    protected void init() {
        // Registers refresh2 before any request is made, so an order result posted later reaches
        // this fragment.
        EventBus.getDefault().register(this);
        metrics = new DisplayMetrics();
        // Requires the fragment to be attached; with no activity, requireNonNull throws here.
        Objects.requireNonNull(getActivity()).getWindowManager().getDefaultDisplay().getMetrics(metrics);

        DisplayMetrics dm1 = getResources().getDisplayMetrics();
        int screenWidth = dm1.widthPixels;

        // The banner is sized to a 4:3 box over the full width, e.g. 1080 px wide gives 1080 * 3 /
        // 4 = 810 px tall.
        convenientBanner.setLayoutParams(new LinearLayout.LayoutParams(screenWidth, screenWidth * 3 / 4));

        // The WebView settings are applied before the response callback loads the detail HTML into
        // it.
        initWebView();

        netScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Scroll distance relative to screen width: at 1080 px, scrolling 540 px posts 0.5.
            // The value is not clamped, so it passes 1 once the page scrolls further than one
            // screen width.
            float alpha = (float) scrollY / screenWidth;
            EventBus.getDefault().post(alpha, "tv_alpha");
        });

        // Without arguments no goods id is known, so no request is sent at all.
        Bundle arguments = getArguments();
        if (arguments != null) {
            isTakeaway = arguments.getBoolean("fromTakeaway", false);
            goods_id = arguments.getString("goodsid", "");
            latitude = arguments.getString("lat");
            longitude = arguments.getString("lon");

            Map<String, String> paramMap = new HashMap<>();
            paramMap.put("action", "goods_detail");
            paramMap.put("goodsid", goods_id);
            getDataPost(paramMap, "http://shop-api.example/open/api/shop.php", false, result -> {
                // A result equal to "0" ends the callback with nothing drawn; any other result is
                // treated as a JSONObject whose data field holds the goods detail.
                if (result.equals("0")) return;
                String data = ((JSONObject) result).optString("data");
                mDataBean = new Gson().fromJson(data, GoodsDetailTwo.DataBean.class);

                Objects.requireNonNull(getActivity()).runOnUiThread(() -> {
                    // The response can arrive after the bound views are gone; a null banner view
                    // means nothing is drawn.
                    if (convenientBanner == null) return;


                    GoodsDetailTwo.DataBean.GoodsInfoBean goods_info = mDataBean.getGoods_info();
                    List<String> img_list = goods_info.getGoods_pic();//轮播图
                    if (img_list != null && !img_list.isEmpty()) {
                        // Pages are the picture URLs; tapping one opens the big-image viewer on
                        // the whole list, starting at that page's index.
                        convenientBanner.setPages(new BannerHolderCreator(GoodsDetailXxdFragment.this), img_list)
                                .setPageIndicatorAlign(ConvenientBannerComm.PageIndicatorAlign.ALIGN_PARENT_RIGHT)
                                .setPageIndicator(new int[]{R.mipmap.ic_page_indicator2, R.mipmap.ic_page_indicator_focused2})
                                .setOnItemClickListener(position -> DialogUtils.showBigImg(mContext, img_list, position));
                    }

                    //商家
                    GoodsDetailTwo.DataBean.ShopInfoBean shop_info = mDataBean.getShop_info();//店铺信息

                    production_name.setText(goods_info.getGoods_name());
                    List<GoodsDetailTwo.DataBean.GoodsInfoBean.GoodsSpecBean> goods_spec = goods_info.getGoods_spec();
                    if (goods_spec != null && !goods_spec.isEmpty()) {
                        // Only the first spec drives the headline price, the struck-through cost
                        // price and the packing fee; the other specs appear only in the spec
                        // pickers.
                        GoodsDetailTwo.DataBean.GoodsInfoBean.GoodsSpecBean goodsSpecBean = goods_spec.get(0);

                        production_publish_price.setText(String.format("%s", goodsSpecBean.getPrice()));

                        // The strikethrough spans the whole text, currency sign included, e.g.
                        // cost 99 is shown as a crossed-out "¥99".
                        SpannableString spanString = new SpannableString("¥" + goodsSpecBean.getCost_price());
                        StrikethroughSpan span = new StrikethroughSpan();
                        spanString.setSpan(span, 0, spanString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        oldPrice.setText(spanString);


                        // Takeaway goods show the shop's delivery fee and the first spec's packing
                        // fee, separated by tabs; other goods clear the line.
                        if (isTakeaway) {
                            goods_info.getMonth_sales();
                            String packFee = goodsSpecBean.getPack_fee();
                            String distribution_need_money = shop_info.getDistribution_need_money();

                            seals_num.setText("配送费¥" + distribution_need_money + "\t\t打包费¥" + packFee);
                        } else {
                            seals_num.setText("");
                        }
                    }


                    List<String> act_img = goods_info.getActivity_title_list();//活动优惠标签
                    // A missing or empty list hides the label row; otherwise each title is turned
                    // into an item by toObj and added to a fresh Label2Adapter.
                    if (act_img != null && !act_img.isEmpty()) {
                        Label2Adapter labelAdapter = new Label2Adapter(mContext);
                        rvHuoDong.setAdapter(labelAdapter);
                        for (String text : act_img) {
                            labelAdapter.add(toObj(text));
                        }
                        rvHuoDong.setVisibility(View.VISIBLE);
                    } else {
                        rvHuoDong.setVisibility(View.GONE);
                    }


                    //商家

                    GlideUtils.getInstance().setImg(shop_info.getFace_pic(), shop_img);

                    shop_name.setText(shop_info.getShop_name());
                    // The shop's star value must be a numeric string, because Float.parseFloat
                    // throws on anything else.
                    star.setRating(Float.parseFloat(shop_info.getStar()));

                    goods_num.setText(String.format("商品%s", shop_info.getShop_goods_num()));//商品数量


                    GoodsDetailTwo.DataBean.CommentInfoBean comment_info = mDataBean.getComment_info();//评论信息

                    // Without a count the review header keeps its layout text.
                    if (comment_info != null && comment_info.getCount() != null) {
                        eva_num.setText(String.format("宝贝评价(%s)", comment_info.getCount()));
                    }

                    // A new adapter is set even when there are no reviews, so the list never shows
                    // rows from an earlier load.
                    EvaAdapter adapter = new EvaAdapter(requireContext());
                    rvEvaluation.setAdapter(adapter);

                    if (comment_info != null && comment_info.getLists() != null) {

                        // At most one review is shown: with more than one, only the first is
                        // added; with one or none, the list is added as it is.
                        if (comment_info.getLists().size() > 1) {
                            adapter.add(comment_info.getLists().get(0));//获取list中第一条
                        } else {
                            adapter.addAll(comment_info.getLists());
                        }
                    }

                    // The goods detail HTML is wrapped in a page whose CSS caps images at the view
                    // width with proportional height, centres block elements and sets a 10 px body
                    // margin.
                    String html = "<style>img{max-width:100%;height:auto;}</style>" +
                            "<html>\n" +
                            "<head><meta http-equiv='Content-Type' content='text/html; charset=utf-8' />\n" +
                            "<meta name='viewport' content='initial-scale=1.0, user-scalable=no' />\n" +
                            "<style>body {margin:10px;} </style>\n" +
                            "<style>img{display:block;}*{margin:0 auto;}</style>\n" +
                            "</head>\n" +
                            "<body>" + StringFormat.notNull(goods_info.getDetail()) + " </body> </html>";
                    // With a null base URL, the relative links in the detail have no base to
                    // resolve against.
                    production_wv.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);

                    String expire_day = StringFormat.notNull(goods_info.getExpire_day());
                    // An empty value hides the whole rule row instead of showing a blank label.
                    if (expire_day.length() == 0) {
                        layoutRule1.setVisibility(View.GONE);
                    } else {
                        layoutRule1.setVisibility(View.VISIBLE);
                        expireDay.setText(expire_day);
                    }
                    String work_day = StringFormat.notNull(goods_info.getWork_day());
                    if (work_day.length() == 0) {
                        layoutRule2.setVisibility(View.GONE);
                    } else {
                        layoutRule2.setVisibility(View.VISIBLE);
                        workDay.setText(work_day);
                    }

                    List<String> business_rule = goods_info.getBusiness_rule();

                    if (business_rule == null || business_rule.isEmpty()) {
                        layoutRule3.setVisibility(View.GONE);
                    } else {
                        // Numbers the rules from 1, one per line, trimming each one: [" a ", "b"]
                        // becomes "1.a" and "2.b" on separate lines.
                        StringBuilder ruleText = new StringBuilder();
                        for (int i = 0; i < business_rule.size(); i++) {
                            if (ruleText.length() != 0) ruleText.append("\n");
                            ruleText.append(i + 1).append(".").append(business_rule.get(i).trim());
                        }
                        rule.setText(ruleText.toString());
                    }


                    detailView.refreshData(goods_info.getDishes_info());

                    // Hides the progress layout only after every field has been filled.
                    progress_rl.setVisibility(View.GONE);
                });

                // Runs in the response callback itself, after the UI work has been posted;
                // mDataBean is already set, so getCar can read the shop id and show the cart badge
                // for a logged-in user.
                event3("");
            });
        }


    }

    /**
     * Prepares production_wv for the generated detail page: JavaScript and DOM storage are on, a
     * wide viewport with overview mode fits the page to the view, pinch zoom works without
     * on-screen buttons, and both the cache and the history are cleared and caching is turned off.
     */
    private void initWebView() {
        WebSettings webSettings = production_wv.getSettings();
        production_wv.clearCache(true);
        production_wv.clearHistory();
        //如果访问的页面中要与Javascript交互，则webview必须设置支持Javascript
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);//设置此属性，可任意比例缩放。大视图模式
        webSettings.setLoadWithOverviewMode(true);//和setUseWideViewPort(true)一起解决网页自适应问题
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        //设置Web视图
        production_wv.setWebViewClient(new MyWebViewClient());
    }

    /**
     * Refreshes the cart summary after the detail loads or the cart changes. It does nothing
     * before the detail has loaded or without a login token, and it asks getCar for type "2",
     * which updates the badge and totals but never opens the cart dialog.
     */
    public void event3(String type) {

        if (mDataBean == null) {
            return;
        }
        if (getToken().length() != 0) {
            getCar("2");
        }
    }

    /**
     * Receives cart edits from the handler as "specid,num,position": "15343,2,-1" sends 2 of spec
     * 15343 with no dialog row to patch. Strings without a comma or that split into other than
     * three parts are dropped. Without a token, the activity goes to IntentUtils.IntentExpired
     * instead.
     */
    private void event2(String data) {
        if (!isVisibleToUser) return;
        if (getToken().length() == 0) {
            IntentUtils.IntentExpired(getActivity());
            return;
        }

        if (data.contains(",")) {
            String[] list = data.split(",");
            if (list.length == 3) {//specid num position
                // The position part must be an integer; Integer.parseInt throws on anything else.
                addCar(list[0], list[1], Integer.parseInt(list[2]));
            }
        }

    }

    @OnClick({R.id.att_tv1, R.id.imm_order, R.id.shop_cart, R.id.add_car_tv, R.id.eva_all})
    public void onViewClicked(View view) {
        String goodsid;
        switch (view.getId()) {
            case R.id.eva_all:
                Intent intent1 = new Intent(mContext, Activity3.class);
                // Opens Activity3 at index 8 for this goods id with shopType 0; goods_id is empty
                // when no arguments were given.
                intent1.putExtra("index", 8);
                goodsid = goods_id;
                intent1.putExtra("goods_id", goodsid);
                intent1.putExtra("shopType", 0);
                startActivity(intent1);
                break;
            case R.id.att_tv1:
                // A host activity started with the finish extra is closed. Otherwise the shop
                // screen opens with finish set to true, and the host's fromTakeaway flag is passed
                // on.
                if (getActivity().getIntent().hasExtra("finish")) {
                    getActivity().finish();
                } else {
                    Intent intent = new Intent(mContext, ShopDetailActivity2.class);
                    intent.putExtra("shopid", String.valueOf(mDataBean.getGoods_info().getShop_id())); // the screens read it as a String
                    intent.putExtra("finish", true);
                    intent.putExtra("fromTakeaway", getActivity().getIntent().getBooleanExtra("fromTakeaway", false));
                    startActivity(intent);
                }
                break;
            case R.id.add_car_tv:
                addCar();
                break;
            case R.id.imm_order:
                immOrder();
                break;
            case R.id.shop_cart:       //检查登录状态
                if (!TextUtils.isEmpty(getToken())) {
                    // Type "1" lets getCar open the cart dialog when the cart holds items.
                    getCar("1");
                } else {
                    IntentUtils.IntentExpired(getActivity());
                }
                break;
        }
    }

    /**
     * Add-to-cart path. Specs without their own picture take the first goods picture, which
     * changes the spec objects held in mDataBean. The specs are serialised with Gson into a
     * JSONArray for DialogUtils.showGoodsSpecXxd, and the spec id and count picked there are sent
     * to the handler with position -1, because no cart dialog row is involved. Any exception in
     * this preparation is printed and no picker appears.
     */
    private void addCar() {

        List<GoodsDetailTwo.DataBean.GoodsInfoBean.GoodsSpecBean> goodsSpec = mDataBean.getGoods_info().getGoods_spec();

        if (goodsSpec == null || goodsSpec.isEmpty()) {
            showToast("该商品未设置规格");
            return;
        }

        //兼容没有设置规格图片的
        try {
            List<String> goodsPic = mDataBean.getGoods_info().getGoods_pic();
            for (GoodsDetailTwo.DataBean.GoodsInfoBean.GoodsSpecBean spec : goodsSpec) {
                if (TextUtils.isEmpty(spec.getSpec_pic()) && !goodsPic.isEmpty()) {
                    spec.setSpec_pic(goodsPic.get(0));
                }
            }

            JSONArray array = new JSONArray(new Gson().toJson(goodsSpec));
            if (array.length() > 0)
                DialogUtils.showGoodsSpecXxd(mContext, array, result -> {
                    JSONObject tag = (JSONObject) result;//specid num
                    String specId = tag.optString("goodsspecid");
                    String num = tag.optString("choice_num");
                    String data = specId + "," + num + ",-1";
                    // Sending through the handler delivers the choice to event2 on the handler's
                    // looper, the same path the cart rows and SpecDialogTwo use.
                    Message message = handler.obtainMessage();
                    message.what = 1;
                    message.obj = data;  //15343,2,-1
                    handler.sendMessage(message);

                });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Common entry point for cart edits: addCar sends what 1 with a "specid,num,position" string,
     * and the same handler is given to the cart adapter and SpecDialogTwo. Every message is
     * reported handled, and messages with any other what are dropped.
     */
    private Handler handler = new Handler(msg -> {
        if (msg.what == 1) {
            event2(String.valueOf(msg.obj)); // specid  num   position
        }
        return true;
    });

    /**
     * Keeps WebViewClient's default handling, so links stay inside this WebView, and turns
     * JavaScript on again at every page start and finish.
     */
    private class MyWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageFinished(WebView webView, String str) {
            webView.getSettings().setJavaScriptEnabled(true);
            super.onPageFinished(webView, str);
        }

        @Override
        public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
            webView.getSettings().setJavaScriptEnabled(true);
            super.onPageStarted(webView, str, bitmap);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }
    }


    /**
     * Posts one spec and count to add_shopping_cart with this screen's goods type. After success,
     * the cart dialog row at position is updated to the new count, or removed when the count is
     * "0", and event3 then refreshes the badge and totals from the callback thread.
     */
    private void addCar(String specid, String goodsnum, final int position) {
        Map<String, String> map = new HashMap<>();
        map.put("specid", specid);
        map.put("goodsnum", goodsnum);
        map.put("action", "add_shopping_cart");

        if (isTakeaway) {
            map.put("goods_type", "3");
        } else {
            map.put("goods_type", "2");
        }

        getDataPost(map, "http://shop-api.example/open/api/shoppingcart.php", true, result -> {
            if (result.equals("0")) return;

            Objects.requireNonNull(getActivity()).runOnUiThread(() -> {
                // Position -1 from the spec picker, or no dialog built yet, means there is no row
                // to patch, but the refresh below still runs.
                if (position < 0 || adaptertw == null) return;
                adaptertw.getAllData1().get(position).setGoods_num(goodsnum);
                adaptertw.notifyItemChanged(position);
                // After a row is removed, notifyDataSetChanged rebinds every row, since the
                // indexes of the later rows have shifted.
                if (goodsnum.equals("0")) {
                    adaptertw.remove(position);
                    adaptertw.notifyDataSetChanged();
                }
            });
            event3("");
        });
    }


    /**
     * Reads this shop's cart for the current goods type and mirrors it into the badge, the total
     * and the packing fee line, and into the cart dialog when it is showing. Type "1" also builds
     * the dialog when the cart holds items, and type "2" only refreshes. It returns at once if the
     * badge view is gone.
     */
    public void getCar(String type) {
        if (itv == null) return;
        //获取购物车
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("shopid", mDataBean.getShop_info().getShopid());
        paramMap.put("action", "my_shopping_cart");

        if (isTakeaway) {
            paramMap.put("goods_type", "3");
            paramMap.put("latitude", "" + latitude);
            paramMap.put("longitude", "" + longitude);
        } else {
            paramMap.put("goods_type", "2");
        }

        getDataPost(paramMap, "http://shop-api.example/open/api/shoppingcart.php", true, result -> {
            if (result.equals("0")) {
                return;
            }
            JSONObject jb = (JSONObject) result;
            Objects.requireNonNull(getActivity()).runOnUiThread(() -> {
                try {
                    String data = jb.optString("data");
                    // An empty cart comes back as empty data or "[]": the badge is hidden, the
                    // total is set to 0 and the fee line is hidden, on the page and in the open
                    // dialog alike.
                    if (TextUtils.isEmpty(data) || data.equals("[]")) {
                        //购物车为空
                        if (itv != null) {
                            itv.setVisibility(View.GONE);
                        }
                        production_publish_price2.setText("0");
                        price_remarks.setVisibility(View.GONE);
                        if (bottomDialog != null && bottomDialog.isShowing()) {
                            mItv2.setVisibility(View.GONE);
                            mProduction_publish_price22.setText("0");
                            price_remarks22.setVisibility(View.GONE);
                        }
                        return;
                    }
                    ShopCar.DataBean cart = new Gson().fromJson(data, ShopCar.DataBean.class);

                    String shopping_cart_goods_num = StringFormat.notNull(cart.getShopping_cart_goods_num());

                    if (itv != null) {
                        // A count of "0" hides the badge; any other count, including an empty one,
                        // is shown as text.
                        if ("0".equals(shopping_cart_goods_num)) {
                            itv.setVisibility(View.GONE);
                        } else {
                            itv.setText(shopping_cart_goods_num);
                            itv.setVisibility(View.VISIBLE);
                        }
                    }

                    production_publish_price2.setText(String.format("%s", cart.getShopping_cart_money()));

                    double pack_money = cart.getShopping_cart_pack_money();
                    String pack_money_str = "";
                    // A packing fee of zero leaves the text empty; 2.0 gives "包装费:2.0". The fee
                    // line is shown only for takeaway.
                    if (pack_money != 0) pack_money_str = "包装费:" + pack_money;
                    if (pack_money_str.length() > 0 && isTakeaway) {
                        price_remarks.setText(pack_money_str);
                        price_remarks.setVisibility(View.VISIBLE);
                    } else {
                        price_remarks.setVisibility(View.GONE);
                    }


                    List<ShopCar.DataBean.ListBean> list = cart.getList();

                    // Only the shop_cart path, type "1", opens the dialog, and only when there are
                    // items to list.
                    if (list != null && !list.isEmpty() && "1".equals(type)) {
                        initDialog(cart);
                    }

                    // This also runs straight after initDialog, so a dialog that has just opened
                    // is written again with the same values.
                    if (bottomDialog != null && bottomDialog.isShowing()) {
                        if ("0".equals(cart.getShopping_cart_goods_num())) {
                            mItv2.setVisibility(View.GONE);
                        } else {
                            mItv2.setVisibility(View.VISIBLE);
                            mItv2.setText(cart.getShopping_cart_goods_num());
                        }
                        mProduction_publish_price22.setText(String.format("%s", cart.getShopping_cart_money()));
                        if (pack_money_str.length() > 0 && isTakeaway) {
                            price_remarks22.setText(pack_money_str);
                            price_remarks22.setVisibility(View.VISIBLE);
                        } else {
                            price_remarks22.setVisibility(View.GONE);
                        }
                    }

                } catch (Exception e) {
                    // A parse failure is only printed, leaving the views as they were.
                    e.printStackTrace();
                }

            });
        });
    }


    /**
     * Builds and shows the bottom cart dialog. The badge and total come from the cart, the rows go
     * to a new SpecDatailListAdapter2 wired to the shared handler so that row edits reach event2
     * and addCar, and there are buttons to order, clear and close. The dialog's badge and price
     * views are stored in fields so that getCar can update them while the dialog shows.
     */
    public void initDialog(ShopCar.DataBean data) {
        LayoutInflater factory = LayoutInflater.from(mContext);
        final View dialogView = factory.inflate(R.layout.activity_dlog_shop_detail2, null);

        mItv2 = dialogView.findViewById(R.id.itv);
        mProduction_publish_price22 = dialogView.findViewById(R.id.production_publish_price2);
        price_remarks22 = dialogView.findViewById(R.id.price_remarks);

        if ("0".equals(data.getShopping_cart_goods_num())) {
            mItv2.setVisibility(View.GONE);
        } else {
            mItv2.setVisibility(View.VISIBLE);
            mItv2.setText(data.getShopping_cart_goods_num());
        }
        String shopping_cart_money = data.getShopping_cart_money();
        mProduction_publish_price22.setText(String.format("%s", shopping_cart_money));

        // bottomDialog is assigned below before the dialog is shown, so when this listener runs it
        // dismisses the new dialog.
        dialogView.findViewById(R.id.imm_order).setOnClickListener((view) -> {
            bottomDialog.dismiss();
            immOrder();
        });

        RecyclerView recyclerView = dialogView.findViewById(R.id.recyclerView);

        bottomDialog = new Dialog(mContext, R.style.BottomDialog);
        bottomDialog.setCanceledOnTouchOutside(true);//外部可以取消
        bottomDialog.setContentView(dialogView);

        dialogView.findViewById(R.id.clear_ll).setOnClickListener((v) -> {
            if (getToken().length() == 0) {
                // Without a token, the login flow starts with request code 1 instead of clearing
                // the cart.
                IntentUtils.IntentExpiredWithRequestCode(getActivity(), 1);
            } else {
                clearCar();
            }
        });
        dialogView.findViewById(R.id.close_img).setOnClickListener((v) -> bottomDialog.dismiss());

        //用来高度
        ViewGroup.LayoutParams layoutParams = dialogView.getLayoutParams();
        // dialogView was inflated without a parent, so it only has layout params after
        // setContentView above. The size is the full width and 80% of the height, e.g. a 1920 px
        // tall screen gives 1536 px.
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        layoutParams.height = (int) (getResources().getDisplayMetrics().heightPixels * 0.8);
        dialogView.setLayoutParams(layoutParams);
        Window bottomB = bottomDialog.getWindow();
        Objects.requireNonNull(bottomB).setGravity(Gravity.BOTTOM);// 内容居底显示

        recyclerView.addItemDecoration(new SpaceVerticalDecoration(8));//item 间距
        adaptertw = new SpecDatailListAdapter2(mContext);
        recyclerView.setAdapter(adaptertw);
        // Row edits in the dialog send their "specid,num,position" messages to the same handler
        // used by the spec picker.
        adaptertw.setHandler(handler);
        adaptertw.setTakeaway(isTakeaway);
        adaptertw.addAll(data.getList());
        bottomDialog.show();
    }


    /**
     * Order button on the page and in the dialog: rapid repeat taps are dropped, a token is
     * required, and getCar2 then chooses between the spec picker and order confirmation.
     */
    private void immOrder() {
        if (AppUtil.isFastClick()) {//防止用户快速点击
            return;
        }

        if (TextUtils.isEmpty(getToken())) {
            IntentUtils.IntentExpired(getActivity());
        } else {
            getCar2();
        }
    }


    /**
     * Reads the cart again before ordering. An empty cart opens SpecDialogTwo so a spec is picked
     * and added through the handler first. A cart with items is reduced to specid and num pairs
     * and passed to OrderSureActivity. Unlike getCar, this query sends no coordinates.
     */
    private void getCar2() {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("shopid", mDataBean.getShop_info().getShopid());
        paramMap.put("action", "my_shopping_cart");

        if (isTakeaway) {
            paramMap.put("goods_type", "3");
        } else {
            paramMap.put("goods_type", "2");
        }

        getDataPost(paramMap, "http://shop-api.example/open/api/shoppingcart.php", true, result -> {
            if (result.equals("0")) return;


            JSONObject jb = (JSONObject) result;

            Objects.requireNonNull(getActivity()).runOnUiThread(() -> {
                // an empty cart comes back as "data":[] instead of an object
                JSONObject dataObj = jb.optJSONObject("data");
                JSONArray array = dataObj == null ? null : dataObj.optJSONArray("list");
                // A data object without a list counts as an empty cart.
                if (array == null || array.length() == 0) {
                    //未添加商品
                    List<GoodsDetailTwo.DataBean.GoodsInfoBean.GoodsSpecBean> goodsSpec = mDataBean.getGoods_info().getGoods_spec();
                    if (goodsSpec == null || goodsSpec.isEmpty()) {
                        showToast("该商品未设置规格");
                        return;
                    }

                    new SpecDialogTwo(requireActivity())
                            .hanlder(handler)
                            .builder()
                            .setData(goodsSpec, mDataBean)
                            .setTitle(mDataBean.getGoods_info().getGoods_name())
                            .show();

                    return;
                }

                // Each cart row is reduced to two fields, e.g. {specid:"15343", goods_num:"2",
                // ...} becomes {"specid":"15343","num":"2"}; a row that fails to build is printed
                // and skipped.
                JSONArray array2 = new JSONArray();
                for (int i = 0; i < array.length(); i++) {
                    try {
                        JSONObject json = new JSONObject();
                        json.put("specid", array.optJSONObject(i).optString("specid"));
                        json.put("num", array.optJSONObject(i).optString("goods_num"));
                        array2.put(json);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                Intent intent = new Intent(getActivity(), OrderSureActivity.class);
                intent.putExtra("shopid", String.valueOf(mDataBean.getGoods_info().getShop_id())); // the screens read it as a String
                intent.putExtra("specid_num", array2.toString());
                intent.putExtra("fromTakeaway", isTakeaway);
                // Started from the host activity with request code 111, so the result is delivered
                // to the activity's onActivityResult, not to this fragment's.
                getActivity().startActivityForResult(intent, 111);
            });
        });
    }


    /**
     * EventBus subscriber for tag refreshShopDetail2: it shows any message other than the
     * order-success text as a toast, then always clears the cart.
     */
    @Subscriber(tag = "refreshShopDetail2")
    public void refresh2(MessageWrap mw) {
        if (!mw.message.equals("下单成功")) {
            Toast.makeText(mContext, mw.message, Toast.LENGTH_SHORT).show();
        }
        clearCar();
    }

    /**
     * Posts del_shopping_cart with type 1 and this screen's goods type. On success it closes the
     * cart dialog if it is showing, and event3 refreshes the badge and totals.
     */
    public void clearCar() {
        //清空购物车
        Map<String, String> map = new HashMap<>();
        map.put("type", "1");
        map.put("action", "del_shopping_cart");

        if (isTakeaway) {
            map.put("goods_type", "3");
        } else {
            map.put("goods_type", "2");
        }

        getDataPost(map, "http://shop-api.example/open/api/shoppingcart.php", true, result -> {
            if (result.equals("0")) return;

            Objects.requireNonNull(getActivity()).runOnUiThread(() -> {
                if (bottomDialog != null && bottomDialog.isShowing()) {
                    bottomDialog.dismiss();
                }
            });
            event3("");
        });
    }


    public void showShareImg() {
    }

    /**
     * Binds one review: avatar, nickname, time and text, plus up to three photos; photos after the
     * third are ignored.
     */
    private class MyRecyclerView2Holder extends BaseViewHolder<GoodsDetailTwo.DataBean.CommentInfoBean.ListsBean> {
        RoundedImageView avatar;
        TextView nick;
        TextView time;
        TextView content;
        ImageView img1;
        ImageView img2;
        ImageView img3;

        public MyRecyclerView2Holder(ViewGroup parent) {
            super(parent, R.layout.i_shop_eva_xsd);
            avatar = (RoundedImageView) $(R.id.avatar);
            nick = (TextView) $(R.id.nick);
            time = (TextView) $(R.id.time);
            content = (TextView) $(R.id.content);


            img1 = (ImageView) $(R.id.img1);
            img2 = (ImageView) $(R.id.img2);
            img3 = (ImageView) $(R.id.img3);
        }

        @Override
        public void setData(GoodsDetailTwo.DataBean.CommentInfoBean.ListsBean listsBean) {
            GlideUtils.getInstance().setImgWithErr(listsBean.getUface(), avatar);
            nick.setText(listsBean.getUname());
            time.setText(listsBean.getAdd_time());
            content.setText(listsBean.getDesc());

            List<String> score_pic = listsBean.getScore_pic();
            // With no photo list it returns before sizing and click wiring, so the thumbnails keep
            // their layout defaults.
            if (score_pic == null) return;
            for (int i = 0; i < score_pic.size(); i++) {
                if (i == 0) {
                    GlideUtils.getInstance().setImg(score_pic.get(0), img1);
                } else if (i == 1) {
                    GlideUtils.getInstance().setImg(score_pic.get(1), img2);
                } else if (i == 2) {
                    GlideUtils.getInstance().setImg(score_pic.get(2), img3);
                }
            }

            // Each thumbnail is a square a fifth of the screen width less 80 px: 1080 px gives
            // (1080 - 80) / 5 = 200 px.
            int w = (metrics.widthPixels - 80) / 5;
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(w, w);
            img1.setLayoutParams(lp);
            img2.setLayoutParams(lp);
            img3.setLayoutParams(lp);

            // A tap opens the viewer on the whole photo list at that thumbnail's index.
            img1.setOnClickListener(view -> {
                DialogUtils.showBigImg(mContext, score_pic, 0);
            });

            img2.setOnClickListener(view -> {
                DialogUtils.showBigImg(mContext, score_pic, 1);
            });

            img3.setOnClickListener(view -> {
                DialogUtils.showBigImg(mContext, score_pic, 2);
            });


        }

    }

    /**
     * Review list adapter; every item uses MyRecyclerView2Holder, whatever its view type.
     */
    private class EvaAdapter extends RecyclerArrayAdapter<GoodsDetailTwo.DataBean.CommentInfoBean.ListsBean> {
        public EvaAdapter(Context context) {
            super(context);
        }

        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new MyRecyclerView2Holder(parent);
        }
    }
}
