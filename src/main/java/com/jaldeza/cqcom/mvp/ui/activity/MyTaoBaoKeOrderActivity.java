/*
 * Shows an order list screen: a title, and a sliding tab strip over a ViewPager holding one
 * TBKOrderFragment per tab title. Dagger supplies the presenter through setupActivityComponent,
 * and ButterKnife fills the three view fields. initData then builds the fragments and gives each
 * one a "tk_status" argument that ties it to its tab. The View contract methods let the presenter
 * show short messages, start activities or close the screen, while the loading hooks do nothing.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jaldeza.cqcom.Base.ArmBaseActivity;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.di.component.DaggerMyTaoBaoKeOrderComponent;
import com.jaldeza.cqcom.di.module.MyTaoBaoKeOrderModule;
import com.jaldeza.cqcom.mvp.contract.MyTaoBaoKeOrderContract;
import com.jaldeza.cqcom.mvp.presenter.MyTaoBaoKeOrderPresenter;
import com.jaldeza.cqcom.mvp.ui.fragment.wg.TBKOrderFragment;
import com.jaldeza.cqcom.utils.RunUIWorkUtils;

import java.util.ArrayList;

public class MyTaoBaoKeOrderActivity extends ArmBaseActivity<MyTaoBaoKeOrderPresenter> implements MyTaoBaoKeOrderContract.View {

    @BindView(R.id.theme_title)
    TextView mThemeTitle;
    @BindView(R.id.tl_5)
    SlidingTabLayout mTl5;
    @BindView(R.id.child_fragment)
    ViewPager mChildFragment;
    /**
     * Tab order matters because initData derives each fragment's status from the title's index, so
     * reordering or inserting titles changes which status each tab requests.
     */
    String[] arrTabTitles = {"全部", "已付款", "确认收货", "已结算", "已失效"};

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app-wide component plus a module holding this view, then
        // injects the presenter into this activity.
        DaggerMyTaoBaoKeOrderComponent
                .builder()
                .appComponent(appComponent)
                .myTaoBaoKeOrderModule(new MyTaoBaoKeOrderModule(this))
                .build()
                .inject(this);
    }

    @Override
    public boolean canShow() {
        return true;
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_my_tao_bao_ke_order;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mThemeTitle.setText("网购中心");
        mThemeTitle.setTextColor(getResources().getColor(R.color.black));
        ArrayList<Fragment> list = new ArrayList<>();
        // Creating one fragment per title keeps the fragment list and the title array the same
        // length and order when both are handed to setViewPager.
        for (int i = 0; i < arrTabTitles.length; i++) {
            Bundle bundle = new Bundle();
            // The last tab lists expired orders, which the server marks with status -1
            if (i == 4) {
                bundle.putString("tk_status", "-1");
            } else {
                // Every other tab sends its index as text, so the second tab (i = 1) sends "1".
                bundle.putString("tk_status", "" + i);
            }
            TBKOrderFragment fgCall = new TBKOrderFragment();
            fgCall.setArguments(bundle);
            list.add(fgCall);
        }
        mTl5.setViewPager(mChildFragment, arrTabTitles, this, list);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }


    /**
     * Closes the screen; it takes a View so it can serve as a click handler.
     */
    public void redback(View view) {
        this.finish();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // A null message fails here at once instead of inside the toast helper.
        Preconditions.checkNotNull(message);
        RunUIWorkUtils.runShort(this, message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // A null intent fails here before any start is attempted.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
