/*
 * Shows a paged, sortable list of goods for one category id, fetched from a remote key-value POST
 * endpoint at 15 items per page. init wires the four sort buttons and the coupon checkbox so that
 * any change reloads from page 1 through initPage1. Pull-to-refresh and the adapter's load-more
 * hook both call getData, first resetting or advancing page. getData sends page, sort_type,
 * is_coupon and id, and its callback parses the JSON reply with Gson and posts the category name
 * to EventBus. The list is then filled or extended on the UI thread, and scrolling far enough down
 * reveals a back-to-top image.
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
import com.jaldeza.cqcom.mvp.adapter.JDOtherAdapter;
import com.jaldeza.cqcom.mvp.model.entry.JDGoodDat;
import com.jaldeza.cqcom.mvp.model.entry.MessageWrap;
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

public class JDOtherLevel3Fragment extends BaseFragment2 {
    @BindView(R.id.zding)
    ImageView mZding;
    @BindView(R.id.recyclerView)
    EasyRecyclerView mRecyclerView;

    private JDOtherAdapter adapter;
    /**
     * Summed from each onScrolled dy and compared with 2000 to decide whether the back-to-top
     * image shows.
     */
    private int ScrollUnm;    //滑动的像素值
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
    /**
     * Sort value sent with each request; sortClick maps rb1 to rb4 onto "0" to "3", and "0" is the
     * starting value.
     */
    private String sort_type = "0";
    /**
     * "1" while the coupon checkbox is checked and "0" otherwise, sent as is_coupon.
     */
    private String is_coupon = "0";
    /**
     * 1-based page number: load-more raises it, refresh and filter changes reset it to 1, and a
     * failed later page steps it back.
     */
    private int page = 1;
    private String id = "";


    @Override
    protected int setLayoutId() {
        return R.layout.fragment_jdothger3;
    }

    @Override
    protected void init() {
        // Needs an arguments bundle holding "id"; if no bundle was set, getArguments() returns
        // null and this line throws.
        id = getArguments().getString("id");
        rootView.setVisibility(View.VISIBLE);
        rb1.setOnClickListener(sortClick);
        rb2.setOnClickListener(sortClick);
        rb3.setOnClickListener(sortClick);
        rb4.setOnClickListener(sortClick);
        // Any toggle reloads from page 1 so that results under the old coupon filter are not mixed
        // with new ones.
        coupon.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (buttonView.isChecked()) {
                is_coupon = "1";
            } else {
                is_coupon = "0";
            }
            initPage1();
        });
        mRecyclerView.setLayoutManager(getLinearLayoutManager());
        int height1 = getResources().getColor(R.color.backound_color2);
        DividerDecoration dividerDecoration = new DividerDecoration(height1, 0, 0, 0);
        dividerDecoration.setDrawLastItem(false);
        mRecyclerView.addItemDecoration(dividerDecoration);
        // Pull-to-refresh empties the list and reloads page 1; unlike initPage1 it does not set
        // the refreshing state itself.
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
                // dy is positive when scrolling down and negative when scrolling up, so the sum
                // follows the offset; for example 2500 down then 600 up gives 1900 and hides the
                // image again.
                ScrollUnm = ScrollUnm + dy;
                if (ScrollUnm < 2000) {
                    mZding.setVisibility(View.GONE);
                } else {
                    mZding.setVisibility(View.VISIBLE);
                }
            }
        });
        // The refresh and click lambdas above read the adapter field only when they run, which is
        // after this assignment.
        mRecyclerView.setAdapter(adapter = new JDOtherAdapter(getActivity()));
        // Load-more fetches the next page; for pages after the first, onResponse calls stopMore
        // when a page holds other than 15 items.
        adapter.setMore(R.layout.view_more, () -> {
            page++;
            getData();
        });
        adapter.setNoMore(R.layout.view_nomore);
        adapter.setError(R.layout.view_error);
        adapter.setOnItemClickListener(position -> {
            // Positions at or past the size of getAllData1() open nothing and only redraw the
            // list.
            if (position < adapter.getAllData1().size()) {
                Intent intent = new Intent(getActivity(), GoodsDetailActivity.class);
                intent.putExtra("type", "2");
                intent.putExtra("id", adapter.getAllData().get(position).getSkuId());
                startActivity(intent);
            } else {
                adapter.notifyDataSetChanged();
            }
        });
        // 首次进来要请求一次数据
        this.mRecyclerView.setRefreshing(true);
        getData();
    }

    /**
     * Shows the spinner, empties the list and reloads page 1; used when the sort or coupon filter
     * changes.
     */
    private void initPage1() {
        this.mRecyclerView.setRefreshing(true);
        adapter.clear();
        adapter.notifyDataSetChanged();
        page = 1;
        getData();
    }

    /**
     * Sends one page request asynchronously, and the callback may run after the fragment has left
     * its activity. The "15" page size here must match the 15 that onResponse uses to detect the
     * last page.
     */
    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("token", getToken());
        map.put("action", "getGoodsList");
        map.put("shop_type", "2");
        map.put("id", id);
        map.put("page", page + "");
        map.put("pagesize", "15");
        map.put("sort_type", sort_type);
        map.put("is_coupon", is_coupon);
        OkHttpClientUtils.postKeyValuePairAsync(mContext, "https://api.shop.example/open/tk.php", map, new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                // Network callbacks arrive off the UI thread, so view work is posted to the
                // activity; nothing is done if the fragment is no longer attached.
                Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(() -> {
                    MProgressDialog.dismissProgress();
                    AppErrorToastUtil.showErrorMsg();
                    if (mRecyclerView != null) {
                        mRecyclerView.setRefreshing(false);
                    }
                    if (adapter != null) {
                        // A failed first page leaves an empty list; a failed later page steps page
                        // back so the next load-more asks again, e.g. failing on page 3 leaves
                        // page at 2 and the retry requests 3.
                        if (page == 1) {
                            adapter.clear();
                        } else {
                            page--;
                            adapter.pauseMore();
                        }
                    }
                });
            }

            @Override
            public void onResponse(Response response) {
                try {
                    // Any JSON error, or a missing data or cates object, ends in the catch below,
                    // which only prints the stack trace.
                    JSONObject object = new JSONObject(response.body().string());
                    if (object.optInt("code") == 200) {
                        JSONObject object2 = object.optJSONObject("data");
                        JSONObject object1 = object2.optJSONObject("cates");
                        // The category name from cates is posted under the tag set_tab_title on
                        // every successful reply, not only the first page.
                        EventBus.getDefault().post(MessageWrap.getInstance(object1.optString("cname")),
                                "set_tab_title");
                        String goods_list = object2.optString("goods_list");
                        // The anonymous TypeToken subclass keeps the generic List type, so Gson
                        // builds JDGoodDat.DataBean elements.
                        List<JDGoodDat.DataBean> result =
                                new Gson().fromJson(goods_list, new TypeToken<List<JDGoodDat.DataBean>>() {
                                }.getType());
                        Objects.requireNonNull(getActivity()).runOnUiThread(() -> {
                            // Page 1 fills the just-emptied adapter in one step; later pages
                            // append and notify only the new range, e.g. 15 items shown plus 15
                            // new gives notifyItemRangeInserted(15, 15).
                            if (page == 1) {
                                adapter.addAll(result);
                                adapter.notifyDataSetChanged();
                            } else {
                                // A page with any count other than 15 is treated as the last,
                                // which ends further load-more calls.
                                if (result.size() != 15) {
                                    adapter.stopMore();
                                }
                                int siz = adapter.getAllData1().size();
                                adapter.addAll(result);
                                adapter.notifyItemRangeInserted(siz, result.size());

                            }
                            if (mRecyclerView != null) {
                                mRecyclerView.setRefreshing(false);
                            }
                        });
                    } else {
                        // A non-200 code shows the server's msg and, if the fragment is still
                        // attached, stops the refresh spinner.
                        RunUIWorkUtils.runLong(getActivity(), object.optString("msg"));
                        Activity activity = getActivity();
                        if (activity != null) {
                            activity.runOnUiThread(() -> {
                                if (mRecyclerView != null) {
                                    mRecyclerView.setRefreshing(false);
                                }
                            });
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, "default");
    }

    /**
     * Tapping the sort button that is already active returns without reloading. Otherwise the
     * other three are unchecked by hand and the list reloads; e.g. tapping rb3 while sort_type is
     * "0" sets "2", unchecks rb1, rb2 and rb4, and calls initPage1.
     */
    private View.OnClickListener sortClick = v -> {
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
    };

    @OnClick(R.id.zding)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.zding:
                // Jumps to the first row without animation.
                mRecyclerView.getRecyclerView().scrollToPosition(0);
                break;
        }
    }
}
