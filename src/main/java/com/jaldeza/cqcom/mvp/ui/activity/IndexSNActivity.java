/*
 * Shows a tabbed page whose first tab is an SnFragment given the whole SnIndex result, followed by
 * one IndexOtherTabFragment per category in it. Dagger injects the presenter and ButterKnife binds
 * the views in onCreate. initData opens a progress dialog, sets up the back and search buttons and
 * asks the presenter for data. The presenter replies through the contract: showBannerView builds
 * the tabs, while hideLoading and showMessage report the other outcomes.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.maning.mndialoglibrary.MProgressDialog;
import com.jaldeza.cqcom.Base.ArmBaseActivity;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.di.component.DaggerIndexSNComponent;
import com.jaldeza.cqcom.di.module.IndexSNModule;
import com.jaldeza.cqcom.mvp.contract.IndexSNContract;
import com.jaldeza.cqcom.mvp.model.entry.GoodsCategoryT;
import com.jaldeza.cqcom.mvp.model.entry.SnIndex;
import com.jaldeza.cqcom.mvp.presenter.IndexSNPresenter;
import com.jaldeza.cqcom.mvp.ui.fragment.wg.IndexOtherTabFragment;
import com.jaldeza.cqcom.mvp.ui.fragment.wg.SnFragment;
import com.jaldeza.cqcom.utils.RunUIWorkUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class IndexSNActivity extends ArmBaseActivity<IndexSNPresenter> implements IndexSNContract.View {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.ivAction)
    ImageView ivAction;
    @BindView(R.id.tl_5)
    SlidingTabLayout mTl5;
    @BindView(R.id.child_fragment)
    ViewPager mChildFragment;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The layout must contain the ids back, ivAction, tl_5 and child_fragment or binding
        // throws.
        return R.layout.activity_index_sn2;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Sets mPresenter via a module that holds this view; initData relies on it being set
        // already.
        DaggerIndexSNComponent
                .builder()
                .appComponent(appComponent)
                .indexSNModule(new IndexSNModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Opened before the request starts. Closed by showBannerView, or by hideLoading when the
        // request ends without a result.
        MProgressDialog.showProgress(this);
        back.setOnClickListener(v->finish());
        // Search opens SearchTagActivity with "type" set to "5".
        ivAction.setOnClickListener(v->{
            Intent intent=new Intent(IndexSNActivity.this,SearchTagActivity.class);
            intent.putExtra("type","5");
            startActivity(intent);
        });
        // Throws a NullPointerException at once if the presenter was never injected.
        Objects.requireNonNull(mPresenter).getData();
    }
    @Override
    public void showBannerView(SnIndex.DataBean result){
        // A null or empty list leaves only the first tab.
        List<GoodsCategoryT.DataBean> sdl_cates = result.getSdl_cates();
        String[] tabNames;
        if (null==sdl_cates||sdl_cates.isEmpty()){
            tabNames =new String[1];
        }else {
            // Length is categories plus one; for example, 4 categories give tabs 1 to 4 from
            // categories 0 to 3.
            tabNames =new String[sdl_cates.size()+1];
        }
        List<Fragment> fragments = new ArrayList<>();
        tabNames[0]="首页";
        // The first tab always exists, with cid "0" and the full result under "data".
        SnFragment mSnFragment =new SnFragment();
        Bundle args1 = new Bundle();
        args1.putString("cid","0");
        mSnFragment.setArguments(args1);
        args1.putSerializable("data",result);
        fragments.add(mSnFragment);

        if (tabNames.length>1){
            // Tab i takes category i-1, so tabNames and fragments keep matching positions.
            for(int i =1;i<tabNames.length;i++) {
                GoodsCategoryT.DataBean dataBean = sdl_cates.get(i-1);
                String cid = dataBean.getId();
                tabNames[i]=dataBean.getCname();
                Bundle args = new Bundle();
                IndexOtherTabFragment fragment = new IndexOtherTabFragment();
                args.putString("cid",cid);
                // Category tabs here carry shop_type "3", along with their cid and category bean.
                args.putString("shop_type","3");
                args.putSerializable("bean_data",dataBean);
                fragment.setArguments(args);
                fragments.add(fragment);
            }
        }
        // Titles and fragments are paired by index.
        mTl5.setViewPager(mChildFragment,tabNames,this,fragments);
        mChildFragment.setOffscreenPageLimit(0);
        // Closes the dialog from initData after the tabs are set.
        MProgressDialog.dismissProgress();
    }
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        MProgressDialog.dismissProgress();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        // Null messages are rejected before display.
        RunUIWorkUtils.runShort(this,message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        // Uses the framework utility to start the intent.
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds fields through IndexSNActivity_ViewBinding, with the decor view as root.
        ButterKnife.bind(this);
    }
    @Override
    public boolean canShow() {
        return true;
    }
}
