/*
 * Shows shop categories as sliding tabs. initData measures the screen, asks the injected presenter
 * for page 1 with an empty second argument, and wires the search, more and back clicks to other
 * screens or to finish. When showBannerView is handed a data bean, it keeps the bean for
 * getDataBean and turns each shop type into a tab title and a fragment carrying that type's id
 * under "cid". It then attaches both to the sliding tab layout and the view pager. The presenter
 * must be injected through setupActivityComponent before initData uses mPresenter.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.di.component.DaggerXianShangComponent;
import com.jaldeza.cqcom.di.module.XianShangModule;
import com.jaldeza.cqcom.mvp.contract.XianShangContract;
import com.jaldeza.cqcom.mvp.model.entry.XianShangdian;
import com.jaldeza.cqcom.mvp.presenter.XianShangPresenter;
import com.jaldeza.cqcom.mvp.ui.fragment.XianShangDianFragment;
import com.jaldeza.cqcom.mvp.ui.fragment.XianShangDianOthgerFragment;
import com.jaldeza.cqcom.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class XianShangActivity extends BaseActivity<XianShangPresenter> implements XianShangContract.View {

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
    @BindView(R.id.back_img)
    ImageView mBackImg;
    @BindView(R.id.qd_img)
    ImageView mQdImg;
    @BindView(R.id.search_ll)
    LinearLayout mSearchLl;
    @BindView(R.id.title_ll)
    RelativeLayout mTitleLl;
    @BindView(R.id.child_fragment)
    ViewPager mChildFragment;

    private XianShangActivity mActivity;
    /**
     * Last bean passed to showBannerView; null until that method has run.
     */
    private XianShangdian.DataBean mDataBean;

    public XianShangdian.DataBean getDataBean() {
        return mDataBean;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerXianShangComponent
                .builder()
                .appComponent(appComponent)
                .xianShangModule(new XianShangModule(this))
                .build()
                .inject(this);
    }

    /**
     * Takes a View so it fits a click-handler signature; it closes the activity just as the back
     * image does.
     */
    public void redback(View view){
        finish();
    }
    /**
     * Never changed in this class, so the first request always asks for page 1.
     */
    int page = 1;
    private int width;
    private float density;
    /**
     * Tab fragments, rebuilt on every showBannerView call, in the same order as the title array.
     */
    private ArrayList mBaseFragments;
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Kept so the anonymous listeners below can pass the activity as Intent context, where
        // this would refer to the listener itself.
        mActivity=this;
        
        DisplayMetrics display = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(display);
        // Usable width is the screen width minus 45dp converted to pixels; for example, on a
        // 1080-pixel-wide screen where dp2px returns 135 for 45dp, width is 945.
        width = display.widthPixels-DensityUtil.dp2px(this,45);
        int height  = display.heightPixels;
        density = display.density;
        int densityDpi = display.densityDpi;

        mPresenter.getData(page,"");

        mSearchLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity,XianShangDianSearchActivity.class);
                // Sends empty search text under the key spelled "sarchcontent"; any reader of this
                // extra must use the same spelling.
                intent.putExtra("sarchcontent","");
                startActivity(intent);
            }
        });
        mMoreImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, GoodsClassiXianShangDianActivity.class);
                startActivity(intent);
            }
        });
        mBackImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to views in this activity's window once super.onCreate has
        // returned.
        ButterKnife.bind(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout resource for this screen; every @BindView id above must exist in it, or binding
        // fails.
        return R.layout.activity_xian_shang;
    }



    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before showing it as a snackbar.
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
        finish();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showBannerView(XianShangdian.DataBean dataBean) {
        mDataBean = dataBean;
        // The shop type list must be non-null, because size() is called on it directly; its order
        // sets the tab order.
        List<XianShangdian.DataBean.ShopTypeBean> shop_type = dataBean.getShop_type();
        String [] string = new String[shop_type.size()];
        mBaseFragments = new ArrayList<>();
        for (int i = 0 ; i < shop_type.size() ; i++){
            string[i] = shop_type.get(i).getType_name();

            // Only the first type gets a XianShangDianFragment, and each later type gets a
            // XianShangDianOthgerFragment. For example, three types give titles [t0, t1, t2] and
            // fragments [XianShangDianFragment with cid of t0, XianShangDianOthgerFragment with
            // cid of t1, XianShangDianOthgerFragment with cid of t2].
            if (i == 0){
                XianShangDianFragment xianShangDianFragment = new XianShangDianFragment();
                Bundle xianshang = new Bundle();
                xianshang.putString("cid",shop_type.get(0).getTypeid());
                xianShangDianFragment.setArguments(xianshang);
                mBaseFragments.add(xianShangDianFragment);
            }else {

                XianShangDianOthgerFragment xianOtherFragment = new XianShangDianOthgerFragment();
                Bundle cid = new Bundle();
                cid.putString("cid",shop_type.get(i).getTypeid());
                xianOtherFragment.setArguments(cid);
                mBaseFragments.add(xianOtherFragment);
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

        // Titles and fragments were filled in lockstep, so tab i shows title i over fragment i;
        // this activity is passed as the host of the pager's fragments.
        mTl5.setViewPager(mChildFragment,string,this,mBaseFragments);
    }
}
