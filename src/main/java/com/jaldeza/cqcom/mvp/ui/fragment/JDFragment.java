/*
 * Shows a paged, sortable list of goods for one category, under a header built from the ads in the
 * JdIndex.DataBean argument. initData wires up the list, header, sort tabs, pull-to-refresh and
 * load-more. Each of these sets the shared page and type fields and then calls getData, which asks
 * the presenter for that page. Results arrive in showData2, which clears the list for page one and
 * stops load-more when a short page comes back. The first ad fills a large image, and the
 * remaining ads fill a two-column grid whose taps open a web page or post a tab-change event.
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
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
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
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.di.component.DaggerJDComponent;
import com.jaldeza.cqcom.di.module.JDModule;
import com.jaldeza.cqcom.mvp.adapter.JDIndexListAdapter;
import com.jaldeza.cqcom.mvp.contract.JDContract;
import com.jaldeza.cqcom.mvp.holder.BannerImageLoader;
import com.jaldeza.cqcom.mvp.model.entry.GoodsCategory;
import com.jaldeza.cqcom.mvp.model.entry.JdIndex;
import com.jaldeza.cqcom.mvp.model.entry.MessageWrap;
import com.jaldeza.cqcom.mvp.presenter.JDPresenter;
import com.jaldeza.cqcom.mvp.ui.activity.GoodsDetailActivity;
import com.jaldeza.cqcom.mvp.ui.activity.WebViewActivity;
import com.squareup.picasso.Picasso;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class JDFragment extends BaseFragment<JDPresenter> implements JDContract.View {


    @BindView(R.id.recyclerView)
    EasyRecyclerView mRecyclerView;
    Unbinder unbinder;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.zding)
    ImageView mZding;
    /**
     * One-based page number. Refresh and every sort tab reset it to 1, and only the load-more
     * callback increments it.
     */
    int page = 1;
    /**
     * Sort code sent to the presenter, starting at "3". The four header tabs set "3", "1", "2" and
     * "4".
     */
    String type = "3";
    /**
     * Running sum in pixels of the vertical scroll deltas, which the scroll listener uses to
     * toggle the back-to-top button.
     */
    int ScrollUnm;
    JDIndexListAdapter adapter;
    private Banner mBanner;
    private int mWidthPixels;
    /**
     * Stores the category data under the "data" key, and initData reads it back from that same
     * key. A fragment created without this factory has no arguments, so initData fails when it
     * calls getSerializable.
     */
    public static JDFragment newInstance(JdIndex.DataBean data) {
        JDFragment fragment = new JDFragment();
        Bundle args = new Bundle();
        args.putSerializable("data", data);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger graph with a module that holds this view, then injects the fragment,
        // which sets mPresenter. getData dereferences mPresenter, so this injection has to have
        // run before any load starts.
        DaggerJDComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .jDModule(new JDModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle savedInstanceState) {
        return layoutInflater.inflate(R.layout.fragment_j_d, viewGroup, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        JdIndex.DataBean data = (JdIndex.DataBean) getArguments().getSerializable("data");

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLayoutManager);
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        this.mWidthPixels = dm.widthPixels;

        int color = getResources().getColor(R.color.backound_color2);
        DividerDecoration itemDecoration = new DividerDecoration(color, 0, 0, 0);//设置分割线的颜色跟高度
        itemDecoration.setDrawLastItem(false);//最后一条是否显示分割线
        mRecyclerView.addItemDecoration(itemDecoration);

        adapter = new JDIndexListAdapter(getActivity());
        mRecyclerView.setAdapterWithProgress(adapter);
        // Load-more advances page before fetching, so showData2 sees a page above 1 and appends
        // rather than clearing.
        adapter.setMore(R.layout.view_more, () -> {
            page++;
            getData();
        });

        // Smooth-scrolls the inner RecyclerView back to its first position.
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
                // show the back-to-top button once scrolled far enough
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

        adapter.setNoMore(R.layout.view_nomore);
        adapter.setError(R.layout.view_error);
        // Opens the goods detail screen for the tapped row, passing that row's SKU id from
        // getAllData and the fixed type "2".
        adapter.setOnItemClickListener(position -> {
            Intent intent = new Intent(getActivity(), GoodsDetailActivity.class);
            intent.putExtra("type", "2");
            intent.putExtra("id", adapter.getAllData().get(position).getSkuId());
            startActivity(intent);
        });

        // onBindView does nothing, so all header content is set up inside onCreateView from the
        // argument data.
        adapter.addHeader(new RecyclerArrayAdapter.ItemView() {
            @Override
            public View onCreateView(ViewGroup parent) {
                View s = getActivity().getLayoutInflater().inflate(R.layout.fragment_jd_head, null);
                TextView zonghe = s.findViewById(R.id.zonghe);

                ImageView jd_one = s.findViewById(R.id.jd_one);
                // the first ad goes to the top image, the rest to the grid below
                JdIndex.DataBean.AdsListBean firstAd = data.getAds_list().get(0);
                Picasso.with(getActivity())
                        .load(firstAd.getImage()).into(jd_one);
                // If the first ad has an empty typeValue, a tap does nothing. Otherwise that value
                // opens as a URL in WebViewActivity.
                jd_one.setOnClickListener(v -> {
                    if (TextUtils.isEmpty(firstAd.getTypeValue())) {
                        return;
                    }
                    Intent intent = new Intent(getActivity(), WebViewActivity.class);
                    intent.putExtra("url", firstAd.getTypeValue());
                    startActivity(intent);
                });

                TextView quanhou = s.findViewById(R.id.quanhou);
                TextView xiaoliang = s.findViewById(R.id.xiaoliang);
                TextView jiangli = s.findViewById(R.id.jiangli);
                // The four sort tabs all follow one pattern: color the tapped tab with the theme
                // color and the others black, clear the list, reset page to 1, set the tab's type
                // code, then fetch. They differ only in which view is highlighted and which code
                // is set.
                zonghe.setOnClickListener(view -> {
                    zonghe.setTextColor(getResources().getColor(R.color.theme_color));
                    quanhou.setTextColor(getResources().getColor(R.color.black));
                    xiaoliang.setTextColor(getResources().getColor(R.color.black));
                    jiangli.setTextColor(getResources().getColor(R.color.black));
                    adapter.clear();
                    page = 1;
                    type = "3";
                    getData();
                });

                quanhou.setOnClickListener(view -> {
                    zonghe.setTextColor(getResources().getColor(R.color.black));
                    quanhou.setTextColor(getResources().getColor(R.color.theme_color));
                    xiaoliang.setTextColor(getResources().getColor(R.color.black));
                    jiangli.setTextColor(getResources().getColor(R.color.black));
                    adapter.clear();
                    page = 1;
                    type = "1";
                    getData();


                });
                xiaoliang.setOnClickListener(view -> {
                    zonghe.setTextColor(getResources().getColor(R.color.black));
                    quanhou.setTextColor(getResources().getColor(R.color.black));
                    xiaoliang.setTextColor(getResources().getColor(R.color.theme_color));
                    jiangli.setTextColor(getResources().getColor(R.color.black));
                    adapter.clear();
                    page = 1;
                    type = "2";
                    getData();

                });

                jiangli.setOnClickListener(view -> {
                    zonghe.setTextColor(getResources().getColor(R.color.black));
                    quanhou.setTextColor(getResources().getColor(R.color.black));
                    xiaoliang.setTextColor(getResources().getColor(R.color.black));
                    jiangli.setTextColor(getResources().getColor(R.color.theme_color));
                    adapter.clear();
                    page = 1;
                    type = "4";
                    getData();
                });


                RecyclerView head_recyclerView2 = s.findViewById(R.id.head_recyclerView2);
                // Two-column vertical staggered grid holding the ads that follow the first one.
                StaggeredGridLayoutManager layoutManager2 = new StaggeredGridLayoutManager(2,
                        StaggeredGridLayoutManager.VERTICAL);
                head_recyclerView2.setLayoutManager(layoutManager2);
                RecommendGriviewAdapter recommendGriviewAdapter = new RecommendGriviewAdapter(getActivity());
                head_recyclerView2.setAdapter(recommendGriviewAdapter);
                List<JdIndex.DataBean.AdsListBean> ads_list = new ArrayList<>(data.getAds_list());
                // This removes from a copy, not from the list held by data itself. After it the
                // grid starts at the second ad, while firstAd above still refers to the removed
                // one.
                ads_list.remove(0);
                recommendGriviewAdapter.addAll(ads_list);
                // An ad with an empty type opens its typeValue in WebViewActivity, or does nothing
                // if typeValue is also empty. An ad with a type posts its typeValue, wrapped in a
                // MessageWrap, on the default EventBus under the "change_tab_jd" tag. The local
                // data here shadows the fragment argument of the same name.
                recommendGriviewAdapter.setOnItemClickListener(position -> {
                    JdIndex.DataBean.AdsListBean data = recommendGriviewAdapter.getAllData().get(position);
                    String tPyeName = data.getType();
                    if (TextUtils.isEmpty(tPyeName)) {
                        if (TextUtils.isEmpty(data.getTypeValue())) {
                            return;
                        }
                        Intent intent = new Intent(getActivity(), WebViewActivity.class);
                        intent.putExtra("url", data.getTypeValue());
                        startActivity(intent);
                    } else {
                        //通知tab  开始选中哪一页
                        EventBus.getDefault().post(MessageWrap.getInstance(data.getTypeValue()), "change_tab_jd");
                    }
                });
                return s;
            }

            @Override
            public void onBindView(View headerView) {

            }
        });


        //初始化awipe控件SwipeRefreshLayout
        mRecyclerView.setRefreshListener(() -> {
            // Refresh resets page and clears the list but keeps the current type, so pulling to
            // refresh reloads the sort order already selected.
            page = 1;
            adapter.clear();
            getData();
        });
        // The refresh spinner is switched on for the first load, and showData2 switches it off
        // when page 1 arrives.
        mRecyclerView.setRefreshing(true);
        getData();

    }

    @Override
    public void showData2(JdIndex.DataBean retData, String datashuaxin) {
        List<JdIndex.DataBean.GoodsListBean>
                list = retData.getGoods_list();

        if (list == null || list.size() != 15) {
            adapter.stopMore();
        }
        if (page == 1) {
            adapter.clear();
            mRecyclerView.setRefreshing(false);
        }
        adapter.addAll(list);
    }

    /**
     * Adapter for the header's ad grid. Each cell is a GridListHolder that loads the ad image.
     */
    public class RecommendGriviewAdapter extends RecyclerArrayAdapter<JdIndex.DataBean.AdsListBean> {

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

        public class GridListHolder extends BaseViewHolder<JdIndex.DataBean.AdsListBean> {
            ImageView item_img;
            TextView item_tv;


            private Activity activity;

            public GridListHolder(ViewGroup parent, Context mContext) {
                // The item layout is inflated with no parent, so its root does not take layout
                // params from the grid.
                super(JDFragment.this.getLayoutInflater().inflate(R.layout.item_child_fragment_head_two, null));
                activity = (Activity)mContext;
                item_img = $(R.id.item_img);
                item_tv = $(R.id.item_tv);

            }


            @Override
            public void setData(JdIndex.DataBean.AdsListBean item) {
                // Clearing first cancels any pending load on a recycled view, so an older image
                // cannot land after this one. The memory cache is skipped, disk caching uses ALL,
                // and a gray image shows both while loading and on error.
                Glide.clear(item_img);
                Glide.with(getContext())
                        .load(item.getImage())
                        .dontAnimate()
                        .placeholder(R.mipmap.gray_ic)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(R.mipmap.gray_ic)
                        .into(item_img);
            }
        }

    }

    /**
     * Grid adapter for GoodsCategory items, using the item_child_fragment_head_one layout for its
     * cells.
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
            ImageView item_img;
            TextView item_tv;


            private Activity activity;

            public GridListHolder(ViewGroup parent, Context mContext) {
                super(JDFragment.this.getLayoutInflater().inflate(R.layout.item_child_fragment_head_one, null));
                activity = (Activity) mContext;
                item_img = $(R.id.item_img);
                item_tv = $(R.id.item_tv);

            }


            @Override
            public void setData(GoodsCategory.RetDataBean.ListBeanX.ListBean item) {
            }
        }

    }


    /**
     * Grid adapter for GoodsCategory items, using the item_frgment_pdd_head_two layout and looking
     * up only the image view.
     */
    public class GriviewAdapterCenter extends RecyclerArrayAdapter<GoodsCategory.RetDataBean.ListBeanX.ListBean> {

        public int mCheckedPosition = 0;
        private Activity activity;

        public GriviewAdapterCenter(Activity activity) {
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

            public GridListHolder(ViewGroup parent, Context mContext) {
                super(JDFragment.this.getLayoutInflater().inflate(R.layout.item_frgment_pdd_head_two, null));
                activity = (Activity) mContext;
                item_img = $(R.id.item_img);

            }


            @Override
            public void setData(GoodsCategory.RetDataBean.ListBeanX.ListBean item) {
            }
        }

    }

    /**
     * Sets mBanner to load images through BannerImageLoader, round them by 8 dp converted to
     * pixels, autoplay every 1500 ms, and use three Integer entries of 1 as its images. start() is
     * called last, after the images and options are set.
     */
    private void initBanner() {
        mBanner.setBannerStyle(1);
        mBanner.setImageLoader(new BannerImageLoader());
        mBanner.setLeftandRightPadding(0);
        mBanner.setBannerRadiusCorner(0);
        mBanner.setBannerAnimation(Transformer.Default);
        mBanner.setImageRound(ArmsUtils.dip2px(getActivity(), 8f));
        mBanner.isAutoPlay(true);
        mBanner.setDelayTime(1500);
        mBanner.setIndicatorGravity(6);
        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
            }
        });
        mBanner.setVisibility(View.VISIBLE);
        List<Integer> images = new ArrayList<>();
        images.add(1);
        images.add(1);
        images.add(1);
        mBanner.setImages(images);
        mBanner.start();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message, then shows it in a snackbar through ArmsUtils.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }


    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Rejects a null intent, then starts it through ArmsUtils instead of the fragment's own
        // startActivity.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // super.onCreateView returns the view built by initView. Binding ButterKnife to it fills
        // the @BindView fields and keeps the Unbinder for onDestroyView.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the bound views to null, so nothing that touches mRecyclerView, mTvName
        // or mZding may run after this point.
        unbinder.unbind();
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * Every load path goes through here, sending the current page and type with an empty second
     * argument. Callers must set page and type before calling.
     */
    final void getData() {
        mPresenter.getGoodData3(page, "", type);
    }
}
