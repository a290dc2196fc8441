/*
 * Shows one category's goods as a paged, endless list with pull-to-refresh, a back-to-top button
 * and, when the arguments carry a category bean with sub-levels, a header grid of subcategory
 * tiles that can expand and collapse. initData wires the list, listeners and header, then calls
 * getData, which posts a page request; the HTTP callback runs on a background thread and posts
 * every list change to the UI thread. The page field is shared state: refresh resets it, load-more
 * advances it, and a failed later page rolls it back. Views are bound in onCreateView and cleared
 * in onDestroyView, which is why the callbacks null-check mRecyclerView.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.wg;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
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
import com.jaldeza.cqcom.di.component.DaggerWphotherComponent;
import com.jaldeza.cqcom.di.module.WphotherModule;
import com.jaldeza.cqcom.mvp.adapter.Level3Adapter;
import com.jaldeza.cqcom.mvp.adapter.WPHOtherAdapter;
import com.jaldeza.cqcom.mvp.contract.WphotherContract;
import com.jaldeza.cqcom.mvp.model.entry.GoodsCategoryT;
import com.jaldeza.cqcom.mvp.model.entry.WPHGoodData;
import com.jaldeza.cqcom.mvp.presenter.WphotherPresenter;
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

import org.json.JSONObject;

public class WphOtherFragment extends BaseFragment<WphotherPresenter> implements WphotherContract.View {

    @BindView(R.id.recyclerView)
    EasyRecyclerView mRecyclerView;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.zding)
    ImageView mZding;

    private WPHOtherAdapter adapter;
    private String mCid;
    /**
     * One-based page number sent as "page"; page 1 replaces the list while any higher page appends
     * to it.
     */
    private int page = 1;

    public static WphOtherFragment newInstance() {
        WphOtherFragment fragment = new WphOtherFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerWphotherComponent.builder()
                .appComponent(appComponent)
                .wphotherModule(new WphotherModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_wphother, container, false);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * On code "200" it appends and advances page so the next request asks for the following page;
     * on any other code it appends what arrived and ends load-more.
     */
    @Override
    public void showData(List<WPHGoodData.DataBean> datas, String code) {
        if ("200".equals(code)) {
            page++;
            adapter.addAll(datas);
        } else {
            adapter.addAll(datas);
            adapter.stopMore();
        }
    }

    /**
     * Running sum of vertical scroll deltas in pixels; it drives the back-to-top button and is
     * reset to 0 when that button is tapped.
     */
    int ScrollUnm;

    @Override
    public void initData(Bundle savedInstanceState) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // Arguments must already be set here or getArguments() is null; cid becomes the "id"
        // parameter of every request.
        mCid = getArguments().getString("cid");
        //分割线
        int dividerHeight = 0;//分割线高度
        int dividerPadding = 0;//分割线的Padding
        int dividerColor = getResources().getColor(R.color.backound_color2);//分割线的颜色
        DividerDecoration itemDecoration = new DividerDecoration(dividerColor, dividerHeight, dividerPadding, dividerPadding);
        itemDecoration.setDrawLastItem(false);
        mRecyclerView.addItemDecoration(itemDecoration);
        //下拉刷新
        mRecyclerView.setRefreshListener(() -> {
            page = 1;
            adapter.clear();
            adapter.notifyDataSetChanged();
            getData();
        });
        //列表
        adapter = new WPHOtherAdapter(getActivity());
        mRecyclerView.setAdapterWithProgress(adapter);
        //加载更多
        adapter.setMore(R.layout.view_more, () -> {
            page++;
            getData();
        });
        mZding.setOnClickListener(v -> {
            // Reset so the counter matches the top position and the button hides on the next
            // scroll.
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
                ScrollUnm = ScrollUnm + dy;
                // Example: three scrolls of 800 px sum to 2400, which is at least 2000, so the
                // button shows; scrolling back below 2000 hides it.
                if (ScrollUnm < 2000) {
                    mZding.setVisibility(View.GONE);
                } else {
                    mZding.setVisibility(View.VISIBLE);
                }
            }
        });
        adapter.setNoMore(R.layout.view_nomore);
        adapter.setError(R.layout.view_error);
        // position indexes getAllData(); the detail screen receives type "4" and the goods id.
        adapter.setOnItemClickListener(position -> {

            Intent intent = new Intent(getActivity(), GoodsDetailActivity.class);
            intent.putExtra("type", "4");
            intent.putExtra("id", adapter.getAllData().get(position).getGoodsId());
            startActivity(intent);

        });
        if (getArguments().containsKey("bean_data")) {
            GoodsCategoryT.DataBean bean = (GoodsCategoryT.DataBean) getArguments().getSerializable("bean_data");
            // The header is added only when "bean_data" holds a non-null, non-empty level list.
            if (bean.getLevel() != null && !bean.getLevel().isEmpty()) {
                adapter.addHeader(new RecyclerArrayAdapter.ItemView() {
                    @Override
                    public View onCreateView(ViewGroup parent) {
                        // bean1 is the expand tile (cpic "0"), bean2 the collapse tile (cpic "1"),
                        // and bean3 a filler whose cname "0" the click handler ignores.
                        GoodsCategoryT.DataBean.LevelBean bean1 = new GoodsCategoryT.DataBean.LevelBean();
                        bean1.setCname("更多分类");
                        bean1.setCpic("0");
                        GoodsCategoryT.DataBean.LevelBean bean2 = new GoodsCategoryT.DataBean.LevelBean();
                        bean2.setCname("更多分类");
                        bean2.setCpic("1");
                        GoodsCategoryT.DataBean.LevelBean bean3 = new GoodsCategoryT.DataBean.LevelBean();
                        bean3.setCname("0");
                        List<GoodsCategoryT.DataBean.LevelBean> allData1 = new ArrayList<>();
                        List<GoodsCategoryT.DataBean.LevelBean> level1 = new ArrayList<>();
                        List<GoodsCategoryT.DataBean.LevelBean> level2 = new ArrayList<>();
                        List<GoodsCategoryT.DataBean.LevelBean> level3 = new ArrayList<>();
                        // With more than 10 subcategories the collapsed grid shows the first 9
                        // plus bean1, filling two rows of 5; the rest go to level2 for expansion.
                        // With 10 or fewer, all tiles show and no toggle exists.
                        if (bean.getLevel().size() > 10) {
                            for (int i = 0; i < bean.getLevel().size(); i++) {
                                if (i < 9) {
                                    level1.add(bean.getLevel().get(i));
                                } else {
                                    level2.add(bean.getLevel().get(i));
                                }
                            }
                            allData1.addAll(level1);
                            allData1.add(bean1);
                            // Fillers pad level2 so bean2 lands in the last column. Example: 13
                            // levels give 4 in level2, last = 3, one filler, so the expanded grid
                            // is 9 + 4 + 1 + bean2 = 15 tiles, three full rows. When last is 4, no
                            // filler is added.
                            int last = bean.getLevel().size() % 5;
                            if (last < 4) {
                                for (int i = 0; i < 4 - last; i++) {
                                    level3.add(bean3);
                                }
                            }
                            level2.addAll(level3);
                            level2.add(bean2);

                        } else {
                            allData1.addAll(bean.getLevel());
                        }
                        View view = getLayoutInflater().inflate(R.layout.view_recyclerview, null);
                        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
                        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 5));
                        // This local adapter shadows the field, so inside the tile click handler
                        // adapter means the Level3Adapter.
                        Level3Adapter adapter = new Level3Adapter(mContext);
                        recyclerView.setAdapter(adapter);
                        adapter.getAllData1().addAll(allData1);
                        adapter.setOnItemClickListener(position -> {
                            GoodsCategoryT.DataBean.LevelBean entry = adapter.getAllData1().get(position);
                            if (entry.getCname().equals("更多分类")) {
                                // cpic "1" is the collapse tile: removeAll drops every level2
                                // entry, bean2 and fillers included, and bean1 goes back at the
                                // end. Otherwise bean1 is removed and level2 is appended.
                                if (entry.getCpic().equals("1")) {
                                    adapter.getAllData1().removeAll(level2);
                                    adapter.getAllData1().add(bean1);

                                } else {
                                    adapter.getAllData1().remove(bean1);
                                    adapter.getAllData1().addAll(level2);

                                }
                                // The tile count changes from index 9 on, so the whole grid is
                                // refreshed.
                                adapter.notifyDataSetChanged();

                            } else if (!entry.getCname().equals("0")) {
                                Bundle bundle = getArguments();
                                if (bundle != null) {
                                    bundle.putSerializable("intent_data", entry);
                                }
                                Intent intent = new Intent(getActivity(), GoodsLevel3Activity.class);
                                intent.putExtra("bundle", getArguments());
                                getActivity().startActivity(intent);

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
        // First load, page 1, after the adapter and header exist.
        getData();
    }

    /**
     * Requests one page of 15 goods for mCid asynchronously. Both callbacks return early if the
     * fragment is no longer attached to an activity.
     */
    private void getData() {
        Map<String, String> params = new HashMap<>();
        params.put("token", SpUtils.getToken(mContext));
        params.put("action", "getGoodsList");
        params.put("shop_type", "4");
        params.put("id", mCid);
        params.put("page", page + "");
        params.put("pagesize", "15");
        OkHttpClientUtils.postKeyValuePairAsync(mContext, "https://mall-api.example/open/tk.php", params, new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                FragmentActivity activity = getActivity();
                if (activity == null) {
                    return;
                }
                // A network failure clears the whole list, even when a later page was being
                // loaded, and stops the refresh spinner.
                activity.runOnUiThread(() -> {
                    MProgressDialog.dismissProgress();
                    AppErrorToastUtil.showErrorMsg();
                    if (mRecyclerView != null) {
                        mRecyclerView.setRefreshing(false);
                    }
                    if (adapter != null) {
                        adapter.clear();
                        adapter.notifyDataSetChanged();
                    }
                });
            }

            @Override
            public void onResponse(Response response) {
                FragmentActivity activity = getActivity();
                if (activity == null) {
                    return;
                }
                try {
                    JSONObject object = new JSONObject(response.body().string());
                    // Only code 200 is read; goods_list inside data is parsed from a JSON string
                    // into the item list.
                    if (object.optInt("code") == 200) {
                        List<WPHGoodData.DataBean> list = new Gson().fromJson(object.optJSONObject("data").optString("goods_list"),
                                new TypeToken<List<WPHGoodData.DataBean>>() {
                                }.getType());
                        getActivity().runOnUiThread(() -> {
                            // Page 1 replaces the rows. A later page shorter than 15 ends
                            // load-more before appending; for example, 7 items on page 3 means no
                            // page 4 is asked for.
                            if (page == 1) {
                                adapter.clear();
                                adapter.notifyDataSetChanged();
                                adapter.addAll(list);
                                adapter.notifyDataSetChanged();
                            } else {
                                if (list.size() != 15) {
                                    adapter.stopMore();
                                }
                                // addAll notifies the inserted rows itself, after the header.
                                adapter.addAll(list);
                            }
                        });
                    } else {
                        // The server message is shown, and for a later page page is rolled back
                        // and load-more is paused rather than ended.
                        RunUIWorkUtils.runLong(activity, object.optString("msg"));
                        activity.runOnUiThread(() -> {
                            if (page > 1) {
                                page--;
                                adapter.pauseMore();
                            }
                        });
                    }
                } catch (Exception e) {
                    // Parse errors are only printed, leaving the list and page as they were.
                    e.printStackTrace();
                } finally {
                    // Runs after every response that reached the try block, so the refresh spinner
                    // stops whether parsing succeeded or not.
                    activity.runOnUiThread(() -> {
                        if (mRecyclerView != null) {
                            mRecyclerView.setRefreshing(false);
                        }
                    });
                }
            }
        }, "default");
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
        // requireActivity throws if the fragment is detached when the message arrives.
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

    /**
     * Kept from onCreateView so onDestroyView can release the bound views.
     */
    Unbinder unbinder;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound view fields are null, so late callbacks must check them before use.
        unbinder.unbind();
    }
}
