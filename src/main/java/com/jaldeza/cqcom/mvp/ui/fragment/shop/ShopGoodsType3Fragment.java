/*
 * Shows one list of goods types loaded from the shop API, and lets the user edit or delete each
 * row from its buttons. `init` registers this fragment with EventBus, builds the list and the
 * scroll watcher, then calls `getData`. `onDestroyView` removes the registration. Row clicks pass
 * through `event`, which either opens the edit dialog or asks for confirmation before deleting. A
 * successful add or edit reloads the whole list through `getData`, while a delete removes only the
 * affected row from the adapter.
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
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class ShopGoodsType3Fragment extends BaseFragment2 {

    @BindView(R.id.recyclerView)
    EasyRecyclerView mRecyclerView;
    @BindView(R.id.zding)
    ImageView mZding;
    private ItemAdapter adapter;
    /**
     * Running sum of vertical scroll deltas since `init`. A refresh never resets it, so it only
     * stays accurate while the list keeps its scroll position.
     */
    private int ScrollUnm;

    @Override
    protected void init() {
        EventBus.getDefault().register(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // `getColor` returns a color int, not a size. That color is what goes to the decoration as
        // its first argument.
        int dimensionPixelSize = getResources().getColor(R.color.backound_color2);
        DividerDecoration dividerDecoration = new DividerDecoration(dimensionPixelSize, 0, 0, 0);
        dividerDecoration.setDrawLastItem(false);//是否绘制最后一项分割线
        mRecyclerView.addItemDecoration(dividerDecoration);
        adapter = new ItemAdapter(mContext);
        mRecyclerView.setAdapter(adapter);

        adapter.setNoMore(R.layout.view_nomore);
        // A pull-to-refresh gesture calls `getData`, which clears the list and refills it.
        mRecyclerView.setRefreshListener(this::getData);
        mRecyclerView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // `dy` is positive when scrolling down and negative when scrolling up, so the sum
                // tracks net offset. For example, scrolling 2500 down then 600 up leaves 1900,
                // which hides `mZding` again.
                ScrollUnm += dy;
                if (ScrollUnm < 2000) {
                    mZding.setVisibility(View.GONE);
                } else {
                    mZding.setVisibility(View.VISIBLE);
                }
            }
        });
        getData();

    }

    private void getData() {
        // The spinner is switched on only if it is not already showing, so a pull gesture already
        // in progress is left alone.
        if (mRecyclerView != null && !mRecyclerView.getSwipeToRefresh().isRefreshing()) {
            mRecyclerView.setRefreshing(true);
        }

        Map<String, String> map = new HashMap<>();
        map.put("action", "goods_type_out_list");
        // A result equal to "0" does nothing at all. Any other result is cast straight to
        // `JSONObject`, so the callback must deliver one in that case.
        getDataPost(map, "http://api.shop.example/open/api/myshop.php", true, result -> {
            if (result.equals("0")) {

            } else {
                JSONObject object = (JSONObject) result;
                // Adapter changes are posted to the UI thread because the callback may run
                // elsewhere.
                requireActivity().runOnUiThread(() -> {
                    // Clearing first makes each load replace the rows instead of appending to
                    // them.
                    adapter.clear();
                    adapter.notifyDataSetChanged();
                    JSONArray jsonArray = object.optJSONArray("data");
                    // A missing or empty "data" array leaves the list empty.
                    if (jsonArray != null && jsonArray.length() != 0) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.optJSONObject(i);
                            adapter.add(jsonObject);
                        }
                    }
                    mRecyclerView.setRefreshing(false);
                    // No paging exists, so every load ends by showing the no-more footer set in
                    // `init`.
                    adapter.stopMore();
                });
            }
        });


    }


    /**
     * Holds the raw `JSONObject` rows. Each row is inflated from `i_holder990` and shows "ordnum"
     * and "goods_type_name".
     */
    public class ItemAdapter extends RecyclerArrayAdapter<JSONObject> {


        public ItemAdapter(Context context) {
            super(context);
        }

        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(parent, R.layout.i_holder990);
        }


        public class Holder extends BaseViewHolder<JSONObject> {
            SharpTextView index = $(R.id.index);
            TextView name = $(R.id.name);
            TextView edit = $(R.id.edit);
            TextView del = $(R.id.del);

            public Holder(ViewGroup parent, int res) {
                super(parent, res);
            }

            /**
             * Listeners are reattached on every bind. The row's position is read at click time, so
             * it is still correct after earlier rows have been removed.
             */
            @Override
            public void setData(JSONObject data) {
                index.setText(data.optString("ordnum"));
                name.setText(data.optString("goods_type_name"));
                edit.setOnClickListener(v -> {
                    // Type 1 opens the edit dialog and type 0, on the next listener, asks to
                    // delete, matching the switch in `event`.
                    ShopGoodsType3Fragment.this.event(1, getLayoutPosition());
                });
                del.setOnClickListener(v -> {
                    ShopGoodsType3Fragment.this.event(0, getLayoutPosition());
                });
            }
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.f_rv_with_zd;
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * Called when `ShopGoodsTypeFragment` posts this tag after adding a type on this page. The
     * string payload is ignored; the list simply reloads.
     */
    @Subscriber(tag = "ShopGoodsType3Add")
    public void event2(String s) {
        getData();
    }


    /**
     * 事件处理
     */
    public void event(int type, int position) {
        // Types 1 and 2 open the edit dialog. Type 0 shows a confirm dialog, and only its positive
        // button deletes. Any other type does nothing.
        switch (type) {
            case 1:
            case 2:
                editType(type, position);
                break;
            case 0:
                new ActionTextDialog(Objects.requireNonNull(getActivity())).builder()
                        .setTitle("确定删除吗?")
                        .setNegativeButton("取消", v -> {

                        })
                        .setPositiveButton("删除", v -> {
                            delType(position);
                        }).show();
                break;
        }
    }

    private void editType(int type, int position) {
        JSONObject object;
        // A position of -1 gives the dialog a fresh empty object. Otherwise it gets the row's own
        // object from the adapter data.
        if (position == -1) {
            object = new JSONObject();
        } else {
            object = adapter.getAllData1().get(position);
        }
        DialogUtils.showEditGoodsType(mContext, getActivity().getWindow(), type, object, (result -> {
            JSONObject object1 = (JSONObject) result;
            // The dialog result is routed by the same `type`: 0 calls `addType`, while 1 and 2
            // call the `editType(JSONObject)` overload that sends the update.
            switch (type) {
                case 0:
                    addType(object1);
                    break;
                case 1:
                case 2:
                    editType(object1);
                    break;
            }
        }));
    }

    private void delType(int position) {
        // Returns early when the position points past the end of the current data.
        if (position >= adapter.getAllData1().size()) {
            return;
        }
        JSONObject object = adapter.getAllData1().get(position);
        Map<String, String> map = new HashMap<>();
        map.put("action", "del_goods_type_out");
        map.put("typeid", object.optString("goodstypeid"));
        getDataPost(map, "http://api.shop.example/open/api/myshop.php", true, result -> {
            if (result.equals("0")) {

            } else {
                JSONObject object1 = (JSONObject) result;

                showToast(object1.optString("msg"));
                // Removes the row locally instead of reloading. For example, with 5 rows and
                // position 1 deleted, the size becomes 4 and rows 1 to 3 are refreshed so their
                // bound positions shift.
                adapter.getAllData1().remove(position);
                adapter.notifyItemRemoved(position);
                adapter.notifyItemRangeChanged(position, adapter.getAllData1().size() - position);

            }
        });
    }

    private void addType(JSONObject object) {
        Map<String, String> map = new HashMap<>();
        map.put("action", "add_goods_type_out");
        // Only the name and order number are sent. The server assigns the id, and the list is
        // reloaded to pick it up.
        map.put("type_name", object.optString("goods_type_name"));
        map.put("ordnum", object.optString("ordnum"));
        getDataPost(map, "http://api.shop.example/open/api/myshop.php", true, result -> {
            if (result.equals("0")) {

            } else {
                JSONObject object1 = (JSONObject) result;

                showToast(object1.optString("msg"));
                getData();

            }
        });
    }


    /**
     * Sends the row's "goodstypeid" together with the edited name and order number, marked with
     * `is_update` set to 1, then reloads the whole list.
     */
    private void editType(JSONObject object) {
        Map<String, String> map = new HashMap<>();
        map.put("action", "edit_goods_type_out");
        map.put("is_update", "1");
        map.put("typeid", object.optString("goodstypeid"));
        map.put("type_name", object.optString("goods_type_name"));
        map.put("ordnum", object.optString("ordnum"));
        getDataPost(map, "http://api.shop.example/open/api/myshop.php", true, result -> {
            if (result.equals("0")) {

            } else {
                JSONObject object1 = (JSONObject) result;

                showToast(object1.optString("msg"));
                getData();

            }
        });
    }

}
