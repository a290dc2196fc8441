/*
 * Builds a home screen whose category tabs each open a child page, and lets the user jump between
 * those pages. initData starts the load through the presenter, and showBannerView turns the
 * returned categories into pages: the first is an IndexChildFragmentFragment and the rest are
 * IndexOtherChildFragment, each given its category cid. The pages are bound to the
 * SlidingTabLayout and ViewPager. A second path, initFragment with setIndicator, builds its own
 * row of tab labels with a sliding indicator and swaps child fragments by transactions. The search
 * bar opens SuperSearchActivity, and the more icon opens GoodsclassificationActivity. On result
 * code 456 that activity's chosen cid selects a tab and refreshes its page, and an EventBus
 * "GOTOTAB0" event returns to the first tab.
 */
package com.jaldeza.cqcom.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.di.component.DaggerNewMainActivityComponent;
import com.jaldeza.cqcom.di.module.NewMainActivityModule;
import com.jaldeza.cqcom.mvp.contract.NewMainActivityContract;
import com.jaldeza.cqcom.mvp.model.entry.IndexCata;
import com.jaldeza.cqcom.mvp.model.entry.MessageWrap;
import com.jaldeza.cqcom.mvp.model.entry.TaoBaokeIndex;
import com.jaldeza.cqcom.mvp.presenter.NewMainActivityPresenter;
import com.jaldeza.cqcom.mvp.ui.activity.GoodsclassificationActivity;
import com.jaldeza.cqcom.mvp.ui.activity.SuperSearchActivity;
import com.jaldeza.cqcom.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class NewMainActivityFragment extends BaseFragment<NewMainActivityPresenter> implements NewMainActivityContract.View {

    @BindView(R.id.tv_name)
    ImageView mTvName;
    @BindView(R.id.publish_title_ll2)
    LinearLayout mPublishTitleLl2;
    @BindView(R.id.title_rl2)
    LinearLayout mTitleRl2;
    @BindView(R.id.toutou_rl)
    RelativeLayout mToutouRl;
    @BindView(R.id.title_ll)
    RelativeLayout mTitleLl;
    @BindView(R.id.radioGroup)
    LinearLayout mRadioGroup;
    @BindView(R.id.indicator)
    TextView mIndicator;
    @BindView(R.id.hScrollView)
    HorizontalScrollView mHScrollView;
    @BindView(R.id.child_fragment)
    ViewPager mChildFragment;
    @BindView(R.id.more_img)
    ImageView mMoreImg;
    @BindView(R.id.tl_5)
    SlidingTabLayout mTl5;

    /**
     * Set in onCreateView and released in onDestroyView, so the bound view fields are only usable
     * between those two calls.
     */
    Unbinder unbinder;

    /**
     * Page list rebuilt by both initFragment and showBannerView; onActivityResult indexes it by
     * category position, so its order must match the categories' order.
     */
    private ArrayList<Fragment> mBaseFragments;
    /**
     * Child currently shown on the transaction path; replaceFragment hides it before showing the
     * next one.
     */
    private Fragment mFragment;
    private FragmentManager mFm;

    public static NewMainActivityFragment newInstance() {
        NewMainActivityFragment fragment = new NewMainActivityFragment();
        return fragment;
    }

    /**
     * Injects mPresenter with this fragment as the module's view, and initData relies on that
     * presenter when it calls getData.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerNewMainActivityComponent
                .builder()
                .appComponent(appComponent)
                .newMainActivityModule(new NewMainActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_new_main, container, false);
    }

    private int width;//屏幕宽度
    private float density;//像素密度

    /**
     * Assigned straight to the indicator's layout width with no dp conversion, so this is 70
     * pixels.
     */
    private int indiWidth = 70;//下标的宽度
    private RelativeLayout.LayoutParams indicatorParams;

    /**
     * Fixed divisor for the slot width, whatever the real category count is; with width 1035 each
     * slot is 1035 / 6 = 172 px in integer division.
     */
    private int indicatorNum = 6;//一共6个类别

    /**
     * Nothing assigns this, so it stays 0 and the indicator gets no top margin.
     */
    private int topMargin;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Registration is what lets go2Tab1 receive the "GOTOTAB0" event.
        EventBus.getDefault().register(this);

        DisplayMetrics dm = new DisplayMetrics();
        // Needs the fragment to be attached, because getActivity() must not be null here.
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

        width = dm.widthPixels - DensityUtil.dp2px(getActivity(), 45);// 屏幕宽度减去45dp

        int height = dm.heightPixels;
        density = dm.density;// 屏幕密度（0.75 / 1.0 / 1.5）
        int densityDpi = dm.densityDpi;// 屏幕密度dpi（120 / 160 / 240）


        // The tab pages are only built later, when showBannerView is called with the loaded
        // categories.
        mPresenter.getData();


        mPublishTitleLl2.setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), SuperSearchActivity.class));
        });
    }

    /**
     * Gives each page its position as a string under "keya" and then shows page 0; with an empty
     * list, getFragment's get(0) throws IndexOutOfBoundsException.
     */
    private void initFragment(List<IndexCata.DataBean> data) {
        mBaseFragments = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            if (i == 0) {
                IndexChildFragmentFragment fragment = new IndexChildFragmentFragment();
                Bundle bundle = new Bundle();
                bundle.putString("keya", i + "");
                fragment.setArguments(bundle);
                mBaseFragments.add(fragment);
            } else {
                IndexOtherChildFragment fragment = new IndexOtherChildFragment();
                Bundle bundle = new Bundle();
                bundle.putString("keya", i + "");
                fragment.setArguments(bundle);
                mBaseFragments.add(fragment);
            }
        }
        changFragment(0);
    }

    /**
     * 查看分类
     */
    @OnClick(R.id.more_img)
    public void lookGoodsClassification(ImageView view) {
        // onActivityResult checks only the result code (456), not this request code.
        Intent intent = new Intent(getActivity(), GoodsclassificationActivity.class);
        startActivityForResult(intent, 6666);
    }

    /**
     * Index of the page chosen through changFragment; getFragment reads it to pick the page to
     * show.
     */
    private int flag = 0;

    private void changFragment(int flag) {
        // Must be stored before showFragment runs, because getFragment reads this field and not a
        // parameter.
        this.flag = flag;
        showFragment(this.flag);
    }

    public void showFragment(int index) {
        replaceCurrFrgament(index);
    }

    private void replaceCurrFrgament(int index) {
        Fragment mCurrentFrgment = getFragment();
        replaceFragment(mFragment, mCurrentFrgment, index);
    }

    /**
     * Does nothing when from and to are the same page, and then leaves the transaction
     * uncommitted. Otherwise it hides the old page and adds the new one on first use or shows it
     * again later. commitAllowingStateLoss lets the commit go through even after state is saved.
     */
    public void replaceFragment(Fragment from, Fragment to, int index) {
        mFm = getChildFragmentManager();
        FragmentTransaction transaction = mFm.beginTransaction();
        if (from != to) {
            mFragment = to;
            if (from != null) {
                transaction.hide(from);
            }
            if (!to.isAdded()) {
                if (to != null) {
                    transaction.add(R.id.child_fragment, to).commitAllowingStateLoss();
                }
            } else {
                if (to != null) {
                    transaction.show(to).commitAllowingStateLoss();
                }
            }
        }
    }

    private Fragment getFragment() {
        return mBaseFragments.get(flag);
    }

    /**
     * Inflates one label per category into mRadioGroup and gives each a 10 dp left margin, with
     * the last one also getting a 10 dp right margin. The first label starts at 14sp and the rest
     * at 13sp, matching the selection styling in selectModel. The indicator is then placed under
     * the first slot.
     */
    public void setIndicator(List<IndexCata.DataBean> data) {
        indicatorParams = (RelativeLayout.LayoutParams) mIndicator.getLayoutParams();


        for (int i = 0; i < data.size(); i++) {
            View rb = (View) getLayoutInflater().inflate(
                    R.layout.head_production, null, false);
            TextView head_production_tv = rb.findViewById(R.id.head_production_tv);
            ImageView head_production_img = rb.findViewById(R.id.head_production_img);
            head_production_img.setVisibility(View.GONE);
            if (i == 0) {
                head_production_tv.setTextSize(14f);
            } else {
                head_production_tv.setTextSize(13f);

            }
            head_production_tv.setText(data.get(i).getName());
            LinearLayout.LayoutParams rbLayoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            if (i == data.size() - 1) {
                rbLayoutParams.setMargins(DensityUtil.dp2px(getActivity(), 10), 0, DensityUtil.dp2px(getActivity(), 10), 0);

            } else {
                rbLayoutParams.setMargins(DensityUtil.dp2px(getActivity(), 10), 0, 0, 0);

            }
            rb.setLayoutParams(rbLayoutParams);
            rb.setBackgroundColor(getResources().getColor(R.color.color_rb_select));
            // The tag is the position the click handler reads back to choose the page;
            // initModelEvent sets the same value again.
            rb.setTag(i);
            mRadioGroup.addView(rb);
        }
        initModelEvent(mRadioGroup);
        TextView head_production_tvOne = ((LinearLayout) mRadioGroup.getChildAt(0)).findViewById(R.id.head_production_tv);
        head_production_tvOne.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        indicatorParams.width = indiWidth;
        // Centres the indicator in the first slot; with width 1035, (1035 / 6 - 70) / 2 = (172 -
        // 70) / 2 = 51 px.
        indicatorParams.setMargins((width / indicatorNum - indiWidth) / 2, topMargin, 0, 0);
        mIndicator.setLayoutParams(indicatorParams);
        mIndicator.setVisibility(View.VISIBLE);
    }

    /**
     * Each click switches the page first and then restyles the labels and moves the indicator to
     * that slot.
     */
    private void initModelEvent(final LinearLayout radioGroup) {
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            LinearLayout model = (LinearLayout) radioGroup.getChildAt(i);

            model.setTag(i);
            model.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int index = (Integer) v.getTag();

                    changFragment(index);
                    selectModel(index, radioGroup);
                }
            });
        }
    }

    /**
     * 选择分类
     */
    private void selectModel(int index, LinearLayout group) {
        // Enlarges only the chosen label to 14sp, then shifts the indicator so it is centred under
        // slot index.
        LinearLayout hhh = (LinearLayout) group.getChildAt(index);
        TextView head_production_tvOne = hhh.findViewById(R.id.head_production_tv);
        for (int i = 0; i < indicatorNum; i++) {
            LinearLayout ddd = (LinearLayout) group.getChildAt(i);
            TextView head_production_tvOnes = ddd.findViewById(R.id.head_production_tv);

            if (index == i) {
                head_production_tvOnes.setTextSize(14f);

            } else {
                head_production_tvOnes.setTextSize(13f);

            }

        }
        head_production_tvOne.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int width1 = head_production_tvOne.getMeasuredWidth();
        // The index 0 branch gives the same value that the general formula gives for index 0.
        if (index == 0) {
            indicatorParams.setMargins((width / indicatorNum - indiWidth) / 2, topMargin, 0, 0);
        } else {
            // index * width is multiplied before the division, so for index 2 and width 1035 this
            // is 2070 / 6 = 345, plus 51, giving 396 px.
            int margin = (index * width / indicatorNum + ((width / indicatorNum - indiWidth) / 2));
            indicatorParams.setMargins(margin, topMargin, 0, 0);
        }
        mIndicator.setLayoutParams(indicatorParams);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After super.onCreate has run, overwrites the support library's saved child-fragment
        // entry in the bundle with null.
        if (savedInstanceState != null) {
            String FRAGMENTS_TAG = "android:support:fragments";
            savedInstanceState.putParcelable(FRAGMENTS_TAG, null);
        }
    }


    /**
     * 显示信息
     *
     * @param message {@link String}
     */
    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * 跳转页面
     *
     * @param intent {@link Intent}
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Throws on a null intent before starting anything.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }


    /**
     * 绑定ButterKnife
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds to the view returned by super, which comes from initView's fragment_new_main
        // layout, so the @BindView fields are set before that view is used.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    /**
     * Moves both the tab strip and the pager back to the first page.
     */
    @Subscriber(tag = "GOTOTAB0")
    public void go2Tab1(MessageWrap messageWrap) {
        mTl5.setCurrentTab(0);
        mChildFragment.setCurrentItem(0);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this call all @BindView fields are null.
        unbinder.unbind();
    }

    /**
     * Uses the looper of the thread that constructs the fragment; its only use is the delayed page
     * refresh in onActivityResult.
     */
    Handler mHandler = new Handler();

    /**
     * Null until showBannerView runs, and onActivityResult reads its categories.
     */
    private TaoBaokeIndex.DataBean mDataBeanList;

    @Override
    public void showBannerView(TaoBaokeIndex.DataBean dataBeanList) {
        this.mDataBeanList = dataBeanList;
        // Builds one title and one page per category in the same order, so tab i, page i and
        // cates[i] stay aligned; an empty category list gives no tabs.
        List<TaoBaokeIndex.DataBean.CatesBean> cates = dataBeanList.getCates();
        String[] mTitles = new String[cates.size()];
        mBaseFragments = new ArrayList<>();
        for (int i = 0; i < cates.size(); i++) {
            mTitles[i] = cates.get(i).getName();
            if (i == 0) {
                IndexChildFragmentFragment fragment = new IndexChildFragmentFragment();
                Bundle bundle = new Bundle();
                bundle.putString("cid", cates.get(i).getCid());
                fragment.setArguments(bundle);
                mBaseFragments.add(fragment);
            } else {
                IndexOtherChildFragment fragment = new IndexOtherChildFragment();
                Bundle bundle = new Bundle();
                bundle.putString("cid", cates.get(i).getCid());
                fragment.setArguments(bundle);
                mBaseFragments.add(fragment);
            }
        }
        // Both callbacks are empty, so switching tabs does nothing beyond the pager change that
        // setViewPager wires up.
        mTl5.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {

            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        //绑定
        mTl5.setViewPager(mChildFragment, mTitles, getActivity(), mBaseFragments);
        // ViewPager raises any limit below 1 to its default of 1, so one page on each side is
        // still kept.
        mChildFragment.setOffscreenPageLimit(0);
    }

    public void showBannerData() {

    }

    /**
     * Tab chosen in onActivityResult; the delayed refresh reads it when it runs, not when it is
     * posted.
     */
    private int mFlag = 0;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Looks for the category whose cid equals the "cidone" extra, passes "cidtwo" to that
        // page, and switches to its tab. Only IndexOtherChildFragment pages get the cid, since
        // index 0 holds IndexChildFragmentFragment. mDataBeanList must already be set by showBannerView.
        if (resultCode == 456) {
            // Reset so that when no cid matches, page 0 is used; page 0 is an
            // IndexChildFragmentFragment, so the delayed refresh then does nothing.
            mFlag = 0;
            // Every matching category is handled, so if several share the cid, the last one sets
            // mFlag and the final tab.
            for (int i = 0; i < mDataBeanList.getCates().size(); i++) {
                TaoBaokeIndex.DataBean.CatesBean catesBean = mDataBeanList.getCates().get(i);
                String cidone = catesBean.getCid();
                // Needs a non-null data intent; a category whose cid is null would throw here.
                if (cidone.equals(data.getStringExtra("cidone"))) {//判断是否同于一级分类
                    mFlag = i;
                    if (mBaseFragments.get(mFlag) instanceof IndexOtherChildFragment) {
                        ((IndexOtherChildFragment) mBaseFragments.get(mFlag)).setCid(data.getStringExtra("cidtwo"));
                    }
                    mTl5.setCurrentTab(i);
                }
            }
            // Refreshes one second after the tab switch instead of at once.
            mHandler.postDelayed(() -> {
                Fragment target = mBaseFragments.get(mFlag);
                if (target instanceof IndexOtherChildFragment) {
                    ((IndexOtherChildFragment) target).loadRefresh();
                }
            }, 1000);
        }
    }

    /**
     * Loading display, self-finish and setData are all no-ops in this view.
     */
    @Override
    public void hideLoading() {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }
}
