/*
 * Shows every order returned for type "4" without filtering and picks a row layout from each
 * order's status. Tapping a row posts it to the event bus under "show_shop_order_detail", and
 * mZding scrolls back to the top. init registers on the bus, wires the scroll, load-more and
 * refresh callbacks, and starts the first load. A message tagged "AGREE" reloads the list from
 * page 1. getData shares the page counter with these callbacks and updates the adapter on the UI
 * thread.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.shop;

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
import com.jaldeza.cqcom.Base.BaseFragment2;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.mvp.holder.ShopOrder0Holder;
import com.jaldeza.cqcom.mvp.holder.ShopOrder10123Holder;
import com.jaldeza.cqcom.mvp.holder.ShopOrder4Holder;
import com.jaldeza.cqcom.mvp.model.entry.MessageWrap;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class ShopOrder4Fragment extends BaseFragment2 {

    @BindView(R.id.zding)
    ImageView mZding;
    @BindView(R.id.recyclerView)
    EasyRecyclerView mRecyclerView;
    /**
     * 1-based page number. Load-more increments it, while refresh and the "AGREE" event reset it
     * to 1.
     */
    private int page = 1;
    private OrderAdapter adapter;
    /**
     * Running sum of scroll deltas in pixels. At 2000 or more, mZding becomes visible.
     */
    private int ScrollUnm;

    @Override
    protected int setLayoutId() {
        return R.layout.f_shop_order;
    }

    @Override
    protected void init() {
        // Needed for event to receive "AGREE" messages. It is undone in onDestroyView.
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
                // For example, scrolling down 2100 shows the button, and scrolling back up 200
                // hides it again.
                ScrollUnm = ScrollUnm + dy;

                if (ScrollUnm < 2000) {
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

        // page must be incremented before getData reads it.
        adapter.setMore(R.layout.view_more, () -> {
            page++;
            getData();
        });
        // Clearing first makes refreshed page 1 replace the old rows rather than extend them.
        mRecyclerView.setRefreshListener(() -> {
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
     * Runs for any MessageWrap posted with tag "AGREE" while the fragment is registered. It
     * ignores the message contents and reloads from page 1, the same way a refresh does.
     */
    @Subscriber(tag = "AGREE")
    public void event(MessageWrap wrap) {
        adapter.clear();
        adapter.notifyDataSetChanged();
        page = 1;
        getData();
    }

    /**
     * Requests up to 15 orders for the current page. The result is dropped if the fragment has no
     * activity.
     */
    private void getData() {
        Map<String, String> param = new HashMap<>();
        param.put("action", "get_my_shop_order");
        param.put("type", "4");
        param.put("page", page + "");
        param.put("limit", 15 + "");
        getDataPost(param, "http://shop-api.example/open/api/myshop.php", true, response -> {
            Activity activity = getActivity();
            if (activity == null) {
                return;
            }
            activity.runOnUiThread(
                    () -> {
                        // The string "0" means there is no list. Page 1 is cleared, and later
                        // pages stop load-more.
                        if (response.equals("0")) {
                            if (mRecyclerView != null)
                                mRecyclerView.setRefreshing(false);
                            if (adapter != null) {
                                if (page == 1) {
                                    adapter.clear();
                                } else {
                                    adapter.stopMore();
                                }
                            }
                            return;
                        }
                        JSONObject onj = (JSONObject) response;
                        try {
                            JSONArray array = onj.optJSONObject("data").optJSONArray("list");
                            // Only a full page of 15 keeps load-more active. A shorter or missing
                            // list stops it.
                            if (array != null && array.length() == 15) {

                            } else {
                                adapter.stopMore();
                            }
                            if (array != null && array.length() != 0) {
                                for (int i = 0; i < array.length(); i++) {
                                    // Every row on the page is added, with no filtering.
                                    adapter.add(array.optJSONObject(i));
                                }
                            }
                        } catch (Exception e) {
                            // Parse errors are only logged. The finally block still ends the
                            // refresh spinner.
                            e.printStackTrace();
                        } finally {
                            if (mRecyclerView != null)
                                mRecyclerView.setRefreshing(false);
                        }
                    }
            );
        });
    }

    @OnClick({R.id.zding})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.zding:
                // Restarts the scroll distance to match the jump to the top.
                ScrollUnm = 0;
                mRecyclerView.getRecyclerView().scrollToPosition(0);
                break;
        }
    }

    /**
     * The row layout depends on each order's status.
     */
    public class OrderAdapter extends RecyclerArrayAdapter<JSONObject> {

        public OrderAdapter(Context context) {
            super(context);
        }

        @Override
        public int getViewType(int position) {
            // Status 6, 7 or 8 maps to 678, 10 through 13 map to 10123, and any other status maps
            // to -1. For example, status 11 gives 10123, which builds a ShopOrder10123Holder.
            JSONObject object = getAllData1().get(position);
            //6拒绝 7服务商取消 8卖家取消
            int status = object.optInt("status");
//            10在线支付 11确认收货 12确认收货线下支付 13确认收货线下支付完成
            if (status == 6 || status == 7 || status == 8) {
                return 678;
            } else if (status == 10 || status== 11 || status == 12 || status == 13) {
                return 10123;
            }
            return -1;
        }

        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == 678) {
                ShopOrder4Holder holder = new ShopOrder4Holder(parent);
                holder.setmActivity(getActivity());
                return holder;
            } else if (viewType == 10123){
                ShopOrder10123Holder holder = new ShopOrder10123Holder(parent);
                holder.setmActivity(getActivity());
                return holder;
            }
            // Any other type, including -1, falls back to ShopOrder0Holder, which is not given the
            // activity.
            return new ShopOrder0Holder(parent);
        }
    }
}
