/*
 * Shows a paged list of shop orders requested with type "3" and keeps only rows with status 2,
 * business_transport_status 2 and type 2. Tapping a row posts it to the event bus under
 * "show_shop_order_detail", and mZding scrolls back to the top. init sets up the scroll, load-more
 * and refresh callbacks, which share the page counter with getData. getData parses and filters on
 * the callback's own thread and changes the adapter only on the UI thread.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.shop;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jaldeza.cqcom.Base.BaseFragment2;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.mvp.holder.ShopOrder3Holder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

public class ShopOrder3Fragment extends BaseFragment2 {

    @BindView(R.id.zding)
    ImageView mZding;
    @BindView(R.id.recyclerView)
    EasyRecyclerView mRecyclerView;
    /**
     * 1-based page sent to the server. Load-more increments it, and refresh resets it to 1.
     */
    private int page = 1;
    private OrderAdapter adapter;
    /**
     * Summed vertical scroll in pixels. mZding stays hidden below 2000 and reappears at or above
     * it.
     */
    private int ScrollUnm;

    @Override
    protected int setLayoutId() {
        return R.layout.f_shop_order;
    }

    @Override
    protected void init() {
        mRecyclerView.setLayoutManager(getLinearLayoutManager());


        mRecyclerView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Scrolling up subtracts, so returning near the top hides the button again.
                ScrollUnm = ScrollUnm + dy;

                if (ScrollUnm < 2000) {
                    mZding.setVisibility(View.GONE);
                } else {
                    mZding.setVisibility(View.VISIBLE);
                }
            }
        });

        // Stored in the field before the lambdas below read it.
        mRecyclerView.setAdapter(adapter = new OrderAdapter(mContext));
        adapter.setNoMore(R.layout.view_nomore);
        adapter.setError(R.layout.view_error);

        adapter.setOnItemClickListener(position -> {
            EventBus.getDefault().post(adapter.getAllData1().get(position), "show_shop_order_detail");
        });

        // page is incremented before getData because the request is built from it.
        adapter.setMore(R.layout.view_more, () -> {
            page++;
            getData();
        });
        mRecyclerView.setRefreshListener(() -> {
            // Clears the old rows so refreshed page 1 replaces them.
            adapter.clear();
            adapter.notifyDataSetChanged();
            page = 1;
            getData();
        });

        // Shows the spinner for the first load. Both branches of getData turn it off.
        mRecyclerView.setRefreshing(true);
        getData();
    }

    /**
     * Requests at most 15 orders for the current page.
     */
    private void getData() {
        Map<String, String> param = new HashMap<>();
        param.put("action", "get_my_shop_order");
        param.put("type", "3");
        param.put("page", page + "");
        param.put("limit", 15 + "");
        getDataPost(param, "http://shop-api.example/open/api/myshop.php", true, (response) -> {
            // If the fragment has been detached by the time the response arrives, it is dropped
            // unprocessed.
            if (getActivity() == null) return;
            // The string "0" means there is no list. On page 1 the rows are cleared and redrawn,
            // and on later pages load-more stops.
            if (response.equals("0")) {
                requireActivity().runOnUiThread(() -> {

                    if (mRecyclerView != null)
                        mRecyclerView.setRefreshing(false);
                    if (adapter != null) {
                        if (page == 1) {
                            adapter.clear();
                            adapter.notifyDataSetChanged();
                        } else {
                            adapter.stopMore();
                        }
                    }
                });
            } else {
                // The rows are collected into a local list away from the UI thread, so the adapter
                // is changed only inside runOnUiThread.
                List<JSONObject> data = new ArrayList<>();
                JSONObject onj = (JSONObject) response;
                JSONArray array = onj.optJSONObject("data").optJSONArray("list");
                if (array != null && array.length() > 0) {
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject object = array.optJSONObject(i);
                        //按状态和类型筛选订单
                        if (object.optInt("status") == 2 && object.optInt("business_transport_status") == 2 && object.optInt("type") == 2)
                            data.add(object);
                    }
                }

                requireActivity().runOnUiThread(() -> {
                    try {
                        // Load-more stops unless exactly 15 rows came back. For example, 15 rows
                        // with 9 passing the filter keep it active, but 7 rows stop it.
                        if (array == null || array.length() != 15) {
                            adapter.stopMore();
                        }
                        // The size is read before addAll so the insert range starts at the old
                        // end. With 15 rows already shown and 6 new ones, positions 15 to 20 are
                        // announced.
                        int size = adapter.getAllData1().size();
                        adapter.addAll(data);
                        adapter.notifyItemRangeInserted(size, data.size());
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        if (mRecyclerView != null)
                            mRecyclerView.setRefreshing(false);
                    }

                });
            }
        });
    }

    @OnClick({R.id.zding})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.zding:
                // Restarts the scroll distance to match the jump to position 0.
                ScrollUnm = 0;
                mRecyclerView.getRecyclerView().scrollToPosition(0);
                break;
        }
    }

    /**
     * Adapter whose every row is a ShopOrder3Holder.
     */
    public class OrderAdapter extends RecyclerArrayAdapter<JSONObject> {

        public OrderAdapter(Context context) {
            super(context);
        }

        @Override
        public int getViewType(int position) {
            // Gives each position its own view type. The type itself is ignored when holders are
            // created.
            return position;
        }

        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            ShopOrder3Holder holder = new ShopOrder3Holder(parent);
            holder.setmActivity(getActivity());
            return holder;
        }
    }
}
