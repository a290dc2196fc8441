/*
 * Shows a list of articles split into category tabs, and opens a tapped article in
 * WebVideoActivity. initData wires up the views and asks the presenter for data using the saved
 * token, the trimmed search text and the current category id, which starts empty. The presenter
 * answers through showData2. The first answer only builds the tabs, and every later answer
 * replaces the list. Tab selection, the search button and pull-to-refresh all go through getData2,
 * which empties the list and asks again with the current sorid.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.maning.mndialoglibrary.MProgressDialog;
import com.jaldeza.cqcom.Base.BaseActivity2;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.di.component.DaggerConsultComponent;
import com.jaldeza.cqcom.di.module.ConsultModule;
import com.jaldeza.cqcom.mvp.adapter.ConsultListAdapter;
import com.jaldeza.cqcom.mvp.contract.ConsultContract;
import com.jaldeza.cqcom.mvp.model.entry.Arti;
import com.jaldeza.cqcom.mvp.presenter.ConsultPresenter;
import com.jaldeza.cqcom.utils.RunUIWorkUtils;
import com.jaldeza.cqcom.utils.SpUtils;

import java.util.Objects;

public class ConsultActivity extends BaseActivity2<ConsultPresenter> implements ConsultContract.View {
    @BindView(R.id.tv_name)
    ImageView mTvName;
    @BindView(R.id.serachtv)
    TextView mSerachtv;
    @BindView(R.id.recyclerView)
    EasyRecyclerView mRecyclerView;
    @BindView(R.id.editsearch)
    EditText mEditsearch;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    private ConsultListAdapter adapter;
    /**
     * Category id sent with every request; it starts empty and is set from the selected tab's tag.
     */
    private String sorid = "";
    /**
     * True until the first showData2 call, which builds the tabs instead of filling the list.
     */
    private boolean isFirst = true;


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerConsultComponent
                .builder()
                .appComponent(appComponent)
                .consultModule(new ConsultModule(this))
                .build()
                .inject(this);
    }

    /**
     * Closes the screen; the single View parameter is the signature an XML onClick handler needs.
     */
    public void redback(View view) {
        finish();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_consult;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mTvName.setOnClickListener(v -> {
            finish();
        });
        mSerachtv.setOnClickListener(view -> {
            getData2();
        });
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tags are set from getArticlesortid in showData2, so this cast relies on that
                // value being a String. TabLayout selects the first tab added to an empty layout,
                // so building the tabs also lands here and loads the first category.
                sorid = (String) tab.getTag();
                getData2();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        int mutualcolor = getResources().getColor(R.color.backound_color2);
        DividerDecoration itemDecoration = new DividerDecoration(mutualcolor, 0, 0, 0);
        // Only gaps between rows get a divider, not the space after the last row.
        itemDecoration.setDrawLastItem(false);
        mRecyclerView.addItemDecoration(itemDecoration);
        mRecyclerView.setRefreshListener(() -> {
            getData2();
        });
        adapter = new ConsultListAdapter(this);
        // Shows the progress view until the adapter receives data.
        mRecyclerView.setAdapterWithProgress(adapter);
        adapter.setNoMore(R.layout.view_nomore);
        adapter.setError(R.layout.view_error);
        adapter.setOnItemClickListener(position -> {
            // The position indexes the adapter's full data list, so it must match the rows
            // currently shown.
            Arti.DataBean.ContentListBean consultBean = adapter.getAllData().get(position);
            Intent intent = new Intent(ConsultActivity.this, WebVideoActivity.class);
            intent.putExtra("article_title", consultBean.getArticle_title());
            // The article time travels under the key "createtime".
            intent.putExtra("createtime", consultBean.getArticle_time());
            intent.putExtra("article_content", consultBean.getArticle_content());
            intent.putExtra("article_url", consultBean.getArticle_url());
            startActivity(intent);
        });
        // requireNonNull throws at once if the presenter was not injected. sorid is still empty
        // here, so this first request is the one that yields the tab list.
        Objects.requireNonNull(mPresenter).getData(SpUtils.getToken(this), mEditsearch.getText().toString().trim(), sorid);
    }


    private void getData2() {
        adapter.clear();
        // The list is emptied before the request, so rows from the previous category or query do
        // not stay visible while waiting.
        adapter.notifyDataSetChanged();
        mPresenter.getData(SpUtils.getToken(mContext), mEditsearch.getText().toString().trim(), sorid);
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
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showData2(Arti.DataBean bean, String sorid) {
        if (isFirst) {
            isFirst = false;
            for (Arti.DataBean.CateListBean cateListBean : bean.getCate_list()) {
                tabLayout.addTab(tabLayout.newTab().setText(cateListBean.getSort_title()).setTag(cateListBean.getArticlesortid()));
            }
        } else {
            // Every non-first answer replaces the list rather than appending to it.
            adapter.clear();
            // A List's toString is "[]" only when it is empty. The else branch still calls addAll,
            // with nothing to add, then stops the load-more footer.
            if (!"[]".equals(bean.getContent_list().toString())) {
                adapter.addAll(bean.getContent_list());
            } else {
                adapter.addAll(bean.getContent_list());
                adapter.stopMore();
            }
        }
        // Runs after both branches, so the progress dialog closes on every answer.
        MProgressDialog.dismissProgress();
    }
}
