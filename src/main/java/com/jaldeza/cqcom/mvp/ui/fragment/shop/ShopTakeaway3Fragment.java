/*
 * Lists goods with status 3 from the shop API in pages of fifteen, using a ShopGoodsWmItemAdapter.
 * init sets up load-more, pull-to-refresh, a back-to-top button driven by scroll distance, and bus
 * registration. The bus events and the visibility hint all go through event0, which empties the
 * list, sets page to 1 and calls getData. getData's callback then appends rows or ends paging on
 * the UI thread. The fields page and goodstypeid carry state between these calls.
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
import com.jaldeza.cqcom.mvp.adapter.ShopGoodsWmItemAdapter;
import com.jaldeza.cqcom.mvp.model.entry.MessageWrap;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class ShopTakeaway3Fragment extends BaseFragment2 {


    /**
     * Current page number; load-more raises it by one, and refresh and event0 reset it to 1.
     */
    private int page = 1;
    private ShopGoodsWmItemAdapter adapter;
    /**
     * Accumulated vertical scroll from onScrolled; nothing else writes it.
     */
    private int ScrollUnm;
    /**
     * Sent as typeid; empty until a goods_type_id3 event supplies a value.
     */
    private String goodstypeid = "";

    @BindView(R.id.recyclerView)
    EasyRecyclerView mRecyclerView;
    @BindView(R.id.zding)
    ImageView mZding;


    @Override
    protected void init() {


        EventBus.getDefault().register(this);

        mRecyclerView.setLayoutManager(getLinearLayoutManager());
        mRecyclerView.setAdapter(adapter = new ShopGoodsWmItemAdapter(mContext));
        adapter.setmActivity(getActivity());
        adapter.setNoMore(R.layout.view_nomore);
        adapter.setError(R.layout.view_error);
        // Loading more bumps the page, so a list at page 2 requests page 3 and appends it.
        adapter.setMore(R.layout.view_more, () -> {
            page++;
            getData();
        });
        // Empties the adapter first, so the rows of page 1 replace the old rows instead of being
        // added to them.
        mRecyclerView.setRefreshListener(() -> {
            adapter.clear();
            adapter.notifyDataSetChanged();
            page = 1;
            getData();
        });
        // Shows the spinner immediately; each branch of the reply handler in getData clears it.
        mRecyclerView.setRefreshing(true);

        mRecyclerView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // For example, a scroll of 2500 down shows the button, and a later scroll of 600
                // up brings the sum to 1900 and hides it.
                ScrollUnm = ScrollUnm + dy;
                if (ScrollUnm < 2000) {        // 滚动距离超过阈值时显示回到顶部按钮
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
        // Undoes the registration made in init, so bus events stop reaching this fragment after
        // its views are destroyed.
        EventBus.getDefault().unregister(this);
    }


    /**
     * Restarts the list at page 1; the adapter check handles an event that arrives before init.
     */
    @Subscriber(tag = "refresh_list_wm")
    public void event0(MessageWrap event) {
        if (adapter != null) {
            adapter.clear();
            adapter.notifyDataSetChanged();
        }
        page = 1;
        getData();
    }


    /**
     * Stores the new type filter, then reloads through event0 so paging restarts under it.
     */
    @Subscriber(tag = "goods_type_id3")
    public void event1(MessageWrap event) {
        goodstypeid = event.message;
        event0(MessageWrap.getInstance(""));
    }

    /**
     * Drops the first row whose goodsid matches the message; an empty list or no match leaves the
     * rows untouched.
     */
    @Subscriber(tag = "del_shop_goods_wm")
    public void event2(MessageWrap event) {

        String goodsid = event.message;

        List<JSONObject> list = adapter.getAllData1();

        if (list.size() > 0) {

            int ppss = -1;
            for (int i = 0; i < list.size(); i++) {
                JSONObject obj = list.get(i);
                if (obj.optString("goodsid").equals(goodsid)) {
                    ppss = i;
                    break;
                }
            }

            if( ppss != -1){
                list.remove(ppss);
                adapter.notifyItemRemoved(ppss);
                // The count after removal minus the index gives the shifted rows; for example,
                // index 0 of 5 leaves 4 and refreshes 4 rows.
                adapter.notifyItemRangeChanged(ppss, list.size() - ppss);
            }

        }


    }

    /**
     * Becoming visible triggers a reload from page 1 after a 300 ms delay, and this happens every
     * time.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser) {
            //Fragment 可见时加载数据
            new Handler().postDelayed(() -> event0(MessageWrap.getInstance("")), 300);

        }
    }


    /**
     * Sends one request for the current page and filter; the reply decides whether load-more stays
     * on.
     */
    private void getData() {


        Map<String, String> parmes = new HashMap<>();
        parmes.put("action", "shop_goods_out_list");
        parmes.put("status", "3");
        parmes.put("typeid", goodstypeid);
        parmes.put("page", page + "");
        parmes.put("limit", 15 + "");

        getDataPost(parmes, "https://api.shopapp.example/open/api/myshop.php", true, str -> {

                // A reply that arrives after the fragment has lost its activity is ignored.
                if (getActivity() == null) return;
                requireActivity().runOnUiThread(() -> {

                    // A plain "0" reply counts as no result, so the spinner stops and the list is
                    // emptied on page 1, or load-more ends on a later page.
                    if (str.equals("0")) {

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

                    } else {
                        try {

                            JSONObject jsonObject = (JSONObject) str;
                            JSONArray jsonArray = jsonObject.optJSONObject("data").optJSONArray("list");

                            // Fewer than 15 items, or a missing list, ends paging; a full page of
                            // 15 leaves load-more active.
                            if (jsonArray == null || jsonArray.length() != 15)
                                adapter.stopMore();

                            if (jsonArray != null && jsonArray.length() != 0)
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject obj = jsonArray.optJSONObject(i);
                                    adapter.add(obj);
                                }


                        } catch (Exception e) {
                            // Errors while parsing the reply, such as an absent data object, are
                            // printed; the spinner still stops in finally.
                            e.printStackTrace();
                        } finally {
                            if (mRecyclerView != null)
                                mRecyclerView.setRefreshing(false);
                        }

                    }

                });


        });

    }


    /**
     * Scrolls straight back to the first row.
     */
    @OnClick(R.id.zding)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.zding:

                mRecyclerView.getRecyclerView().scrollToPosition(0);

                break;
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.f_shop_order;
    }
}
