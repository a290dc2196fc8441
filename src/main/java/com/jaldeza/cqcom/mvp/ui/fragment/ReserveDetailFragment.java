/*
 * Lists the records returned by the my_petty_cash action. init turns off over-scroll and the
 * refresh indicator, attaches an ItemAdapter and calls getData once. getData posts the request,
 * then uses recyclerView.post to add each JSONObject of data.list to the adapter on the view's
 * thread. Holder maps four fields of each record to four TextViews. A back click finishes the
 * activity; tapping zding hides it and scrolls to the top.
 */
package com.jaldeza.cqcom.mvp.ui.fragment;

import android.content.Context;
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

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 备用金明细
 */
public class ReserveDetailFragment extends BaseFragment2 {

    @BindView(R.id.recyclerView)
    EasyRecyclerView recyclerView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.zding)
    ImageView zding;
    private ItemAdapter adapter;

    @Override
    protected int setLayoutId() {
        return R.layout.f_list_with_top;
    }

    @Override
    protected void init() {
        title.setText("备用金明细");
        recyclerView.getRecyclerView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        // The refresh indicator is set off; nothing in the fragment reloads the list after init.
        recyclerView.setRefreshing(false, false);
        recyclerView.setLayoutManager(getLinearLayoutManager());
        adapter = new ItemAdapter(mContext);
        recyclerView.setAdapter(adapter);
        // Sets the layout that EasyRecyclerView shows at the end of the list once no more items
        // are expected.
        adapter.setNoMore(R.layout.view_nomore);
        getData();

    }

    /**
     * Rows are appended to whatever the adapter already holds; nothing here clears it first.
     */
    private void getData() {
        Map<String, String> params = new HashMap<>();
        params.put("action", "my_petty_cash");
        getDataPost(params, "https://api.example/open/api/my.php", true, object -> {
            if (!object.equals("0")) {
                JSONObject jsonObject = (JSONObject) object;
                // The list is pulled out inside the callback; only the adapter changes are posted
                // to the view's thread.
                JSONArray list = jsonObject.optJSONObject("data").optJSONArray("list");
                recyclerView.post(() -> {
                    // An absent or empty list leaves the adapter unchanged. With three records,
                    // three rows are added, followed by one notify.
                    if (list != null&&list.length()>0){
                        for (int i = 0; i <list.length() ; i++) {
                            adapter.add(list.optJSONObject(i));
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
            }
        });


    }

    @OnClick({R.id.back, R.id.zding})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                Objects.requireNonNull(getActivity()).finish();
                break;
            case R.id.zding:
                // zding hides itself before the list jumps back to position 0; nothing in this
                // fragment shows it again.
                view.setVisibility(View.GONE);
                recyclerView.getRecyclerView().scrollToPosition(0);
                break;
        }
    }

    public class Holder extends BaseViewHolder<JSONObject> {

        /**
         * $ looks up each view inside the item layout passed to the constructor.
         */
        TextView title = (TextView) $(R.id.title);
        TextView balacne = (TextView) $(R.id.balacne);
        TextView time = (TextView) $(R.id.time);
        TextView price = (TextView) $(R.id.price);

        public Holder(ViewGroup parent, int res) {
            super(parent, res);

        }

        @Override
        public void setData(JSONObject json) {
            // optString yields an empty string for a missing key, so an incomplete record shows
            // blank text instead of failing.
            title.setText(json.optString("why"));
            balacne.setText(json.optString("money"));
            time.setText(json.optString("pay_time"));
            price.setText(json.optString("petty_cash"));
        }
    }

    public class ItemAdapter extends RecyclerArrayAdapter<JSONObject> {

        public ItemAdapter(Context context) {
            super(context);
        }

        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {

            // Every view type gets the same Holder over item_balacne_accout.
            return new Holder(parent, R.layout.item_balacne_accout);
        }

    }

}
