/*
 * Shows a scrolling list of goods with a rich header, driven by a presenter that calls back into
 * showData and showData2. initData reads a PinDuoDuoIndex.DataBean from the fragment arguments and
 * builds the main list. Its header holds three ad images, an auto-playing banner, five fixed
 * shortcut tiles, a horizontal goods strip and four sort tabs. The fields page and type are the
 * shared query state: tabs and pull-to-refresh reset page to 1 and clear the list, load-more
 * increments it, and getData sends both to the presenter. showData2 then appends each page and
 * decides whether more pages exist.
 */
package com.jaldeza.cqcom.mvp.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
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
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.di.component.DaggerPinddComponent;
import com.jaldeza.cqcom.di.module.PinddModule;
import com.jaldeza.cqcom.mvp.adapter.PDDListIndexAdapter;
import com.jaldeza.cqcom.mvp.contract.PinddContract;
import com.jaldeza.cqcom.mvp.holder.BannerImageLoaderPinduoduo;
import com.jaldeza.cqcom.mvp.model.entry.GoodsCategory;
import com.jaldeza.cqcom.mvp.model.entry.PDDGoodData;
import com.jaldeza.cqcom.mvp.model.entry.PinDuoDuoIndex;
import com.jaldeza.cqcom.mvp.presenter.PinddPresenter;
import com.jaldeza.cqcom.mvp.ui.activity.GoodsDetailActivity;
import com.jaldeza.cqcom.mvp.ui.activity.IndexTBActivity;
import com.jaldeza.cqcom.mvp.ui.activity.WebViewActivity;
import com.jaldeza.cqcom.utils.DensityUtil;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class PinddFragment extends BaseFragment<PinddPresenter> implements PinddContract.View {
    PDDListIndexAdapter adapter;
    Banner mBanner;
    /**
     * Running total of every vertical scroll delta since the list was set up; the scroll listener
     * uses it to show the back-to-top button once it reaches 2000.
     */
    int ScrollUnm;
    /**
     * Sort key passed to getGoodData3: "0" to "3", one per header tab, starting at "0" to match
     * the tab highlighted by default.
     */
    String type ="0";
    /**
     * Assigned only inside the header's onCreateView; showData appends the horizontal strip's
     * goods to it.
     */
    GriviewAdapterCenter mMGriviewadapter;
    /**
     * One-based page number sent by getData; refresh and tab taps reset it to 1, load-more
     * increments it.
     */
    int page = 1;
    @BindView(R.id.recyclerView)
    EasyRecyclerView mRecyclerView;
    @BindView(R.id.zding)
    ImageView mZding;
    @BindView(R.id.tv_name)
    TextView mTvName;

    /**
     * No arguments are attached here, yet initData reads the "data" entry from getArguments(), so
     * callers must set a Bundle holding a PinDuoDuoIndex.DataBean under "data" before the fragment
     * starts.
     */
    public static PinddFragment newInstance() {
        PinddFragment fragment = new PinddFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Dagger builds the component from the app component and a module wrapping this view, and
        // inject fills mPresenter, which initData and getData call.
        DaggerPinddComponent
                .builder()
                .appComponent(appComponent)
                .pinddModule(new PinddModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_pindd, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The cast requires the "data" argument to be a PinDuoDuoIndex.DataBean. The header reads
        // entries 0, 1 and 2 of its ads_list and the banner takes its ads_top list.
        final PinDuoDuoIndex.DataBean serializable = (PinDuoDuoIndex.DataBean) getArguments().getSerializable("data");
        // Explicit reference to the fragment, used inside the anonymous classes and lambdas below.
        final PinddFragment fragment = PinddFragment.this;
        //创建默认的线性LayoutManager
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLayoutManager);

        int size = DensityUtil.dp2px(getActivity(), 10);
        int color = getResources().getColor(R.color.backound_color2);
        DividerDecoration divider = new DividerDecoration(color, 0, 0, 0);
        // No divider is drawn after the final item.
        divider.setDrawLastItem(false);
        mRecyclerView.addItemDecoration(divider);

        // setAdapterWithProgress shows a progress view until data arrives; the same expression
        // stores the new adapter in the field that the listeners and showData2 use.
        mRecyclerView.setAdapterWithProgress(adapter = new PDDListIndexAdapter(getActivity()));
        // Footer layouts for "no more data" (shown after stopMore) and for load errors.
        adapter.setNoMore(R.layout.view_nomore);
        adapter.setError(R.layout.view_error);
        // Opens the detail screen for the tapped goods with type "5" and the goods id taken from
        // the adapter's data at that position.
        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(getActivity(), GoodsDetailActivity.class);
                intent.putExtra("type","5");
                intent.putExtra("id", adapter.getAllData().get(position).getGoods_id());
                startActivity(intent);
            }
        });
        mZding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back-to-top button: scrolls smoothly to the first position.
                mRecyclerView.getRecyclerView().smoothScrollToPosition(0);
            }
        });
        mRecyclerView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Example: scrolling down 1200 then 900 gives 2100, so the button appears;
                // scrolling back up 300 gives 1800, and it hides again.
                ScrollUnm = ScrollUnm + dy;
                Log.i("dy", dy + "");
                Log.i("overallXScroll", ScrollUnm + "");

                if (ScrollUnm < 2000) {
                    mZding.setVisibility(View.GONE);
                } else {
                    mZding.setVisibility(View.VISIBLE);
                }

            }
        });
        //添加头部
        adapter.addHeader(new RecyclerArrayAdapter.ItemView() {
            // Builds the header once. Every widget is found in the freshly inflated view, and the
            // banner reference is stored in mBanner for initBanner.
            @Override
            public View onCreateView(ViewGroup parent) {
                View headView = fragment.getActivity().getLayoutInflater().inflate(R.layout.fragment_pdd_head, null);
                ImageView xq1 = (ImageView) headView.findViewById(R.id.pdd_one);
                ImageView xq2 = (ImageView) headView.findViewById(R.id.pdd_two);
                ImageView xq3 = (ImageView) headView.findViewById(R.id.pdd_three);
                Glide.clear(xq1);
                // Each ad image shows gray_ic as placeholder and on error, skips the memory cache
                // and caches everything on disk; Glide.clear first cancels any earlier request on
                // the same view.
                Glide.with(fragment.getContext()).load(serializable.getAds_list().get(0).getImage()).dontAnimate().placeholder(R.mipmap.gray_ic).skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.gray_ic).into(xq1);
                // Each ad image opens its entry's typeValue in WebViewActivity as "url", but only
                // when that value is non-empty; an empty value makes the tap do nothing.
                xq1.setOnClickListener(v -> {
                    if (!TextUtils.isEmpty(serializable.getAds_list().get(0).getTypeValue())) {
                        Intent intent = new Intent(fragment.getActivity(), WebViewActivity.class);
                        intent.putExtra("url", serializable.getAds_list().get(0).getTypeValue());
                        fragment.startActivity(intent);
                    }
                });
                xq2.setOnClickListener(v -> {
                    if (!TextUtils.isEmpty(serializable.getAds_list().get(1).getTypeValue())) {
                        Intent intent = new Intent(fragment.getActivity(), WebViewActivity.class);
                        intent.putExtra("url", serializable.getAds_list().get(1).getTypeValue());
                        fragment.startActivity(intent);
                    }
                });
                xq3.setOnClickListener(v -> {
                    if (!TextUtils.isEmpty(serializable.getAds_list().get(2).getTypeValue())) {
                        Intent intent = new Intent(fragment.getActivity(), WebViewActivity.class);
                        intent.putExtra("url", serializable.getAds_list().get(2).getTypeValue());
                        fragment.startActivity(intent);
                    }
                });

                Glide.clear(xq2);
                Glide.with(fragment.getContext()).load(serializable.getAds_list().get(1).getImage()).dontAnimate().placeholder(R.mipmap.gray_ic).skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.gray_ic).into(xq2);

                Glide.clear(xq3);
                Glide.with(fragment.getContext()).load(serializable.getAds_list().get(2).getImage()).dontAnimate().placeholder(R.mipmap.gray_ic).skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.gray_ic).into(xq3);
                mBanner = (Banner) headView.findViewById(R.id.banner);
                final TextView zonghe = (TextView) headView.findViewById(R.id.zonghe);
                final TextView quanhou = (TextView) headView.findViewById(R.id.quanhou);
                final TextView xiaoliang = (TextView) headView.findViewById(R.id.xiaoliang);
                final TextView jiangli = (TextView) headView.findViewById(R.id.jiangli);
                // Each sort tab resets page to 1, clears the list, sets its own type and fetches.
                // It paints itself theme_color and the other three black. Example: tapping
                // xiaoliang calls getGoodData3(1, "", "2").
                zonghe.setOnClickListener(e -> {
                    page = 1;
                    adapter.clear();
                    type = "0";
                    getData();
                    zonghe.setTextColor(getResources().getColor(R.color.theme_color));
                    quanhou.setTextColor(getResources().getColor(R.color.black));
                    xiaoliang.setTextColor(getResources().getColor(R.color.black));
                    jiangli.setTextColor(getResources().getColor(R.color.black));
                });
                quanhou.setOnClickListener(e -> {
                    zonghe.setTextColor(getResources().getColor(R.color.black));
                    quanhou.setTextColor(getResources().getColor(R.color.theme_color));
                    xiaoliang.setTextColor(getResources().getColor(R.color.black));
                    jiangli.setTextColor(getResources().getColor(R.color.black));
                    page = 1;
                    adapter.clear();
                    type = "1";
                    getData();
                });
                xiaoliang.setOnClickListener(e -> {
                    zonghe.setTextColor(getResources().getColor(R.color.black));
                    quanhou.setTextColor(getResources().getColor(R.color.black));
                    xiaoliang.setTextColor(getResources().getColor(R.color.theme_color));
                    jiangli.setTextColor(getResources().getColor(R.color.black));
                    page = 1;
                    adapter.clear();
                    type = "2";
                    getData();
                });
                jiangli.setOnClickListener(e -> {
                    zonghe.setTextColor(getResources().getColor(R.color.black));
                    quanhou.setTextColor(getResources().getColor(R.color.black));
                    xiaoliang.setTextColor(getResources().getColor(R.color.black));
                    jiangli.setTextColor(getResources().getColor(R.color.theme_color));
                    page = 1;
                    adapter.clear();
                    type = "3";
                    getData();
                });
                RecyclerView head_recyclerView = (RecyclerView) headView.findViewById(R.id.head_recyclerView);
                // Five columns, so the five shortcut tiles built below fill exactly one row.
                GridLayoutManager managerHead = new GridLayoutManager(fragment.getActivity(), 5);
                head_recyclerView.setLayoutManager(managerHead);
                GriviewAdapter mMrviewDledadapter = new GriviewAdapter(fragment.getActivity());
                head_recyclerView.setAdapter(mMrviewDledadapter);
                mMrviewDledadapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // Only the first shortcut opens a screen (IndexTBActivity); taps on the
                        // other four are ignored.
                        if (position == 0) {
                            Intent intent = new Intent(fragment.getActivity(), IndexTBActivity.class);
                            fragment.startActivity(intent);
                        }
                    }
                });
                List<GoodsCategory.RetDataBean.ListBeanX.ListBean> mMdata = new ArrayList<>();
                // Builds the five shortcut entries locally, each with a fixed name and a mipmap
                // resource id as its icon, which GriviewAdapter later loads through Glide.
                for (int k = 0; k < 5; k++) {
                    GoodsCategory.RetDataBean.ListBeanX.ListBean mListBean = new GoodsCategory.RetDataBean.ListBeanX.ListBean();
                    if (k == 0) {
                        mListBean.setName("今日榜单");
                        mListBean.setIcon(R.mipmap.jinribangdan);
                    } else if (k == 1) {
                        mListBean.setName("特价包邮");
                        mListBean.setIcon(R.mipmap.tejiabaoyou);
                    } else if (k == 2) {
                        mListBean.setName("逛店铺");
                        mListBean.setIcon(R.mipmap.guangdianpu);
                    } else if (k == 3) {
                        mListBean.setName("主题专场");
                        mListBean.setIcon(R.mipmap.zhutizhuanchang);
                    } else if (k == 4) {
                        mListBean.setName("红包多多");
                        mListBean.setIcon(R.mipmap.hongbaoduoduo);
                    }
                    mMdata.add(mListBean);
                }
                mMrviewDledadapter.addAll(mMdata);
                RecyclerView head_recyclerView3 = (RecyclerView) headView.findViewById(R.id.head_recyclerView3);
                //创建默认的线性LayoutManager
                LinearLayoutManager mLayoutManager = new LinearLayoutManager(fragment.getActivity());
                // Horizontal orientation makes the strip scroll sideways inside the vertical list.
                mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                head_recyclerView3.setLayoutManager(mLayoutManager);
                mMGriviewadapter = new GriviewAdapterCenter(fragment.getActivity());
                head_recyclerView3.setAdapter(mMGriviewadapter);
                mMGriviewadapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        Intent intent = new Intent(fragment.getActivity(), GoodsDetailActivity.class);
                        intent.putExtra("type","5");
                        // Uses the same detail extras as the main list, but reads the goods id
                        // from the strip's own adapter.
                        intent.putExtra("id", mMGriviewadapter.getAllData().get(position).getGoods_id());
                        fragment.startActivity(intent);
                    }
                });
                // Must run after mBanner has been found above, since initBanner configures that
                // view.
                initBanner(serializable.getAds_top());
                return headView;
            }
            // Left empty: all header content is set once in onCreateView and never rebound.
            @Override
            public void onBindView(View headerView) {
            }
        });
        // Load-more: advances page and fetches with the current type. Example: page 1 becomes 2,
        // so getGoodData3(2, "", type) is called.
        adapter.setMore(R.layout.view_more, () -> {
            fragment.page++;
            fragment.getData();
        });

        // Pull-to-refresh keeps the current sort type but starts again from page 1 on an empty
        // list.
        mRecyclerView.setRefreshListener(() -> {
            fragment.page = 1;
            fragment.adapter.clear();
            fragment.getData();
        });

        // Starts loading: one request with page 1 and an empty second argument, then the spinner,
        // which showData2 turns off when page 1 arrives, then the main list's first page.
        mPresenter.getGoodData(1, "");
        mRecyclerView.setRefreshing(true);
        getData();

    }

    /**
     * Configures mBanner and calls start() last, after the images are set. The click listener
     * captures list, so a tap at position opens that entry's typeValue when it is non-empty.
     */
    final void initBanner(final List<PinDuoDuoIndex.DataBean.AdsTopBean> list) {
        //设置banner样式
        mBanner.setBannerStyle(1);
        //设置图片加载器
        mBanner.setImageLoader(new BannerImageLoaderPinduoduo());
        mBanner.setLeftandRightPadding(0);
        mBanner.setBannerRadiusCorner(0);
        //设置banner动画效果
        mBanner.setBannerAnimation(Transformer.Default);
        // Rounds the banner images' corners by 8 dp converted to pixels.
        mBanner.setImageRound(ArmsUtils.dip2px(getActivity(), 8));
        //设置自动轮播
        mBanner.isAutoPlay(true);
        //设置轮播时间
        mBanner.setDelayTime(1500);
        //设置指示器位置
        mBanner.setIndicatorGravity(6);
        //设置点击事件
        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                if (!TextUtils.isEmpty(list.get(position).getTypeValue())) {
                    Intent intent = new Intent(getActivity(), WebViewActivity.class);
                    intent.putExtra("url", list.get(position).getTypeValue());
                    startActivity(intent);
                }

            }
        });
        //设置图片网址或地址的集合
        mBanner.setVisibility(View.VISIBLE);
        mBanner.setImages(list);
        //banner设置方法全部调用完毕时最后调用
        mBanner.start();


    }

    /**
     * Single place that sends the shared page and type to the presenter, with an empty second
     * argument; load-more, refresh, the tabs and initData all use it.
     */
    final void getData() {
        mPresenter.getGoodData3(page, "", type);
    }

    /**
     * Adapter for the horizontal goods strip in the header; its holders show a thumbnail, coupon
     * text, name, two prices and a progress bar.
     */
    public class GriviewAdapterCenter extends RecyclerArrayAdapter<PDDGoodData.DataBean> {
        public int mCheckedPosition = 0;
        private Activity activity;


        public GriviewAdapterCenter(Activity a) {
            super(a);
            activity=a;
        }

        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            // Every view type gets the same holder, built with the activity stored by the
            // constructor.
            return new GridListHolder(parent,activity);
        }

        public class GridListHolder extends BaseViewHolder<PDDGoodData.DataBean> {
            ImageView item_img;
            TextView qtv, shop_name, price_one, price_two;
            ProgressBar progress_bar_h;
            private Activity activity;
            public GridListHolder(ViewGroup parent, Context context) {
                // Inflates with the fragment's layout inflater and a null parent.
                super(getLayoutInflater().inflate(R.layout.item_frgment_pdd_head_two, null));
                activity=(Activity)context;
                item_img=(ImageView)$(R.id.item_img);
                qtv=(TextView)$(R.id.qtv);
                shop_name=(TextView)$(R.id.shop_name);
                price_one=(TextView)$(R.id.price_one);
                price_two=(TextView)$(R.id.price_two);
                progress_bar_h=(ProgressBar)$(R.id.progress_bar_h);
            }

            @Override
            public void setData(PDDGoodData.DataBean data) {
                Glide.clear(item_img);
                Glide.with(getContext()).load(data.getGoods_thumbnail_url()).dontAnimate()
                        .placeholder(R.mipmap.gray_ic).skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.gray_ic)
                        .into(item_img);
                // Joins coupon discount and sales tip around fixed text; for example, 5 and 120
                // give "5元券 | 120人已领".
                qtv.setText(data.getCoupon_discount() + "元券 | " + data.getSales_tip() + "人已领");
                shop_name.setText(data.getGoods_name());
                price_one.setText("¥" + data.getMin_group_price());
                price_two.setText("¥" + data.getMin_normal_price());
                // Keeps only the integer part of the percentage for the progress bar: "87.5" sets
                // 87, while "60" has no dot and sets 60.
                if (data.getPercentage().contains(".")) {
                    String num = data.getPercentage().substring(0, data.getPercentage().indexOf("."));
                    progress_bar_h.setProgress(Integer.valueOf(num));
                } else {
                    progress_bar_h.setProgress(Integer.valueOf(data.getPercentage()));
                }

            }
        }
    }

    /**
     * Adapter for the five fixed shortcut tiles in the header grid.
     */
    public class GriviewAdapter extends RecyclerArrayAdapter<GoodsCategory.RetDataBean.ListBeanX.ListBean> {
        public int mCheckedPosition = 0;
        private Activity activity;
        public GriviewAdapter(Activity a) {
            super(a);
            this.activity=a;
        }

        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new GridListHolder(parent,activity);
        }

        public class GridListHolder extends BaseViewHolder<GoodsCategory.RetDataBean.ListBeanX.ListBean> {

            ImageView item_img;
            TextView item_tv;
            private Activity activity;
            public GridListHolder(ViewGroup parent, Context context) {
                super(getLayoutInflater().inflate(R.layout.item_child_fragment_head_one, null));
                activity=(Activity)context;
                item_img=(ImageView)$(R.id.item_img);
                item_tv=(TextView)$(R.id.item_tv);
            }

            @Override
            public void setData(GoodsCategory.RetDataBean.ListBeanX.ListBean data) {
                Glide.clear(item_img);
                // The icon is the mipmap resource id set when the tiles were built; ic_launcher is
                // the placeholder and error image.
                Glide.with(getContext()).load(data.getIcon()).dontAnimate().placeholder(R.mipmap.ic_launcher).skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.ic_launcher).into(item_img);
                item_tv.setText(data.getName());
            }
        }

        public class RecommendGriviewAdapter extends RecyclerArrayAdapter<GoodsCategory.RetDataBean.ListBeanX.ListBean> {
            public int mCheckedPosition = 0;
            private Activity activity;
            public RecommendGriviewAdapter(Activity a) {
                super(a);
                this.activity=a;
            }

            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new GridListHolder(parent,activity);
            }

            public class GridListHolder extends BaseViewHolder<GoodsCategory.RetDataBean.ListBeanX.ListBean> {

                ImageView item_img;
                TextView item_tv;
                private Activity activity;
                public GridListHolder(ViewGroup parent, Context context) {
                    super(getLayoutInflater().inflate(R.layout.item_child_fragment_head_two, null));
                    activity=(Activity)context;
                    item_img=(ImageView)$(R.id.item_img);
                    item_tv=(TextView)$(R.id.item_tv);
                }

                @Override
                public void setData(GoodsCategory.RetDataBean.ListBeanX.ListBean data) {
                }
            }
        }


    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message, then shows it in a snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Rejects a null intent before handing it to ArmsUtils to start.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {

    }

    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class creates the view; ButterKnife then fills mRecyclerView, mZding and
        // mTvName from it and keeps the Unbinder for onDestroyView.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings once the view is gone.
        unbinder.unbind();
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showData(List<PDDGoodData.DataBean> list, String more) {
        // Appends to the strip without clearing, so each call adds to what is already shown.
        mMGriviewadapter.addAll(list);

    }

    @Override
    public void showData2(PinDuoDuoIndex.DataBean list, String more) {
        // Handles one page of the main list: it may stop paging, resets the list on page 1, then
        // appends the goods.
        final List<PinDuoDuoIndex.DataBean.GoodsListBean> gooddata = list.getGoods_list();
        // A full page holds 15 goods, so any other size or a null list ends paging. For example,
        // 15 items keep load-more active, while 12 show the "no more" footer.
        if (gooddata == null||gooddata.size()!=15) {
            adapter.stopMore();
        }
        // On the first page it clears any old rows and stops the refresh spinner that initData and
        // pull-to-refresh started.
        if(page==1){
            adapter.clear();
            mRecyclerView.setRefreshing(false);
        }
        adapter.addAll(gooddata);
    }
}
