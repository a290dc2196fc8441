/*
 * Shows a paged list of goods for the category id passed in the arguments as "cid", fetching 15
 * items per page over HTTP and appending each page to a JDOtherAdapter. When the arguments also
 * carry a category bean with sub-levels, a five-column grid of those sub-levels sits above the
 * list as a header and can expand and collapse. The field page is shared by pull-to-refresh,
 * load-more and the response handler: refresh resets it to 1 and clears the list, load-more
 * increments it, and getData reads it both when building the request and when deciding how to
 * apply the result. Network callbacks move UI work onto the activity's thread and check views for
 * null, since unbinding in onDestroyView clears them.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.wg;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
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

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.maning.mndialoglibrary.MProgressDialog;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.di.component.DaggerJdothgerComponent;
import com.jaldeza.cqcom.di.module.JdothgerModule;
import com.jaldeza.cqcom.mvp.adapter.JDOtherAdapter;
import com.jaldeza.cqcom.mvp.adapter.Level3Adapter;
import com.jaldeza.cqcom.mvp.contract.JdothgerContract;
import com.jaldeza.cqcom.mvp.model.entry.GoodsCategoryT;
import com.jaldeza.cqcom.mvp.model.entry.JDGoodDat;
import com.jaldeza.cqcom.mvp.presenter.JdothgerPresenter;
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

public class JDOtherFragment extends BaseFragment<JdothgerPresenter> implements JdothgerContract.View {

    @BindView(R.id.recyclerView)
    EasyRecyclerView mRecyclerView;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.zding)
    ImageView mZding;

    public static JDOtherFragment newInstance() {
        return new JDOtherFragment();
    }

    /**
     * Running total of vertical scroll deltas in pixels; it drives the back-to-top button and is
     * zeroed when that button is tapped.
     */
    int ScrollUnm;//滚动条距离顶部的距离

    /**
     * 1-based page number sent as "page"; the response handler treats page 1 as a fresh load.
     */
    private int page = 1;

    /**
     * Category id read from the "cid" argument in initData and sent as "id" on every request.
     */
    private String mCid;

    /**
     * Builds the Dagger component with a module holding this view, then injects the presenter into
     * this fragment.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerJdothgerComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .jdothgerModule(new JdothgerModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container, @NonNull Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_jdothger, container, false);
    }

    Unbinder unbinder;

    /**
     * ButterKnife binds to the view the base class returns; the Unbinder is kept so onDestroyView
     * can null the bound fields.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container, @NonNull Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound view fields are null, which is why the network callbacks check them
        // before touching the list.
        unbinder.unbind();
    }

    /**
     * Created in initData; the refresh, load-more, click and response callbacks all use this one
     * instance.
     */
    private JDOtherAdapter adapter;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
        // requireNonNull makes a fragment created without arguments fail here rather than later.
        mCid = Objects.requireNonNull(this.getArguments()).getString("cid");
        int backgound_color2 = getResources().getColor(R.color.backound_color2);
        DividerDecoration itemDecoration = new DividerDecoration(backgound_color2, 0, 0, 0);
        itemDecoration.setDrawLastItem(false);
        mRecyclerView.addItemDecoration(itemDecoration);
        // Refresh empties the list and restarts at page 1 so the response handler takes the
        // first-page path.
        mRecyclerView.setRefreshListener(() -> {
            adapter.clear();
            adapter.notifyDataSetChanged();
            page = 1;
            getData();
        });
        // Resets the counter along with the jump to the top so the visibility test starts again
        // from zero.
        mZding.setOnClickListener(v -> {
            ScrollUnm = 0;
            mRecyclerView.getRecyclerView().scrollToPosition(0);
        });
        mRecyclerView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                ScrollUnm += dy;
                // Example: after scrolling 2,100 px down the button appears; scrolling back 200 px
                // drops the sum to 1,900 and hides it.
                if (ScrollUnm < 2000) {
                    mZding.setVisibility(View.GONE);
                } else {
                    mZding.setVisibility(View.VISIBLE);
                }
            }
        });
        // The adapter is assigned inline so the lambdas below, which run later, can use it.
        mRecyclerView.setAdapterWithProgress(adapter = new JDOtherAdapter(getActivity()));
        // Reaching the load-more footer advances the page and fetches it; stopMore in the response
        // handler swaps this footer for the no-more view.
        adapter.setMore(R.layout.view_more, () -> {
            page = page + 1;
            getData();
        });
        adapter.setNoMore(R.layout.view_nomore);
        adapter.setError(R.layout.view_error);
        // Opens the goods detail with type "2" and the SKU id of the tapped item.
        adapter.setOnItemClickListener(position -> {
            Intent intent = new Intent(getActivity(), GoodsDetailActivity.class);
            intent.putExtra("type", "2");
            intent.putExtra("id",  adapter.getAllData().get(position).getSkuId());
            startActivity(intent);
        });
        // The header is added only if a "bean_data" bean with a non-empty level list was passed.
        if (getArguments().containsKey("bean_data")) {
            GoodsCategoryT.DataBean rb = (GoodsCategoryT.DataBean) getArguments().getSerializable("bean_data");
            if (Objects.requireNonNull(rb).getLevel() != null && !rb.getLevel().isEmpty()) {
                adapter.addHeader(new RecyclerArrayAdapter.ItemView() {
                    @Override
                    public View onCreateView(ViewGroup parent) {
                        // Two toggle cells share the label 更多分类 and differ by cpic: "0" sits in
                        // the collapsed grid and expands it, "1" ends the expanded grid and
                        // collapses it.
                        GoodsCategoryT.DataBean.LevelBean moreBean = new GoodsCategoryT.DataBean.LevelBean();
                        moreBean.setCname("更多分类");
                        moreBean.setCpic("0");

                        GoodsCategoryT.DataBean.LevelBean moreBean2 = new GoodsCategoryT.DataBean.LevelBean();
                        moreBean2.setCname("更多分类");
                        moreBean2.setCpic("1");

                        // Cells named "0" are padding; one instance is reused for every padding
                        // slot, and clicks on it are ignored.
                        GoodsCategoryT.DataBean.LevelBean emptyBean = new GoodsCategoryT.DataBean.LevelBean();
                        emptyBean.setCname("0");

                        List<GoodsCategoryT.DataBean.LevelBean> more = new ArrayList<>();
                        List<GoodsCategoryT.DataBean.LevelBean> open = new ArrayList<>();
                        List<GoodsCategoryT.DataBean.LevelBean> close = new ArrayList<>();
                        List<GoodsCategoryT.DataBean.LevelBean> empty = new ArrayList<>();
                        // With more than 10 sub-levels the grid starts collapsed: the first 9 plus
                        // the expand cell make exactly two rows of 5, and the rest wait in close.
                        // Ten or fewer are all shown with no toggle.
                        if (rb.getLevel().size() > 10) {
                            for (int i = 0; i < rb.getLevel().size(); i++) {
                                if (i < 9) {
                                    open.add(rb.getLevel().get(i));
                                } else {
                                    close.add(rb.getLevel().get(i));
                                }
                            }
                            more.addAll(open);
                            more.add(moreBean);

                            // pad the expanded grid so it fills complete rows of 5
                            int i1 = rb.getLevel().size() % 5;
                            // Example: 12 sub-levels give 12 % 5 = 2, so 2 padding cells are
                            // added, and 12 items, 2 blanks and the collapse cell make 15, three
                            // full rows. At remainder 4 no padding is needed.
                            if (i1 < 4) {
                                for (int j = 0; j < (4 - i1); j++) {
                                    empty.add(emptyBean);
                                }
                            }
                            close.addAll(empty);
                            close.add(moreBean2);
                        } else {
                            more.addAll(rb.getLevel());
                        }
                        View inflate = getLayoutInflater().inflate(R.layout.view_recyclerview, null);
                        RecyclerView recyclerView = inflate.findViewById(R.id.recyclerView);
                        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 5));
                        Level3Adapter adapter2 = new Level3Adapter(mContext);
                        recyclerView.setAdapter(adapter2);
                        // The grid's list is filled directly through getAllData1, and the toggle
                        // below edits that same list.
                        adapter2.getAllData1().addAll(more);
                        adapter2.setOnItemClickListener(position -> {
                            GoodsCategoryT.DataBean.LevelBean levelBean = adapter2.getAllData1().get(position);
                            if (levelBean.getCname().equals("更多分类")) {
                                if (levelBean.getCpic().equals("1")) {
                                    // Collapsing removes every element of close, which covers the
                                    // hidden sub-levels, all padding cells and the collapse cell,
                                    // then appends the expand cell again.
                                    adapter2.getAllData1().removeAll(close);
                                    adapter2.getAllData1().add(moreBean);
                                } else {
                                    // Expanding swaps the expand cell for the hidden sub-levels,
                                    // padding and collapse cell, appended after the first 9.
                                    adapter2.getAllData1().remove(moreBean);
                                    adapter2.getAllData1().addAll(close);
                                }
                                // The item count changes in both directions, so the whole grid
                                // is redrawn.
                                adapter2.notifyDataSetChanged();
                            } else {
                                if (!levelBean.getCname().equals("0")) {
                                    // The tapped sub-level is stored into this fragment's own
                                    // arguments as "intent_data", so the whole argument bundle,
                                    // including cid and bean_data, goes to GoodsLevel3Activity as
                                    // "bundle".
                                    Bundle arguments = JDOtherFragment.this.getArguments();
                                    if (arguments != null) {
                                        arguments.putSerializable("intent_data", levelBean);
                                    }
                                    Intent intent = new Intent(getActivity(), GoodsLevel3Activity.class);
                                    intent.putExtra("bundle",getArguments());
                                    startActivity(intent);
                                }
                            }

                        });

                        return inflate;
                    }

                    @Override
                    public void onBindView(View headerView) {

                    }
                });
            }

        }

        // Loads the first page once the list, footers and header are in place.
        getData();
    }

    /**
     * Posts the goods-list request for the current page and category; OkHttp calls back on a
     * background thread, so list changes are posted to the activity's UI thread.
     */
    private void getData() {
        Map<String, String> p = new HashMap<>();
        p.put("token", SpUtils.getToken(mContext));
        p.put("action", "getGoodsList");
        p.put("shop_type", "2");
        p.put("id", mCid);
        // Form values are all Strings; pagesize 15 is also the threshold the response handler uses
        // to detect the last page.
        p.put("page", page + "");
        p.put("pagesize", "15");
        OkHttpClientUtils.postKeyValuePairAsync(mContext, "https://api.example/open/tk.php", p, new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                // A detached fragment has no activity, so the failure is dropped.
                FragmentActivity activity = JDOtherFragment.this.getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(() -> {
                    MProgressDialog.dismissProgress();
                    AppErrorToastUtil.showErrorMsg();
                    if (mRecyclerView != null) {
                        mRecyclerView.setRefreshing(false);
                    }
                    // On failure the list is emptied rather than left partly filled.
                    if (adapter != null) {
                        adapter.clear();
                        adapter.notifyDataSetChanged();
                    }
                });
            }

            @Override
            public void onResponse(Response response) {
                try {
                    // Only code 200 counts as success; the goods array is read from
                    // data.goods_list as a JSON string and parsed with Gson.
                    JSONObject jsonObject = new JSONObject(response.body().string());
                    if (jsonObject.optInt("code") == 200) {
                        JSONObject data = jsonObject.optJSONObject("data");
                        String goods_list = data.optString("goods_list");

                        Gson gson = new Gson();
                        List<JDGoodDat.DataBean> notices = gson.fromJson(goods_list, new TypeToken<List<JDGoodDat.DataBean>>() {
                        }.getType());

                        // requireActivity throws if the fragment has detached; that exception is
                        // caught and printed below.
                        JDOtherFragment.this.requireActivity().runOnUiThread(() -> {

                            // The first page fills the list cleared by refresh and never calls
                            // stopMore; later pages append, and a page shorter than 15 ends
                            // load-more. Example: 15 items keep the footer, 7 items switch to the
                            // no-more view.
                            if (page == 1) {
                                adapter.addAll(notices);
                                adapter.notifyDataSetChanged();
                            } else {
                                if (notices.size() != 15) {
                                    adapter.stopMore();
                                }
                                // addAll notifies the inserted rows itself, after the header.
                                adapter.addAll(notices);
                            }
                            if (mRecyclerView != null) {
                                mRecyclerView.setRefreshing(false);
                            }
                        });

                    } else {
                        // Non-200 responses show the server's msg text as a long toast and leave
                        // the list unchanged.
                        RunUIWorkUtils.runLong(requireActivity(), jsonObject.optString("msg"));
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, "default");

    }

    /**
     * Presenter path: a totalPage of "200" appends and advances page; any other value appends and
     * ends load-more.
     */
    @Override
    public void showData(@NonNull List<JDGoodDat.DataBean> data, @NonNull String totalPage) {
        if ("200".equals(totalPage)) {
            page++;
            adapter.addAll(data);
        } else {
            adapter.addAll(data);
            adapter.stopMore();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Shows the presenter's message as a short toast on the UI thread.
        Preconditions.checkNotNull(message);
        RunUIWorkUtils.runShort(requireActivity(), message);
    }


    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Starts the activity through ArmsUtils rather than through this fragment.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }


    @Override
    public void killMyself() {

    }

    @Override
    public void setData(Object data) {

    }

}
