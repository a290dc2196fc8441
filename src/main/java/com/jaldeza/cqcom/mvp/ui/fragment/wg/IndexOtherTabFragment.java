/*
 * Shows one category's paged goods list for a chosen shop type, with an optional paged banner of
 * sub-category shortcuts above it. init reads the fragment arguments, then builds the adapter,
 * click handlers, scroll handling, banner and sort controls before it issues the first request.
 * Each request posts the shared page, sort_type and is_coupon state through getData. The matching
 * showData method then adds the parsed list on the UI thread. Pull-to-refresh, sort changes and
 * coupon toggles all go through initPage1, which clears the list and refetches from page 1, while
 * load-more increments page and appends.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.wg;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import butterknife.BindView;

import com.bigkoo.convenientbanner.ConvenientBanner2;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnPageChangeListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.maning.mndialoglibrary.MProgressDialog;
import com.jaldeza.cqcom.Base.BaseFragment2;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.custome.SpaceGridDecoration;
import com.jaldeza.cqcom.mvp.adapter.JDOtherAdapter;
import com.jaldeza.cqcom.mvp.adapter.Level3Adapter;
import com.jaldeza.cqcom.mvp.adapter.PDDListAdapter;
import com.jaldeza.cqcom.mvp.adapter.SnOtherAdapter;
import com.jaldeza.cqcom.mvp.adapter.TbOtherAdapter;
import com.jaldeza.cqcom.mvp.adapter.WPHOtherAdapter;
import com.jaldeza.cqcom.mvp.model.entry.CBListBean;
import com.jaldeza.cqcom.mvp.model.entry.GoodsCategoryT;
import com.jaldeza.cqcom.mvp.model.entry.JDGoodDat;
import com.jaldeza.cqcom.mvp.model.entry.PDDGoodData;
import com.jaldeza.cqcom.mvp.model.entry.SnGoodData;
import com.jaldeza.cqcom.mvp.model.entry.TaoBaoGoods;
import com.jaldeza.cqcom.mvp.model.entry.WPHGoodData;
import com.jaldeza.cqcom.mvp.ui.activity.GoodsDetailActivity;
import com.jaldeza.cqcom.mvp.ui.activity.GoodsLevel3Activity;
import com.jaldeza.cqcom.network.OkHttpClientUtils;
import com.jaldeza.cqcom.utils.AppErrorToastUtil;
import com.jaldeza.cqcom.utils.DensityUtil;
import com.jaldeza.cqcom.utils.RunUIWorkUtils;
import com.jaldeza.cqcom.utils.SpUtils;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

/**
 * Subclasses BaseFragment2, which supplies setLayoutId, init, mContext and the bound views; init
 * runs once the views annotated with BindView are available.
 */
public class IndexOtherTabFragment extends BaseFragment2 {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;

    /**
     * Category id taken from the "cid" argument and sent as the "id" request parameter.
     */
    private String mId;
    /**
     * One-based page number for the next request; load-more increments it and initPage1 resets it
     * to 1, and showData uses it to choose between replacing and appending.
     */
    private int page=1;
    /**
     * Sort order sent to the server, "0" to "3", one value per radio button rb1 to rb4; set only
     * through sortClick.
     */
    private String sort_type="0";
    /**
     * "1" when the coupon checkbox is checked, otherwise "0"; sent as is_coupon.
     */
    private String is_coupon="0";

    /**
     * Shop type from the "shop_type" argument, "1" to "5"; it decides the layout manager, the
     * adapter class, the detail-page extras and how the response is parsed.
     */
    private String PtType="1";
    /**
     * Holds one of the five shop-specific adapters; code that casts it must use the same PtType
     * branch that created it.
     */
    private RecyclerArrayAdapter adapter;
    @BindView(R.id.rb1)
    RadioButton rb1;
    @BindView(R.id.rb2)
    RadioButton rb2;
    @BindView(R.id.rb3)
    RadioButton rb3;
    @BindView(R.id.rb4)
    RadioButton rb4;
    @BindView(R.id.convenientBanner)
    ConvenientBanner2 convenientBanner;
    @BindView(R.id.coupon)
    CheckBox coupon;
    @BindView(R.id.zding)
    ImageView mZding;
    /**
     * Running sum of vertical scroll deltas in pixels, used to show the back-to-top button; reset
     * to 0 when that button is tapped.
     */
    private int ScrollUnm;
    @BindView(R.id.rootView)
    ConstraintLayout rootView;
    @BindView(R.id.app_barlayout)
    AppBarLayout appBarLayout;

    @Override
    protected int setLayoutId() {
        return R.layout.f_index_other;
    }

    @Override
    protected void init() {
        // Both arguments are required; requireNonNull throws at once if the fragment was created
        // without an argument bundle.
        mId = Objects.requireNonNull(getArguments()).getString("cid");
        PtType = Objects.requireNonNull(getArguments()).getString("shop_type");
        // Pull-to-refresh is enabled only while the app bar is fully expanded (offset 0). Once it
        // starts collapsing with the banner shown, refresh is disabled so a downward drag scrolls
        // the bar back instead of refreshing. If the banner is hidden, the enabled state is left
        // as it was.
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            if (verticalOffset >= 0) {
                refreshLayout.setEnabled(true);
            } else if (convenientBanner.getVisibility() == View.VISIBLE) {
                refreshLayout.setEnabled(false);
            }
        });
        switch (PtType){
            case "1"://淘宝
                mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                adapter = new TbOtherAdapter(getActivity());
                break;
            case "2"://京东
                mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                adapter = new JDOtherAdapter(getActivity());
                break;
            case "3":
                // Shop type 3 alone uses a two-column grid; the 5dp value serves as both side
                // padding and grid spacing so the outer and inner gaps match.
                int dp2px = DensityUtil.dp2px(mContext, 5f);
                mRecyclerView.setPadding(dp2px, 0, dp2px, 0);
                mRecyclerView.setLayoutManager(new GridLayoutManager(mContext,2));
                mRecyclerView.addItemDecoration(new SpaceGridDecoration(dp2px,2));
                adapter=new SnOtherAdapter(getActivity());
                break;
            case "4":
                //唯品会
                mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                adapter = new WPHOtherAdapter(getActivity());
                break;
            case "5"://拼多多
                mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                adapter = new PDDListAdapter(getActivity());
                break;
        }

        // The divider is added for every shop type after the switch, so type 3 ends up with both
        // the spacing decoration and this divider.
        int res_id = getResources().getColor(R.color.backound_color2);
        DividerDecoration itemDecoration = new DividerDecoration(res_id,0,0,0);
        itemDecoration.setDrawLastItem(false);
        mRecyclerView.addItemDecoration(itemDecoration);

        refreshLayout.setOnRefreshListener(this::initPage1);
        mRecyclerView.setAdapter(adapter);
        // Reaching the end of the list shows view_more and asks for the next page; page is
        // incremented before getData so the request carries the new number.
        adapter.setMore(R.layout.view_more, () -> {
            page++;
            getData();
        });
        adapter.setNoMore(R.layout.view_nomore);
        // Opens the detail screen with the shop type and the item id from the adapter's data at
        // the clicked position. Type 3 also passes supplierCode, and type 5 passes goods_sign and
        // search_id, so the detail screen receives different extras per type.
        adapter.setOnItemClickListener(position -> {
            Intent intent = new Intent(getActivity(), GoodsDetailActivity.class);
            intent.putExtra("type", PtType);
            switch (PtType) {
                case "1"://淘宝
                    intent.putExtra("id", ((TbOtherAdapter) adapter).getAllData().get(position).getNum_iid());
                    break;
                case "2"://京东
                    intent.putExtra("id", ((JDOtherAdapter) adapter).getAllData().get(position).getSkuId());
                    break;
                case"4"://唯品会
                    intent.putExtra("id",((WPHOtherAdapter) adapter).getAllData().get(position).getGoodsId());
                    break;
                case "3": //苏宁易购
                    intent.putExtra("supplierCode",((SnOtherAdapter) adapter).getAllData().get(position).getSupplierCode());
                    intent.putExtra("id",((SnOtherAdapter) adapter).getAllData().get(position).getCommodityCode());
                    break;
                case "5": //拼多多
                    PDDGoodData.DataBean pddData = ((PDDListAdapter) adapter).getAllData().get(position);
                    intent.putExtra("id", pddData.getGoods_id());
                    intent.putExtra("goods_sign", pddData.getGoods_sign());
                    intent.putExtra("search_id", pddData.getSearch_id());
                    break;
            }

            startActivity(intent);
        });

        // Back-to-top resets the scroll counter along with jumping to the first item, so the
        // button's visibility test starts again from zero.
        mZding.setOnClickListener(view -> {
            ScrollUnm=0;
            mRecyclerView.scrollToPosition(0);
        });

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy is negative when scrolling up, so the sum tracks net distance. For example,
                // 2500 px down then 600 px up gives 1900, which is below 2000 and hides the button
                // again.
                ScrollUnm += dy;
                if (ScrollUnm < 2000){
                    mZding.setVisibility(View.GONE);
                }else {
                    mZding.setVisibility(View.VISIBLE);
                }
            }
        });

        // The banner, sort buttons, coupon filter and the root container are set up only when the
        // category bean was passed; without it only the plain list loads.
        if (getArguments().containsKey("bean_data")){
            GoodsCategoryT.DataBean beanData = (GoodsCategoryT.DataBean)getArguments().getSerializable("bean_data");
            if (Objects.requireNonNull(beanData).getLevel() != null && !beanData.getLevel().isEmpty()){
                List<GoodsCategoryT.DataBean.LevelBean> level = beanData.getLevel();
                //设置轮播图
                if (level.size() > 0){
                    // Splits the sub-categories into banner pages of 10. i is the count of full
                    // pages and i1 the remainder. For 23 entries, i=2 and i1=3, giving pages
                    // covering 0-9, 10-19 and 20-22.
                    int i = level.size() / 10;
                    int i1 = level.size() % 10;
                    List<CBListBean> pages = new ArrayList<>();
                    if (i == 0){
                        // With fewer than 10 entries, the whole list goes on one page without
                        // being copied.
                        CBListBean itemBean = new CBListBean(0, level);
                        pages.add(itemBean);
                    }else {
                        for (int j = 0; j < i; j++) {
                            // Each page gets its own ArrayList copy of the subList view, so a page
                            // does not depend on the backing list through the view.
                            List<GoodsCategoryT.DataBean.LevelBean> subList = level.subList(j * 10, (j + 1) * 10);
                            CBListBean itemBean = new CBListBean(j, new ArrayList<>(subList));
                            pages.add(itemBean);
                        }

                        if (i1 != 0){
                            // The trailing partial page takes the next index, pages.size(), which
                            // equals i at this point.
                            List<GoodsCategoryT.DataBean.LevelBean> subList = level.subList(i * 10, i * 10 + i1);
                            CBListBean itemBean = new CBListBean(pages.size(), new ArrayList<>(subList));
                            pages.add(itemBean);
                        }
                    }

                    // Each banner page is inflated from view_recyclerview and bound by ItemHolder,
                    // which lays the page's entries out in a five-column grid.
                    convenientBanner.setPages(new CBViewHolderCreator() {
                        @Override
                        public Holder createHolder(View itemView) {
                            return new ItemHolder(itemView);
                        }

                        @Override
                        public int getLayoutId() {
                            return R.layout.view_recyclerview;
                        }
                    },pages);
                    convenientBanner.setPageIndicator(new int[]{R.mipmap.ic_page_indicator2, R.mipmap.ic_page_indicator_focused2});
                    convenientBanner.setOnPageChangeListener(new OnPageChangeListener() {
                        @Override
                        public void onPageSelected(int i) {

                        }

                        @Override
                        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                        }

                        @Override
                        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                        }
                    });
                    // Looping is off, so the pages run from first to last without wrapping.
                    convenientBanner.setCanLoop(false);
                    convenientBanner.setVisibility(View.VISIBLE);
                    // The banner height follows the grid's row count. With five columns, up to 5
                    // entries fill one row (95dp) and 6 to 10 fill two rows (190dp). More than 10
                    // entries means several pages, so 210dp leaves room for the page dots, which
                    // are shown only in that case.
                    int mDp = 0;
                    if (level.size() <= 10){
                        mDp = DensityUtil.dp2px(mContext, 190);
                        if (level.size() <= 5) {
                            mDp = DensityUtil.dp2px(mContext, 95);
                        }
                        convenientBanner.setPointViewVisible(false);
                    }else {
                        mDp = DensityUtil.dp2px(mContext, 210);
                        convenientBanner.setPointViewVisible(true);
                    }
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mDp);
                    convenientBanner.setLayoutParams(layoutParams);
                }
            }
            // The four radio buttons share one listener that switches on the view id.
            rb1.setOnClickListener(sortClick);
            rb2.setOnClickListener(sortClick);
            rb3.setOnClickListener(sortClick);
            rb4.setOnClickListener(sortClick);
            // Reads the checkbox state, maps it to "1" or "0", and reloads from page 1 so the
            // filter applies to the whole list.
            coupon.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (coupon.isChecked()){
                    is_coupon="1";
                }else {
                    is_coupon="0";
                }
                initPage1();
            });

            rootView.setVisibility(View.VISIBLE);

            // Shop type 4 hides the coupon filter, so is_coupon keeps its last value of "0" for
            // that type.
            if (PtType.equals("4")) coupon.setVisibility(View.GONE);
        }

        // The first load runs whether or not the banner was set up, using the default sort "0" and
        // coupon "0".
        getData();
    }

    //从第一页重新加载数据
    private void initPage1() {
        // Shows the spinner right away; getData's finally block hides it again once any response
        // arrives, while onFailure hides it itself.
        refreshLayout.setRefreshing(true);
        // Clearing before the reset means showData sees page 1 and fills an empty adapter, so
        // results from the old sort or filter are never mixed with the new ones.
        adapter.clear();
        adapter.notifyDataSetChanged();
        page = 1;
        getData();
    }

    private void getData(){
        Map<String,String> map=new HashMap<>();
        map.put("token", SpUtils.getToken(mContext));
        map.put("action","getGoodsList");
        map.put("shop_type",PtType);
        map.put("id",mId);
        map.put("page",""+page);
        // The page size of 15 must match the 15 that the showData methods compare against; a page
        // shorter than this is taken as the last one.
        map.put("pagesize","15");
        map.put("sort_type",sort_type);
        map.put("is_coupon",is_coupon);

        // The request runs asynchronously, and its callback may arrive off the main thread, so
        // every view change below is posted through runOnUiThread.
        OkHttpClientUtils.postKeyValuePairAsync(mContext, "https://api.example/open/tk.php", map, new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                // If the fragment is no longer attached there is no activity to post to, so the
                // failure is dropped.
                FragmentActivity activity = getActivity();
                if (null == activity) return;
                activity.runOnUiThread(() -> {
                    MProgressDialog.dismissProgress();
                    AppErrorToastUtil.showErrorMsg();
                    if (null != refreshLayout) {
                        refreshLayout.setRefreshing(false);
                    }
                    // On a network failure the list is emptied and the error toast is shown,
                    // whatever page was being loaded.
                    if (null != adapter) {
                        adapter.clear();
                        adapter.notifyDataSetChanged();
                    }
                });
            }

            @Override
            public void onResponse(Response response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.body().string());
                    // Only code 200 is parsed. The goods array sits under data.goods_list, and
                    // Gson turns it into the bean list for the current shop type. Any other code
                    // shows the server's msg instead.
                    if (jsonObject.optInt("code") == 200){
                        switch (PtType){
                            case "1"://淘宝
                                List<TaoBaoGoods.DataBean> listData1=new Gson().fromJson(jsonObject.optJSONObject("data").optString("goods_list"),new TypeToken<List<TaoBaoGoods.DataBean>>() {}.getType());
                                showData1(listData1);
                                break;
                            case "2"://京东
                                List<JDGoodDat.DataBean> listData2=new Gson().fromJson(jsonObject.optJSONObject("data").optString("goods_list"),new TypeToken<List<JDGoodDat.DataBean>>() {}.getType());
                                showData2(listData2);
                                break;
                            case "3"://苏宁
                                List<SnGoodData.DataBean> listData3=new Gson().fromJson(jsonObject.optJSONObject("data").optString("goods_list"),new TypeToken<List<SnGoodData.DataBean>>() {}.getType());
                                showData3(listData3);
                                break;
                            case "4"://唯品会
                                List<WPHGoodData.DataBean> listData=new Gson().fromJson(jsonObject.optJSONObject("data").optString("goods_list"),new TypeToken<List<WPHGoodData.DataBean>>() {}.getType());
                                showData4(listData);
                                break;
                            case"5"://拼多多
                                List<PDDGoodData.DataBean> listData5=new Gson().fromJson(jsonObject.optJSONObject("data").optString("goods_list"),new TypeToken<List<PDDGoodData.DataBean>>() {}.getType());
                                showData5(listData5);
                                break;
                        }
                    }else {
                        RunUIWorkUtils.runLong(requireActivity(), jsonObject.optString("msg"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    FragmentActivity activity = getActivity();
                    if (null != activity && !activity.isFinishing()) {
                        activity.runOnUiThread(() -> {
                            if (null != refreshLayout) {
                                refreshLayout.setRefreshing(false);
                            }
                        });
                    }
                }
            }
        },"default");
    }

    /**
     * Tapping the button that is already active returns early with no reload. Otherwise the
     * listener records the new sort value, unchecks the other three buttons by hand, and reloads
     * from page 1. For example, tapping rb3 while sort_type is "0" sets it to "2", clears rb1, rb2
     * and rb4, and refetches.
     */
    private View.OnClickListener sortClick=dartion->{
        switch (dartion.getId()){
            case R.id.rb1:
                if (sort_type.equals("0")){
                    return;
                }else {
                    sort_type="0";
                    rb2.setChecked(false);
                    rb3.setChecked(false);
                    rb4.setChecked(false);
                }
                break;
            case R.id.rb2:
                if (sort_type.equals("1")){
                    return;
                }else {
                    sort_type="1";
                    rb1.setChecked(false);
                    rb3.setChecked(false);
                    rb4.setChecked(false);
                }
                break;
            case R.id.rb3:
                if (sort_type.equals("2")){
                    return;
                }else {
                    sort_type="2";
                    rb2.setChecked(false);
                    rb1.setChecked(false);
                    rb4.setChecked(false);
                }
                break;
            case R.id.rb4:
                if (sort_type.equals("3")){
                    return;
                }else {
                    sort_type="3";
                    rb2.setChecked(false);
                    rb3.setChecked(false);
                    rb1.setChecked(false);
                }
                break;
        }
        initPage1();
    };

    // 显示数据
    private void showData4(List<WPHGoodData.DataBean> dataBeans) {
        Objects.requireNonNull(getActivity()).runOnUiThread(() -> {
            // The adapter may be missing if the view has gone, so the update is skipped.
            if (adapter == null) return;
            if (page == 1) {
                adapter.addAll(dataBeans);
                adapter.notifyDataSetChanged();
            } else {
                // A page that is not exactly 15 long stops load-more, so no further page is
                // requested and the no-more footer can appear.
                if (dataBeans.size() != 15) {
                    adapter.stopMore();
                }
                // The start index is taken before addAll. With 30 items already shown and 15
                // arriving, the notified range is positions 30 to 44.
                int start = adapter.getAllData1().size();
                adapter.addAll(dataBeans);
                adapter.notifyItemRangeInserted(start, dataBeans.size());
            }
        });
    }

    /**
     * Same flow as showData4 for shop type 3's beans.
     */
    private void showData3(List<SnGoodData.DataBean> dataBeans) {
        Objects.requireNonNull(getActivity()).runOnUiThread(() -> {
            if (adapter == null) return;
            if (page == 1) {
                adapter.addAll(dataBeans);
                adapter.notifyDataSetChanged();
            } else {
                if (dataBeans.size() != 15) {
                    adapter.stopMore();
                }
                int start = adapter.getAllData1().size();
                adapter.addAll(dataBeans);
                adapter.notifyItemRangeInserted(start, dataBeans.size());
            }
        });
    }

    /**
     * Same flow as showData4 for shop type 5's beans.
     */
    private void showData5(List<PDDGoodData.DataBean> dataBeans){
        Objects.requireNonNull(getActivity()).runOnUiThread(() -> {
            if (adapter == null) return;
            if (page == 1) {
                adapter.addAll(dataBeans);
                adapter.notifyDataSetChanged();
            } else {
                if (dataBeans.size() != 15) {
                    adapter.stopMore();
                }
                int start = adapter.getAllData1().size();
                adapter.addAll(dataBeans);
                adapter.notifyItemRangeInserted(start, dataBeans.size());
            }
        });

    }

    // 显示数据
    private void showData1(List<TaoBaoGoods.DataBean> dataBeans) {
        Objects.requireNonNull(getActivity()).runOnUiThread(() -> {
            if (adapter == null) return;
            if (page == 1) {
                adapter.addAll(dataBeans);
                adapter.notifyDataSetChanged();
            } else {
                if (dataBeans.size() != 15) {
                    adapter.stopMore();
                }
                int start = adapter.getAllData1().size();
                adapter.addAll(dataBeans);
                adapter.notifyItemRangeInserted(start, dataBeans.size());
            }
        });
    }

    // 显示数据
    private void showData2(List<JDGoodDat.DataBean> dataBeans) {
        Objects.requireNonNull(getActivity()).runOnUiThread(() -> {
            if (adapter == null) return;
            if (page == 1) {
                adapter.addAll(dataBeans);
                adapter.notifyDataSetChanged();
            } else {
                if (dataBeans.size() != 15) {
                    adapter.stopMore();
                }
                int start = adapter.getAllData1().size();
                adapter.addAll(dataBeans);
                adapter.notifyItemRangeInserted(start, dataBeans.size());
            }
        });
    }

    /**
     * Binds one banner page: a five-column grid showing the page's up to 10 sub-category entries.
     */
    public class ItemHolder extends Holder<CBListBean> {

        RecyclerView recyclerView;

        public ItemHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initView(View itemView) {
            // The grid's RecyclerView and layout manager are created once per holder; updateUI
            // only swaps in new data.
            recyclerView = itemView.findViewById(R.id.recyclerView);
            recyclerView.setLayoutManager(new GridLayoutManager(mContext, 5));
        }

        @Override
        public void updateUI(CBListBean data, Context context, boolean isSelected) {
            // A new Level3Adapter is built for each bind, so click positions always refer to this
            // page's own entries.
            Level3Adapter adapter = new Level3Adapter(mContext);
            recyclerView.setAdapter(adapter);
            adapter.addAll(data.getData());
            adapter.setOnItemClickListener(position -> {
                // Puts the tapped sub-category under "intent_data" in the fragment's own argument
                // bundle. That bundle, still holding cid, shop_type and bean_data, is passed to
                // GoodsLevel3Activity under "bundle".
                Bundle bundle = getArguments();
                Objects.requireNonNull(bundle).putSerializable("intent_data", adapter.getAllData1().get(position));
                Intent intent = new Intent(getActivity(), GoodsLevel3Activity.class);
                intent.putExtra("bundle", bundle);
                requireActivity().startActivity(intent);
            });
        }
    }
}
