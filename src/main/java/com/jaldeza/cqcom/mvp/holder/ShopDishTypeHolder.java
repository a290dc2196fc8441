/*
 * Binds one category row showing its order number and type name. Edit and delete taps are reported
 * as EventBus string events tagged ShopGoodsType2Fragment.
 */
package com.jaldeza.cqcom.mvp.holder;

import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jaldeza.cqcom.R;
import com.zhaoxing.view.sharpview.SharpTextView;

import org.json.JSONObject;
import org.simple.eventbus.EventBus;

public class ShopDishTypeHolder extends BaseViewHolder<JSONObject> {
    SharpTextView index = $(R.id.index);
    TextView name = $(R.id.name);
    TextView edit = $(R.id.edit);
    TextView del = $(R.id.del);

    public ShopDishTypeHolder(ViewGroup parent) {
        super(parent, R.layout.i_holder987);

    }

    @Override
    public void setData(JSONObject data) {
        index.setText(data.optString("ordnum"));
        name.setText(data.optString("type_name"));
        edit.setOnClickListener(v -> {
            // Posts the action code 1 and the row position joined by a comma, e.g. "1,3" for the
            // row at position 3. The position is read at tap time.
            EventBus.getDefault().post(1 + "," + String.valueOf(getLayoutPosition()), "ShopGoodsType2Fragment");

        });

        del.setOnClickListener(v -> {
            // Delete uses code 0 in the same format, e.g. "0,3".
            EventBus.getDefault().post(0 + "," + String.valueOf(getLayoutPosition()), "ShopGoodsType2Fragment");
        });


    }


}
