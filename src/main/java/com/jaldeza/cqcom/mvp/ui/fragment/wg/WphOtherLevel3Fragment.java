/*
 * Shows one category's goods list with four sort options, paging through a remote goods endpoint
 * fifteen items at a time. init wires the sort buttons, pull-to-refresh, load-more and back-to-top
 * controls, then starts the first request; every reload path resets page to 1, clears the adapter
 * and calls getData. getData reads the shared fields sort_type, is_coupon, page and id when it
 * builds the request, so they must be set before it runs. The asynchronous response posts the
 * category name on the event bus and adds the parsed goods to the adapter on the UI thread, and
 * each request that gets a response ends by stopping the refresh indicator.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.wg;

import android.app.Activity;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.maning.mndialoglibrary.MProgressDialog;
import com.jaldeza.cqcom.Base.BaseFragment2;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.mvp.adapter.WPHOtherAdapter;
import com.jaldeza.cqcom.mvp.model.entry.MessageWrap;
import com.jaldeza.cqcom.mvp.model.entry.WPHGoodData;
import com.jaldeza.cqcom.mvp.ui.activity.GoodsDetailActivity;
import com.jaldeza.cqcom.network.OkHttpClientUtils;
import com.jaldeza.cqcom.utils.AppErrorToastUtil;
import com.jaldeza.cqcom.utils.RunUIWorkUtils;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.simple.eventbus.EventBus;

public class WphOtherLevel3Fragment extends BaseFragment2 {
    @BindView(R.id.recyclerView)
    EasyRecyclerView mRecyclerView;

    @BindView(R.id.zding)
    ImageView mZding;

    @BindView(R.id.rootView)
    ConstraintLayout rootView;

    @BindView(R.id.rb1)
    RadioButton rb1;
    @BindView(R.id.rb2)
    RadioButton rb2;
    @BindView(R.id.rb3)
    RadioButton rb3;
    @BindView(R.id.rb4)
    RadioButton rb4;
    @BindView(R.id.coupon)
    CheckBox coupon;


    private WPHOtherAdapter adapter;
    /**
     * Sort code sent with each request; rb1 to rb4 set it to "0" through "3".
     */
    private String sort_type = "0";
    /**
     * Nothing in this class changes this, so every request sends "0".
     */
    private String is_coupon = "0";
    /**
     * Page number starting at 1; page 1 fills the emptied list, later pages append to it.
     */
    private int page = 1;
    private String id = "";


    @Override
    protected int setLayoutId() {
        return R.layout.fragment_wphother3;

    }

    @Override
    protected void init() {
        // Precondition: the arguments bundle must carry an "id" string, the category id sent with
        // each request.
        id = getArguments().getString("id");

        rootView.setVisibility(View.VISIBLE);

        rb1.setOnClickListener(sortClick);
        rb2.setOnClickListener(sortClick);
        rb3.setOnClickListener(sortClick);
        rb4.setOnClickListener(sortClick);
        // The coupon box is hidden, so is_coupon keeps its initial value.
        coupon.setVisibility(View.GONE);

        mRecyclerView.setLayoutManager(getLinearLayoutManager());

        int colorLine = getResources().getColor(R.color.backound_color2);
        DividerDecoration itemDecoration = new DividerDecoration(colorLine, 0, 0, 0);
        itemDecoration.setDrawLastItem(false);


        mRecyclerView.addItemDecoration(itemDecoration);
        // Pull-to-refresh starts over from page 1; page must be reset before getData because
        // getData reads it when building the request.
        mRecyclerView.setRefreshListener(() -> {
            adapter.clear();
            adapter.notifyDataSetChanged();
            page = 1;
            getData();

        });
        mRecyclerView.setAdapter(adapter = new WPHOtherAdapter(getActivity()));
        // Reaching the end of the list requests the next page; the increment comes before getData
        // so the request carries the new number.
        adapter.setMore(R.layout.view_more, () -> {
            page++;
            getData();
        });

        mZding.setOnClickListener(v -> {
            // Resets the running scroll total so it matches the list top after the jump.
            ScrollUnm = 0;
            mRecyclerView.getRecyclerView().scrollToPosition(0);
        });
        mRecyclerView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // ScrollUnm sums every vertical delta, so it tracks distance from the top; the
                // back-to-top button shows only from 2000 on, e.g. 1990 plus a 15 px scroll gives
                // 2005 and shows it.
                ScrollUnm += dy;
                if (ScrollUnm < 2000) {
                    mZding.setVisibility(View.GONE);
                } else {
                    mZding.setVisibility(View.VISIBLE);
                }
            }
        });
        adapter.setNoMore(R.layout.view_nomore);
        adapter.setError(R.layout.view_error);

        adapter.setOnItemClickListener(position -> {
            Intent intent = new Intent(getActivity(), GoodsDetailActivity.class);
            intent.putExtra("type", "4");
            // The detail screen gets type "4", the same value getData sends as shop_type, and the
            // goods id of the tapped row.
            intent.putExtra("id", adapter.getAllData().get(position).getGoodsId());
            startActivity(intent);
        });
        // Shows the spinner for the first load; the finally block in getData's callback turns it
        // off.
        mRecyclerView.setRefreshing(true);
        getData();

    }

    private View.OnClickListener sortClick = new View.OnClickListener() {

        @Override
        public void onClick(View v) {

            switch (v.getId()) {
                case R.id.rb1:
                    // Tapping the already active sort returns early, so no reload happens;
                    // otherwise the other three buttons are unchecked here so only one stays
                    // checked.
                    if (sort_type.equals("0")) {
                        return;
                    }
                    sort_type = "0";
                    rb2.setChecked(false);
                    rb3.setChecked(false);
                    rb4.setChecked(false);
                    break;
                case R.id.rb2:
                    if (sort_type.equals("1")) {
                        return;
                    }
                    sort_type = "1";
                    rb1.setChecked(false);
                    rb3.setChecked(false);
                    rb4.setChecked(false);
                    break;
                // Example: with sort_type "0", tapping rb3 sets "2", unchecks rb1, rb2 and rb4,
                // and reloads page 1.
                case R.id.rb3:
                    if (sort_type.equals("2")) {
                        return;
                    }
                    sort_type = "2";
                    rb2.setChecked(false);
                    rb1.setChecked(false);
                    rb4.setChecked(false);
                    break;
                case R.id.rb4:
                    if (sort_type.equals("3")) {
                        return;
                    }
                    sort_type = "3";
                    rb2.setChecked(false);
                    rb3.setChecked(false);
                    rb1.setChecked(false);
                    break;

            }
            // Reached only after a sort change, since the unchanged cases return first.
            initPage1();
        }

    };
    /**
     * Shared reset for sort changes: shows the spinner, empties the list and fetches page 1.
     */
    private void initPage1() {
        mRecyclerView.setRefreshing(true);
        adapter.clear();
        adapter.notifyDataSetChanged();
        page = 1;
        getData();
    }

    int ScrollUnm;


    private void getData() {
        Map<String, String> params = new HashMap();
        params.put("token", getToken());
        params.put("action", "getGoodsList");
        params.put("shop_type", "4");
        params.put("id", id);
        params.put("page", page + "");
        // pagesize 15 must match the 15 tested in onResponse, which treats a shorter later page as
        // the last.
        params.put("pagesize", "15");
        params.put("sort_type", sort_type);
        params.put("is_coupon", is_coupon);

        OkHttpClientUtils.postKeyValuePairAsync(mContext, "https://api.example/open/tk.php", params, new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                // getActivity can be null once the fragment is detached, so UI work is skipped
                // then; views and adapter are null-checked for the same reason.
                final Activity activity = getActivity();
                if (activity != null) activity.runOnUiThread(() -> {
                    MProgressDialog.dismissProgress();
                    AppErrorToastUtil.showErrorMsg();
                    if (mRecyclerView != null) mRecyclerView.setRefreshing(false);
                    if (adapter != null) adapter.clear();
                });

            }

            @Override
            public void onResponse(Response response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.body().string());
                    int code = jsonObject.optInt("code");
                    if (code == 200) {
                        JSONObject data = jsonObject.optJSONObject("data");
                        // The category name from data.cates.cname is posted with the tag
                        // "set_tab_title" for any subscriber that shows the tab title.
                        String title = data.optJSONObject("cates").optString("cname");
                        EventBus.getDefault().post(MessageWrap.getInstance(title), "set_tab_title");

                        // goods_list is read as a string and parsed by Gson into a list of
                        // DataBean objects.
                        final List<WPHGoodData.DataBean> dataObject = new Gson().fromJson(
                                data.optString("goods_list"), new TypeToken<List<WPHGoodData.DataBean>>() {
                                }.getType());
                        // Adapter changes are posted to the UI thread with runOnUiThread, where
                        // views may be touched.
                        getActivity().runOnUiThread(() -> {
                            if (page == 1) {
                                adapter.addAll(dataObject);
                                adapter.notifyDataSetChanged();
                            } else {
                                // Only later pages can end loading: a page with fewer than 15
                                // items, e.g. 9 on page 3, calls stopMore; page 1 never does here.
                                if (dataObject.size() != 15) {
                                    adapter.stopMore();
                                }
                                // The size is taken before addAll so the inserted range starts at
                                // the old end, e.g. 30 items plus 9 new notifies positions 30 to
                                // 38.
                                int dataSize = adapter.getAllData1().size();
                                adapter.addAll(dataObject);
                                adapter.notifyItemRangeInserted(dataSize, dataObject.size());
                            }
                        });
                    } else {
                        // A code other than 200 shows the server's msg text through
                        // RunUIWorkUtils.runLong and leaves the list unchanged.
                        RunUIWorkUtils.runLong(getActivity(), jsonObject.optString("msg"));
                    }
                } catch (Exception e) {
                    // Parse and null errors are only printed; no message is shown for them.
                    e.printStackTrace();
                } finally {
                    // Runs after success, server error or exception alike, so the refresh
                    // indicator is turned off once a response arrives.
                    final Activity activity = getActivity();
                    if (activity != null) activity.runOnUiThread(() -> {
                        if (mRecyclerView != null) mRecyclerView.setRefreshing(false);
                    });
                }

            }
        }, "default");
    }
}
