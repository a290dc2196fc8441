/*
 * Shows a shopping index screen with an auto-playing image banner, a grid of ad entries and a
 * paged, sortable list of goods. initData fills the banner and grid from the serialized "data"
 * argument and wires the sort buttons, coupon checkbox, pull-to-refresh, load-more and item
 * clicks, then requests page 1. Every goods request goes through getData, which sends the shared
 * page, is_coupon and sort_type fields. Results come back through showData2, which refreshes the
 * banner and grid, appends goods and stops the spinner. Sort, coupon and refresh reset to page 1
 * and clear the list first, while load-more only advances page.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.wg;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.di.component.DaggerJDComponent;
import com.jaldeza.cqcom.di.module.JDModule;
import com.jaldeza.cqcom.mvp.adapter.JDIndexListAdapter;
import com.jaldeza.cqcom.mvp.contract.JDContract;
import com.jaldeza.cqcom.mvp.holder.BannerImageLoader;
import com.jaldeza.cqcom.mvp.model.entry.GoodsCategory;
import com.jaldeza.cqcom.mvp.model.entry.JdIndex;
import com.jaldeza.cqcom.mvp.presenter.JDPresenter;
import com.jaldeza.cqcom.mvp.ui.activity.GoodsDetailActivity;
import com.jaldeza.cqcom.mvp.ui.activity.GoodsFromAdsActivity;
import com.jaldeza.cqcom.mvp.ui.activity.WebViewActivity;
import com.jaldeza.cqcom.utils.GlideUtils;
import com.jaldeza.cqcom.utils.RunUIWorkUtils;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;

import java.util.List;
import java.util.Objects;

public class JDFragment extends BaseFragment<JDPresenter> implements JDContract.View {

    Unbinder unbinder;
    @BindView(R.id.head_recyclerView)
    RecyclerView headRecyclerView;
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
    private JDIndexListAdapter adapter;
    private List<JdIndex.DataBean.AdsListBean> adsTop;
    private RecommendGriviewAdapter adapter2;
    /**
     * Sort key sent with every goods request; sortClick maps rb1 to rb4 onto "0" to "3".
     */
    private String sort_type = "0";//排序类型
    /**
     * Becomes "1" while the coupon box is checked and "0" otherwise.
     */
    private String is_coupon = "0";//是否有劵
    @BindView(R.id.app_barlayout)
    AppBarLayout appBarLayout;
    /**
     * Page number starting at 1: refresh, sort and coupon changes reset it to 1, and each
     * load-more adds one.
     */
    private int page = 1;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.zding)
    ImageView mZding;
    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.rootView)
    ConstraintLayout rootView;

    /**
     * Running sum of vertical scroll deltas in pixels, used only to decide whether the back-to-top
     * button shows.
     */
    private int ScrollUnm; // 这是滚动的距离，初始值为0

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the injector from the app-wide component plus a module that holds this fragment
        // as the view, then injects this instance, which fills injected members such as
        // mPresenter.
        DaggerJDComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .jDModule(new JDModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_jd2, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // getArguments must not be null. The "data" entry is also effectively required, because
        // the banner block tolerates null but the grid fill below passes data through
        // requireNonNull.
        JdIndex.DataBean data = (JdIndex.DataBean) Objects.requireNonNull(getArguments()).getSerializable("data");
        //设置头部内容
        initBanner();
        // initBanner runs first so the image loader and click listener are already set when update
        // receives the top ads.
        if (data != null) {
            adsTop = data.getAds_top();
            mBanner.updateBannerStyle(BannerConfig.CIRCLE_INDICATOR);
            mBanner.update(adsTop);
        }
        //设置list
        adapter2 = new RecommendGriviewAdapter(mContext);
        headRecyclerView.setAdapter(adapter2);
        adapter2.addAll(Objects.requireNonNull(data).getAds_list());

        // A grid tap looks up the tapped ad and routes it through intentTo by its type value and
        // type.
        adapter2.setOnItemClickListener(position -> {
            JdIndex.DataBean.AdsListBean productsBean = adapter2.getAllData().get(position);
            intentTo(productsBean.getTypeValue(), productsBean.getType());
        });

        rootView.setVisibility(View.VISIBLE);
        rb1.setOnClickListener(sortClick);
        rb2.setOnClickListener(sortClick);
        rb3.setOnClickListener(sortClick);
        rb4.setOnClickListener(sortClick);
        // Any change, whether checking or unchecking, reloads from page 1 with the new coupon
        // flag.
        coupon.setOnCheckedChangeListener((buttonView, isChecked) -> {
            is_coupon = buttonView.isChecked() ? "1" : "0";
            initPage1();
        });

        // verticalOffset is 0 when the app bar is fully expanded and negative as it collapses, so
        // pull-to-refresh works only while the bar is fully open.
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            if (verticalOffset >= 0) {
                refreshLayout.setEnabled(true);//设置刷新可用
            } else {
                refreshLayout.setEnabled(false);//设置刷新不可用
            }
        });
        adapter = new JDIndexListAdapter(getActivity());
        mRecyclerView.setAdapter(adapter);
        // Load-more requests the next page with the current filters, and showData2 appends what
        // arrives.
        adapter.setMore(R.layout.view_more, () -> {
            page = page + 1;
            getData();
        });
        // scrollToPosition does not report the jump back as a negative dy, so the counter is
        // zeroed by hand here.
        mZding.setOnClickListener(view -> {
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
                // Example: scrolls of 1500 and then 600 pixels give 2100, so the button appears;
                // scrolling up subtracts again and hides it once the sum drops below 2000.
                ScrollUnm += dy; //滑动的距离
                if (ScrollUnm < 2000) {
                    mZding.setVisibility(View.GONE);
                } else {
                    mZding.setVisibility(View.VISIBLE);
                }
            }
        });

        // The swipe already shows the spinner, so this only empties the goods list and reloads
        // page 1; showData2 turns the spinner off.
        refreshLayout.setOnRefreshListener(() -> {
            adapter.clear();
            adapter.notifyDataSetChanged();
            page = 1;
            getData();
        });
        adapter.setNoMore(R.layout.view_nomore);
        // A goods tap opens the detail screen with type "2" and the tapped item's SKU id.
        adapter.setOnItemClickListener(position -> {
            Intent intent = new Intent(getActivity(), GoodsDetailActivity.class);
            intent.putExtra("type", "2");
            intent.putExtra("id", adapter.getAllData().get(position).getSkuId());
            startActivity(intent);
        });
        // Shows the spinner for the first load; showData2 clears it.
        refreshLayout.setRefreshing(true);
        getData();
    }

    /**
     * Routing rules: an empty type with a non-empty value opens a web view that uses the value as
     * its url. A non-empty type opens the ad goods screen with the type as shop_type and the value
     * as tab_id. If both are empty, nothing happens.
     */
    private void intentTo(String tid, String ty) {
        if (TextUtils.isEmpty(ty)) {
            if (TextUtils.isEmpty(tid)) {
                return;
            }
            Intent intent = new Intent(getActivity(), WebViewActivity.class);
            intent.putExtra("url", tid);
            startActivity(intent);
        } else {
            Intent intent = new Intent(getActivity(), GoodsFromAdsActivity.class);
            intent.putExtra("shop_type", ty);
            intent.putExtra("tab_id", tid);
            startActivity(intent);
        }
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // A null message throws here, and requireActivity throws IllegalStateException when the
        // fragment is not attached.
        Preconditions.checkNotNull(message);
        RunUIWorkUtils.runShort(requireActivity(), message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields against the root view that the base class returned.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; this must pair with the single bind in onCreateView,
        // because unbinding twice throws.
        unbinder.unbind();
    }

    /**
     * Unchecks the other three buttons by hand so only the tapped one stays checked. Tapping the
     * already active sort returns before initPage1 and causes no reload: for example, tapping rb3
     * while sort_type is "2" does nothing, while tapping rb4 sets "3" and reloads page 1.
     */
    private View.OnClickListener sortClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.rb1:
                    if (sort_type.equals("0")) {
                        return;
                    }
                    sort_type = "0";
                    rb2.setChecked(false);
                    rb3.setChecked(false);
                    rb4.setChecked(false);
                    break;
                case R.id.rb2:
                    if (sort_type.equals("1")) {
                        return;
                    }
                    sort_type = "1";
                    rb1.setChecked(false);
                    rb3.setChecked(false);
                    rb4.setChecked(false);
                    break;
                case R.id.rb3:
                    if (sort_type.equals("2")) {
                        return;
                    }
                    sort_type = "2";
                    rb2.setChecked(false);
                    rb1.setChecked(false);
                    rb4.setChecked(false);
                    break;
                case R.id.rb4:
                    if (sort_type.equals("3")) {
                        return;
                    }
                    sort_type = "3";
                    rb2.setChecked(false);
                    rb3.setChecked(false);
                    rb1.setChecked(false);
                    break;
            }
            initPage1();
        }
    };

    /**
     * Grid adapter for the ads_list entries; each cell shows only the entry's image, loaded
     * through GlideUtils.
     */
    public class RecommendGriviewAdapter extends RecyclerArrayAdapter<JdIndex.DataBean.AdsListBean> {

        public int mCheckedPosition = 0;

        public RecommendGriviewAdapter(Context context) {
            super(context);
        }

        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new GridListHolder(parent);
        }

        public class GridListHolder extends BaseViewHolder<JdIndex.DataBean.AdsListBean> {

            private ImageView item_img;

            public GridListHolder(ViewGroup parent) {
                super(parent, R.layout.item_jd_head);
                item_img = $(R.id.item_img);
            }

            @Override
            public void setData(JdIndex.DataBean.AdsListBean data) {
                GlideUtils.getInstance().setImg(data.getImage(), item_img);
            }
        }
    }

    public class GriviewAdapter extends RecyclerArrayAdapter<GoodsCategory.RetDataBean.ListBeanX.ListBean> {

        public int mCheckedPosition = 0;
        private Activity activity;

        public GriviewAdapter(Activity context) {
            super(context);
            activity = context;
        }

        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new GridListHolder(parent, activity);
        }

        public class GridListHolder extends BaseViewHolder<GoodsCategory.RetDataBean.ListBeanX.ListBean> {

            private Activity activity;
            RoundedImageView item_img;
            TextView item_tv;

            public GridListHolder(ViewGroup parent, Context context) {
                super(JDFragment.this.getLayoutInflater().inflate(R.layout.item_child_fragment_head_one, null));
                activity = (Activity) context;
                item_img = $(R.id.item_img);
                item_tv = $(R.id.item_tv);
            }

            @Override
            public void setData(GoodsCategory.RetDataBean.ListBeanX.ListBean data) {
            }
        }
    }

    /**
     * Only status "200" changes content; any other status leaves the banner, grid and list as they
     * are but still stops the spinner. The grid is replaced, while goods are appended after
     * earlier pages. A page of exactly 15 goods keeps load-more active, and any other count, or a
     * null list, calls stopMore. Example: pages of 15, 15 and then 9 items give 39 rows and end
     * paging.
     */
    @Override
    public void showData2(JdIndex.DataBean data2,String status) {
        if(status.equals("200")){
            if (data2 != null && data2.getAds_top() != null) {
                adsTop = data2.getAds_top();
                mBanner.updateBannerStyle(BannerConfig.CIRCLE_INDICATOR);
                mBanner.update(adsTop);
            }
            if (data2 != null && data2.getAds_list() != null) {
                adapter2.clear();
                adapter2.notifyDataSetChanged();
                adapter2.addAll(data2.getAds_list());
            }
            List<JdIndex.DataBean.GoodsListBean> goods_list = Objects.requireNonNull(data2).getGoods_list();
            if (goods_list != null && goods_list.size() == 15) {
            } else {
                adapter.stopMore();
            }
            adapter.addAll(goods_list);
        }
        refreshLayout.setRefreshing(false);
    }

    /**
     * requireNonNull throws if injection has not set mPresenter.
     */
    private void getData() {
        Objects.requireNonNull(mPresenter).getGoodData3(page, is_coupon, sort_type);
    }

    /**
     * Shared by sort and coupon changes: shows the spinner, empties the list and requests page 1
     * with the new filters.
     */
    private void initPage1() {
        refreshLayout.setRefreshing(true);
        adapter.clear();
        adapter.notifyDataSetChanged();
        page = 1;
        getData();
    }

    /**
     * Sets up the banner with a centred circle indicator, 8dp rounded corners converted to pixels,
     * and auto-play every 1500 ms. The click listener reads adsTop at tap time, so lists later
     * swapped in by showData2 are used, with the position indexing into that list.
     */
    private void initBanner() {
        mBanner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        mBanner.setImageLoader(new BannerImageLoader());
        mBanner.setLeftandRightPadding(0);
        mBanner.setBannerRadiusCorner(0);
        mBanner.setBannerAnimation(Transformer.Default);
        mBanner.setImageRound(ArmsUtils.dip2px(mContext, 8.0f));
        mBanner.isAutoPlay(true);
        mBanner.setDelayTime(1500);
        mBanner.setIndicatorGravity(BannerConfig.CENTER);
        mBanner.setOnBannerListener(position -> {
            JdIndex.DataBean.AdsListBean dataBean = adsTop.get(position);
            intentTo(dataBean.getTypeValue(), dataBean.getType());
        });
        mBanner.setVisibility(View.VISIBLE);
    }
}
