/*
 * Shows goods categories as a horizontally swiped pager of five-column grids, with a row of dot
 * characters for the current page. formatData packs a category's levels into a JSONBean whose data
 * holds one JSONObject per page, each with a "list" array. setData stores that bean and builds the
 * pages and dots from it. Holders read the stored bean's code at bind and tap time: only code "1"
 * fills a grid, and a tap on an entry converts it back to a LevelBean and opens
 * GoodsLevel3Activity. A scroll listener moves the filled dot to the page a PagerSnapHelper snaps
 * to.
 */
package com.jaldeza.cqcom.custome;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SnapHelper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.mvp.model.entry.GoodsCategoryT;
import com.jaldeza.cqcom.mvp.model.entry.JSONBean;
import com.jaldeza.cqcom.mvp.ui.activity.GoodsLevel3Activity;
import com.jaldeza.cqcom.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyRvViewPager2 extends LinearLayout {

    private RecyclerView rvPage, rvPoint;

    private PageAdapter adapter;
    private PointAdapter pointAdapter;
    /**
     * Index of the filled dot; initData resets it to 0 whenever it rebuilds the dots.
     */
    private int lastPosition = 0;

    public MyRvViewPager2(Context context) {
        super(context);
        init();
    }

    public MyRvViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MyRvViewPager2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public MyRvViewPager2(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_banner_my, null);
        addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        rvPage = view.findViewById(R.id.rvPage);
        rvPoint = view.findViewById(R.id.rvPoint);

        adapter = new PageAdapter(getContext());
        rvPage.setAdapter(adapter);
        // Snaps each fling to one page, so the snapped view is the page on screen.
        final SnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(rvPage);
        rvPage.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                View view = snapHelper.findSnapView(layoutManager);
                if (view != null) {
                    if (layoutManager != null) {
                        int position = layoutManager.getPosition(view);
                        int s = pointAdapter.getAllData1().size();
                        // Skips positions that have no dot, such as a lone page whose dot list is
                        // empty, so the set calls stay in range.
                        if (position >= s) return;

                        // Hollows the previous dot, fills the new one and records it for the next
                        // change.
                        pointAdapter.getAllData1().set(lastPosition, "○");
                        pointAdapter.notifyItemChanged(lastPosition);
                        pointAdapter.getAllData1().set(position, "●");
                        pointAdapter.notifyItemChanged(position);
                        lastPosition = position;

                        // Rebinds every page, so each one gets a fresh grid adapter.
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });

        // pointAdapter is assigned after the listener is registered; the listener only reads it on
        // scroll events.
        rvPoint.addItemDecoration(new SpaceHorizontalDecoration(5));
        pointAdapter = new PointAdapter(getContext());
        rvPoint.setAdapter(pointAdapter);


    }

    /**
     * Holders read its code when they bind and when an entry is tapped, so both follow the most
     * recent setData.
     */
    private JSONBean jsonBean;

    /**
     * Stores the bean before building the pages, because the page and grid holders read its code
     * while binding.
     */
    public void setData(JSONBean code) {
        jsonBean = code;
        initData(code);
    }

    private void initData(JSONBean jsonBean) {
        if (adapter == null) return;
        List<JSONObject> datas = jsonBean.getData();
        // Null or empty data leaves the current pages and dots untouched.
        if (datas != null && !datas.isEmpty()) {
            adapter.clear();
            adapter.notifyDataSetChanged();
            adapter.addAll(datas);
            pointAdapter.clear();
            lastPosition = 0;
            // One dot per page, with the first one filled. With a single page the dot list stays
            // empty and the row is hidden.
            if (datas.size() > 1) {
                for (int i = 0; i < datas.size(); i++) {
                    if (i == 0) {
                        pointAdapter.add("●");
                    } else {
                        pointAdapter.add("○");
                    }
                }
                rvPoint.setVisibility(View.VISIBLE);
            } else {
                rvPoint.setVisibility(View.GONE);
            }
        }
    }

    public class PageAdapter extends RecyclerArrayAdapter<JSONObject> {
        public PageAdapter(Context context) {
            super(context);
        }

        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(parent);
        }

        public class Holder extends BaseViewHolder<JSONObject> {
            RecyclerView recyclerView = $(R.id.recyclerView);

            public Holder(ViewGroup parent) {
                super(parent, R.layout.view_recyclerview);
            }

            @Override
            public void setData(JSONObject jsonArr) {
                // A new five-column grid adapter is made on each bind; for any code other than "1"
                // it stays empty.
                recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 5));
                GriviewAdapter girad = new GriviewAdapter(getContext());
                recyclerView.setAdapter(girad);
                switch (jsonBean.getCode()) {
                    case "1":
                        JSONArray jsonArray = jsonArr.optJSONArray("list");
                        if (jsonArray != null && jsonArray.length() > 0) {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                girad.add(jsonArray.optJSONObject(i));
                            }
                        }
                        break;
                }

                girad.setOnItemClickListener(position -> {
                    switch (jsonBean.getCode()) {
                        case "1":
                            // Round-trips the tapped JSONObject through its JSON text into a
                            // LevelBean, the same type formatData serialized with Gson.
                            GoodsCategoryT.DataBean.LevelBean levelBean = new Gson().fromJson(girad.getItem(position).toString(), GoodsCategoryT.DataBean.LevelBean.class);
                            // GoodsLevel3Activity receives the level under "intent_data" and the
                            // bean's code under "shop_type", both inside the "bundle" extra.
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("intent_data", levelBean);
                            bundle.putString("shop_type", jsonBean.getCode());
                            Intent intent = new Intent(getContext(), GoodsLevel3Activity.class);
                            intent.putExtra("bundle", bundle);
                            getContext().startActivity(intent);
                            break;
                    }
                });
            }
        }
    }

    public class GriviewAdapter extends RecyclerArrayAdapter<JSONObject> {
        public GriviewAdapter(Context context) {
            super(context);
        }

        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new GridListHolder(parent);
        }

        public class GridListHolder extends BaseViewHolder<JSONObject> {
            ImageView item_img = $(R.id.item_img);
            TextView item_tv = $(R.id.item_tv);

            public GridListHolder(ViewGroup parent) {
                super(parent, R.layout.i_grid1_xxd);
            }

            @Override
            public void setData(JSONObject jsonObject) {
                // Entries show cname as the label and cpic as the image only for code "1"; other
                // codes leave the views unchanged.
                switch (jsonBean.getCode()) {
                    case "1":
                        item_tv.setText(jsonObject.optString("cname"));
                        GlideUtils.getInstance().setImg(jsonObject.optString("cpic"), item_img);
                        break;
                }
            }
        }
    }


    /**
     * Turns a category's levels into a JSONBean with code s and one JSONObject per page. It
     * returns null for a null bean, null levels or an empty list. Fewer than twenty levels go on
     * one page, so 19 levels make a single page of four rows. From twenty on, pages hold ten each,
     * so 25 levels give n = 2 and result = 5, which makes pages of 10, 10 and 5.
     */
    public JSONBean formatData(GoodsCategoryT.DataBean dataBean, String s) {
        if (dataBean == null || dataBean.getLevel() == null) return null;
        List<GoodsCategoryT.DataBean.LevelBean> shopType = dataBean.getLevel();
        if (shopType.isEmpty()) return null;
        List<JSONObject> loopList = new ArrayList<>();
        int number = 2;
        int n = shopType.size() / 10;
        int result = shopType.size() % 10;
        if (n < number) {
            List<GoodsCategoryT.DataBean.LevelBean> arr = shopType;
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject();
                // Gson writes the levels as JSON text, and JSONArray parses it back so the page
                // holds plain JSON objects. A page that fails to parse is printed and left out.
                jsonObject.putOpt("list", new JSONArray(new Gson().toJson(arr)));
                loopList.add(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            for (int i = 0; i < n; i++) {
                List<GoodsCategoryT.DataBean.LevelBean> arr = shopType.subList(i * 10, (i + 1) * 10);
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject();
                    jsonObject.putOpt("list", new JSONArray(new Gson().toJson(arr)));
                    loopList.add(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            if (result != 0) {
                List<GoodsCategoryT.DataBean.LevelBean> arrs = shopType.subList(n * 10, n * 10 + result);
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject();
                    jsonObject.putOpt("list", new JSONArray(new Gson().toJson(arrs)));
                    loopList.add(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        // The bean is built even when every page failed to parse; in that case data is an empty
        // list.
        JSONBean jsonBean = new JSONBean();
        jsonBean.setCode(s);
        jsonBean.setData(loopList);
        return jsonBean;
    }

    /**
     * Each item is one dot character: ● for the current page and ○ for the others.
     */
    public class PointAdapter extends RecyclerArrayAdapter<String> {

        public PointAdapter(Context context) {
            super(context);
        }

        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(parent);
        }

        public class Holder extends BaseViewHolder<String> {
            TextView textView = $(R.id.tv);

            public Holder(ViewGroup parent) {
                super(parent, R.layout.v_tv2);
            }

            @Override
            public void setData(String s) {
                textView.setText(s);
            }
        }
    }

}
