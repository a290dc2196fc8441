/*
 * Shows a fixed single-choice list of sort orders and posts the tapped row over EventBus under
 * postTag. Each row is a JSONObject read for its label under k1 and its check mark under k2. The
 * click handler, onRefreshData and selectItem all write k2 and then ask the adapter to redraw.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.xxd;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.CheckBox;

import butterknife.BindView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jaldeza.cqcom.Base.BaseFragment2;
import com.jaldeza.cqcom.R;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

public class FilterType3Fragment extends BaseFragment2 {
    /**
     * Tag the receiving EventBus subscriber must use; init replaces it from the arguments, and
     * with null if the arguments lack it.
     */
    private String postTag = "filter_smart";
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private ItemAdapter adapter;

    @Override
    protected void init() {
        if(getArguments()!=null){
            postTag = getArguments().getString("postTag");
        }
        adapter = new ItemAdapter(mContext);
        recyclerView.setAdapter(adapter);
        // Only the tapped row's k2 is set to 1 and redrawn, and that same object is posted. Other
        // rows keep their k2 until onRefreshData or selectItem re-marks them.
        adapter.setOnItemClickListener(position -> {
            for (int i = 0; i < adapter.getAllData1().size(); i++) {
                if (position == i) {
                    try {
                        JSONObject obj = adapter.getAllData1().get(i);
                        obj.putOpt("k2", 1);
                        adapter.notifyItemChanged(i);
                        EventBus.getDefault().post(obj,postTag);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                }
            }
        });
        // The rows are added once, here, so this order fixes the indexes that the click handler
        // and onRefreshData rely on.
        adapter.add(toObj(1,"智能排序", 1));
        adapter.add(toObj(1,"距离离我最近", 0));
        adapter.add(toObj(6,"团单销量升序", 0));
        adapter.add(toObj(7,"团单销量降序", 0));
        adapter.add(toObj(8,"券后价升序", 0));
        adapter.add(toObj(9,"券后价降序", 0));
        adapter.add(toObj(10,"优惠比例升序", 0));
        adapter.add(toObj(11,"优惠比例降序", 0));
    }

    @Override
    protected int setLayoutId() {
        return R.layout.f_filter;
    }


    public class ItemAdapter extends RecyclerArrayAdapter<JSONObject> {

        public ItemAdapter(Context context) {
            super(context);
        }

        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(parent);
        }

        @Override
        public int getViewType(int position) {
            // Each position is its own view type, so holders are not shared between rows.
            return position;
        }

        public class Holder extends BaseViewHolder<JSONObject> {
            CheckBox name;

            public Holder(ViewGroup parent) {
                super(parent, R.layout.d_i_goods_spec);
                name = $(R.id.name);
            }

            @Override
            public void setData(JSONObject obj) {
                name.setBackground(null);
                // optString gives an empty label for a row without k1, and optInt gives 0 for a
                // row without k2, which shows unchecked.
                name.setText(obj.optString("k1"));
                name.setChecked(obj.optInt("k2") == 1);
            }
        }
    }

    /**
     * Resets the choice to the first row: index 0 gets k2 = 1 and every other row 0, so of the
     * eight rows above, rows 1 to 7 end unchecked. An empty list only gets the redraw.
     */
    public void onRefreshData() {
        try {
            for (int i = 0; i < adapter.getAllData1().size(); i++) {
                JSONObject obj = adapter.getAllData1().get(i);
                if (i == 0) {
                    obj.putOpt("k2", 1);
                } else {
                    obj.putOpt("k2", 0);
                }

            }
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks the rows whose k1 label equals txt and clears the rest. With no rows nothing is
     * redrawn, and a null txt clears every row.
     */
    public void selectItem(String txt) {
        int size = adapter.getAllData1().size();
        if (size > 0) {
            for (int i = 0; i < size; i++) {
                JSONObject obj = adapter.getAllData1().get(i);
                try {
                    if (obj.optString("k1").equals(txt)) {
                        obj.putOpt("k2", 1);
                    } else {
                        obj.putOpt("k2", 0);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            adapter.notifyDataSetChanged();
        }
    }
}
