/*
 * Shows a paged goods list under a top banner and three fixed ad images, with four sort buttons
 * and a coupon-only filter. initData fills the banner and ads from the "data" argument, and
 * getData asks the presenter's getGoodData2 for a page using the current page, is_coupon and
 * sort_type. Results come back in showData2, which also refreshes the banner and ad images. A sort
 * or coupon change, or a pull to refresh, clears the adapter and restarts at page 1, while the
 * adapter's load-more callback moves to the next page; a page without exactly 15 goods stops
 * further loading.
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
import android.widget.ProgressBar;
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
import com.jaldeza.cqcom.di.component.DaggerPinddComponent;
import com.jaldeza.cqcom.di.module.PinddModule;
import com.jaldeza.cqcom.mvp.adapter.PDDListIndexAdapter;
import com.jaldeza.cqcom.mvp.contract.PinddContract;
import com.jaldeza.cqcom.mvp.holder.BannerImageLoader;
import com.jaldeza.cqcom.mvp.model.entry.GoodsCategory;
import com.jaldeza.cqcom.mvp.model.entry.PDDGoodData;
import com.jaldeza.cqcom.mvp.model.entry.PinDuoDuoIndex;
import com.jaldeza.cqcom.mvp.presenter.PinddPresenter;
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

public class PddFragment extends BaseFragment<PinddPresenter> implements PinddContract.View {

    /**
     * Sort code sent to the presenter, "0" to "3", set by sortClick for rb1 to rb4; it starts at
     * "0", which matches rb1.
     */
    private String sort_type = "0";
    /**
     * Coupon filter sent to the presenter: "1" while the coupon box is checked, otherwise "0".
     */
    private String is_coupon = "0";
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
    @BindView(R.id.rootView)
    ConstraintLayout rootView;
    /**
     * Page number of the goods list, starting at 1; reset to 1 on refresh or filter change and
     * incremented by load-more.
     */
    private int page = 1;

    /**
     * Builds the Dagger component with this fragment as the view given to PinddModule, then
     * injects the presenter into this fragment.
     */
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerPinddComponent
                .builder()
                .appComponent(appComponent)
                .pinddModule(new PinddModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_pdd2, container, false);
    }

    @Override
    public void setData(Object data) {

    }

    /**
     * Fills the banner and ad images, wires the sort, coupon, scroll, refresh and click listeners,
     * then shows the spinner and requests page 1. The adapter is created before the first getData,
     * since showData2 writes into it.
     */
    @Override
    public void initData(Bundle savedInstanceState) {

        // getArguments() must not be null here, or requireNonNull throws.
        PinDuoDuoIndex.DataBean data = (PinDuoDuoIndex.DataBean) Objects.requireNonNull(getArguments()).getSerializable("data");
        initBanner();
        if (data != null) {
            // Kept in a field so the banner click handler can map a tapped position back to its
            // ad.
            adsTop = data.getAds_top();
            mBanner.updateBannerStyle(BannerConfig.CIRCLE_INDICATOR);
            mBanner.update(adsTop);
        }

        //中部广告位
        List<PinDuoDuoIndex.DataBean.AdsListBean> ads_list = Objects.requireNonNull(data).getAds_list();
        if (ads_list.size() > 0) {
            // Only indexes 0 to 2 are shown. Later entries are read but ignored, and with fewer
            // than three ads the remaining images stay as they are.
            for (int i = 0; i < ads_list.size(); i++) {
                String image = ads_list.get(i).getImage();
                if (i == 0) {
                    GlideUtils.getInstance().setImg(image, pdd_one);
                }
                if (i == 1) {
                    GlideUtils.getInstance().setImg(image, pdd_two);
                }
                if (i == 2) {
                    GlideUtils.getInstance().setImg(image, pdd_three);
                }
            }
        }
        //中部广告位点击事件
        pdd_one.setOnClickListener(view -> {
            PinDuoDuoIndex.DataBean.AdsListBean adsListBean = ads_list.get(0);
            intentTo(adsListBean.getTypeValue(), adsListBean.getType());
        });
        // The second and third images ignore taps when the list is too short. For example, with
        // two ads a tap on the third image returns at the size < 3 check.
        pdd_two.setOnClickListener(view -> {
            if (ads_list.size() < 2) {
                return;
            }
            PinDuoDuoIndex.DataBean.AdsListBean adsListBean = ads_list.get(1);
            intentTo(adsListBean.getTypeValue(), adsListBean.getType());
        });
        pdd_three.setOnClickListener(view -> {
            if (ads_list.size() < 3) {
                return;
            }
            PinDuoDuoIndex.DataBean.AdsListBean adsListBean = ads_list.get(2);
            intentTo(adsListBean.getTypeValue(), adsListBean.getType());
        });
        rootView.setVisibility(View.VISIBLE);//总布局可见

        // All four radio buttons share one listener that decides by view id.
        rb1.setOnClickListener(sortClick);
        rb2.setOnClickListener(sortClick);
        rb3.setOnClickListener(sortClick);
        rb4.setOnClickListener(sortClick);
        // Any toggle of the coupon box restarts the list at page 1 with the new filter.
        coupon.setOnCheckedChangeListener((buttonView, isChecked) -> {
            is_coupon = buttonView.isChecked() ? "1" : "0";
            initPage1();
        });

        // Pull-to-refresh works only while the app bar is fully expanded (offset 0). Once the bar
        // scrolls up (negative offset), the swipe is disabled so it does not compete with
        // scrolling.
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            if (verticalOffset >= 0) {
                refreshLayout.setEnabled(true);
            } else {
                refreshLayout.setEnabled(false);
            }
        });

        adapter = new PDDListIndexAdapter(getActivity());
        mRecyclerView.setAdapter(adapter);
        // The adapter shows view_nomore once stopMore is called in showData2.
        adapter.setNoMore(R.layout.view_nomore);
        // Opens goods details with type "5" and the tapped item's goods id, goods_sign and
        // search_id, read from the adapter by position.
        adapter.setOnItemClickListener(position -> {
            Intent intent = new Intent(getActivity(), GoodsDetailActivity.class);
            intent.putExtra("type", "5");
            intent.putExtra("id", adapter.getAllData().get(position).getGoods_id());
            intent.putExtra("goods_sign", adapter.getAllData().get(position).getGoods_sign());
            intent.putExtra("search_id", adapter.getAllData().get(position).getSearch_id());
            startActivity(intent);
        });

        // The back-to-top button also resets the scroll total to 0, so the total matches the jump
        // to the top.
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

                // ScrollUnm adds up dy, so it tracks the pixels scrolled down from the top. For
                // example, after 2500 down the button shows; after 600 back up the total is 1900
                // and it hides again.
                ScrollUnm = ScrollUnm + dy;
                if (ScrollUnm < 2000) {
                    mZding.setVisibility(View.GONE);
                } else {
                    mZding.setVisibility(View.VISIBLE);
                }
            }
        });

        // Load-more asks for the next page with the same filters, and showData2 appends the
        // results.
        adapter.setMore(R.layout.view_more, () -> {
            page++;
            getData();
        });

        // Same reset as initPage1, but without setting the spinner, because the swipe gesture
        // already shows it.
        refreshLayout.setOnRefreshListener(() -> {
            adapter.clear();
            adapter.notifyDataSetChanged();
            page = 1;
            getData();
        });
        // The first request uses page 1, sort "0" and coupon "0".
        refreshLayout.setRefreshing(true);
        getData();
    }

    /**
     * Routes an ad tap. With no type, typeValue is treated as a URL for WebViewActivity, and
     * nothing happens if typeValue is empty too. With a type, GoodsFromAdsActivity opens with type
     * as shop_type and typeValue as tab_id.
     */
    private void intentTo(String typeValue, String type) {
        if (TextUtils.isEmpty(type)) {
            if (TextUtils.isEmpty(typeValue)) {
                return;
            }
            Intent intent = new Intent(getActivity(), WebViewActivity.class);
            intent.putExtra("url", typeValue);
            startActivity(intent);
        } else {
            Intent goodsIntent = new Intent(getActivity(), GoodsFromAdsActivity.class);
            goodsIntent.putExtra("shop_type", type);
            goodsIntent.putExtra("tab_id", typeValue);
            startActivity(goodsIntent);
        }

    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    /**
     * A null message fails the precondition check before anything is shown on the host activity.
     */
    @Override
    public void showMessage(String message) {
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
    public void showData(List<PDDGoodData.DataBean> dataBean, String code) {
    }

    /**
     * Handles one goods page. Only code "200" updates the banner, ad images and list, but the
     * refresh spinner is stopped for any code.
     */
    @Override
    public void showData2(PinDuoDuoIndex.DataBean data, String code) {
        if (code.equals("200")) {
            // Each response replaces the banner ads, so later banner taps index into the newest
            // list.
            adsTop = data.getAds_top();
            mBanner.updateBannerStyle(BannerConfig.CIRCLE_INDICATOR);
            mBanner.update(adsTop);
            //中部广告位
            List<PinDuoDuoIndex.DataBean.AdsListBean> ads_list = data.getAds_list();
            if (ads_list.size() > 0) {
                for (int i = 0; i < ads_list.size(); i++) {
                    String image = ads_list.get(i).getImage();
                    if (i == 0) {
                        GlideUtils.getInstance().setImg(image, pdd_one);
                    }
                    if (i == 1) {
                        GlideUtils.getInstance().setImg(image, pdd_two);
                    }
                    if (i == 2) {
                        GlideUtils.getInstance().setImg(image, pdd_three);
                    }
                }
            }

            List<PinDuoDuoIndex.DataBean.GoodsListBean> goodsList = data.getGoods_list();
            // Exactly 15 goods counts as a full page. Any other size, or a null list, is taken as
            // the last page, and load-more is stopped before the items are appended.
            if (goodsList != null && goodsList.size() == 15) {

            } else {
                adapter.stopMore();
            }
            adapter.addAll(goodsList);
        }
        refreshLayout.setRefreshing(false);
    }

    @BindView(R.id.app_barlayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.pdd_one)
    ImageView pdd_one;
    @BindView(R.id.pdd_two)
    ImageView pdd_two;
    @BindView(R.id.pdd_three)
    ImageView pdd_three;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.zding)
    ImageView mZding;


    /**
     * Running total of vertical scroll in pixels since the top. onScrolled adds to it and the
     * back-to-top button resets it.
     */
    private int ScrollUnm;
    /**
     * Banner ads currently shown; banner click positions index into this list.
     */
    private List<PinDuoDuoIndex.DataBean.AdsTopBean> adsTop;

    /**
     * Sets up the banner once, before any data arrives. It uses a circular indicator,
     * BannerImageLoader, 8dp rounded images, autoplay every 1500 ms, a centred indicator, and a
     * click handler that goes through intentTo.
     */
    private void initBanner() {
        //设置banner样式
        mBanner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        //设置图片加载器
        mBanner.setImageLoader(new BannerImageLoader());
        mBanner.setLeftandRightPadding(0);
        mBanner.setBannerRadiusCorner(0);
        //设置轮播动画
        mBanner.setBannerAnimation(Transformer.Default);
        mBanner.setImageRound(ArmsUtils.dip2px(mContext, 8));
        //设置自动轮播
        mBanner.isAutoPlay(true);
        //设置轮播图片间隔时间
        mBanner.setDelayTime(1500);
        //设置指示器的位置
        mBanner.setIndicatorGravity(BannerConfig.CENTER);
        //设置点击事件
        mBanner.setOnBannerListener(position -> {
            // adsTop is read at tap time, so the tap uses whichever list was set last.
            PinDuoDuoIndex.DataBean.AdsTopBean adsTopBean = adsTop.get(position);
            intentTo(adsTopBean.getTypeValue(), adsTopBean.getType());
        });
        mBanner.setVisibility(View.VISIBLE);
    }


    private PDDListIndexAdapter adapter;
    Unbinder unbinder;

    /**
     * Each sort button sets sort_type to its code ("0" to "3" for rb1 to rb4) and unchecks the
     * other three. Tapping the sort that is already active returns early, so no reload happens.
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

            // Reached only after sort_type changed, or for a view id that matches no case.
            initPage1();
        }
    };


    /**
     * Clearing the adapter before the request keeps old items out of the new first page. The
     * spinner is shown until showData2 stops it.
     */
    private void initPage1() {
        refreshLayout.setRefreshing(true);
        adapter.clear();
        adapter.notifyDataSetChanged();
        page = 1;
        getData();
    }


    /**
     * Requests one page with the current filters; the presenter answers through showData2. Throws
     * if injection has not set mPresenter.
     */
    private void getData() {
        Objects.requireNonNull(mPresenter).getGoodData2(page, is_coupon, sort_type);
    }

    /**
     * Releases the ButterKnife bindings made in onCreateView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }




    /**
     * Grid adapter for category items. Each cell is created by the GridListHolder declared
     * directly in this class, using the stored activity.
     */
    public class GriviewAdapter extends RecyclerArrayAdapter<GoodsCategory.RetDataBean.ListBeanX.ListBean> {

        public int mCheckedPosition = 0;        // 单选，记录当前选中的位置

        private Activity activity;

        public GriviewAdapter(Activity activity) {
            super(activity);
            this.activity = activity;
        }

        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new GridListHolder(parent, activity);
        }

        /**
         * Same shape as GriviewAdapter, but its holders inflate item_child_fragment_head_two and
         * bind nothing in setData.
         */
        public class RecommendGriviewAdapter extends RecyclerArrayAdapter<GoodsCategory.RetDataBean.ListBeanX.ListBean> {

            public int mCheckedPosition = 0;        // 单选，记录当前选中的位置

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
                    super(getLayoutInflater().inflate(R.layout.item_child_fragment_head_two, null));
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
         * Cell for GriviewAdapter: a rounded image and a name, looked up with $ after inflating
         * item_child_fragment_head_one.
         */
        public class GridListHolder extends BaseViewHolder<GoodsCategory.RetDataBean.ListBeanX.ListBean> {
            RoundedImageView item_img;
            TextView item_tv;
            private Activity activity;

            public GridListHolder(ViewGroup parent, Context context) {
                super(getLayoutInflater().inflate(R.layout.item_child_fragment_head_one, null));
                activity = (Activity) context;

                item_img = $(R.id.item_img);
                item_tv = $(R.id.item_tv);
            }

            /**
             * Loads the item's icon into the rounded image and shows its name.
             */
            @Override
            public void setData(GoodsCategory.RetDataBean.ListBeanX.ListBean data) {
                GlideUtils.getInstance().setImg(data.getIcon(), item_img);
                item_tv.setText(data.getName());
            }
        }
    }


    /**
     * Adapter for goods cells that show coupon, name, both prices and a progress bar.
     */
    public class GriviewAdapterCenter extends RecyclerArrayAdapter<PDDGoodData.DataBean> {

        public int mCheckedPosition = 0;        // 单选，记录当前选中的位置

        private Activity activity;

        public GriviewAdapterCenter(Activity activity) {
            super(activity);
            this.activity = activity;
        }

        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new GridListHolder(parent, activity);
        }

        public class GridListHolder extends BaseViewHolder<PDDGoodData.DataBean> {
            /**
             * Field initialisers run after the super constructor, so $ finds these views in the
             * inflated item_frgment_pdd_head_two layout.
             */
            ImageView item_img = $(R.id.item_img);
            TextView qtv = $(R.id.qtv);
            TextView shop_name = $(R.id.shop_name);
            TextView price_one = $(R.id.price_one);
            TextView price_two = $(R.id.price_two);
            ProgressBar progress_bar_h = $(R.id.progress_bar_h);


            public GridListHolder(ViewGroup parent, Context context) {
                super(getLayoutInflater().inflate(R.layout.item_frgment_pdd_head_two, null));

            }

            @Override
            public void setData(PDDGoodData.DataBean data) {
                GlideUtils.getInstance().setImg(data.getGoods_thumbnail_url(), item_img);
                // Coupon line reads "<coupon discount>元券 | <sales tip>人已领".
                qtv.setText(data.getCoupon_discount() + "元券 | " + data.getSales_tip() + "人已领");
                shop_name.setText(data.getGoods_name());
                price_one.setText("¥" + data.getMin_group_price());
                price_two.setText("¥" + data.getMin_normal_price());


                // Progress uses the integer part of percentage. "45.8" is cut at the dot to become
                // 45, and "45" is parsed as is.
                if (data.getPercentage().contains(".")) {
                    progress_bar_h.setProgress(Integer.valueOf(data.getPercentage().substring(0, data.getPercentage().indexOf("."))));
                } else {
                    progress_bar_h.setProgress(Integer.valueOf(data.getPercentage()));
                }

            }
        }
    }
}
