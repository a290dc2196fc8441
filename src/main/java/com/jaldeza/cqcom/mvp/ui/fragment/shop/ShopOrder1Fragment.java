/*
 * Shows the shop's orders in a paged, pull-to-refresh list. It requests type "1" and keeps only
 * rows with status 2 and business_transport_status 1 from each fetched page. init sets up
 * scrolling, load-more and refresh, then loads page one. getData posts the page request and
 * appends matching rows on the UI thread, and a tap posts the row's JSON under the
 * show_shop_order_detail tag. event removes a single row by order_id in place, without reloading.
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
import com.jaldeza.cqcom.mvp.holder.ShopOrder1Holder;
import com.jaldeza.cqcom.mvp.model.entry.MessageWrap;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

public class ShopOrder1Fragment extends BaseFragment2 {

    private OrderAdapter adapter;
    /**
     * Page number sent by getData, starting at 1; load-more increments it and refresh resets it to
     * 1.
     */
    private int page = 1;
    @BindView(R.id.recyclerView)
    EasyRecyclerView mRecyclerView;

    @BindView(R.id.zding)
    ImageView mZding;
    /**
     * Running sum of vertical scroll deltas in pixels; once it reaches 2000 the top button shows.
     */
    private int ScrollUnm;


    @Override
    protected int setLayoutId() {
        return R.layout.f_shop_order;

    }

    @Override
    protected void init() {

        // Paired with the unregister in onDestroyView, so the subscription lasts only as long as
        // the view.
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
                ScrollUnm = ScrollUnm + dy;
                if (ScrollUnm < (2000)) {
                    mZding.setVisibility(View.GONE);
                } else {
                    mZding.setVisibility(View.VISIBLE);
                }
            }
        });

        mRecyclerView.setAdapter(adapter = new OrderAdapter(mContext));
        adapter.setNoMore(R.layout.view_nomore);
        adapter.setError(R.layout.view_error);


        adapter.setOnItemClickListener(position -> {

            EventBus.getDefault().post(adapter.getAllData1().get(position), "show_shop_order_detail");

        });


        // The page is advanced before fetching, so each scroll-end requests the next page.
        adapter.setMore(R.layout.view_more, () -> {
            page++;
            getData();
        });
        mRecyclerView.setRefreshListener(() -> {

                    // Clearing before the page is reset keeps the reloaded page 1 from being
                    // appended after the old rows.
                    adapter.clear();
                    adapter.notifyDataSetChanged();
                    page = 1;
                    getData();
                });
        mRecyclerView.setRefreshing(true);
        getData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Removes the first row whose order_id equals the message; a message that names no loaded
     * order changes nothing.
     */
    public void event(MessageWrap messageWrap) {
        int p = -1;
        for (int i = 0; i < adapter.getAllData1().size(); i++) {
            if (adapter.getAllData1().get(i).optString("order_id").equals(messageWrap.message)) {
                p = i;
                break;
            }
        }

        if (p != -1) {
            // Removes the row from the backing list and then notifies both the removal and the
            // shifted range after it. Example: removing index 2 of 6 rows leaves 5 and rebinds
            // indexes 2 to 4.
            adapter.getAllData1().remove(p);
            adapter.notifyItemRemoved(p);
            adapter.notifyItemRangeChanged(p, adapter.getAllData1().size() - p);
        }
    }


    public class OrderAdapter extends RecyclerArrayAdapter<JSONObject> {

        public OrderAdapter(Context mContext) {
            super(mContext);
        }


        @Override
        public int getViewType(int position) {
            // Each position gets its own view type, so a holder is never reused for a row at
            // another position. Every type still builds the same holder class.
            return position;
        }

        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            ShopOrder1Holder rootView = new ShopOrder1Holder(parent);
            rootView.setmActivity(getActivity());
            return rootView;
        }


    }

    private void getData() {


        Map<String, String> map = new HashMap<>();
        map.put("action", "get_my_shop_order");
        // Server-side filter value; the loop below filters the returned rows again on their status
        // fields.
        map.put("type", "1");
        map.put("page", page + "");
        map.put("limit", "15");
        getDataPost(map, "https://api.shop.example/open/api/myshop.php", true, response -> {
            android.app.Activity activity = getActivity();
            // If the fragment is detached when the response arrives, the response is dropped.
            if (activity == null) {
                return;
            }
            activity.runOnUiThread(() -> {
            if (response.equals("0")) {
                if (mRecyclerView != null) {
                    mRecyclerView.setRefreshing(false);
                }
                if (adapter != null) {
                    if (page == 1) {
                        adapter.clear();
                        adapter.notifyDataSetChanged();
                    } else {
                        adapter.stopMore();
                    }
                }
            } else {

                try {
                    JSONObject responseObj = (JSONObject) response;
                    JSONArray array = responseObj.optJSONObject("data").optJSONArray("list");
                    // The 15-row check uses the unfiltered page size. Load-more therefore
                    // continues after any full page, even when none of its rows pass the filter.
                    if (array == null || array.length() != 15) {
                        adapter.stopMore();
                    }
                    if (array == null || array.length() == 0) {
                        return;
                    }

                    for (int i = 0; i < array.length(); i++) {
                        JSONObject p = array.optJSONObject(i);
                        // Keeps only status 2 with business_transport_status 1, the same
                        // combination that ShopOrder0Fragment's adapter shows with
                        // ShopOrder1Holder.
                        if (p.optInt("status") == 2 && p.optInt("business_transport_status") == 1) {
                            adapter.add(p);
                        }
                    }

                } catch (Exception e) {
                    // Parse failures are only logged; the finally block still stops the spinner,
                    // and so does the early return above.
                    e.printStackTrace();
                } finally {
                    if (mRecyclerView != null) {
                        mRecyclerView.setRefreshing(false);
                    }
                }
            }
        });
        });
    }


    @OnClick({R.id.zding})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.zding) {
            // The sum is reset along with the jump to the top, so the button stays hidden until
            // the user has scrolled 2000 pixels down again.
            ScrollUnm = 0;
            mRecyclerView.getRecyclerView().scrollToPosition(0);
        }
    }


}
