/*
 * Shows a themed list of Taobao goods under a banner of related topics, loaded 15 at a time from
 * the taobao endpoint with action "topic_goods_list". init sets the title from the intent,
 * configures the banner, wires up scrolling, refresh, load-more and item clicks, then starts the
 * first load. getData posts the page, parses goods_list with Gson and appends the result on the UI
 * thread. The banner is filled from topic_list only while objectList is still empty. A
 * scroll-to-top button appears once the list has scrolled far enough and jumps back to the first
 * row.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.wg;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.utils.ArmsUtils;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.maning.mndialoglibrary.MProgressDialog;
import com.jaldeza.cqcom.Base.BaseFragment2;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.mvp.adapter.TbOtherAdapter;
import com.jaldeza.cqcom.mvp.holder.BannerImageLoader;
import com.jaldeza.cqcom.mvp.model.entry.TaoBaoGoods;
import com.jaldeza.cqcom.mvp.ui.activity.GoodsDetailActivity;
import com.jaldeza.cqcom.network.OkHttpClientUtils;
import com.jaldeza.cqcom.utils.AppErrorToastUtil;
import com.jaldeza.cqcom.utils.RunUIWorkUtils;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public class HDTb618Fragment extends BaseFragment2 {


    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.recyclerView)
    EasyRecyclerView recyclerView;
    @BindView(R.id.zding)
    ImageView mZding;
    private TbOtherAdapter adapter;
    /**
     * Running sum of vertical scroll deltas in pixels. It changes only in onScrolled.
     */
    private int ScrollUnm;
    @BindView(R.id.theme_title)
    TextView themeTitle;


    /**
     * Banner topics. Filled from the first response that carries any; after that, later responses
     * leave the banner alone.
     */
    private List<JSONObject> objectList = new ArrayList<>();
    /**
     * Sent as topic_id only when it holds non-whitespace text. Nothing in this class assigns it,
     * so requests go out without it.
     */
    private String topic_id = "";
    private int page = 1;


    @Override
    protected int setLayoutId() {
        return R.layout.f_hd618;
    }

    @Override
    protected void init() {
        Intent intent=requireActivity().getIntent();
        String title=intent.getStringExtra("title");
        themeTitle.setText(title);
        initBanner();

        recyclerView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy is positive when scrolling down and negative when scrolling up. Example: 2500
                // down then 600 up leaves 1900, which hides the button again; 2000 or more shows
                // it.
                ScrollUnm = ScrollUnm + dy;
                if (ScrollUnm < 2000) {
                    mZding.setVisibility(View.GONE);
                } else {
                    mZding.setVisibility(View.VISIBLE);
                }
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new TbOtherAdapter(getActivity());
        recyclerView.setAdapter(adapter);
        // Clearing first matters because getData appends; page goes back to 1 so the server
        // restarts the list.
        recyclerView.setRefreshListener(() -> {
            adapter.clear();
            adapter.notifyDataSetChanged();
            page = 1;
            getData();
        });
        adapter.setMore(R.layout.view_more, () -> {
            page++;
            getData();
        });
        adapter.setNoMore(R.layout.view_nomore);
        adapter.setError(R.layout.view_error);
        // Every row opens the detail screen as type "1", keyed by the goods' num_iid.
        adapter.setOnItemClickListener(position -> {
            Intent intent1 = new Intent(getActivity(), GoodsDetailActivity.class);
            intent1.putExtra("type", "1");
            intent1.putExtra("id", adapter.getAllData().get(position).getNum_iid());
            startActivity(intent1);
        });

        // Shows the refresh spinner before the first request. Both the failure path and a 200
        // response turn it off.
        recyclerView.setRefreshing(true);
        getData();
    }

    /**
     * Posts the page with a fixed size of 15 through OkHttpClientUtils. All view work in the
     * callbacks is moved onto the UI thread with runOnUiThread.
     */
    private void getData() {
        Map<String, String> p = new HashMap<>();
        p.put("action", "topic_goods_list");
        if (topic_id.trim().length() != 0) p.put("topic_id", topic_id);
        p.put("page", "" + page);
        p.put("pagesize", "15");

        OkHttpClientUtils.postKeyValuePairAsync(mContext, "http://api.example/open/taobao.php", p, new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                // The fragment may be detached by the time the request fails, so a null activity
                // ends the callback.
                Activity activity = getActivity();
                if (activity == null) return;
                activity.runOnUiThread(() -> {
                    MProgressDialog.dismissProgress();
                    AppErrorToastUtil.showErrorMsg();
                    // These null checks keep the block from touching the list or adapter once they
                    // are gone.
                    if (recyclerView != null) recyclerView.setRefreshing(false);
                    if (adapter != null) {
                        adapter.clear();
                        adapter.notifyDataSetChanged();
                    }
                });
            }

            @Override
            public void onResponse(Response response) {
                try {
                    JSONObject responseObject = new JSONObject(response.body().string());
                    // Only code 200 counts as success; any other code shows the server's msg text
                    // instead.
                    if (responseObject.optInt("code") == 200) {
                        JSONObject dataJsonObj = responseObject.optJSONObject("data");
                        // The TypeToken lets Gson turn the goods_list JSON string into a typed
                        // list of TaoBaoGoods.DataBean.
                        List<TaoBaoGoods.DataBean> dataBeans = new Gson().fromJson(dataJsonObj.optString("goods_list"), new TypeToken<List<TaoBaoGoods.DataBean>>(){}.getType());
                        Objects.requireNonNull(getActivity()).runOnUiThread(() -> {
                            // The banner is filled at most once, while objectList is still empty,
                            // so refreshes and later pages don't add repeated topics.
                            if (objectList.isEmpty()) {
                                JSONArray bannerArr = dataJsonObj.optJSONArray("topic_list");
                                if (bannerArr!=null && bannerArr.length() > 0) {
                                    for (int i = 0; i < bannerArr.length(); i++) {
                                        objectList.add(bannerArr.optJSONObject(i));
                                    }
                                    banner.updateBannerStyle(BannerConfig.CIRCLE_INDICATOR);
                                    banner.update(objectList);
                                }
                            }
                            if (adapter == null) return;

                            // Paging stops unless exactly 15 goods arrive. Example: page 3
                            // returning 9 goods adds them and disables load-more.
                            if (dataBeans == null || dataBeans.size() != 15) adapter.stopMore();

                            if (dataBeans != null) {
                                // pos is the old item count, so the range notification covers only
                                // the new rows. Example: 15 rows shown plus 15 new gives the
                                // inserted range 15 to 29.
                                int pos = adapter.getAllData1().size();
                                adapter.addAll(dataBeans);
                                adapter.notifyItemRangeInserted(pos, dataBeans.size());
                            }
                            recyclerView.setRefreshing(false);
                            // After a refresh or the first load, the list jumps to the top so page
                            // 1 shows from its first row.
                            if (page == 1) recyclerView.getRecyclerView().scrollToPosition(0);
                        });
                    }
                    else {
                        RunUIWorkUtils.runLong(requireActivity(), responseObject.optString("msg"));
                    }
                } catch (Exception e) {
                    // Parsing and handling errors are only printed, not shown to the user.
                    e.printStackTrace();
                }
            }
        }, "default");
    }

    /**
     * The back image closes the host activity, and the top button jumps the list to its first row.
     */
    @OnClick({R.id.back_img, R.id.zding})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                requireActivity().finish();
                break;
            case R.id.zding:
                recyclerView.getRecyclerView().scrollToPosition(0);
                break;
        }
    }
    /**
     * Configures the banner once, from init: a centred circle indicator, images loaded through
     * BannerImageLoader with 8dp rounded corners converted to pixels, and auto play off. The
     * images themselves arrive later through banner.update in getData.
     */
    private void initBanner() {
        //设置banner样式
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        //设置图片加载器
        banner.setImageLoader(new BannerImageLoader());
        //设置banner动画效果
        banner.setBannerAnimation(Transformer.Default);
        //设置图片圆角
        banner.setImageRound(ArmsUtils.dip2px(mContext, 8));
        //设置自动轮播
        banner.isAutoPlay(false);
        //设置轮播时间
        banner.setDelayTime(1500);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(BannerConfig.CENTER);
        // The banner is made visible here, before any topics have arrived.
        banner.setVisibility(View.VISIBLE);
    }
}
