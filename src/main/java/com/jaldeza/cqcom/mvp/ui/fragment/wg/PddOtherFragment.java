/*
 * Shows a paged goods list for one category id, fetched by posting key-value pairs over HTTP with
 * shop_type "5", and opens the goods detail screen when a row is tapped. initData sets up the
 * list, the scroll-to-top button, pull-to-refresh and load-more. It can also add a header grid of
 * subcategories from the "bean_data" argument, then it makes the first request. The shared page
 * counter drives each request: refresh resets it to 1, load-more raises it, and a non-200 reply on
 * a later page steps it back. Network callbacks arrive off the main thread, so every view change
 * is posted to the UI thread.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.wg;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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
import com.jaldeza.cqcom.di.component.DaggerPddOtherComponent;
import com.jaldeza.cqcom.di.module.PddOtherModule;
import com.jaldeza.cqcom.mvp.adapter.Level3Adapter;
import com.jaldeza.cqcom.mvp.adapter.PDDListAdapter;
import com.jaldeza.cqcom.mvp.contract.PddOtherContract;
import com.jaldeza.cqcom.mvp.model.entry.GoodsCategoryT;
import com.jaldeza.cqcom.mvp.model.entry.PDDGoodData;
import com.jaldeza.cqcom.mvp.presenter.PddOtherPresenter;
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

/**
 * 拼多多其它平台
 */
public class PddOtherFragment extends BaseFragment<PddOtherPresenter> implements PddOtherContract.View {
    /**
     * 1-based page number sent with each request; page 1 is treated as a fresh list rather than an
     * append.
     */
    private int page = 1;
    private PDDListAdapter adapter;
    /**
     * Category id sent as "id"; it stays empty when the fragment has no arguments.
     */
    private String mCid = "";

    @BindView(R.id.recyclerView)
    EasyRecyclerView mRecyclerView;
    @BindView(R.id.tv_name)
    TextView mTvName;
    /**
     * Set in onCreateView and used in onDestroyView to clear the bound view fields.
     */
    Unbinder unbinder;
    @BindView(R.id.zding)
    ImageView mZding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);

        // Binds the @BindView fields against the root view returned by the base class.
        unbinder = ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // After this the view fields are null, which is why the network callbacks check
        // mRecyclerView before touching it.
        unbinder.unbind();
    }

    public static PddOtherFragment newInstance() {
        PddOtherFragment fragment = new PddOtherFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the injection graph with this fragment as the module's view, which fills the
        // presenter field before use.
        DaggerPddOtherComponent//如找不到该类，请编译一下项目
                .builder()
                .appComponent(appComponent)
                .pddOtherModule(new PddOtherModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_pdd_other, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());//这里用线性显示 类似于listview
        mRecyclerView.setLayoutManager(linearLayoutManager);
        if (getArguments() != null) {
            mCid = getArguments().getString("cid");
        }
        DividerDecoration itemDecoration = new DividerDecoration(getResources().getColor(R.color.backound_color2), 0, 0, 0);
        itemDecoration.setDrawLastItem(false);
        mRecyclerView.addItemDecoration(itemDecoration);

        // Refresh empties the adapter before reloading page 1, so the page-1 branch of onResponse
        // adds into an empty list.
        mRecyclerView.setRefreshListener(() -> {
            adapter.clear();
            adapter.notifyDataSetChanged();
            page = 1;
            getData();
        });
        // Zeroing the summed offset together with the jump to the top keeps the button's show/hide
        // rule in step with the real position.
        mZding.setOnClickListener(v -> {
            ScrollUnm = 0;
            mRecyclerView.getRecyclerView().scrollToPosition(0);
        });
        //滑动指示器
        mRecyclerView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy is the pixel change since the last callback, so the sum tracks distance from
                // the top: three scrolls of 800 give 2400 and show the button, and scrolling back
                // 500 gives 1900 and hides it.
                ScrollUnm += dy;
                Log.i("dy", dy + "");
                Log.i("overallXScroll", ScrollUnm + "");
                if (ScrollUnm < 2000) {
                    mZding.setVisibility(View.GONE);

                } else {
                    mZding.setVisibility(View.VISIBLE);
                }
            }
        });
        // The list adapter is created here, and the refresh and click lambdas above only read it
        // when they fire, which is after this line.
        mRecyclerView.setAdapterWithProgress(adapter = new PDDListAdapter(getActivity()));
        // Load-more asks for the next page; onResponse stops it on a short page, or pauses it and
        // rolls the page back on an error code.
        adapter.setMore(R.layout.view_more, () -> {
            page++;
            getData();
        });
        adapter.setNoMore(R.layout.view_nomore);
        adapter.setError(R.layout.view_error);

        // The position indexes adapter.getAllData(); the goods id, goods_sign and search_id of
        // that row go to the detail screen with type "5".
        adapter.setOnItemClickListener(position -> {
            Intent intent = new Intent(getActivity(), GoodsDetailActivity.class);
            intent.putExtra("type", "5");//平台类型
            intent.putExtra("id", adapter.getAllData().get(position).getGoods_id());
            intent.putExtra("goods_sign", adapter.getAllData().get(position).getGoods_sign());
            intent.putExtra("search_id", adapter.getAllData().get(position).getSearch_id());
            startActivity(intent);
        });

        // The subcategory header is only added when the arguments carry a non-empty level list
        // under "bean_data".
        if(getArguments() != null && getArguments().containsKey("bean_data")){
            GoodsCategoryT.DataBean dataBean = (GoodsCategoryT.DataBean) getArguments().getSerializable("bean_data");
            if(dataBean.getLevel()!=null){
                if(!dataBean.getLevel().isEmpty()){
                    adapter.addHeader(new RecyclerArrayAdapter.ItemView() {
                        @Override
                        public View onCreateView(ViewGroup parent) {
                            // Three marker cells: moreLevelBean (cpic "0") expands, shouqi (cpic
                            // "1") collapses, and zero (cname "0") is a blank filler that clicks
                            // ignore.
                            GoodsCategoryT.DataBean.LevelBean moreLevelBean = new GoodsCategoryT.DataBean.LevelBean();
                            moreLevelBean.setCname("更多分类");
                            moreLevelBean.setCpic("0");
                            GoodsCategoryT.DataBean.LevelBean shouqi = new GoodsCategoryT.DataBean.LevelBean();
                            shouqi.setCname("更多分类");
                            shouqi.setCpic("1");
                            GoodsCategoryT.DataBean.LevelBean zero = new GoodsCategoryT.DataBean.LevelBean();
                            zero.setCname("0");
                            List<GoodsCategoryT.DataBean.LevelBean> level = new ArrayList<>();
                            List<GoodsCategoryT.DataBean.LevelBean> level_1 = new ArrayList<>();
                            List<GoodsCategoryT.DataBean.LevelBean> level_2 = new ArrayList<>();
                            List<GoodsCategoryT.DataBean.LevelBean> level_3 = new ArrayList<>();
                            // With more than 10 subcategories, the first 9 plus the expand cell
                            // fill two rows of the 5-column grid and the rest wait in level_2;
                            // with 10 or fewer, all are shown and there is no toggle.
                            if (dataBean.getLevel().size() > 10) {
                                for (int i = 0; i < dataBean.getLevel().size(); i++) {
                                    if (i < 9) {
                                        level_1.add(dataBean.getLevel().get(i));
                                    } else {
                                        level_2.add(dataBean.getLevel().get(i));
                                    }
                                }
                                level.addAll(level_1);
                                level.add(moreLevelBean);
                                // Pads the hidden cells so the collapse cell ends a full row: with
                                // 13 items, 13 % 5 = 3 adds one filler, so the expanded grid holds
                                // 9 + 4 + 1 + 1 = 15 cells in three rows.
                                int size = dataBean.getLevel().size() % 5;
                                if (size < 4) {
                                    for (int i = 0; i < 4 - size; i++) {
                                        level_3.add(zero);
                                    }
                                }

                                level_2.addAll(level_3);
                                level_2.add(shouqi);


                            } else {
                                level.addAll(dataBean.getLevel());
                            }
                            View rootView = getLayoutInflater().inflate(R.layout.view_recyclerview, null);
                            RecyclerView rv = rootView.findViewById(R.id.recyclerView);
                            rv.setLayoutManager(new GridLayoutManager(mContext, 5));
                            // This local adapter shadows the fragment's list adapter for the rest
                            // of the header code.
                            Level3Adapter adapter = new Level3Adapter(mContext);
                            rv.setAdapter(adapter);
                            adapter.getAllData1().addAll(level);
                            adapter.setOnItemClickListener(position1 -> {
                                GoodsCategoryT.DataBean.LevelBean item = adapter.getAllData1().get(position1);
                                // cpic "1" collapses by removing all of level_2 (fillers and
                                // collapse cell included) and putting the expand cell back;
                                // otherwise the expand cell is swapped for level_2.
                                if (item.getCname().equals("更多分类")) {
                                    if (item.getCpic().equals("1")) {
                                        adapter.getAllData1().removeAll(level_2);
                                        adapter.getAllData1().add(moreLevelBean);

                                    } else {
                                        adapter.getAllData1().remove(moreLevelBean);
                                        adapter.getAllData1().addAll(level_2);
                                    }
                                    // The item count changes, so the whole grid is refreshed.
                                    adapter.notifyDataSetChanged();

                                } else {
                                    // Filler cells do nothing; a real cell is stored as
                                    // "intent_data" in the fragment's own arguments bundle, and
                                    // that whole bundle goes to the level-3 screen.
                                    if (!item.getCname().equals("0")) {
                                        Bundle bundle = getArguments();
                                        if (bundle != null) {
                                            bundle.putSerializable("intent_data", item);
                                        }
                                        Intent intent = new Intent(getActivity(), GoodsLevel3Activity.class);
                                        intent.putExtra("bundle", getArguments());
                                        startActivity(intent);
                                    }
                                }

                            });

                            return rootView;
                        }

                        @Override
                        public void onBindView(View headerView) {

                        }
                    });
                }
            }

        }

        getData();

    }

    /**
     * Posts one page request with the saved token, mCid, the current page and a page size of 15;
     * onResponse compares the row count against that same 15 to detect the last page.
     */
    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("token", SpUtils.getToken(mContext));
        map.put("action", "getGoodsList");
        map.put("shop_type", "5");
        map.put("id",mCid);
        map.put("page", "" + page);
        map.put("pagesize", "15");


        OkHttpClientUtils.postKeyValuePairAsync(mContext, "https://shop-api.example/open/tk.php", map, new Callback() {

            @Override
            public void onFailure(Request request, IOException e) {
                // getActivity is null once the fragment is detached, and the result is then
                // dropped.
                Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(() -> {
                    MProgressDialog.dismissProgress();
                    AppErrorToastUtil.showErrorMsg();
                    if (mRecyclerView != null) {
                        mRecyclerView.setRefreshing(false);
                    }
                    if (adapter != null) {
                        // A failed request also empties the list.
                        adapter.clear();
                        adapter.notifyDataSetChanged();
                    }
                });

            }

            @Override
            public void onResponse(Response response) {
                try {
                    String jsonStr = response.body().string();
                    JSONObject jsonObject = new JSONObject(jsonStr);
                    // Only code 200 is read for data.goods_list, which Gson parses into the row
                    // list.
                    if (jsonObject.optInt("code") == 200) {
                        List<PDDGoodData.DataBean> data = new Gson().fromJson(jsonObject.optJSONObject("data").optString("goods_list"), new TypeToken<List<PDDGoodData.DataBean>>() {
                        }.getType());
                        // Page 1 fills the list; later pages append, and a page with other than 15
                        // rows ends load-more, e.g. 7 rows on page 3 means nothing follows.
                        requireActivity().runOnUiThread(() -> {
                            //更新UI的代码
                            if (page == 1) {
                                adapter.addAll(data);
                                adapter.notifyDataSetChanged();
                            } else {
                                if (data.size() != 15) {
                                    //数据已经获取完毕
                                    adapter.stopMore();
                                }
                                // addAll notifies the inserted rows itself, after the header.
                                adapter.addAll(data);
                            }
                            if (mRecyclerView != null) {
                                mRecyclerView.setRefreshing(false);
                            }
                        });

                    } else {
                        // The server message is shown; on a later page the counter is rolled back
                        // so the next load-more retries the same page.
                        RunUIWorkUtils.runLong(getActivity(), jsonObject.optString("msg"));
                        requireActivity().runOnUiThread(() -> {
                            if (page > 1) {
                                page--;
                                adapter.pauseMore();
                            }
                            if (mRecyclerView != null) {
                                mRecyclerView.setRefreshing(false);
                            }
                        });
                    }

                } catch (Exception e) {
                    // Read or parse failures are only printed, and no view is changed.
                    e.printStackTrace();
                }
            }
        }, "default");

    }

    /**
     * Running vertical scroll offset in pixels, summed in onScrolled and zeroed by the top button;
     * at 2000 or more the button shows.
     */
    int ScrollUnm;

    @Override
    public void setData(Object data) {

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
        // requireActivity throws IllegalStateException if the fragment is no longer attached.
        RunUIWorkUtils.runShort(requireActivity(), message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    /**
     * On code "200" the page counter advances and rows are appended; any other code appends the
     * rows and stops load-more.
     */
    @Override
    public void showData(List<PDDGoodData.DataBean> data, String mCode) {
        if ("200".equals(mCode)) {
            page++;
            adapter.addAll(data);
        } else {
            adapter.addAll(data);
            adapter.stopMore();
        }
    }
}
