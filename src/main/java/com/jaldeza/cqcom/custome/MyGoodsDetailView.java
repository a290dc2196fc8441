/*
 * Custom LinearLayout that shows goods-detail data as three levels of nested lists. Each
 * DishesInfoBean becomes a card with its spec name, total and discounted price; each of its
 * InfoBean entries becomes a typed group; and each ListBean in a group becomes a row of name,
 * price, count and subtotal. init inflates a RecyclerView with a vertical LinearLayoutManager and
 * a PageAdapter, and refreshData replaces its contents. Each outer holder creates a new inner
 * adapter on every bind and fills it from the bound item, so data flows top-down through
 * PageAdapter, Adapter2 and PointAdapter.
 */
package com.jaldeza.cqcom.custome;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.mvp.model.entry.GoodsDetailTwo;

import java.util.List;

/**
 * Every constructor runs init, so the list is set up whether the view is created from code or from
 * XML.
 */
public class MyGoodsDetailView extends LinearLayout {
    private RecyclerView recyclerView;

    private PageAdapter adapter;

    public MyGoodsDetailView(Context context) {
        super(context);
        init();
    }

    public MyGoodsDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();

    }

    public MyGoodsDetailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();

    }

    public MyGoodsDetailView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        // The layout is inflated without a parent, then added with explicit params: full width,
        // and height sized to its content.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_recyclerview, null);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Adds spacing between the outer cards; the 20 is passed to SpaceVerticalDecoration as it
        // is.
        recyclerView.addItemDecoration(new SpaceVerticalDecoration(20));
        adapter = new PageAdapter(getContext());
        recyclerView.setAdapter(adapter);
    }

    /**
     * A null list is ignored and the old content stays; otherwise the old items are cleared and
     * the new ones appended in order, so an empty list clears the view.
     */
    public void refreshData(List<GoodsDetailTwo.DataBean.GoodsInfoBean.DishesInfoBean> list) {
        if (list == null)
            return;
        adapter.clear();
        adapter.notifyDataSetChanged();
        adapter.addAll(list);
    }

    /**
     * Innermost level: one row per ListBean.
     */
    public class PointAdapter extends RecyclerArrayAdapter<GoodsDetailTwo.DataBean.GoodsInfoBean.DishesInfoBean.InfoBean.ListBean> {

        public PointAdapter(Context context) {
            super(context);
        }

        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(parent);
        }

        public class Holder extends BaseViewHolder<GoodsDetailTwo.DataBean.GoodsInfoBean.DishesInfoBean.InfoBean.ListBean> {

            View vLine = $(R.id.vLine);
            TextView tvName = $(R.id.tvName);
            TextView tvPrice = $(R.id.tvPrice);
            TextView tvNum = $(R.id.tvNum);
            TextView tvXj = $(R.id.tvXj);

            public Holder(ViewGroup parent) {
                super(parent, R.layout.i_goods_table);
            }

            @Override
            public void setData(GoodsDetailTwo.DataBean.GoodsInfoBean.DishesInfoBean.InfoBean.ListBean data) {
                // The separator is hidden on the first row of each group, so lines appear only
                // between rows.
                if (getLayoutPosition() == 0) {
                    vLine.setVisibility(View.GONE);
                } else {
                    vLine.setVisibility(View.VISIBLE);
                }

                tvName.setText(data.getDishes_name());
                tvPrice.setText(data.getDishes_price());

                tvNum.setText(data.getDishes_num());
                tvXj.setText(data.getXiaoji());


            }
        }


    }

    public class Adapter2 extends RecyclerArrayAdapter<GoodsDetailTwo.DataBean.GoodsInfoBean.DishesInfoBean.InfoBean> {

        public Adapter2(Context context) {
            super(context);
        }

        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(parent);
        }

        public class Holder extends BaseViewHolder<GoodsDetailTwo.DataBean.GoodsInfoBean.DishesInfoBean.InfoBean> {
            View vLine = $(R.id.vLine);

            TextView tvType = $(R.id.tvType);
            RecyclerView rvGoods = $(R.id.rvGoods);

            public Holder(ViewGroup parent) {
                super(parent, R.layout.i_v_goods_detail_my);
            }

            @Override
            public void setData(GoodsDetailTwo.DataBean.GoodsInfoBean.DishesInfoBean.InfoBean data) {
                // Same first-row separator rule as PointAdapter's holder.
                if (getLayoutPosition() == 0) {
                    vLine.setVisibility(View.GONE);
                } else {
                    vLine.setVisibility(View.VISIBLE);
                }
                tvType.setText(data.getType_name());

                // A new PointAdapter is created on every bind, so a recycled holder never keeps
                // rows from a previous group.
                PointAdapter adapter = new PointAdapter(getContext());
                rvGoods.setAdapter(adapter);
                adapter.addAll(data.getList());
            }
        }
    }

    public class PageAdapter extends RecyclerArrayAdapter<GoodsDetailTwo.DataBean.GoodsInfoBean.DishesInfoBean> {

        public PageAdapter(Context context) {
            super(context);
        }

        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(parent);
        }

        public class Holder extends BaseViewHolder<GoodsDetailTwo.DataBean.GoodsInfoBean.DishesInfoBean> {
            TextView tvSpecName = $(R.id.tvSpecName);
            TextView tvHj = $(R.id.tv_hj);
            TextView tvYhj = $(R.id.tv_yhj);

            RecyclerView rvMenu = $(R.id.rvMenu);

            public Holder(ViewGroup parent) {
                super(parent, R.layout.view_goods_detail_my);
            }

            @Override
            public void setData(GoodsDetailTwo.DataBean.GoodsInfoBean.DishesInfoBean data) {
                tvSpecName.setText(data.getSpec_name());
                // The total and the discounted price are each placed after a fixed Chinese label
                // through %s.
                tvHj.setText(String.format("合计：%s" , data.getHeji()));
                tvYhj.setText(String.format("优惠价：%s" , data.getYouhuijia()));
                // Same per-bind pattern: each card builds its own Adapter2 over its info list.
                Adapter2 adapter = new Adapter2(getContext());
                rvMenu.setAdapter(adapter);
                adapter.addAll(data.getInfo());
            }
        }
    }
}
