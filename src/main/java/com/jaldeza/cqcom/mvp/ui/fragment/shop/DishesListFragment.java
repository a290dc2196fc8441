/*
 * Shows one dish category as a paged, pull-to-refresh list backed by the shop API, and lets the
 * user delete a dish. init reads the category id, sets up the adapter and loads page 1. Refresh,
 * the load-more footer and a "goods_type_id2" event all go through initData, which appends
 * JSONObject rows to the adapter. page, typeid and goodstypeid are shared state read by each
 * request, so every reload first sets page back to 1. Registering on the event bus in init is
 * paired with unregistering in onDestroyView.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.shop;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jaldeza.cqcom.Base.BaseFragment2;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.custome.ActionTextDialog;
import com.jaldeza.cqcom.mvp.model.entry.MessageWrap;
import com.jaldeza.cqcom.mvp.ui.activity.Activity4;
import com.zhaoxing.view.sharpview.SharpTextView;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class DishesListFragment extends BaseFragment2 {
    @BindView(R.id.recyclerView)
    EasyRecyclerView recyclerView;
    @BindView(R.id.zding)
    ImageView mZding;
    private ItemAdapter adapter;
    /**
     * One-based page number sent to the server; load-more raises it and every reload resets it to
     * 1.
     */
    private int page = 1;
    /**
     * typeid comes from the "type_id" argument and stays empty if there are no arguments;
     * goodstypeid is replaced by each "goods_type_id2" event.
     */
    private String typeid = "", goodstypeid = "";
    private int ScrollUnm;

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.f_rv_with_zd;
    }

    @Override
    protected void init() {
        EventBus.getDefault().register(this);
        if (null != getArguments())
            typeid = getArguments().getString("type_id");
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new ItemAdapter(mContext);
        recyclerView.setAdapter(adapter);
        // Clearing the rows and resetting page before the request makes the refreshed list start
        // again from page 1 instead of appending to the old rows.
        recyclerView.setRefreshListener(() -> {
            adapter.clear();
            adapter.notifyDataSetChanged();
            page = 1;
            initData();
        });
        adapter.setNoMore(R.layout.view_nomore);
        adapter.setMore(R.layout.view_more, () -> {
            page++;
            initData();
        });
        mZding.setOnClickListener(view -> {
            // Resets the running scroll sum on a jump to the top, so that later scroll deltas are
            // counted from the top again.
            ScrollUnm = 0;
            recyclerView.getRecyclerView().scrollToPosition(0);
        });
        recyclerView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // the back-to-top button shows only after scrolling far enough down
                ScrollUnm += dy;
                // For example, scrolling down 1500 and then 600 pixels gives 2100 and shows the
                // button; scrolling back up 200 gives 1900 and hides it again.
                if (ScrollUnm < 2000) {
                    mZding.setVisibility(View.GONE);
                } else {
                    mZding.setVisibility(View.VISIBLE);
                }
            }
        });
        initData();
    }

    /**
     * Changes the goods type filter while keeping typeid, then clears the list and reloads from
     * page 1.
     */
    @Subscriber(tag = "goods_type_id2")
    public void event1(MessageWrap msg) {
        goodstypeid = msg.message;
        adapter.clear();
        adapter.notifyDataSetChanged();
        page = 1;
        initData();
    }

    /**
     * The page size is fixed at 15, and initData compares each response against that same number.
     */
    private void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("action", "goods_dishes_list");
        map.put("typeid", typeid);
        map.put("goodstypeid", goodstypeid);
        map.put("page", page + "");
        map.put("pageno", "15");
        getDataPost(map, "http://shop.example/open/api/myshop.php", true, result -> {
                requireActivity().runOnUiThread(()->{
                    // A result equal to "0" shows the empty view; any other result is cast to a
                    // JSONObject and read as data.list.
                    if (result.equals("0")) {
                        if (null != recyclerView) recyclerView.showEmpty();
                    } else {
                        JSONObject jsonObject = (JSONObject) result;
                        JSONArray jsonArray = jsonObject.optJSONObject("data").optJSONArray("list");
                        // Only a page of exactly 15 rows keeps load-more active. For example, 15
                        // rows on page 1 and then 7 on page 2 stop it after page 2; a missing list
                        // stops it at once.
                        if (null == jsonArray || jsonArray.length() != 15) {
                            adapter.stopMore();
                        }
                        if (null != jsonArray && jsonArray.length() > 0) {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                adapter.add(jsonArray.optJSONObject(i));
                            }
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
        });
    }

    /**
     * The row is already removed from the adapter when this request is sent; the server's msg is
     * shown only when the response is not "0".
     */
    private void delDishes(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("action", "del_goods_dishes");
        map.put("id", id);
        getDataPost(map, "http://shop.example/open/api/myshop.php", true, result -> {
            if (!result.equals("0")) {
                JSONObject jsonObject = (JSONObject) result;
                showToast(jsonObject.optString("msg"));
            }
        });
    }

    public class ItemAdapter extends RecyclerArrayAdapter<JSONObject> {

        public ItemAdapter(Context context) {
            super(context);
        }

        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(parent);
        }

        public class Holder extends BaseViewHolder<JSONObject> {
            TextView tvName = $(R.id.tvName), tvPrice = $(R.id.tvPrice);
            SharpTextView delete = $(R.id.delete), edit = $(R.id.edit);

            public Holder(ViewGroup parent) {
                super(parent, R.layout.i_dishes);
            }

            @Override
            public void setData(JSONObject data) {
                tvName.setText(data.optString("dishes_name"));
                // For example, price 12, dishes_num 2 and dishes_unit "份" are shown as "¥12 x 2份".
                tvPrice.setText(String.format("¥%s x %s%s", data.optString("price"), data.optString("dishes_num"), data.optString("dishes_unit")));

                delete.setOnClickListener(view -> {
                    new ActionTextDialog(mContext).builder()
                            .setTitle("删除提示")
                            .setNegativeButton("取消", view1 -> {
                            })
                            .setPositiveButton("删除", view1 -> {
                                // The position is read when the dialog is confirmed, not when the
                                // row was bound, so it accounts for rows removed earlier.
                                int project = getLayoutPosition();
                                adapter.remove(project);
                                adapter.notifyItemRemoved(project);
                                // Rebinds the rows that moved up. With 10 rows and row 3 removed,
                                // getCount returns 9, so rows 3 to 8 are refreshed.
                                adapter.notifyItemRangeChanged(project, adapter.getCount() - project);
                                delDishes(data.optString("id"));
                            }).show();
                });
                edit.setVisibility(View.GONE);
                edit.setOnClickListener(view -> {
                    // Sends index 13 together with the row as a JSON string;
                    // DishesManagementFragment uses the same index, without data, to add a dish.
                    Intent intent = new Intent(mContext, Activity4.class);
                    intent.putExtra("index", 13);
                    intent.putExtra("data", data.toString());
                    startActivity(intent);
                });
            }
        }

    }
}
