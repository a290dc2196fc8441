package com.jaldeza.cqcom.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.custome.MyLinearLayouT;
import com.jaldeza.cqcom.custome.StaggeredDividerItemDecorationT;
import com.jaldeza.cqcom.di.component.DaggerXianShangDianOthgerComponent;
import com.jaldeza.cqcom.di.module.XianShangDianOthgerModule;
import com.jaldeza.cqcom.mvp.adapter.XianShangDianAdapter;
import com.jaldeza.cqcom.mvp.contract.XianShangDianOthgerContract;
import com.jaldeza.cqcom.mvp.model.entry.XianShangdian;
import com.jaldeza.cqcom.mvp.presenter.XianShangDianOthgerPresenter;
import com.jaldeza.cqcom.mvp.ui.activity.GoodsDetailThreeActivityActivity;
import com.jaldeza.cqcom.utils.DensityUtil;

/**
 * Goods list of XianShangActivity's later tabs, each of its own shop type ("cid"): page 1 (first load,
 * pull-to-refresh) comes from getGoodData into showData, further pages from getGoodData2 into showData2.
 */
public class XianShangDianOthgerFragment extends BaseFragment<XianShangDianOthgerPresenter> implements XianShangDianOthgerContract.View {
    private EasyRecyclerView mRecyclerView;
    private XianShangDianAdapter adapter;
    /** Next page to request; reset to 1 by a refresh. */
    int page = 1;
    String sort = "";
    /** The tab's shop type, from the "cid" argument that XianShangActivity gives it. */
    String mCid;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerXianShangDianOthgerComponent
                .builder()
                .appComponent(appComponent)
                .xianShangDianOthgerModule(new XianShangDianOthgerModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_xian_shang_dian, container, false);
        mRecyclerView = view.findViewById(R.id.recyclerView);
        view.findViewById(R.id.zding).setVisibility(View.GONE);
        view.findViewById(R.id.tv_name).setVisibility(View.GONE);
        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mCid = getArguments().getString("cid");
        mRecyclerView.setLayoutManager(new MyLinearLayouT(2, LinearLayoutManager.VERTICAL, getActivity()));
        mRecyclerView.addItemDecoration(new StaggeredDividerItemDecorationT(getActivity(), DensityUtil.dp2px(getActivity(), 5)));
        adapter = new XianShangDianAdapter(getActivity());
        mRecyclerView.setAdapterWithProgress(adapter);
        adapter.setNoMore(R.layout.view_nomore);
        adapter.setError(R.layout.view_error);
        adapter.setOnItemClickListener(i -> {
            Intent intent = new Intent(getActivity(), GoodsDetailThreeActivityActivity.class);
            intent.putExtra("type", "1");
            intent.putExtra("id", adapter.getAllData().get(i).getGoods_id());
            startActivity(intent);
        });
        adapter.setMore(R.layout.view_more, () -> mPresenter.getGoodData2(page, sort, mCid));
        mRecyclerView.setRefreshListener(() -> {
            page = 1;
            mPresenter.getGoodData(page, sort, mCid);
        });
        mPresenter.getGoodData(page, sort, mCid);
    }

    @Override
    public void showData(XianShangdian.DataBean result, String type) {
        adapter.clear();
        showData2(result, type);
    }

    @Override
    public void showData2(XianShangdian.DataBean result, String type) {
        if (result == null || result.getGoods_list() == null || result.getGoods_list().isEmpty()) {
            adapter.stopMore();
        } else {
            page++;
            adapter.addAll(result.getGoods_list());
        }
    }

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
}
