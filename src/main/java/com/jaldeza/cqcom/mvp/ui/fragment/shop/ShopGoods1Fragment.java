/*
 * Shows a paged list of shop goods for status "1", fetched 15 at a time through the inherited
 * getDataPost. init sets up the adapter, load-more, pull-to-refresh and a scroll listener that
 * shows the zding button past 2000 pixels. Each full reload goes through event0, which sets page
 * to 1; pull-to-refresh, visibility and the "refresh_list" and "goodstypeid" EventBus tags lead
 * there. The response is handled on the UI thread, which clears the list on page 1 and appends
 * items until a page size other than 15 ends load-more. "del_shop_goods" removes a matching item
 * locally, and EventBus registration lasts from init to onDestroyView.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.shop;

import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jaldeza.cqcom.Base.BaseFragment2;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.mvp.adapter.ShopGoodsItemAdapter;
import com.jaldeza.cqcom.mvp.model.entry.MessageWrap;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class ShopGoods1Fragment extends BaseFragment2 {
    @BindView(R.id.recyclerView)
    EasyRecyclerView mRecyclerView;
    private ShopGoodsItemAdapter adapter;
    /**
     * One-based page number. It is reset by event0, advanced by load-more, and read in the
     * callback to decide whether to clear the list.
     */
    private int page = 1;
    @BindView(R.id.zding)
    ImageView mZding;
    /**
     * Accumulated vertical scroll since init; scrolling up subtracts from it.
     */
    private int ScrollUnm;

    /**
     * Sent as "typeid"; it is empty until a "goodstypeid" event arrives.
     */
    private String goodstypeid = "";

    @Override
    protected int setLayoutId() {
        return R.layout.f_shop_order;
    }

    @Override
    protected void init() {
        EventBus.getDefault().register(this);
        mRecyclerView.setLayoutManager(getLinearLayoutManager());
        adapter = new ShopGoodsItemAdapter(mContext);
        mRecyclerView.setAdapter(adapter);
        adapter.setmActivity(getActivity());
        adapter.setNoMore(R.layout.view_nomore);
        adapter.setError(R.layout.view_error);
        adapter.setMore(R.layout.view_more, () -> {
            // Advances page before the request, so page 2 is asked for after a full first page.
            page++;
            getData();
        });
        mRecyclerView.setRefreshListener(() -> {
            event0(MessageWrap.getInstance(""));
        });
        // The spinner is shown now and hidden by the getData callback.
        mRecyclerView.setRefreshing(true);
        mRecyclerView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                ScrollUnm += dy;
                // For example, 2100 pixels down shows the button; scrolling back 200 makes 1900
                // and hides it.
                if (ScrollUnm < 2000) {
                    mZding.setVisibility(View.GONE);
                } else {
                    mZding.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops event delivery once the bound views are gone; this matches the register call in
        // init.
        EventBus.getDefault().unregister(this);
    }

    @Subscriber(tag = "refresh_list")
    public void event0(MessageWrap message) {
        page = 1;
        getData();
    }

    @Subscriber(tag = "goodstypeid")
    public void event1(MessageWrap message) {
        goodstypeid = message.message;
        // Reloads from page 1 so that the list reflects the new filter.
        event0(MessageWrap.getInstance(""));
    }

    @Subscriber(tag = "del_shop_goods")
    public void event2(MessageWrap message) {
        List<JSONObject> allData1 = adapter.getAllData1();
        if (allData1.size() > 0) {
            int index = -1;
            for (int i = 0; i < allData1.size(); i++) {
                // Compares the item's "goodsid" string with the message text; the first match
                // wins.
                if (allData1.get(i).optString("goodsid").equals(message.message)) {
                    index = i;
                    break;
                }
            }
            if (index != -1) {
                allData1.remove(index);
                adapter.notifyItemRemoved(index);
                // For example, removing index 0 from 4 items rebinds positions 0 to 2.
                adapter.notifyItemRangeChanged(index, allData1.size() - index);
            }
        }

    }


    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Delays the first-page reload by 300 ms after the page becomes visible.
            new Handler().postDelayed(() -> {
                event0(MessageWrap.getInstance(""));
            }, 300);
        }
    }

    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("action", "shop_goods_list");
        // Status "1" selects which goods the server lists.
        map.put("status", "1");
        map.put("typeid", goodstypeid);
        map.put("page", page + "");
        map.put("limit", "15");
        getDataPost(map, "https://shop-api.example/open/api/myshop.php", true, obj -> {
            // The response is dropped if the fragment has lost its activity before it arrives.
            android.app.Activity activity = getActivity();
            if (activity == null)
                return;
            activity.runOnUiThread(() -> {
                // Page-1 results replace the list; later pages append to it.
                if (page == 1) {
                    if (adapter != null) {
                        adapter.clear();
                        adapter.notifyDataSetChanged();
                    }
                }
                // A "0" result only hides the spinner and skips parsing.
                if (obj.equals("0")) {
                    if (mRecyclerView != null) {
                        mRecyclerView.setRefreshing(false);
                    }
                    return;
                }
                try {
                    // If "data" is missing, object is null and the next line throws; the catch
                    // logs it and the finally block hides the spinner.
                    JSONObject object = ((JSONObject) obj).optJSONObject("data");
                    JSONArray array = object.optJSONArray("list");
                    // A short or oversized page ends load-more. For example, 15 items keep it and
                    // 3 items stop it.
                    if (array == null || array.length() != 15) {
                        adapter.stopMore();
                    }
                    if (array == null || array.length() == 0) {
                        return;
                    }
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject o = array.optJSONObject(i);
                        adapter.add(o);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Runs after the early return and after exceptions alike.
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
                // Jumps straight to the first item.
                mRecyclerView.getRecyclerView().scrollToPosition(0);
                break;
        }
    }
}
