/*
 * Home screen fragment that shows a tab strip over a ViewPager: one fixed first tab holding an
 * IndexChildFragment2, plus one IndexOtherTabFragment per goods category. The presenter, injected
 * in setupFragmentComponent, is asked for data when the fragment becomes visible. showCategory
 * receives the category list through the view contract, builds the titles and pages, and then
 * hides the progress view. Views are bound in onCreateView and EventBus is registered in initData;
 * onDestroyView undoes both. An EventBus message tagged GOTOTAB0 jumps back to the first tab.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.home;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.di.component.DaggerNewMainActivityComponent;
import com.jaldeza.cqcom.di.module.NewMainActivityModule;
import com.jaldeza.cqcom.mvp.contract.NewMainActivityContract;
import com.jaldeza.cqcom.mvp.model.entry.GoodsCategoryT;
import com.jaldeza.cqcom.mvp.model.entry.MessageWrap;
import com.jaldeza.cqcom.mvp.model.entry.TaoBaokeIndex;
import com.jaldeza.cqcom.mvp.presenter.NewMainActivityPresenter;
import com.jaldeza.cqcom.mvp.ui.activity.GoodsclassificationActivity;
import com.jaldeza.cqcom.mvp.ui.activity.SuperSearchActivity;
import com.jaldeza.cqcom.mvp.ui.fragment.wg.IndexChildFragment2;
import com.jaldeza.cqcom.mvp.ui.fragment.wg.IndexOtherTabFragment;
import com.jaldeza.cqcom.utils.RunUIWorkUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class NewMainActivityFragment extends BaseFragment<NewMainActivityPresenter> implements NewMainActivityContract.View {
    @BindView(R.id.tl_5)
    SlidingTabLayout mTl5;
    @BindView(R.id.child_fragment)
    ViewPager viewPager;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    Unbinder unbinder;
    @BindView(R.id.progress_rl)
    RelativeLayout progress_rl;

    @BindView(R.id.publish_title_ll2)
    LinearLayout mPublishTitleLl2;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the Dagger component with this fragment as the view given to
        // NewMainActivityModule, then injects the presenter into the fragment.
        DaggerNewMainActivityComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .newMainActivityModule(new NewMainActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_new_main, container, false);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {

        super.setUserVisibleHint(isVisibleToUser);

        // The check runs 300 ms later on a Handler tied to the calling thread's looper. Data is
        // requested only while fragments is still empty, so once showCategory has filled the
        // pages, later visibility changes do not reload. requireNonNull throws if no presenter has
        // been injected by then.
        if (isVisibleToUser) {

            new Handler().postDelayed(() -> {
                if (fragments.isEmpty()) {
                    Objects.requireNonNull(mPresenter).getData(getActivity());
                }
            }, 300);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        initLocalData();
        mPublishTitleLl2.setOnClickListener(view -> startActivity(new Intent(getActivity(), SuperSearchActivity.class)));

    }

    public void initLocalData() {

    }

    @OnClick(R.id.iv_goods_classification)
    public void lookGoodsClassification(ImageView imageView) {
        startActivity(new Intent(getActivity(), GoodsclassificationActivity.class));
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            savedInstanceState.putParcelable("android:support:fragments", null);
        }
    }

    @Override
    public void showBannerView(TaoBaokeIndex.DataBean index) {

    }

    @Override
    public void showMessage(String message) {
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding happens after the base class has inflated the layout through initView; the
        // unbinder kept here is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    /**
     * The null checks let the event arrive while the tab strip or pager field is not bound; in
     * that case that step is skipped.
     */
    @Subscriber(tag = "GOTOTAB0")
    public void go2Tab1(MessageWrap message) {
        if (mTl5 != null) {
            mTl5.setCurrentTab(0);
        }
        if (viewPager != null)
            viewPager.setCurrentItem(0);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    private IndexChildFragment2 childFragment;

    @Override
    public void showCategory(List<GoodsCategoryT.DataBean> categoryTBean) {
        // The title count is the number of categories plus one for the fixed home tab. For
        // example, three categories give four titles and four pages, with titles[1..3] taken from
        // the categories' cname in order. A null or empty list leaves only the home tab.
        String[] mTitles = null;
        if (categoryTBean != null && !categoryTBean.isEmpty()) {
            mTitles = new String[categoryTBean.size() + 1];
        } else {
            mTitles = new String[1];
        }
        mTitles[0] = "首页";
        // The first-tab fragment is created once and reused across calls, while the category pages
        // are rebuilt each time; clearing fragments first keeps repeated calls from appending
        // duplicates.
        if (childFragment == null) {
            childFragment = new IndexChildFragment2();
        }
        fragments.clear();
        fragments.add(childFragment);
        if (mTitles.length > 1) {
            for (int i = 1; i < mTitles.length; i++) {
                GoodsCategoryT.DataBean aTitle = categoryTBean.get(i - 1);
                // Each category page gets the category id as cid, a fixed shop_type of 1, and the
                // whole category bean as bean_data.
                Bundle bundle = new Bundle();
                bundle.putString("cid", aTitle.getId());
                bundle.putString("shop_type", "1");
                bundle.putSerializable("bean_data", aTitle);
                String cname = aTitle.getCname();
                mTitles[i] = cname;
                IndexOtherTabFragment indexOtherTabFragment = new IndexOtherTabFragment();
                indexOtherTabFragment.setArguments(bundle);
                fragments.add(indexOtherTabFragment);
            }
        }
        // Needs the views to be bound, since the tab strip, pager and progress view are used here
        // directly.
        mTl5.setViewPager(viewPager, mTitles, getActivity(), fragments);
        viewPager.setOffscreenPageLimit(0);
        progress_rl.setVisibility(View.GONE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results are passed on to the first-tab fragment, the only child this fragment
        // forwards them to.
        if (childFragment != null)
            childFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
