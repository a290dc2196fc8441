/*
 * Shows a list of category entries as check boxes and publishes the tapped entry on EventBus under
 * a tag taken from the arguments. Entries come from a JSON array string in the "data" argument at
 * init, or later from onRefreshData. Both paths put a synthetic entry with an empty cid and cname
 * "全部分类" first unless the array already starts with one. selectItem sets the is_select flag on the
 * stored array's objects, which are the same objects the adapter shows, and then redraws the list.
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

public class FilterType1Fragment extends BaseFragment2 {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private ItemAdapter adapter;
    /**
     * Holds the last array loaded. The synthetic first entry goes only into the adapter, never
     * into this array, so selectItem cannot flag it.
     */
    private JSONArray array;
    /**
     * Replaced by the "postTag" argument whenever arguments exist; Bundle.getString gives null if
     * that key is absent.
     */
    private String postTag = "filter_type";

    @Override
    protected int setLayoutId() {
        return R.layout.f_filter;
    }

    @Override
    protected void init() {
        if (getArguments() != null) {
            postTag = getArguments().getString("postTag");
        }

        adapter = new ItemAdapter(mContext);
        recyclerView.setAdapter(adapter);
        // Finds the row at position, sets its is_select to 1, redraws only that row and posts the
        // object itself; other rows keep whatever flag they already had.
        adapter.setOnItemClickListener(position -> {

            for (int i = 0; i < adapter.getAllData1().size(); i++) {
                if (position == i) {
                    JSONObject jb = adapter.getAllData1().get(i);
                    try {
                        jb.putOpt("is_select", 1);
                        adapter.notifyItemChanged(i);
                        EventBus.getDefault().post(jb, postTag);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                }
            }

        });
        if (getArguments() != null) {
            try {
                // A missing or malformed "data" string throws here and is caught, leaving array
                // null and the list empty.
                array = new JSONArray(getArguments().getString("data"));
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (array != null&&array.length()>0) {
                for (int i = 0; i < array.length(); i++) {
                    // For example, data [{"cid":"3","cname":"A"}] gives rows [{cid "", cname
                    // "全部分类"}, {cid "3", cname "A"}], while data that already starts with "全部分类"
                    // is shown as it is.
                    if (i == 0 && !array.optJSONObject(0).optString("cname").equals("全部分类")) {
                        JSONObject jb = new JSONObject();
                        try {
                            jb.putOpt("cid", "");
                            jb.putOpt("cname", "全部分类");
                            adapter.add(jb);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    adapter.add(array.optJSONObject(i));
                }

            }
        }

    }

    /**
     * Clears the rows and reloads them from the new array with the same leading-entry rule as
     * init. A null or empty array leaves the list empty but still replaces the stored array.
     */
    public void onRefreshData( JSONArray array) {
        if (adapter != null) {
            adapter.clear();
            adapter.notifyDataSetChanged();
        }
        this.array=array;
        if (array != null&&array.length()>0) {
            if (!this.array.optJSONObject(0).optString("cname").equals("全部分类")) {
                try {
                    JSONObject jb = new JSONObject();
                    jb.putOpt("cid", "");
                    jb.putOpt("cname", "全部分类");
                    adapter.add(jb);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            for (int i = 0; i < this.array.length(); i++) {
                adapter.add(this.array.optJSONObject(i));
            }
            adapter.notifyDataSetChanged();
        }
    }
    /**
     * Sets is_select to 1 on every stored entry whose cname equals the argument and to 0 on the
     * rest, then redraws all rows; with no stored array nothing changes.
     */
    public void selectItem(String cname) {
        if (array != null&&array.length()>0) {

            for (int i = 0; i < array.length(); i++) {

        try {
            JSONObject jb = array.optJSONObject(i);

            if (jb.optString("cname").equals(cname) ) {
                jb.putOpt("is_select", 1);
            } else {
                    jb.putOpt("is_select", 0);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

            }
            adapter.notifyDataSetChanged();

        }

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
         * Returning the position gives each row its own view type, so a holder is never reused for
         * a different position.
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

            /**
             * The checked state follows is_select; optInt gives 0 for a missing flag, so unflagged
             * entries show unchecked.
             */
            @Override
            public void setData(JSONObject data) {
                name.setBackground(null);
                name.setText(data.optString("cname"));
                name.setChecked(data.optInt("is_select") == 1);

            }
        }
    }

}
