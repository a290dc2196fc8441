/*
 * Shows a paged, vertical goods list for one category whose id arrives in the fragment arguments
 * under "id". init wires pull-to-refresh (clear, reset page to 1, fetch), load-more (advance page,
 * fetch), a back-to-top button shown after 2000 px of net scroll, and item clicks that open goods
 * details. page and id are the state shared between those listeners and getData. getData posts a
 * form request for the current page of 15 to the stored host. On failure the UI thread stops the
 * spinner and clears the list, and a response whose code is not 200 hands its message to a UI
 * helper.
 */
package com.jaldeza.cqcom.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.maning.mndialoglibrary.MProgressDialog;
import com.jaldeza.cqcom.Base.BaseFragment2;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.mvp.adapter.WPHListAdapter;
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
import java.util.Map;

import org.json.JSONObject;

public class WphLevel3Fragment extends BaseFragment2 {


    @BindView(R.id.recyclerView)
    EasyRecyclerView mRecyclerView;
    @BindView(R.id.zding)
    ImageView mZding;
    WPHListAdapter adapter;
    /**
     * Net vertical scroll in pixels summed from onScrolled deltas; 2000 or more shows the button,
     * e.g. 2100 down then 200 up gives 1900 and hides it.
     */
    int ScrollUnm;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_wphother;
    }

    @Override
    protected void init() {
        // The fragment must be created with arguments, since a missing bundle throws here; a
        // missing "id" key leaves id null.
        Bundle bundle = getArguments();
        id = bundle.getString("id");
        mRecyclerView.setLayoutManager(getLinearLayoutManager());
        DividerDecoration itemDecoration = new DividerDecoration(getResources().getColor(R.color.backound_color2), 0, 0, 0);
        itemDecoration.setDrawLastItem(false);
        mRecyclerView.addItemDecoration(itemDecoration);

        // Refresh clears the rows at once, resets page and refetches; adapter is assigned below,
        // before any refresh can fire.
        mRecyclerView.setRefreshListener(() -> {
            adapter.clear();
            page = 1;
            getData();
        });

        // Assigned inline to the field, which the listeners above and below read when they run.
        mRecyclerView.setAdapterWithProgress(adapter = new WPHListAdapter(getActivity()));
        adapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Advances to the next page, then requests it with the same category and page
                // size.
                page++;
                getData();
            }
        });

        mZding.setOnClickListener(v -> {
            mRecyclerView.getRecyclerView().smoothScrollToPosition(0);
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
                if (ScrollUnm < 2000) {
                    mZding.setVisibility(View.GONE);
                } else {
                    mZding.setVisibility(View.VISIBLE);
                }
            }
        });

        adapter.setNoMore(R.layout.view_nomore);
        adapter.setError(R.layout.view_error);

        adapter.setOnItemClickListener(position -> {
            Intent intent = new Intent(getActivity(), GoodsDetailActivity.class);
            intent.putExtra("type", "4");
            // position indexes the adapter data; the detail screen gets type "4" and the item's
            // goods id.
            intent.putExtra("id", adapter.getAllData().get(position).getGoodsId());
            startActivity(intent);
        });
    }

    /**
     * Shared by the listeners and getData; page restarts at 1 on refresh, and id is set once in
     * init.
     */
    private int page = 1;
    private String id = "";

    private void getData() {
        // Every value is sent as a string: page is converted from int, with a fixed page size of
        // 15 and shop_type "4".
        Map map = new HashMap<>();
        map.put("token", getToken());
        map.put("action", "getGoodsList");
        map.put("shop_type", "4");
        map.put("id", id);//分类id
        map.put("page", page + "");
        map.put("pagesize", "15");
        // The endpoint is the host stored in preferences followed by a fixed path.
        String url = SharedPreferencesUtil.getHost(mContext) + "open/tk.php";
        OkHttpClientUtils.postKeyValuePairAsync(mContext, url, map, new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                // getActivity returns null once the fragment is detached, and the UI work is then
                // skipped.
                Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(() -> {
                    MProgressDialog.dismissProgress();
                    AppErrorToastUtil.showErrorMsg();
                    // Views and adapter are null-checked because the view may be gone by the time
                    // this runs.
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
                    // body().string() reads the whole body; read errors and non-JSON text fall
                    // into the catch and are only printed.
                    String string = response.body().string();
                    JSONObject object = new JSONObject(string);
                    // optInt gives 0 when code is missing, so that case also passes msg (empty
                    // when absent) to the UI helper.
                    int code = object.optInt("code");
                    if (code != 200) {
                        String msg = object.optString("msg");
                        RunUIWorkUtils.runUIWork(getActivity(), msg);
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


}
