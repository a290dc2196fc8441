/*
 * Binds one goods-spec entry of the goods-detail screen to a row inflated from item_text. The
 * constructor looks up the name, spec, price, add, reduce and count views once, so later binds can
 * reuse them. It casts the given context to both GoodsDetailTwoActivity and Activity, so the
 * holder has to be created with that activity as its context.
 */
package com.jaldeza.cqcom.mvp.holder;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.mvp.model.entry.GoodsDetailTwo;
import com.jaldeza.cqcom.mvp.ui.activity.GoodsDetailTwoActivity;

public class SpecListHolder extends BaseViewHolder<GoodsDetailTwo.DataBean.GoodsInfoBean.GoodsSpecBean> {
    private float density;
    RoundedImageView left_img;
    GoodsDetailTwoActivity mActivity;

    private Activity activittyDetailActivity;


    /**
     * 将dip或dp值转换为px值
     */
    public static int dip2px(Context context, float dipValue) {
        // Adding 0.5 before the int cast rounds to the nearest pixel instead of truncating; for
        // example, 5 dp at density 1.5 gives 7.5, plus 0.5 is 8.0, so 8 px.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }

    private int width;
    TextView youhuiquan;
    TextView price, price_num;

    public SpecListHolder(ViewGroup parent, Context context) {
        super(parent, R.layout.item_text);
        // This cast throws ClassCastException if the holder is built with any other context, such
        // as the application context.
        mActivity = (GoodsDetailTwoActivity) context;
        shop_name = $(R.id.shop_name);
        shop_spec = $(R.id.shop_spec);
        shop_price = $(R.id.shop_price);
        shop_add = $(R.id.shop_add);
        shop_reduce = $(R.id.shop_reduce);
        shop_num = $(R.id.shop_num);
        activittyDetailActivity = (Activity) context;
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();  //屏幕宽（像素）
    }

    @Override
    public void setData(GoodsDetailTwo.DataBean.GoodsInfoBean.GoodsSpecBean data) {

    }

    TextView shop_name;
    ImageView shop_add;
    TextView shop_spec;
    TextView shop_price;
    ImageView shop_reduce;
    TextView shop_num;

}
