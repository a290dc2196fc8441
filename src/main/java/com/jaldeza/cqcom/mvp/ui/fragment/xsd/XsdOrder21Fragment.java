/*
 * Shows orders of type "21" in a paged list, 15 rows per request. init sets up pull-to-refresh,
 * load-more and a scroll listener that shows the zding button once the list is far from the top.
 * All reloads run through getData, which posts the current page and appends the returned JSON
 * objects on the UI thread. Refresh and the refreshOrderData event empty the list and begin again
 * at page 1. The event bus registration is paired with the unregister call in onDestroyView.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.xsd;

import android.app.Activity;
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
import com.jaldeza.cqcom.Base.BaseFragment1;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.mvp.holder.OrderListXsdHolder;
import com.jaldeza.cqcom.mvp.model.entry.MessageWrap;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 订单列表
 */

public class XsdOrder21Fragment extends BaseFragment1 {
    @BindView(R.id.zding)
    ImageView mZding;

    /**
     * Current page for the request. It is 1 after init or any reset, and grows by one per
     * load-more.
     */
    private int page = 1;
    private Order0Adapter adapter;
    @BindView(R.id.recyclerView)
    EasyRecyclerView mRecyclerView;

    @Override
    protected int setLayoutId() {
        return R.layout.f_shop_order;
    }

    @Override
    protected void init() {
        EventBus.getDefault().register(this);
        mRecyclerView.setLayoutManager(getLinearLayoutManager());
        mRecyclerView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // ScrollUnm is the net vertical distance scrolled, in pixels. For example, 2200
                // down gives 2200 and shows the button; scrolling 300 back up gives 1900 and hides
                // it.
                ScrollUnm = ScrollUnm + dy;
                if (ScrollUnm < 2000)
                    mZding.setVisibility(View.GONE);
                else
                    mZding.setVisibility(View.VISIBLE);
            }
        });
        mRecyclerView.setAdapter(adapter = new Order0Adapter(mContext));
        adapter.setNoMore(R.layout.view_nomore);
        adapter.setError(R.layout.view_error);
        // Incrementing the page before fetching makes each load-more request the next page rather
        // than repeat the current one.
        adapter.setMore(R.layout.view_more, () -> {
            page++;
            getData();
        });
        mRecyclerView.setRefreshListener(() -> {
            adapter.clear();
            adapter.notifyDataSetChanged();
            page = 1;
            getData();
        });
        // The spinner is switched on by hand since the first getData call does not come from the
        // refresh listener.
        mRecyclerView.setRefreshing(true);
        getData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscriber(tag = "refreshOrderData")
    public void event5(MessageWrap wrap) {
        // Messages without a comma are ignored; only those with one clear the list and reload from
        // page 1.
        if (wrap.message.contains(",")) {
            adapter.clear();
            adapter.notifyDataSetChanged();
            page = 1;
            getData();
        }
    }
    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("action", "my_order_list");
        map.put("type", "21");
        map.put("page", page + "");
        map.put("limit", "15");
        getDataPost(map, "http://shop.example/open/api/onlineorder.php", true, result -> {
            Activity activity = getActivity();
            // If the fragment has lost its activity, nothing can be posted to the UI thread and
            // the response is ignored.
            if (activity == null) return;
            activity.runOnUiThread(() -> {
            // A result equal to "0" means no data: load-more ends and the spinner stops, and the
            // current rows stay.
            if (result.equals("0")) {
                adapter.stopMore();
                if (mRecyclerView != null)
                    mRecyclerView.setRefreshing(false);
                return;
            }
            try {
                JSONArray jsonArray = ((JSONObject) result).optJSONArray("data");
                // Fewer or more than 15 rows, or a missing array, marks the last page. For
                // example, 15 rows keep load-more open, and 9 rows close it.
                if (jsonArray == null || jsonArray.length() != 15) {
                    adapter.stopMore();
                }
                if (jsonArray != null && jsonArray.length() > 0) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        adapter.add(jsonArray.optJSONObject(i));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // The null check guards against the views having been unbound before the response
                // arrived.
                if (mRecyclerView != null)
                    mRecyclerView.setRefreshing(false);
            }
            });
        });
    }
    @OnClick(R.id.zding)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.zding) {
            mRecyclerView.getRecyclerView().scrollToPosition(0);
        }
    }

    public class Order0Adapter extends RecyclerArrayAdapter<JSONObject> {
        public Order0Adapter(Context context) {
            super(context);
        }

        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            OrderListXsdHolder holder = new OrderListXsdHolder(parent);
            holder.setmActivity(getActivity());
            return holder;
        }

        @Override
        public int getViewType(int position) {
            // Since each position is its own view type, a holder is reused only when the same
            // position is shown again.
            return position;
        }
    }

    private int ScrollUnm;//列表滚动的距离
}
