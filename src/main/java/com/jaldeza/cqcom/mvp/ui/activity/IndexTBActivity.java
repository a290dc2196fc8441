/*
 * Shows a tabbed index page backed by IndexTBPresenter. initData opens a progress dialog, wires
 * the back and search buttons, and asks the presenter for data. When showBannerView receives that
 * data, it builds one fixed first tab plus one tab per category and attaches them to the sliding
 * tab strip and the pager. The dialog stays up until showBannerView or hideLoading closes it.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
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
import com.jaldeza.cqcom.di.component.DaggerIndexTBComponent;
import com.jaldeza.cqcom.di.module.IndexTBModule;
import com.jaldeza.cqcom.mvp.contract.IndexTBContract;
import com.jaldeza.cqcom.mvp.model.entry.GoodsCategoryT;
import com.jaldeza.cqcom.mvp.model.entry.TaoBaoIndex;
import com.jaldeza.cqcom.mvp.presenter.IndexTBPresenter;
import com.jaldeza.cqcom.mvp.ui.fragment.wg.IndexOtherTabFragment;
import com.jaldeza.cqcom.mvp.ui.fragment.wg.TbFragment;
import com.jaldeza.cqcom.utils.RunUIWorkUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class IndexTBActivity extends ArmBaseActivity<IndexTBPresenter> implements IndexTBContract.View {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.ivAction)
    ImageView ivAction;
    @BindView(R.id.tl_5)
    SlidingTabLayout mTl5;
    @BindView(R.id.child_fragment)
    ViewPager mChildFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // The returned layout must contain the back, ivAction, tl_5 and child_fragment ids,
        // because each is looked up as a required view of a fixed type.
        return R.layout.activity_index_tb2;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app-wide component and a module wrapping this view, then
        // injects this activity so mPresenter gets set; initData dereferences it.
        DaggerIndexTBComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .indexTBModule(new IndexTBModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // This progress dialog is dismissed in showBannerView when the index data arrives, or in
        // hideLoading when the request ends without it.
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
                Intent it = new Intent(IndexTBActivity.this, SearchTagActivity.class);
                // This screen passes "1" as the search type, while IndexWPHActivity passes "3"
                // from its own search button.
                it.putExtra("type", "1");
                startActivity(it);
            }
        });
        // requireNonNull throws if injection left mPresenter unset. showBannerView is the view
        // callback that receives the requested data.
        Objects.requireNonNull(mPresenter).getData();
    }

    //适配Data.Sdl_cate;
    @Override
    public void showBannerView(TaoBaoIndex.DataBean myTaoBaoIndexData) {
        // The title array holds one fixed first entry plus one entry per category. With 3
        // categories it has length 4; with a null or empty list it has length 1 and only the first
        // tab is built.
        List<GoodsCategoryT.DataBean> lt = myTaoBaoIndexData.getSdl_cates();
        String mTitles2[];
        if (lt != null && !lt.isEmpty()) {
            mTitles2 = new String[(lt.size() + 1)];
        } else {
            mTitles2 = new String[1];
        }

        ArrayList<Fragment> fr = new ArrayList<>();
        // The first tab always gets cid "0" and the whole index object under "data", while each
        // category tab gets its own id and only its category bean.
        String cid = "0";
        mTitles2[0] = "首页";
        TbFragment tbFragment = new TbFragment();
        Bundle bundle = new Bundle();
        bundle.putString("cid", cid);
        bundle.putSerializable("data", myTaoBaoIndexData);
        tbFragment.setArguments(bundle);
        fr.add(tbFragment);
        // With length 1 the loop is skipped, and that is also what keeps a null lt from being
        // read.
        if (mTitles2.length > 1) {
            for (int i = 1; i < mTitles2.length; i++) {
                // Slot 0 is the fixed tab, so title and fragment slot i take category i - 1. For 2
                // categories, slots 1 and 2 take categories 0 and 1.
                int i2 = i - 1;
                String cid2 = lt.get(i2).getId();
                mTitles2[i] = lt.get(i2).getCname();

                Bundle bundle1 = new Bundle();
                IndexOtherTabFragment otherTabFragment = new IndexOtherTabFragment();
                bundle1.putString("cid", cid2);
                // Category tabs here are tagged shop_type "1"; IndexWPHActivity builds the same
                // IndexOtherTabFragment with "4".
                bundle1.putString("shop_type", "1");
                bundle1.putSerializable("bean_data", lt.get(i2));
                otherTabFragment.setArguments(bundle1);
                fr.add(otherTabFragment);
            }
        }
        // Titles and fragments are paired by position, so both must keep the same order and
        // length.
        mTl5.setViewPager(mChildFragment, mTitles2, this, fr);
        mChildFragment.setOffscreenPageLimit(0);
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
    public boolean canShow() {
        return true;
    }

}
