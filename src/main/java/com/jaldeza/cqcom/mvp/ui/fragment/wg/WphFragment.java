/*
 * Shows a scrollable goods list under an auto-playing ad banner, with four sort buttons and
 * pull-to-refresh, as the view side of WphfContract. initData sets up the banner, listeners and
 * adapter, then calls getData, which asks the injected presenter for one page using the current
 * page and sort_type. showData takes a response, replaces the banner ads and appends the goods.
 * The callbacks share page, sort_type, adsTop and adapter: a sort change or refresh clears the
 * adapter and resets page to 1, and load-more increments page. Views exist only between
 * ButterKnife binding in onCreateView and unbinding in onDestroyView.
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
import com.jaldeza.cqcom.di.component.DaggerWphfComponent;
import com.jaldeza.cqcom.di.module.WphfModule;
import com.jaldeza.cqcom.mvp.adapter.WPHIndexListAdapter;
import com.jaldeza.cqcom.mvp.contract.WphfContract;
import com.jaldeza.cqcom.mvp.holder.BannerImageLoader;
import com.jaldeza.cqcom.mvp.model.entry.GoodsCategory;
import com.jaldeza.cqcom.mvp.model.entry.WhiPinhuiIndex;
import com.jaldeza.cqcom.mvp.presenter.WphfPresenter;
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

/**
 * description : 唯品会二期
 */

public class WphFragment extends BaseFragment<WphfPresenter> implements WphfContract.View {


    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.app_barlayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.zding)
    ImageView mZding;
    @BindView(R.id.rootView)
    ConstraintLayout rootView;

    /**
     * Four sort buttons; sortClick maps rb1 to rb4 onto sort_type "0" to "3" and unchecks the
     * other three on each change.
     */
    @BindView(R.id.rb1)
    RadioButton rb1;
    @BindView(R.id.rb2)
    RadioButton rb2;
    @BindView(R.id.rb3)
    RadioButton rb3;
    @BindView(R.id.rb4)
    RadioButton rb4;
    /**
     * Hidden in initData, so no coupon filter is offered on this screen.
     */
    @BindView(R.id.coupon)
    CheckBox coupon;
    Unbinder unbinder;
    /**
     * Sort key sent with every request; one of "0" to "3", set only by sortClick.
     */
    private String sort_type = "0";

    private String is_coupon = "0";

    /**
     * 1-based page for the next request; reset to 1 on refresh or sort change, raised by
     * load-more, and lowered again when a load-more response fails.
     */
    private int page = 1;
    private WPHIndexListAdapter adapter;

    /**
     * Running sum of vertical scroll deltas in pixels, used to decide when the back-to-top button
     * shows.
     */
    private int ScrollUnm;
    /**
     * Latest banner ads; the banner click listener indexes into this list, so it must be the list
     * last passed to mBanner.update.
     */
    private List<WhiPinhuiIndex.DataBean.AdsTopBean> adsTop;
    /**
     * A tap on the sort already active returns early, so no reload happens; otherwise the handler
     * stores the new key, unchecks the other three buttons and reloads from page 1. Example:
     * tapping rb3 while sort_type is "0" sets it to "2", unchecks rb1, rb2 and rb4, empties the
     * list and requests page 1.
     */
    private View.OnClickListener sortClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.rb1: {
                    if (sort_type.equals("0")) {
                        return;
                    }
                    sort_type = "0";
                    rb2.setChecked(false);
                    rb3.setChecked(false);
                    rb4.setChecked(false);
                    break;
                }
                case R.id.rb2: {
                    if (sort_type.equals("1")) {
                        return;
                    }
                    sort_type = "1";
                    rb1.setChecked(false);
                    rb3.setChecked(false);
                    rb4.setChecked(false);
                    break;
                }
                case R.id.rb3: {
                    if (sort_type.equals("2")) {
                        return;
                    }
                    sort_type = "2";
                    rb2.setChecked(false);
                    rb1.setChecked(false);
                    rb4.setChecked(false);
                    break;
                }
                case R.id.rb4: {
                    if (sort_type.equals("3")) {
                        return;
                    }
                    sort_type = "3";
                    rb2.setChecked(false);
                    rb3.setChecked(false);
                    rb1.setChecked(false);
                    break;
                }
            }
            initPage1();
        }
    };


    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the Dagger component with this fragment passed to the module and injects
        // mPresenter, which getData requires.
        DaggerWphfComponent.builder()
                .appComponent(appComponent)
                .wphfModule(new WphfModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_wph2, container, false);
    }

    @Override
    public void showData(WhiPinhuiIndex.DataBean dataBean, String ret) {
        // Only a ret of "200" counts as success; then the banner is replaced with the fresh ads
        // and the goods are appended to the list.
        if (ret.equals("200")) {

            adsTop = dataBean.getAds_top();

            mBanner.updateBannerStyle(BannerConfig.CIRCLE_INDICATOR);
            mBanner.update(adsTop);


            List<WhiPinhuiIndex.DataBean.GoodsListBean> goods_list = dataBean.getGoods_list();
            // A full page holds 15 goods, so any other size ends paging: 15 items keep the
            // load-more footer active, while 9 items switch to the no-more footer.
            if (goods_list == null || goods_list.size() != 15) {
                // 暂无数据
                adapter.stopMore();
            }
            adapter.addAll(goods_list);
        } else if (page > 1) {
            // A failed load-more gives its page back and pauses the footer.
            page--;
            adapter.pauseMore();
        }
        // The spinner is stopped in every case, including a failed first page.
        refreshLayout.setRefreshing(false);

    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // Throws NullPointerException if the fragment has no arguments; a missing "data" entry
        // only leaves the banner empty until showData.
        WhiPinhuiIndex.DataBean result = (WhiPinhuiIndex.DataBean) Objects.requireNonNull(getArguments()).getSerializable("data");
        // The banner must be configured before update is called below.
        initBanner();

        if (result != null) {

            adsTop = result.getAds_top();
            mBanner.updateBannerStyle(BannerConfig.CIRCLE_INDICATOR);
            mBanner.update(adsTop);
        }

        rootView.setVisibility(View.VISIBLE);
        coupon.setVisibility(View.GONE);
        rb1.setOnClickListener(sortClick);
        rb2.setOnClickListener(sortClick);
        rb3.setOnClickListener(sortClick);
        rb4.setOnClickListener(sortClick);

        // Refresh is enabled only while the app bar offset is 0, so a pull refreshes only when the
        // header is fully shown.
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, i) -> {
            if (i >= 0) refreshLayout.setEnabled(true);
            else refreshLayout.setEnabled(false);
        });
        // Created before the first getData, because showData writes into adapter.
        adapter = new WPHIndexListAdapter(mContext);
        mRecyclerView.setAdapter(adapter);

        // When the footer comes into view the next page is requested; a failed response in
        // showData undoes the increment.
        adapter.setMore(R.layout.view_more, () -> {
            page++;
            getData();
        });
        adapter.setNoMore(R.layout.view_nomore);

        // Opens goods details with type "4" and the goods id of the tapped row, read from the
        // adapter's current data.
        adapter.setOnItemClickListener(position -> {
            Intent intent = new Intent(getActivity(), GoodsDetailActivity.class);
            intent.putExtra("type", "4");
            intent.putExtra("id", adapter.getAllData().get(position).getGoodsId());
            startActivity(intent);
        });

        // Resets the scroll total because the list is back at the top, so the total again measures
        // distance from the top.
        mZding.setOnClickListener(view -> {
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
                // Scrolling down adds and scrolling up subtracts. Example: down 2500 px then up
                // 600 px gives 1900, which is under 2000, so the button hides.
                ScrollUnm += dy;
                if (ScrollUnm < 2000) mZding.setVisibility(View.GONE);
                else mZding.setVisibility(View.VISIBLE);

            }
        });
        //请求数据
        refreshLayout.setOnRefreshListener(() -> {

            // Refresh starts over with page 1 and an empty list before the new request.
            page = 1;
            adapter.clear();
            adapter.notifyDataSetChanged();

            getData();

        });
        // Shows the spinner for the first load; showData turns it off.
        refreshLayout.setRefreshing(true);
        getData();
    }

    /**
     * With no type, typeValue is opened as a URL in a web view, or ignored if empty; with a type,
     * an ad goods list opens with type as shop_type and typeValue as tab_id.
     */
    private void intentTo(String typeValue, String type) {
        if (TextUtils.isEmpty(type)) {
            if (TextUtils.isEmpty(typeValue)) return;
            Intent intent = new Intent(getActivity(), WebViewActivity.class);
            intent.putExtra("url", typeValue);
            startActivity(intent);
        } else {
            Intent intent = new Intent(getActivity(), GoodsFromAdsActivity.class);
            intent.putExtra("shop_type", type);
            intent.putExtra("tab_id", typeValue);
            startActivity(intent);
        }


    }

    /**
     * Used by the sort buttons: clears the list and fetches page 1 with the new sort_type.
     */
    private void initPage1() {
        refreshLayout.setRefreshing(true);
        adapter.clear();
        adapter.notifyDataSetChanged();
        page = 1;
        getData();
    }


    /**
     * Reads page and sort_type at call time, so callers update them first; throws if the presenter
     * was not injected.
     */
    private void getData() {
        Objects.requireNonNull(mPresenter).getGoodData3(page, sort_type);
    }

    /**
     * Sets a circle indicator, no corner radius or side padding, 8 dp image rounding converted to
     * pixels, and autoplay every 1500 ms.
     */
    private void initBanner() {
        mBanner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        mBanner.setImageLoader(new BannerImageLoader());
        mBanner.setBannerRadiusCorner(0);
        mBanner.setLeftandRightPadding(0);
        mBanner.setBannerAnimation(Transformer.Default);
        mBanner.setImageRound(ArmsUtils.dip2px(mContext, 8));
        //设置轮播时间
        mBanner.isAutoPlay(true);

        mBanner.setDelayTime(1500);
        mBanner.setIndicatorGravity(BannerConfig.CENTER);
        //设置点击事件
        mBanner.setOnBannerListener(position -> {
            // The clicked position indexes adsTop, the list last handed to the banner.
            WhiPinhuiIndex.DataBean.AdsTopBean adsTopBean = adsTop.get(position);
            intentTo(adsTopBean.getTypeValue(), adsTopBean.getType());

        });

        mBanner.setVisibility(View.VISIBLE);

    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // Throws on a null message; requireActivity throws if the fragment is not attached.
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The base class inflates the layout through initView, and binding must follow so the
        // @BindView fields are set before later callbacks use them.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the bind in onCreateView; the view fields are null afterwards.
        unbinder.unbind();
    }

    /**
     * Grid adapter for category entries; each cell shows the entry's icon through GlideUtils and
     * its name.
     */
    public class GriviewAdapter extends RecyclerArrayAdapter<GoodsCategory.RetDataBean.ListBeanX.ListBean> {

        public int mCheckedPosition = 0;
        private Activity activity;

        public GriviewAdapter(Activity mContext) {
            super(mContext);
            this.activity = mContext;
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
                // Inflates with a null parent, so the item's root layout parameters are not
                // resolved against the list.
                super(getLayoutInflater().inflate(R.layout.item_child_fragment_head_one, null));
                this.activity = (Activity) context;
                item_img = (RoundedImageView) $(R.id.item_img);
                item_tv = (TextView) $(R.id.item_tv);
            }

            @Override
            public void setData(GoodsCategory.RetDataBean.ListBeanX.ListBean data) {
                GlideUtils.getInstance().setImg(data.getIcon(), item_img);
                item_tv.setText(data.getName());
            }

        }

    }

    /**
     * Same structure as GriviewAdapter, but with the item_child_fragment_head_two layout and a
     * plain ImageView.
     */
    public class RecommendGriviewAdapter extends RecyclerArrayAdapter<GoodsCategory.RetDataBean.ListBeanX.ListBean> {

        public int mCheckedPosition = 0;
        private Activity activity;

        public RecommendGriviewAdapter(Activity mContext) {
            super(mContext);
            this.activity = mContext;
        }


        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new WphFragment.RecommendGriviewAdapter.GridListHolder(parent, activity);
        }

        public class GridListHolder extends BaseViewHolder<GoodsCategory.RetDataBean.ListBeanX.ListBean> {

            ImageView item_img;
            TextView item_tv;
            private Activity activity;

            public GridListHolder(ViewGroup parent, Context context) {
                super(getLayoutInflater().inflate(R.layout.item_child_fragment_head_two, null));
                this.activity = (Activity) context;
                item_img = (ImageView) $(R.id.item_img);
                item_tv = (TextView) $(R.id.item_tv);
            }

            @Override
            public void setData(GoodsCategory.RetDataBean.ListBeanX.ListBean data) {
            }

        }

    }
}
