/*
 * Shows a paged, pull-to-refresh list of orders filtered by the "type" argument, and opens a
 * detail screen when an order is tapped. initData wires up the list, its adapter and its
 * listeners, then asks the presenter for page 1. The presenter answers through showData2, which
 * appends rows and either advances the page counter or stops load-more. Refresh, load-more and
 * refrshData all call getGoodData2 with the shared page field, the tokenId read from the
 * "saveInfo" preferences, and order_type. Views are bound in onCreateView and released in
 * onDestroyView, so list setup relies on that binding having run first.
 */
package com.jaldeza.cqcom.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.di.component.DaggerChildOrderComponent;
import com.jaldeza.cqcom.di.module.ChildOrderModule;
import com.jaldeza.cqcom.mvp.adapter.MyOrderListAdapter;
import com.jaldeza.cqcom.mvp.contract.ChildOrderContract;
import com.jaldeza.cqcom.mvp.model.entry.OrderList;
import com.jaldeza.cqcom.mvp.presenter.ChildOrderPresenter;
import com.jaldeza.cqcom.mvp.ui.activity.MyOrderDetailActivity;
import com.jaldeza.cqcom.utils.DensityUtil;
import com.youth.banner.Banner;

import java.util.List;

public class ChildOrderFragment extends BaseFragment<ChildOrderPresenter> implements ChildOrderContract.View {

    @BindView(R.id.recyclerView)
    EasyRecyclerView mRecyclerView;
    Unbinder unbinder;
    @BindView(R.id.tv_name)
    TextView mTvName;
    private SharedPreferences share;
    private MyOrderListAdapter adapter;
    /**
     * Next page to request, starting at 1. It only advances after a page comes back with code
     * "200", so a failed load asks for the same page again.
     */
    private int page = 1;
    private Banner mBanner;
    private String type = "0";
    private int mWidthPixels;
    /**
     * Holds the "type" argument once initData runs; the same value filters both the adapter rows
     * and every presenter request.
     */
    private String order_type = "0";

    public static ChildOrderFragment newInstance() {
        ChildOrderFragment fragment = new ChildOrderFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the injection component from the app-wide component plus a module holding this
        // view, then injects this fragment, which fills mPresenter before initData calls it.
        DaggerChildOrderComponent
                .builder()
                .appComponent(appComponent)
                .childOrderModule(new ChildOrderModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_child_order, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Reads the order filter from the arguments. newInstance sets none, so whoever creates the
        // fragment must attach a bundle, or getArguments() returns null here.
        order_type = getArguments().getString("type");
        share = getActivity().getSharedPreferences("saveInfo", Activity.MODE_PRIVATE);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(manager);
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        mWidthPixels = dm.widthPixels;
        int heightPixels = dm.heightPixels;
        Log.i(TAG, "widthPixels = " + mWidthPixels + ",heightPixels = " + heightPixels);
        int color = getResources().getColor(R.color.backound_color2);
        DensityUtil.dp2px(getActivity(), 10);
        DividerDecoration itemDecoration = new DividerDecoration(color, 0, 0, 0
        );
        itemDecoration.setDrawLastItem(false);

        mRecyclerView.addItemDecoration(itemDecoration);
        adapter = new MyOrderListAdapter(getActivity(), order_type);
        // setAdapterWithProgress shows the progress view until the adapter receives data.
        mRecyclerView.setAdapterWithProgress(adapter);

        adapter.setNoMore(R.layout.view_nomore);
        adapter.setError(R.layout.view_error);
        // Opens the detail screen for the tapped row, passing the order_id of the entry at that
        // position in the adapter's full data list.
        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(getActivity(), MyOrderDetailActivity.class);
                intent.putExtra("order_id", adapter.getAllData().get(position).getOrder_id());
                startActivity(intent);
            }
        });
        // Initial request for page 1; later pages come from the load-more listener below.
        mPresenter.getGoodData2(page, share.getString("tokenId", ""), order_type);
        adapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Requests whatever page the counter holds now, because showData2 has already
                // incremented it after the previous successful page.
                mPresenter.getGoodData2(page, share.getString("tokenId", ""), order_type);
            }
        });
        // Pull-to-refresh restarts paging: the counter goes back to 1 and the rows are cleared
        // before the request, so the new first page isn't appended after stale rows.
        mRecyclerView.setRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                page = 1;
                adapter.clear();
                mPresenter.getGoodData2(page, share.getString("tokenId", ""), order_type);
            }
        });
    }

    /**
     * Restarts the list from page 1 on the UI thread, so it can be called from any thread; the
     * adapter null check skips the reload if initData hasn't created the adapter yet.
     */
    public void refrshData() {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (adapter != null) {
                    page = 1;
                    adapter.clear();
                    mPresenter.getGoodData2(page, share.getString("tokenId", ""), order_type);
                }
            }
        });


    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * With code "200" the page counter advances and the rows are appended; any other code still
     * appends what came back but calls stopMore, ending load-more. Example: page 3 returns "200",
     * so the next load-more asks for page 4, while a non-"200" reply leaves page at 3.
     */
    @Override
    public void showData2(List<OrderList.DataBean> dataBeanList, String code) {
        if ("200".equals(code)) {
            page++;
            adapter.addAll(dataBeanList);
        } else {
            adapter.addAll(dataBeanList);
            adapter.stopMore();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Rejects a null message before showing it as a snackbar.
     */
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
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Unbinding sets the bound view fields to null, and a second unbind throws
     * IllegalStateException from the binding class.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
