/*
 * Shows one cart line in the item_shop_spec row and turns quantity edits into EventBus posts.
 * setTakeaway has to be called before setData, because the packing-fee line is shown or hidden
 * only at bind time. Tapping the quantity, plus or minus each builds the string
 * "specid,newQuantity,layoutPosition" and posts it with the tag addN_to_cart_xxd. The holder
 * itself never changes the displayed quantity; it changes only when the next setData runs.
 */
package com.jaldeza.cqcom.mvp.holder;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.mvp.model.entry.MessageWrap;
import com.jaldeza.cqcom.mvp.model.entry.ShopCar;
import com.jaldeza.cqcom.utils.DialogUtils;
import com.jaldeza.cqcom.utils.GlideUtils;

import org.simple.eventbus.EventBus;

public class SpecDetailListHolder extends BaseViewHolder<ShopCar.DataBean.ListBean> {
    Activity mActivity;
    TextView shop_name;
    ImageView item_img;
    TextView shop_spec;
    TextView shop_price;
    ImageView shop_reduce;
    TextView shop_num;
    ImageView shop_add;
    TextView package_price;
    /**
     * Defaults to false, which hides the packing-fee line.
     */
    private boolean isTakeaway;

    public SpecDetailListHolder(ViewGroup parent, Context context) {
        super(parent, R.layout.item_shop_spec);
        this.mActivity = (Activity) context;
        shop_name = $(R.id.shop_name);
        item_img = $(R.id.item_img);
        shop_spec = $(R.id.shop_spec);
        shop_price = $(R.id.shop_price);
        shop_reduce = $(R.id.shop_reduce);
        shop_num = $(R.id.shop_num);
        shop_add = $(R.id.shop_add);
        package_price = $(R.id.package_price);
    }

    public void setTakeaway(boolean takeaway) {
        isTakeaway = takeaway;
    }

    @Override
    public void setData(ShopCar.DataBean.ListBean data) {
        // shop_num doubles as the quantity source: the add and reduce handlers parse this text
        // back to an int, so it has to hold a plain integer string. Otherwise they throw
        // NumberFormatException.
        shop_num.setText(data.getGoods_num());

        GlideUtils.getInstance().setImg(data.getGoods_pic(), item_img);
        shop_name.setText(data.getGoods_name());
        shop_spec.setText(data.getGoods_spec_name());
        shop_price.setText(String.format("¥%s", data.getGoods_price()));
        // In takeaway mode the per-item pack fee is shown. Otherwise the view is removed from
        // layout with GONE rather than left as blank space.
        if (isTakeaway) {
            package_price.setText(String.format("包装费：¥%s", data.getPack_fee()));
            package_price.setVisibility(View.VISIBLE);
        } else {
            package_price.setVisibility(View.GONE);
        }
        // Listeners are reassigned on every bind, so the lambdas capture the current data.
        // getLayoutPosition is read at click time, not at bind time.
        shop_num.setOnClickListener((v) -> {
            // The number dialog receives the spec's stock count, and its callback value o is
            // posted unchanged as the new quantity.
            DialogUtils.showCartNumber(mActivity, mActivity.getWindow(), data.getGoods_stock_num(), (o) -> {
                String param = data.getSpecid() + "," + o + "," + getLayoutPosition();
                EventBus.getDefault().post(MessageWrap.getInstance(param), "addN_to_cart_xxd");
            });
        });
        shop_add.setOnClickListener((v) -> {
            // For example, a displayed 3 posts "specid,4,position".
            int car_num = Integer.parseInt(shop_num.getText().toString());
            car_num = car_num + 1;
            String param = data.getSpecid() + "," + car_num + "," + getLayoutPosition();
            EventBus.getDefault().post(MessageWrap.getInstance(param), "addN_to_cart_xxd");
        });
        shop_reduce.setOnClickListener((v) -> {
            int car_num = Integer.parseInt(shop_num.getText().toString());
            car_num = car_num - 1;
            // Reducing from 0 would produce -1, so nothing is posted. Reducing from 1 posts
            // quantity 0.
            if (car_num >= 0) {
                String param = data.getSpecid() + "," + car_num + "," + getLayoutPosition();
                EventBus.getDefault().post(MessageWrap.getInstance(param), "addN_to_cart_xxd");
            }
        });

    }
}
