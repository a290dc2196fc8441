/*
 * Shows a product listing screen: a banner and a horizontal recommended strip are filled from the
 * "data" argument, and below them a two-column grid is loaded page by page through the presenter.
 * The fields sort_type, is_coupon and page are the shared state that getData turns into request
 * parameters. Sort buttons, the coupon box and pull-to-refresh all reset to page 1 and clear the
 * grid before requesting, while load-more only advances page. The presenter answers through
 * showData2, which replaces the banner and strip, appends grid items and ends paging when a page
 * does not hold exactly 15 items. A running scroll total decides when the mZding button appears.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.wg;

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
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.custome.SpaceGridDecoration;
import com.jaldeza.cqcom.custome.SpaceHorizontalDecoration;
import com.jaldeza.cqcom.di.component.DaggerTbComponent;
import com.jaldeza.cqcom.di.module.TbModule;
import com.jaldeza.cqcom.mvp.adapter.IndexTBAdapterTwo;
import com.jaldeza.cqcom.mvp.contract.TbContract;
import com.jaldeza.cqcom.mvp.holder.BannerImageLoader;
import com.jaldeza.cqcom.mvp.model.entry.TaoBaoIndex;
import com.jaldeza.cqcom.mvp.presenter.TbPresenter;
import com.jaldeza.cqcom.mvp.ui.activity.GoodsDetailActivity;
import com.jaldeza.cqcom.mvp.ui.activity.GoodsFromAdsActivity;
import com.jaldeza.cqcom.mvp.ui.activity.WebViewActivity;
import com.jaldeza.cqcom.utils.DensityUtil;
import com.jaldeza.cqcom.utils.GlideUtils;
import com.jaldeza.cqcom.utils.RunUIWorkUtils;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class TbFragment extends BaseFragment<TbPresenter> implements TbContract.View {


    /**
     * Views assigned by ButterKnife in onCreateView and set back to null by unbind in
     * onDestroyView, so they can only be used between those two calls.
     */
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
    private IndexTBAdapterTwo adapter;

    /**
     * Banner items; the banner click handler indexes into this list by position, so it is replaced
     * whenever mBanner.update is given a new list.
     */
    private List<TaoBaoIndex.DataBean.AdsTopBean> adsTop;
    private GriviewAdapter mGriviewAdapter;
    /**
     * Sort option sent with each request; "0" to "3" are set by rb1 to rb4 respectively.
     */
    private String sort_type = "0";
    /**
     * "1" while the coupon box is checked, otherwise "0".
     */
    private String is_coupon = "0";
    /**
     * One-based page number; reset to 1 on refresh or filter change, incremented by load-more.
     */
    private int page = 1;
    Unbinder unbinder;
    /**
     * Running sum of vertical scroll deltas since the last mZding tap, used only to toggle that
     * button's visibility.
     */
    private int ScrollUnm;

    /**
     * Builds the component with this fragment as the view and injects mPresenter, which getData
     * later requires to be non-null.
     */
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerTbComponent
                .builder()
                .appComponent(appComponent)
                .tbModule(new TbModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tb2, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // requireNonNull throws if the fragment has no arguments at all; a missing "data" entry
        // only gives null, leaving banner and strip empty until showData2 fills them.
        TaoBaoIndex.DataBean mData = (TaoBaoIndex.DataBean) Objects.requireNonNull(getArguments()).getSerializable("data");

        // Configures style, loader and click listener before any update call feeds items to the
        // banner.
        initBanner();

        if (mData!=null){
            adsTop = mData.getAds_top();
            mBanner.updateBannerStyle(BannerConfig.CIRCLE_INDICATOR);
            mBanner.update(adsTop);
        }


        headRecyclerView.addItemDecoration(new SpaceHorizontalDecoration(DensityUtil.dp2px(mContext, 5)));
        // Assigned inline so the click listener below can read the adapter's current items.
        headRecyclerView.setAdapter(mGriviewAdapter = new GriviewAdapter(getActivity()));
        mGriviewAdapter.setOnItemClickListener(position -> {
            Intent intent = new Intent(getActivity(), GoodsDetailActivity.class);
            intent.putExtra("type", "1");
            intent.putExtra("id", mGriviewAdapter.getAllData().get(position).getNum_iid());
            startActivity(intent);
        });

        if (mData != null) {
            mGriviewAdapter.addAll(mData.getGoods_list_re());
        }

        rootView.setVisibility(View.VISIBLE);

        rb1.setOnClickListener(sortClick);
        rb2.setOnClickListener(sortClick);
        rb3.setOnClickListener(sortClick);
        rb4.setOnClickListener(sortClick);

        // Any change of the box reloads the grid from page 1 with the new coupon filter.
        coupon.setOnCheckedChangeListener((buttonView, isChecked) -> {
            is_coupon = buttonView.isChecked() ? "1" : "0";
            initPage1();
        });


        //刷新
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener)
                (appBarLayout, verticalOffset) -> {
                    // Pull-to-refresh is allowed only at offset 0, when the app bar is fully
                    // expanded; any negative offset (bar scrolled up) disables it.
                    if (verticalOffset >= 0) {
                        refreshLayout.setEnabled(true);
                    } else {
                        refreshLayout.setEnabled(false);
                    }
                });

        mRecyclerView.addItemDecoration(new SpaceGridDecoration(DensityUtil.dp2px(mContext,5),2));
        mRecyclerView.setAdapter(adapter = new IndexTBAdapterTwo(getActivity()));
        // Footer shown once stopMore has been called for the last page.
        adapter.setNoMore(R.layout.view_nomore);
        adapter.setOnItemClickListener(position -> {
            Intent intent = new Intent(getActivity(), GoodsDetailActivity.class);
            intent.putExtra("type", "1");
            intent.putExtra("id", adapter.getAllData().get(position).getNum_iid());
            startActivity(intent);
        });
        mZding.setOnClickListener(v -> {
            // The list is returned to the top, so the running scroll total starts again from zero.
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

                // Example: scrolling down 1200 then 900 px gives 2100, showing the button;
                // scrolling back up 200 px gives 1900, hiding it again.
                ScrollUnm = ScrollUnm + dy;
                if (ScrollUnm < 2000) {
                    mZding.setVisibility(View.GONE);
                } else {
                    mZding.setVisibility(View.VISIBLE);
                }
            }
        });
        //刷新
        refreshLayout.setOnRefreshListener(() -> {
            // Clearing before resetting page keeps old rows from mixing with the fresh first page
            // that showData2 appends.
            adapter.clear();
            adapter.notifyDataSetChanged();
            page = 1;
            getData();
        });

        // Load-more callback: advances page before requesting, so the new items are appended after
        // the existing ones.
        adapter.setMore(R.layout.view_more, () -> {
            page += 1;
            getData();
        });
        // First load shows the spinner; showData2 turns it off.
        refreshLayout.setRefreshing(true);
        getData();
    }

    /**
     * Keeps the four radio buttons mutually exclusive by hand and maps them to sort_type. Tapping
     * the option already selected returns early without reloading; for example tapping rb3 while
     * sort_type is "0" sets "2", unchecks rb1, rb2 and rb4, then reloads page 1.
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
     * Sends one request for the current page with 15 items per page; that 15 is the size showData2
     * compares against to detect the last page.
     */
    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("action", "lists");
        map.put("page", page + "");
        map.put("pagesize", "15");
        map.put("sort_type", sort_type);
        map.put("is_coupon", is_coupon);
        Objects.requireNonNull(mPresenter).getGoodData2(map);
    }

    /**
     * Shared reset for filter changes: shows the spinner, empties the grid and requests page 1.
     */
    private void initPage1() {
        refreshLayout.setRefreshing(true);
        adapter.clear();
        adapter.notifyDataSetChanged();
        page = 1;
        getData();
    }


    /**
     * Sets a circle indicator centred under the images, 8 dp rounded corners and automatic paging
     * every 1500 ms.
     */
    private void initBanner() {
        //设置banner样式
        mBanner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        //设置图片加载器
        mBanner.setImageLoader(new BannerImageLoader());
        //设置banner动画效果
        mBanner.setBannerAnimation(Transformer.Default);
        mBanner.setImageRound(ArmsUtils.dip2px(mContext, 8));

        //设置自动轮播
        mBanner.isAutoPlay(true);
        //设置轮播时间
        mBanner.setDelayTime(1500);
        //设置指示器位置（当banner模式中有指示器时）
        mBanner.setIndicatorGravity(BannerConfig.CENTER);
        // p is the clicked position within the list last given to update, which adsTop holds.
        mBanner.setOnBannerListener(p -> {
            TaoBaoIndex.DataBean.AdsTopBean adsBean = adsTop.get(p);
            intentTo(adsBean.getTypeValue(),adsBean.getType());
        });
        mBanner.setVisibility(View.VISIBLE);
    }

    /**
     * An empty type opens typeValue as a URL in WebViewActivity and does nothing if typeValue is
     * also empty; any other type opens GoodsFromAdsActivity with type as shop_type and typeValue
     * as tab_id.
     */
    private void intentTo(String typeValue,String type){
        if (TextUtils.isEmpty(type)){
            if (TextUtils.isEmpty(typeValue)) return;
            Intent intent = new Intent(getActivity(), WebViewActivity.class);
            intent.putExtra("url",typeValue);
            startActivity(intent);
        }else {
            Intent intent = new Intent(getActivity(), GoodsFromAdsActivity.class);
            intent.putExtra("shop_type", type);
            intent.putExtra("tab_id",typeValue);
            startActivity(intent);
        }
    }

    @Override
    public void showData(TaoBaoIndex.DataBean mData, String code) {

    }

    /**
     * Only code "200" changes the lists: the banner is replaced when ads are present, the
     * recommended strip is cleared and refilled as a whole, and hot goods are appended to the
     * grid.
     */
    @Override
    public void showData2(TaoBaoIndex.DataBean mData, String code) {
        if (code.equals("200")) {
            if (mData.getAds_top() != null) {
                adsTop = mData.getAds_top();
                mBanner.updateBannerStyle(BannerConfig.CIRCLE_INDICATOR);
                mBanner.update(adsTop);
            }
            if (mData.getGoods_list_re() != null) {
                mGriviewAdapter.clear();
                mGriviewAdapter.notifyDataSetChanged();
                mGriviewAdapter.addAll(mData.getGoods_list_re());
            }

            List<TaoBaoIndex.DataBean.GoodsListHotBean> goodList = mData.getGoods_list_hot();
            if (goodList != null) {
                // Example: a page returning 7 items gives 7 != 15, so stopMore shows the no-more
                // footer; a null list also stops paging.
                if (goodList.size() != 15)
                    adapter.stopMore();
            } else {
                adapter.stopMore();
            }
            adapter.addAll(goodList);
        }
        // Runs for any code, so a non-200 response still ends the refresh spinner.
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * checkNotNull throws on a null message; requireActivity throws IllegalStateException if the
     * fragment is no longer attached.
     */
    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        RunUIWorkUtils.runShort(requireActivity(), message);
    }

    /**
     * Rejects a null intent, then starts the activity through ArmsUtils rather than this fragment.
     */
    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
    }

    /**
     * Binds the annotated fields to the view returned by the base class and keeps the Unbinder for
     * onDestroyView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Banner autoplay is stopped before unbind, while mBanner is still assigned; unbind nulls
        // every bound field and throws if called a second time.
        super.onDestroyView();
        if (mBanner != null) {
            mBanner.stopAutoPlay();
        }
        unbinder.unbind();
    }

    /**
     * Adapter for the horizontal recommended strip, one item_frgment_tb_head_one view per
     * GoodsListReBean.
     */
    public class GriviewAdapter extends RecyclerArrayAdapter<TaoBaoIndex.DataBean.GoodsListReBean> {

        public GriviewAdapter(Context context) {
            super(context);
        }

        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new GridListHolder(parent);
        }

        public class GridListHolder extends BaseViewHolder<TaoBaoIndex.DataBean.GoodsListReBean> {
            /**
             * These initializers run after the superclass constructor has inflated the item
             * layout, so $ can find the child views by id.
             */
            ImageView item_img = $(R.id.item_img);
            TextView shop_name = $(R.id.shop_name);
            TextView quan_price = $(R.id.quan_price);
            TextView quanhoujia_price = $(R.id.quanhoujia_price);

            public GridListHolder(ViewGroup parent) {
                super(parent, R.layout.item_frgment_tb_head_one);
            }

            @Override
            public void setData(TaoBaoIndex.DataBean.GoodsListReBean item) {
                // Example: youhuiquan "10" and quanhoujia "29.9" display as "10元券" and "券后价¥29.9".
                GlideUtils.getInstance().setImg(item.getPict_url(), item_img);
                shop_name.setText(item.getTitle());
                quan_price.setText(String.format("%s元券", item.getYouhuiquan()));
                quanhoujia_price.setText(String.format("券后价¥%s", item.getQuanhoujia()));
            }
        }
    }

}
