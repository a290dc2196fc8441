/*
 * Shows a paged list of type "6" orders, 15 per page, in an EasyRecyclerView with pull-to-refresh,
 * a load-more footer and a back-to-top button. init builds the list and adapter, attaches the
 * listeners and starts the first request. getData sends the current page, and its UI-thread
 * callback appends rows and stops paging when fewer than 15 arrive or the reply is "0". Refresh
 * gestures and "refreshOrderData" bus events clear the rows and reload from page 1, while the
 * footer moves page forward first. The button appears after 2000 pixels of net downward scroll and
 * scrolls back to the top when tapped.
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

public class XsdOrder6Fragment extends BaseFragment1 {
    @BindView(R.id.recyclerView)
    EasyRecyclerView mRecyclerView;
    @BindView(R.id.zding)
    ImageView mZding;

    private Order0Adapter adapter;
    /**
     * Page number for the next request. It is reset to 1 by refreshes and raised by the footer
     * before loading, e.g. 3 after two footer loads.
     */
    private int page = 1;
    /**
     * Accumulated vertical scroll. Down scrolls add dy and up scrolls subtract it.
     */
    private int ScrollUnm;

    @Override
    protected int setLayoutId() {
        return R.layout.f_shop_order;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void init() {
        // Balanced by the unregister in onDestroyView, so bus events arrive only while the view is
        // alive.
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
                // Show the back-to-top button once the list has scrolled far enough
                ScrollUnm += dy;
                // Example: 1500 plus 600 down is 2100, so the button shows, and 200 back up is
                // 1900, so it hides.
                if (ScrollUnm < 2000) {
                    mZding.setVisibility(View.GONE);
                } else {
                    mZding.setVisibility(View.VISIBLE);
                }
            }
        });
        adapter = new Order0Adapter(mContext);
        mRecyclerView.setAdapter(adapter);
        adapter.setNoMore(R.layout.view_nomore);
        adapter.setError(R.layout.view_error);
        // page goes up before getData reads it, so the footer always asks for the next page.
        adapter.setMore(R.layout.view_more, () -> {
            page++;
            getData();
        });
        mRecyclerView.setRefreshListener(() -> {
            // Clearing first prevents old rows from sitting in front of the refreshed page 1.
            adapter.clear();
            adapter.notifyDataSetChanged();
            page = 1;
            getData();
        });
        // Spinner for the first load. Every path in the response callback switches it off.
        mRecyclerView.setRefreshing(true);
        getData();
    }

    public class Order0Adapter extends RecyclerArrayAdapter<JSONObject> {

        public Order0Adapter(Context context) {
            super(context);
        }

        /**
         * One view type per position means a holder is never recycled onto another row.
         * OnCreateViewHolder makes the same holder type for all of them.
         */
        @Override
        public int getViewType(int position) {
            return position;
        }

        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            OrderListXsdHolder holder = new OrderListXsdHolder(parent);
            holder.setmActivity(getActivity());
            return holder;
        }

    }

    @Subscriber(tag = "refreshOrderData")
    public void event5(MessageWrap msg) {
        // Only comma-containing messages trigger a reload. For example, "1,2" reloads and "12" is
        // ignored.
        if (msg.message.contains(",")) {
            adapter.clear();
            adapter.notifyDataSetChanged();
            page = 1;
            getData();
        }
    }

    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("action", "my_order_list");
        // XsdOrder2Fragment and XsdOrder4Fragment send this same request with type "2" and "4".
        // This value is what selects this list.
        map.put("type", "6");
        map.put("page", page + "");
        // Kept equal to the 15 checked in the callback, which decides whether more pages follow.
        map.put("limit", "15");
        getDataPost(map, "http://orders.example/open/api/onlineorder.php", true, response -> {
            // The response is dropped if the fragment is detached when it arrives.
            Activity activity = getActivity();
            if (activity == null) {
                return;
            }
            // All adapter and view updates are made on the UI thread.
            activity.runOnUiThread(() -> {
                // The string "0" ends paging with no rows added.
                if (response.equals("0")) {
                    adapter.stopMore();
                    if (mRecyclerView != null) {
                        mRecyclerView.setRefreshing(false);
                    }
                    return;
                }

                try {
                    // A reply that is not "0" and not a JSONObject throws here. It is logged, and
                    // finally still ends the spinner.
                    JSONObject object = (JSONObject) response;
                    JSONArray jsonArray = object.optJSONArray("data");
                    // A page shorter than the limit means there is nothing more to load
                    if (jsonArray != null && jsonArray.length() == 15) {

                    } else {
                        // Runs for a short page such as 9 rows or a missing data array, and the
                        // footer becomes the no-more layout. With 15 rows paging stays open.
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
                    // mRecyclerView is nulled by unbind, so a response arriving after the view is
                    // gone skips this.
                    if (mRecyclerView != null) {
                        mRecyclerView.setRefreshing(false);
                    }
                }

            });
        });
    }

    @OnClick(R.id.zding)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.zding:
                // Jumps to row 0 at once, without smooth scrolling.
                mRecyclerView.getRecyclerView().scrollToPosition(0);
                break;
        }
    }
}
