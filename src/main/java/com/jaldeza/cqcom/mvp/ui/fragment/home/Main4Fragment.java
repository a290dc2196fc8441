/*
 * Shows a paged, searchable list of notifications fetched from a remote endpoint, with filter
 * tabs, a manage mode for batch deletion, and read marking. init wires the tab group,
 * pull-to-refresh, load-more, scroll and item-click listeners, then loads page 1; initPage1Data
 * resets the adapter and page counter, and getData posts the query and appends the results. Each
 * row is a JSONObject whose added "select" key holds its selection state (0 hidden, 1 checked, 2
 * unchecked). The item click handler, countMsg, selectNo, the delete button and Holder.setData all
 * share that state. Event-bus subscriptions on login, logout and search-history clearing reset or
 * reload the list.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.home;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.makeramen.roundedimageview.RoundedImageView;
import com.jaldeza.cqcom.Base.BaseFragment2;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.custome.ActionTextDialog;
import com.jaldeza.cqcom.mvp.model.entry.MessageWrap;
import com.jaldeza.cqcom.mvp.ui.activity.MyOrderActivity;
import com.jaldeza.cqcom.mvp.ui.activity.ShopDetailActivity2;
import com.jaldeza.cqcom.mvp.ui.activity.ShopOrderActivity;
import com.jaldeza.cqcom.utils.GlideUtils;
import com.jaldeza.cqcom.utils.IntentUtils;
import com.jaldeza.cqcom.utils.StringFormat;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class Main4Fragment extends BaseFragment2 {
    @BindView(R.id.keywords)
    EditText keywords;
    @BindView(R.id.recyclerView)
    EasyRecyclerView mRecyclerView;
    @BindView(R.id.zding)
    ImageView zding;
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.manager_all)
    TextView managerAll;
    @BindView(R.id.manager_msg)
    TextView managerMsg;
    /**
     * Type filter sent with each query; the radio listener sets it to "0", "1", "2" or "3", and it
     * starts at "0", the value rb1 selects.
     */
    private String msgType = "0";
    private ItemAdapter adapter;
    /**
     * Key added to every loaded row to hold its selection state: 0 keeps the checkbox hidden, 1
     * shows it checked, 2 shows it unchecked.
     */
    private String select = "select";
    /**
     * 1-based page requested by getData; initPage1Data resets it to 1 and the load-more callback
     * increments it.
     */
    private int page = 1;
    /**
     * Running sum of vertical scroll deltas in pixels, used to decide when zding is shown.
     */
    private int ScrollUnm;
    /**
     * Incremented by each initPage1Data; getData captures it so that a response from before a
     * reset is dropped.
     */
    private int requestGen;


    @Override
    protected int setLayoutId() {
        return R.layout.f_main4;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in init, so the subscriber methods stop receiving events
        // once the view is gone.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Only when true does getData send a user without a token to the expired-login screen instead
     * of querying; the event handlers set it before reloading.
     */
    private boolean isVisibleToUser;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
    }

    @Override
    protected void init() {
        EventBus.getDefault().register(this);
        // Switching tabs changes the type filter and reloads from page 1; an id outside the four
        // cases keeps the previous msgType but still reloads.
        rg.setOnCheckedChangeListener((radioGroup, i) -> {
            switch (i) {
                case R.id.rb1:
                    msgType = "0";
                    break;
                case R.id.rb3:
                    msgType = "3";
                    break;
                case R.id.rb2:
                    msgType = "2";
                    break;
                case R.id.rb5:
                    msgType = "1";
                    break;
            }
            // The spinner stays on until getData's response or its token check turns it off.
            mRecyclerView.setRefreshing(true);
            initPage1Data();
        });
        mRecyclerView.setLayoutManager(getLinearLayoutManager());
        int divider = getResources().getColor(R.color.backound_color);
        DividerDecoration itemDecoration = new DividerDecoration(divider, 10, 0, 0);//color & height & marginleft & marginRight
        itemDecoration.setDrawLastItem(false);//no draw last item
        mRecyclerView.addItemDecoration(itemDecoration);
        mRecyclerView.setAdapter(adapter = new ItemAdapter(mContext));
        adapter.setNoMore(R.layout.view_nomore);
        adapter.setError(R.layout.view_error);
        // Load-more advances the page and fetches without clearing, so results append; requestGen
        // is not bumped, so a reset issued in the meantime discards this response.
        adapter.setMore(R.layout.view_more, () -> {
            page++;
            getData();
        });
        mRecyclerView.setRefreshListener(this::initPage1Data);
        mRecyclerView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy is added whether positive or negative, so scrolling back up lowers the sum;
                // the button appears once the total reaches 2000, e.g. after ten 200-pixel scrolls
                // down.
                ScrollUnm += dy;
                if (ScrollUnm < 2000) {
                    zding.setVisibility(View.INVISIBLE);
                } else {
                    zding.setVisibility(View.VISIBLE);

                }
            }
        });
        adapter.setOnItemClickListener(position -> {
            JSONObject json = adapter.getAllData1().get(position);
            // Manage mode is detected from the label: once it starts with "删除", a tap toggles the
            // row between 1 and 2 and recounts, instead of navigating.
            if (managerMsg.getText().toString().startsWith("删除")) {
                try {
                    if (json.optInt(select) == 1) {
                        json.putOpt(select, 2);
                    } else {
                        json.putOpt(select, 1);
                    }
                    adapter.notifyItemChanged(position);
                    countMsg();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Outside manage mode the row's numeric type picks a destination: types 3, 9, 11
                // and 12 open MyOrderActivity and types 4, 5 and 8 open ShopOrderActivity, each
                // with the tab index shown; other types open nothing.
                switch (json.optInt("type")) {
                    case 3: {
                        toUser(1);
                    }
                    break;
                    case 4: {
                        toSj(1);
                    }
                    break;
                    case 5: {
                        toSj(2);
                    }
                    break;
                    case 6: {
                        // A missing or empty shop_id leaves nothing to open, so the user is
                        // offered deleting the message instead.
                        String shopid = StringFormat.notNull(json.optString("shop_id"));
                        if (shopid.length() != 0) {
                            goShop(shopid, text -> {
                                Intent intent1 = new Intent(mContext, ShopDetailActivity2.class);
                                intent1.putExtra("shopid", shopid);
                                startActivity(intent1);
                            });
                        } else {
                            new ActionTextDialog(mContext).builder()
                                    .setTitle("删除提示")
                                    .setMsg("该消息已失效")
                                    .setNegativeButton("取消", view -> {

                                    }).setPositiveButton("删除", v -> {
                                delMsg(json.optString("id"));
                            }).show();

                        }
                    }
                    break;
                    case 8: {
                        toSj(4);
                    }
                    break;
                    case 9: {
                        toUser(4);
                    }
                    break;
                    case 11:
                    case 12: {
                        toUser(0);
                    }
                    break;
                    default:

                        break;
                }
                // Every tapped row is reported as read, including types with no destination.
                setReaded(position);
            }
        });
        getData();
    }
    /**
     * Marks one notification read on the server; with position -1 it sends an empty id and reloads
     * page 1 on success. A reply equal to "0" leaves the list untouched. Otherwise the row's
     * is_reader becomes "1", which Holder renders at half opacity. The row is looked up by
     * position both before sending and inside the callback.
     */
    private void setReaded(int position){
        Map<String, String> map = new HashMap<>();
        map.put("action", "edit_notification");
        if (position == -1) {
            map.put("id", "");
        }else{
            map.put("id", adapter.getAllData1().get(position).optString("id"));
        }
        getDataPost(map, "http://notify.example/open/api/notification.php", true, o -> {
            // The reply is handled on the UI thread because it touches the adapter and views.
            Objects.requireNonNull(getActivity()).runOnUiThread(() -> {
                if (!o.equals("0")) {
                    try {
                        if (position == -1) {
                            initPage1Data();
                        }else{
                            JSONObject json = adapter.getAllData1().get(position);
                            json.putOpt("is_reader","1");
                            adapter.notifyItemChanged(position);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        });
    }

    private void toUser(int index) {
        Intent intent = new Intent(getActivity(), MyOrderActivity.class);
        intent.putExtra("position", index);
        startActivity(intent);
    }

    private void toSj(int index) {
        Intent intent = new Intent(mContext, ShopOrderActivity.class);
        intent.putExtra("index", index);
        startActivity(intent);
    }

    /**
     * Counts rows whose select value is 1 and writes the count into the delete label, e.g. three
     * checked rows give "删除(3)", the prefix the item click handler tests.
     */
    private void countMsg() {
        int num = 0;
        for (JSONObject json : adapter.getAllData1()) {
            if (json.optInt(select) == 1) {
                num++;
            }
        }
        managerMsg.setText(String.format("删除(%d)", num));
    }

    @Subscriber(tag = "login_out_app")
    public void enent1(MessageWrap wrap) {
        // On logout the list and search keyword are cleared without a reload.
        adapter.clear();
        adapter.notifyDataSetChanged();
        keywords.setText("");
        keywords.clearFocus();
    }

    @Subscriber(tag = "login_success")
    public void enent2(MessageWrap wrap) {
        // Login posts a bind_device event and forces a page-1 reload; setting isVisibleToUser
        // first makes getData's token check apply.
        EventBus.getDefault().post(MessageWrap.getInstance(""), "bind_device");
        isVisibleToUser = true;
        initPage1Data();
    }

    @Subscriber(tag = "clear_search_history_msg")
    public void enent3(MessageWrap wrap) {
        String k = keywords.getText().toString().trim();
        // Reloads only if a keyword was in use, since otherwise the shown results already match an
        // empty search.
        if (k.length() > 0) {
            keywords.setText("");
            isVisibleToUser = true;
            initPage1Data();
        }
    }

    private void initPage1Data() {
        // Bumping requestGen before clearing makes any response still in flight from an earlier
        // query be ignored, so stale rows never mix into the new list.
        requestGen++;
        adapter.clear();
        adapter.notifyDataSetChanged();
        page = 1;
        getData();
    }

    private void getData() {
        // A fresh first page leaves manage mode, since the rows it applied to are gone.
        if (page == 1) {

            managerMsg.setText("管理");
            managerAll.setText("全选");
            managerAll.setVisibility(View.INVISIBLE);
        }
        // When the user is visible and has no token, the spinner is stopped and the expired-login
        // screen is opened with request code 1 instead of querying.
        if (isVisibleToUser&&getToken().length() == 0) {
            mRecyclerView.setRefreshing(false);
            mRecyclerView.showRecycler();
            IntentUtils.IntentExpiredWithRequestCode(requireActivity(), 1);
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("action", "get_notification");
        map.put("keyword", keywords.getText().toString());
        map.put("type", msgType);
        map.put("page", page + "");
        // Pages hold 20 rows; the length check in the callback depends on this same number.
        map.put("pageno", "20");
        final int gen = requestGen;
        getDataPost(map, "http://notify.example/open/api/notification.php", true, o -> {
            Objects.requireNonNull(getActivity()).runOnUiThread(() -> {
                // A stale response from before the latest initPage1Data is dropped without
                // touching the spinner, which the newer request will handle.
                if (gen != requestGen) {
                    return;
                }
                if (!o.equals("0")) {
                    JSONObject result = (JSONObject) o;
                    JSONArray array = result.optJSONArray("data");
                    // A page not exactly 20 long, or a missing data array, ends load-more; e.g. 20
                    // rows keep it open and 13 rows close it. An exactly full last page leaves it
                    // open until the next fetch returns an empty page.
                    if (array == null || array.length() != 20) {
                        adapter.stopMore();
                    }
                    if (array != null && array.length() > 0) {
                        for (int i = 0; i < array.length(); i++) {
                            try {
                                JSONObject u = array.optJSONObject(i);
                                // Every new row starts with select 0, so its checkbox is hidden.
                                u.putOpt(select, 0);
                                adapter.add(u);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
                // Reached on success, on a "0" reply and on an empty page alike, so the spinner
                // always stops for a current request.
                mRecyclerView.setRefreshing(false);
                mRecyclerView.showRecycler();
            });

        });
    }

    @OnClick({R.id.clear, R.id.search, R.id.zding,  R.id.manager_all, R.id.manager_msg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.zding:
                // Jumps to the top and hides the button until the next scroll re-evaluates
                // ScrollUnm.
                mRecyclerView.getRecyclerView().scrollToPosition(0);
                zding.setVisibility(View.GONE);
                break;
            case R.id.clear:
                // Position -1 makes setReaded send an empty id and reload the whole list on
                // success.
                setReaded(-1);
                break;
            case R.id.search: {
                initPage1Data();
            }

            break;
            case R.id.manager_msg: {
                // The label's text doubles as the mode flag: "管理" means browsing, and anything
                // else means manage mode.
                if (managerMsg.getText().toString().equals("管理")) {
                    managerMsg.setText("删除(0)");
                    managerAll.setVisibility(View.VISIBLE);
                    // Entering manage mode shows every row's checkbox unchecked.
                    selectNo(2);
                } else {
                    StringBuilder sb = new StringBuilder();
                    // Collects the ids of checked rows as a comma-separated list, e.g. rows with
                    // ids 7 and 9 give "7,9".
                    for (JSONObject json : adapter.getAllData1()) {
                        if (json.optInt(select) == 1) {
                            if (sb.length() != 0) {
                                sb.append(",");
                            }
                            sb.append(json.optString("id"));
                        }
                    }
                    // With nothing checked, the button leaves manage mode instead of asking,
                    // hiding all checkboxes again.
                    if (sb.length() == 0) {
                        selectNo(0);
                        managerMsg.setText("管理");
                        managerAll.setText("全选");
                        managerAll.setVisibility(View.INVISIBLE);
                        return;
                    }
                    new ActionTextDialog(mContext).builder()
                            .setTitle(managerMsg.getText().toString() + "条消息")
                            .setNegativeButton("取消", view1 -> {

                            }).setPositiveButton("删除", v -> {
                        delMsg(sb.toString());
                    }).show();

                }
            }
            break;
            case R.id.manager_all: {
                // Select-all toggles between checking every row and unchecking all while keeping
                // the checkboxes shown; the count covers every loaded row.
                if (managerAll.getText().toString().equals("全选")) {
                    managerAll.setText("全不选");
                    selectNo(1);
                    managerMsg.setText("删除(" + adapter.getAllData1().size() + ")");

                } else {
                    managerAll.setText("全选");
                    selectNo(2);
                    managerMsg.setText("删除(0)");
                }
            }
            break;

        }
    }

    /**
     * Writes the same select value into every row, then redraws the whole list.
     */
    private void selectNo(int opt) {
        for (JSONObject json : adapter.getAllData1()) {
            try {
                json.putOpt(select, opt);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Deletes the given comma-separated ids; on a reply other than "0" the server's msg is
     * toasted, manage mode is left and page 1 is reloaded.
     */
    private void delMsg(String ids) {

        Map<String, String> map = new HashMap<>();
        map.put("action", "del_notification");
        map.put("id", ids);
        getDataPost(map, "http://notify.example/open/api/notification.php", true, o -> {
            Objects.requireNonNull(getActivity()).runOnUiThread(() -> {
                if (!o.equals("0")) {
                    JSONObject result = (JSONObject) o;
                    showToast(result.optString("msg"));
                    managerMsg.setText("管理");
                    managerAll.setText("全选");
                    managerAll.setVisibility(View.INVISIBLE);
                    initPage1Data();
                }
            });
        });
    }

    /**
     * Rows are the JSONObjects from the server, so the fragment's edits to select and is_reader
     * show up on the next bind.
     */
    public class ItemAdapter extends RecyclerArrayAdapter<JSONObject> {

        public ItemAdapter(Context context) {
            super(context);
        }

        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(parent, R.layout.i_main4);
        }


        public class Holder extends BaseViewHolder<JSONObject> {
            LinearLayout rootView = $(R.id.rootView);

            RoundedImageView msgImg = $(R.id.msgImg);
            TextView title = $(R.id.title);
            TextView time = $(R.id.time);
            TextView desc = $(R.id.desc);
            CheckBox iv_Check = $(R.id.iv_Check);

            public Holder(ViewGroup parent, int res) {
                super(parent, res);
            }

            @Override
            public void setData(JSONObject user) {
                // Read rows (is_reader 1) are drawn at half opacity.
                rootView.setAlpha(user.optInt("is_reader") == 1 ? 0.5f : 1.0f);
                GlideUtils.getInstance().setImg(user.optString("pic"), msgImg);
                title.setText(user.optString("title"));
                time.setText(user.optString("send_time"));
                desc.setText(user.optString("content"));
                iv_Check.setChecked(user.optInt(select) == 1);
                // The checkbox is shown for select 1 or 2 and hidden for 0.
                if (user.optInt(select) > 0) {
                    iv_Check.setVisibility(View.VISIBLE);
                } else {
                    iv_Check.setVisibility(View.GONE);
                }
            }
        }
    }

}
