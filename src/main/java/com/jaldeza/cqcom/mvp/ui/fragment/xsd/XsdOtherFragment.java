/*
 * Shows a paged goods list for the typeId category, 20 items per page, with pull-to-refresh,
 * load-more and a back-to-top button. init registers with EventBus, reads typeId from the
 * arguments and starts the first load. Refresh, load-more and a type_son_id event each set page,
 * and the event also sets type_sonid, before calling getData. getData posts the query and, on the
 * UI thread, appends the returned goods to objectAdapter; load-more stops when a page does not
 * hold exactly 20 items. Tapping an item opens the goods detail only when a token is stored.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.xsd;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jaldeza.cqcom.Base.BaseFragment2;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.mvp.adapter.JSONObjectAdapter;
import com.jaldeza.cqcom.mvp.model.entry.MessageWrap;
import com.jaldeza.cqcom.mvp.ui.activity.GoodsDetailXsdActivity2;
import com.jaldeza.cqcom.utils.IntentUtils;
import com.jaldeza.cqcom.utils.SpUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class XsdOtherFragment extends BaseFragment2 {


    @BindView(R.id.recyclerView)
    EasyRecyclerView recyclerView;
    @BindView(R.id.zding)
    ImageView mZding;
    /**
     * Subcategory filter, empty until a type_son_id event sets it, and sent with every request.
     */
    private String type_sonid = "";
    private JSONObjectAdapter objectAdapter;
    private int typeId;
    /**
     * Running sum of vertical scroll deltas, used as the distance from the top that decides
     * whether the back-to-top button shows.
     */
    private int ScrollUnm;
    private int page = 1;

    @Override
    protected int setLayoutId() {
        return R.layout.f_rv_with_zd;
    }

    @Override
    protected void init() {
        EventBus.getDefault().register(this);
        // The fragment must be created with arguments or this throws; a missing typeId key reads
        // as 0.
        typeId = Objects.requireNonNull(getArguments()).getInt("typeId");
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                ScrollUnm += dy;
                // E.g. after scrolling 2100 px down the button shows, and scrolling back until the
                // sum drops under 2000 hides it again.
                if (ScrollUnm < 2000)
                    mZding.setVisibility(View.GONE);
                else
                    mZding.setVisibility(View.VISIBLE);
            }
        });
        objectAdapter = new JSONObjectAdapter(mContext, JSONObjectAdapter.vt991);
        recyclerView.setAdapter(objectAdapter);
        objectAdapter.setNoMore(R.layout.view_nomore);
        objectAdapter.setError(R.layout.view_error);
        // Refresh clears the list and restarts from page 1 under the current type_sonid.
        recyclerView.setRefreshListener(() -> {
            objectAdapter.clear();
            objectAdapter.notifyDataSetChanged();
            page = 1;
            getData();
        });

        objectAdapter.setMore(R.layout.view_more, () -> {
            // The page number is incremented before fetching, so each load-more requests the next
            // page.
            page++;
            getData();
        });
        objectAdapter.setOnItemClickListener(position -> {
            // The item position indexes the adapter's own data, whose objects come directly from
            // goods_list.
            String goodsId = objectAdapter.getAllData1().get(position).optString("goods_id");
            toGoodsDetail(goodsId);
        });
        recyclerView.setRefreshing(true);
        getData();
    }

    @Subscriber(tag = "type_son_id")
    public void event1(MessageWrap messageWrap) {
        type_sonid = messageWrap.message;
        recyclerView.setRefreshing(true);
        objectAdapter.clear();
        objectAdapter.notifyDataSetChanged();
        page = 1;
        getData();
    }

    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("action", "shop_line_goods_list");
        map.put("type_id", "" + typeId);
        map.put("type_sonid", type_sonid);
        map.put("page", "" + page);
        map.put("pagesize", "20");

        getDataPost(map, "https://api.shop.example/open/api/index.php", false, result -> {
            Activity activity = getActivity();
            // A detached fragment has no activity, so the response is dropped without any UI work,
            // including stopping the spinner.
            if (activity == null) {
                return;
            }
            if (!result.equals("0")) {
                JSONArray jsonArray = ((JSONObject) result).optJSONObject("data").optJSONArray("goods_list");
                activity.runOnUiThread(() -> {
                    // A missing list or a short page, e.g. 7 items, ends load-more; a full page of
                    // 20 leaves it on, so one more request is made.
                    if (jsonArray == null || jsonArray.length() != 20) {
                        objectAdapter.stopMore();
                    }
                    if (jsonArray != null && jsonArray.length() != 0) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            objectAdapter.add(jsonArray.optJSONObject(i));
                        }
                    }
                });
            }
            // The refresh spinner stops on every response, including "0", unless the view is
            // already unbound.
            activity.runOnUiThread(() -> {
                if (recyclerView != null) recyclerView.setRefreshing(false);
            });
        });
    }

    private void toGoodsDetail(String goodsId) {
        String token = SpUtils.getToken(mContext);
        // An empty token takes the IntentUtils path with request code 6666 instead of opening the
        // detail screen.
        if (token.length() == 0) {
            IntentUtils.IntentExpiredWithRequestCode(getActivity(), 6666);
        } else {
            Intent intent = new Intent(mContext, GoodsDetailXsdActivity2.class);
            intent.putExtra("goods_id", goodsId);
            startActivity(intent);
        }
    }

    @OnClick({R.id.zding})
    public void onViewClicked() {
        recyclerView.getRecyclerView().scrollToPosition(0);
    }

    @Override
    public void onDestroyView() {
        // This pairs with the register call in init, so events stop reaching the fragment once its
        // views are destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }
}
