/*
 * Binds order entries into MyOrderListHolder2 rows and stores the order type given at
 * construction. Each holder is given this adapter itself. delPos removes one order by position,
 * refreshes the list and shows a confirmation toast.
 */
package com.jaldeza.cqcom.mvp.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jaldeza.cqcom.mvp.holder.MyOrderListHolder2;
import com.jaldeza.cqcom.mvp.model.entry.OrderList;
import com.jaldeza.cqcom.utils.ToastUtil;

import java.util.List;

public class MyOrderListAdapter2 extends RecyclerArrayAdapter<OrderList.DataBean> {


    private Context context;

    public MyOrderListAdapter2(Context context, String type) {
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
        // The entry is removed from the list returned by getAllData1 before any notification is
        // sent.
        List<OrderList.DataBean> allData = getAllData1();
        allData.remove(position);
        // With nothing left, the whole list is refreshed. Otherwise only the removed row animates
        // out and the rows after it are rebound; for example, removing index 0 of 3 rebinds 2 − 0
        // = 2 rows.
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
        // The holder receives this adapter along with the context.
        return new MyOrderListHolder2(parent, context, MyOrderListAdapter2.this);
    }

    private String order_type;

}
