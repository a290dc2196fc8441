/*
 * Shows one category's goods in a paged, pull-to-refresh list. When the arguments carry a category
 * bean, the list is topped by a sub-category grid and by sort and coupon filters. initData wires
 * the listeners and sends the first request; getData posts the category id, page, sort_type and
 * is_coupon to the server and adds the results on the UI thread. The sort buttons, the coupon box
 * and pull-to-refresh all go through initPage1, which empties the list and restarts at page 1,
 * while load-more increments page. A reply for a page other than the current one is discarded.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.wg;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.maning.mndialoglibrary.MProgressDialog;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.di.component.DaggerIndexOtherChildComponent;
import com.jaldeza.cqcom.di.module.IndexOtherChildModule;
import com.jaldeza.cqcom.mvp.adapter.Level3Adapter;
import com.jaldeza.cqcom.mvp.adapter.TbOtherAdapter;
import com.jaldeza.cqcom.mvp.contract.IndexOtherChildContract;
import com.jaldeza.cqcom.mvp.model.entry.GoodsCategoryT;
import com.jaldeza.cqcom.mvp.model.entry.TaoBaoGoods;
import com.jaldeza.cqcom.mvp.presenter.IndexOtherChildPresenter;
import com.jaldeza.cqcom.mvp.ui.activity.GoodsDetailActivity;
import com.jaldeza.cqcom.mvp.ui.activity.GoodsLevel3Activity;
import com.jaldeza.cqcom.network.OkHttpClientUtils;
import com.jaldeza.cqcom.utils.AppErrorToastUtil;
import com.jaldeza.cqcom.utils.RunUIWorkUtils;
import com.jaldeza.cqcom.utils.SpUtils;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

/**
 * The contract callbacks setData, showLoading, hideLoading and killMyself have empty bodies; the
 * spinner and list state are driven by getData's own callbacks.
 */
public class IndexOtherChildFragment extends BaseFragment<IndexOtherChildPresenter> implements IndexOtherChildContract.View {


    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.zding)
    ImageView mZding;
    @BindView(R.id.app_barlayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.rootView)
    ConstraintLayout rootView;
    @BindView(R.id.rvGrid)
    RecyclerView rvGrid;
    @BindView(R.id.rb1)
    RadioButton rb1;
    @BindView(R.id.rb2)
    RadioButton rb2;
    @BindView(R.id.rb3)
    RadioButton rb3;
    @BindView(R.id.rb4)
    RadioButton rb4;
    @BindView(R.id.coupon)
    CheckBox coupon;
    /**
     * Category id sent as "id"; initData sets it from the "cid" argument, which overrides any
     * earlier setCid.
     */
    private String mId;
    private TbOtherAdapter adapter;
    /**
     * 1-based number of the page being requested; getData also compares it with reqPage to reject
     * stale replies.
     */
    private int page = 1;
    /**
     * One of "0" to "3", matching rb1 to rb4, and sent to the server unchanged.
     */
    private String sort_type = "0";
    private String is_coupon = "0";
    Unbinder unbinder;

    /**
     * Running sum of the vertical scroll deltas since the last reset, used as the list's distance
     * from its top.
     */
    private int ScrollUnm;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with a module that wraps this view and injects the
        // presenter.
        DaggerIndexOtherChildComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .indexOtherChildModule(new IndexOtherChildModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_index_other_child2, container, false);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void initData(Bundle savedInstanceState) {
        // requireNonNull throws if the fragment has no arguments; a missing "cid" leaves mId null.
        mId = Objects.requireNonNull(getArguments()).getString("cid");
        // Pull-to-refresh is on only while the app bar is fully expanded (offset 0). Once the bar
        // collapses, refresh is turned off if the category grid has items; otherwise it keeps its
        // last state.
        appBarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            if (verticalOffset >= 0) {
                refreshLayout.setEnabled(true);
            } else if (Objects.requireNonNull(rvGrid.getAdapter()).getItemCount() > 0) {
                refreshLayout.setEnabled(false);
            }
        });
        int color = getResources().getColor(R.color.backound_color2);
        DividerDecoration itemDecoration = new DividerDecoration(color, 0, 0, 0);
        // Dividers are drawn between items but not after the last one.
        itemDecoration.setDrawLastItem(false);
        mRecyclerView.addItemDecoration(itemDecoration);
        refreshLayout.setOnRefreshListener(this::initPage1);
        mRecyclerView.setAdapter(adapter = new TbOtherAdapter(getActivity()));
        // Load-more moves to the next page before fetching; the reqPage check in getData drops any
        // reply for an older page.
        adapter.setMore(R.layout.view_more, () -> {
            page++;
            getData();
        });
        // This footer appears once stopMore has been called for a short page.
        adapter.setNoMore(R.layout.view_nomore);
        adapter.setOnItemClickListener(position -> {
            Intent intent = new Intent(getActivity(), GoodsDetailActivity.class);
            intent.putExtra("type", "1");
            intent.putExtra("id", adapter.getAllData().get(position).getNum_iid());
            startActivity(intent);
        });
        mZding.setOnClickListener(v -> {
            // scrollToPosition reports a zero delta to onScrolled, so the counter is reset by hand
            // to match the jump to the top.
            ScrollUnm = 0;
            mRecyclerView.scrollToPosition(0);
        });
        /*
         * RecclerVioew的滑动事件
         */
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                /*
                 * 监听往上滑动,滑动距离超过一定值后显示按钮，否则不显示
                 */
                ScrollUnm = ScrollUnm + dy;
                // Example: scrolling down 1500 px and then 600 px gives 2100, and the button
                // appears; scrolling back up 200 px gives 1900, and it hides again.
                if (ScrollUnm < 2000) {
                    mZding.setVisibility(View.GONE);
                } else {
                    mZding.setVisibility(View.VISIBLE);
                }
            }
        });
        // The grid and filters are set up only when a "bean_data" bean was passed; otherwise only
        // the goods list is loaded.
        if (getArguments().containsKey("bean_data")) {
            GoodsCategoryT.DataBean bean = (GoodsCategoryT.DataBean) getArguments().getSerializable("bean_data");
            if (Objects.requireNonNull(bean).getLevel() != null && !bean.getLevel().isEmpty()) {
                //打开
                GoodsCategoryT.DataBean.LevelBean levelBean1 = new GoodsCategoryT.DataBean.LevelBean();
                // Three sentinel tiles: levelBean1 (cpic "0") expands the grid, levelBean2 (cpic
                // "1") collapses it, and levelBean3 (cname "0") is a blank filler that click
                // handling ignores.
                levelBean1.setCname("更多分类");
                levelBean1.setCpic("0");
                //关闭
                GoodsCategoryT.DataBean.LevelBean levelBean2 = new GoodsCategoryT.DataBean.LevelBean();
                levelBean2.setCname("更多分类");
                levelBean2.setCpic("1");
                //空余
                GoodsCategoryT.DataBean.LevelBean levelBean3 = new GoodsCategoryT.DataBean.LevelBean();
                levelBean3.setCname("0");

                List<GoodsCategoryT.DataBean.LevelBean> list1 = new ArrayList<>();
                List<GoodsCategoryT.DataBean.LevelBean> list2 = new ArrayList<>();
                List<GoodsCategoryT.DataBean.LevelBean> list3 = new ArrayList<>();
                List<GoodsCategoryT.DataBean.LevelBean> allList = new ArrayList<>();

                // With more than 10 sub-categories, the first 9 plus the expand tile fill two rows
                // of five and the rest wait in list3. Example: 23 items give 9 in list2 and 14 in
                // list3.
                if (bean.getLevel().size() > 10) {
                    for (int i = 0; i < bean.getLevel().size(); i++) {
                        if (i < 9) {
                            list2.add(bean.getLevel().get(i));
                        } else {
                            list3.add(bean.getLevel().get(i));
                        }
                    }
                    allList.addAll(list2);
                    allList.add(levelBean1);

                    // Fillers pad the expanded grid to whole rows of five. For 23 items, mi is 3,
                    // so one blank is added: 23 + 1 + the collapse tile = 25. For 24 items, mi is
                    // 4 and no blank is added.
                    int mi = bean.getLevel().size() % 5;
                    if (mi < 4) {
                        int i = 0;
                        while (i < 4 - mi) {
                            list1.add(levelBean3);
                            i++;
                        }
                    }

                    // Fillers come before the collapse tile, so the collapse tile lands in the
                    // last cell of the expanded grid.
                    list3.addAll(list1);
                    list3.add(levelBean2);
                } else {
                    // With 10 or fewer items, every item is shown and there is no toggle tile.
                    allList.addAll(bean.getLevel());
                }
                // The filter bar is shown and wired only here, that is, only when the category has
                // sub-levels.
                rootView.setVisibility(View.VISIBLE);
                rb1.setOnClickListener(sortClick);
                rb2.setOnClickListener(sortClick);
                rb3.setOnClickListener(sortClick);
                rb4.setOnClickListener(sortClick);
                coupon.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    // Any change of the coupon box reloads the list from page 1.
                    is_coupon = buttonView.isChecked() ? "1" : "0";
                    initPage1();
                });

                //分类adapter
                Level3Adapter adapter1 = new Level3Adapter(mContext);
                rvGrid.setAdapter(adapter1);
                adapter1.getAllData1().addAll(allList);
                adapter1.setOnItemClickListener(position -> {
                    GoodsCategoryT.DataBean.LevelBean bean1 = adapter1.getAllData1().get(position);
                    if (bean1.getCname().equals("更多分类")) {
                        // Collapsing removes list3, including its fillers and the collapse tile,
                        // and puts the expand tile back. Expanding swaps the expand tile for
                        // list3, appended after the first nine items.
                        if (bean1.getCpic().equals("1")) {
                            adapter1.getAllData1().removeAll(list3);
                            adapter1.getAllData1().add(levelBean1);
                        } else {
                            adapter1.getAllData1().remove(levelBean1);
                            adapter1.getAllData1().addAll(list3);
                        }
                        adapter1.notifyDataSetChanged();
                        return;
                    }
                    if (bean1.getCname().equals("0")) {
                        return;
                    }
                    // The fragment's own arguments Bundle gains "intent_data" and is passed on as
                    // is, with the chosen sub-category.
                    Bundle bundle = getArguments();
                    if (bundle != null) {
                        bundle.putSerializable("intent_data", bean1);
                    }
                    Intent intent = new Intent(getActivity(), GoodsLevel3Activity.class);
                    intent.putExtra("bundle", bundle);
                    requireActivity().startActivity(intent);
                });
            }
        }
        getData();
    }


    /**
     * The four buttons are kept mutually exclusive by hand. Tapping the sort already in use
     * returns without reloading; any other sort unchecks the other three and restarts at page 1.
     */
    private View.OnClickListener sortClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.rb1: {
                    if (sort_type.equals("0")) {
                        return;
                    }
                    sort_type = "0";
                    rb2.setChecked(false);
                    rb3.setChecked(false);
                    rb4.setChecked(false);
                    break;
                }
                case R.id.rb2: {
                    if (sort_type.equals("1")) {
                        return;
                    }
                    sort_type = "1";
                    rb1.setChecked(false);
                    rb3.setChecked(false);
                    rb4.setChecked(false);
                    break;
                }
                case R.id.rb3: {
                    if (sort_type.equals("2")) {
                        return;
                    }
                    sort_type = "2";
                    rb2.setChecked(false);
                    rb1.setChecked(false);
                    rb4.setChecked(false);
                    break;
                }
                case R.id.rb4: {
                    if (sort_type.equals("3")) {
                        return;
                    }
                    sort_type = "3";
                    rb2.setChecked(false);
                    rb3.setChecked(false);
                    rb1.setChecked(false);
                    break;
                }
            }
            initPage1();
        }
    };

    /**
     * page is reset before getData so the new request is for page 1; a reply still in flight for a
     * later page then fails the reqPage check.
     */
    private void initPage1() {
        adapter.clear();
        adapter.notifyDataSetChanged();
        page = 1;
        getData();
    }


    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("token", SpUtils.getToken(mContext));
        map.put("action", "getGoodsList");
        map.put("shop_type", "1");
        map.put("id", mId);
        map.put("page", page + "");
        map.put("pagesize", "15");
        map.put("sort_type", sort_type);
        map.put("is_coupon", is_coupon);
        // Captures the page this request is for; the UI-thread callback compares it with the
        // current page.
        final int reqPage = page;
        OkHttpClientUtils.postKeyValuePairAsync(mContext, "https://shop.example/open/tk.php", map, new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(() -> {
                    MProgressDialog.dismissProgress();
                    AppErrorToastUtil.showErrorMsg();
                    // View fields can be null here because unbind in onDestroyView clears them.
                    if (refreshLayout != null) {
                        refreshLayout.setRefreshing(false);
                    }
                    if (adapter != null) {
                        // On a failure the whole list is emptied, even when the failed request was
                        // for a later page.
                        adapter.clear();
                        adapter.notifyDataSetChanged();
                    }
                });
            }

            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onResponse(Response response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.body().string());
                    int code = jsonObject.optInt("code");
                    if (code == 200) {
                        Gson gson = new Gson();
                        // goods_list is parsed by Gson into beans; any parsing error is caught
                        // below and only logged.
                        List<TaoBaoGoods.DataBean> list = gson.fromJson(jsonObject.optJSONObject("data").optString("goods_list"), new TypeToken<List<TaoBaoGoods.DataBean>>() {
                        }.getType());
                        requireActivity().runOnUiThread(() -> {
                            if (adapter == null || reqPage != page) return;
                            // A first page is added in full, and a short first page does not call
                            // stopMore.
                            if (page == 1) {
                                adapter.addAll(list);
                                adapter.notifyDataSetChanged();
                            } else {
                                // Fewer than 15 items ends paging. Example: a page of 7 calls
                                // stopMore, so the no-more footer replaces load-more.
                                if (list.size() != 15) {
                                    adapter.stopMore();
                                }
                                // The size before adding is the start of the inserted range, so
                                // only the new rows are bound.
                                int top = adapter.getAllData1().size();
                                adapter.addAll(list);
                                adapter.notifyItemRangeInserted(top, list.size());
                            }
                        });
                    } else {
                        // A non-200 code shows the server's msg text instead of changing the list.
                        RunUIWorkUtils.runLong(requireActivity(), jsonObject.optString("msg"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // The refresh spinner is stopped after every reply, whether it succeeded,
                    // returned an error code or threw.
                    Activity activity = getActivity();
                    if (activity != null) {
                        activity.runOnUiThread(() -> {
                            if (refreshLayout != null) {
                                refreshLayout.setRefreshing(false);
                            }
                        });
                    }
                }
            }
        }, "default");
    }


    /**
     * Has effect only until initData runs, because initData reassigns mId from the "cid" argument.
     */
    public void setCid(String mId) {
        this.mId = mId;
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void showData(List<TaoBaoGoods.DataBean> beans, String code) {
        // A null or short batch ends paging; on page 1 the list is emptied first, and items are
        // added only when code is "200".
        if (beans == null || beans.size() != 15) {
            adapter.stopMore();
        }
        if (page == 1) {
            adapter.clear();
            adapter.notifyDataSetChanged();
            refreshLayout.setRefreshing(false);
        }
        if (code.equals("200")) {
            adapter.addAll(beans);
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Fails fast on a null message before it is posted to the UI thread as a short message.
        Preconditions.checkNotNull(message);
        RunUIWorkUtils.runShort(requireActivity(), message);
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
        View v = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

}
