/*
 * Shows a list of rules fetched from the shop API, lets the user tick any of them, and hands the
 * ticked ones back over EventBus. init wires up the list, the tap-to-toggle handler and a scroll
 * tracker, and onResume loads the rules while the adapter is still empty. Each row's JSONObject
 * carries its own "select" flag. Taps, the "notice_selected_list" event and saveData all read or
 * write that flag, so the row objects are the shared state. Saving posts the ticked objects under
 * "notice_list" and closes the activity.
 */
package com.jaldeza.cqcom.mvp.ui.fragment;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jaldeza.cqcom.Base.BaseFragment2;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.custome.SpaceVerticalDecoration;
import com.jaldeza.cqcom.mvp.model.entry.JSONBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class SelectNoticeFragment extends BaseFragment2 {


    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recyclerView)
    EasyRecyclerView recyclerView;
    @BindView(R.id.zding)
    ImageView mZding;
    private NoticeAdapter adapter;
    private int page = 1;
    /**
     * Running total of vertical scroll deltas in pixels; it decides whether the back-to-top icon
     * is shown.
     */
    private int ScrollUnm;
    private final String select = "select";

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in init; without it the bus would keep delivering events to
        // a fragment whose views are gone.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void init() {
        // Registered here so event5 can receive the rules that were already chosen for this
        // screen.
        EventBus.getDefault().register(this);
        title.setText("选择须知");
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new SpaceVerticalDecoration(10));
        adapter = new NoticeAdapter(mContext);
        recyclerView.setAdapterWithProgress(adapter);
        adapter.setNoMore(R.layout.view_nomore);
        recyclerView.setRefreshing(false, false);
        // Tapping a row flips its "select" flag between 1 and 0 in place and redraws only that
        // row, so its checkbox follows the stored flag.
        adapter.setOnItemClickListener((i) -> {
            try {
                JSONObject object = adapter.getAllData1().get(i);
                if (object.optInt("select") == 1) {
                    object.putOpt("select", 0);
                } else {
                    object.putOpt("select", 1);
                }
                adapter.notifyItemChanged(i);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
        recyclerView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Scrolling down adds a positive dy and scrolling up subtracts, so the sum tracks
                // distance from the top; for example, 2500 down then 600 up gives 1900, which
                // hides the icon again.
                ScrollUnm += dy;
                if (ScrollUnm < 2000) {
                    mZding.setVisibility(View.GONE);
                } else {
                    mZding.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads only when the list is empty, so coming back to this screen does not append the
        // rules a second time.
        if (adapter.getAllData1().size() == 0) {
            initData();
        }
    }

    private void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("action", "get_rule");
        getDataPost(map, "http://api.example/open/api/myshop.php", true, (data) -> {
            // A result equal to "0" leaves the list untouched; any other result is cast to a
            // JSONObject and read for its "data" array.
            if (data.equals("0")) {
                return;
            } else {
                // Adapter and view changes are moved onto the UI thread; requireNonNull fails at
                // once if the fragment is no longer attached.
                Objects.requireNonNull(getActivity()).runOnUiThread(() -> {
                    JSONArray array = ((JSONObject) data).optJSONArray("data");
                    // Exactly 15 entries keep further loading open; any other count, or no array
                    // at all, marks the list complete, so 12 rules show the no-more footer.
                    if (array == null || array.length() != 15) {
                        adapter.stopMore();
                    }
                    if (array != null && array.length() > 0) {
                        for (int j = 0; j < array.length(); j++) {
                            adapter.add(array.optJSONObject(j));
                        }
                    }
                    // Switches from the progress view to the list even when nothing was added.
                    recyclerView.showRecycler();
                });
            }
        });
    }

    @Subscriber(tag = "notice_selected_list")
    public void event5(JSONBean data) {
        // Marks every loaded row whose "rid" appears in the received list; it only sets flags to 1
        // and never clears existing ticks.
        for (int i = 0; i < adapter.getAllData1().size(); i++) {
            String rid = adapter.getAllData1().get(i).optString("rid");
            for (JSONObject jsonObject : data.getData()) {
                if (rid.equals(jsonObject.optString("rid"))) {
                    try {
                        adapter.getAllData1().get(i).putOpt("select", 1);
                        adapter.notifyItemChanged(i);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Stops at the first matching entry, since one match is enough to mark this
                    // row.
                    break;
                }
            }
        }
    }

    @OnClick({R.id.back, R.id.tvSave, R.id.zding})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                requireActivity().finish();
                break;
            case R.id.tvSave:
                saveData();
                break;
            case R.id.zding:
                recyclerView.getRecyclerView().scrollToPosition(0);
                break;
        }
    }

    /**
     * Gathers the rows whose flag is 1, in list order; the posted list holds the same JSONObject
     * instances the adapter displays.
     */
    private void saveData() {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject jsonObject : adapter.getAllData1()) {
            if (jsonObject.optInt("select") == 1) {
                list.add(jsonObject);
            }
        }
        JSONBean jsonBean = new JSONBean(list);
        EventBus.getDefault().post(jsonBean, "notice_list");
        requireActivity().finish();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.f_select_notice;
    }

    public class NoticeAdapter extends RecyclerArrayAdapter<JSONObject> {
        public NoticeAdapter(Context context) {
            super(context);
        }

        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(parent, R.layout.i_notice);
        }

        public class Holder extends BaseViewHolder<JSONObject> {

            CheckBox ivRight = $(R.id.ivRight);
            TextView content = $(R.id.content);

            public Holder(ViewGroup parent, int res) {
                super(parent, res);
            }

            @Override
            public void setData(JSONObject data) {
                ivRight.setChecked(data.optInt("select") == 1);
                // Numbers rows from 1 by layout position, so the third row reads "3." followed by
                // its trimmed rule text.
                content.setText(String.format("%d.%s", getLayoutPosition() + 1, data.optString("rule_explain").trim()));

            }
        }
    }
}
