/*
 * Binds the goods lines of a shop order, given as JSONObjects, into i_shop_order_goods: picture,
 * name, current and struck-through prices, spec and quantity. Each row also gets a label chosen by
 * the adapter-wide order_type. setOrder_type affects every row but takes effect only as rows are
 * bound, so it belongs before the data is set.
 */
package com.jaldeza.cqcom.mvp.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.utils.GlideUtils;
import com.zhaoxing.view.sharpview.SharpTextView;

import org.json.JSONObject;

public class ShopOrderGoodsAdapter extends RecyclerArrayAdapter<JSONObject> {

    /**
     * Defaults to 1. The values 1, 2 and 3 pick "支持配送", "到店消费" and "消费买单"; any other value sets no
     * label text.
     */
    private int order_type = 1;

    public ShopOrderGoodsAdapter(Context context) {
        super(context);
    }

    public void setOrder_type(int order_type) {
        this.order_type = order_type;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(parent);
    }

    public class Holder extends BaseViewHolder<JSONObject> {
        ImageView img = $(R.id.img);
        TextView orderType = $(R.id.orderType);
        TextView name = $(R.id.name);
        TextView price1 = $(R.id.price1);
        TextView price2 = $(R.id.price2);
        SharpTextView type = $(R.id.type);
        TextView num = $(R.id.num);

        public Holder(ViewGroup itemView) {
            super(itemView, R.layout.i_shop_order_goods);
        }

        @Override
        public void setData(final JSONObject data) {
            GlideUtils.getInstance().setImg(data.optString("goods_pic"), img);
            if (order_type == 1) {
                orderType.setText("支持配送");
            } else if (order_type == 2) {
                orderType.setText("到店消费");
            } else if (order_type == 3) {
                orderType.setText("消费买单");
            }
            name.setText(data.optString("goods_name"));
            price1.setText(String.format("¥%s", data.optString("goods_price")));
            price2.setText(String.format("¥%s", data.optString("goods_cost_price")));
            // setFlags replaces all of the paint's flags with exactly strike-through and
            // anti-alias, so goods_cost_price shows crossed out beside goods_price.
            price2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            price2.getPaint().setAntiAlias(true);
            type.setText(data.optString("goods_spec_name"));
            // The quantity is prefixed with "x"; for example, goods_num 3 shows "x3".
            num.setText(String.format("x%s", data.optString("goods_num")));
        }
    }
}
