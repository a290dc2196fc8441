/*
 * Shows notification settings as a master switch plus a list of groups, each with its own nested
 * list of per-type switches. init wires the outer adapter and calls getData, which posts a read
 * request (is_update 0) and fills the switch and the groups from the response's z_open and x_open.
 * Tapping open_tz posts an update for the master setting, and tapping a row inside a group posts
 * an update for that type. Local state changes only after a reply other than "0". All three
 * requests use action set_notification and differ in type, is_update and status.
 */
package com.jaldeza.cqcom.mvp.ui.fragment;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jaldeza.cqcom.Base.BaseFragment2;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.custome.SpaceVerticalDecoration;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public class MsgManagerFragment extends BaseFragment2 {

    @BindView(R.id.title)
    TextView titleTop;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.scBtn)
    SwitchCompat scBtn;
    private ItemAdapter adapter;
    private String[] titles = {"系统通知",
            "营销信息", "订单付款提醒", "订单接单提醒", "订单发货提醒", "新品发布提醒", "订单已收货通知", "订单售后提醒","订单售后结果通知",
    "入驻通知"};

    /**
     * The adapter is set before getData runs because the response handler appends rows to it.
     */
    @Override
    protected void init() {
        titleTop.setText("消息设置");
        recyclerView.addItemDecoration(new SpaceVerticalDecoration(5));
        adapter = new ItemAdapter(mContext);
        recyclerView.setAdapter(adapter);
        getData();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.f_set_msg;
    }

    private void getData() {
        Map<String, String> params = new HashMap<>();
        params.put("action", "set_notification");
        params.put("type", "0");
        params.put("is_update", "0");
        params.put("status", "");
        // A response equal to "0" is ignored; any other response is cast to JSONObject and read.
        getDataPost(params, "http://api.example/open/api/my.php", true,response -> {
            if (!response.equals("0")) {
                JSONObject res = (JSONObject) response;
                JSONObject data = res.optJSONObject("data");
                JSONObject z_open = data.optJSONObject("z_open");
                JSONArray x_open = data.optJSONArray("x_open");

                // UI changes are posted through the host activity to the main thread;
                // requireNonNull throws if the fragment no longer has an activity.
                Objects.requireNonNull(getActivity()).runOnUiThread(() -> {
                    // Only status 1 turns the master switch on and shows the group list; any other
                    // value, including a missing one (optInt gives 0), unchecks it and hides the
                    // list.
                    int status = z_open.optInt("status");
                    if (status == 1) {
                        scBtn.setChecked(true);
                        recyclerView.setVisibility(View.VISIBLE);
                    } else {
                        scBtn.setChecked(false);
                        recyclerView.setVisibility(View.GONE);
                    }

                    // Rows are appended to whatever the adapter already holds; an absent or empty
                    // x_open leaves the adapter untouched.
                    if (x_open!=null&&x_open.length()>0){
                        for (int i = 0; i < x_open.length(); i++) {
                            adapter.add(x_open.optJSONObject(i));
                        }
                        adapter.notifyDataSetChanged();
                    }
                });


            }
        });
    }


    private void updateInfo2() {

        Map<String, String> params = new HashMap<>();
        params.put("action", "set_notification");
        params.put("type", "0");
        params.put("is_update", "1");
        // The requested status is the opposite of the switch's current state: checked sends "0",
        // unchecked sends "1".
        params.put("status", scBtn.isChecked() ? "0" : "1");
        getDataPost(params, "http://api.example/open/api/my.php", true,response -> {
            if (!response.equals("0")) {
                JSONObject res = (JSONObject) response;
                showToast(res.optString("msg"));

                // The switch is toggled only after a reply other than "0", so it follows the
                // server; the group list visibility then tracks its new state.
                Objects.requireNonNull(getActivity()).runOnUiThread(() -> {
                    scBtn.toggle();
                    if (scBtn.isChecked()) {
                        recyclerView.setVisibility(View.VISIBLE);
                    } else {
                        recyclerView.setVisibility(View.GONE);
                    }
                });

            }
        });
    }

    /**
     * back finishes the host activity; open_tz starts the update of the master setting.
     */
    @OnClick({R.id.back, R.id.open_tz})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                getActivity().finish();
                break;
            case R.id.open_tz:
                updateInfo2();
                break;
        }
    }

    /**
     * Outer adapter with one row per notification group taken from x_open.
     */
    public class ItemAdapter extends RecyclerArrayAdapter<JSONObject> {


        public ItemAdapter(Context context) {
            super(context);


        }

        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(parent, R.layout.i_set_msg1);
        }

        public class Holder extends BaseViewHolder<JSONObject> {


            TextView type_name = $(R.id.type_name);
            RecyclerView recyclerView = $(R.id.recyclerView);

            public Holder(ViewGroup itemView, int layout) {
                super(itemView, layout);
            }

            /**
             * Each bind builds a fresh inner adapter for the row's nested list and fills it from
             * the group's list array, so a recycled holder shows only the current group's types.
             */
            @Override
            public void setData(JSONObject item) {
                type_name.setText(item.optString("type_name"));


                recyclerView.setLayoutManager(getLinearLayoutManager());
                ItemAdapter2 adapter = new ItemAdapter2(MsgManagerFragment.this.mContext);
                recyclerView.setAdapter(adapter);

                // Clicks do nothing while getToken returns an empty token.
                adapter.setOnItemClickListener(i -> {
                    if (getToken().length() == 0) {
                        return;
                    }
                    updateInfo(adapter,i);

                });

                JSONArray list = item.optJSONArray("list");

                if (list!=null&&list.length()>0){
                    for (int i = 0; i < list.length(); i++) {
                        adapter.add( list.optJSONObject(i));
                    }
                }

            }

            /**
             * Flips one type's setting by sending the opposite of the item's stored status. After
             * a reply other than "0", the same JSONObject held by the inner adapter is updated in
             * place and its row is rebound. Example: stored status 1 sends "0", then becomes 0,
             * and the row's switch redraws unchecked.
             */
            private void updateInfo(ItemAdapter2 adapter2, int i) {
                JSONObject jsonObject = adapter2.getAllData1().get(i);

                Map<String, String> params = new HashMap<>();
                params.put("action", "set_notification");
                params.put("type", jsonObject.optString("type"));
                params.put("is_update", "1");
                params.put("status", jsonObject.optInt("status")==1?"0":"1");
                getDataPost(params, "http://api.example/open/api/my.php", true,response -> {
                    if (!response.equals("0")) {
                        JSONObject res = (JSONObject) response;
                        showToast(res.optString("msg"));

                        Objects.requireNonNull(getActivity()).runOnUiThread(() -> {

                            // putOpt declares a checked JSONException; if one occurs it is
                            // printed, the status keeps its old value, and the row is still
                            // refreshed.
                            try {
                                if (jsonObject.optInt("status")==1) {
                                    jsonObject.putOpt("status", 0);
                                } else {
                                    jsonObject.putOpt("status", 1);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            adapter2.notifyItemChanged(i);
                        });

                    }
                });
            }
        }
    }

    /**
     * Inner adapter with one row per notification type in a group.
     */
    public class ItemAdapter2 extends RecyclerArrayAdapter<JSONObject> {


        public ItemAdapter2(Context context) {
            super(context);


        }

        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder2(parent, R.layout.i_set_msg);
        }

        public class Holder2 extends BaseViewHolder<JSONObject> {


            TextView title = $(R.id.title);
            SwitchCompat scBtn = $(R.id.scBtn);

            public Holder2(ViewGroup itemView, int layout) {
                super(itemView, layout);
            }

            /**
             * Only status 1 shows as checked. No listener is set on the switch here; changes
             * arrive through the item click handled in Holder.updateInfo.
             */
            @Override
            public void setData(JSONObject item) {
                title.setText(item.optString("type_name"));
                scBtn.setChecked(item.optInt("status") == 1);
            }
        }


    }
}
