/*
 * Lists the earnings history periods in an EasyRecyclerView. initData sets the title from zj, sets
 * up the list, its divider and its no-more and error views, adds the row-click and pull-to-refresh
 * listeners, and then requests data. The presenter delivers results to showData2, which appends
 * them to the adapter. Tapping a row opens BalanceDetailActivity with that row's day or month and
 * the same zj. Pull-to-refresh empties the list and repeats the same request.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.jaldeza.cqcom.Base.BaseActivity2;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.di.component.DaggerBalanceHistoryComponent;
import com.jaldeza.cqcom.di.module.BalanceHistoryModule;
import com.jaldeza.cqcom.mvp.adapter.BanlanceHistortyListAdapter;
import com.jaldeza.cqcom.mvp.contract.BalanceHistoryContract;
import com.jaldeza.cqcom.mvp.model.entry.BalanceHistory;
import com.jaldeza.cqcom.mvp.presenter.BalanceHistoryPresenter;
import com.jaldeza.cqcom.utils.RunUIWorkUtils;
import com.jaldeza.cqcom.utils.SpUtils;
import com.jaldeza.cqcom.utils.StringFormat;

import java.util.List;
import java.util.Objects;

/**
 * 收益历史概况
 */
public class BalanceHistoryActivity extends BaseActivity2<BalanceHistoryPresenter> implements BalanceHistoryContract.View {

    @BindView(R.id.title)
    TextView mThemeTitle;
    @BindView(R.id.publish_recyclerView)
    EasyRecyclerView mRecyclerView;
    /**
     * Created in initData; showData2 and the row-click listener rely on initData having run first.
     */
    private BanlanceHistortyListAdapter adapter;

    /**
     * Starts as "0" but initData always overwrites it. getData and the click handler read the
     * overwritten value.
     */
    private String zj = "0";


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerBalanceHistoryComponent
                .builder()
                .appComponent(appComponent)
                .balanceHistoryModule(new BalanceHistoryModule(this))
                .build()
                .inject(this);
    }


    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_balance_history;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Same title rule as the detail screen: empty gives the general history title, "0" gives
        // the commission title, and any other value gives the performance title.
        zj = StringFormat.notNull(getIntent().getStringExtra("zj"));
        if (zj.length() != 0) {
            if ("0".equals(zj)) mThemeTitle.setText("佣金收益历史概况");
            else mThemeTitle.setText("业绩收益历史概况");
        } else mThemeTitle.setText("历史概况");


        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        int dividerColor = getResources().getColor(R.color.backound_color2);
        // The divider uses the background colour and is not drawn after the last row.
        DividerDecoration itemDecoration = new DividerDecoration(dividerColor, 0, 0, 0);
        itemDecoration.setDrawLastItem(false);
        mRecyclerView.addItemDecoration(itemDecoration);
        // setAdapterWithProgress shows the progress view until the adapter receives data.
        mRecyclerView.setAdapterWithProgress(adapter = new BanlanceHistortyListAdapter(this));
        adapter.setNoMore(R.layout.view_nomore);
        adapter.setError(R.layout.view_error);

        // A non-empty day is sent alone; otherwise only the month is sent. For example, a row with
        // day "" and month "M" sends only month "M", so the detail screen receives exactly one of
        // the two.
        adapter.setOnItemClickListener(position -> {
            Intent intent = new Intent(BalanceHistoryActivity.this, BalanceDetailActivity.class);
            if (!TextUtils.isEmpty(adapter.getAllData().get(position).getDay())) {
                intent.putExtra("day", adapter.getAllData().get(position).getDay());
            } else {
                intent.putExtra("month", adapter.getAllData().get(position).getMonth());
            }
            intent.putExtra("zj", zj);
            startActivity(intent);
        });
        // Clearing and notifying before the new request makes old rows disappear straight away
        // instead of mixing with the refreshed results.
        mRecyclerView.setRefreshListener(() -> {
            adapter.clear();
            adapter.notifyDataSetChanged();
            getData();
        });

        getData();
    }

    private void getData() {
        // month and flag are read from the launching intent on every call, so a refresh repeats
        // the original query; either extra may be null.
        Objects.requireNonNull(mPresenter).getGoodData2(SpUtils.getToken(this), getIntent().getStringExtra("month"), zj, getIntent().getStringExtra("flag"));
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        RunUIWorkUtils.runShort(this, message);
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
    public void showData2(List<BalanceHistory.DataBean> list, String errCode) {
        // Both outcomes append the list. Any code other than "200" also calls stopMore, which ends
        // loading more and shows the no-more view.
        if ("200".equals(errCode)) {
            adapter.addAll(list);
        } else {
            adapter.addAll(list);
            adapter.stopMore();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
