/*
 * Binds one cart line into the item_shop_spec row for a goods-detail screen, and applies plus and
 * minus by calling addCar on the hosting activity directly. The constructor casts the context to
 * GoodsDetailXsdActivity, so this holder only works when hosted there. setData writes the picture,
 * name, spec, unit price and quantity. Unlike the other cart holders, it has no quantity dialog
 * and no packing-fee line.
 */
package com.jaldeza.cqcom.mvp.holder;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.mvp.model.entry.ShopCar;
import com.jaldeza.cqcom.mvp.ui.activity.GoodsDetailXsdActivity;
import com.jaldeza.cqcom.utils.GlideUtils;

public class SpecDetailListHolderThree extends BaseViewHolder<ShopCar.DataBean.ListBean> {
    /**
     * The host activity receives the addCar calls directly, with no event bus or Handler in
     * between.
     */
    GoodsDetailXsdActivity mActivity;
    TextView shop_name;
    ImageView item_img;
    TextView shop_spec;
    TextView shop_price;
    ImageView shop_add;
    ImageView shop_reduce;
    TextView shop_num;
    RoundedImageView left_img;
    TextView youhuiquan;
    TextView price;
    TextView price_num;
    private Activity activittyDetailActivity;
    private int width;
    private float density;

    /**
     * Truncates after adding 0.5, which rounds positive values to the nearest pixel. For example,
     * 8 dp at density 2.0 gives 16.5, which becomes 16 px.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public SpecDetailListHolderThree(ViewGroup parent, Context context) {
        super(parent, R.layout.item_shop_spec);
        // Throws ClassCastException unless the context is a GoodsDetailXsdActivity.
        this.mActivity = (GoodsDetailXsdActivity) context;
        shop_name = $(R.id.shop_name);
        item_img = $(R.id.item_img);
        shop_spec = $(R.id.shop_spec);
        shop_price = $(R.id.shop_price);
        shop_add = $(R.id.shop_add);
        shop_reduce = $(R.id.shop_reduce);
        shop_num = $(R.id.shop_num);
        this.activittyDetailActivity = (Activity) context;

        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getWidth();
    }

    @Override
    public void setData(ShopCar.DataBean.ListBean data) {
        // The quantity text is read back and parsed as an int by the plus and minus listeners.
        shop_num.setText(data.getGoods_num());

        GlideUtils.getInstance().setImg(data.getGoods_pic(), item_img);
        shop_name.setText(data.getGoods_name());
        shop_spec.setText(data.getGoods_spec_name());
        // The price is concatenated with ¥ instead of formatted, so a null price shows as ¥null.
        shop_price.setText("¥" + data.getGoods_price());
        shop_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The new quantity is passed to addCar as a String, along with the position at
                // click time. For example, a displayed 5 calls addCar(specid, "6", position).
                int car_num = Integer.parseInt(shop_num.getText().toString());
                car_num = car_num + 1;
                mActivity.addCar(data.getSpecid(), car_num + "", getLayoutPosition());
            }
        });
        shop_reduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                int car_num = Integer.parseInt(shop_num.getText().toString());
                car_num = car_num - 1;
                // Stops at zero: from 0 nothing is called, and from 1 addCar receives "0".
                if (car_num >= 0) {
                    mActivity.addCar(data.getSpecid(), car_num + "", getLayoutPosition());
                }
            }
        });

    }
}
