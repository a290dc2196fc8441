/*
 * Shows one product's detail page: the banner, prices, shop block, labels, recommendations,
 * reviews and an HTML description. init reads the intent extras, sets up views and adapters, then
 * getData requests the detail once and fills every section on the UI thread. onResume refreshes
 * the cart badge through getCartNumber. The add-to-cart and buy buttons share addCart, which opens
 * a spec dialog over specList and branches on showType. Recommended items open further copies of
 * this page, and the numeric count extra plus the "isFinish" event close older copies in the
 * chain.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBannerComm;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.jaldeza.cqcom.Base.BaseActivity;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.custome.LocalImageAndMediaHolderView;
import com.jaldeza.cqcom.custome.SpaceHorizontalDecoration;
import com.jaldeza.cqcom.mvp.adapter.JSONObjectAdapter;
import com.jaldeza.cqcom.mvp.model.entry.MessageWrap;
import com.jaldeza.cqcom.utils.DialogUtils;
import com.jaldeza.cqcom.utils.GlideUtils;
import com.jaldeza.cqcom.utils.IntentUtils;
import com.jaldeza.cqcom.utils.OrderUtils;
import com.jaldeza.cqcom.utils.SpUtils;
import com.zhaoxing.view.sharpview.SharpTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class GoodsDetailXsdActivity2 extends BaseActivity {

    @BindView(R.id.goods_count)
    SharpTextView goods_count;
    @BindView(R.id.likeimg)
    ImageView likeimg;
    @BindView(R.id.convenientBanner)
    ConvenientBannerComm convenientBanner;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.price_old)
    TextView price_old;
    @BindView(R.id.seals_moth)
    TextView seals_moth;
    @BindView(R.id.shop_logo)
    ImageView shop_logo;
    @BindView(R.id.shop_name)
    TextView shop_name;
    @BindView(R.id.star)
    RatingBar star;
    @BindView(R.id.seals_num)
    TextView seals_num;
    @BindView(R.id.rvLabels)
    RecyclerView rvLabels;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.youhuiquan)
    TextView youhuiquan;
    @BindView(R.id.goodsName)
    TextView goodsName;
    @BindView(R.id.yongjin)
    TextView yongjin;
    @BindView(R.id.butie)
    TextView butie;
    @BindView(R.id.buy_tv)
    SharpTextView buyTv;
    @BindView(R.id.nScrollView)
    NestedScrollView nScrollView;
    @BindView(R.id.rvTjGoods)
    RecyclerView rvTjGoods;
    @BindView(R.id.eva_num)
    TextView eva_num;
    @BindView(R.id.rvEvaluation)
    RecyclerView rvEvaluation;

    /**
     * Filled once in getData from the goods_info activity_title_list strings, each wrapped as a
     * JSONObject under "title".
     */
    private JSONObjectAdapter labelAdapter;
    private TjAdapter tjAdapter;
    private EvaAdapter evaAdapter;
    /**
     * Set from the intent in init and used as the key for every detail, cart, favourite, review
     * and share request.
     */
    private String goods_id;
    /**
     * Stays null until getData has loaded shop_info, so addCartData and the goToShop branch send
     * the loaded value only after the detail has arrived.
     */
    private String shop_id; //店铺ID
    /**
     * Position of this page in a chain of detail pages opened from recommendations; the first page
     * is 1 and each recommendation click passes count+1 to the next page.
     */
    private int count =1;
    /**
     * When true, the shop button closes this page instead of opening the shop, and the flag is
     * passed on to recommended pages.
     */
    private boolean canFinish;
    /**
     * When true, the cart button finishes this page instead of opening the cart.
     */
    private boolean detailViewFinish;
    /**
     * Goods specs for the spec dialog, filled in getData; each entry's spec_pic falls back to the
     * first banner picture when empty.
     */
    private List<JSONObject> specList = new ArrayList<>();//商品属性
    /**
     * Read inside the spec dialog callback, so it must be set before addCart is called; 1 adds to
     * the cart and 2 buys directly.
     */
    private int showType = 1; //加入购物车1，立即购买2
    /**
     * Screen width in pixels, used for the square banner, the title fade distance and the review
     * picture size.
     */
    private int vwidth;

    @Override
    protected void init() {
        goods_id = getIntent().getStringExtra("goods_id");
        canFinish = getIntent().getBooleanExtra("canFinish", false);
        detailViewFinish = getIntent().getBooleanExtra("detail_view_finish", false);
        count = getIntent().getIntExtra("count", 1);

        // Requires the stored screen_width to be a decimal integer; Integer.parseInt throws
        // NumberFormatException on anything else, including an empty value.
        vwidth = Integer.parseInt(SpUtils.getInfo(mContext, "screen_width"));
        // A square banner: both sides equal the screen width, so 1080 gives a 1080 by 1080 banner.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(vwidth, vwidth);
        convenientBanner.setLayoutParams(params);


        // Setting the flags replaces any existing paint flags, which is why anti-aliasing is set
        // again together with the strike-through.
        price_old.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG); //设置中划线
        price_old.getPaint().setAntiAlias(true);  //设置抗锯齿


        //标签列表
        labelAdapter = new JSONObjectAdapter(this, JSONObjectAdapter.vt995);
        rvLabels.addItemDecoration(new SpaceHorizontalDecoration(8));
        rvLabels.setAdapter(labelAdapter);

        //热门推荐列表
        tjAdapter = new TjAdapter(this);
        rvTjGoods.setAdapter(tjAdapter);
        // Tapping the item already shown only scrolls back to the top; any other item opens a new
        // page one step further in the chain.
        tjAdapter.setOnItemClickListener(position -> {
            String goods_id_ = tjAdapter.getAllData1().get(position).optString("goods_id");
            if(goods_id.equals(goods_id_)){ //进入相同详情时回到顶部
                nScrollView.scrollTo(0, 0);
            }else{
                Intent intent = new Intent(this, GoodsDetailXsdActivity2.class);
                intent.putExtra("goods_id", goods_id_);
                intent.putExtra("canFinish", canFinish);
                // The new page's count is one more than this one, and the same number is posted so
                // older pages in the chain can decide whether to close.
                intent.putExtra("count",count+1);
                startActivity(intent);
                // Posted after startActivity, so pages already receiving the event see the new
                // page's number; the page two steps back closes itself in isFinish.
                EventBus.getDefault().post(MessageWrap.getInstance(String.valueOf(count+1)), "isFinish");
            }
        });

        //评论
        evaAdapter = new EvaAdapter(this);
        rvEvaluation.setAdapter(evaAdapter);

        //title渐变
        nScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollx, scrolly, oldScrollX, oldScrollY) -> {
            // Fades the title in while scrolling over the banner, because the banner height equals
            // vwidth: with vwidth 1080, scrolling 540 pixels gives alpha 0.5, and scrolling 1080
            // gives 1.
            float d = (float) scrolly / vwidth;
            title.setAlpha(d);
        });


        // Called only here, so labels and the other sections are filled once per page instance.
        getData(); //详情数据
    }

    /**
     * Keeps at most the newest pages of a recommendation chain open: the page whose count is
     * exactly two below the posted number finishes. Example: pages 1 and 2 are open and page 2
     * opens page 3, posting "3"; page 1 gets 3-1=2 and closes, while page 2 gets 1 and stays.
     */
    @Subscriber(tag = "isFinish")
    public void isFinish(MessageWrap msg) {
        // A message that is not a decimal integer throws NumberFormatException, which is caught
        // and printed, so the page stays open.
        try {
            int m = Integer.parseInt(msg.message)-count;
            if(m==2){
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so the badge reflects cart changes made on
        // other screens.
        getCartNumber();
    }


    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("action", "goods_line_detail");
        map.put("goods_id", goods_id);
        // On "onFailure" nothing is updated and the page keeps its layout defaults.
        getDataFromService(map, "http://api.example/open/api/shop.php", true, o -> {
            if(!o.equals("onFailure")){
                JSONObject j = (JSONObject) o;
                JSONObject data = j.optJSONObject("data");
                // View updates go through runOnUiThread, and the isFinishing check drops a
                // response that arrives after the page has started closing.
                runOnUiThread(() -> {
                    if (isFinishing()) return;

                    JSONObject goodsInfo = data.optJSONObject("goods_info");
                    int isStar = goodsInfo.optInt("is_star");
                    // Only 0 and 1 change the favourite icon; any other value leaves the layout's
                    // default image.
                    switch (isStar) {
                        case 0:
                            likeimg.setImageResource(R.mipmap.like_img);
                            break;
                        case 1:
                            likeimg.setImageResource(R.mipmap.like_true);
                            break;
                    }

                    youhuiquan.setText(goodsInfo.optString("youhuiquan"));

                    //goods_pic
                    List<String> goodsPic = new ArrayList<>();
                    JSONArray goods_pic = goodsInfo.optJSONArray("goods_pic");
                    // A missing or empty goods_pic array still reaches initBanner, but with an
                    // empty list.
                    if (goods_pic != null && goods_pic.length() != 0) {
                        for (int i = 0; i < goods_pic.length(); i++) {
                            goodsPic.add(goods_pic.optString(i));
                        }
                    }
                    initBanner(goodsPic);


                    //详情
                    goodsName.setText(goodsInfo.optString("goods_name"));
                    title.setText(goodsInfo.optString("goods_name"));
                    seals_moth.setText(goodsInfo.optString("month_sales"));

                    //标签列表
                    JSONArray activity_title_list = goodsInfo.optJSONArray("activity_title_list");
                    if (activity_title_list != null && activity_title_list.length() > 0) {
                        for (int i = 0; i < activity_title_list.length(); i++) {
                            try {
                                JSONObject jj = new JSONObject();
                                jj.putOpt("title", activity_title_list.optString(i));
                                labelAdapter.add(jj);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }


                    //goods_spec
                    JSONArray goods_spec = goodsInfo.optJSONArray("goods_spec");
                    // Cleared before refilling so the spec dialog only ever sees the specs from
                    // this response.
                    specList.clear();
                    if (goods_spec != null && goods_spec.length() != 0) {
                        for (int i = 0; i < goods_spec.length(); i++) {
                            JSONObject obj = goods_spec.optJSONObject(i);

                            // The price area, commission, subsidy and the buy button's saving all
                            // come from the first spec only.
                            if (i == 0) {
                                price.setText(obj.optString("quanhoujia"));
                                price_old.setText(String.format("¥%s", obj.optString("price")));
                                yongjin.setText(String.format("¥%s", obj.optString("commission")));
                                butie.setText(String.format("¥%s", obj.optString("subsidize")));
                                buyTv.setText(String.format("立即购买\n约省¥%s", obj.optString("shen_money")));
                            }

                            // Gives a spec without its own picture the first banner picture, so
                            // the spec dialog always has an image when the goods have any picture.
                            if (obj.optString("spec_pic").length() == 0 && goodsPic.size() > 0) {
                                try {
                                    obj.putOpt("spec_pic", goodsPic.get(0));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            specList.add(obj);
                        }
                    }


                    //shop_info

                    JSONObject shopInfo = data.optJSONObject("shop_info");
                    GlideUtils.getInstance().setImg(shopInfo.optString("logo_pic"), shop_logo);
                    shop_name.setText(shopInfo.optString("shop_name"));
                    // Stored here for addCartData and the goToShop branch of onViewClicked.
                    shop_id = shopInfo.optString("shopid");
                    star.setRating((float) shopInfo.optDouble("star"));
                    seals_num.setText(String.format("已销：%s", shopInfo.optString("month_sales")));

                    //热门推荐列表
                    tjAdapter.clear();
                    tjAdapter.notifyDataSetChanged();
                    JSONArray goods_recommend_list = data.optJSONArray("goods_recommend_list");
                    if (goods_recommend_list != null && goods_recommend_list.length() != 0) {
                        for (int i = 0; i < goods_recommend_list.length(); i++) {
                            tjAdapter.add(goods_recommend_list.optJSONObject(i));
                        }
                    }

                    //宝贝评价
                    JSONObject goods_comments_list = data.optJSONObject("goods_comments_list");
                    // When goods_comments_list is missing, the review count text and list keep
                    // their previous contents.
                    if (goods_comments_list != null) {
                        eva_num.setText(String.format("宝贝评价(%s)", goods_comments_list.optString("count")));

                        evaAdapter.clear();
                        evaAdapter.notifyDataSetChanged();
                        JSONArray lists = goods_comments_list.optJSONArray("lists");
                        if (lists != null && lists.length() != 0) {
                            for (int i = 0; i < lists.length(); i++) {
                                evaAdapter.add(lists.optJSONObject(i));
                            }
                        }
                    }

                    WebSettings webSetting = webView.getSettings();
                    webSetting.setUseWideViewPort(true);
                    webSetting.setJavaScriptEnabled(true);
                    // Wraps the detail fragment in a page whose viewport and styles make images
                    // and tables fit the screen width and remove default margins.
                    String webContent = "<html>\n" +
                            "<head><meta http-equiv='Content-Type' content='text/html; charset=utf-8'/>\n" +
                            "<meta name='viewport' content='width=device-width, initial-scale=1, user-scalable=no'/>\n" +
                            "<style>body{margin:0px;}</style>\n" +
                            "<style>img{max-width: 100%; width:100%; height:auto;}*{margin:0px;}</style>\n" +
                            "<style>table{max-width: 100%; width:100%; height:auto;}*{margin:0px;}</style>\n" +
                            "</head>\n" +
                            "<body>" + goodsInfo.optString("detail") + " </body> </html>";
                    webView.loadDataWithBaseURL(null, webContent, "text/html", "UTF-8", null);
                    // Loading the WebView and lists can move the scroll position, so the page is
                    // returned to the top after the content is set.
                    nScrollView.scrollTo(0, 0);
                });
            }
        });
    }

    private void getCartNumber() {
        // Without a login token no request is made and the badge keeps its current state.
        if (getToken().length() == 0) return;

        Map<String, String> map = new HashMap<>();
        map.put("action", "cart_list");
        getDataFromService(map, "http://api.example/open/api/onlineshoppingcart.php", true, o -> {
            if(!o.equals("onFailure")){
                JSONObject j = (JSONObject) o;
                JSONArray data = j.optJSONArray("data");
                runOnUiThread(() -> {
                    if (isFinishing()) return;
                    // A missing or empty data array hides the badge.
                    if (data == null || data.length() == 0) {
                        goods_count.setVisibility(View.INVISIBLE);
                        return;
                    }
                    if (data.length() == 0) {
                        goods_count.setVisibility(View.INVISIBLE);
                    } else {
                        // The badge shows the total number of entries across all groups. Example:
                        // data [{list:[a,b]},{list:[c]}] gives 3, and groups without a list add
                        // nothing.
                        int cnt = 0;
                        for (int i = 0; i < data.length(); i++) {
                            JSONObject jsonObject = data.optJSONObject(i);
                            JSONArray list = jsonObject.optJSONArray("list");
                            if (list != null) {
                                cnt += list.length();
                            }
                        }
                        // Groups that exist but are all empty still hide the badge.
                        if (cnt == 0) {
                            goods_count.setVisibility(View.INVISIBLE);
                        } else {
                            goods_count.setVisibility(View.VISIBLE);
                            goods_count.setText(String.valueOf(cnt));
                        }
                    }
                });
            }
        });
    }


    /**
     * Every page uses the same holder layout; tapping a page opens the full-size viewer over the
     * same picture list, starting at the tapped index.
     */
    private void initBanner(List<String> goodsPic) {
        CBViewHolderCreator<LocalImageAndMediaHolderView> cbViewHolderCreator = new CBViewHolderCreator<LocalImageAndMediaHolderView>() {
            @Override
            public LocalImageAndMediaHolderView createHolder(View itemView) {
                return new LocalImageAndMediaHolderView(itemView);
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_local_image_and_media;
            }
        };
        convenientBanner.setPages(cbViewHolderCreator, goodsPic)
                .setPageIndicatorAlign(ConvenientBannerComm.PageIndicatorAlign.ALIGN_PARENT_RIGHT)
                .setPageIndicator(new int[]{R.mipmap.ic_page_indicator2, R.mipmap.ic_page_indicator_focused2})
                .setOnItemClickListener(position -> DialogUtils.showBigImg(mContext, goodsPic, position));
    }

    /**
     * Routes all bottom-bar and header clicks; the cart, review, share, favourite and purchase
     * actions send users without a token to IntentUtils.IntentExpired first.
     */
    @OnClick({R.id.back, R.id.shopping_cart,R.id.like_ll,R.id.indexll,R.id.buy_tv,R.id.add_car,R.id.goToShop,R.id.eva_all,R.id.sharetv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.shopping_cart:
                // Checked before the token, so a page opened with detail_view_finish closes even
                // when the user is not logged in.
                if (detailViewFinish) {
                    finish();
                    return;
                }
                if (getToken().length() == 0) {
                    IntentUtils.IntentExpired(mActivity);
                    return;
                }
                Intent intent = new Intent(this, Activity3.class);
                intent.putExtra("index", 7);
                startActivity(intent);
                break;
            case R.id.like_ll://收藏
                isStar();
                break;

            case R.id.indexll:
                call();
                break;
            case R.id.buy_tv://购买
                // showType must be set before addCart because the dialog callback reads the field,
                // not a parameter.
                showType = 2;
                addCart();
                break;
            case R.id.add_car:
                showType = 1;
                addCart();
                break;
            case R.id.goToShop:
                // A page opened from the shop closes and returns there; otherwise the shop screen
                // opens with canFinish true, so that any detail page it opens can close back to
                // it.
                if (canFinish) {
                    finish();
                } else {
                    Intent i = new Intent(this, Activity3.class);
                    i.putExtra("index", 6);
                    i.putExtra("shop_id", shop_id);
                    i.putExtra("canFinish", true);
                    startActivity(i);
                }
                break;
            case R.id.eva_all:
                if (getToken().length() == 0) {
                    IntentUtils.IntentExpired(mActivity);
                    return;
                }
                Intent intent8 = new Intent(this, Activity3.class);
                intent8.putExtra("index", 8);
                intent8.putExtra("goods_id", goods_id);
                intent8.putExtra("shopType", 1);
                startActivity(intent8);
                break;
            case R.id.sharetv:
                shareGoods();
                break;
            default:
                break;
        }
    }
    /**
     * Opens the spec dialog with the current goods name and specList; the dialog's result supplies
     * goodsspecid and choice_num, which are added to the cart for showType 1 or sent straight to
     * Activity4 for showType 2.
     */
    private void addCart() {
        if (getToken().length() == 0) {
            IntentUtils.IntentExpired(mActivity);
            return;
        }
        DialogUtils.showGoodsSpecXsd(this, getWindow(), showType, goodsName.getText().toString(), specList, o -> {
            JSONObject resultJ = (JSONObject) o;
            switch (showType) {
                case 1:
                    addCartData(resultJ);
                    break;
                case 2:
                    Intent intent = new Intent(this, Activity4.class);
                    intent.putExtra("index", 5);
                    intent.putExtra("spec_id", resultJ.optString("goodsspecid"));
                    intent.putExtra("number", resultJ.optString("choice_num"));
                    startActivity(intent);
                    break;
            }
        });
    }

    /**
     * Adds the chosen spec and quantity to the cart under the shop loaded by getData. On success
     * it shows the server message and calls getCartNumber so the badge reflects the new item.
     */
    private void addCartData(JSONObject resultJ) {
        Map<String, String> map = new HashMap<>();
        map.put("action", "cart_operation");
        map.put("goods_id", goods_id);
        map.put("type", "1");
        map.put("shop_id", shop_id);
        map.put("spec_id", resultJ.optString("goodsspecid"));
        map.put("number", resultJ.optString("choice_num"));
        getDataFromService(map, "http://api.example/open/api/onlineshoppingcart.php", true, o -> {
            // On failure no message is shown and the badge is not refreshed.
            if (o.equals("onFailure")) return;
            JSONObject j = (JSONObject) o;
            showToast(j.optString("msg"));
            getCartNumber();
        });
    }

    /**
     * Requires a login token; otherwise the user is sent to IntentExpired and ShareActivity is not
     * opened.
     */
    private void shareGoods() {
        if (getToken().length() == 0) {
            IntentUtils.IntentExpired(mActivity);
            return;
        }
        Intent intent = new Intent(this, ShareActivity.class);
        intent.putExtra("id", goods_id);
        intent.putExtra("type", "6");
        intent.putExtra("xsd",true);
        intent.putExtra("supplierCode", "");
        startActivity(intent);
    }

    private void call() {
        OrderUtils.getInstance().call(mActivity, "4000000000");
    }

    /**
     * Sends one add_remove_star request without stating the new state; the response's collect_type
     * decides which icon is shown, 0 for the plain one and 1 for the filled one.
     */
    private void isStar() {
        if (getToken().length() == 0) {
            IntentUtils.IntentExpired(mActivity);
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("action", "add_remove_star");
        map.put("shop_goods_id", goods_id);
        map.put("type", "2");
        map.put("shop_type", "6");
        getDataFromService(map, "http://api.example/open/api/my.php", true, o -> {
            if(!o.equals("onFailure")){
                JSONObject j = (JSONObject) o;
                runOnUiThread(() -> {
                    JSONObject data = j.optJSONObject("data");
                    // Any collect_type other than 0 or 1 leaves the icon unchanged, but the server
                    // message is still shown.
                    int collect_type = data.optInt("collect_type");
                    switch (collect_type) {
                        case 0:
                            likeimg.setImageResource(R.mipmap.like_img);
                            break;
                        case 1:
                            likeimg.setImageResource(R.mipmap.like_true);
                            break;
                    }
                    showToast(j.optString("msg"));
                });
            }
        });
    }

    @Override
    protected int setLayoutId() {
        return R.layout.a_goods_detail_xsd;
    }


    /**
     * Recommended goods list; each row shows the picture, name, the quanhoujia price and monthly
     * sales of one JSONObject from goods_recommend_list.
     */
    private class TjAdapter extends RecyclerArrayAdapter<JSONObject> {


        public TjAdapter(Context context) {
            super(context);
        }

        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(parent);
        }

        public class Holder extends BaseViewHolder<JSONObject> {
            RoundedImageView goodsImg;
            TextView goodsName, goodsPrice, goodsSeals;
            public Holder(ViewGroup itemView) {
                super(itemView, R.layout.i_shop_goods_xsd);
                goodsImg = $(R.id.goodsImg);
                goodsName = $(R.id.goodsName);
                goodsPrice = $(R.id.goodsPrice);
                goodsSeals = $(R.id.goodsSeals);
            }

            @Override
            public void setData(JSONObject data) {
                GlideUtils.getInstance().setImg(data.optString("goods_pic"), goodsImg);
                goodsName.setText(data.optString("goods_name"));
                goodsPrice.setText(String.format("¥%s", data.optString("quanhoujia")));
                goodsSeals.setText(String.format("已销：%s", data.optString("month_sales")));
            }
        }
    }

    /**
     * Review list; each row shows the reviewer, time and text, and up to three review pictures.
     */
    private class EvaAdapter extends RecyclerArrayAdapter<JSONObject> {

        public EvaAdapter(Context context) {
            super(context);
        }

        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(parent);
        }

        public class Holder extends BaseViewHolder<JSONObject> {


            RoundedImageView avatar;
            TextView nick, time, content;
            ImageView img1, img2, img3;

            public Holder(ViewGroup itemView) {
                super(itemView, R.layout.i_shop_eva_xsd);
                avatar = $(R.id.avatar);
                nick = $(R.id.nick);
                time = $(R.id.time);
                content = $(R.id.content);
                img1 = $(R.id.img1);
                img2 = $(R.id.img2);
                img3 = $(R.id.img3);
            }

            /**
             * Holders are reused, so all three pictures and their click listeners are cleared
             * first; otherwise a review with fewer pictures would show or open those of an earlier
             * row.
             */
            @Override
            public void setData(JSONObject data) {

                GlideUtils.getInstance().setImgWithErr(data.optString("uface"), avatar);
                nick.setText(data.optString("uname"));
                time.setText(data.optString("add_time"));
                content.setText(data.optString("desc"));


                img1.setImageDrawable(null);
                img2.setImageDrawable(null);
                img3.setImageDrawable(null);
                img1.setOnClickListener(null);
                img2.setOnClickListener(null);
                img3.setOnClickListener(null);
                JSONArray score_pic = data.optJSONArray("score_pic");
                if (null != score_pic) {
                    List<String> mediaList = new ArrayList<>();
                    // Every picture goes into mediaList, but only indexes 0 to 2 are drawn, so the
                    // viewer can page through more pictures than the row shows.
                    for (int i = 0; i < score_pic.length(); i++) {
                        String s = score_pic.optString(i);
                        mediaList.add(s);
                        if (i == 0) {
                            GlideUtils.getInstance().setImg(score_pic.optString(0), img1);
                        } else if (i == 1) {
                            GlideUtils.getInstance().setImg(score_pic.optString(1), img2);
                        } else if (i == 2) {
                            GlideUtils.getInstance().setImg(score_pic.optString(2), img3);
                        }
                    }
                    // Picture side length: with vwidth 1080 each picture is (1080-80)/5 = 200
                    // pixels square.
                    int i = (vwidth - 80) / 5;
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(i, i);
                    img1.setLayoutParams(params);
                    img2.setLayoutParams(params);
                    img3.setLayoutParams(params);
                    // Only pictures that exist get a click listener; each opens the viewer at its
                    // own index within mediaList.
                    if (mediaList.size() > 0) img1.setOnClickListener(v -> DialogUtils.showBigImg(mActivity, mediaList, 0));
                    if (mediaList.size() > 1) img2.setOnClickListener(v -> DialogUtils.showBigImg(mActivity, mediaList, 1));
                    if (mediaList.size() > 2) img3.setOnClickListener(v -> DialogUtils.showBigImg(mActivity, mediaList, 2));
                }
            }
        }

    }
}
