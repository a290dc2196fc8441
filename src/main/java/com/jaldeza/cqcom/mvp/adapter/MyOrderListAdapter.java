/*
 * Binds order entries into MyOrderListHolder rows and keeps the order type string given at
 * construction, which getOrderTyp returns. Each holder is given this adapter itself. delPos
 * removes one order by position, updates the list view and shows a confirmation toast.
 */
package com.jaldeza.cqcom.mvp.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jaldeza.cqcom.mvp.holder.MyOrderListHolder;
import com.jaldeza.cqcom.mvp.model.entry.OrderList;
import com.jaldeza.cqcom.utils.ToastUtil;

import java.util.List;

public class MyOrderListAdapter extends RecyclerArrayAdapter<OrderList.DataBean> {


    private Context context;

    public MyOrderListAdapter(Context context, String type) {
        super(context);
        this.context = context;
        order_type = type;
    }

    private EasyRecyclerView recyclerView;

    public EasyRecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setRecyclerView(EasyRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public void delPos(int position) {
        // The entry is taken out of the list returned by getAllData1 before the view is told of
        // the change.
        List<OrderList.DataBean> allData = getAllData1();
        allData.remove(position);
        // When the last order goes, a full refresh is used instead of a removal animation.
        // Example: removing index 2 of 5 leaves 4 items, so notifyItemRangeChanged rebinds 4 − 2 =
        // 2 rows, at positions 2 and 3, and they show their new positions.
        if (allData.size() == 0) {
            notifyDataSetChanged();
        } else {
            notifyItemRemoved(position);
            notifyItemRangeChanged(position, allData.size() - position);
        }
        ToastUtil.showShort(context, "删除订单成功");
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Passes this adapter so the holder can reach it.
        return new MyOrderListHolder(parent, context, MyOrderListAdapter.this);
    }

    public String getOrderTyp() {
        return order_type;
    }

    private String order_type;

}
