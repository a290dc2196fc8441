/*
 * Shows a paged, pull-to-refresh goods list for the category id passed as "cid", optionally topped
 * by a five-column grid of sub-categories that can be expanded and collapsed. initData sets up the
 * list, the back-to-top button, load-more and item clicks, and adds the grid header when the
 * "bean_data" argument has a non-empty level list. It then requests page 1 from the presenter, and
 * results come back through showData. Every request sends the shared page counter, mCid and
 * subcid; setCid only changes subcid for later requests. Tapping a product opens the detail
 * screen, and tapping a sub-category opens the level-3 list screen.
 */
package com.jaldeza.cqcom.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.di.component.DaggerIndexOtherChildComponent;
import com.jaldeza.cqcom.di.module.IndexOtherChildModule;
import com.jaldeza.cqcom.mvp.adapter.ActivityListAdapter;
import com.jaldeza.cqcom.mvp.adapter.Level3Adapter;
import com.jaldeza.cqcom.mvp.contract.IndexOtherChildContract;
import com.jaldeza.cqcom.mvp.model.entry.GoodsCategoryT;
import com.jaldeza.cqcom.mvp.model.entry.TaoBaoGoods;
import com.jaldeza.cqcom.mvp.presenter.IndexOtherChildPresenter;
import com.jaldeza.cqcom.mvp.ui.activity.GoodsDetailActivity;
import com.jaldeza.cqcom.mvp.ui.activity.GoodsLevel3ListActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class IndexOtherChildFragment extends BaseFragment<IndexOtherChildPresenter> implements IndexOtherChildContract.View {

    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.recyclerView)
    EasyRecyclerView mRecyclerView;
    @BindView(R.id.zding)
    ImageView mZding;
    Unbinder unbinder;
    private String mCid;
    private ActivityListAdapter adapter;
    /**
     * Running total of vertical scroll in pixels, summed from every onScrolled dy; it decides
     * whether the back-to-top button shows.
     */
    int ScrollUnm;
    /**
     * Next page to request; it advances only after a page arrives with code "200".
     */
    private int page = 1;
    /**
     * Optional sub-category id sent with every request; it stays empty until setCid is called.
     */
    private String subcid = "";

    public static IndexOtherChildFragment newInstance() {
        IndexOtherChildFragment fragment = new IndexOtherChildFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerIndexOtherChildComponent
                .builder()
                .appComponent(appComponent)
                .indexOtherChildModule(new IndexOtherChildModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_index_other_child, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Reads the category id from the arguments. newInstance sets none, so the creator must
        // attach a bundle carrying "cid".
        mCid = getArguments().getString("cid");
        int color = getResources().getColor(R.color.backound_color2);
        DividerDecoration itemDecoration = new DividerDecoration(color, 0, 0, 0);
        itemDecoration.setDrawLastItem(false);
        mRecyclerView.addItemDecoration(itemDecoration);
        // Pull-to-refresh resets the page to 1 and clears the rows before asking again, so the
        // first page isn't appended to old rows. The lambda reads adapter only when it runs, after
        // the assignment below.
        mRecyclerView.setRefreshListener(() -> {
            page = 1;
            adapter.clear();
            mPresenter.getData(page, mCid, subcid);
        });
//回到顶部
        mZding.setOnClickListener(v -> mRecyclerView.getRecyclerView().smoothScrollToPosition(0));

        //        显示回到顶部
        mRecyclerView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy is positive when scrolling down and negative when scrolling up, so the sum
                // tracks distance from the top. The button stays hidden under 2000 pixels and
                // shows from 2000 on; for example, after scrolling 2500 down and 600 up the total
                // is 1900, and the button hides again.
                ScrollUnm += dy;
                if (ScrollUnm < 2000) {
                    mZding.setVisibility(View.GONE);
                } else {
                    mZding.setVisibility(View.VISIBLE);
                }

            }
        });
        adapter = new ActivityListAdapter(getActivity());
        mRecyclerView.setAdapterWithProgress(adapter);
        // Load-more asks for the current page; showData has already advanced it after the last
        // success.
        adapter.setMore(R.layout.view_more, () -> mPresenter.getData(page, mCid, subcid));

        adapter.setNoMore(R.layout.view_nomore);
        adapter.setError(R.layout.view_error);
        // Opens the product detail screen with type "1" and the num_iid of the tapped row.
        adapter.setOnItemClickListener(position -> {
            Intent intent = new Intent(getActivity(), GoodsDetailActivity.class);
            intent.putExtra("type", "1");
            intent.putExtra("id", adapter.getAllData().get(position).getNum_iid());
            startActivity(intent);
        });
        // The sub-category header is added only when "bean_data" is present and its level list is
        // non-empty.
        if (getArguments().containsKey("bean_data")) {
            GoodsCategoryT.DataBean serializable = (GoodsCategoryT.DataBean) getArguments().getSerializable("bean_data");
            if (serializable.getLevel() != null && !serializable.getLevel().isEmpty()) {
                adapter.addHeader(new RecyclerArrayAdapter.ItemView() {
                    @Override
                    public View onCreateView(ViewGroup parent) {
                        // Three marker entries: levelBean (cpic "0") is the toggle that expands
                        // the grid, levelBean1 (cpic "1") collapses it, and levelBean2 (name "0")
                        // is a blank filler. Both toggles carry the 全部频道 label, so cpic tells them
                        // apart.
                        GoodsCategoryT.DataBean.LevelBean levelBean = new GoodsCategoryT.DataBean.LevelBean();
                        levelBean.setCname("全部频道");
                        levelBean.setCpic("0");
                        GoodsCategoryT.DataBean.LevelBean levelBean1 = new GoodsCategoryT.DataBean.LevelBean();
                        levelBean1.setCname("全部频道");
                        levelBean1.setCpic("1");
                        GoodsCategoryT.DataBean.LevelBean levelBean2 = new GoodsCategoryT.DataBean.LevelBean();
                        levelBean2.setCname("0");
                        List<GoodsCategoryT.DataBean.LevelBean> all = new ArrayList<>();
                        List<GoodsCategoryT.DataBean.LevelBean> all1 = new ArrayList<>();
                        List<GoodsCategoryT.DataBean.LevelBean> all2 = new ArrayList<>();
                        List<GoodsCategoryT.DataBean.LevelBean> all3 = new ArrayList<>();

                        // With 10 or more sub-categories, the first nine go into all2 and the rest
                        // into all1, so the collapsed grid is nine items plus the expand toggle,
                        // exactly two rows of five. Fewer than ten are shown in full with no
                        // toggle.
                        if (serializable.getLevel().size() >= 10) {
                            for (int i = 0; i < serializable.getLevel().size(); i++) {
                                if (i < 9) {
                                    all2.add(serializable.getLevel().get(i));
                                } else {
                                    all1.add(serializable.getLevel().get(i));
                                }
                            }
                            all.addAll(all2);
                            all.add(levelBean);
//                补0
                            int al = serializable.getLevel().size() % 5;
                            if (al < 4) {
                                for (int i = 0; i < 4 - al; i++) {
                                    all3.add(levelBean2);
                                }
                            }
                            all1.addAll(all3);
                            all1.add(levelBean1);
                        } else {
                            all.addAll(serializable.getLevel());
                        }
                        View view = getLayoutInflater().inflate(R.layout.view_recyclerview, null);
                        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
                        // Five columns, matching the padding arithmetic above.
                        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 5));
//                        添加adapter
                        Level3Adapter adapter1 = new Level3Adapter(mContext);
                        recyclerView.setAdapter(adapter1);
//                        添加数据
                        adapter1.getAllData1().addAll(all);
                        adapter1.setOnItemClickListener(position -> {
                            GoodsCategoryT.DataBean.LevelBean levelBean3 = adapter1.getAllData1().get(position);
                            // The expand toggle removes itself and appends all1, which ends with
                            // the collapse toggle. The collapse toggle removes all of all1, itself
                            // included, and puts the expand toggle back; either way the grid then
                            // redraws.
                            if (levelBean3.getCname().equals("全部频道")) {
                                if (levelBean3.getCpic().equals("1")) {
                                    adapter1.getAllData1().removeAll(all1);
                                    adapter1.getAllData1().add(levelBean);
                                } else {
                                    adapter1.getAllData1().remove(levelBean);
                                    adapter1.getAllData1().addAll(all1);
                                }
                                adapter1.notifyDataSetChanged();
                            } else if (!levelBean3.getCname().equals("0")) {
                                Intent intent1 = new Intent(getActivity(), GoodsLevel3ListActivity.class);
                                intent1.putExtra("a_index", 31);
                                intent1.putExtra("intent_data", (Serializable) adapter1.getAllData1().get(position));
                                intent1.putExtra("bundle", getArguments());
                                getActivity().startActivity(intent1);
                            }

                        });
                        return view;
                    }

                    @Override
                    public void onBindView(View headerView) {

                    }
                });

            }
        }
        // Initial request for page 1, made after the adapter and header exist.
        mPresenter.getData(page, mCid, subcid);
    }

    /**
     * Only stores the sub-category id; nothing reloads until loadRefresh, a refresh or a load-more
     * request runs.
     */
    public void setCid(String cid2) {
        this.subcid = cid2;
    }

    /**
     * Restarts the list from page 1 with the current mCid and subcid. It uses adapter directly, so
     * it must not run before initData.
     */
    public void loadRefresh() {
        page = 1;
        adapter.clear();
        mPresenter.getData(page, mCid, subcid);
    }

    /**
     * Code "200" advances page and appends the rows; any other code appends what came back and
     * calls stopMore, so load-more stops.
     */
    @Override
    public void showData(List<TaoBaoGoods.DataBean> dataBeanList, String code) {
        if ("200".equals(code)) {
            page++;
            adapter.addAll(dataBeanList);
        } else {
            adapter.addAll(dataBeanList);
            adapter.stopMore();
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

    /**
     * Checks for null before showing the message as a snackbar.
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
     * Unbinding nulls the bound views, and a repeated unbind throws from the binding class.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
