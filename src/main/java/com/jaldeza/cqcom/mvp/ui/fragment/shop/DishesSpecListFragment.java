/*
 * Shows one dish type's dishes as a paged list, fetched 15 at a time, and lets the user toggle
 * each dish in or out of a selection. Each row is a JSONObject with a "select" flag of 0 or 1. The
 * selected objects are also kept in list, and each toggle is posted on the default EventBus under
 * "add_object" or "reduce_object". Pull-to-refresh posts "reduce_object" for every selected item,
 * then clears the rows and reloads page 1. The fragment registers with EventBus in init and
 * unregisters in onDestroyView.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.shop;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jaldeza.cqcom.Base.BaseFragment2;
import com.jaldeza.cqcom.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

public class DishesSpecListFragment extends BaseFragment2 {

    @BindView(R.id.recyclerView)
    EasyRecyclerView recyclerView;
    @BindView(R.id.zding)
    ImageView mZding;

    /**
     * Running sum of vertical scroll deltas in pixels since the last jump to the top; the
     * back-to-top button shows only while it is 2000 or more.
     */
    private int ScrollUnm;
    private ItemAdapter adapter;
    /**
     * JSON key of the per-row selection flag, written as 0 or 1 on every loaded row.
     */
    private String select = "select";
    /**
     * One-based page number sent to the server; set back to 1 on refresh and raised by one on each
     * load-more.
     */
    private int page = 1;
    /**
     * Taken from the "type_id" argument; stays "" when the fragment has no arguments.
     */
    private String typeid = "";
    /**
     * Same object instances as the adapter rows, kept in the order they were picked, so
     * remove(object) finds the exact row object.
     */
    private List<JSONObject> list = new ArrayList<>();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the register call in init, so events stop reaching this fragment once its view
        // is gone.
        EventBus.getDefault().unregister(this);
    }


    @Override
    protected int setLayoutId() {
        return R.layout.f_rv_with_zd;
    }

    @Override
    protected void init() {
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            typeid = getArguments().getString("type_id");
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new ItemAdapter(mContext);
        recyclerView.setAdapter(adapter);
        // Posting "reduce_object" for each selected item before clearing lets receivers drop them
        // while the rows still exist; page is reset so initData fetches the first batch again.
        recyclerView.setRefreshListener(() -> {
            for (JSONObject o : list
            ) {
                EventBus.getDefault().post(o, "reduce_object");
            }
            list.clear();
            adapter.clear();
            adapter.notifyDataSetChanged();
            page = 1;
            initData();
        });
        adapter.setNoMore(R.layout.view_nomore);
        // Load-more footer: each trigger asks for the next page, and initData turns it off once a
        // short batch arrives.
        adapter.setMore(R.layout.view_more, () -> {
            page = page + 1;
            initData();
        });
        // A row with flag 1 is removed from list, posted as "reduce_object" while still flagged 1,
        // then set to 0. Any other row is set to 1 first, so "add_object" receivers see it
        // selected. notifyItemChanged re-binds only that row, which updates its checkbox.
        adapter.setOnItemClickListener(position -> {
            try {
                JSONObject object = adapter.getAllData1().get(position);
                if (object.optInt(select) == 1) {
                    list.remove(object);
                    EventBus.getDefault().post(object, "reduce_object");
                    object.putOpt(select, 0);
                } else {
                    object.putOpt(select, 1);
                    list.add(object);
                    EventBus.getDefault().post(object, "add_object");
                }
                adapter.notifyItemChanged(position);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
        mZding.setOnClickListener(v -> {
            // Resetting the sum keeps it matched to the new offset of zero; otherwise the button
            // would stay visible after the jump.
            ScrollUnm = 0;
            recyclerView.getRecyclerView().scrollToPosition(0);           //滚动到顶部
        });
        recyclerView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Example: scrolling down 2500 and then up 600 leaves 1900, which hides the button
                // again.
                ScrollUnm = ScrollUnm + dy;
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
     * Posts goods_dishes_list with the type id, the current page and a page size of 15, then
     * handles the reply on the UI thread. A "0" reply shows the empty view. Otherwise the rows
     * come from data.list, and each new row starts with select = 0.
     */
    private void initData() {
        Map<String, String> params = new HashMap<>();
        params.put("action", "goods_dishes_list");
        params.put("typeid", typeid);
        params.put("page", "" + page);
        params.put("pageno", "15");
        getDataPost(params, "https://api.shop.example/open/api/myshop.php", true, result -> {
            Objects.requireNonNull(getActivity()).runOnUiThread(() -> {
                if (result.equals("0")) {
                    // The view field may already be unbound if the reply arrives after the view
                    // was destroyed.
                    if (recyclerView != null)
                        recyclerView.showEmpty();
                } else {
                    JSONArray array = ((JSONObject) result).optJSONObject("data").optJSONArray("list");
                    // Any batch size other than exactly 15 ends paging. For example, 9 rows stop
                    // load-more, while 15 rows leave the footer active for another page.
                    if (array == null || array.length() != 15) {
                        adapter.stopMore();
                    }
                    if (array != null && array.length() > 0) {
                        for (int i = 0; i < array.length(); i++) {
                            try {
                                JSONObject object = array.optJSONObject(i);
                                object.putOpt(select, 0);
                                adapter.add(object);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            });
        });
    }

    /**
     * Binds each dish JSONObject to a row of layout i_dishes2.
     */
    public class ItemAdapter extends RecyclerArrayAdapter<JSONObject> {
        public ItemAdapter(Context context) {
            super(context);
        }

        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(parent);
        }

        public class Holder extends BaseViewHolder<JSONObject> {
            TextView tvName = $(R.id.tvName);
            TextView tvPrice = $(R.id.tvPrice);
            CheckBox cbSelect = $(R.id.cbSelect);

            public Holder(ViewGroup parent) {
                super(parent, R.layout.i_dishes2);
            }

            @Override
            public void setData(JSONObject object) {
                // The checkbox only mirrors the flag; taps are handled by the row click listener
                // in init.
                cbSelect.setChecked(object.optInt(select) == 1);
                // Rows are numbered from 1 by position, so the third row reads "3. " followed by
                // the dish name.
                tvName.setText(String.format("%d. %s", getLayoutPosition() + 1, object.optString("dishes_name")));
                // Joins price, count and unit, for example price 12, count 1 and unit "kg" give
                // "¥12 x 1kg".
                tvPrice.setText(String.format("¥%s x %s%s", object.optString("dishes_price"), object.optString("dishes_num"), object.optString("dishes_unit")));
            }
        }
    }
}
