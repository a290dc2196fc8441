/*
 * Builds the same kind of tabbed index page as IndexTBActivity, but from WPHPresenter data.
 * initData shows a progress dialog, wires the back and search buttons, and requests data.
 * showBannerView then turns the received index into a WphFragment first tab followed by one
 * IndexOtherTabFragment per category. The dialog is closed by showBannerView after the tabs are
 * attached, or by hideLoading.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.maning.mndialoglibrary.MProgressDialog;
import com.jaldeza.cqcom.Base.BaseActivity2;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.di.component.DaggerWPHComponent;
import com.jaldeza.cqcom.di.module.WPHModule;
import com.jaldeza.cqcom.mvp.contract.WPHContract;
import com.jaldeza.cqcom.mvp.model.entry.GoodsCategoryT;
import com.jaldeza.cqcom.mvp.model.entry.WhiPinhuiIndex;
import com.jaldeza.cqcom.mvp.presenter.WPHPresenter;
import com.jaldeza.cqcom.mvp.ui.fragment.wg.IndexOtherTabFragment;
import com.jaldeza.cqcom.mvp.ui.fragment.wg.WphFragment;
import com.jaldeza.cqcom.utils.RunUIWorkUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class IndexWPHActivity extends BaseActivity2<WPHPresenter> implements WPHContract.View {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.ivAction)
    ImageView ivAction;
    @BindView(R.id.tl_5)
    SlidingTabLayout mTl5;
    @BindView(R.id.child_fragment)
    ViewPager mChildFragment;

    @Override
    public int initView(Bundle savedInstanceState) {
        // The returned layout has to provide back, ivAction, tl_5 and child_fragment, since the
        // view binding treats all four as required.
        return R.layout.activity_index_wph2;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Injects this activity through the WPH component so mPresenter is set; initData calls
        // getData on it.
        DaggerWPHComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .wPHModule(new WPHModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Dismissed in showBannerView, after the tabs are built, or in hideLoading when the request
        // ends without a result.
        MProgressDialog.showProgress(this);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        ivAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent it = new Intent(IndexWPHActivity.this, SearchTagActivity.class);
                // Search opened from here carries type "3", whereas IndexTBActivity sends "1".
                it.putExtra("type", "3");
                startActivity(it);
            }
        });
        // Throws a NullPointerException if no presenter was injected. Otherwise the category data
        // arrives through showBannerView.
        Objects.requireNonNull(mPresenter).getData();

    }

    //适配Data.Sdl_cate;
    @Override
    public void showBannerView(WhiPinhuiIndex.DataBean whiPinHuiIndex) {
        // One title slot is reserved for the fixed first tab. A list of 4 categories gives 5
        // slots, and a null or empty list gives a single slot.
        List<GoodsCategoryT.DataBean> lt = whiPinHuiIndex.getSdl_cates();
        String mTitles2[];
        if (lt != null && !lt.isEmpty()) {
            mTitles2 = new String[(lt.size() + 1)];
        } else {
            mTitles2 = new String[1];
        }
        ArrayList<Fragment> fr = new ArrayList<>();
        // The first tab gets cid "0" and the complete index object under "data". Category tabs
        // instead receive their own id and bean.
        String cid = "0";
        mTitles2[0] = "首页";
        WphFragment wphFragment = new WphFragment();
        Bundle bundle = new Bundle();
        bundle.putString("cid", cid);
        bundle.putSerializable("data", whiPinHuiIndex);
        wphFragment.setArguments(bundle);
        fr.add(wphFragment);

        // Only entered when at least one category exists, so lt is non-null inside the loop.
        if (mTitles2.length > 1) {
            for (int i = 1; i < mTitles2.length; i++) {
                // Shifts back by one to skip the fixed first slot. Slot 3 reads category 2.
                int i2 = i - 1;
                String cid2 = lt.get(i2).getId();
                mTitles2[i] = lt.get(i2).getCname();
                Bundle bundle1 = new Bundle();
                IndexOtherTabFragment otherTabFragment = new IndexOtherTabFragment();
                bundle1.putString("cid", cid2);
                // shop_type "4" is what sets these category tabs apart from the ones
                // IndexTBActivity builds with "1".
                bundle1.putString("shop_type", "4");
                bundle1.putSerializable("bean_data", lt.get(i2));
                otherTabFragment.setArguments(bundle1);
                fr.add(otherTabFragment);
            }
        }
        // The strip matches each title to the fragment at the same position, so the two must be
        // filled in the same order.
        mTl5.setViewPager(mChildFragment, mTitles2, this, fr);
        mChildFragment.setOffscreenPageLimit(0);
        MProgressDialog.dismissProgress();
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        RunUIWorkUtils.runShort(this,message);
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
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        MProgressDialog.dismissProgress();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
