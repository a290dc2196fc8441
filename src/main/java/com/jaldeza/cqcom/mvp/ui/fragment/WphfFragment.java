/*
 * Shows a paged, scrolling list of goods under a header that holds a banner, an ad image, a
 * five-icon grid, a recommendation grid and four sort tabs. The data bean passed to newInstance
 * feeds the header. List pages come from the injected presenter through getData, which sends the
 * shared page and type fields, and the presenter answers through showData. Refresh, a sort tab or
 * the load-more footer each set page and type first and then call getData. showData clears the
 * adapter only when page is 1. A floating button scrolls back to the top once the summed scroll
 * distance passes a threshold.
 */
package com.jaldeza.cqcom.mvp.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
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
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.di.component.DaggerWphfComponent;
import com.jaldeza.cqcom.di.module.WphfModule;
import com.jaldeza.cqcom.mvp.adapter.WPHIndexListAdapter;
import com.jaldeza.cqcom.mvp.contract.WphfContract;
import com.jaldeza.cqcom.mvp.holder.BannerImageLoaderwph;
import com.jaldeza.cqcom.mvp.model.entry.GoodsCategory;
import com.jaldeza.cqcom.mvp.model.entry.WhiPinhuiIndex;
import com.jaldeza.cqcom.mvp.presenter.WphfPresenter;
import com.jaldeza.cqcom.mvp.ui.activity.GoodsDetailActivity;
import com.jaldeza.cqcom.mvp.ui.activity.WebViewActivity;
import com.jaldeza.cqcom.utils.DensityUtil;
import com.squareup.picasso.Picasso;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class WphfFragment extends BaseFragment<WphfPresenter> implements WphfContract.View {

    @BindView(R.id.recyclerView)
    EasyRecyclerView mRecyclerView;
    @BindView(R.id.tv_name)
    TextView mTvName;
    /**
     * Not bound by ButterKnife, because it lives in the list header; it is assigned only when the
     * header view is created.
     */
    private Banner mBanner;
    @BindView(R.id.zding)
    ImageView mZding;
    private WPHIndexListAdapter adapter;
    Unbinder unbinder;
    /**
     * Sort key sent with every request; it starts at "5", the same value the xiaoliang tab sets,
     * and each tab overwrites it.
     */
    private String type = "5";
    /**
     * One-based page number; load-more increments it, while refresh and the sort tabs reset it to
     * 1.
     */
    private int page = 1;
    /**
     * Running sum of vertical scroll deltas in pixels, used only to show or hide mZding.
     */
    int ScrollUnm;

    /**
     * Stores the bean under "data", and initData reads it back, so the fragment must be built here
     * or getArguments() is null there.
     */
    public static WphfFragment newInstance(WhiPinhuiIndex.DataBean data) {
        WphfFragment fragment = new WphfFragment();
        Bundle args = new Bundle();
        args.putSerializable("data", data);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide component and a module holding this view, then
        // injects mPresenter, which getData needs.
        DaggerWphfComponent
                .builder()
                .appComponent(appComponent)
                .wphfModule(new WphfModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater mInflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return mInflater.inflate(R.layout.fragment_wphf, container, false);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showData(WhiPinhuiIndex.DataBean partMenuData, String s) {
        List<WhiPinhuiIndex.DataBean.GoodsListBean> goods_list = partMenuData.getGoods_list();
        // A full page holds 15 goods, so any other size, or null, is taken as the last page and
        // the load-more footer is stopped; e.g. 15 items keep it, 12 stop it.
        if (goods_list == null || goods_list.size() != 15) {
            adapter.stopMore();
        }
        // Page 1 replaces the list and ends the pull-to-refresh spinner that initData or a refresh
        // turned on.
        if (page == 1) {
            adapter.clear();
            mRecyclerView.setRefreshing(false);
        }
        adapter.addAll(goods_list);
    }

    @Override
    public void initData(@Nullable final Bundle bundle) {
        // The header reads this bean's first ads_list entry and its ads_top list, so it assumes a
        // non-empty ads list.
        final WhiPinhuiIndex.DataBean dataBean = (WhiPinhuiIndex.DataBean) getArguments().getSerializable("data");
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
        int mDecoration = getResources().getColor(R.color.backound_color2);
        DensityUtil.dp2px(getActivity(), 10);
        // Divider drawn in backound_color2; setDrawLastItem(false) leaves no divider under the
        // final row.
        DividerDecoration itemDecoration = new DividerDecoration(mDecoration, 0, 0, 0);
        itemDecoration.setDrawLastItem(false);
        mRecyclerView.addItemDecoration(itemDecoration);
        adapter = new WPHIndexListAdapter(getActivity());
        mRecyclerView.setAdapterWithProgress(adapter);
        // When the footer scrolls into view, the next page is requested; showData appends it
        // because page is no longer 1.
        adapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                page++;
                getData();
            }
        });
        adapter.setNoMore(R.layout.view_nomore);
        adapter.setError(R.layout.view_error);
        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(getActivity(), GoodsDetailActivity.class);
                intent.putExtra("type", "4");
                // Opens the goods detail screen with type "4" and the goods id of the clicked
                // entry, read from the adapter's data list.
                intent.putExtra("id", adapter.getAllData().get(position).getGoodsId());

                startActivity(intent);
            }
        });
        mZding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position 0 is the header, so this scrolls all the way back to the top.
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
                // dy is positive when scrolling down, so the sum tracks distance from the top;
                // e.g. down 2100 then up 200 gives 1900, which hides the button again, while 2000
                // or more shows it.
                ScrollUnm += dy;
                Log.i("dy", "" + dy);
                Log.i("overallXScroll", "" + ScrollUnm);
                if (ScrollUnm < 2000) {
                    mZding.setVisibility(View.GONE);
                } else {
                    mZding.setVisibility(View.VISIBLE);
                }
            }
        });

        // Header view built by the adapter: it wires the banner, the ad image, the sort tabs and
        // both grids, then starts the banner.
        adapter.addHeader(new RecyclerArrayAdapter.ItemView() {
            @Override
            public View onCreateView(ViewGroup parent) {
                View view = getActivity().getLayoutInflater().inflate(R.layout.fragment_wph_head, null);
                mBanner = (Banner) view.findViewById(R.id.banner);
                RecyclerView headRecyclerView = (RecyclerView) view.findViewById(R.id.head_recyclerView);
                ImageView wepinhuiImg = (ImageView) view.findViewById(R.id.wepinhui_img);
                // Shows the first ads_list image; a tap opens its typeValue in WebViewActivity,
                // and an empty typeValue does nothing.
                Picasso.with(getActivity()).load(dataBean.getAds_list().get(0).getImage()).into(wepinhuiImg);
                wepinhuiImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String typeValue = dataBean.getAds_list().get(0).getTypeValue();
                        if (TextUtils.isEmpty(typeValue)) {
                            return;
                        }
                        Intent intent = new Intent(getActivity(), WebViewActivity.class);
                        intent.putExtra("url", typeValue);
                        startActivity(intent);
                    }
                });
                final TextView zonghe = (TextView) view.findViewById(R.id.zonghe);
                final TextView quanhou = (TextView) view.findViewById(R.id.quanhou);
                final TextView xiaoliang = (TextView) view.findViewById(R.id.xiaoliang);
                final TextView jiangli = (TextView) view.findViewById(R.id.jiangli);
                // Each sort tab resets page to 1, clears the list and sets its own type before
                // getData, so showData treats the reply as a fresh first page; the chosen tab
                // turns theme_color and the other three turn black.
                zonghe.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        page = 1;
                        // This is the goods list field, because the local adapter declared further
                        // down is not yet in scope at this point.
                        adapter.clear();
                        type = "3";
                        getData();
                        zonghe.setTextColor(getResources().getColor(R.color.theme_color));
                        quanhou.setTextColor(getResources().getColor(R.color.black));
                        xiaoliang.setTextColor(getResources().getColor(R.color.black));
                        jiangli.setTextColor(getResources().getColor(R.color.black));
                    }
                });
                quanhou.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        zonghe.setTextColor(getResources().getColor(R.color.black));
                        quanhou.setTextColor(getResources().getColor(R.color.theme_color));
                        xiaoliang.setTextColor(getResources().getColor(R.color.black));
                        jiangli.setTextColor(getResources().getColor(R.color.black));
                        page = 1;
                        adapter.clear();
                        type = "1";
                        getData();
                    }
                });
                xiaoliang.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        zonghe.setTextColor(getResources().getColor(R.color.black));
                        quanhou.setTextColor(getResources().getColor(R.color.black));
                        xiaoliang.setTextColor(getResources().getColor(R.color.theme_color));
                        jiangli.setTextColor(getResources().getColor(R.color.black));
                        page = 1;
                        adapter.clear();
                        type = "5";
                        getData();
                    }
                });
                jiangli.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        zonghe.setTextColor(getResources().getColor(R.color.black));
                        quanhou.setTextColor(getResources().getColor(R.color.black));
                        xiaoliang.setTextColor(getResources().getColor(R.color.black));
                        jiangli.setTextColor(getResources().getColor(R.color.theme_color));
                        page = 1;
                        adapter.clear();
                        type = "4";
                        getData();
                    }
                });
                // Five-column grid filled with five fixed entries, each a name and a mipmap icon
                // id, so all of them fit in one row; item clicks do nothing.
                headRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 5));
                GriviewAdapter griviewAdapter = new GriviewAdapter(getActivity());
                headRecyclerView.setAdapter(griviewAdapter);
                griviewAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {

                    }
                });
                List<GoodsCategory.RetDataBean.ListBeanX.ListBean> list = new ArrayList<GoodsCategory.RetDataBean.ListBeanX.ListBean>();
                for (int i = 0; i < 5; i++) {
                    GoodsCategory.RetDataBean.ListBeanX.ListBean bean = new GoodsCategory.RetDataBean.ListBeanX.ListBean();
                    if (i == 0) {
                        bean.setName("唯品主站");
                        bean.setIcon(R.mipmap.weipinzhuzhan);
                    } else if (i == 1) {
                        bean.setName("最后疯抢");
                        bean.setIcon(R.mipmap.zhutizhuanchang);
                    } else if (i == 2) {
                        bean.setName("清仓特卖");
                        bean.setIcon(R.mipmap.qingcangtemai);
                    } else if (i == 3) {
                        bean.setName("唯品快抢");
                        bean.setIcon(R.mipmap.weipinkuaiqiang);
                    } else if (i == 4) {
                        bean.setName("唯品国际");
                        bean.setIcon(R.mipmap.weipinguoji);
                    }
                    list.add(bean);
                }
                griviewAdapter.addAll(list);
                List<GoodsCategory.RetDataBean.ListBeanX.ListBean> list2 = new ArrayList<GoodsCategory.RetDataBean.ListBeanX.ListBean>();
                // Four empty beans give the second grid its item count; its holder's setData
                // leaves the inflated views as they are.
                for (int i = 0; i < 4; i++) {
                    GoodsCategory.RetDataBean.ListBeanX.ListBean bean = new GoodsCategory.RetDataBean.ListBeanX.ListBean();
                    list2.add(bean);
                }
                RecyclerView headRecyclerView2 = (RecyclerView) view.findViewById(R.id.head_recyclerView2);
                GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
                // With 3 columns, item 0 spans the full width and the rest take one column each,
                // so the four items form one wide cell above a row of three.
                gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        switch (position) {
                            case 0:
                                return 3;
                            default:
                                return 1;

                        }
                    }
                });
                headRecyclerView2.setLayoutManager(gridLayoutManager);
                // This local shadows the goods list adapter field for the rest of this method
                // only.
                RecommendGriviewAdapter adapter = new RecommendGriviewAdapter(getActivity());
                headRecyclerView2.setAdapter(adapter);
                adapter.addAll(list2);
                // Must run after mBanner is assigned above, since initBanner configures that view.
                initBanner(dataBean.getAds_top());
                return view;
            }

            @Override
            public void onBindView(View headerView) {

            }
        });
        // Pull-to-refresh restarts from page 1 and keeps the current sort type.
        mRecyclerView.setRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                adapter.clear();
                getData();
            }
        });
        // Turns on the spinner for the first load; showData turns it off when page 1 arrives.
        mRecyclerView.setRefreshing(true);
        getData();
    }

    /**
     * Requests one page using the current page and type fields; the middle argument is always an
     * empty string here.
     */
    private void getData() {
        mPresenter.getGoodData3(page, "", type);
    }

    /**
     * Configures the header banner to auto-play every 1500 ms, with a centred circle indicator and
     * images rounded by 8 dp, loaded from the ads_top list by BannerImageLoaderwph.
     */
    private void initBanner(final List<WhiPinhuiIndex.DataBean.AdsTopBean> list) {
        mBanner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        mBanner.setImageLoader(new BannerImageLoaderwph());
        mBanner.setBannerRadiusCorner(0);
        mBanner.setLeftandRightPadding(0);
        mBanner.setBannerAnimation(Transformer.Default);
        mBanner.setImageRound(ArmsUtils.dip2px(getActivity(), 8));
        mBanner.isAutoPlay(true);
        mBanner.setDelayTime(1500);
        mBanner.setIndicatorGravity(BannerConfig.CENTER);
        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // position indexes the image list, so the click reads that entry's typeValue; an
                // empty value opens nothing, and any other value is opened in WebViewActivity.
                String typeValue = list.get(position).getTypeValue();
                if (TextUtils.isEmpty(typeValue)) {
                    return;
                }
                Intent intent = new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra("url", typeValue);
                startActivity(intent);
            }
        });
        mBanner.setVisibility(View.VISIBLE);
        mBanner.setImages(list);
        mBanner.start();
    }

    /**
     * Adapter for the five-icon header grid; each cell is drawn by GridListHolder from the
     * head_one item layout.
     */
    public class GriviewAdapter extends RecyclerArrayAdapter<GoodsCategory.RetDataBean.ListBeanX.ListBean> {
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


        public class GridListHolder extends BaseViewHolder<GoodsCategory.RetDataBean.ListBeanX.ListBean> {
            ImageView item_img;
            TextView item_tv;
            private Activity activity;

            public GridListHolder(ViewGroup parent, Context context) {
                super(getLayoutInflater().inflate(R.layout.item_child_fragment_head_one, null));
                activity = (Activity) context;
                item_img = $(R.id.item_img);
                item_tv = $(R.id.item_tv);
            }

            @Override
            public void setData(final GoodsCategory.RetDataBean.ListBeanX.ListBean data) {
                // Cancels any earlier load on this recycled view first, so an old icon cannot land
                // in it; the icon is a resource id, loaded without the memory cache and with the
                // launcher icon as placeholder and error image.
                Glide.clear(item_img);
                Glide.with(getContext()).load(data.getIcon())
                        .dontAnimate()
                        .placeholder(R.mipmap.ic_launcher)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(R.mipmap.ic_launcher)
                        .into(item_img);
                item_tv.setText(data.getName());
            }
        }

    }

    /**
     * Adapter for the second header grid; its cells use the head_two item layout.
     */
    public class RecommendGriviewAdapter extends RecyclerArrayAdapter<GoodsCategory.RetDataBean.ListBeanX.ListBean> {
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
            public void setData(final GoodsCategory.RetDataBean.ListBeanX.ListBean data) {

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
        // Rejects a null message, then shows it as a snackbar through ArmsUtils.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Rejects a null intent, then starts it through ArmsUtils.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class creates the view, then ButterKnife binds mRecyclerView, mTvName and
        // mZding on it; the unbinder is kept for onDestroyView.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields after the base teardown; a second unbind throws, as the
        // binding class shows.
        unbinder.unbind();
    }
}
