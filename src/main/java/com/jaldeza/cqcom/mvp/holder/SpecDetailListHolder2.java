/*
 * Displays one cart line in the item_shop_spec row and reports quantity edits to a Handler instead
 * of an event bus. Callers must call setHandler before any click, and setTakeaway before setData.
 * The dialog callback and the plus and minus handlers all send a Message with what = 1 and obj set
 * to "specid,newQuantity,layoutPosition". Whoever owns the Handler applies the change, because
 * this holder never changes shop_num itself.
 */
package com.jaldeza.cqcom.mvp.holder;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.mvp.model.entry.ShopCar;
import com.jaldeza.cqcom.utils.DialogUtils;
import com.jaldeza.cqcom.utils.GlideUtils;

public class SpecDetailListHolder2 extends BaseViewHolder<ShopCar.DataBean.ListBean> {
    Activity mActivity;
    TextView shop_name;
    RoundedImageView item_img;
    TextView shop_spec;
    TextView shop_price;
    ImageView shop_add;
    ImageView shop_reduce;
    TextView shop_num;
    TextView package_price;
    RoundedImageView left_img;

    /**
     * Receives the quantity-change messages. If it is still null when a quantity control is
     * clicked, that click throws NullPointerException.
     */
    private Handler handler;
    /**
     * Read only inside setData. With the default false, the packing-fee view is hidden.
     */
    private boolean isTakeaway;


    public SpecDetailListHolder2(ViewGroup parent, Context context) {
        super(parent, R.layout.item_shop_spec);
        this.mActivity = (Activity) context;
        shop_name = $(R.id.shop_name);
        item_img = $(R.id.item_img);
        shop_spec = $(R.id.shop_spec);
        shop_price = $(R.id.shop_price);
        shop_add = $(R.id.shop_add);
        shop_reduce = $(R.id.shop_reduce);
        shop_num = $(R.id.shop_num);
        package_price = $(R.id.package_price);
    }

    public void setHandler(Handler handle) {
        this.handler = handle;
    }

    public void setTakeaway(boolean takeaway) {
        this.isTakeaway = takeaway;
    }

    /**
     * Adds 0.5 before the int cast so positive results round to the nearest pixel. For example, 5
     * dp at density 1.5 gives 7.5 + 0.5 = 8 px.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    public void setData(ShopCar.DataBean.ListBean data) {
        // The displayed quantity is also the input for plus and minus, which parse it with
        // Integer.parseInt.
        shop_num.setText(data.getGoods_num());

        GlideUtils.getInstance().setImg(data.getGoods_pic(), item_img);
        shop_name.setText(data.getGoods_name());
        shop_spec.setText(data.getGoods_spec_name());
        shop_price.setText(String.format("¥%s", data.getGoods_price()));
        // The pack fee appears only in takeaway mode. GONE collapses the view so the row does not
        // keep empty space.
        if (isTakeaway) {
            package_price.setText(String.format("包装费：¥%s", data.getPack_fee()));
            package_price.setVisibility(View.VISIBLE);
        } else {
            package_price.setVisibility(View.GONE);
        }
        // Fresh listeners on every bind keep the captured data in step with a recycled row. The
        // position is taken when the click happens.
        shop_num.setOnClickListener((v) -> {
            // The dialog is bounded by the stock count, and its chosen value is forwarded
            // unchanged as the quantity.
            DialogUtils.showCartNumber(mActivity, mActivity.getWindow(), data.getGoods_stock_num(), (o) -> {

                String param = data.getSpecid() + "," + o + "," + getLayoutPosition();
                // obtainMessage takes a Message from the Handler's pool with its target already
                // set, so sendMessage delivers it to that Handler.
                Message message = handler.obtainMessage();
                message.what = 1;
                message.obj = param;
                handler.sendMessage(message);
            });
        });
        shop_add.setOnClickListener((v) -> {

            // For example, a displayed quantity of 2 sends obj "specid,3,position".
            int car_num = Integer.parseInt(shop_num.getText().toString());
            car_num = car_num + 1;
            String param = data.getSpecid() + "," + car_num + "," + getLayoutPosition();
            Message message = handler.obtainMessage();
            message.what = 1;
            message.obj = param;
            handler.sendMessage(message);
        });
        shop_reduce.setOnClickListener((v) -> {

            int car_num = Integer.parseInt(shop_num.getText().toString());
            car_num = car_num - 1;
            // The guard stops a -1 from a row already at 0. A row at 1 still sends quantity 0.
            if (car_num >= 0) {
                String param = data.getSpecid() + "," + car_num + "," + getLayoutPosition();
                Message message = handler.obtainMessage();
                message.what = 1;
                message.obj = param;
                handler.sendMessage(message);
            }
        });

    }
}
