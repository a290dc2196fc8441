/*
 * Shows a paged list of shop goods under two tabs and lets each row be copied into the other tab's
 * editor. Tab 0 fetches with action shop_goods_list and tab 1 with shop_goods_out_list. Both
 * requests share the fields tabPosition and page. A tab change or pull-to-refresh goes through
 * initPage1Data, which clears the adapter and resets page to 1 before fetching; load-more raises
 * page and fetches for the current tab. Rows read tabPosition to pick the button label and the
 * target editor, and a running scroll total decides when the back-to-top button zding is shown.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.shop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.jaldeza.cqcom.Base.BaseFragment2;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.mvp.ui.activity.ShopGoodsEditActivity;
import com.jaldeza.cqcom.mvp.ui.activity.ShopGoodsWmEditActivity;
import com.jaldeza.cqcom.utils.GlideUtils;
import com.zhaoxing.view.sharpview.SharpTextView;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public class ShopGoodsCopyFragment extends BaseFragment2 {

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.recyclerView)
    EasyRecyclerView recyclerView;
    @BindView(R.id.zding)
    ImageView zding;

    /**
     * Index of the selected tab. The values 0 and 1 pick the request in initPage1Data and in the
     * load-more callback; any other value loads nothing.
     */
    private int tabPosition=0;
    /**
     * One-based page number sent with each request. initPage1Data resets it to 1 and only
     * load-more raises it.
     */
    private int page = 1;
    private ItemAdapter adapter;
    /**
     * Running sum of vertical scroll deltas in pixels, which decides whether zding is visible.
     * Tapping zding resets it to 0.
     */
    private int ScrollUnm;


    @Override
    protected int setLayoutId() {
        return R.layout.f_shop_goods_all;
    }

    @Override
    protected void init() {

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tabPosition=tab.getPosition();
                // Switching tabs discards the previous tab's rows and reloads page 1 for the new
                // tab.
                initPage1Data();
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new ItemAdapter(mContext);
        recyclerView.setAdapter(adapter);
        // This footer appears once stopMore has been called after a short page.
        adapter.setNoMore(R.layout.view_nomore);

        adapter.setMore(R.layout.view_more, () -> {
            // page is raised before the request is sent, so the first load-more asks for page 2,
            // the next for page 3, and so on.
            page++;
        switch (tabPosition){
            case 0:
                getDataTg();
                break;
            case 1:
                getDataWm();
                break;
        }
        });

        // Pull-to-refresh uses the same reset as a tab change.
        recyclerView.setRefreshListener(() -> initPage1Data());

        recyclerView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                ScrollUnm += dy;
                // Example: three scrolls of 800 px give 2400, which passes the 2000 threshold, so
                // zding appears. Scrolling back up subtracts and hides it again below 2000.
                if (ScrollUnm < 2000) {
                    zding.setVisibility(View.GONE);
                } else {
                    zding.setVisibility(View.VISIBLE);
                }
            }
        });

        initPage1Data();
    }

    public void initPage1Data() {
        // The adapter is cleared before page is reset, so rows from the previous tab or page
        // sequence never mix with the new page 1.
        adapter.clear();
        adapter.notifyDataSetChanged();
        page = 1;
        recyclerView.setRefreshing(true);
        switch (tabPosition){
            case 0:
                getDataTg();
                break;
            case 1:
                getDataWm();
                break;
        }
    }

    private void getDataTg(){
        Map<String, String> map = new HashMap<>();
        map.put("action", "shop_goods_list");
        map.put("status", "0");
        map.put("typeid", "");
        map.put("page", "" + page);
        map.put("limit", "15");

        // The callback receives either the string "0", which is handled as no data, or a
        // JSONObject whose data.list holds the rows.
        getDataPost(map, "http://shop-api.example/open/api/myshop.php", true, object -> {

            if (object.equals("0")) {
                // The fragment may be detached while the request runs. Then there is no activity,
                // and the result is dropped.
                Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                // UI changes are posted to the main thread because the callback is not assumed to
                // run on it.
                activity.runOnUiThread(() -> {
                    // recyclerView is set to null when views are unbound, so a late reply must
                    // check it before use.
                    if (recyclerView != null) {

                        recyclerView.setRefreshing(false);
                    }
                });
            } else {
                JSONArray array = ((JSONObject) object).optJSONObject("data").optJSONArray("list");
                Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(() -> {

                    // A missing list or a page shorter than the limit of 15 ends paging. For
                    // example, 15 rows keep load-more active, while 9 rows call stopMore and show
                    // the no-more footer.
                    if (array == null || array.length() != 15) {
                        adapter.stopMore();
                    }
                    if (array != null && array.length() > 0) {
                        for (int i = 0; i < array.length(); i++) {
                            adapter.add(array.optJSONObject(i));
                        }
                    }

                    if (recyclerView != null) {
                        recyclerView.setRefreshing(false);
                    }
                });
            }
        });

    }


    /**
     * Mirrors getDataTg step for step for tab 1; only the action value differs.
     */
    private void getDataWm(){
        Map<String, String> map = new HashMap<>();
        map.put("action", "shop_goods_out_list");
        map.put("status", "0");
        map.put("typeid", "");
        map.put("page", "" + page);
        map.put("limit", "15");

        getDataPost(map, "http://shop-api.example/open/api/myshop.php", true, object -> {

            if (object.equals("0")) {
                Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(() -> {
                    if (recyclerView != null) {

                        recyclerView.setRefreshing(false);
                    }
                });
            } else {
                JSONArray array = ((JSONObject) object).optJSONObject("data").optJSONArray("list");
                Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(() -> {

                    if (array == null || array.length() != 15) {
                        adapter.stopMore();
                    }
                    if (array != null && array.length() > 0) {
                        for (int i = 0; i < array.length(); i++) {
                            adapter.add(array.optJSONObject(i));
                        }
                    }

                    if (recyclerView != null) {
                        recyclerView.setRefreshing(false);
                    }
                });
            }
        });

    }



    @OnClick({R.id.back, R.id.zding})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                Objects.requireNonNull(getActivity()).finish();
                break;
            case R.id.zding:
                // The counter is reset together with the jump, so zding stays hidden until the
                // user scrolls another 2000 px.
                ScrollUnm = 0;
                recyclerView.scrollToPosition(0);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any editor that returns result code 1000 closes the host activity, whatever the request
        // code.
        if (resultCode == 1000) {
            Objects.requireNonNull(getActivity()).finish();
        }
    }


    public class ItemAdapter extends RecyclerArrayAdapter<JSONObject> {

        public ItemAdapter(Context context) {
            super(context);
        }

        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            // Every row uses the same item layout, whatever the view type.
            return new Holder(parent, R.layout.i_shop_goods_all);
        }

        public class Holder extends BaseViewHolder<JSONObject> {

            /**
             * These lookups run as field initializers after the BaseViewHolder constructor has
             * inflated the row, so the views already exist.
             */
            RoundedImageView goodsImg = $(R.id.goodsImg);
            TextView goodsName = $(R.id.goodsName);
            TextView goodsStatus = $(R.id.goodsStatus);

            TextView goodsCount = $(R.id.goodsCount);
            TextView goodsPrice = $(R.id.goodsPrice);

            SharpTextView action1 = $(R.id.action1);

            public Holder(ViewGroup parent, int res) {
                super(parent, res);
            }

            @Override
            public void setData(JSONObject item) {

                GlideUtils.getInstance().setImgWithErr(item.optString("goods_pic"), goodsImg);
                goodsName.setText(item.optString("goods_name"));
                goodsCount.setText(String.format("库存：%s", item.optString("stock_num")));
                goodsPrice.setText(String.format("¥%s", item.optString("price")));
                // Status codes 0 to 4 each set a fixed label. Any other value leaves whatever text
                // this recycled holder showed last.
                switch (item.optInt("status")) {
                    case 0:
                        goodsStatus.setText("待审核");
                        break;
                    case 1:
                        goodsStatus.setText("已上架");
                        break;
                    case 2:
                        goodsStatus.setText("已下架");
                        break;
                    case 3:
                        goodsStatus.setText("待售中");
                        break;
                    case 4:
                        goodsStatus.setText("已拒绝");
                        break;
                }

                // The button targets the other tab. Rows on tab 1 open ShopGoodsEditActivity and
                // rows on tab 0 open ShopGoodsWmEditActivity; each passes the goodsid and the
                // source tab in isCopyTabPosition.
                action1.setText(tabPosition==1?"发布到团购":"发布到外卖");
                action1.setOnClickListener(v -> {
                    if(tabPosition==1) {
                        // Request code 1 routes the editor's result back to onActivityResult,
                        // where only the result code is checked.
                        ShopGoodsCopyFragment.this.startActivityForResult(new Intent(ShopGoodsCopyFragment.this.mContext, ShopGoodsEditActivity.class).putExtra("goodsid", item.optString("goodsid")).putExtra("isCopyTabPosition", 1), 1);
                    }else {
                        ShopGoodsCopyFragment.this.startActivityForResult(new Intent(ShopGoodsCopyFragment.this.mContext, ShopGoodsWmEditActivity.class).putExtra("goodsid", item.optString("goodsid")).putExtra("isCopyTabPosition", 0), 1);
                    }
                });
            }
        }
    }
}
