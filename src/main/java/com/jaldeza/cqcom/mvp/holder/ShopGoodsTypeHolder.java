/*
 * Shows one goods category with its "ordnum" and "goods_type_name", and reports taps on edit and
 * delete as "action,position" strings under the "ShopGoodsTypeFragment" EventBus tag.
 */
package com.jaldeza.cqcom.mvp.holder;

import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jaldeza.cqcom.R;
import com.zhaoxing.view.sharpview.SharpTextView;

import org.json.JSONObject;
import org.simple.eventbus.EventBus;

public class ShopGoodsTypeHolder extends BaseViewHolder<JSONObject> {

    SharpTextView index;
    TextView name;
    TextView edit;
    TextView del;

    //商品分类管理
    public ShopGoodsTypeHolder(ViewGroup parent) {
        super(parent, R.layout.i_holder990);
        index = $(R.id.index);
        name = $(R.id.name);
        edit = $(R.id.edit);
        del = $(R.id.del);
    }

    @Override
    public void setData(JSONObject data) {
        index.setText(data.optString("ordnum"));
        name.setText(data.optString("goods_type_name"));
        // A "1," prefix means edit and "0," means delete; e.g. deleting the third row posts "0,2".
        // The position is read when the tap happens.
        edit.setOnClickListener(view -> EventBus.getDefault().post("1,"+getLayoutPosition(), "ShopGoodsTypeFragment"));
        del.setOnClickListener(view -> EventBus.getDefault().post("0,"+getLayoutPosition(), "ShopGoodsTypeFragment"));
    }
}
