/*
 * Shows a paged list of comments for the goods item whose goods_id comes from the host activity's
 * intent. init sets up the list, a scroll counter and the refresh and load-more hooks. onResume
 * and pull-to-refresh both clear the adapter, reset page to 1 and call getData, while load-more
 * advances page first. getData posts page and pagesize 20, then on the UI thread appends each
 * returned JSONObject to EvaAdapter and stops load-more when a page comes back short. ScrollUnm
 * totals vertical scrolling so zding appears after 2000 px and jumps back to the top when tapped.
 */
package com.jaldeza.cqcom.mvp.ui.fragment;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.jaldeza.cqcom.Base.BaseFragment2;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.utils.DialogUtils;
import com.jaldeza.cqcom.utils.GlideUtils;
import com.jaldeza.cqcom.utils.StringFormat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public class AllEvaluationFragment extends BaseFragment2 {

    private int shopType;
    private String goods_id;
    private EvaAdapter adapter;
    /**
     * 1-based page number sent to the server. It is reset to 1 by onResume and refresh, and
     * incremented only by the load-more callback.
     */
    private int page = 1;
    @BindView(R.id.recyclerView)
    EasyRecyclerView recyclerView;
    @BindView(R.id.zding)
    ImageView zding;
    /**
     * Running sum of every dy since the last tap on zding. It is used as an estimate of the
     * distance from the top, in pixels.
     */
    private int ScrollUnm;
    /**
     * Filled once in init. Holder reads widthPixels from it to size thumbnails, so init must run
     * before any row is bound.
     */
    private DisplayMetrics metrics;

    @Override
    protected void init() {
        goods_id = requireActivity().getIntent().getStringExtra("goods_id");
        shopType = requireActivity().getIntent().getIntExtra("shopType", 0);
        metrics = new DisplayMetrics();
        requireActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);

        recyclerView.getRecyclerView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        recyclerView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy is negative when scrolling up, so the sum shrinks again. For example, 2500
                // down then 600 up gives 1900, which is below 2000 and hides zding.
                ScrollUnm = ScrollUnm + dy;
                if (ScrollUnm < 1000 * 2) {
                    zding.setVisibility(View.INVISIBLE);
                } else {
                    zding.setVisibility(View.VISIBLE);
                }
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        adapter = new EvaAdapter(mContext);
        recyclerView.setAdapter(adapter);
        adapter.setNoMore(R.layout.view_nomore);
        adapter.setError(R.layout.view_error);
        // page is incremented before the fetch so the request asks for the next page. After the
        // first 20 rows, the next call sends page 2.
        adapter.setMore(R.layout.view_more, () -> {
            page++;
            getData();
        });
        recyclerView.setRefreshListener(() -> {
            // The adapter is cleared before page 1 is fetched; otherwise the fresh rows would be
            // appended after the old ones.
            adapter.clear();
            adapter.notifyDataSetChanged();
            page = 1;
            getData();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The refresh indicator shown here is turned off by getData only when a page-1 reply
        // arrives. Every resume reloads from page 1, so pages already loaded are dropped.
        recyclerView.setRefreshing(true);
        adapter.clear();
        adapter.notifyDataSetChanged();
        page = 1;
        getData();
    }

    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("action", "get_goods_comments");
        map.put("goods_id", goods_id);
        map.put("page", page + "");
        // This "20" must match the 20 that getData compares the returned list length against.
        map.put("pagesize", "20");

        getDataPost(map, "http://api.example/open/api/shop.php", true, response -> {
            // Any reply other than "0" is treated as a JSONObject whose data.lists holds the
            // comment objects.
            if (!response.equals("0")) {
                JSONArray array = ((JSONObject) response).optJSONObject("data").optJSONArray("lists");
                // The adapter and the refresh indicator are changed only inside this UI-thread
                // block.
                Objects.requireNonNull(getActivity()).runOnUiThread(() -> {
                    // A missing list, or one that is not exactly 20 long, is taken as the last
                    // page and shows the no-more footer. A total of exactly 40 comments therefore
                    // costs one extra request that returns an empty list.
                    if (array == null || array.length() != 20) {
                        adapter.stopMore();
                    }
                    // Only page-1 loads started the refresh indicator, so later pages leave it
                    // alone.
                    if (page == 1) recyclerView.setRefreshing(false);
                    if (array != null)
                        for (int i = 0; i < array.length(); i++)
                            adapter.add(array.optJSONObject(i));
                });
            }
        });
    }

    /**
     * back closes the host activity. zding jumps to the first row and zeroes ScrollUnm by hand, so
     * counting starts again from the top.
     */
    @OnClick({R.id.back, R.id.zding})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                requireActivity().finish();
                break;
            case R.id.zding:
                zding.setVisibility(View.INVISIBLE);
                recyclerView.getRecyclerView().scrollToPosition(0);
                ScrollUnm = 0;
                break;
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.f_all_evaluation;
    }


    /**
     * Each item is one comment JSONObject. Every view type gets the same Holder.
     */
    private class EvaAdapter extends RecyclerArrayAdapter<JSONObject> {

        public EvaAdapter(Context context) {
            super(context);
        }

        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(parent);
        }

        public class Holder extends BaseViewHolder<JSONObject> {

            RoundedImageView avatar;
            TextView nick;
            TextView time;
            TextView content;
            ImageView img1;
            ImageView img2;
            ImageView img3;

            public Holder(ViewGroup parent) {
                super(parent, R.layout.i_shop_eva_xsd);
                avatar = $(R.id.avatar);
                nick = $(R.id.nick);
                time = $(R.id.time);
                content = $(R.id.content);
                img1 = $(R.id.img1);
                img2 = $(R.id.img2);
                img3 = $(R.id.img3);
            }

            @Override
            public void setData(JSONObject data) {
                GlideUtils.getInstance().setImgWithErr(data.optString("uface"), avatar);
                nick.setText(StringFormat.notNull(data.optString("uname")));
                time.setText(StringFormat.notNull(data.optString("add_time")));
                content.setText(StringFormat.notNull(data.optString("desc")));
                img1.setImageDrawable(null);
                img2.setImageDrawable(null);
                img3.setImageDrawable(null);
                img1.setOnClickListener(null);
                img2.setOnClickListener(null);
                img3.setOnClickListener(null);
                // Only the first three URLs are loaded into img1 to img3, but pics keeps every
                // URL. The preview dialog can then page through all of them, starting from the
                // tapped index.
                JSONArray array = data.optJSONArray("score_pic");
                if (array != null) {
                    List<String> pics = new ArrayList<>();
                    for (int i = 0; i < array.length(); i++) {
                        pics.add(array.optString(i));
                        if (i == 0) {
                            GlideUtils.getInstance().setImg(array.optString(0), img1);
                        } else if (i == 1) {
                            GlideUtils.getInstance().setImg(array.optString(1), img2);
                        } else if (i == 2) {
                            GlideUtils.getInstance().setImg(array.optString(2), img3);
                        }
                    }
                    // The three square thumbnails share the screen width minus 80 px. On a screen
                    // 1080 px wide, each is (1080 - 80) / 3 = 333 px.
                    int pWidth = (metrics.widthPixels - 80) / 3;
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(pWidth, pWidth);
                    img1.setLayoutParams(params);
                    img2.setLayoutParams(params);
                    img3.setLayoutParams(params);
                    // A listener is set only on images that got a picture. With two pictures, img3
                    // stays empty and cannot be clicked.
                    if (pics.size() > 0) img1.setOnClickListener(v -> DialogUtils.showBigImg(getActivity(), pics, 0));
                    if (pics.size() > 1) img2.setOnClickListener(v -> DialogUtils.showBigImg(getActivity(), pics, 1));
                    if (pics.size() > 2) img3.setOnClickListener(v -> DialogUtils.showBigImg(getActivity(), pics, 2));
                }
            }
        }
    }
}
