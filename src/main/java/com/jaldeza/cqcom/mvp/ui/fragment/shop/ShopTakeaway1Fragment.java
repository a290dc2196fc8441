/*
 * Shows the same paged takeaway goods list as ShopTakeaway0Fragment but requests status 1. It
 * listens on the same refresh, type-filter and delete tags, so one message updates both lists.
 * Reloads go through event0, which clears the adapter, resets page to 1 and calls getData, while
 * the load-more footer increments page and appends. init only configures the list and does not
 * fetch. The first load comes from event0, when the fragment becomes visible or a message arrives.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.shop;

import android.app.Activity;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jaldeza.cqcom.Base.BaseFragment2;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.mvp.adapter.ShopGoodsWmItemAdapter;
import com.jaldeza.cqcom.mvp.model.entry.MessageWrap;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class ShopTakeaway1Fragment extends BaseFragment2 {
    private ShopGoodsWmItemAdapter adapter;
    /**
     * 1-based page number sent with each request. It is reset to 1 on every reload and advanced
     * only by load-more.
     */
    private int page = 1;
    /**
     * typeid filter, empty until a goods_type_id3 message supplies one.
     */
    private String goodstypeid = "";
    /**
     * Sum of vertical scroll deltas in pixels, which decides the back-to-top image's visibility.
     */
    private int ScrollUnm;

    @Override
    protected int setLayoutId() {
        return R.layout.f_shop_order;
    }

    @BindView(R.id.zding)
    ImageView mZding;
    @BindView(R.id.recyclerView)
    EasyRecyclerView mRecyclerView;

    @Override
    protected void init() {
        EventBus.getDefault().register(this);
        mRecyclerView.setLayoutManager(getLinearLayoutManager());
        mRecyclerView.setAdapter(adapter = new ShopGoodsWmItemAdapter(mContext));
        adapter.setmActivity(getActivity());
        adapter.setNoMore(R.layout.view_nomore);
        adapter.setError(R.layout.view_error);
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
        // Turns the spinner on, but no request starts here. The fetch waits for event0, for
        // example from setUserVisibleHint.
        mRecyclerView.setRefreshing(true);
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
                // Example: after net downward scrolls of 1500 and then 600, the sum is 2100 and
                // the button shows. Dropping back under 2000 hides it.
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
        EventBus.getDefault().unregister(this);
    }

    /**
     * Shared reload path for the refresh tag, type changes, visibility and resume-like triggers.
     * The adapter null check covers calls made before init has created it.
     */
    @Subscriber(tag = "refresh_list_wm")
    public void event0(MessageWrap value) {
        if (adapter != null) {
            adapter.clear();
            adapter.notifyDataSetChanged();
        }
        page = 1;
        getData();
    }

    @Subscriber(tag = "goods_type_id3")
    public void event1(MessageWrap value) {
        // Stores the message text as the filter, then reloads from page 1.
        goodstypeid = value.message;
        event0(MessageWrap.getInstance(""));
    }

    @Subscriber(tag = "del_shop_goods_wm")
    public void event2(MessageWrap value) {
        // Deletes the first row whose goodsid matches the message text. Example with 10 rows and a
        // match at 3: the range change rebinds positions 3 to 8 of the remaining 9.
        List<JSONObject> datas = adapter.getAllData1();
        if (datas.size() > 0) {
            int index = -1;
            for (int i = 0; i < datas.size(); i++) {
                JSONObject jo = datas.get(i);
                if (jo.optString("goodsid").equals(value.message)) {
                    index = i;
                    break;
                }
            }
            if (index != -1) {
                datas.remove(index);
                adapter.notifyItemRemoved(index);
                adapter.notifyItemRangeChanged(index, datas.size() - index);
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            Handler handler = new Handler();
            // Waits 300 ms after the fragment becomes visible, then reloads through event0.
            handler.postDelayed(() -> event0(MessageWrap.getInstance("")), 300);
        }
    }

    private void getData() {
        Map<String, String> prams = new HashMap<>();
        prams.put("action", "shop_goods_out_list");
        prams.put("status", "1");
        prams.put("typeid", goodstypeid);
        prams.put("page", page + "");
        prams.put("limit", "15");
        getDataPost(prams, "http://shop-api.example/open/api/myshop.php", true, json -> {
            Activity activity = getActivity();
            if (activity == null)
                return;
            activity.runOnUiThread(() -> {
              // A "0" response stops the spinner, then either empties the list on page 1 or ends
              // the load-more footer on later pages.
              if (json.equals("0")) {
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
                return;
              }
                // Parse errors are printed and swallowed, and finally always stops the spinner.
                try {
                    JSONObject jo = ((JSONObject) json).optJSONObject("data");
                    JSONArray array = jo.optJSONArray("list");
                    // Fewer or more than 15 entries, or no list at all, ends load-more. Exactly 15
                    // lets the footer request the next page.
                    if (array == null || array.length() != 15)
                        adapter.stopMore();
                    if (array != null && array.length() != 0) {
                        for (int i = 0; i < array.length(); i++)
                            adapter.add(array.optJSONObject(i));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (mRecyclerView != null)
                        mRecyclerView.setRefreshing(false);
                }
            });
        });
    }

    @OnClick(R.id.zding)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.zding:
                // Returns to the first row immediately, without animation.
                mRecyclerView.getRecyclerView().scrollToPosition(0);
                break;
        }
    }
}
