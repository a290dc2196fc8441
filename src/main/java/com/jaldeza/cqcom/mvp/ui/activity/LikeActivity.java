/*
 * Shows the favourites screen. init sets the title and fills a two-page tab strip with a shop list
 * fragment and a goods list fragment, and tapping the back image finishes the activity.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.jaldeza.cqcom.Base.BaseActivity;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.mvp.ui.fragment.LikeGoodsListFragment;
import com.jaldeza.cqcom.mvp.ui.fragment.LikeShopListFragment;
import com.jaldeza.cqcom.view.NoScrollViewPager;

import java.util.ArrayList;

public class LikeActivity extends BaseActivity {


    /**
     * Titles are matched to the fragments added in init by position, so the shop title must stay
     * first to label LikeShopListFragment.
     */
    private String[] mTitles = {"店铺", "商品"};

    @BindView(R.id.theme_title)
    TextView mThemeTitle;

    @OnClick(R.id.back_img)
    public void back(View view) {

        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int setLayoutId() {

        return R.layout.activity_like;
    }


    @Override
    protected void init() {
        mThemeTitle.setText("我的收藏");
        ArrayList<Fragment> fr = new ArrayList<>();
        fr.add(new LikeShopListFragment());
        fr.add(new LikeGoodsListFragment());
        // Attaches both list fragments to the pager under mTitles, in the same order as the
        // titles.
        mTl5.setViewPager(mViewPager, mTitles, this, fr);
        mViewPager.setOffscreenPageLimit(0);
    }


    @BindView(R.id.mt15)
    SlidingTabLayout mTl5;
    @BindView(R.id.child_fragment)
    NoScrollViewPager mViewPager;

}
