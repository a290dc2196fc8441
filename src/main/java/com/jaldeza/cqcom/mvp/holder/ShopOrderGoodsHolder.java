/*
 * Goods row of the order list. It reads the first object in the JSONBean, which is the whole
 * order, and lists its order_goods through a ShopOrderGoodsAdapter set to the order's type.
 */
package com.jaldeza.cqcom.mvp.holder;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.mvp.adapter.ShopOrderGoodsAdapter;
import com.jaldeza.cqcom.mvp.model.entry.JSONBean;

import org.json.JSONArray;
import org.json.JSONObject;

public class ShopOrderGoodsHolder extends BaseViewHolder<JSONBean> {
    RecyclerView recyclerView = $(R.id.recyclerView);

    public ShopOrderGoodsHolder(ViewGroup parent) {
        super(parent, R.layout.view_recyclerview2);
    }

    @Override
    public void setData(JSONBean data) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // ShopOrderHolder builds this row only when order_goods is present and not empty, so the
        // array is read without a null check.
        JSONObject obj = data.getData().get(0);
        JSONArray array = obj.optJSONArray("order_goods");
        ShopOrderGoodsAdapter adapter = new ShopOrderGoodsAdapter(getContext());
        adapter.setOrder_type(obj.optInt("type"));
        recyclerView.setAdapter(adapter);
        for (int i = 0; i < array.length(); i++) {
            adapter.add(array.optJSONObject(i));
        }
    }
}
