/*
 * Shows the user's starred goods as a paged list with pull-to-refresh, load-more, a back-to-top
 * button and swipe-to-delete. Refresh, load-more and initial load all go through getData, which
 * requests one page of 10 and appends the rows on the UI thread. All three share the page counter:
 * refresh sets it to 1, load-more increments it before fetching, and a failed later page
 * decrements it again. Swiping a row and tapping delete calls collect, which toggles the star on
 * the server and removes the row when the reply is not the add-success message. Tapping a row
 * opens one of two goods detail screens.
 */
package com.jaldeza.cqcom.mvp.ui.fragment;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.maning.mndialoglibrary.MProgressDialog;
import com.jaldeza.cqcom.Base.BaseFragment2;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.mvp.adapter.MyLikeListAdapter;
import com.jaldeza.cqcom.mvp.model.entry.Like;
import com.jaldeza.cqcom.mvp.ui.activity.GoodsDetailActivity;
import com.jaldeza.cqcom.mvp.ui.activity.GoodsDetailXsdActivity2;
import com.jaldeza.cqcom.network.OkHttpClientUtils;
import com.jaldeza.cqcom.recylistswipdelete.SwipeItemOnItemChildClickListener;
import com.jaldeza.cqcom.utils.AppErrorToastUtil;
import com.jaldeza.cqcom.utils.DensityUtil;
import com.jaldeza.cqcom.utils.RunUIWorkUtils;
import com.jaldeza.cqcom.utils.StringFormat;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 收藏界面
 */
public class LikeGoodsListFragment extends BaseFragment2 {

    /**
     * Running sum of every vertical scroll delta, used as an estimate of how far the list is from
     * its top.
     */
    int ScrollUnm;
    @BindView(R.id.recyclerView)
    EasyRecyclerView mRecyclerView;
    @BindView(R.id.zding)
    ImageView mZding;

    private MyLikeListAdapter adapter;
    /**
     * 1-based page number sent to the server, so getData always reads the value that the caller
     * has just set.
     */
    private int page = 1;

    @Override
    protected void init() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        int dividerColor = getResources().getColor(R.color.background);
        // The divider is 1dp thick and inset 80dp on the left and 0 on the right, and none is
        // drawn under the last row.
        DividerDecoration color = new DividerDecoration(dividerColor, DensityUtil.dp2px(mContext, 1), DensityUtil.dp2px(mContext, 80), 0);
        color.setDrawLastItem(false);
        mRecyclerView.addItemDecoration(color);
        mRecyclerView.setAdapter(adapter = new MyLikeListAdapter(getActivity()));
        // Increments before fetching so getData asks for the next page. If the request fails,
        // onFailure rolls the number back.
        adapter.setMore(R.layout.view_more, () -> {
            page++;
            getData();
        });
        adapter.setNoMore(R.layout.view_nomore);
        adapter.setError(R.layout.view_error);
        adapter.setSwipeItemOnItemChildClickListener(new SwipeItemOnItemChildClickListener() {
            @Override
            public void onItemChildClick(ViewGroup parent, View childView, int position) {
                // Only the delete button inside the swiped row acts. The position indexes the
                // adapter's current data list.
                if (childView.getId() == R.id.tv_item_swipe_delete) {
                    Like.DataBean dataBean = adapter.getAllData().get(position);
                    // Passes shop_type as the type. collect maps "11" to "1" and adds goods_sign
                    // only for "5".
                    collect(dataBean.getGoods_sign(),dataBean.getGoods_id(),dataBean.getShop_type(),position);
                }
            }

            @Override
            public boolean onItemChildLongClick(ViewGroup parent, View childView, int adapterPosition) {
                return false;
            }
        });

        // Old rows stay visible during a refresh. They are cleared only when page 1's response
        // arrives in onResponse.
        mRecyclerView.setRefreshListener(() -> {
            page = 1;
            getData();
        });

        mZding.setOnClickListener(v -> {
            // The running sum is reset to match the jump to position 0, so the button hides again
            // on the next scroll.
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
                // For example, scrolling down 2100px in total shows the button. Scrolling back up
                // 200px leaves 1900, which hides it.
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
            // Type "1" opens the Xsd detail screen with only goods_id. Any other type opens
            // GoodsDetailActivity with the shop type and id. Shop type "5" also gets goods_sign
            // and search_id, "3" gets supplierCode, and other shop types get nothing extra.
            Like.DataBean dataBean = adapter.getAllData1().get(position);

            if ("1".equals(dataBean.getType())) {
                Intent intent = new Intent(mContext, GoodsDetailXsdActivity2.class);
                intent.putExtra("goods_id", dataBean.getGoods_id());
                startActivity(intent);
            } else {
                Intent intent = new Intent(mContext, GoodsDetailActivity.class);
                intent.putExtra("type", dataBean.getShop_type());
                intent.putExtra("id", dataBean.getGoods_id());
                switch (dataBean.getShop_type()) {
                    case "5":
                        intent.putExtra("goods_sign", dataBean.getGoods_sign());
                        intent.putExtra("search_id", dataBean.getSearch_id());
                        break;
                    case "3":
                        intent.putExtra("supplierCode", dataBean.getSuppliercode());

                        break;
                }
                startActivity(intent);
            }
        });

        // The first load shows the refresh spinner and fetches page 1, because page starts at 1.
        mRecyclerView.setRefreshing(true);
        getData();
    }

    /**
     * Posts my_star_list with type 2 (goods), the current page and a page size of 10. The
     * callbacks run off the main thread, so every view change is posted through runOnUiThread.
     */
    private void getData() {
        Map<String, String> pairm = new HashMap<>();
        pairm.put("token", getToken());
        pairm.put("action", "my_star_list");
        // type: 1、店铺;2、商品
        pairm.put("type", "2");
        pairm.put("page", page + "");
        pairm.put("pagesize", "10");

        OkHttpClientUtils.postKeyValuePairAsync(mContext, "http://api.example/open/api/my.php", pairm, new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                // If the fragment is already detached when the failure arrives, no UI work is
                // attempted.
                FragmentActivity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(() -> {
                    MProgressDialog.dismissProgress();
                    AppErrorToastUtil.showErrorMsg();
                    if (null != adapter) {
                        // A failed first page empties the list. A failed later page undoes the
                        // increment and pauses load-more, so retrying asks for the same page
                        // again.
                        if (page == 1) {
                            adapter.clear();
                            adapter.notifyDataSetChanged();
                        } else {
                            page--;
                            adapter.pauseMore();
                        }
                    }
                    if (null != mRecyclerView) {
                        mRecyclerView.setRefreshing(false);
                    }
                });
            }

            @Override
            public void onResponse(Response response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.body().string());
                    if (jsonObject.optInt("code") == 200) {
                        String jsonStr = jsonObject.optString("data");
                        Gson gson = new Gson();
                        List<Like.DataBean> goods = gson.fromJson(jsonStr, new TypeToken<List<Like.DataBean>>() {
                        }.getType());

                        requireActivity().runOnUiThread(() -> {
                            // Any page that is null or not exactly 10 long counts as the last one
                            // and stops load-more. For example, 7 rows stop it. A final page of
                            // exactly 10 keeps load-more on, and the next, shorter reply stops it.
                            if (null == goods || goods.size() != 10) {
                                adapter.stopMore();
                            }
                            if (null != goods) {
                                // Clearing happens in the same UI block that adds the new rows, so
                                // a refresh swaps the list in one step.
                                if (page == 1) {
                                    adapter.clear();
                                    adapter.notifyDataSetChanged();
                                }
                                for (Like.DataBean good : goods) {
                                    String good_id = good.getGoods_id();
                                    // Rows whose goods id is empty or is the text "null", in any
                                    // letter case, are dropped and never reach the adapter.
                                    if (TextUtils.isEmpty(good_id) || good_id.equalsIgnoreCase("null")) {
                                        continue;
                                    }
                                    adapter.add(good);
                                }
                            }
                        });
                    } else {
                        // On a non-200 code the server message is shown and the adapter and page
                        // are left as they are.
                        RunUIWorkUtils.runLong(requireActivity(), jsonObject.optString("msg"));
                    }
                    // Called on both the success path and the parse-error path, so the spinner
                    // stops after any response.
                    refreshEnd();
                } catch (Exception e) {
                    e.printStackTrace();
                    refreshEnd();
                }
            }
        }, "default");
    }

    /**
     * Stops the refresh spinner on the UI thread. It does nothing once the fragment has no
     * activity.
     */
    private void refreshEnd() {
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(() -> {
            if (null != mRecyclerView) {
                mRecyclerView.setRefreshing(false);
            }
        });
    }

    /**
     * Posts add_remove_star for one goods id and shows a progress dialog, which both the failure
     * and success paths dismiss. The position is the one captured when delete was tapped.
     */
    public void collect(String goods_sign, String id, String type, int position) {
        FragmentActivity mActivity = requireActivity();
        if (mActivity == null) {
            return;
        }
        MProgressDialog.showProgress(mActivity);
        Map<String, String> pairm = new HashMap<>();
        pairm.put("shop_goods_id", id);
        // Type "11" is sent as shop_type "1". Every other type is sent unchanged.
        if ("11".equals(type)) {
            pairm.put("shop_type", "1");
        } else {
            pairm.put("shop_type", type);
            if (type.equals("5")) {
                // StringFormat.notNull is applied to goods_sign before it is sent.
                pairm.put("goods_sign", StringFormat.notNull(goods_sign));
            }
        }
        pairm.put("token", getToken());
        pairm.put("action", "add_remove_star");
        OkHttpClientUtils.postKeyValuePairAsync(mContext, "http://api.example/open/api/my.php", pairm, new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                mActivity.runOnUiThread(() -> {
                    MProgressDialog.dismissProgress();
                    AppErrorToastUtil.showErrorMsg();
                });
            }

            @Override
            public void onResponse(Response response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.body().string());
                    // The code is compared here as the text "200", while getData reads it as an
                    // int.
                    if ("200".equals(jsonObject.optString("code"))) {
                        String msg = jsonObject.optString("msg");
                        mActivity.runOnUiThread(() -> {
                            MProgressDialog.dismissProgress();
                            // The same action adds or removes a star. Any success message other
                            // than the add-success text is treated as a removal, so the row is
                            // removed and the open swipe layout is closed.
                            if (!"添加收藏成功".equals(msg)) {
                                adapter.remove(position);
                                adapter.closeOpenedSwipeItemLayoutWithAnim();
                            }
                        });
                    } else {
                        RunUIWorkUtils.runShort2(mActivity, jsonObject);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, "defult");
    }


    @Override
    protected int setLayoutId() {
        // Layout holding the recyclerView and zding views that the binding class looks up.
        return R.layout.f_rv_with_zd;
    }
}
