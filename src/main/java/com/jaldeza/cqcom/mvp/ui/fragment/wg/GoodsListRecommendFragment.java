/*
 * Shows a searchable list of recommended goods posts with category tabs and paging, fetched from
 * the article endpoint with action "tk_lists". init wires up the list, load-more, item clicks and
 * tab selection, then calls getTab to request the categories and build tabs. Adding the first tab
 * selects it, and that selection makes the first getData call. Pull-to-refresh, a tab change and
 * the search button all reset the list the same way: clear the adapter, set page back to 1 and
 * call getData, which appends the returned items. Tapping an item opens GoodsDetailActivity with
 * ids chosen by the item's shop type.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.wg;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.jaldeza.cqcom.mvp.adapter.ImgAdapter;
import com.jaldeza.cqcom.mvp.ui.activity.GoodsDetailActivity;
import com.jaldeza.cqcom.utils.DialogUtils;
import com.jaldeza.cqcom.utils.KeyBoardUtil;
import com.jaldeza.cqcom.utils.StringFormat;
import com.zhaoxing.view.sharpview.SharpLinearLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public class GoodsListRecommendFragment extends BaseFragment2 {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.recyclerView)
    EasyRecyclerView recyclerView;

    /**
     * arrayTitle holds the last category list and arrayData the last page of items. Each response
     * overwrites them before the UI-thread block reads them.
     */
    private JSONArray arrayTitle, arrayData;
    private ItemAdapter adapter;
    /**
     * 1-based page number sent to the server. Load-more increments it and every reset puts it back
     * to 1.
     */
    private int page = 1;
    /**
     * Category id sent as articlesortid. It comes from the selected tab's tag, so the leading
     * all-categories tab sends an empty string.
     */
    private String art_id = "";


    @Override
    protected int setLayoutId() {
        return R.layout.f_goods_list_tj;
    }

    @Override
    protected void init() {
        // requireNonNull throws if the fragment has no activity when init runs. The back arrow
        // shows only when the host activity was started with a "title" extra.
        Intent intent = Objects.requireNonNull(getActivity()).getIntent();
        if (intent.hasExtra("title")) back.setVisibility(View.VISIBLE);
        else back.setVisibility(View.GONE);

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // setAdapterWithProgress shows a progress view until showRecycler is called at the end of
        // a getData response.
        recyclerView.setAdapterWithProgress(adapter = new ItemAdapter(mContext));
        adapter.setError(R.layout.view_error);
        adapter.setNoMore(R.layout.view_nomore);
        // The clear must come before the reload because getData only appends; without it, page 1
        // would be stacked under the old rows.
        recyclerView.setRefreshListener(() -> {
            adapter.clear();
            adapter.notifyDataSetChanged();
            page = 1;
            getData();
        });
        // Runs when the list reaches its end while more is allowed. stopMore in getData turns this
        // off once a short page arrives.
        adapter.setMore(R.layout.view_more, () -> {
            page++;
            getData();
        });
        adapter.setOnItemClickListener(position -> {
            // getAllData1 is indexed by the clicked position, so its order must match the rows
            // shown.
            JSONObject object = adapter.getAllData1().get(position);
            Intent intent1 = new Intent(mContext, GoodsDetailActivity.class);
            String shop_type = object.optString("shop_type");
            // Normalises the shop type so that "1" and "11" reach the detail screen as the same
            // type. Example: shop_type "11" gives type "1" and no extra fields.
            switch (shop_type) {
                case "1":
                case "11":
                    shop_type = "1";
                    break;
            }
            intent1.putExtra("type", shop_type);
            // Types "3" and "5" need one more key besides the goods id: supplierCode for "3" and
            // goods_sign for "5". Other types send only type and id.
            switch (shop_type) {
                case "3":
                    intent1.putExtra("supplierCode", object.optString("supplierCode"));
                    break;
                case "5":
                    intent1.putExtra("goods_sign", object.optString("goods_sign"));
                    break;
            }
            intent1.putExtra("id", object.optString("goods_id"));
            startActivity(intent1);
        });
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Every tab added in getTab gets a String tag, so this cast holds for each of
                // them.
                art_id = (String) tab.getTag();
                adapter.clear();
                adapter.notifyDataSetChanged();
                page = 1;
                getData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Only the category request starts here. The list itself loads when the first tab added in
        // getTab is selected.
        getTab();
    }

    /**
     * Requests the category list with the same action as getData but without paging fields. On
     * success it adds an all-categories tab with an empty tag, then one tab per cate_list entry
     * tagged with its articlesortid. If that list is missing or empty, no tabs are added.
     */
    private void getTab() {
        Map<String, String> p = new HashMap<>();
        p.put("action", "tk_lists");

        getDataPost(p, "http://api.example/open/article.php", false, result -> {
            // A result equal to "0" ends the callback with nothing changed; otherwise the result
            // is cast to JSONObject.
            if (result.equals("0")) return;
            JSONObject responseObject = (JSONObject) result;
            arrayTitle = responseObject.optJSONObject("data").optJSONArray("cate_list");
            // Tab changes are posted with runOnUiThread, so the TabLayout is touched only on the
            // UI thread.
            requireActivity().runOnUiThread(() -> {
                if (arrayTitle != null && arrayTitle.length() > 0) {
                    tabLayout.addTab(tabLayout.newTab().setText("全部").setTag(""));
                    for (int i = 0; i < arrayTitle.length(); i++) {
                        JSONObject object = arrayTitle.optJSONObject(i);
                        tabLayout.addTab(tabLayout.newTab().setText(object.optString("sort_title")).setTag(object.optString("articlesortid")));
                    }
                }
            });
        });
    }

    /**
     * Closes the keyboard, then posts the current search text, category and page with a fixed page
     * size of 10. The returned content_list entries are appended to the adapter. It never clears
     * the list, so any caller that starts over must clear it first.
     */
    private void getData() {
        KeyBoardUtil.closeKeybord(editSearch, mContext);
        Map<String, String> p = new HashMap<>();
        p.put("action", "tk_lists");
        p.put("keywords", editSearch.getText().toString().trim());
        p.put("articlesortid", art_id);
        p.put("page", "" + page);
        p.put("pagesize", "10");

        getDataPost(p, "http://api.example/open/article.php", false, result -> {
            if (result.equals("0")) return;
            JSONObject responseObject = (JSONObject) result;
            arrayData = responseObject.optJSONObject("data").optJSONArray("content_list");
            Objects.requireNonNull(getActivity()).runOnUiThread(() -> {
                // A page of exactly 10 rows keeps load-more active; any other count ends it.
                // Example: 10 rows on page 1 let the next scroll ask for page 2, while 7 rows are
                // added and paging stops.
                if (arrayData == null || arrayData.length() != 10) adapter.stopMore();
                if (arrayData != null && arrayData.length() > 0) {
                    for (int i = 0; i < arrayData.length(); i++) {
                        adapter.add(arrayData.optJSONObject(i));
                    }
                }
                // Replaces the progress view from setAdapterWithProgress with the list, even when
                // the page came back empty.
                recyclerView.showRecycler();
            });
        });
    }

    /**
     * Back closes the host activity. The search button restarts from page 1 with the current text.
     */
    @OnClick({R.id.back, R.id.search})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.back:
                requireActivity().finish();
                break;
            case R.id.search:
                adapter.clear();
                adapter.notifyDataSetChanged();
                page = 1;
                getData();
                break;
        }
    }

    /**
     * Binds each post's JSON object to a row inflated from i_goods_list_tj2.
     */
    public class ItemAdapter extends RecyclerArrayAdapter<JSONObject> {

        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int type) {
            return new Holder(parent, R.layout.i_goods_list_tj2);
        }

        public ItemAdapter(Context context) {
            super(context);
        }

        /**
         * Looks up every row view once, at construction, through BaseViewHolder's $ lookup, so
         * setData only fills them in.
         */
        public class Holder extends BaseViewHolder<JSONObject> {

            RecyclerView rvImg = $(R.id.rvImg);
            TextView price_mark = $(R.id.price_mark);
            TextView price = $(R.id.price);
            TextView seals_num = $(R.id.seals_num);
            TextView save_money = $(R.id.save_money);
            RoundedImageView shop_logo = $(R.id.shop_logo);
            TextView shop_name = $(R.id.shop_name);
            SharpLinearLayout vLayout1 = $(R.id.vLayout1);
            TextView commission = $(R.id.commission);
            SharpLinearLayout vLayout2 = $(R.id.vLayout2);
            TextView subsidize = $(R.id.subsidize);
            SharpLinearLayout vLayout3 = $(R.id.vLayout3);
            TextView youhuiquan = $(R.id.youhuiquan);
            SharpLinearLayout vLayout4 = $(R.id.vLayout4);
            TextView discount = $(R.id.discount);
            TextView article_title = $(R.id.article_title);

            public Holder(ViewGroup parent, int res) {
                super(parent, res);
            }

            /**
             * Each bind creates a fresh image adapter and sets the title. It shows or hides the
             * price, sales count, shop and four amount badges depending on whether each value is
             * present.
             */
            @Override
            public void setData(JSONObject item) {
                // This local adapter hides the fragment's list adapter inside setData, so the
                // click handler below reads this row's images.
                ImgAdapter adapter = new ImgAdapter(getContext());
                adapter.setWidth(90);
                rvImg.setAdapter(adapter);
                String pict_url = item.optString("pict_url");
                // pict_url may hold several comma-separated URLs, and empty pieces are skipped.
                // Example: "a.jpg,,b.jpg" adds two images, while a single non-empty URL is added
                // whole.
                if (pict_url.contains(",")) {
                    String[] urls = pict_url.split(",");
                    for (String url : urls) {
                        if (url.length() > 0) adapter.add(toObj(url));
                    }
                } else if (StringFormat.notNull(pict_url).length() > 0) adapter.add(toObj(pict_url));
                adapter.notifyDataSetChanged();
                // Collects the "k0" value of every image in this row and opens the large-image
                // dialog at the tapped index.
                adapter.setOnItemClickListener(position -> {
                    List<String> list = new ArrayList<>();
                    for (JSONObject object : adapter.getAllData1()) {
                        list.add(object.optString("k0"));
                    }
                    DialogUtils.showBigImg(GoodsListRecommendFragment.this.mContext, list, position);
                });

                // An empty final price hides both the price and its currency mark, so neither is
                // left visible alone.
                String zk_final_price = StringFormat.notNull(item.optString("zk_final_price"));
                if (zk_final_price.length() == 0) {
                    price_mark.setVisibility(View.GONE);
                    price.setVisibility(View.GONE);
                } else {
                    price.setText(zk_final_price);
                    price_mark.setVisibility(View.VISIBLE);
                    price.setVisibility(View.VISIBLE);
                }

                String volume = StringFormat.notNull(item.optString("volume"));
                if (volume.length() == 0) seals_num.setVisibility(View.GONE);
                else {
                    seals_num.setText(String.format("已销%s", volume));
                    seals_num.setVisibility(View.VISIBLE);
                }

                String shopname = item.optString("shopname");
                if (StringFormat.notNull(shopname).length() == 0) {
                    shop_logo.setVisibility(View.GONE);
                    shop_name.setVisibility(View.GONE);
                } else {
                    // Picks the platform icon from numeric shop types 1 to 5. The icon and the
                    // name appear only when a shop name is present.
                    switch (item.optInt("shop_type")) {
                        case 1:
                            shop_logo.setImageResource(R.mipmap.search_tb);
                            break;
                        case 2:
                            shop_logo.setImageResource(R.mipmap.search_jd);
                            break;
                        case 3:
                            shop_logo.setImageResource(R.mipmap.search_sn);
                            break;
                        case 4:
                            shop_logo.setImageResource(R.mipmap.search_wph);
                            break;
                        case 5:
                            shop_logo.setImageResource(R.mipmap.auth_pdd);
                            break;
                    }
                    shop_name.setText(shopname);
                    shop_logo.setVisibility(View.VISIBLE);
                    shop_name.setVisibility(View.VISIBLE);
                }

                // Each of the four amounts hides its badge when it is exactly 0 and otherwise
                // prints the double with %s. Example: commission 12.5 shows "¥12.5", and discount
                // 8.0 shows "8.0" followed by the discount unit.
                double commission1 = item.optDouble("commission");
                if (commission1 == 0.00) {
                    vLayout1.setVisibility(View.GONE);
                } else {
                    commission.setText(String.format("¥%s", commission1));
                    vLayout1.setVisibility(View.VISIBLE);
                }
                double subsidize2 = item.optDouble("subsidize");
                if (subsidize2 == 0.00) {
                    vLayout2.setVisibility(View.GONE);
                } else {
                    subsidize.setText(String.format("¥%s", subsidize2));
                    vLayout2.setVisibility(View.VISIBLE);
                }
                double youhuiquan3 = item.optDouble("youhuiquan");
                if (youhuiquan3 == 0.00) {
                    vLayout3.setVisibility(View.GONE);
                } else {
                    youhuiquan.setText(String.format("%s元", youhuiquan3));
                    vLayout3.setVisibility(View.VISIBLE);
                }
                double discount4 = item.optDouble("discount");
                if (discount4 == 0.00) {
                    vLayout4.setVisibility(View.GONE);
                } else {
                    discount.setText(String.format("%s折", discount4));
                    vLayout4.setVisibility(View.VISIBLE);
                }
                article_title.setText(item.optString("article_title"));
            }
        }
    }
}
