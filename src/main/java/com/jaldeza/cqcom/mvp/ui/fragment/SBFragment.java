/*
 * Shows a paged two-column list of goods for the id passed in the "cid" argument, filled by
 * SBPresenter through showBannerView. The page field is shared by the three places that request
 * data (the first load, load-more and pull-to-refresh), and showBannerView advances it after each
 * non-empty page. A zding button appears once the list has scrolled far enough, and tapping it
 * jumps back to the top. Views are bound in onCreateView and released in onDestroyView.
 */
package com.jaldeza.cqcom.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.custome.MyLinearLayouT;
import com.jaldeza.cqcom.custome.StaggeredDividerItemDecorationT;
import com.jaldeza.cqcom.di.component.DaggerSBComponent;
import com.jaldeza.cqcom.di.module.SBModule;
import com.jaldeza.cqcom.mvp.adapter.SBListAdapter;
import com.jaldeza.cqcom.mvp.contract.SBContract;
import com.jaldeza.cqcom.mvp.model.entry.SbShop;
import com.jaldeza.cqcom.mvp.presenter.SBPresenter;
import com.jaldeza.cqcom.utils.DensityUtil;
import com.jaldeza.cqcom.utils.RunUIWorkUtils;
import com.jaldeza.cqcom.utils.SpUtils;
import com.youth.banner.Banner;

public class SBFragment extends BaseFragment<SBPresenter> implements SBContract.View {

    @BindView(R.id.recyclerView)
    EasyRecyclerView mRecyclerView;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.zding)
    ImageView mZding;

    private SBListAdapter adapter;
    private Banner mBanner;
    Unbinder unbinder;
    private String mCid;

    public static SBFragment newInstance() {
        SBFragment fragment = new SBFragment();
        return fragment;
    }

    /**
     * Injects mPresenter through Dagger, passing this fragment into SBModule.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerSBComponent.builder()
                .appComponent(appComponent)
                .sBModule(new SBModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_s_b, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mCid = getArguments().getString("cid");
        MyLinearLayouT layoutManager = new MyLinearLayouT(2,
                StaggeredGridLayoutManager.VERTICAL,getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
        // Spacing between the grid cells is 5dp converted to pixels for the device.
        StaggeredDividerItemDecorationT decorationT = new StaggeredDividerItemDecorationT(getActivity(), DensityUtil.dp2px(getActivity(), 5));
        mRecyclerView.addItemDecoration(decorationT);
        adapter = new SBListAdapter(getActivity());
        mRecyclerView.setAdapterWithProgress(adapter);
        adapter.setNoMore(R.layout.view_nomore);
        adapter.setError(R.layout.view_error);
        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
            }
        });
        // Resets the scroll total along with jumping to the top, so the button hides on the next
        // scroll event.
        mZding.setOnClickListener((v)->{
            ScrollUnm = 0;
            mRecyclerView.getRecyclerView().scrollToPosition(0);
        });

        mRecyclerView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // ScrollUnm sums the vertical deltas, so the button shows at 2000 pixels or more:
                // scrolling down 2100 shows it, and scrolling back 200 gives 1900 and hides it.
                ScrollUnm += dy;
                if(ScrollUnm < 2000){
                    mZding.setVisibility(View.GONE);
                }else {
                    mZding.setVisibility(View.VISIBLE);
                }
            }
        });


        adapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Requests the current page, which the last non-empty response has already
                // advanced.
                mPresenter.getData(SpUtils.getToken(mContext),mCid,page);
            }
        });
        mRecyclerView.setRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Restarting at page 1 and clearing the list makes the next response replace the
                // contents instead of appending to them.
                page = 1;
                adapter.clear();
                adapter.notifyDataSetChanged();
                mPresenter.getData(SpUtils.getToken(mContext),mCid,page);
            }
        });

        mPresenter.getData(SpUtils.getToken(mContext),mCid,page);
    }

    /**
     * Running vertical scroll distance since setup or since the last tap on the button.
     */
    int ScrollUnm;
    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        RunUIWorkUtils.runShort(requireActivity(),message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding happens right after the base class creates the view, and the Unbinder is kept
        // for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound view fields back to null once the view is torn down.
        unbinder.unbind();
    }

    /**
     * Next page to request; starts at 1 and is reset to 1 on refresh.
     */
    private int page = 1;
    @Override
    public void showBannerView(SbShop.DataBean dataBean) {
        // A response for page 1 replaces whatever the list currently shows.
        if (page == 1) {
            adapter.clear();
            adapter.notifyDataSetChanged();
        }
        // The goods list's string form is compared with "[]" to detect an empty page. A non-empty
        // page is appended and page moves, for example, from 1 to 2; an empty one adds nothing and
        // stops further load-more.
        if (!dataBean.getGoods_list().toString().equals("[]")) {
            page++;
            adapter.addAll(dataBean.getGoods_list());
        } else {
            adapter.addAll(dataBean.getGoods_list());
            adapter.stopMore();
        }
    }
}
