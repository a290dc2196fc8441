/*
 * Shows the tracking timeline of one order. init reads the order id and coid from the host
 * activity's intent and attaches the adapter, and each onResume posts a KdInfo request and
 * rebuilds the list from the reply. The reply's data object supplies the courier name and tracking
 * number for the header, each element of its content array becomes one row, and the first
 * element's status becomes the current status. The copy button puts the most recently received
 * tracking number on the clipboard. getData relies on init having already set order_id and
 * adapter.
 */
package com.jaldeza.cqcom.mvp.ui.fragment;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.maning.mndialoglibrary.MProgressDialog;
import com.jaldeza.cqcom.Base.BaseFragment2;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.utils.ClipBoardUtil;
import com.jaldeza.cqcom.utils.TimeUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public class LogisticsFragment extends BaseFragment2 {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.kd_name_number)
    TextView kdNameNumber;
    @BindView(R.id.status)
    TextView status;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.copy)
    TextView copy;
    @BindView(R.id.tv_coid7)
    TextView tvCoid7;
    private ItemAdapter adapter;
    private String order_id;
    /**
     * Stays null until a reply arrives, so tapping copy before that passes null to the clipboard
     * helper.
     */
    private String express_sn;

    @Override
    public void onResume() {
        super.onResume();
        // Refetching on every resume means coming back to this screen reloads the timeline.
        getData();
    }

    @Override
    protected void init() {
        title.setText("查看物流");
        order_id = requireActivity().getIntent().getStringExtra("order_id");

        // coid defaults to -1 when the extra is absent, so only an explicit 7 shows tvCoid7.
        if (requireActivity().getIntent().getIntExtra("coid", -1) == 7) {
            tvCoid7.setVisibility(View.VISIBLE);
        } else {
            tvCoid7.setVisibility(View.GONE);
        }
        adapter = new ItemAdapter(mContext);
        recyclerView.setAdapter(adapter);
    }

    private void getData() {
        MProgressDialog.showProgress(getActivity());
        Map<String, String> map = new HashMap<>();
        map.put("action", "KdInfo");
        map.put("order_id", order_id);
        getDataPost(map, "http://shop.example/open/api/order.php", true, o -> {
            // A result equal to "0" leaves the list and header unchanged. Any other result is
            // treated as a JSONObject.
            if (!o.equals("0")) {
                // UI updates run on the main thread. requireNonNull throws if the fragment is no
                // longer attached when the reply arrives.
                Objects.requireNonNull(getActivity()).runOnUiThread(() -> {
                    // Clearing first makes repeated resumes replace rows rather than append them.
                    adapter.clear();
                    adapter.notifyDataSetChanged();
                    JSONObject object = ((JSONObject) o).optJSONObject("data");

                    express_sn = object.optString("express_sn");
                    kdNameNumber.setText(String.format("%s\t%s", object.optString("company_name"), express_sn));
                    copy.setText("复制");
                    JSONArray array = object.optJSONArray("content");
                    // A missing or empty content array leaves the list empty and keeps the
                    // previous status text.
                    if (array != null && array.length() > 0) {
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject item = array.optJSONObject(i);
                            adapter.add(item);
                            // Only index 0 sets the header. With three entries, the status comes
                            // from content[0], which is also the top row.
                            if(i == 0){
                                status.setText(item.optString("status"));
                            }
                        }
                    }
                });
            }
        });

    }

    @OnClick({R.id.back, R.id.copy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                Objects.requireNonNull(getActivity()).finish();
                break;
            case R.id.copy:
                // Copies the tracking number from the last handled reply, not a fresh lookup.
                ClipBoardUtil.copyData(mContext, express_sn);
                break;
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.f_logistics;
    }

    /**
     * Each row is one raw JSONObject from the content array, and its fields are read directly in
     * Holder.setData.
     */
    public class ItemAdapter extends RecyclerArrayAdapter<JSONObject> {

        public ItemAdapter(Context mContext) {
            super(mContext);
        }

        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(parent);
        }

        public class Holder extends BaseViewHolder<JSONObject> {
            /**
             * $ finds these children inside the inflated i_logistics row, once per holder.
             */
            TextView day = $(R.id.day);
            TextView minute = $(R.id.minute);
            View v_top = $(R.id.v_top);
            View v_down = $(R.id.v_down);
            TextView point = $(R.id.point);
            TextView content = $(R.id.content);

            public Holder(ViewGroup parent) {
                super(parent, R.layout.i_logistics);
            }

            @Override
            public void setData(JSONObject object) {
                // The same time string is formatted twice through TimeUtils, once as month-day and
                // once as hour-minute.
                String time = object.optString("time");
                day.setText(TimeUtils.getInstance().getTime(time, "MM-dd"));
                minute.setText(TimeUtils.getInstance().getTime(time, "HH:mm"));
                content.setText(object.optString("context"));
                // the timeline line below the last entry and above the first one is hidden
                if (getLayoutPosition() + 1 == getCount()) {
                    v_down.setVisibility(View.INVISIBLE);
                } else {
                    v_down.setVisibility(View.VISIBLE);
                }
                // Position 0 also gets the cFF6253 point colour, and every other row gets c999999,
                // so the newest entry stands out.
                if (getLayoutPosition() == 0) {
                    v_top.setVisibility(View.INVISIBLE);
                    point.setTextColor(getContext().getResources().getColor(R.color.cFF6253));
                } else {
                    v_top.setVisibility(View.VISIBLE);
                    point.setTextColor(getContext().getResources().getColor(R.color.c999999));
                }

            }
        }
    }
}
