/*
 * Shows a paged list of shop orders and lets the shop agree to or refuse refund requests from
 * inside each row. init wires the list, pull-to-refresh and load-more, then getData posts the
 * current page to the shop API and appends only rows whose status is 6 or 10. All row holders
 * share one Handler, whose callbacks send the agree or refuse request and, on success, reload from
 * page 1 through initPage1Data. An EventBus subscriber tagged AGREE drops a row by order id, and a
 * scroll listener shows the back-to-top button once the list has moved far enough.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.shop;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jaldeza.cqcom.Base.BaseFragment2;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.custome.ActionTextDialog;
import com.jaldeza.cqcom.mvp.holder.ShopOrderHolder;
import com.jaldeza.cqcom.mvp.model.entry.MessageWrap;
import com.jaldeza.cqcom.mvp.ui.activity.SupplementActivity;
import com.jaldeza.cqcom.network.OkHttpClientUtils;
import com.jaldeza.cqcom.utils.DialogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class ShopOrder4Fragment2 extends BaseFragment2 {

    /**
     * Running total of every dy passed to onScrolled; it decides whether the back-to-top button
     * mZding shows.
     */
    private int ScrollUnm;

    @BindView(R.id.zding)
    ImageView mZding;
    @BindView(R.id.recyclerView)
    EasyRecyclerView mRecyclerView;
    @BindView(R.id.title)
    TextView title;

    private OrderAdapter adapter;
    /**
     * One-based page number sent to the API; load-more raises it before the request and a failed
     * later page lowers it again.
     */
    private int page = 1;
    /**
     * Handed to every row holder in OnCreateViewHolder; msg.obj carries the order id, and the
     * callback runs on the looper of the thread that built the fragment.
     */
    private Handler handler=new Handler(msg -> {
        String orderId = String.valueOf(msg.obj); // read now: the dialogs answer after the message is recycled
        switch (msg.what) {
            // agree to the refund request
            case 617:
                // The negative button has an empty listener, so cancelling only closes the dialog
                // and sends nothing.
                new ActionTextDialog(mActivity).builder().setTitle("同意提示").setNegativeButton("取消", v -> {

                }).setPositiveButton("同意", v -> {
                    Map<String, String> params = new HashMap<>();
                    params.put("action", "check_refund");
                    params.put("is_agree", "1");
                    params.put("order_id", orderId);
                    OkHttpClientUtils.postKeyValuePairAsync2(mActivity, "http://shop-api.example/open/api/myshop.php", params, result -> {
                        // The callback yields the string "0" on failure and a JSONObject
                        // otherwise; on success the server message is shown and the list reloads
                        // from page 1 so the handled order shows its new state.
                        if (!result.equals("0")) {
                            showToast(((JSONObject) result).optString("msg"));
                            initPage1Data();
                        }
                    });
                }).show();
                break;
            // refuse the refund request with a reason
            case 618:
                // The reason s typed into the refuse dialog is sent as "why" with is_agree set to
                // 0.
                DialogUtils.showRefuse(mContext, s -> {
                    Map<String, String> params = new HashMap<>();
                    params.put("action", "check_refund");
                    params.put("is_agree", "0");
                    params.put("why", String.valueOf(s));
                    params.put("order_id", orderId);
                    OkHttpClientUtils.postKeyValuePairAsync2(mActivity, "http://shop-api.example/open/api/myshop.php", params, result -> {
                        if (!result.equals("0")) {
                            showToast(((JSONObject) result).optString("msg"));
                            initPage1Data();
                        }
                    });
                });
                break;
            // open the supplement screen for the order
            case 10:
                // msg.obj is read directly here because the activity starts before the callback
                // returns.
                startActivity(new Intent(mContext, SupplementActivity.class).putExtra("order_id", String.valueOf(msg.obj)).putExtra("from", 1));
                break;

        }
        // Returning true marks the message as handled.
        return true;
    });

    @Override
    protected int setLayoutId() {
        return R.layout.f_shop_order2;
    }

    @Override
    protected void init() {
        // Balanced by the unregister in onDestroyView, so the subscriber lives only as long as the
        // view.
        EventBus.getDefault().register(this);
        title.setText("售后");
        mRecyclerView.getRecyclerView().setOverScrollMode(View.OVER_SCROLL_ALWAYS);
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

                // Example: scrolling down 1500 and then 600 gives 2100, so the button shows;
                // scrolling back up 200 gives 1900 and hides it again.
                if (ScrollUnm < 2000) {
                    mZding.setVisibility(View.GONE);
                } else {
                    mZding.setVisibility(View.VISIBLE);
                }

            }
        });
        adapter = new OrderAdapter(mContext);
        mRecyclerView.setAdapter(adapter);
        adapter.setNoMore(R.layout.view_nomore);
        // Load-more bumps page before getData, so a failed request must undo the bump there.
        adapter.setMore(R.layout.view_more, () -> {
            page++;
            getData();
        });

        // Clears the rows and resets page before reloading, so page 1 replaces rather than appends
        // to the old list.
        mRecyclerView.setRefreshListener(() -> {
            adapter.clear();
            adapter.notifyDataSetChanged();
            page = 1;
            getData();
        });
        // Shows the spinner for the first load; both response branches in getData turn it off.
        mRecyclerView.setRefreshing(true);
        getData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscriber(tag = "AGREE")
    public void event(MessageWrap mess) {
        int index = -1;
        // Removes only the first row whose order_id equals the event message; no match leaves the
        // list as it is.
        for (int i = 0; i < adapter.getAllData1().size(); i++) {
            if (adapter.getAllData1().get(i).optString("order_id").equals(mess.message)) {
                index = i;
                break;
            }
        }

        if (index != -1) {
            adapter.getAllData1().remove(index);
            adapter.notifyItemRemoved(index);
            // Rebinds every row after the removed one so their positions stay current.
            adapter.notifyItemRangeChanged(index, adapter.getAllData1().size() - index);
        }
    }

    private void initPage1Data() {
        // runOnUiThread runs at once on the UI thread and posts otherwise, so the clear always
        // happens on the UI thread, whichever thread the request callback uses.
        requireActivity().runOnUiThread(() -> {
            adapter.clear();
            adapter.notifyDataSetChanged();
        });
        page = 1;
        getData();
    }
    private void getData(){
        Map<String, String> params = new HashMap<>();
        params.put("action", "get_my_shop_order");
        params.put("type", "4");
        params.put("page", page + "");
        // Asks for 15 orders per page of type 4.
        params.put("limit", "15");

        getDataPost(params, "http://shop-api.example/open/api/myshop.php", true, response -> {
            // Every adapter and view change below must run on the UI thread.
            ShopOrder4Fragment2.this.requireActivity().runOnUiThread(() -> {
                if (response.equals("0")) {
                    if (mRecyclerView != null)
                        mRecyclerView.setRefreshing(false);
                    // A failed first page empties the list and stops load-more.
                    if (page == 1) {
                        noData();
                    } else {
                        // Example: if page 3 fails, page falls back to 2 and pauseMore leaves the
                        // footer retryable, so the next load-more asks for 3 again.
                        page--;
                        adapter.pauseMore();
                    }
                } else {
                    try {
                        // optJSONObject returns null when "data" is missing, so the optJSONArray
                        // call then throws and the catch below empties the list.
                        JSONArray data = ((JSONObject) response).optJSONObject("data").optJSONArray("list");
                        if (data == null || data.length() == 0) {
                            // An empty or missing list ends paging via stopMore.
                            adapter.stopMore();
                        } else {
                            List<JSONObject> datas = new ArrayList<>();
                            for (int i = 0; i < data.length(); i++) {
                                JSONObject jsonObject = data.optJSONObject(i);
                                int status = jsonObject.optInt("status");
                                // Rows with any other status are dropped; a page where none match
                                // still calls addAll with an empty list.
                                if (status == 6 || status == 10) {
                                    datas.add(jsonObject);
                                }
                            }
                            adapter.addAll(datas);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        noData();
                    } finally {
                        // Turns the spinner off whether parsing succeeded or threw.
                        if (mRecyclerView != null)
                            mRecyclerView.setRefreshing(false);
                    }
                }
            });
        });
    }

    private void noData() {
        // Guards against a call before init has created the adapter.
        if (adapter != null) {
            adapter.clear();
            adapter.notifyDataSetChanged();
            adapter.stopMore();
        }
    }

    @OnClick({R.id.zding, R.id.back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.zding:
                mRecyclerView.getRecyclerView().scrollToPosition(0);
                break;
            case R.id.back:
                requireActivity().finish();
                break;
        }
    }

    /**
     * Adapter whose view type is each row's status, while every type is drawn by a ShopOrderHolder
     * wired to the fragment's activity and shared handler.
     */
    public class OrderAdapter extends RecyclerArrayAdapter<JSONObject> {

        public OrderAdapter(Context mContext) {
            super(mContext);
        }

        @Override
        public int getViewType(int position) {
            return getAllData1().get(position).optInt("status");
        }

        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            ShopOrderHolder shopOrderHolder = new ShopOrderHolder(parent);
            shopOrderHolder.setmActivity(mActivity);
            shopOrderHolder.setHandler(handler);
            return shopOrderHolder;
        }
    }
}
