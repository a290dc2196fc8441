/*
 * Shows the shop's dish types in a pull-to-refresh list and lets the user add, edit and delete
 * them through POST requests to the shop endpoint. init sets up the list and scroll tracking, then
 * getData loads everything. A successful add or edit reloads the whole list, while a delete
 * removes the row locally. This list stores names under "type_name", but the shared edit dialog
 * works with "goods_type_name", so editType copies the name across in both directions. EventBus
 * registration runs from init to onDestroyView, and a "ShopGoodsType2Add" event reloads the list.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.shop;

import android.content.Context;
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
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.jaldeza.cqcom.Base.BaseFragment2;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.custome.ActionTextDialog;
import com.jaldeza.cqcom.utils.DialogUtils;
import com.zhaoxing.view.sharpview.SharpTextView;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class ShopGoodsType2Fragment extends BaseFragment2 {
    /**
     * Running sum of vertical scroll deltas in pixels; mZding is shown once the sum reaches 2000.
     */
    private int ScrollUnm = 0;
    private ItemAdapter adapter;

    @BindView(R.id.recyclerView)
    EasyRecyclerView mRecyclerView;
    @BindView(R.id.zding)
    ImageView mZding;

    @Override
    protected int setLayoutId() {
        return R.layout.f_rv_with_zd;
    }

    @Override
    protected void init() {
        // Needed for event2 to receive "ShopGoodsType2Add"; onDestroyView removes the
        // registration.
        EventBus.getDefault().register(ShopGoodsType2Fragment.this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(layoutManager);
        int color = getResources().getColor(R.color.backound_color2);
        DividerDecoration itemDecoration = new DividerDecoration(color, 0, 0, 0);
        itemDecoration.setDrawLastItem(false);
        mRecyclerView.addItemDecoration(itemDecoration);
        adapter = new ItemAdapter(mContext);
        mRecyclerView.setAdapter(adapter);
        // Each load calls stopMore, which shows this footer, because the whole list comes back in
        // one response.
        adapter.setNoMore(R.layout.view_nomore);
        mRecyclerView.setRefreshListener(() -> getData());
        mRecyclerView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Downward scrolls add and upward scrolls subtract. For example, 2500 down then
                // 700 up leaves 1800, which hides mZding.
                ScrollUnm = ScrollUnm + dy;
                if (ScrollUnm < 2000) {
                    mZding.setVisibility(View.GONE);
                } else {
                    mZding.setVisibility(View.VISIBLE);
                }
            }
        });
        getData();
    }

    /**
     * Requests the full dish-type list, turning the spinner on unless a swipe already did. On a
     * result other than "0" it replaces the adapter's rows on the UI thread and turns the spinner
     * off.
     */
    private void getData() {
        if (mRecyclerView != null) {
            if (!mRecyclerView.getSwipeToRefresh().isRefreshing()) {
                mRecyclerView.setRefreshing(true);
            }
        }
        Map<String, String> map = new HashMap<>();
        map.put("action", "goods_dishes_type_list");
        getDataPost(map, "http://shop.example/open/api/myshop.php", true, object -> {
            if (!object.equals("0")) {
                requireActivity().runOnUiThread(() -> {
                    // Clearing before adding makes each load a full replacement; a missing or
                    // empty "data" array leaves the list empty.
                    adapter.clear();
                    adapter.notifyDataSetChanged();
                    JSONObject jsonObject = (JSONObject) object;
                    JSONArray jsonArray = jsonObject.optJSONArray("data");
                    if (jsonArray != null && jsonArray.length() != 0) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            adapter.add(jsonArray.optJSONObject(i));
                        }
                    }
                    mRecyclerView.setRefreshing(false);
                    adapter.stopMore();
                });
            }
        });
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Subscriber(tag = "ShopGoodsType2Add")
    public void event2(String event) {
        getData();
    }

    /**
     * 0 confirms and then deletes the row at position, 1 and 2 open the edit dialog for it, and
     * any other value is ignored.
     */
    public void event(int event, int position) {
        switch (event) {
            case 0:
                new ActionTextDialog(mContext).builder()
                        .setTitle("确定删除吗?")
                        .setNegativeButton("取消", v -> {

                        })
                        .setPositiveButton("删除", v -> {
                            delType(position);
                        })
                        .show();
                break;
            case 1:
            case 2:
                editType(event, position);
                break;
        }
    }

    /**
     * Prepares the row's JSON for the shared dialog, or a new empty object when position is -1,
     * and dispatches the dialog's result: type 0 adds, and 1 or 2 edits.
     */
    private void editType(int type, int position) {
        JSONObject object;
        if (position == -1) {
            object = new JSONObject();
        } else {
            object = adapter.getAllData1().get(position);
            try {
                // The dialog reads "goods_type_name", so the stored "type_name" is copied into the
                // row's object. For example, {"typeid":"7","type_name":"Soup"} gains
                // "goods_type_name":"Soup". A missing "type_name" copies an empty string.
                object.putOpt("goods_type_name", object.optString("type_name"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        DialogUtils.showEditGoodsType(mContext, requireActivity().getWindow(), type, object, object1 -> {
            JSONObject object2 = (JSONObject) object1;
            try {
                // The dialog returns the edited name under "goods_type_name"; copying it back into
                // "type_name" lets addType and editType read the key this list uses.
                object2.putOpt("type_name", object2.optString("goods_type_name"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            switch (type) {
                case 0:
                    addType(object2);
                    break;
                case 1:
                case 2:
                    editType(object2);
                    break;
            }
        });
    }

    private void delType(int position) {
        // A position at or past the end of the list returns without sending a request.
        if (position >= adapter.getAllData1().size()) {
            return;
        }
        final JSONObject jsonObject = adapter.getAllData1().get(position);
        Map<String, String> map = new HashMap<>();
        map.put("action", "del_goods_dishes_type");
        // Dish types carry their id under "typeid", unlike the goods-type list.
        map.put("typeid", jsonObject.optString("typeid"));
        getDataPost(map, "http://shop.example/open/api/myshop.php", true, object -> {
            if (!object.equals("0")) {
                JSONObject response = (JSONObject) object;
                showToast(response.optString("msg"));
                // On a result other than "0" the row is removed locally. The range update rebinds
                // the rows after it: deleting position 0 of 3 rebinds positions 0 and 1.
                adapter.getAllData1().remove(position);
                adapter.notifyItemRemoved(position);
                adapter.notifyItemRangeChanged(position, adapter.getAllData1().size() - position);
            }
        });
    }

    /**
     * Sends the new dish type's name and order number, then reloads the whole list.
     */
    private void addType(JSONObject object2) {
        Map<String, String> map = new HashMap<>();
        map.put("action", "add_goods_dishes_type");
        map.put("type_name", object2.optString("type_name"));
        map.put("ordnum", object2.optString("ordnum"));
        getDataPost(map, "http://shop.example/open/api/myshop.php", true, object -> {
            if (!object.equals("0")) {
                JSONObject response = (JSONObject) object;
                showToast(response.optString("msg"));
                getData();
            }
        });
    }

    /**
     * Sends "is_update" with the id, name and order number, then reloads the list on any result
     * other than "0".
     */
    private void editType(JSONObject object2) {
        Map<String, String> map = new HashMap<>();
        map.put("action", "edit_goods_dishes_type");
        map.put("is_update", "1");
        map.put("typeid", object2.optString("typeid"));
        map.put("type_name", object2.optString("type_name"));
        map.put("ordnum", object2.optString("ordnum"));
        getDataPost(map, "http://shop.example/open/api/myshop.php", true, object -> {
            if (!object.equals("0")) {
                JSONObject response = (JSONObject) object;
                showToast(response.optString("msg"));
                getData();
            }
        });
    }


    /**
     * Inner class, so its rows can call the fragment's event method.
     */
    public class ItemAdapter extends RecyclerArrayAdapter<JSONObject> {

        public ItemAdapter(Context context) {
            super(context);
        }

        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(parent, R.layout.i_holder987);
        }

        public class Holder extends BaseViewHolder<JSONObject> {

            SharpTextView index;
            TextView name;
            TextView edit;
            TextView del;


            public Holder(ViewGroup parent, int res) {
                super(parent, res);

                index = $(R.id.index);
                name = $(R.id.name);
                edit = $(R.id.edit);
                del = $(R.id.del);
            }

            @Override
            public void setData(JSONObject object) {
                index.setText(object.optString("ordnum"));
                name.setText(object.optString("type_name"));

                // Bound on every setData; getLayoutPosition is read at click time, so the index
                // stays correct after rows above it are removed.
                edit.setOnClickListener(v -> event(1, getLayoutPosition()));
                del.setOnClickListener(v -> event(0, getLayoutPosition()));
            }
        }
    }
}
