/*
 * Shows a goods screen made of a banner of top ads, sort and coupon filters, and a two-column grid
 * of goods loaded page by page through the presenter. The presenter is injected in
 * setupFragmentComponent, views are bound in onCreateView, and initData wires the listeners and
 * requests page 1. Each result comes back through showData, which updates the banner and appends
 * goods. The fields sort_type, is_coupon and page hold the query state: a filter change or
 * pull-to-refresh clears the adapter and resets page to 1, and the load-more callback increments
 * page. Banner clicks index into adsTop, which is replaced together with the banner's images.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.wg;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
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
import com.jaldeza.cqcom.custome.SpaceGridDecoration;
import com.jaldeza.cqcom.di.component.DaggerSNYGComponent;
import com.jaldeza.cqcom.di.module.SNYGModule;
import com.jaldeza.cqcom.mvp.adapter.SnAdapter;
import com.jaldeza.cqcom.mvp.contract.SNYGContract;
import com.jaldeza.cqcom.mvp.holder.BannerImageLoader;
import com.jaldeza.cqcom.mvp.model.entry.GoodsCategory;
import com.jaldeza.cqcom.mvp.model.entry.SnIndex;
import com.jaldeza.cqcom.mvp.presenter.SNYGPresenter;
import com.jaldeza.cqcom.mvp.ui.activity.GoodsDetailActivity;
import com.jaldeza.cqcom.mvp.ui.activity.GoodsFromAdsActivity;
import com.jaldeza.cqcom.mvp.ui.activity.WebViewActivity;
import com.jaldeza.cqcom.utils.DensityUtil;
import com.jaldeza.cqcom.utils.GlideUtils;
import com.jaldeza.cqcom.utils.RunUIWorkUtils;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;

import java.util.List;
import java.util.Objects;

public class SnFragment extends BaseFragment<SNYGPresenter> implements SNYGContract.View {


    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.app_barlayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.head_recyclerView)
    RecyclerView headRecyclerView;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.zding)
    ImageView mZding;
    @BindView(R.id.rootView)
    ConstraintLayout rootView;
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

    Unbinder unbinder;

    /**
     * Sort code sent with each request, "0" to "3", one per radio button in sortClick. It starts
     * at "0", so tapping rb1 first does nothing.
     */
    private String sort_type = "0";
    /**
     * "1" while the coupon box is checked, otherwise "0".
     */
    private String is_coupon = "0";
    /**
     * 1-based page number; reset to 1 on every refresh or filter change, and incremented by the
     * load-more callback.
     */
    private int page = 1;

    private SnAdapter adapter;
    /**
     * Running sum of vertical scroll deltas since the last jump to top, used to show or hide
     * mZding. For example, three scrolls of 800 px give 2400, which is at least 2000, so mZding is
     * shown.
     */
    private int ScrollUnm;
    /**
     * Ads currently in the banner. The banner click handler reads the clicked position from this
     * list, so it must be replaced together with the banner content.
     */
    private List<SnIndex.DataBean.AdsTopBean> adsTop;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the component from the app-wide component and a module holding this view, then
        // injects the presenter into mPresenter.
        DaggerSNYGComponent
            .builder()
            .appComponent(appComponent)
            .sNYGModule(new SNYGModule(this))
            .build()
            .inject(this);
    }

    @Override
    public void showData(SnIndex.DataBean data, String retFlag) {
        // Only a "200" flag updates the banner and the list; any other flag just stops the refresh
        // spinner below.
        if (retFlag.equals("200")) {
            //广告
            adsTop = data.getAds_top();
            mBanner.updateBannerStyle(BannerConfig.CIRCLE_INDICATOR);
            mBanner.update(adsTop);

            List<SnIndex.DataBean.GoodsListBean> list_recommend = data.getGoods_list();
            // A page with other than 15 goods, or a null list, is taken as the last one and
            // stopMore ends paging. For example, 15 items keep the load-more footer, while 9 items
            // end paging.
            if (list_recommend == null || list_recommend.size() != 15) {
                adapter.stopMore();
            }

            // Appends rather than replaces; callers clear the adapter before they request page 1.
            adapter.addAll(list_recommend);
        }

        // Runs for any flag, so the spinner stops even when the request reports failure.
        refreshLayout.setRefreshing(false);
    }


    private void getData() {
        // Sends the current page, coupon flag and sort code; requireNonNull throws if the
        // presenter was not injected.
        Objects.requireNonNull(mPresenter).getGoodData(page, is_coupon, sort_type);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_snyg2, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // The arguments must be present or this throws. The "data" entry may be null, in which
        // case the banner is configured but gets no ads until showData runs.
        SnIndex.DataBean data = (SnIndex.DataBean) Objects.requireNonNull(getArguments()).getSerializable("data");

        // Banner setup must come before update, so the image loader and click handler exist when
        // the first ads arrive.
        initBanner();

        if (data != null) {
            //广告
            adsTop = data.getAds_top();
            mBanner.updateBannerStyle(BannerConfig.CIRCLE_INDICATOR);
            mBanner.update(adsTop);
        }

        rootView.setVisibility(View.VISIBLE);


        rb1.setOnClickListener(sortClick);
        rb2.setOnClickListener(sortClick);
        rb3.setOnClickListener(sortClick);
        rb4.setOnClickListener(sortClick);

        // Any toggle of the coupon box reloads from page 1 with the new flag.
        coupon.setOnCheckedChangeListener((buttonView, isChecked) -> {
            is_coupon = buttonView.isChecked() ? "1" : "0";
            initPage1();
        });

        // Pull-to-refresh is allowed only while the app bar is fully expanded (offset 0). Once the
        // bar collapses the offset is negative and the swipe is disabled.
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            if (verticalOffset >= 0) {
                refreshLayout.setEnabled(true);
            } else {
                refreshLayout.setEnabled(false);
            }
        });

        // The same 5 dp value is used for the list's left and right padding and for the spacing of
        // the two-column grid.
        int itemSpace = DensityUtil.dp2px(mContext, 5);
        mRecyclerView.setPadding(itemSpace, 0, itemSpace, 0);

        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        mRecyclerView.addItemDecoration(new SpaceGridDecoration(itemSpace, 2));

        // The adapter is created here, so showData and initPage1 depend on initData having run
        // first.
        mRecyclerView.setAdapter(adapter = new SnAdapter(getActivity()));
        // Reaching the load-more footer requests the next page, and showData appends its results.
        adapter.setMore(R.layout.view_more, () -> {
            page++;
            getData();
        });
        adapter.setNoMore(R.layout.view_nomore);

        // Resets the scroll sum while jumping to the top, because the sum is only accumulated from
        // deltas and never read from the list's real position.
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
                ScrollUnm = ScrollUnm + dy;
                // Hidden until the list has scrolled a net 2000 px down; scrolling back up
                // subtracts dy and can hide it again.
                if (ScrollUnm < 2000) {
                    mZding.setVisibility(View.GONE);
                } else {
                    mZding.setVisibility(View.VISIBLE);
                }
            }
        });

        // Clears the list and restarts at page 1 with the current filters. Unlike initPage1 it
        // does not turn the spinner on, because the swipe gesture already shows it.
        refreshLayout.setOnRefreshListener(() -> {
            adapter.clear();
            adapter.notifyDataSetChanged();

            page = 1;
            getData();
        });

        // Passes the clicked item's supplier code and commodity code to the detail screen with
        // type "3"; position indexes the adapter's full data list.
        adapter.setOnItemClickListener(position -> {
            Intent intent = new Intent(getActivity(), GoodsDetailActivity.class);
            intent.putExtra("type", "3");
            intent.putExtra("supplierCode", adapter.getAllData().get(position).getSupplierCode());
            intent.putExtra("id", adapter.getAllData().get(position).getCommodityCode());
            startActivity(intent);
        });

        // Shows the spinner and loads page 1 when the screen is first set up.
        refreshLayout.setRefreshing(true);
        getData();
    }

    /**
     * Shared by the sort and coupon controls: shows the spinner, empties the list and requests
     * page 1 with the current filters.
     */
    private void initPage1() {
        refreshLayout.setRefreshing(true);
        adapter.clear();
        adapter.notifyDataSetChanged();

        page = 1;
        getData();
    }

    /**
     * Maps rb1 to rb4 onto sort codes "0" to "3" and unchecks the other three buttons itself.
     * Tapping the sort that is already active returns before reloading. For example, tapping rb3
     * twice sets "2" and reloads once.
     */
    private View.OnClickListener sortClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.rb1:
                    if (sort_type.equals("0")) return;
                    sort_type = "0";
                    rb2.setChecked(false);
                    rb3.setChecked(false);
                    rb4.setChecked(false);
                    break;
                case R.id.rb2:
                    if (sort_type.equals("1")) return;
                    sort_type = "1";
                    rb1.setChecked(false);
                    rb3.setChecked(false);
                    rb4.setChecked(false);
                    break;
                case R.id.rb3:
                    if (sort_type.equals("2")) return;
                    sort_type = "2";
                    rb2.setChecked(false);
                    rb1.setChecked(false);
                    rb4.setChecked(false);
                    break;
                case R.id.rb4:
                    if (sort_type.equals("3")) return;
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
     * Sets the banner's look, autoplay every 1.5 s and click routing. It runs once from initData,
     * before any ads are supplied.
     */
    private void initBanner() {
        //设置banner样式
        mBanner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        //设置图片加载器
        mBanner.setImageLoader(new BannerImageLoader());
        //设置图片圆角角度
        mBanner.setBannerRadiusCorner(0);
        mBanner.setLeftandRightPadding(0);
        //设置banner动画效果
        mBanner.setBannerAnimation(Transformer.Default);
        //设置图片圆角
        mBanner.setImageRound(ArmsUtils.dip2px(requireActivity(), 8));
        //设置自动轮播
        mBanner.isAutoPlay(true);
        //设置轮播时间
        mBanner.setDelayTime(1500);
        //设置指示器位置（当banner模式中有指示器时）
        mBanner.setIndicatorGravity(BannerConfig.CENTER);

        // An ad with an empty type opens its typeValue as a URL in the web view screen, and
        // nothing happens if typeValue is empty too. An ad with a type opens the ads goods screen
        // with type as shop_type and typeValue as tab_id.
        mBanner.setOnBannerListener(position -> {
            SnIndex.DataBean.AdsTopBean ads = adsTop.get(position);

            String typeValue = ads.getTypeValue();
            String type = ads.getType();

            if (TextUtils.isEmpty(type)) {
                //外部链接
                if (TextUtils.isEmpty(typeValue)) return;
                Intent intent = new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra("url", typeValue);
                startActivity(intent);
            } else {
                //内部链接
                Intent intent = new Intent(getActivity(), GoodsFromAdsActivity.class);
                intent.putExtra("shop_type", type);
                intent.putExtra("tab_id", typeValue);
                startActivity(intent);
            }
        });
        mBanner.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // A null message throws here, before anything is shown.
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
    public void setData(Object data) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the annotated fields to the inflated view; the returned Unbinder is released in
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields once the view is gone; a second unbind throws.
        unbinder.unbind();
    }

    /**
     * Category grid adapter: each item inflates the head-one layout and shows its icon through
     * GlideUtils and its name as text.
     */
    public class GriviewAdapter extends RecyclerArrayAdapter<GoodsCategory.RetDataBean.ListBeanX.ListBean> {
        public int mCheckedPosition = 0;
        private Activity activity;

        public GriviewAdapter(Activity activity) {
            super(activity);
            this.activity = activity;
        }

        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new GridListHolder(parent, activity);
        }

        public class GridListHolder extends BaseViewHolder<GoodsCategory.RetDataBean.ListBeanX.ListBean> {
            RoundedImageView item_img;
            TextView item_tv;
            private Activity activity;

            public GridListHolder(ViewGroup parent, Context context) {
                // Inflated with the fragment's inflater and no parent. The context passed in is
                // cast to Activity, so it must be one.
                super(SnFragment.this.getLayoutInflater().inflate(
                    R.layout.item_child_fragment_head_one, null));
                this.activity = (Activity) context;
                item_img = $(R.id.item_img);
                item_tv = $(R.id.item_tv);

            }

            @Override
            public void setData(GoodsCategory.RetDataBean.ListBeanX.ListBean data) {
                GlideUtils.getInstance()
                    .setImg(data.getIcon(), item_img);
                item_tv.setText(data.getName());
            }
        }
    }

    /**
     * Holds the same item type as GriviewAdapter, but its items inflate the head-two layout and
     * use a plain ImageView.
     */
    public class RecommendGriviewAdapter extends RecyclerArrayAdapter<GoodsCategory.RetDataBean.ListBeanX.ListBean> {
        public int mCheckedPosition = 0;
        private Activity activity;

        public RecommendGriviewAdapter(Activity activity) {
            super(activity);
            this.activity = activity;
        }

        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new GridListHolder(parent, activity);
        }

        public class GridListHolder extends BaseViewHolder<GoodsCategory.RetDataBean.ListBeanX.ListBean> {
            ImageView item_img;
            TextView item_tv;
            private Activity activity;

            public GridListHolder(ViewGroup parent, Context context) {
                super(SnFragment.this.getLayoutInflater().inflate(
                    R.layout.item_child_fragment_head_two, null));
                this.activity = (Activity) context;
                item_img = $(R.id.item_img);
                item_tv = $(R.id.item_tv);
            }

            @Override
            public void setData(GoodsCategory.RetDataBean.ListBeanX.ListBean data) {
            }
        }
    }
}
