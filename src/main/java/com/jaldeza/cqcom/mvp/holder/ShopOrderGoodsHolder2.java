/*
 * Same goods list as ShopOrderGoodsHolder, for a differently shaped order object. The goods sit
 * under goods_info, and the order type sits inside a nested order_info object.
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

public class ShopOrderGoodsHolder2 extends BaseViewHolder<JSONBean> {
    RecyclerView recyclerView = $(R.id.recyclerView);

    public ShopOrderGoodsHolder2(ViewGroup parent) {
        super(parent, R.layout.view_recyclerview2);
    }

    @Override
    public void setData(JSONBean data) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        JSONObject obj = data.getData().get(0);
        JSONArray array = obj.optJSONArray("goods_info");
        ShopOrderGoodsAdapter adapter = new ShopOrderGoodsAdapter(getContext());
        // If order_info is missing, optJSONObject returns null and this call throws. The caller
        // must always supply it.
        adapter.setOrder_type(obj.optJSONObject("order_info").optInt("type"));
        recyclerView.setAdapter(adapter);
        for (int i = 0; i < array.length(); i++) {
            adapter.add(array.optJSONObject(i));
        }
    }
}
