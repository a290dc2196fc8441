/*
 * Builds a home-style screen with a rotating top banner, a category grid, a recommendation grid
 * and a paged goods list, all filled from one paginated POST request. init wires every adapter and
 * listener and starts the first load. getData sends the request on a new thread, parses four lists
 * into shared fields, then hands off to initLocalData on the UI thread, which pushes those lists
 * into the banner and adapters. The sort radio buttons and the coupon checkbox change sort_type or
 * is_coupon and restart from page 1 through initPage1. One category item needs a token and
 * location permission before getTuanyou fetches a URL and opens it.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.wg;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.utils.ArmsUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.maning.mndialoglibrary.MProgressDialog;
import com.jaldeza.cqcom.Base.BaseFragment2;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.bean.GoodsHome;
import com.jaldeza.cqcom.bean.Images;
import com.jaldeza.cqcom.custome.VpSwipeRefreshLayout;
import com.jaldeza.cqcom.mvp.adapter.TaobaoKeIndexListAdapter;
import com.jaldeza.cqcom.mvp.holder.BannerImageLoader;
import com.jaldeza.cqcom.mvp.model.entry.MessageWrap;
import com.jaldeza.cqcom.mvp.model.entry.TaoBaokeIndex;
import com.jaldeza.cqcom.mvp.ui.activity.Activity2;
import com.jaldeza.cqcom.mvp.ui.activity.ConsultActivity;
import com.jaldeza.cqcom.mvp.ui.activity.GoodsDetailActivity;
import com.jaldeza.cqcom.mvp.ui.activity.GoodsFromAdsActivity;
import com.jaldeza.cqcom.mvp.ui.activity.IndexJDActivity;
import com.jaldeza.cqcom.mvp.ui.activity.IndexPDDActivity;
import com.jaldeza.cqcom.mvp.ui.activity.IndexSNActivity;
import com.jaldeza.cqcom.mvp.ui.activity.IndexTBActivity;
import com.jaldeza.cqcom.mvp.ui.activity.IndexWPHActivity;
import com.jaldeza.cqcom.mvp.ui.activity.SetActivityActivity;
import com.jaldeza.cqcom.mvp.ui.activity.WebPageNavigationActivity;
import com.jaldeza.cqcom.mvp.ui.activity.WebViewActivity;
import com.jaldeza.cqcom.network.OkHttpClientUtils;
import com.jaldeza.cqcom.util.PermissionUtils;
import com.jaldeza.cqcom.utils.AppErrorToastUtil;
import com.jaldeza.cqcom.utils.DialogUtils;
import com.jaldeza.cqcom.utils.GlideUtils;
import com.jaldeza.cqcom.utils.IntentUtils;
import com.jaldeza.cqcom.utils.RunUIWorkUtils;
import com.jaldeza.cqcom.utils.SpUtils;
import com.jaldeza.cqcom.utils.StringFormat;
import com.jaldeza.cqcom.utils.ToastUtil;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;
import org.simple.eventbus.EventBus;

public class IndexChildFragment2 extends BaseFragment2 {


    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.rvGrid5)
    RecyclerView rvGrid5;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.rvGrid6)
    RecyclerView rvGrid6;
    @BindView(R.id.refreshLayout)
    VpSwipeRefreshLayout refreshLayout;
    @BindView(R.id.app_barlayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.rb1)
    RadioButton rb1;
    @BindView(R.id.rb2)
    RadioButton rb2;
    @BindView(R.id.rb3)
    RadioButton rb3;
    @BindView(R.id.rb4)
    RadioButton rb4;
    @BindView(R.id.coupon)
    CheckBox coupon;
    @BindView(R.id.zding)
    ImageView mZding;
    Unbinder unbinder;

    private GriviewAdapter adapter5;
    private RecommendGriviewAdapter adapter6;
    /**
     * 1-based page number sent as "page"; pull-to-refresh and filter changes reset it to 1, and
     * load-more increments it before each request.
     */
    private int page = 1;
    private TaobaoKeIndexListAdapter adapter;
    /**
     * Goods from the most recent response only; initLocalData appends them to the list adapter
     * rather than replacing its contents.
     */
    private List<GoodsHome> goodsList;
    /**
     * Kept in step with the list given to the banner, so a banner click position indexes the same
     * items that are on screen.
     */
    private List<Images> adsTopBeans;
    /**
     * Parsed from ads_top, ads_nav and ads_list. They are overwritten by every response, including
     * load-more pages, so the banner and grids are rebuilt each time.
     */
    private List<Images> list0, list1, list2;
    /**
     * Running sum of vertical scroll in pixels since the top button was last pressed; it rises
     * when scrolling down and falls when scrolling back up.
     */
    private int ScrollUnm;
    /**
     * Written only by setUserVisibleHint; it stops a permission result from acting while this tab
     * is hidden.
     */
    private boolean isVisibleToUser;
    /**
     * "0" to "3", set by rb1 to rb4 in onViewClicked.
     */
    private String sort_type = "0";//排序
    private String is_coupon = "0";//是否是优惠卷，0 普通，1 优惠卷

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_index_child2;
    }

    /**
     * Records visibility before anything else so onRequestPermissionsResult can ignore results
     * that arrive while this page is not shown.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
    }

    /**
     * Handles only request code 5555, the code that init passes to askLocation. Any single denied
     * entry produces the hint toast. An empty grantResults array leaves mGranted true and so calls
     * getTuanyou.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        boolean mGranted = true;
        if (requestCode == 5555 && isVisibleToUser) {
            for (int state : grantResults) {
                if (state != PackageManager.PERMISSION_GRANTED) {
                    mGranted = false;
                    break;
                }
            }
            if (mGranted) {
                getTuanyou();
            } else {
                ToastUtil.showShortTop(getActivity(), "获取周围加油站位置,请开启定位权限");
            }
        }
    }

    @Override
    protected void init() {
        initBanner();
        // A category item is routed by its typeValue, passed through StringFormat.notNull and
        // trimmed. Unknown values show a toast containing the tag.
        rvGrid5.setAdapter(adapter5 = new GriviewAdapter(mContext));//分类
        adapter5.setOnItemClickListener(position -> {
            Images item = adapter5.getAllData1().get(position);
            String action = StringFormat.notNull(item.getTypeValue()).trim();
            switch (action) {
                case "sy_tb":
                    startActivity(new Intent(getActivity(), IndexTBActivity.class));
                    break;
                case "sy_jd":
                    startActivity(new Intent(getActivity(), IndexJDActivity.class));
                    break;
                case "sy_pdd":
                    startActivity(new Intent(getActivity(), IndexPDDActivity.class));
                    break;
                case "sy_wph":
                    startActivity(new Intent(getActivity(), IndexWPHActivity.class));
                    break;
                case "sy_sn":
                    startActivity(new Intent(getActivity(), IndexSNActivity.class));
                    break;
                case "sy_std":
                    // Emits no navigation itself: it posts MessageWrap "1" under the "toTab" tag,
                    // and whichever EventBus subscriber holds that tag reacts.
                    EventBus.getDefault().post(MessageWrap.getInstance("1"), "toTab");
                    break;
                case "nine_op_goods_list":
                    // Activity2 is told which page to show by the "index" extra: 1 here, 618 and
                    // 10 in the cases below.
                    Intent intent1 = new Intent(getActivity(), Activity2.class);
                    intent1.putExtra("index", 1);
                    intent1.putExtra("title", item.getType());
                    intent1.putExtra("action", action);
                    startActivity(intent1);
                    break;
                case "sy_xsjc":
                    startActivity(new Intent(getActivity(), ConsultActivity.class));
                    break;
                case "sy_tb618":
                    Intent intent2 = new Intent(getActivity(), Activity2.class);
                    intent2.putExtra("index", 618);
                    intent2.putExtra("title", item.getType());
                    startActivity(intent2);
                    break;
                case "sy_wgtj":
                    Intent intent3 = new Intent(getActivity(), Activity2.class);
                    intent3.putExtra("index", 10);
                    intent3.putExtra("title", StringFormat.notNull(item.getType()));
                    startActivity(intent3);
                    break;
                case "sy_yhjy":
                    // An empty token sends the user to IntentExpiredWithRequestCode with code
                    // 6666. Otherwise location permission is requested, and the grant callback
                    // calls getTuanyou directly without going through onRequestPermissionsResult.
                    if (getToken().length() == 0) {
                        IntentUtils.IntentExpiredWithRequestCode(getActivity(), 6666);
                    } else {
                        PermissionUtils.getInstance().askLocation(getActivity(), 5555, granted -> getTuanyou());
                    }
                    break;
                default:
                    showToast("未识别标签->" + action);
                    break;
            }
        });

        // Positions 0 and 1 take 3 spans each and every later item takes 2, so later rows fit 1.5
        // times as many items. In a 6-span grid, for example, that gives two items on the first
        // row and three on each row after it.
        GridLayoutManager gridLayoutManager = (GridLayoutManager) rvGrid6.getLayoutManager();
        if (gridLayoutManager != null) {
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return position == 0 || position == 1 ? 3 : 2;
                }
            });
        }
        rvGrid6.setAdapter(adapter6 = new RecommendGriviewAdapter(mContext));//推荐
        // Items whose type is "6" ignore clicks; all others go through intentTo with the same
        // arguments the banner uses.
        adapter6.setOnItemClickListener(position -> {//点击跳转事件
            Images item = adapter6.getAllData().get(position);
            if ("6".equals(item.getType())) return;
            intentTo(item.getTypeValue(), item.getType());
        });
        // An offset of 0 means the app bar is fully expanded. Any negative offset disables
        // pull-to-refresh, so a downward drag expands the bar instead of starting a reload.
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout1, i) -> {
            if (i >= 0) {//滚动到顶部或者顶部出现的时候
                refreshLayout.setEnabled(true);
            } else {
                refreshLayout.setEnabled(false);
            }
        });
        adapter = new TaobaoKeIndexListAdapter(mContext);
        mRecyclerView.setAdapter(adapter);
        adapter.setNoMore(R.layout.view_nomore);
        // Clears the goods list before resetting page, so the response for page 1 is appended to
        // an empty adapter.
        refreshLayout.setOnRefreshListener(() -> {
            adapter.clear();
            adapter.notifyDataSetChanged();
            page = 1;
            getData();
        });
        // The page is incremented before the request. initLocalData calls stopMore when a short
        // page arrives, and that ends further calls.
        adapter.setMore(R.layout.view_more, () -> {
            page++;
            getData();
        });

        // The position indexes getAllData1 of the list adapter, and that item's num_iid is sent to
        // the detail screen with type "1".
        adapter.setOnItemClickListener(position -> {
            Intent intent = new Intent(getActivity(), GoodsDetailActivity.class);
            intent.putExtra("type", "1");
            intent.putExtra("id", adapter.getAllData1().get(position).getNum_iid());
            startActivity(intent);
        });
        // ScrollUnm has to be reset here as well as scrolling. Otherwise the accumulated sum would
        // stay above 2000 and keep the button visible at the top.
        mZding.setOnClickListener(v -> {
            ScrollUnm = 0;
            mRecyclerView.scrollToPosition(0);
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // For example, three flings of 800 px make 2400, so the button appears. Scrolling
                // back up 500 px gives 1900, so it hides again.
                ScrollUnm += dy;
                if (ScrollUnm < 2000) {
                    mZding.setVisibility(View.GONE);
                } else {
                    mZding.setVisibility(View.VISIBLE);
                }
            }
        });
        // Shows the spinner before the first load; initLocalData turns it off when data arrives.
        refreshLayout.setRefreshing(true);
        getData();//获取数据
    }

    /**
     * Runs on the UI thread after getData has filled the fields. The banner and both grids are
     * replaced wholesale, while goods are appended to whatever the list already holds.
     */
    private void initLocalData() {
        if (adsTopBeans == null) adsTopBeans = new ArrayList<>();
        else adsTopBeans.clear();
        // The banner click listener reads from adsTopBeans, so it must receive the same list0 that
        // is handed to mBanner.update below.
        adsTopBeans.addAll(list0);//广告

        mBanner.updateBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        mBanner.update(list0);

        adapter5.clear();//分类
        adapter5.notifyDataSetChanged();
        adapter5.addAll(list1);

        adapter6.clear();//推荐
        adapter6.notifyDataSetChanged();
        adapter6.addAll(list2);

        // 10 matches the pagesize sent in getData, so any other count marks the last page. For
        // example, a response with 7 goods appends them and stops load-more. A missing goods list
        // also stops it.
        if (goodsList == null) adapter.stopMore();
        else {
            if (goodsList.size() != 10) adapter.stopMore();
            for (GoodsHome item : goodsList) {
                TaoBaokeIndex.DataBean.GoodsListBean bean = new TaoBaokeIndex.DataBean.GoodsListBean();
                bean.setBean(item);
                adapter.add(bean);
            }
        }
        adapter.notifyDataSetChanged();
        refreshLayout.setRefreshing(false);
    }

    /**
     * getDataPost is started on a new thread, and its callback hands UI work back through runOnUi.
     * Each call sends the current page, sort_type and is_coupon with a fixed page size of 10.
     */
    private void getData() {
        Map<String, String> params = new HashMap<>();
        params.put("pagesize", "10");
        params.put("page", page + "");
        params.put("sort_type", sort_type);
        params.put("is_coupon", is_coupon);
        new Thread(() -> getDataPost(params, "http://shop.example/open/taobao.php", false, o -> {
            // A result equal to "0" is ignored; any other result is cast to a JSONObject and read
            // from its "data" object.
            if (!o.equals("0")) {
                JSONObject json = (JSONObject) o;
                JSONObject joData = json.optJSONObject("data");
                // A TypeToken is needed because Gson cannot recover the element type of a generic
                // List from a plain class literal.
                Type type = new TypeToken<List<Images>>() {
                }.getType();
                list0 = new Gson().fromJson(joData.optString("ads_top"), type);
                list1 = new Gson().fromJson(joData.optString("ads_nav"), type);
                list2 = new Gson().fromJson(joData.optString("ads_list"), type);
                goodsList = new Gson().fromJson(joData.optString("goods_list"), new TypeToken<List<GoodsHome>>() {
                }.getType());
                runOnUi(this::initLocalData);
            }
        })).start();
    }

    /**
     * Shared by the sort and coupon handlers; it repeats the refresh listener's steps so a new
     * filter always starts from an empty list on page 1.
     */
    private void initPage1() {
        adapter.clear();
        adapter.notifyDataSetChanged();
        page = 1;
        getData();
    }

    /**
     * Auto-plays every 3000 ms with an 8 dp corner radius converted to pixels for the current
     * screen.
     */
    private void initBanner() {//头部banner
        mBanner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        mBanner.setImageLoader(new BannerImageLoader());
        mBanner.setBannerAnimation(Transformer.Default);
        mBanner.setImageRound(ArmsUtils.dip2px(mContext, 8));
        mBanner.isAutoPlay(true);
        mBanner.setDelayTime(3000);
        mBanner.setIndicatorGravity(BannerConfig.CENTER);
        mBanner.setOnBannerListener(position -> {
            Images item = adsTopBeans.get(position);
            intentTo(item.getTypeValue(), item.getType());
        });
        mBanner.setVisibility(View.VISIBLE);
    }

    /**
     * A non-empty type wins: it opens the goods-from-ads screen with type as shop_type and link as
     * tab_id. Otherwise a non-empty link is opened in WebViewActivity with the stored token and
     * type=app appended as a query, so link "p" becomes "p?token=<token>&type=app". When both are
     * empty, nothing happens.
     */
    private void intentTo(String link, String type) {
        if (!TextUtils.isEmpty(type)) {//商品列表
            Intent intent = new Intent(getActivity(), GoodsFromAdsActivity.class);
            intent.putExtra("shop_type", type);
            intent.putExtra("tab_id", link);
            startActivity(intent);
        } else if (!TextUtils.isEmpty(link)) {//打开H5
            Intent intent = new Intent(getActivity(), WebViewActivity.class);
            intent.putExtra("url", link + "?token=" + SpUtils.getToken(mContext) + "&type=app");
            startActivity(intent);
        }
    }

    /**
     * rLayout1 to rLayout4 act as one radio group. Tapping the entry that is already selected does
     * nothing; tapping another sets sort_type to "0" to "3", unchecks the other three and reloads.
     * rLayout5 toggles the coupon box and is_coupon together and always reloads.
     */
    @OnClick({R.id.rLayout1, R.id.rLayout2, R.id.rLayout3, R.id.rLayout4, R.id.rLayout5})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rLayout1:
                if (!rb1.isChecked()) {
                    sort_type = "0";
                    rb1.setChecked(true);
                    rb2.setChecked(false);
                    rb3.setChecked(false);
                    rb4.setChecked(false);
                    initPage1();
                }
                break;
            case R.id.rLayout2:
                if (!rb2.isChecked()) {
                    sort_type = "1";
                    rb1.setChecked(false);
                    rb2.setChecked(true);
                    rb3.setChecked(false);
                    rb4.setChecked(false);
                    initPage1();
                }
                break;
            case R.id.rLayout3:
                if (!rb3.isChecked()) {
                    sort_type = "2";
                    rb1.setChecked(false);
                    rb2.setChecked(false);
                    rb3.setChecked(true);
                    rb4.setChecked(false);
                    initPage1();
                }
                break;
            case R.id.rLayout4:
                if (!rb4.isChecked()) {
                    sort_type = "3";
                    rb1.setChecked(false);
                    rb2.setChecked(false);
                    rb3.setChecked(false);
                    rb4.setChecked(true);
                    initPage1();
                }
                break;
            case R.id.rLayout5:
                if (coupon.isChecked()) {
                    coupon.setChecked(false);
                    is_coupon = "0";
                } else {
                    coupon.setChecked(true);
                    is_coupon = "1";
                }
                initPage1();
                break;
        }
    }

    /**
     * Shows a progress dialog, then posts the token and the "getGasolineUrl" action. The progress
     * dialog is dismissed on failure, and in the finally block after any response, including one
     * whose body fails to parse.
     */
    private void getTuanyou() {
        Objects.requireNonNull(getActivity()).runOnUiThread(() -> MProgressDialog.showProgress(getActivity()));
        Map<String, String> params = new HashMap<>();
        params.put("token", getToken());
        params.put("action", "getGasolineUrl");
        OkHttpClientUtils.postKeyValuePairAsync(getActivity(), "http://shop.example/open/gasoline.php", params, new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                runOnUi(() -> {
                    MProgressDialog.dismissProgress();
                    AppErrorToastUtil.showErrorMsg();
                });
            }

            @Override
            public void onResponse(Response response) {
                try {
                    JSONObject root = new JSONObject(response.body().string());
                    // "200" opens data.url in WebPageNavigationActivity. "400" shows a dialog with
                    // the server msg and a button leading to SetActivityActivity. Every other code
                    // is passed to RunUIWorkUtils.runShort2 with the whole response object.
                    switch (root.optString("code")) {
                        case "200":
                            JSONObject data = root.optJSONObject("data");
                            runOnUi(() -> {
                                Intent intent1 = new Intent(getActivity(), WebPageNavigationActivity.class);
                                intent1.putExtra("url", data.optString("url"));
                                startActivity(intent1);
                            });
                            break;
                        case "400":
                            runOnUi(() -> {
                                DialogUtils.showStatusAction(getActivity(), v -> startActivity(new Intent(getActivity(), SetActivityActivity.class)), "打开异常", root.optString("msg"), "去绑定");
                            });
                            break;
                        default:
                            RunUIWorkUtils.runShort2(mActivity, root);
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    runOnUi(MProgressDialog::dismissProgress);
                }
            }
        }, "defult");
    }

    /**
     * Drops the action when the fragment is no longer attached and getActivity returns null.
     * Callbacks that arrive after the user leaves are therefore skipped rather than run against a
     * missing activity.
     */
    private void runOnUi(Runnable action) {
        android.app.Activity activity = getActivity();
        if (activity != null) activity.runOnUiThread(action);
    }

    //分类
    private static class GriviewAdapter extends RecyclerArrayAdapter<Images> {

        public GriviewAdapter(Context context) {
            super(context);
        }

        /**
         * Every position uses the same holder, so viewType is not used.
         */
        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new GridListHolder(parent);
        }

        /**
         * Shows the item's type as its label and loads its image through GlideUtils.
         */
        private static class GridListHolder extends BaseViewHolder<Images> {
            ImageView item_img;
            TextView item_tv;

            public GridListHolder(ViewGroup itemView) {
                super(itemView, R.layout.item_home_head_one);
                item_img = $(R.id.item_img);
                item_tv = $(R.id.item_tv);
            }

            @Override
            public void setData(Images o) {
                item_tv.setText(o.getType());
                String img = o.getImage();
                GlideUtils.getInstance().setImg(img, item_img);
            }
        }
    }

    //推荐
    private static class RecommendGriviewAdapter extends RecyclerArrayAdapter<Images> {

        public RecommendGriviewAdapter(Context context) {
            super(context);
        }

        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            // Uses a single image-only holder for every position; viewType is not used.
            return new GridListHolder(parent);
        }

        /**
         * Uses a RoundedImageView and shows no text, so only the image field of each item is used.
         */
        private static class GridListHolder extends BaseViewHolder<Images> {
            RoundedImageView item_img;

            public GridListHolder(ViewGroup itemView) {

                super(itemView, R.layout.item_child_fragment_head);
                item_img = $(R.id.item_img);
            }

            @Override
            public void setData(Images o) {
                GlideUtils.getInstance().setImg(o.getImage(), item_img);
            }
        }
    }

}
