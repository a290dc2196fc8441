/*
 * Shows the goods lines of one order, each a JSONObject bound to R.layout.i_detail_order_goods.
 * The inner Holder reads the picture, name, spec, quantity and price by key and puts them into the
 * row's views.
 */
package com.jaldeza.cqcom.mvp.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.utils.GlideUtils;

import org.json.JSONObject;

public class ODGoodsItemAdapter extends RecyclerArrayAdapter<JSONObject> {

    public ODGoodsItemAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(parent, R.layout.i_detail_order_goods);
    }

    /**
     * A non-static inner class, so each holder keeps a reference to the adapter. The views are
     * looked up in field initialisers, which run after super(parent, res) has inflated the layout,
     * so $ already has a view to search.
     */
    public class Holder extends BaseViewHolder<JSONObject> {
        RoundedImageView goods_img = $(R.id.goods_img);
        TextView goods_name = $(R.id.goods_name);
        TextView goods_spec = $(R.id.goods_spec);
        TextView goods_num = $(R.id.goods_num);
        TextView goods_price = $(R.id.goods_price);

        public Holder(ViewGroup parent, int res) {
            super(parent, res);
        }

        @Override
        public void setData(JSONObject data) {
            // optString returns an empty string when a key is missing, so a row with missing
            // fields shows blank text instead of throwing.
            GlideUtils.getInstance()
                    .setImgWithErr(data.optString("goods_pic"), goods_img);
            goods_name.setText(data.optString("goods_name"));
            goods_spec.setText(data.optString("goods_spec_name"));
            // The quantity gets an "x" prefix, so "3" appears as "x3".
            goods_num.setText(String.format("x%s", data.optString("goods_num")));
            goods_price.setText(data.optString("goods_price"));
        }
    }
}
