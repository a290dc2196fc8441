/*
 * Shows a paged list of goods for one id and shop type, fetched by a POST to the host's
 * open/tk.php endpoint, with pull-to-refresh, load-more, tap-to-detail and a scroll-to-top button.
 * init reads the arguments, wires the list callbacks and makes the first request. Refresh and
 * load-more both change the shared page counter and then call getData, whose callback adds the
 * results to the shared adapter on the UI thread. The zding image is shown only while the summed
 * scroll distance is at least 2000 pixels.
 */
package com.jaldeza.cqcom.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.maning.mndialoglibrary.MProgressDialog;
import com.jaldeza.cqcom.Base.BaseFragment2;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.mvp.adapter.ActivityListAdapter;
import com.jaldeza.cqcom.mvp.model.entry.TaoBaoGoods;
import com.jaldeza.cqcom.mvp.ui.activity.GoodsDetailActivity;
import com.jaldeza.cqcom.network.OkHttpClientUtils;
import com.jaldeza.cqcom.utils.AppErrorToastUtil;
import com.jaldeza.cqcom.utils.RunUIWorkUtils;
import com.jaldeza.cqcom.utils.SharedPreferencesUtil;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class IndexOtherChildLevel3Fragment extends BaseFragment2{

    @BindView(R.id.recyclerView)
    EasyRecyclerView mRecyclerView;
    /**
     * Page number sent to the server; it starts at 1, is reset to 1 by refresh and is raised by
     * one per load-more.
     */
    int page = 1;
    ActivityListAdapter adapter;
    private String shop_type = "";
    private String id = "";
    /**
     * Running sum of every vertical scroll delta since init; it decides whether zding is shown.
     */
    private int ScrollUnm;
    @BindView(R.id.zding)
    ImageView mZding;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_index_other_child;
    }

    @Override
    protected void init() {
        // The arguments must hold "id" and "shop_type"; both values go into every request.
        id = getArguments().getString("id");
        shop_type = getArguments().getString("shop_type");
        mRecyclerView.setLayoutManager(getLinearLayoutManager());
        int mDividerHeight = getResources().getColor(R.color.backound_color2);
        DividerDecoration itemDecoration = new DividerDecoration(mDividerHeight, 0, 0, 0);
        itemDecoration.setDrawLastItem(false);
        mRecyclerView.addItemDecoration(itemDecoration);
        // Refresh empties the list before asking for page 1, so the page-1 branch of getData's
        // callback adds onto an empty adapter.
        mRecyclerView.setRefreshListener(() -> {
            adapter.clear();
            page = 1;
            getData();
        });
        mRecyclerView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Example: scrolling down 1500 then 600 gives 2100 and shows zding; scrolling back
                // up 200 gives 1900 and hides it.
                ScrollUnm = ScrollUnm + dy;
                if (ScrollUnm < 2000) {
                    mZding.setVisibility(View.GONE);
                } else {
                    mZding.setVisibility(View.VISIBLE);
                }
            }
        });
        // The adapter must exist before setMore and the click listener below are set on it;
        // setAdapterWithProgress shows a progress view until data arrives.
        mRecyclerView.setAdapterWithProgress(adapter = new ActivityListAdapter(getActivity()));
        adapter.setMore(R.layout.view_more, () -> {
            page++;
            getData();
        });
        adapter.setNoMore(R.layout.view_nomore);
        adapter.setError(R.layout.view_error);
        // position indexes the adapter's data list, and that entry's num_iid is passed to the
        // detail screen as its id.
        adapter.setOnItemClickListener(position -> {
            Intent intent = new Intent(getActivity(), GoodsDetailActivity.class);
            intent.putExtra("type", shop_type);
            intent.putExtra("id", adapter.getAllData().get(position).getNum_iid());
            startActivity(intent);
        });
        // Shows the refresh indicator for the first load; the success callback turns it off.
        mRecyclerView.setRefreshing(true);
        getData();
    }

    /**
     * Builds form parameters from the token, the fixed action name, the shop type, the id and the
     * current page with 15 items per page, then posts them asynchronously; the callbacks run off
     * the UI thread, so every view change is posted to it.
     */
    private void getData() {
        Map<String, String> params = new HashMap<>();
        params.put("token", getToken());
        params.put("action", "getGoodsList");
        params.put("shop_type", shop_type);
        params.put("id", id);
        params.put("page", "" + page);
        params.put("pagesize", "15");
        String url = SharedPreferencesUtil.getHost(mContext) + "open/tk.php";
        OkHttpClientUtils.postKeyValuePairAsync(mContext, url, params, new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                // The fragment may have been detached while the request was running; in that case
                // nothing is updated.
                Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(() -> {
                    MProgressDialog.dismissProgress();//进度条消失
                    AppErrorToastUtil.showErrorMsg();
                    if (mRecyclerView != null) {
                        mRecyclerView.setRefreshing(false);
                    }
                    if (adapter != null) {
                        adapter.clear();
                    }
                });
            }

            @Override
            public void onResponse(Response response) {
                try {
                    String json = response.body().string();
                    JSONObject jsonObject = new JSONObject(json);
                    // Only code 200 counts as success; any other code passes the server's msg text
                    // to runUIWork.
                    if (jsonObject.optInt("code") == 200) {
                        // The goods array is read as a string under data.goods_list and parsed by
                        // Gson into a list of goods entries.
                        final List<TaoBaoGoods.DataBean> listdata = new Gson().fromJson(jsonObject.optJSONObject("data").optString("goods_list"), new TypeToken<List<TaoBaoGoods.DataBean>>() {
                        }.getType());
                        getActivity().runOnUiThread(() -> {
                            // Page 1 is added and the whole list redrawn; later pages are appended
                            // and only the new range is notified.
                            if (page == 1) {
                                adapter.addAll(listdata);
                                adapter.notifyDataSetChanged();
                            } else {
                                // A page shorter than 15 is taken as the last one. Example: after
                                // pages of 15 and then 9 items, stopMore ends loading and shows
                                // the no-more view.
                                if (listdata.size() != 15) {
                                    adapter.stopMore();
                                }
                                // The size before appending is the start index of the inserted
                                // range; for example, 15 existing and 9 new items notify positions
                                // 15 to 23.
                                int size = adapter.getAllData1().size();
                                adapter.addAll(listdata);
                                adapter.notifyItemRangeInserted(size, listdata.size());
                            }
                            mRecyclerView.setRefreshing(false);
                        });
                    } else {
                        RunUIWorkUtils.runUIWork(getActivity(), jsonObject.optString("msg"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, "default");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick(R.id.zding)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.zding:
                // Smoothly scrolls back to the first item; onScrolled then subtracts that distance
                // from ScrollUnm, which hides zding again once the sum drops below 2000.
                mRecyclerView.getRecyclerView().smoothScrollToPosition(0);
                break;
        }
    }
}
