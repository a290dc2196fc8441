/*
 * Shows a list of hot goods fetched page by page through the presenter. Above the list sits a
 * header with an auto-playing banner and a horizontal row of recommended goods. initData sets up
 * the list, its click and scroll listeners, the header, refresh and load-more, then starts the
 * first fetch. Refresh sets page to 1 and load-more increments it before calling getData.
 * showData2 receives each page, replacing the rows on page 1 and appending otherwise. The header
 * reads its content from the host IndexTBActivity's data bean rather than from the presenter, so
 * the fragment must be attached to that activity.
 */
package com.jaldeza.cqcom.mvp.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.custome.MyLinearLayouT;
import com.jaldeza.cqcom.custome.StaggeredDividerItemDecorationT;
import com.jaldeza.cqcom.di.component.DaggerTbComponent;
import com.jaldeza.cqcom.di.module.TbModule;
import com.jaldeza.cqcom.mvp.adapter.IndexTBAdapterTwo;
import com.jaldeza.cqcom.mvp.contract.TbContract;
import com.jaldeza.cqcom.mvp.holder.BannerImageLoaderTaobao;
import com.jaldeza.cqcom.mvp.model.entry.TaoBaoIndex;
import com.jaldeza.cqcom.mvp.presenter.TbPresenter;
import com.jaldeza.cqcom.mvp.ui.activity.GoodsDetailActivity;
import com.jaldeza.cqcom.mvp.ui.activity.IndexTBActivity;
import com.jaldeza.cqcom.mvp.ui.activity.WebViewActivity;
import com.jaldeza.cqcom.utils.DensityUtil;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.util.List;

public class TbFragment extends BaseFragment<TbPresenter> implements TbContract.View {

    @BindView(R.id.recyclerView)
    EasyRecyclerView mRecyclerView;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.zding)
    ImageView mZding;
    Unbinder unbinder;
    private IndexTBAdapterTwo adapter;
    /**
     * Assigned only when the list header view is created; initBanner and onDestroyView depend on
     * it, and onDestroyView checks it for null because the header may never have been built.
     */
    Banner mBanner;
    GriviewAdapter mGriviewAdapter;
    /**
     * Running sum of vertical scroll deltas in pixels since the list was set up, used to decide
     * when the back-to-top button shows; it is never reset on refresh.
     */
    int ScrollUnm;

    public static TbFragment newInstance() {
        TbFragment fragment = new TbFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerTbComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .tbModule(new TbModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tb, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        MyLinearLayouT layoutManager = new MyLinearLayouT(2, 1, getActivity());

        mRecyclerView.setLayoutManager(layoutManager);

        StaggeredDividerItemDecorationT staggeredDividerItemDecorationT = new StaggeredDividerItemDecorationT(getActivity(), DensityUtil.dp2px(getActivity(), 5.0F));
        mRecyclerView.addItemDecoration(staggeredDividerItemDecorationT);
        adapter = new IndexTBAdapterTwo(getActivity());
        // The progress view shown by setAdapterWithProgress is hidden by the header callback
        // below.
        mRecyclerView.setAdapterWithProgress(adapter);
        adapter.setNoMore(R.layout.view_nomore);
        adapter.setError(R.layout.view_error);

        // position indexes the adapter's data list; the cast to the hot-goods bean holds because
        // showData2 is the only place in this class that adds items to this adapter.
        adapter.setOnItemClickListener(position -> {
            Intent intent = new Intent(getActivity(), GoodsDetailActivity.class);
            intent.putExtra("type", "1");
            intent.putExtra("id", ((TaoBaoIndex.DataBean.GoodsListHotBean) adapter.getAllData().get(position)).getNum_iid());
            startActivity(intent);

        });

        // Scrolls smoothly back to the first row; the negative dy this produces lowers the running
        // offset, so the listener hides the button again.
        mZding.setOnClickListener(v -> {
            mRecyclerView.getRecyclerView().smoothScrollToPosition(0);
        });

        mRecyclerView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy is positive when scrolling down and negative when scrolling up, so the sum is
                // the net offset; e.g. 2500 down then 600 up gives 1900, which is below 2000 and
                // hides the button.
                ScrollUnm = ScrollUnm + dy;
                Log.i("dy", "" + dy);
                Log.i("overallXScroll", "" + ScrollUnm);
                if (ScrollUnm < 2000) {
                    mZding.setVisibility(View.GONE);
                } else {
                    mZding.setVisibility(View.VISIBLE);
                }
            }
        });
        // The header is filled from the host activity's data: its banner shows the top ads and its
        // horizontal row the recommended goods, both read through mActivity, which onAttach must
        // already have set.
        adapter.addHeader(new RecyclerArrayAdapter.ItemView() {
            @Override
            public View onCreateView(ViewGroup parent) {
                View view = getActivity().getLayoutInflater().inflate(R.layout.fragment_tb_head, null);
                mBanner = (Banner) view.findViewById(R.id.banner);

                RecyclerView head_recyclerView = (RecyclerView) view.findViewById(R.id.head_recyclerView);
                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

                head_recyclerView.setLayoutManager(layoutManager);
                mGriviewAdapter = new TbFragment.GriviewAdapter(getActivity());
                head_recyclerView.setAdapter(mGriviewAdapter);


                // Recommended items open the same detail screen with type "1" as hot items, keyed
                // by the clicked bean's num_iid.
                mGriviewAdapter.setOnItemClickListener(position -> {
                    Intent intent = new Intent(getActivity(), GoodsDetailActivity.class);
                    intent.putExtra("type", "1");
                    intent.putExtra("id", mGriviewAdapter.getAllData().get(position).getNum_iid());
                    startActivity(intent);

                });
                mGriviewAdapter.addAll(mActivity.getDataBean().getGoods_list_re());//推荐数据
                initBanner(mActivity.getDataBean().getAds_top());
                // Hides the list's progress view as soon as the header is built, independent of
                // the presenter fetch.
                mRecyclerView.getProgressView().setVisibility(View.GONE);
                return view;
            }

            @Override
            public void onBindView(View headerView) {

            }
        });

        // Refresh only resets page; the old rows stay until showData2 clears them when the page-1
        // result arrives.
        mRecyclerView.setRefreshListener(() -> {
            page = 1;
            getData();
        });
        // Load-more advances page before fetching, so page holds the most recently requested page,
        // which showData2 compares against 1.
        adapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                page++;
                getData();
            }
        });
        // Shows the refresh spinner for the initial load; showData2 turns it off when page 1
        // arrives.
        mRecyclerView.setRefreshing(true);//开始加载数据
        getData();//获取数据
    }

    /**
     * Current page number, shared by the refresh and load-more listeners, getData and showData2;
     * starts at 1.
     */
    private int page = 1;

    private void getData() {
        // Requests whatever page the field currently holds, so callers update page first.
        mPresenter.getGoodData2(page, "");
    }

    @Override
    public void showData(TaoBaoIndex.DataBean dataBean, String tag) {

    }

    IndexTBActivity mActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be an IndexTBActivity, otherwise this cast throws ClassCastException; the
        // header reads its data through this reference.
        mActivity = (IndexTBActivity) context;
    }

    @Override
    public void showData2(TaoBaoIndex.DataBean dataBean, String tag) {
        // e.g. a third page of 7 items, a null list or a list longer than 15 stops load-more,
        // while a page of exactly 15 leaves it on.
        List<TaoBaoIndex.DataBean.GoodsListHotBean> mGoodsListHotList = dataBean.getGoods_list_hot();
        if (mGoodsListHotList == null || mGoodsListHotList.size() != 15) {
            //不是整页15条时关闭自动加载更多功能
            adapter.stopMore();
        }
        // Page 1 means a first load or a refresh, so old rows are dropped before appending and the
        // spinner started in initData or by pull-to-refresh is stopped.
        if (page == 1) {
            adapter.clear();
            mRecyclerView.setRefreshing(false);//停止加载数据
        }
        adapter.addAll(mGoodsListHotList);
    }

    /**
     * 初始化banner
     */
    final void initBanner(final List<TaoBaoIndex.DataBean.AdsTopBean> homeData) {
        // Called only from the header's onCreateView, after mBanner has been assigned there.
        mBanner.setBannerStyle(1);
        mBanner.setImageLoader(new BannerImageLoaderTaobao());
        mBanner.setBannerAnimation(Transformer.Default);
        // The 8 dp corner radius is converted to pixels for the current screen density.
        mBanner.setImageRound(ArmsUtils.dip2px(getActivity(), 8.0F));
        mBanner.isAutoPlay(true);
        // Each slide stays 1500 ms before auto-advancing.
        mBanner.setDelayTime(1500);
        mBanner.setIndicatorGravity(6);
        // position indexes homeData, the same list given to setImages; ads with an empty or null
        // typeValue ignore clicks, others open in WebViewActivity under the "url" extra.
        mBanner.setOnBannerListener((int position) -> {
            String href = homeData.get(position).getTypeValue();
            if (TextUtils.isEmpty(href)) {
                return;
            }
            Intent intent = new Intent(getActivity(), WebViewActivity.class);
            intent.putExtra("url", href);
            startActivity(intent);
        });
        mBanner.setVisibility(View.VISIBLE);
        // Images are set and start is called only after the loader, listener and timing options
        // are configured, so the banner starts with all of them in place.
        mBanner.setImages(homeData);
        mBanner.start();
    }

    /**
     * Adapter backing the header's horizontal row of recommended goods; every row is a
     * GridListHolder.
     */
    public class GriviewAdapter extends RecyclerArrayAdapter<TaoBaoIndex.DataBean.GoodsListReBean> {
        public int mCheckedPosition = 0;
        private Activity activity;

        public GriviewAdapter(Activity activity) {
            super(activity);
            this.activity = activity;
        }

        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new GridListHolder(parent, this.activity);
        }


        public class GridListHolder extends BaseViewHolder<TaoBaoIndex.DataBean.GoodsListReBean> {

            ImageView item_img;
            private Activity activity;
            TextView shop_name;
            TextView quan_price;
            TextView quanhoujia_price;

            public GridListHolder(ViewGroup parent, Context context) {
                super(getLayoutInflater().inflate(R.layout.item_frgment_tb_head_one, null));
                // context must be an Activity; the cast throws otherwise.
                activity = (Activity) context;
                item_img = $(R.id.item_img);
                shop_name = $(R.id.shop_name);
                quan_price = $(R.id.quan_price);
                quanhoujia_price = $(R.id.quanhoujia_price);

            }


            @Override
            public void setData(TaoBaoIndex.DataBean.GoodsListReBean data) {
                // Cancels any pending load on this recycled view before starting the new one, so
                // an earlier image cannot land on a reused row.
                Glide.clear(item_img);
                // Skips the memory cache but caches on disk; the gray placeholder shows while
                // loading and again on error.
                Glide.with(getContext()).load(data.getPict_url()).dontAnimate().placeholder(R.mipmap.gray_ic).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.gray_ic).into(item_img);
                shop_name.setText(data.getTitle());
                // Coupon amount with a yuan-coupon suffix, then the after-coupon price with a ¥
                // prefix.
                quan_price.setText(data.getYouhuiquan() + "元券");
                quanhoujia_price.setText("券后价¥" + data.getQuanhoujia());

            }

        }

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Both this and launchActivity reject null input before handing off to ArmsUtils.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the view the base class returns, so mRecyclerView, mTvName and mZding are non-null
        // only from here until onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops banner auto-play as the view goes away; mBanner is null if the header was never
        // built.
        if (mBanner != null) {
            mBanner.stopAutoPlay();
        }
        // Nulls the bound views; a second unbind throws, as the binding's unbind shows.
        unbinder.unbind();
    }
}
