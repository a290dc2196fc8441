/*
 * Shows the shop's orders in one paged, pull-to-refresh list and picks a row holder for each order
 * from its status fields. init sets up the list, scroll tracking, load-more and refresh, then
 * loads page one. getData posts a request for the current page of 15 orders and appends the
 * returned rows on the UI thread. The shared page counter drives both paths: load-more advances
 * it, while refresh and the AGREE event reset it to 1 and clear the list before reloading. Tapping
 * a row posts that order's JSON under the show_shop_order_detail tag, and a back-to-top button
 * appears after a long scroll.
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
import com.jaldeza.cqcom.mvp.holder.ShopOrder01345Holder;
import com.jaldeza.cqcom.mvp.holder.ShopOrder0Holder;
import com.jaldeza.cqcom.mvp.holder.ShopOrder10123Holder;
import com.jaldeza.cqcom.mvp.holder.ShopOrder1Holder;
import com.jaldeza.cqcom.mvp.holder.ShopOrder2Holder;
import com.jaldeza.cqcom.mvp.holder.ShopOrder3Holder;
import com.jaldeza.cqcom.mvp.holder.ShopOrder4Holder;
import com.jaldeza.cqcom.mvp.model.entry.MessageWrap;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class ShopOrder0Fragment extends BaseFragment2 {

    /**
     * Created in init; holds the orders as JSONObject rows in the order they were loaded, across
     * all fetched pages.
     */
    private Order0Adapter adapter;
    /**
     * Page number sent by getData, starting at 1; load-more increments it and every reload resets
     * it to 1.
     */
    private int page = 1;
    @BindView(R.id.recyclerView)
    EasyRecyclerView mRecyclerView;
    @BindView(R.id.zding)
    ImageView mZding;
    /**
     * Running sum of vertical scroll deltas in pixels since init or the last top-button tap; it
     * decides whether the top button shows.
     */
    private int ScrollUnm;


    @Override
    protected int setLayoutId() {
        return R.layout.f_shop_order;

    }

    @Override
    protected void init() {
        // Registering here and unregistering in onDestroyView ties the bus subscription to the
        // lifetime of the view whose list the subscriber reloads.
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
                // Example: scrolling down 1500 and then 600 pixels gives a sum of 2100, so the
                // button shows; scrolling back up 200 leaves 1900 and hides it again.
                if (ScrollUnm < (2000)) {
                    mZding.setVisibility(View.GONE);
                } else {
                    mZding.setVisibility(View.VISIBLE);
                }
            }
        });
        mRecyclerView.setAdapter(adapter = new Order0Adapter(mContext));
        adapter.setNoMore(R.layout.view_nomore);
        adapter.setError(R.layout.view_error);


        // Posts the tapped row's JSONObject itself under the show_shop_order_detail tag, for
        // whatever subscribes to that tag.
        adapter.setOnItemClickListener(position -> EventBus.getDefault().post(adapter.getAllData1().get(position), "show_shop_order_detail"));

        // The page is advanced before fetching, so successive scroll-ends request pages 2, 3 and
        // so on.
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
        // Shows the spinner for the first load; getData stops it once the response is handled.
        mRecyclerView.setRefreshing(true);
        getData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Linear search over the loaded rows by order_id. It returns the first match, or null when the
     * list is empty or holds no such id.
     */
    public JSONObject getPosData(MessageWrap messageWrap) {

        for (JSONObject p : adapter.getAllData1()) {
            if (p.optString("order_id").equals(messageWrap.message)) {
                return p;
            }
        }
        return null;
    }

    public void event1(MessageWrap messageWrap) {
        refreshData(messageWrap.message);
    }

    public void event2(MessageWrap messageWrap) {
        refreshData(messageWrap.message);
    }

    /**
     * Bus subscriber for the AGREE tag; any message on it reloads the list from page 1.
     */
    @Subscriber(tag = "AGREE")
    public void event4(MessageWrap messageWrap) {
        refreshData(messageWrap.message);
    }

    /**
     * Does the same as pull-to-refresh: clears the rows, resets the page to 1 and fetches again.
     */
    private void refreshData(String order_id) {
        adapter.clear();
        adapter.notifyDataSetChanged();
        page = 1;
        getData();
    }


    /**
     * Adapter that builds a different holder class for each view type computed by getViewType.
     */
    public class Order0Adapter extends RecyclerArrayAdapter<JSONObject> {


        public Order0Adapter(Context mContext) {
            super(mContext);
        }

        // Maps an order's status fields to the view type of its holder
        @Override
        public int getViewType(int position) {
            // Example: status 2 with business_transport_status 2 and type 1 gives 221, while
            // status 2 with transport status 2 and type 3 matches no branch and falls through to
            // -1.
            JSONObject jsonObject = getAllData1().get(position);
            int status = jsonObject.optInt("status");
            if (status == 10 || status == 11 || status == 12 || status == 13) {
                return 10123;
            } else if (status == 6 || status == 7 || status == 8) {
                return 678;
            } else if (status == 2) {
                int business_transport_status =jsonObject.optInt("business_transport_status");
                if (business_transport_status==1){
                    return 21;
                }else if (business_transport_status==2){
                    int type =jsonObject.optInt("type");
                    if (type==1){
                        return 221;
                    }else if (type==2){
                        return 222;
                    }
                }else if (business_transport_status==3){
                    return 23;
                }
            }else if (status == 0 || status == 1 || status == 3 || status == 4 || status == 5) {
                return 54310;
            }
            // A missing status reads as 0 through optInt and so maps to 54310. -1 is reached for
            // unlisted statuses such as 9 or 14, and for status 2 rows whose sub-fields match no
            // branch.
            return -1;
        }


        @Override
        public void OnBindViewHolder(BaseViewHolder holder, int position) {
            // Hands the raw JSONObject to whichever holder was built for this row's view type.
            holder.setData(getAllData1().get(position));
        }

        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            // Status 2 with transport status 3 shares this holder with statuses 0, 1, 3, 4 and 5.
            if (viewType == 23 || viewType == 54310) {
                ShopOrder01345Holder rootView = new ShopOrder01345Holder(parent);
                rootView.setmActivity(getActivity());
                return rootView;
            }else if (viewType == 678) {
                ShopOrder4Holder rootView = new ShopOrder4Holder(parent);
                rootView.setmActivity(getActivity());
                return rootView;
            }else if (viewType == 10123) {
                ShopOrder10123Holder rootView = new ShopOrder10123Holder(parent);
                rootView.setmActivity(getActivity());
                return rootView;
            }
            else if (viewType == 21) {
                ShopOrder1Holder rootView = new ShopOrder1Holder(parent);
                rootView.setmActivity(getActivity());
                return rootView;
            }
            else if (viewType == 221) {
                ShopOrder2Holder rootView = new ShopOrder2Holder(parent);
                rootView.setmActivity(getActivity());
                return rootView;
            }

            else if (viewType == 222) {
                ShopOrder3Holder rootView = new ShopOrder3Holder(parent);
                rootView.setmActivity(getActivity());
                return rootView;
            }else {
                // View type -1 lands here, and this is the only holder that is not given the
                // activity.
                return new ShopOrder0Holder(parent);
            }
        }
    }

    /**
     * When the fragment has no activity, the action is silently skipped rather than run.
     */
    private void runOnUi(Runnable action) {
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(action);
        }
    }

    private void getData() {
        // Requests the current page with a limit of 15 and an empty type value. The response
        // handling compares against that 15 to tell a full page from the last one.
        Map<String, String> map = new HashMap<>();
        map.put("action", "get_my_shop_order");
        map.put("type", "");
        map.put("page", page + "");
        map.put("limit", "15");
        // The result is handled on the UI thread. It is dropped if the fragment is
        // detached when the response arrives.
        getDataPost(map, "https://api.shop.example/open/api/myshop.php", true, response -> runOnUi(() -> {
            // A response equal to "0" counts as no data: the spinner stops and the list is
            // emptied on page 1, or load-more ends on a later page.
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
                    // A page shorter than the 15 requested ends load-more. For example, 15 rows
                    // keeps it open, while 9 rows are appended and then load-more stops.
                    if (array == null || array.length() != 15) {
                        adapter.stopMore();
                    }
                    if (array == null || array.length() == 0) {
                        // Returning here still runs the finally block, so the spinner also stops
                        // on an empty page.
                        return;
                    }

                    for (int i = 0; i < array.length(); i++) {
                        JSONObject p = array.optJSONObject(i);

                        adapter.add(p);
                    }
                    adapter.notifyDataSetChanged();

                } catch (Exception e) {
                    // Parse failures are only logged, including a missing data object that makes
                    // optJSONObject return null; the finally block still stops the spinner.
                    e.printStackTrace();
                } finally {
                    if (mRecyclerView != null) {
                        mRecyclerView.setRefreshing(false);
                    }
                }
            }
        }));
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
