/*
 * Shows a paged goods list for one category, under a header with a grid of sub-category icons and
 * four sort tabs. initData reads the category from the intent, sizes the icons, wires the list
 * adapter and its header, and then asks the presenter for page 1. The presenter answers through
 * showData, which appends items and advances page. A sort tab, a sub-category tap or a
 * pull-to-refresh each reset page to 1, clear the adapter and refetch with the shared mCid, subcid
 * and type. Load-more refetches with those values unchanged.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jaldeza.cqcom.Base.BaseActivity2;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.custome.MyLinearLayouT;
import com.jaldeza.cqcom.custome.StaggeredDividerItemDecorationT;
import com.jaldeza.cqcom.di.component.DaggerSearchTypeComponent;
import com.jaldeza.cqcom.di.module.SearchTypeModule;
import com.jaldeza.cqcom.mvp.adapter.SearchTypeAdapter;
import com.jaldeza.cqcom.mvp.contract.SearchTypeContract;
import com.jaldeza.cqcom.mvp.model.entry.GoodsCategoryT;
import com.jaldeza.cqcom.mvp.model.entry.TaoBaoGoods;
import com.jaldeza.cqcom.mvp.presenter.SearchTypePresenter;
import com.jaldeza.cqcom.utils.DensityUtil;
import com.jaldeza.cqcom.utils.GlideUtils;
import com.jaldeza.cqcom.utils.RunUIWorkUtils;
import com.jaldeza.cqcom.utils.StringFormat;

import java.util.List;

public class SearchTypeActivity extends BaseActivity2<SearchTypePresenter> implements SearchTypeContract.View {

    @BindView(R.id.back_img)
    ImageView mBackImg;
    @BindView(R.id.back_tv)
    TextView mBackTv;
    @BindView(R.id.back_index_new_house)
    LinearLayout mBackIndexNewHouse;
    @BindView(R.id.theme_title)
    TextView mThemeTitle;
    @BindView(R.id.industry_select)
    ImageView mIndustrySelect;
    @BindView(R.id.toutou_rl)
    RelativeLayout mToutouRl;
    @BindView(R.id.share_tv)
    TextView mShareTv;
    @BindView(R.id.share_img2)
    ImageView mShareImg2;
    @BindView(R.id.shopping_rl)
    RelativeLayout mShoppingRl;
    @BindView(R.id.share_img)
    ImageView mShareImg;
    @BindView(R.id.shopping_rl2)
    RelativeLayout mShoppingRl2;
    @BindView(R.id.share)
    LinearLayout mShare;
    @BindView(R.id.tl_5)
    SlidingTabLayout mTl5;
    @BindView(R.id.radioGroup)
    LinearLayout mRadioGroup;
    @BindView(R.id.indicator)
    TextView mIndicator;
    @BindView(R.id.hScrollView)
    HorizontalScrollView mHScrollView;
    @BindView(R.id.more_img)
    ImageView mMoreImg;
    @BindView(R.id.qd_img)
    ImageView mQdImg;
    @BindView(R.id.search_ll)
    LinearLayout mSearchLl;
    @BindView(R.id.title_ll)
    RelativeLayout mTitleLl;
    @BindView(R.id.recyclerView22)
    EasyRecyclerView mRecyclerView;
    /**
     * Kept so that lambdas and inner classes can pass this activity as a Context.
     */
    private SearchTypeActivity mActivity;
    /**
     * Sort mode sent with every request; it starts at "0", and the header tabs set it to "0"
     * through "3".
     */
    private String type = "0";
    /**
     * Category id from the intent's retdata; it stays empty when no retdata is passed, and nothing
     * changes it after initData.
     */
    private String mCid = "";
    /**
     * Sub-category filter; it is empty until an icon in the header grid is tapped, and is then
     * kept across sort changes and refreshes.
     */
    private String subcid = "";
    /**
     * Pixel side length of each sub-category icon, computed in initData and read by
     * GridListHolder.setData.
     */
    private int width;
    private SearchTypeAdapter adapter;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app-wide dependencies and a module holding this view, then
        // injects the presenter into this activity.
        DaggerSearchTypeComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .searchTypeModule(new SearchTypeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_search_type;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        mActivity = this;
        // The category passed by the caller; if it is null, mCid stays empty and the header grid
        // shows no icons.
        GoodsCategoryT.DataBean retdata = (GoodsCategoryT.DataBean) getIntent().getSerializableExtra("retdata");
        if (retdata != null) {
            mCid = StringFormat.notNull(retdata.getCid());
        }

        // Side length of each sub-category icon: five columns across the screen
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // For example, on a 1080 px wide screen where dp2px returns 300 for 100 dp, each icon is
        // (1080 - 300) / 5 = 156 px; integer division drops any remainder.
        width = (dm.widthPixels - DensityUtil.dp2px(this, 100)) / 5;


        mThemeTitle.setText(getIntent().getStringExtra("title"));
        mThemeTitle.setTextColor(getResources().getColor(R.color.white));

        MyLinearLayouT layoutManager = new MyLinearLayouT(2, 1, mActivity);
        mRecyclerView.setLayoutManager(layoutManager);
        StaggeredDividerItemDecorationT decoration = new StaggeredDividerItemDecorationT(mActivity, DensityUtil.dp2px(mActivity, 5));
        mRecyclerView.addItemDecoration(decoration);
        // The adapter is created here so the header, load-more and click hooks below can be
        // attached to it.
        mRecyclerView.setAdapterWithProgress(adapter = new SearchTypeAdapter(mActivity));
        // Load-more reuses the current page, mCid, subcid and type without resetting, so it asks
        // for the page after the last one that showData accepted.
        adapter.setMore(R.layout.view_more, () -> mPresenter.getData(page, mCid, subcid, type));
        adapter.setNoMore(R.layout.view_nomore);
        adapter.setError(R.layout.view_error);

        // Opens goods detail for the tapped item, passing its num_iid and supplierCode taken from
        // the adapter's data list.
        adapter.setOnItemClickListener(position -> {
            Intent intent1 = new Intent(mActivity, GoodsDetailActivity.class);
            intent1.putExtra("type", "1");
            intent1.putExtra("id", adapter.getAllData().get(position).getNum_iid());
            intent1.putExtra("supplierCode", adapter.getAllData().get(position).getSupplierCode());
            startActivity(intent1);
        });

        // The header holds the sub-category grid and the four sort tabs, and it scrolls with the
        // goods list.
        adapter.addHeader(new RecyclerArrayAdapter.ItemView() {

            private GriviewAdapter mAdapterRight;

            @Override
            public View onCreateView(ViewGroup parent) {
                View head1 = getLayoutInflater().inflate(R.layout.head_search_tpe, null);
                EasyRecyclerView recyclerView1 = head1.findViewById(R.id.recyclerView);
                GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 5);
                recyclerView1.setLayoutManager(gridLayoutManager);
                // Nested scrolling is off so the grid does not scroll on its own inside the outer
                // list.
                recyclerView1.getRecyclerView().setNestedScrollingEnabled(false);
                recyclerView1.setAdapter(mAdapterRight = new GriviewAdapter(mActivity));
                // Tapping an icon switches subcid to that level's cid and restarts from page 1;
                // mCid and type stay as they are.
                mAdapterRight.setOnItemClickListener(position -> {
                    page = 1;
                    adapter.clear();
                    subcid = mAdapterRight.getAllData().get(position).getCid();
                    mPresenter.getData(page, mCid, subcid, type);
                });
                if (retdata != null) {
                    mAdapterRight.addAll(retdata.getLevel());
                }

                TextView zonghe = head1.findViewById(R.id.zonghe);
                TextView quanhou = head1.findViewById(R.id.quanhou);
                TextView xiaoliang = head1.findViewById(R.id.xiaoliang);
                TextView jiangli = head1.findViewById(R.id.jiangli);
                // Each of the four tabs shows itself in the theme color, sets the other three to
                // black, stores its own type and refetches from page 1 with the current subcid.
                zonghe.setOnClickListener(v -> {
                    page = 1;
                    adapter.clear();
                    type = "0";
                    mPresenter.getData(page, mCid, subcid, type);

                    zonghe.setTextColor(getResources().getColor(R.color.theme_color));
                    quanhou.setTextColor(getResources().getColor(R.color.black));
                    xiaoliang.setTextColor(getResources().getColor(R.color.black));
                    jiangli.setTextColor(getResources().getColor(R.color.black));
                });
                quanhou.setOnClickListener(v -> {
                    zonghe.setTextColor(getResources().getColor(R.color.black));
                    quanhou.setTextColor(getResources().getColor(R.color.theme_color));
                    xiaoliang.setTextColor(getResources().getColor(R.color.black));
                    jiangli.setTextColor(getResources().getColor(R.color.black));
                    page = 1;
                    adapter.clear();
                    type = "1";
                    mPresenter.getData(page, mCid, subcid, type);
                });
                xiaoliang.setOnClickListener(v -> {
                    zonghe.setTextColor(getResources().getColor(R.color.black));
                    quanhou.setTextColor(getResources().getColor(R.color.black));
                    xiaoliang.setTextColor(getResources().getColor(R.color.theme_color));
                    jiangli.setTextColor(getResources().getColor(R.color.black));
                    page = 1;
                    adapter.clear();
                    type = "2";
                    mPresenter.getData(page, mCid, subcid, type);
                });
                jiangli.setOnClickListener(v -> {
                    zonghe.setTextColor(getResources().getColor(R.color.black));
                    quanhou.setTextColor(getResources().getColor(R.color.black));
                    xiaoliang.setTextColor(getResources().getColor(R.color.black));
                    jiangli.setTextColor(getResources().getColor(R.color.theme_color));
                    page = 1;
                    adapter.clear();
                    type = "3";
                    mPresenter.getData(page, mCid, subcid, type);
                });

                return head1;
            }

            @Override
            public void onBindView(View headerView) {

            }
        });

        // Pull-to-refresh keeps all filters and only restarts the list from page 1.
        mRecyclerView.setRefreshListener(() -> {
            page = 1;
            adapter.clear();
            mPresenter.getData(page, mCid, subcid, type);
        });
        // First request; it is sent only after every listener is wired, so the reply has an
        // adapter to fill.
        mPresenter.getData(page, mCid, subcid, type);

    }

    /**
     * Closes the screen; its (View) signature lets a layout click handler call it.
     */
    public void redback(View view) {
        finish();
    }

    @Override
    public void showData2(List<TaoBaoGoods.DataBean> data, String result_code) {
    }

    /**
     * Next page to request, starting at 1; showData raises it only after a successful reply, and
     * every filter change or refresh sets it back to 1.
     */
    private int page = 1;

    @Override
    public void showData(List<TaoBaoGoods.DataBean> data, String result_code) {
        // On "200" the batch is appended and page moves on, so load-more asks for the following
        // page. For any other code the data is still appended, but page stays the same and
        // load-more is stopped, so scrolling asks for no further pages.
        if (("200").equals(result_code)) {
            page++;
            adapter.addAll(data);//统一添加最新数据
        } else {
            adapter.addAll(data);
            adapter.stopMore();
        }
    }


    @Override
    public void showMessage(@NonNull String message) {
        // Throws if message is null, otherwise shows it briefly.
        Preconditions.checkNotNull(message);
        RunUIWorkUtils.runShort(this, message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    /**
     * Adapter for the header grid of sub-categories; each cell shows the level's image and name.
     */
    public class GriviewAdapter extends RecyclerArrayAdapter<GoodsCategoryT.DataBean.LevelBean> {

        public int mCheckedPosition = 0;

        public GriviewAdapter(Context context) {
            super(context);
        }

        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new GridListHolder(parent);
        }

        public class GridListHolder extends BaseViewHolder<GoodsCategoryT.DataBean.LevelBean> {

            ImageView imgView;
            TextView tv1;

            public GridListHolder(ViewGroup parent) {
                super(getLayoutInflater().inflate(R.layout.item_img, null));
                this.imgView = $(R.id.imgView);
                this.tv1 = $(R.id.tv1);
            }

            @Override
            public void setData(GoodsCategoryT.DataBean.LevelBean data) {
                // The cast requires item_img to place imgView inside a LinearLayout; the view is
                // made a width-by-width square so that five fit in one row.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imgView.getLayoutParams();
                layoutParams.width = width;
                layoutParams.height = width;
                imgView.setLayoutParams(layoutParams);

                // Loads the level's picture into the resized view, then shows its name below.
                GlideUtils.getInstance().setImg(data.getCpic(), imgView);
                tv1.setText(data.getCname());

            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
