/*
 * Shows a scrolling goods list under a header that holds a banner, three sort controls and two
 * grids of recommended goods. The header and the first page are filled from the data bean of the
 * hosting XianShangActivity. Later pages are requested through mPresenter.getGoodData2(page,
 * sort), and the results come back through showData2, which either appends them or stops
 * load-more. The fields page and sort are shared state: each sort click and each pull-to-refresh
 * resets page to 1, load-more reuses the current values, and showData2 advances page after each
 * non-empty result. onAttach must run before initData, because both the header and the first page
 * read mActivity.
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
import com.jaldeza.cqcom.di.component.DaggerXianShangDianComponent;
import com.jaldeza.cqcom.di.module.XianShangDianModule;
import com.jaldeza.cqcom.mvp.adapter.XianShangDianAdapter;
import com.jaldeza.cqcom.mvp.contract.XianShangDianContract;
import com.jaldeza.cqcom.mvp.holder.BannerImageLoaderXianShangDian;
import com.jaldeza.cqcom.mvp.model.entry.TaoBaoIndex;
import com.jaldeza.cqcom.mvp.model.entry.XianShangdian;
import com.jaldeza.cqcom.mvp.presenter.XianShangDianPresenter;
import com.jaldeza.cqcom.mvp.ui.activity.GoodsDetailThreeActivityActivity;
import com.jaldeza.cqcom.mvp.ui.activity.WebViewActivity;
import com.jaldeza.cqcom.mvp.ui.activity.XianShangActivity;
import com.jaldeza.cqcom.utils.DensityUtil;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.zhaoxing.view.sharpview.SharpLinearLayout;
import com.zhaoxing.view.sharpview.SharpTextView;

import java.util.List;

public class XianShangDianFragment extends BaseFragment<XianShangDianPresenter> implements XianShangDianContract.View {
    @BindView(R.id.recyclerView)
    EasyRecyclerView mRecyclerView;
    Unbinder unbinder;
    @BindView(R.id.zding)
    ImageView mZding;
    private XianShangDianAdapter adapter;
    /**
     * Assigned only when the header view is created, so initBanner can only run after that point.
     */
    Banner mBanner;
    /**
     * Set in onAttach by casting the context, so attaching to any other activity type throws
     * ClassCastException.
     */
    XianShangActivity mActivity;
    @BindView(R.id.tv_name)
    TextView mTvName;
    /**
     * Next page to request. initData sets it to 2 after adding the activity's first goods list, so
     * the first load-more asks for page 2.
     */
    int page = 1;
    /**
     * Empty until a sort control is clicked; load-more and refresh pass it to getGoodData2
     * unchanged.
     */
    String sort = "";


    public static XianShangDianFragment newInstance() {
        XianShangDianFragment fragment = new XianShangDianFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide component and a module holding this view, then
        // injects mPresenter.
        DaggerXianShangDianComponent
                .builder()
                .appComponent(appComponent)
                .xianShangDianModule(new XianShangDianModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (XianShangActivity) context;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_xian_shang_dian, container, false);
    }

    private GriviewAdapter mGriviewAdapter;
    /**
     * Running sum of vertical scroll deltas since initData; it decides when mZding is shown.
     */
    int ScrollUnm;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        MyLinearLayouT gridLayoutManager2 = new MyLinearLayouT(2, LinearLayoutManager.VERTICAL, getActivity());
        mRecyclerView.setLayoutManager(gridLayoutManager2);
        StaggeredDividerItemDecorationT one = new StaggeredDividerItemDecorationT(getActivity(), DensityUtil.dp2px(getActivity(), 5));
        mRecyclerView.addItemDecoration(one);

        adapter = new XianShangDianAdapter(getActivity());

        // The progress view stays visible until it is hidden explicitly at the end of the header's
        // onCreateView.
        mRecyclerView.setAdapterWithProgress(adapter);
        adapter.setNoMore(R.layout.view_nomore);
        adapter.setError(R.layout.view_error);
        // Opens the detail screen with type "1" and the goods id of the clicked item in
        // adapter.getAllData().
        adapter.setOnItemClickListener(i -> {
            Intent intent = new Intent(getActivity(), GoodsDetailThreeActivityActivity.class);
            intent.putExtra("type", "1");
            intent.putExtra("id", adapter.getAllData().get(i).getGoods_id());
            startActivity(intent);
        });

        mZding.setOnClickListener(view -> {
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
                // tracks the distance from the top. For example, three scrolls of 800 reach 2400
                // and show mZding, and then scrolling up by 500 drops it to 1900 and hides it
                // again.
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


        // The header is built lazily inside onCreateView, so the banner, the sort controls and the
        // recommendation grids exist only once the list first lays out its header.
        adapter.addHeader(new RecyclerArrayAdapter.ItemView() {
            @Override
            public View onCreateView(ViewGroup parent) {
                View headView = getActivity().getLayoutInflater().inflate(R.layout.fragment_xianshangdian_head, null);

                mBanner = headView.findViewById(R.id.banner);

                SharpTextView zonghe = headView.findViewById(R.id.zonghe);
                SharpTextView tv_xiaoliang = headView.findViewById(R.id.xiaoliang);
                SharpLinearLayout pricell = headView.findViewById(R.id.pricell);
                SharpTextView jiage = headView.findViewById(R.id.jiage);

                ImageView jiage_price_s = headView.findViewById(R.id.jiage_price_s);
                ImageView jiage_price_x = headView.findViewById(R.id.jiage_price_x);
                // Highlights zonghe, resets the other two controls, shows both jiage_price images,
                // then reloads from page 1 with sort "1".
                zonghe.setOnClickListener(view -> {
                    zonghe.getRenderProxy().setBackgroundColor(getResources().getColor(R.color.color_rb_select));
                    zonghe.setTextColor(getResources().getColor(R.color.white));

                    tv_xiaoliang.getRenderProxy().setBackgroundColor(getResources().getColor(R.color.yzmcolor));
                    tv_xiaoliang.setTextColor(getResources().getColor(R.color.black));
                    pricell.getRenderProxy().setBackgroundColor(getResources().getColor(R.color.yzmcolor));
                    jiage.setTextColor(getResources().getColor(R.color.black));
                    jiage_price_s.setVisibility(View.VISIBLE);
                    jiage_price_x.setVisibility(View.VISIBLE);
                    sort = "1";
                    page = 1;
                    // With page at 1, showData2 clears the adapter before adding the new result.
                    mPresenter.getGoodData2(page, sort);
                });
                // Same pattern as zonghe, but this highlights tv_xiaoliang and uses sort "2".
                tv_xiaoliang.setOnClickListener(view -> {
                    tv_xiaoliang.getRenderProxy().setBackgroundColor(getResources().getColor(R.color.color_rb_select));
                    tv_xiaoliang.setTextColor(getResources().getColor(R.color.white));
                    zonghe.getRenderProxy().setBackgroundColor(getResources().getColor(R.color.yzmcolor));
                    zonghe.setTextColor(getResources().getColor(R.color.black));
                    pricell.getRenderProxy().setBackgroundColor(getResources().getColor(R.color.yzmcolor));
                    jiage.setTextColor(getResources().getColor(R.color.black));
                    jiage_price_s.setVisibility(View.VISIBLE);
                    jiage_price_x.setVisibility(View.VISIBLE);
                    sort = "2";
                    page = 1;
                    mPresenter.getGoodData2(page, sort);
                });
                pricell.setOnClickListener(view -> {
                    tv_xiaoliang.getRenderProxy().setBackgroundColor(getResources().getColor(R.color.yzmcolor));
                    tv_xiaoliang.setTextColor(getResources().getColor(R.color.black));
                    zonghe.getRenderProxy().setBackgroundColor(getResources().getColor(R.color.yzmcolor));
                    zonghe.setTextColor(getResources().getColor(R.color.black));
                    pricell.getRenderProxy().setBackgroundColor(getResources().getColor(R.color.color_rb_select));
                    jiage.setTextColor(getResources().getColor(R.color.white));
                    // Repeated price clicks alternate sort between "3" and "4" and show only the
                    // matching image. From any other value (empty, "1" or "2") the first click
                    // picks "3". For example, "2" goes to "3", then "4", then back to "3".
                    if ("3".equals(sort)) {
                        sort = "4";
                        jiage_price_s.setVisibility(View.GONE);
                        jiage_price_x.setVisibility(View.VISIBLE);
                    } else if ("4".equals(sort)) {
                        sort = "3";
                        jiage_price_s.setVisibility(View.VISIBLE);
                        jiage_price_x.setVisibility(View.GONE);
                    } else {
                        sort = "3";
                        jiage_price_s.setVisibility(View.VISIBLE);
                        jiage_price_x.setVisibility(View.GONE);

                    }
                    page = 1;
                    mPresenter.getGoodData2(page, sort);
                });


                // The first grid lays items out in 4 spans and the second in 2; both show the same
                // recommend list with the same click behavior.
                RecyclerView head_recyclerView = headView.findViewById(R.id.head_recyclerView);
                RecyclerView head_recyclerView3 = headView.findViewById(R.id.head_recyclerView3);
                StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(4,
                        StaggeredGridLayoutManager.VERTICAL);
                StaggeredGridLayoutManager staggeredGridLayoutManager3 = new StaggeredGridLayoutManager(2,
                        StaggeredGridLayoutManager.VERTICAL);
                head_recyclerView.setLayoutManager(staggeredGridLayoutManager);
                head_recyclerView3.setLayoutManager(staggeredGridLayoutManager3);


                RecommendGriviewAdapter recommendGriviewAdapter = new RecommendGriviewAdapter(getActivity());
                recommendGriviewAdapter.setOnItemClickListener(i -> {
                    Intent intent = new Intent(getActivity(), GoodsDetailThreeActivityActivity.class);
                    intent.putExtra("type", "1");
                    intent.putExtra("id", recommendGriviewAdapter.getAllData().get(i).getGoods_id());
                    startActivity(intent);
                });

                head_recyclerView.setAdapter(recommendGriviewAdapter);

                // This reads the data already loaded by the activity, not the presenter, so the
                // header reflects whatever the activity held when the header was created.
                List<XianShangdian.DataBean.GoodsRecommendListBean> goods_recommend_list = mActivity.getDataBean().getGoods_recommend_list();

                recommendGriviewAdapter.addAll(goods_recommend_list);


                RecommendGriviewAdapter recommendGriviewAdapter3 = new RecommendGriviewAdapter(getActivity());
                head_recyclerView3.setAdapter(recommendGriviewAdapter3);
                recommendGriviewAdapter3.addAll(goods_recommend_list);


                recommendGriviewAdapter3.setOnItemClickListener(i -> {
                    Intent intent = new Intent(getActivity(), GoodsDetailThreeActivityActivity.class);
                    intent.putExtra("type", "1");
                    intent.putExtra("id", recommendGriviewAdapter3.getAllData().get(i).getGoods_id());
                    startActivity(intent);
                });


                // Called here because mBanner has only just been assigned from headView.
                initBanner(mActivity.getDataBean().getBanner());

                mRecyclerView.getProgressView().setVisibility(View.GONE);
                return headView;
            }

            @Override
            public void onBindView(View headerView) {

            }
        });
        // The load-more callback requests the current page with the current sort; showData2
        // advances page afterwards.
        adapter.setMore(R.layout.view_more, () -> {
            mPresenter.getGoodData2(page, sort);
        });
        // Refresh keeps the current sort but clears the list and restarts at page 1.
        mRecyclerView.setRefreshListener(() -> {
            page = 1;
            adapter.clear();
            mPresenter.getGoodData2(page, sort);
        });

        // The first page comes from the activity's data, so page is set to 2 for the next
        // load-more.
        adapter.addAll(mActivity.getDataBean().getGoods_list());
        page = 2;
    }

    /**
     * Configures mBanner with a circle indicator, 8dp rounded images, auto-play every 1500 ms and
     * a centered indicator. It then sets the images and starts the banner. It must be called after
     * the header view exists.
     */
    final void initBanner(List<XianShangdian.DataBean.BannerBean> banners) {
        //设置内置样式
        mBanner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        //设置图片加载器
        mBanner.setImageLoader(new BannerImageLoaderXianShangDian());

        //设置轮播动画效果
        mBanner.setBannerAnimation(Transformer.Default);

        //设置图片圆角角度
        mBanner.setImageRound(ArmsUtils.dip2px(getActivity(), 8));

        //设置轮播是否自动播放
        mBanner.isAutoPlay(true);

        //设置轮播图片间隔时间
        mBanner.setDelayTime(1500);
        //设置指示器位置
        mBanner.setIndicatorGravity(BannerConfig.CENTER);
        //设置点击事件，跳转到轮播图配置的网址
        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // The click looks up the activity's banner list by position; an empty typeValue
                // means there is nothing to open, so the click is ignored.
                if (TextUtils.isEmpty(mActivity.getDataBean().getBanner().get(position).getTypeValue())) {
                    return;
                }
                // Otherwise the typeValue is passed to WebViewActivity as "url".
                Intent intent = new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra("url", mActivity.getDataBean().getBanner().get(position).getTypeValue());
                startActivity(intent);

            }
        });

        mBanner.setVisibility(View.VISIBLE);
        //设置图片集合
        mBanner.setImages(banners);
        //开始调用的方法，启动轮播图。
        mBanner.start();

    }


    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws if message is null, before any snackbar is shown.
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
    public void showData(XianShangdian.DataBean result, String type) {

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View inflate = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields to the view from the base class; onDestroyView releases them.
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Handles each page returned by getGoodData2. For example, a page-2 load with 10 items adds
     * them and moves page to 3; a following empty result adds nothing, calls stopMore and leaves
     * page at 3.
     */
    @Override
    public void showData2(XianShangdian.DataBean result, String type) {
        // Page 1 means a sort change or refresh, so the old items are dropped first.
        if (page == 1) {
            adapter.clear();
        }
        if (result.getGoods_list() != null && !result.getGoods_list().isEmpty()) {
            page++;
            adapter.addAll(result.getGoods_list());
        } else {
            // A null or empty list lands here; stopMore ends further load-more requests until the
            // list is refreshed.
            adapter.addAll(result.getGoods_list());
            adapter.stopMore();
        }

    }

    /**
     * Adapter for TaoBaoIndex goods items; each row shows an image, a title, a coupon amount and
     * the price after the coupon.
     */
    public class GriviewAdapter extends RecyclerArrayAdapter<TaoBaoIndex.DataBean.GoodsListReBean> {
        private Activity activity;
        public int mCheckedPosition = 0;

        public GriviewAdapter(Activity activity) {
            super(activity);
            this.activity = activity;
        }

        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new GridListHolder(parent, activity);
        }

        public class GridListHolder extends BaseViewHolder<TaoBaoIndex.DataBean.GoodsListReBean> {
            private Activity activity;

            ImageView item_img;
            TextView shop_name;
            TextView quan_price;

            TextView quanhoujia_price;

            public GridListHolder(ViewGroup parent, Context activity) {
                // Inflates with the fragment's layout inflater and no parent, so the item layout
                // gets no parent layout params at inflate time.
                super(getLayoutInflater().inflate(R.layout.item_frgment_tb_head_one, null));
                this.activity = (Activity) activity;
                item_img = $(R.id.item_img);
                shop_name = $(R.id.shop_name);
                quan_price = $(R.id.quan_price);
                quanhoujia_price = $(R.id.quanhoujia_price);
            }

            @Override
            public void setData(TaoBaoIndex.DataBean.GoodsListReBean data) {
                // Clears any pending load on the reused view before the new load, so a recycled
                // row cannot show an older image.
                Glide.clear(item_img);
                // Skips the memory cache but caches on disk; gray_ic is used both while loading
                // and on error.
                Glide.with(getContext())
                        .load(data.getPict_url())
                        .dontAnimate()
                        .placeholder(R.mipmap.gray_ic)
                        .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(R.mipmap.gray_ic)
                        .into(item_img);
                shop_name.setText(data.getTitle());

                quan_price.setText(data.getYouhuiquan() + "元券");
                quanhoujia_price.setText("券后价¥" + data.getQuanhoujia());

            }
        }


    }

    /**
     * Adapter for recommended goods in the header grids; each cell loads goods_pic into item_img.
     */
    public class RecommendGriviewAdapter extends RecyclerArrayAdapter<XianShangdian.DataBean.GoodsRecommendListBean> {
        private Activity activity;
        public int mCheckedPosition = 0;

        public RecommendGriviewAdapter(Activity activity) {
            super(activity);
            this.activity = activity;
        }

        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new GridListHolder(parent, activity);
        }

        public class GridListHolder extends BaseViewHolder<XianShangdian.DataBean.GoodsRecommendListBean> {
            private Activity activity;

            ImageView item_img;
            TextView item_tv;

            public GridListHolder(ViewGroup parent, Context activity) {
                super(getLayoutInflater().inflate(R.layout.item_child_fragment_head_two, null));
                this.activity = (Activity) activity;
                item_img = $(R.id.item_img);
                item_tv = $(R.id.item_tv);
            }

            @Override
            public void setData(XianShangdian.DataBean.GoodsRecommendListBean data) {
                // Clears any pending load on the recycled view before loading the new picture.
                Glide.clear(item_img);
                Glide.with(getContext())
                        .load(data.getGoods_pic())
                        .dontAnimate()
                        .placeholder(R.mipmap.gray_ic)
                        .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(R.mipmap.gray_ic)
                        .into(item_img);
            }
        }


    }
}
