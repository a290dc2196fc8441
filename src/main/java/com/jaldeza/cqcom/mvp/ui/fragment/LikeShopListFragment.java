/*
 * Shows the user's starred shops as a paged list with pull-to-refresh, load-more and a back-to-top
 * button. Paging works as in the goods list (page counter, 10 rows per page, stop on a short
 * page), but refresh clears the rows immediately and responses only append. Tapping a row first
 * requires a token. A shop_type "1" shop opens Activity3 on index 6. A shop_type "2" shop opens
 * only if its open_status is "1", and then only after goShop confirms it through shop_detail.
 */
package com.jaldeza.cqcom.mvp.ui.fragment;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.maning.mndialoglibrary.MProgressDialog;
import com.jaldeza.cqcom.Base.BaseFragment2;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.mvp.adapter.ShopCollectListAdapter;
import com.jaldeza.cqcom.mvp.model.entry.ShopCollect;
import com.jaldeza.cqcom.mvp.ui.activity.Activity3;
import com.jaldeza.cqcom.mvp.ui.activity.ShopDetailActivity2;
import com.jaldeza.cqcom.network.OkHttpClientUtils;
import com.jaldeza.cqcom.utils.AppErrorToastUtil;
import com.jaldeza.cqcom.utils.DensityUtil;
import com.jaldeza.cqcom.utils.IntentUtils;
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

/**
 * 收藏界面-店铺收藏
 */
public class LikeShopListFragment extends BaseFragment2 {

    /**
     * Running sum of vertical scroll deltas. Once it reaches 2000 the back-to-top button is shown.
     */
    int ScrollUnm;
    @BindView(R.id.recyclerView)
    EasyRecyclerView mRecyclerView;
    @BindView(R.id.zding)
    ImageView mZding;

    private ShopCollectListAdapter adapter;
    /**
     * 1-based page number. Refresh resets it, load-more increments it, and a failed later page
     * decrements it.
     */
    private int page = 1;

    @Override
    protected void init() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        int dividerColor = getResources().getColor(R.color.background);
        DividerDecoration color = new DividerDecoration(dividerColor, DensityUtil.dp2px(mContext, 1), DensityUtil.dp2px(mContext, 80), 0);
        color.setDrawLastItem(false);
        mRecyclerView.addItemDecoration(color);
        mRecyclerView.setAdapter(adapter = new ShopCollectListAdapter(getActivity()));
        adapter.setMore(R.layout.view_more, () -> {
            page++;
            getData();
        });
        adapter.setNoMore(R.layout.view_nomore);
        adapter.setError(R.layout.view_error);
        //下拉刷新
        mRecyclerView.setRefreshListener(() -> {
            // Rows are cleared before the request, which is why onResponse never clears and only
            // appends.
            adapter.clear();
            adapter.notifyDataSetChanged();
            page = 1;
            getData();
        });

        //置顶
        mZding.setOnClickListener(v -> {
            ScrollUnm = 0;
            mRecyclerView.getRecyclerView().scrollToPosition(0);
        });

        //置顶显示隐藏
        mRecyclerView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                ScrollUnm = ScrollUnm + dy;
                if (ScrollUnm < 2000) {
                    mZding.setVisibility(View.GONE);
                } else {
                    mZding.setVisibility(View.VISIBLE);
                }
            }
        });

        //item点击
        adapter.setOnItemClickListener(position -> {
            // With an empty token the user is sent to IntentUtils.IntentExpiredWithRequestCode
            // with request code 6666 instead of opening a shop.
            if (getToken().length() == 0) {
                IntentUtils.IntentExpiredWithRequestCode(getActivity(), 6666);
            } else {
                ShopCollect.DataBean dataBean = adapter.getAllData1().get(position);
                // Only shop types "1" and "2" react to a tap. Any other value does nothing.
                if (dataBean.getShop_type().equals("1")) {
                    Intent intent2 = new Intent(mContext, Activity3.class);
                    intent2.putExtra("index",6);
                    intent2.putExtra("shop_id", dataBean.getShopid());
                    intent2.putExtra("canFinish", true);
                    startActivity(intent2);

                } else if (dataBean.getShop_type().equals("2")) {
                    // A shop whose open_status is not "1" is passed to IntentUtils.IntentShopType
                    // with that status, and goShop is not called.
                    if (!dataBean.getOpen_status().equals("1")) {
                        IntentUtils.IntentShopType(getActivity(), dataBean.getOpen_status());
                        return;
                    } else {
                        goShop(dataBean.getShopid());
                    }

                }
            }
        });

        mRecyclerView.setRefreshing(true);
        getData();
    }

    /**
     * Same request as the goods list but with type "1" (shops): page size 10, posted with the
     * current page.
     */
    private void getData() {
        Map<String, String> pairm = new HashMap<>();
        pairm.put("token", getToken());
        pairm.put("action", "my_star_list");
        // type: 1、店铺;2、商品
        pairm.put("type", "1");
        pairm.put("page", page + "");
        pairm.put("pagesize", "10");

        OkHttpClientUtils.postKeyValuePairAsync(mContext, "http://api.example/open/api/my.php", pairm, new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                FragmentActivity mActivity = getActivity();
                if (mActivity == null) {
                    return;
                }
                mActivity.runOnUiThread(() -> {
                    MProgressDialog.dismissProgress();
                    AppErrorToastUtil.showErrorMsg();
                    if (null != adapter) {
                        // "page > 1" picks the same branches as the goods list's "page == 1"
                        // check, with the order reversed.
                        if (page > 1) {
                            page--;
                            adapter.pauseMore();
                        } else {
                            adapter.clear();
                            adapter.notifyDataSetChanged();
                        }
                    }
                    if (null != mRecyclerView) {
                        mRecyclerView.setRefreshing(false);
                    }
                });
            }

            @Override
            public void onResponse(Response response) {
                // A response arriving after the fragment is detached is dropped without touching
                // any views.
                FragmentActivity mActivity = getActivity();
                if (mActivity == null) {
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(response.body().string());
                    if (jsonObject.optInt("code") == 200) {
                        String jsonstr = jsonObject.optString("data");
                        Gson gson = new Gson();
                        List<ShopCollect.DataBean> goods = gson.fromJson(jsonstr, new TypeToken<List<ShopCollect.DataBean>>() {
                        }.getType());

                        mActivity.runOnUiThread(() -> {
                            // Null or any size other than 10 marks the last page and stops
                            // load-more.
                            if (null == goods || goods.size() != 10) {
                                adapter.stopMore();
                            }
                            if (null != goods) {
                                for (ShopCollect.DataBean good : goods) {
                                    // The shop id serves as the row key. Rows whose id is empty or
                                    // the text "null" are skipped.
                                    String good_id = good.getShopid();
                                    if (TextUtils.isEmpty(good_id) || good_id.equalsIgnoreCase("null")) {
                                        continue;
                                    }
                                    adapter.add(good);
                                }
                            }
                        });
                    } else {
                        RunUIWorkUtils.runLong(mActivity, jsonObject.optString("msg"));
                    }
                    // Posted after the add block on the same UI thread, so the spinner stops only
                    // after the rows are in.
                    mActivity.runOnUiThread(() -> {
                        if (null != mRecyclerView) {
                            mRecyclerView.setRefreshing(false);
                        }
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, "default");
    }


    /**
     * Confirms the shop through the shop_detail action, then opens ShopDetailActivity2. A code
     * other than 200 shows the server message instead, and a network failure leaves the user on
     * the list.
     */
    private void goShop(final String shopid) {
        Map<String, String> parm = new HashMap<>();
        parm.put("action", "shop_detail");
        parm.put("shopid", shopid);
        // Latitude and longitude are always sent as "0".
        parm.put("lat", "0");
        parm.put("lon", "0");

        OkHttpClientUtils.postKeyValuePairAsync(mContext, "http://api.example/open/api/shop.php", parm, new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
            }

            @Override
            public void onResponse(Response response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.body().string());
                    if (jsonObject.optInt("code") == 200) {

                        Intent intent = new Intent(mContext, ShopDetailActivity2.class);
                        intent.putExtra("shopid", shopid);
                        startActivity(intent);
                    } else {
                        showToast(jsonObject.optString("msg"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, "");
    }

    @Override
    protected int setLayoutId() {
        return R.layout.f_rv_with_zd;
    }

}
