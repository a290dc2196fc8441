/*
 * Shows one category's goods as a paged, sortable list. init wires the four sort buttons, the
 * coupon check box, pull-to-refresh and load-more to getData, which posts the category id, page,
 * page size 15, sort_type and is_coupon and fills the adapter from the reply. The fields
 * sort_type, is_coupon and page are shared state: each control changes one of them and then
 * restarts from page 1, while load-more only increments page. A successful reply also posts the
 * category name on the event bus under the tag set_tab_title. Tapping an item opens
 * GoodsDetailActivity with that item's ids, and a back-to-top image appears after scrolling 2000
 * pixels down.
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
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.maning.mndialoglibrary.MProgressDialog;
import com.jaldeza.cqcom.Base.BaseFragment2;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.mvp.adapter.PDDListAdapter;
import com.jaldeza.cqcom.mvp.model.entry.MessageWrap;
import com.jaldeza.cqcom.mvp.model.entry.PDDGoodData;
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
import java.util.Objects;

import org.json.JSONObject;
import org.simple.eventbus.EventBus;

public class PddOtherLevel3Fragment extends BaseFragment2 {
    @BindView(R.id.zding)
    ImageView mZding;
    @BindView(R.id.recyclerView)
    EasyRecyclerView mRecyclerView;
    @BindView(R.id.rootView)
    ConstraintLayout rootView;
    private PDDListAdapter adapter;
    @BindView(R.id.rb1)
    RadioButton rb1;
    @BindView(R.id.rb2)
    RadioButton rb2;
    @BindView(R.id.rb3)
    RadioButton rb3;
    @BindView(R.id.rb4)
    RadioButton rb4;
    /**
     * Sort code sent to the server, set to "0", "1", "2" or "3" by rb1 to rb4 respectively; it
     * starts at "0" so the first load matches rb1.
     */
    private String sort_type = "0";
    @BindView(R.id.coupon)
    CheckBox coupon;

    /**
     * "1" while the coupon box is checked, "0" otherwise.
     */
    private String is_coupon = "0";
    /**
     * One-based page index; the reply handler uses page == 1 to decide between filling an empty
     * list and appending.
     */
    private int page = 1;
    private String id = "";

    /**
     * Running total of the dy values passed to onScrolled, compared against 2000 to show or hide
     * the back-to-top image.
     */
    private int ScrollUnm;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_jdothger3;
    }

    @Override
    protected void init() {
        // requireNonNull throws NullPointerException if the fragment has no arguments bundle; the
        // "id" value itself may still be null if the key is absent.
        id = Objects.requireNonNull(getArguments()).getString("id");
        rootView.setVisibility(View.VISIBLE);

        rb1.setOnClickListener(sortClick);
        rb2.setOnClickListener(sortClick);
        rb3.setOnClickListener(sortClick);
        rb4.setOnClickListener(sortClick);
        // Every toggle, on or off, reloads from page 1 with the new flag.
        coupon.setOnCheckedChangeListener((buttonView, isChecked) -> {
            is_coupon = buttonView.isChecked() ? "1" : "0";
            initPage1();
        });

        mRecyclerView.setLayoutManager(getLinearLayoutManager());
        DividerDecoration itemDecoration = new DividerDecoration(getResources().getColor(R.color.backound_color2), 0, 0, 0);
        itemDecoration.setDrawLastItem(false);
        mRecyclerView.addItemDecoration(itemDecoration);
        // Pull-to-refresh clears the list before fetching so the page == 1 branch of the reply
        // fills an empty adapter.
        mRecyclerView.setRefreshListener(() -> {
            adapter.clear();
            adapter.notifyDataSetChanged();
            page = 1;
            getData();
        });
        mRecyclerView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Example: scrolling down 1500 then 600 gives 2100 and shows the image; scrolling
                // back up 200 gives 1900 and hides it again.
                ScrollUnm += dy;
                if (ScrollUnm < 2000) {
                    mZding.setVisibility(View.GONE);
                } else {
                    mZding.setVisibility(View.VISIBLE);
                }

            }
        });

        // The refresh and scroll lambdas above read adapter only when they run, by which point it
        // has been assigned here.
        adapter = new PDDListAdapter(getActivity());
        mRecyclerView.setAdapter(adapter);
        // Load-more increments page before fetching, so the reply takes the append branch.
        adapter.setMore(R.layout.view_more, () -> {
            page++;
            getData();
        });
        adapter.setNoMore(R.layout.view_nomore);
        adapter.setError(R.layout.view_error);
        // position indexes adapter.getAllData(); type "5" and the item's three ids are the extras
        // the detail screen receives.
        adapter.setOnItemClickListener(position -> {
            Intent intent = new Intent(getActivity(), GoodsDetailActivity.class);
            intent.putExtra("type", "5");
            intent.putExtra("id", adapter.getAllData().get(position).getGoods_id());
            intent.putExtra("goods_sign", adapter.getAllData().get(position).getGoods_sign());
            intent.putExtra("search_id", adapter.getAllData().get(position).getSearch_id());
            startActivity(intent);

        });
        // Turns the spinner on for the first load; the success, error-code and failure paths turn
        // it off.
        mRecyclerView.setRefreshing(true);
        getData();
    }

    /**
     * Restarts the list from page 1 after a sort or coupon change; unlike pull-to-refresh it also
     * turns the spinner on, since the user did not pull.
     */
    private void initPage1() {
        mRecyclerView.setRefreshing(true);
        adapter.clear();
        adapter.notifyDataSetChanged();
        page = 1;
        getData();
    }

    /**
     * Makes rb1 to rb4 act as one exclusive group by unchecking the other three by hand. Tapping
     * the already selected sort returns early, so no reload happens. Example: with sort_type "0",
     * tapping rb3 sets "2", unchecks rb1, rb2 and rb4 and reloads page 1.
     */
    private View.OnClickListener sortClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.rb1:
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
            initPage1();
        }
    };


    /**
     * The page size of 15 sent here is the same number the reply handler compares against to
     * detect the last page. Both callbacks run off the main thread, so every view change is posted
     * back with runOnUiThread.
     */
    private void getData() {

        Map<String, String> map = new HashMap<>();
        map.put("token", getToken());
        map.put("action", "getGoodsList");
        map.put("shop_type", "5");
        map.put("id", id);
        map.put("page", page+"");
        map.put("pagesize", 15+"");
        map.put("sort_type", sort_type);
        map.put("is_coupon", is_coupon);
        OkHttpClientUtils.postKeyValuePairAsync(mContext, "https://shop.example/open/tk.php", map,
                new Callback() {

                    @Override
                    public void onFailure(Request request, IOException e) {
                        // getActivity is null once the fragment is detached, so nothing is posted.
                        // The views and adapter are null-checked because unbinding may already
                        // have cleared them.
                        Activity activity = getActivity();
                        if (activity == null) {
                            return;
                        }
                        activity.runOnUiThread(() -> {
                            MProgressDialog.dismissProgress();
                            //提示
                            AppErrorToastUtil.showErrorMsg();
                            if (mRecyclerView != null) {
                                mRecyclerView.setRefreshing(false);
                            }
                            if (adapter != null) {
                                adapter.clear();
                                adapter.notifyDataSetChanged();
                            }
                        });

                    }

                    @Override
                    public void onResponse(Response response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response.body().string());
                            // Only code 200 counts as success; data.cates.cname becomes the tab
                            // title.
                            if (jsonObject.optInt("code") == 200) {
                                JSONObject data = jsonObject.optJSONObject("data");

                                String title = data.optJSONObject("cates").optString("cname");
                                EventBus.getDefault().post(MessageWrap.getInstance(title), "set_tab_title");
                                Gson gson = new Gson();
                                // goods_list is a JSON array parsed into a list of DataBean.
                                List<PDDGoodData.DataBean> list = gson.fromJson(data.optString("goods_list"),
                                        new TypeToken<List<PDDGoodData.DataBean>>() {
                                        }.getType());
                                // requireActivity throws IllegalStateException when detached; the
                                // catch below swallows it.
                                requireActivity().runOnUiThread(() -> {

                                    // Page 1 fills the list, which the caller cleared first, and
                                    // later pages append.
                                    if (page == 1) {
                                        adapter.addAll(list);
                                        adapter.notifyDataSetChanged();
                                    } else {
                                        // Any count other than 15 is treated as the last page and
                                        // stops load-more. Example: page 3 returning 7 items stops
                                        // load-more and then appends those 7.
                                        if (list.size() != 15) {
                                            adapter.stopMore();//结束
                                        }

                                        // size is read before addAll so notifyItemRangeInserted
                                        // gets the first new index; with 30 items present and 15
                                        // arriving, it inserts 15 at position 30.
                                        int size = adapter.getAllData1().size();
                                        adapter.addAll(list);
                                        adapter.notifyItemRangeInserted(size, list.size());
                                    }

                                    mRecyclerView.setRefreshing(false);
                                });
                            } else {
                                // On a non-200 code, the server's msg is shown, the spinner stops
                                // and load-more stops.
                                RunUIWorkUtils.runLong(requireActivity(), jsonObject.optString("msg"));
                                requireActivity().runOnUiThread(() -> {
                                    if (mRecyclerView != null) {
                                        mRecyclerView.setRefreshing(false);
                                    }
                                    if (adapter != null) {
                                        adapter.stopMore();
                                    }
                                });

                            }
                        } catch (Exception e) {
                            // Parse and other errors are only printed; no view state changes on
                            // this path.
                            e.printStackTrace();
                        }
                    }
                }, "default"
        );

    }


    @OnClick(R.id.zding)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.zding:
                // Jumps straight to the first item without smooth scrolling.
                mRecyclerView.getRecyclerView().scrollToPosition(0);
                break;
        }
    }
}
