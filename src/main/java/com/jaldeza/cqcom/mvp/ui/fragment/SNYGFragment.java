/*
 * Shows a paged, two-column goods list under a header that holds a banner and a ten-entry category
 * grid, and loads pages through the injected presenter. initData sets up the list adapter and its
 * load-more, no-more and error views, pull-to-refresh, a back-to-top button and item taps, then
 * starts the first request. The presenter answers through showData, which appends items and ends
 * paging when a page comes back short. The field page is shared by three places: load-more raises
 * it, refresh resets it to 1, and showData clears the list when it is 1.
 */
package com.jaldeza.cqcom.mvp.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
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
import com.jaldeza.cqcom.di.component.DaggerSNYGComponent;
import com.jaldeza.cqcom.di.module.SNYGModule;
import com.jaldeza.cqcom.mvp.adapter.IndexSNYGAdapterFrag;
import com.jaldeza.cqcom.mvp.contract.SNYGContract;
import com.jaldeza.cqcom.mvp.holder.BannerImageLoaderSn;
import com.jaldeza.cqcom.mvp.model.entry.GoodsCategory;
import com.jaldeza.cqcom.mvp.model.entry.SnIndex;
import com.jaldeza.cqcom.mvp.presenter.SNYGPresenter;
import com.jaldeza.cqcom.mvp.ui.activity.GoodsDetailActivity;
import com.jaldeza.cqcom.mvp.ui.activity.WebViewActivity;
import com.jaldeza.cqcom.utils.DensityUtil;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class SNYGFragment extends BaseFragment<SNYGPresenter> implements SNYGContract.View {

    Unbinder unbinder;
    @BindView(R.id.recyclerView)
    EasyRecyclerView mRecyclerView;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.zding)
    ImageView mZding;
    private IndexSNYGAdapterFrag adapter;
    /**
     * Found inside the header view when the header is created, then set up by initBanner.
     */
    private Banner mBanner;
    /**
     * 1-based number of the next page to request. Load-more raises it before asking, and refresh
     * sets it back to 1.
     */
    private int page = 1;

    /**
     * Running sum of vertical scroll in pixels, built up in onScrolled, that decides whether the
     * back-to-top button shows.
     */
    int ScrollUnm;

    public static SNYGFragment newInstance() {

        SNYGFragment fragment = new SNYGFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and a module holding this view, then
        // injects, which sets mPresenter. getData calls mPresenter, so no request can be made
        // before this runs.
        DaggerSNYGComponent
                .builder()
                .appComponent(appComponent)
                .sNYGModule(new SNYGModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showData(SnIndex.DataBean datas, String message) {
        List<SnIndex.DataBean.GoodsListBean> datas1 = datas.getGoods_list();
        // A full page holds 15 goods, and any other size (or null) is taken as the end, which
        // stops load-more paging. For example, with 30 goods in all, pages 1 and 2 return 15 each
        // and paging goes on, then page 3 returns 0 and paging stops.
        if (datas1 == null || datas1.size() != 15) {
            adapter.stopMore();
        }
        // On the first page, old items are dropped and the refresh spinner started by initData or
        // by pull-to-refresh is turned off.
        if (page == 1) {
            adapter.clear();
            mRecyclerView.setRefreshing(false);
        }
        adapter.addAll(datas1);
    }

    private void getData() {
        // Asks for the current page. The result comes back through showData.
        mPresenter.getGoodData(page, "");
    }


    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_s_n_y_g, container, false); //inflating layout, nothing special
    }

    /**
     * 视图已经初始化完成
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // getArguments() must be non-null and hold a SnIndex.DataBean under "data". Its top ads
        // fill the banner once the header view is created.
        SnIndex.DataBean bean = (SnIndex.DataBean) getArguments().getSerializable("data");


        // Two spans in vertical orientation, passed to the project's own layout manager.
        MyLinearLayouT layoutManager = new MyLinearLayouT(2, StaggeredGridLayoutManager.VERTICAL, getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
        // A 5 dp gap between items, turned into pixels for the current screen density.
        StaggeredDividerItemDecorationT dividerItemDecoration = new StaggeredDividerItemDecorationT(getActivity(),
                DensityUtil.dp2px(getActivity(), 5));



        mRecyclerView.addItemDecoration(dividerItemDecoration);
        // Assigns the field while installing the adapter. showData, the listeners below and the
        // item taps all go through this field.
        mRecyclerView.setAdapterWithProgress(adapter = new IndexSNYGAdapterFrag(getActivity()));
        adapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                // Runs when the load-more footer comes into view. page is raised before getData,
                // so the request asks for the next page (1 becomes 2).
                page++;
                getData();
            }
        });

        adapter.setNoMore(R.layout.view_nomore);
        adapter.setError(R.layout.view_error);

        mZding.setOnClickListener((view) -> {
            // Adapter position 0 is the header, so this scrolls back to the banner.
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
                // dy is positive when scrolling down and negative when scrolling up, so the sum
                // tracks the distance from the top. After 2100 px down the button shows; scrolling
                // 200 px back up (1900) hides it again.
                ScrollUnm = ScrollUnm + dy;

                if (ScrollUnm < 2000) {
                    mZding.setVisibility(View.GONE);
                } else {
                    mZding.setVisibility(View.VISIBLE);
                }
            }
        });

        // One header goes above the goods list: the banner plus a five-column grid of fixed
        // categories.
        adapter.addHeader(new RecyclerArrayAdapter.ItemView() {

            @Override
            public View onCreateView(ViewGroup parent) {
                // Inflated without a parent. The banner reference is kept in mBanner so that
                // initBanner below can set it up.
                View view = getActivity().getLayoutInflater().inflate(R.layout.fragment_snyg_head, null);
                mBanner = (Banner) view.findViewById(R.id.banner);
                RecyclerView mRecyclerView = (RecyclerView) view.findViewById(R.id.head_recyclerView);

            /*
                GridView
             */
                mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 5));
                GriviewAdapter child_leftAdapter = new GriviewAdapter(getActivity());
                mRecyclerView.setAdapter(child_leftAdapter);


                // Taps on a category entry do nothing.
                child_leftAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                    }
                });


                // 商品的分类
                List<GoodsCategory.RetDataBean.ListBeanX.ListBean> mList = new ArrayList<>();
                // Builds ten fixed entries, each with a label and a local image resource id as its
                // icon. At five columns they fill two rows.
                for (int i = 0; i < 10; i++) {
                    GoodsCategory.RetDataBean.ListBeanX.ListBean bean = new GoodsCategory.RetDataBean.ListBeanX.ListBean();
                    if (i == 0) {
                        bean.setName("母婴玩具");
                        bean.setIcon(R.mipmap.sn_one);
                    } else if (i == 1) {
                        bean.setName("苏宁极物");
                        bean.setIcon(R.mipmap.sntwo);
                    } else if (i == 2) {
                        bean.setName("苏宁特卖");
                        bean.setIcon(R.mipmap.snthree);
                    } else if (i == 3) {
                        bean.setName("生活家电");
                        bean.setIcon(R.mipmap.sn_four);
                    } else if (i == 4) {
                        bean.setName("品质生鲜");
                        bean.setIcon(R.mipmap.sn_five);
                    } else if (i == 5) {
                        bean.setName("苏宁超市");
                        bean.setIcon(R.mipmap.snsix);
                    } else if (i == 6) {
                        bean.setName("苏宁国际");
                        bean.setIcon(R.mipmap.sn_seven);
                    } else if (i == 7) {
                        bean.setName("苏宁拼购");
                        bean.setIcon(R.mipmap.sn_eight);
                    } else if (i == 8) {
                        bean.setName("限时抢购");
                        bean.setIcon(R.mipmap.sn_nine);
                    } else if (i == 9) {
                        bean.setName("全部频道");
                        bean.setIcon(R.mipmap.sn_eight);
                    }
                    mList.add(bean);
                }
                child_leftAdapter.addAll(mList);

                // bean here is the SnIndex.DataBean read from the arguments, not the loop
                // variable, whose scope ended with the loop.
                initBanner(bean.getAds_top());
                return view;
            }

            @Override
            public void onBindView(View headerView) {

            }
        });

        // Pull-to-refresh empties the list, restarts at page 1 and requests it. showData then
        // stops the spinner.
        mRecyclerView.setRefreshListener(() -> {
            adapter.clear();
            page = 1;
            getData();
        });
        // position is used as an index into the adapter's data list. The tapped item's supplier
        // code and commodity code go to the detail screen with type "3".
        adapter.setOnItemClickListener((position) -> {


            Intent intent = new Intent(getActivity(), GoodsDetailActivity.class);
            intent.putExtra("type", "3");
            intent.putExtra("supplierCode", adapter.getAllData().get(position).getSupplierCode());
            intent.putExtra("id", adapter.getAllData().get(position).getCommodityCode());
            startActivity(intent);

        });
        // Shows the spinner for the first load. showData turns it off when page 1 arrives.
        mRecyclerView.setRefreshing(true);
        getData();
    }


    /**
     * 轮播图
     */
    private void initBanner(List<SnIndex.DataBean.AdsTopBean> list) {
        //设置样式，里面有很多种样式可以自己都看看效果
        mBanner.setBannerStyle(1);
        // Applies all display settings to the header's banner first, then hands it the ad list and
        // starts it. The same list is captured by the click listener below.
        mBanner.setImageLoader(new BannerImageLoaderSn());
        mBanner.setBannerRadiusCorner(0);
        mBanner.setLeftandRightPadding(0);
        mBanner.setBannerAnimation(Transformer.Default);//设置轮播效果
        mBanner.setImageRound(ArmsUtils.dip2px(getActivity(), 8));//设置圆角
        mBanner.isAutoPlay(true);
        // With auto-play on, each slide stays for 1500 ms.
        mBanner.setDelayTime(1500);
        mBanner.setIndicatorGravity(6);
        mBanner.setOnBannerListener(new OnBannerListener() {

            @Override
            public void OnBannerClick(int position) {
                // position indexes the same list given to setImages, and the ad's typeValue is
                // opened as the web page address.
                String url = list.get(position).getTypeValue();

                // A null or empty typeValue opens nothing.
                if (TextUtils.isEmpty(url)) {
                    return;
                }

                Intent intent = new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra("url", url);
                startActivity(intent);
            }
        });
        mBanner.setVisibility(View.VISIBLE);
        mBanner.setImages(list);
        mBanner.start();
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent throws here before anything is started.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife fills the @BindView fields from the view the base class returns. The
        // Unbinder is kept for onDestroyView.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields. A second unbind on the same binding throws
        // IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public void setData(@Nullable Object data) {

    }


    /**
     * Grid adapter whose holders inflate item_child_fragment_head_two. setData is empty, so the
     * item views keep their layout defaults.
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
            return new GridListHolder(parent,activity);
        }

        public class GridListHolder extends BaseViewHolder<GoodsCategory.RetDataBean.ListBeanX.ListBean> {
            ImageView item_img;
            TextView item_tv;
            private Activity activity;
            public GridListHolder(ViewGroup parent, Context context) {
                super(getLayoutInflater().inflate(R.layout.item_child_fragment_head_two, null));
                // The context is cast to Activity; OnCreateViewHolder passes the adapter's
                // Activity.
                this.activity = (Activity) context;
                item_img = $(R.id.item_img);
                item_tv = $(R.id.item_tv);
            }

            @Override
            public void setData(GoodsCategory.RetDataBean.ListBeanX.ListBean data) {

            }
        }
    }


    /**
     * Adapter for the header's category grid. Each holder shows the entry's icon and name.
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

            public GridListHolder(ViewGroup parent, Context context) {
                super(getLayoutInflater().inflate(R.layout.item_child_fragment_head_one, null));
                // The context is cast to Activity; OnCreateViewHolder passes the adapter's
                // Activity.
                this.activity = (Activity) context;
                item_img = $(R.id.item_img);
                item_tv = $(R.id.item_tv);
            }

            @Override
            public void setData(GoodsCategory.RetDataBean.ListBeanX.ListBean data) {
                // Cancels any earlier load on this recycled ImageView, so an old request cannot
                // land in it after rebinding.
                Glide.clear(item_img);
                // getIcon holds the mipmap resource id set in the header loop, and Glide loads it
                // as the image model.
                Glide.with(getContext())                             //配置上下文
                        .load(data.getIcon())      //设置图片
                        .dontAnimate()
                        .placeholder(R.mipmap.gray_ic)              //设置占位图
                        .skipMemoryCache(true)                       //禁用内存缓存
                        .diskCacheStrategy(DiskCacheStrategy.ALL)    //缓存全尺寸
                        .error(R.mipmap.gray_ic)                 //设置错误图片
                        .into(item_img);

                item_tv.setText(data.getName());
            }
        }
    }

}
