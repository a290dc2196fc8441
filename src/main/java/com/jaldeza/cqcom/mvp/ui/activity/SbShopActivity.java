/*
 * Shows goods categories as swipeable tabs, one SBFragment page per category. Dagger injection in
 * setupActivityComponent supplies mPresenter, which initData needs before it asks for data with
 * the stored token. The presenter answers through showBannerView, which builds the tab titles and
 * fragments from the returned category list and hands them to the sliding tab layout together with
 * the ViewPager. The remaining View methods forward messages to a short toast, forward intents to
 * ArmsUtils and finish the activity.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jaldeza.cqcom.Base.BaseActivity2;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.di.component.DaggerSbShopComponent;
import com.jaldeza.cqcom.di.module.SbShopModule;
import com.jaldeza.cqcom.mvp.contract.SbShopContract;
import com.jaldeza.cqcom.mvp.model.entry.SbShop;
import com.jaldeza.cqcom.mvp.presenter.SbShopPresenter;
import com.jaldeza.cqcom.mvp.ui.fragment.SBFragment;
import com.jaldeza.cqcom.utils.RunUIWorkUtils;
import com.jaldeza.cqcom.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

public class SbShopActivity extends BaseActivity2<SbShopPresenter> implements SbShopContract.View {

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
    @BindView(R.id.child_fragment)
    ViewPager mChildFragment;
    /**
     * 需要显示的viewpageer
     */
    private ArrayList<Fragment> mBaseFragments;


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with a module wrapping this activity as the contract's view, then
        // injects this instance; that is how mPresenter gets set.
        DaggerSbShopComponent
                .builder()
                .appComponent(appComponent)
                .sbShopModule(new SbShopModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Only returns the layout id; inflating it and binding the @BindView fields happen outside
        // this method.
        return R.layout.activity_sb_shop;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        mThemeTitle.setText("淘宝");
        mThemeTitle.setTextColor(getResources().getColor(R.color.white));
        // The request result does not come back here; it arrives later through showBannerView.
        mPresenter.getData(SpUtils.getToken(this));

    }


    /**
     * 返回
     */
    public void redback(View view) {
        SbShopActivity.this.finish();
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // A null message throws here instead of reaching the toast helper.
        Preconditions.checkNotNull(message);
        RunUIWorkUtils.runShort(SbShopActivity.this, message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showBannerView(SbShop.DataBean bean) {
        // The category list sets the tab count: an empty list yields no titles and no pages, and a
        // null list fails on size().
        List<SbShop.DataBean.GoodsTypeListBean> goods_type_list = bean.getGoods_type_list();
        String mTitles[] = new String[goods_type_list.size()];
        // A new list is created on every call, so a repeated response replaces the pages instead
        // of appending to them.
        mBaseFragments = new ArrayList<>();
        // Titles and fragments are filled at the same index, so tab i always shows fragment i; for
        // three categories both hold three entries, and each fragment receives its category's
        // goodstypeid under the key cid.
        for (int i = 0; i < goods_type_list.size(); i++) {
            mTitles[i] = goods_type_list.get(i).getGoods_type_name();
            if (i == 0) {
                SBFragment fra = new SBFragment();
                Bundle v = new Bundle();
                v.putString("cid", goods_type_list.get(i).getGoodstypeid());
                fra.setArguments(v);
                mBaseFragments.add(fra);
            } else {
                SBFragment fra = new SBFragment();
                Bundle v = new Bundle();
                v.putString("cid", goods_type_list.get(i).getGoodstypeid());
                fra.setArguments(v);
                mBaseFragments.add(fra);
            }
        }
        mTl5.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {

            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // Binds the tabs to the ViewPager with the parallel titles array and fragment list, using
        // this activity as the fragment host.
        mTl5.setViewPager(mChildFragment, mTitles, SbShopActivity.this, mBaseFragments);

    }

}
