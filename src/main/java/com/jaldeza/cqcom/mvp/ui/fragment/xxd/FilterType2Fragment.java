/*
 * Shows a single-choice filter list that switches between four fixed distance rows and a region
 * list supplied as JSON, and reports the tapped row over EventBus. init reads the arguments, binds
 * the adapter, fills the distance rows and hooks the radio group. The radio group, onRefreshData
 * and selectItem all rebuild or re-mark the same adapter rows, and each row's k1 value drives its
 * check mark.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.xxd;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jaldeza.cqcom.Base.BaseFragment2;
import com.jaldeza.cqcom.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

/**
 * @ 描述 地区
 */

public class FilterType2Fragment extends BaseFragment2 {
    /**
     * Tag an EventBus subscriber must use to receive the posted row; init replaces it from the
     * arguments.
     */
    private String postTag = "filter_region";

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.rg)
    RadioGroup rg;
    private ItemAdapter adapter;
    /**
     * Region rows parsed from the "data" argument or set by onRefreshData; while null, the second
     * tab shows no rows.
     */
    private JSONArray array;

    @Override
    protected void init() {
        // When arguments exist but lack postTag, getString returns null and that null replaces the
        // default tag.
        if (getArguments() != null) {
            postTag = getArguments().getString("postTag");
        }
        adapter = new ItemAdapter(mContext);
        recyclerView.setAdapter(adapter);
        // The loop only locates the tapped index. That row's k1 becomes 1, only that row is
        // redrawn, and the row object itself is the event. Other rows keep their k1 here;
        // selectItem is what re-marks every row.
        adapter.setOnItemClickListener(position -> {
            for (int i = 0; i < adapter.getAllData1().size(); i++) {
                if (position == i) {
                    JSONObject obj = adapter.getAllData1().get(i);
                    try {
                        obj.putOpt("k1", 1);
                        adapter.notifyItemChanged(i);
                        EventBus.getDefault().post(obj, postTag);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                }
            }
        });


        // Runs before the radio listener is attached, so the distance rows show first whichever
        // button the layout starts with checked.
        initRb1Data();

        if (getArguments() != null) {
            try {
                // A missing or malformed value is caught below, leaving array null.
                array = new JSONArray(getArguments().getString("data"));  //区域
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Ids other than rb1 and rb2, such as -1 when the group has no checked button, fall
        // through initRbData and leave the list as it is.
        rg.setOnCheckedChangeListener((radioGroup, i) -> initRbData(i));
    }

    private void initRbData(int i) {
        switch (i) {
            case R.id.rb1:
                initRb1Data();
                break;
            case R.id.rb2:
                initRb2Data();
                break;
        }
    }

    /**
     * The four distance rows; selectItem recognises them by their k0 label.
     */
    private void initRb1Data() {
        adapter.clear();
        adapter.notifyDataSetChanged();
        adapter.add(toObj("附近", 0));
        adapter.add(toObj("1km", 0));
        adapter.add(toObj("3km", 0));
        adapter.add(toObj("5km", 0));
        adapter.notifyDataSetChanged();
    }

    private void initRb2Data() {
        adapter.clear();
        adapter.notifyDataSetChanged();
        // With no region data the list stays cleared, so the tab shows no rows.
        if (array != null && array.length() > 0) {
            for (int i = 0; i < array.length(); i++) {
                adapter.add(array.optJSONObject(i));
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.f_region;
    }

    public class ItemAdapter extends RecyclerArrayAdapter<JSONObject> {

        public ItemAdapter(Context context) {
            super(context);
        }

        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(parent);
        }

        /**
         * Returning the position gives each row its own view type, so a holder made for one row is
         * not reused for another.
         */
        @Override
        public int getViewType(int position) {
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
                // Rows with k0 are the distance rows; region rows show regionName instead.
                if (obj.has("k0")) {
                    name.setText(obj.optString("k0"));
                } else {
                    name.setText(obj.optString("regionName"));
                }
                // optInt gives 0 when k1 is absent, so rows never marked show unchecked.
                name.setChecked(obj.optInt("k1") == 1);
            }
        }
    }

    public void onRefreshData(JSONArray array) {
        this.array = array;
        // Rebuilds the list for the checked button; with none checked the id is -1 and the list is
        // left unchanged.
        initRbData(rg.getCheckedRadioButtonId());
    }

    /**
     * Checks the row whose label equals txt and clears every other row. For example, txt "3km" on
     * the distance list sets k1 to 1 on the third row and 0 on the rest; a null or unmatched txt
     * clears all rows.
     */
    public void selectItem(String txt) {
        int size = adapter.getAllData1().size();
        for (int i = 0; i < size; i++) {
            try {
                JSONObject obj = adapter.getAllData1().get(i);
                // Rows carrying k0 are read as the distance list and matched on k0, while region
                // rows are matched on regionName.
                String k = obj.has("k0") ? obj.optString("k0") : obj.optString("regionName");
                obj.putOpt("k1", k.equals(txt) ? 1 : 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        adapter.notifyDataSetChanged();
    }
}
