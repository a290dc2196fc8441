/*
 * Shows a paged list of goods for the category passed in the fragment's "id" argument, with four
 * sort buttons and a coupon filter above it. init wires the views and listeners and loads page 1.
 * Every filter change, pull-to-refresh or load-more request goes through getData, which posts the
 * current page, sort and coupon values and, on the UI thread, either replaces or appends the
 * adapter's rows. The fields page, sort_type and is_coupon are shared by all these paths. A
 * response is applied only if all three are still the values it was requested with.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.wg;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.maning.mndialoglibrary.MProgressDialog;
import com.jaldeza.cqcom.Base.BaseFragment2;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.custome.MyLinearLayouT;
import com.jaldeza.cqcom.custome.StaggeredDividerItemDecorationT;
import com.jaldeza.cqcom.mvp.adapter.SnOtherAdapter;
import com.jaldeza.cqcom.mvp.model.entry.MessageWrap;
import com.jaldeza.cqcom.mvp.model.entry.SnGoodData;
import com.jaldeza.cqcom.mvp.ui.activity.GoodsDetailActivity;
import com.jaldeza.cqcom.network.OkHttpClientUtils;
import com.jaldeza.cqcom.utils.AppErrorToastUtil;
import com.jaldeza.cqcom.utils.DensityUtil;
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

public class SnOthgerLevel3Fragment extends BaseFragment2 {

    /**
     * Running sum of vertical scroll deltas in pixels, used only to decide when the back-to-top
     * button shows.
     */
    int ScrollUnm;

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

    private SnOtherAdapter adapter;

    /**
     * Sort key sent to the server: "0" to "3", one per radio button rb1 to rb4.
     */
    private String sort_type = "0";             //排序
    /**
     * Sent as is_coupon: "1" while the coupon box is checked, otherwise "0".
     */
    private String is_coupon = "0";
    /**
     * 1-based page number that the next getData call requests.
     */
    private int page = 1;
    private String id = "";

    @Override
    protected void init() {
        Bundle arguments = getArguments();
        // Requires the fragment to have been created with arguments holding "id"; the value is
        // sent as the request's id.
        id = arguments.getString("id");

        rootView.setVisibility(View.VISIBLE);

        rb1.setOnClickListener(sortClick);
        rb2.setOnClickListener(sortClick);
        rb3.setOnClickListener(sortClick);
        rb4.setOnClickListener(sortClick);
        coupon.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Any change to the box resets to page 1, so the list never mixes filtered and
            // unfiltered pages.
            is_coupon = buttonView.isChecked() ? "1" : "0";
            initPage1();
        });


        MyLinearLayouT gridLayoutManager = new MyLinearLayouT(2, GridLayoutManager.VERTICAL, getActivity());
        mRecyclerView.setLayoutManager(gridLayoutManager);
        /********* 设置Item上下左右间隔 start ************/
        StaggeredDividerItemDecorationT spacesItemDecoration
                = new StaggeredDividerItemDecorationT(getActivity(), DensityUtil.dp2px(mContext, 5));
        mRecyclerView.addItemDecoration(spacesItemDecoration);
        /********* 设置Item上下左右间隔 end **************/
        adapter = new SnOtherAdapter(getActivity());
        mRecyclerView.setAdapter(adapter);
        adapter.setMore(R.layout.view_more, () -> {
            // Load-more advances the page before fetching, because getData reads page when it
            // builds the request.
            page++;
            getData();
        });
        adapter.setNoMore(R.layout.view_nomore);
        adapter.setError(R.layout.view_error);
        mRecyclerView.setRefreshListener(() -> {
            // Pull-to-refresh empties the list and restarts at page 1; the page-1 branch of the
            // response then fills it again.
            adapter.clear();
            adapter.notifyDataSetChanged();
            page = 1;
            getData();
        });
        //置顶
        mZding.setOnClickListener(view -> {
            // Resets the scroll sum together with jumping to the top, so the button hides again
            // after the user next scrolls.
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
                // dy is negative when scrolling up, so the sum tracks the net offset: scrolling
                // down 1500 and then 600 gives 2100 and shows the button, and scrolling back up
                // 200 gives 1900 and hides it.
                ScrollUnm += dy;
                if (ScrollUnm < 2000) {
                    mZding.setVisibility(View.GONE);
                } else {
                    mZding.setVisibility(View.VISIBLE);
                }
            }
        });

        adapter.setOnItemClickListener(position -> {
            Intent intent = new Intent(getActivity(), GoodsDetailActivity.class);
            // Opens the detail screen for the tapped row, passing its supplier code and its
            // commodity code as "id", with type "3".
            intent.putExtra("type", "3");
            intent.putExtra("supplierCode", adapter.getAllData().get(position).getSupplierCode());
            intent.putExtra("id", adapter.getAllData().get(position).getCommodityCode());
            startActivity(intent);
        });

        // Shows the refresh spinner for the first load, which is started directly rather than by a
        // pull gesture.
        mRecyclerView.setRefreshing(true);
        getData();
    }

    /**
     * Restarts the list from page 1 after a filter change. The spinner is set by hand because
     * nothing is pulled.
     */
    private void initPage1() {
        mRecyclerView.setRefreshing(true);
        adapter.clear();
        adapter.notifyDataSetChanged();
        page = 1;
        getData();
    }


    /**
     * Handles all four sort buttons. Each button sets its own sort key, unchecks the other three
     * by hand and reloads from page 1. Tapping the button whose key is already active returns
     * before initPage1, so no reload happens.
     */
    private View.OnClickListener sortClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.rb1: {
                    if (sort_type.equals("0")) return;
                    sort_type = "0";
                    rb2.setChecked(false);
                    rb3.setChecked(false);
                    rb4.setChecked(false);
                }
                break;
                case R.id.rb2: {
                    if (sort_type.equals("1")) return;
                    sort_type = "1";
                    rb1.setChecked(false);
                    rb3.setChecked(false);
                    rb4.setChecked(false);
                }
                break;
                case R.id.rb3: {
                    if (sort_type.equals("2")) return;
                    sort_type = "2";
                    rb2.setChecked(false);
                    rb1.setChecked(false);
                    rb4.setChecked(false);
                }
                break;
                case R.id.rb4: {
                    if (sort_type.equals("3")) return;
                    sort_type = "3";
                    rb2.setChecked(false);
                    rb3.setChecked(false);
                    rb1.setChecked(false);
                }
                break;
            }
            initPage1();
        }
    };


    @Override
    protected int setLayoutId() {
        return R.layout.fragment_sn_othger3;
    }


    /**
     * Fetches one page of 15 goods for the current id, page, sort and coupon filter. The results
     * are applied to the adapter on the UI thread.
     */
    private void getData() {

        Map<String, String> map = new HashMap<>();
        // Snapshot of the request's filters, compared on the UI thread to drop a response whose
        // filters were changed in the meantime.
        final int reqPage = page;
        final String reqSort = sort_type;
        final String reqCoupon = is_coupon;
        map.put("token", getToken());
        map.put("action", "getGoodsList");
        map.put("shop_type", "3");
        map.put("id", id);
        map.put("page", "" + page);
        map.put("pagesize", "15");
        map.put("sort_type", sort_type);
        map.put("is_coupon", is_coupon);   //is_coupon 是否卷:0=全部,1=卷
        OkHttpClientUtils.postKeyValuePairAsync(mContext, "https://shop-api.example/open/tk.php", map, new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                // The fragment may already be detached when the callback fires; in that case there
                // is nothing to update.
                Activity activity = getActivity();
                if (activity == null) return;
                activity.runOnUiThread(() -> {
                    MProgressDialog.dismissProgress();
                    AppErrorToastUtil.showErrorMsg();
                    if (mRecyclerView != null) {
                        mRecyclerView.setRefreshing(false);
                    }
                    if (adapter != null) {
                        // After a failure the list is emptied, whichever page was being loaded.
                        adapter.clear();
                    }
                });
            }

            @Override
            public void onResponse(Response response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.body().string());
                    if (jsonObject.optInt("code") == 200) {
                        JSONObject data = jsonObject.optJSONObject("data");
                        //标题
                        JSONObject cates = data.optJSONObject("cates");
                        // Posts the category name from data.cates under the tag "set_tab_title"
                        // before the goods are shown.
                        EventBus.getDefault().post(MessageWrap.getInstance(cates.optString("cname")), "set_tab_title");

                        Gson gson = new Gson();
                        List<SnGoodData.DataBean> bean = gson.fromJson(data.optString("goods_list"), new TypeToken<List<SnGoodData.DataBean>>() {
                        }.getType());
                        getActivity().runOnUiThread(() -> {
                            // Drops a stale response. If page 2 was requested with sort "0" and
                            // the user has since switched to sort "1", page is 1 again and
                            // sort_type differs, so the old rows are not added.
                            if (reqPage != page || !reqSort.equals(sort_type) || !reqCoupon.equals(is_coupon)) return;
                            if (page == 1) {
                                adapter.addAll(bean);
                                adapter.notifyDataSetChanged();
                            } else {
                                // On later pages, a page that does not hold exactly 15 items ends
                                // load-more.
                                if (bean.size() != 15) {
                                    adapter.stopMore();
                                }
                                // Inserts only the new range. With 30 rows shown and 7 returned
                                // for page 3, stopMore is called and the range starting at 30 with
                                // a count of 7 is inserted.
                                int Lenght = adapter.getAllData1().size();
                                adapter.addAll(bean);
                                adapter.notifyItemRangeInserted(Lenght, bean.size());
                            }
                        });
                    } else {
                        // A non-200 code shows the server's msg text and leaves the list as it
                        // was.
                        RunUIWorkUtils.runLong(getActivity(), jsonObject.optString("msg"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Runs after success, error code or exception, so the refresh spinner always
                    // stops once a response arrives.
                    Activity activity = getActivity();
                    if (activity != null) activity.runOnUiThread(() -> {
                        if (mRecyclerView != null) {
                            mRecyclerView.setRefreshing(false);
                        }
                    });
                }
            }
        }, "default");
    }
}
