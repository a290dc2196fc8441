/*
 * Shows a paged, two-column goods list for one category id taken from the fragment arguments,
 * fetched through the injected presenter. initData reads the id and sets up the adapter with
 * load-more, no-more and error views, pull-to-refresh, a back-to-top button and item taps, then
 * requests page 1. Replies arrive in showData. The field page is raised by load-more, reset by
 * refresh, and treated as a fresh list by showData when it equals 1.
 */
package com.jaldeza.cqcom.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import com.jaldeza.cqcom.di.component.DaggerSnOthgerComponent;
import com.jaldeza.cqcom.di.module.SnOthgerModule;
import com.jaldeza.cqcom.mvp.adapter.IndexSNYGAdapter;
import com.jaldeza.cqcom.mvp.contract.SnOthgerContract;
import com.jaldeza.cqcom.mvp.model.entry.SnGoodData;
import com.jaldeza.cqcom.mvp.presenter.SnOthgerPresenter;
import com.jaldeza.cqcom.mvp.ui.activity.GoodsDetailActivity;
import com.jaldeza.cqcom.utils.DensityUtil;

import java.util.List;

public class SnOthgerFragment extends BaseFragment<SnOthgerPresenter> implements SnOthgerContract.View {

    Unbinder unbinder;
    @BindView(R.id.recyclerView)
    EasyRecyclerView mRecyclerView;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.zding)
    ImageView mZding;
    /**
     * 1-based number of the next page to request, sent together with mCid.
     */
    private int page = 1;
    private IndexSNYGAdapter adapter;
    /**
     * Category id from the arguments, sent with every page request.
     */
    private String mCid;

    /**
     * Running sum of vertical scroll in pixels that decides whether the back-to-top button shows.
     */
    int ScrollUnm;
    public static SnOthgerFragment newInstance() {
        SnOthgerFragment fragment = new SnOthgerFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

        // Injection sets mPresenter, which getData needs before the first request.
        DaggerSnOthgerComponent
                .builder()
                .appComponent(appComponent)
                .snOthgerModule(new SnOthgerModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_sn_othger, container, false); //inflating layout, nothing special
    }

    /**
     * 视图已经初始化完成
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // getArguments() must be non-null. A missing "cid" leaves mCid null, and that null is then
        // passed with each request.
        mCid = getArguments().getString("cid");

        // Two spans in vertical orientation, with a 5 dp gap turned into pixels below.
        MyLinearLayouT layoutManager = new MyLinearLayouT(2, StaggeredGridLayoutManager.VERTICAL, getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
        StaggeredDividerItemDecorationT dividerItemDecoration = new StaggeredDividerItemDecorationT(getActivity(),
                DensityUtil.dp2px(getActivity(), 5));
        mRecyclerView.addItemDecoration(dividerItemDecoration);

        mRecyclerView.setAdapterWithProgress(adapter = new IndexSNYGAdapter(getActivity()));

        adapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                // page is raised before the request, so the footer fetches the following page.
                page++;
                getData();
            }
        });

        adapter.setNoMore(R.layout.view_nomore);
        adapter.setError(R.layout.view_error);
        // Pull-to-refresh empties the list, restarts at page 1 and requests it again.
        mRecyclerView.setRefreshListener(() -> {
            adapter.clear();
            page = 1;
            getData();
        });

        mZding.setOnClickListener((view) -> {
            mRecyclerView.getRecyclerView().smoothScrollToPosition(0);
        });

        mRecyclerView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Scrolling down adds and scrolling up subtracts. The button appears once the sum
                // reaches 2000 px and hides below that.
                ScrollUnm = ScrollUnm + dy;

                if(ScrollUnm<2000){
                    mZding.setVisibility(View.GONE);
                }else{
                    mZding.setVisibility(View.VISIBLE);
                }
            }
        });

        // position indexes the adapter's data list. The item's supplier and commodity codes go to
        // the detail screen with type "3".
        adapter.setOnItemClickListener((position) -> {


            Intent intent = new Intent(getActivity(), GoodsDetailActivity.class);
            intent.putExtra("type", "3");
            intent.putExtra("supplierCode", adapter.getAllData().get(position).getSupplierCode());
            intent.putExtra("id", adapter.getAllData().get(position).getCommodityCode());
            startActivity(intent);

        });


        // The first request goes out with page 1.
        getData();
    }

    private void getData() {
        mPresenter.getData(page, mCid);
    }


    @Override
    public void showData(List<SnGoodData.DataBean> data, String message) {
        // 15 goods make a full page. A null list or any other count stops load-more paging; for
        // example, 7 items on page 3 end the list.
        if (data == null || data.size() != 15) {
            adapter.stopMore();
        }
        if (page == 1) {
            // Page 1 replaces the current list: the underlying list is emptied before the new
            // items are added.
            adapter.getAllData1().clear();
        }
        adapter.addAll(data);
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
        ArmsUtils.snackbarText(message);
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the @BindView fields from the base class's view and keeps the Unbinder for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields. A second unbind on the same binding throws
        // IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public void setData(@Nullable Object data) {

    }
}
