/*
 * Lists reward records fetched with action my_bonus and type 2 in a pull-to-refresh list. init
 * sets up the layout manager, divider, adapter and empty view. Each onResume and each pull clears
 * the adapter and calls getData. getData appends every returned record on the UI thread and stops
 * the refresh spinner. zding scrolls back to the top, and each row shows a title chosen by status,
 * the amount, the time and the balance.
 */
package com.jaldeza.cqcom.mvp.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.jaldeza.cqcom.Base.BaseFragment2;
import com.jaldeza.cqcom.R;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public class IRewardListFragment extends BaseFragment2 {
    @BindView(R.id.recyclerView)
    EasyRecyclerView recyclerView;
    private ErvAdapter adapter;

    /**
     * Runs on every return to the screen, so the list is rebuilt from the server each time; it
     * relies on init having created adapter first.
     */
    @Override
    public void onResume() {
        super.onResume();
        adapter.clear();
        getData();
    }

    @Override
    protected void init() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        int backgound_color = getResources().getColor(R.color.backound_color);
        // A divider 10 high in the background colour, with no side padding; none is drawn after
        // the last row.
        DividerDecoration itemDecoration = new DividerDecoration(backgound_color, 10, 0, 0);
        itemDecoration.setDrawLastItem(false);
        recyclerView.addItemDecoration(itemDecoration);
        adapter = new ErvAdapter(mContext);
        recyclerView.setAdapter(adapter);
        recyclerView.setEmptyView(R.layout.view_empty);
        recyclerView.setRefreshListener(() -> {
            adapter.clear();
            adapter.notifyDataSetChanged();
            getData();
        });
        // Shows the spinner at once; getData turns it off when a response arrives.
        recyclerView.setRefreshing(true);
    }

    private void getData(){

        Map<String, String> params = new HashMap<>();
        params.put("action", "my_bonus");
        params.put("type", "2");
        getDataPost(params, "http://mall-api.example/open/api/my.php", true, str -> {
            // getActivity is null once the fragment is detached, and the response is then dropped.
            Activity activity = getActivity();
            if (activity == null) {
                return;
            }
            activity.runOnUiThread(()->{
                JSONObject data = ((JSONObject) str).optJSONObject("data");
                JSONArray list = data.optJSONArray("list");
                // The empty view is hidden only when records arrive, while the spinner is stopped
                // in both cases. The recyclerView checks cover views that were unbound before the
                // post ran.
                if(list!=null&&list.length()!=0){
                    for (int i = 0; i < list.length(); i++) {
                        adapter.add(list.optJSONObject(i));
                    }
                    if(recyclerView!=null){
                        recyclerView.getEmptyView().setVisibility(View.GONE);
                    }
                }
                if(recyclerView!=null){
                    recyclerView.setRefreshing(false);
                }

            });

        });
    }

    @OnClick({R.id.back, R.id.zding})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.back:
                Objects.requireNonNull(getActivity()).finish();
                break;
            case R.id.zding:
                recyclerView.getRecyclerView().scrollToPosition(0);
                break;
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.f_ir_list;
    }

    /**
     * Adapter over the raw JSONObject records; every row uses the item_balacne_accout layout
     * through Holder.
     */
    public class ErvAdapter extends RecyclerArrayAdapter<JSONObject> {
        public ErvAdapter(Context context) {
            super(context);
        }
        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(parent);
        }

        public class Holder extends BaseViewHolder<JSONObject> {
            TextView title,balacne,time,price;
            public Holder(ViewGroup parent) {
                super(parent,R.layout.item_balacne_accout);
                title= (TextView)$(R.id.title);
                balacne= (TextView)$(R.id.balacne);
                time= (TextView)$(R.id.time);
                price= (TextView)$(R.id.price);
            }

            @Override
            public void setData(JSONObject data) {
                // Status 1 shows cid and status 2 shows desc as the title; other values leave the
                // title as it was. The balance fills the %s of a fixed label, so a balance of
                // "12.50" appears after that label.
                switch (data.optInt("status")){
                    case 1:
                        title.setText(data.optString("cid"));
                        break;
                    case 2:
                        title.setText(data.optString("desc"));
                        break;
                    }
                balacne.setText(data.optString("money"));
                time.setText(data.optString("add_time"));

                price.setText(String.format("\u4f59\u989d%s", data.optString("balance")));
            }
        }
    }
}
