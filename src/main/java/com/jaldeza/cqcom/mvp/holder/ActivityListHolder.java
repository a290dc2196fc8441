/*
 * Binds one TaoBaoGoods.DataBean into the item_circle_image row layout. The constructor looks up
 * every child view once, and setData fills them again each time the adapter reuses the holder for
 * another item. Money fields are shown with a ¥ prefix, and the reserve price is drawn struck
 * through.
 */
package com.jaldeza.cqcom.mvp.holder;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.mvp.model.entry.TaoBaoGoods;

public class ActivityListHolder extends BaseViewHolder<TaoBaoGoods.DataBean> {

    /**
     * Screen width in pixels, read once from the default display when the holder is built.
     */
    private int width;

    RoundedImageView left_img;
    TextView title;
    TextView yongjin;
    TextView butie;
    TextView youhuiquan;
    TextView price;
    TextView price_t;
    TextView shop_name;
    TextView price_num;
    ImageView pddimg;


    private float density;

    private Activity activittyDetailActivity;

    public ActivityListHolder(ViewGroup parent, Context context) {


        super(parent, R.layout.item_circle_image);
        left_img = $(R.id.left_img);
        shop_name = $(R.id.shop_name);
        title = $(R.id.title);
        yongjin = $(R.id.yongjin);
        butie = $(R.id.butie);
        youhuiquan = $(R.id.youhuiquan);
        price = $(R.id.price);
        price_t = $(R.id.price_t);
        price_num = $(R.id.price_num);
        pddimg = $(R.id.pddimg);


        // The cast requires the passed context to be an Activity, otherwise construction throws
        // ClassCastException.
        activittyDetailActivity = (Activity) context;
        WindowManager wm = (WindowManager) getContext()
                .getSystemService(Context.WINDOW_SERVICE);

        width = wm.getDefaultDisplay().getWidth();


    }

    /**
     * Converts dp to pixels, rounding to the nearest pixel: 10dp at density 2.75 gives 27.5 + 0.5
     * = 28.0, cast to 28.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    public void setData(final TaoBaoGoods.DataBean dataBean) {


        //1表示淘宝 11表示天猫
        if ("1".equals(dataBean.getShop_type())){
            pddimg.setImageResource(R.mipmap.search_tb);
        }else if ("11".equals(dataBean.getShop_type())){
            pddimg.setImageResource(R.mipmap.tianmao);
        }

        shop_name.setText(dataBean.getShop_name());
        // Cancels any load still pending on this reused view, so an image requested for an earlier
        // item cannot arrive here later.
        Glide.clear(left_img);
        // Skips Glide's memory cache but keeps both source and resized images on disk; gray_ic
        // shows while loading and on failure.
        Glide.with(getContext()).load(dataBean.getPict_url())
                .dontAnimate()
                .placeholder(R.mipmap.gray_ic)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.mipmap.gray_ic).into(left_img);
        title.setText(dataBean.getTitle());

        // The commission gets a trailing "+" after the amount, unlike the other price fields.
        yongjin.setText("¥" + dataBean.getCommission() + "+");
        butie.setText("¥" + dataBean.getSubsidize());
        youhuiquan.setText("¥" + dataBean.getYouhuiquan());
        price.setText("¥" + dataBean.getZk_final_price());
        price_t.setText("¥" + dataBean.getReserve_price());
        // setFlags replaces all paint flags, so only strike-through and anti-aliasing remain set
        // on this text's paint.
        price_t.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);//中间线
        price_t.getPaint().setAntiAlias(true);// 抗锯齿
        // Sales volume is followed by the suffix meaning people have bought.
        price_num.setText(dataBean.getVolume() + "人已购买");


    }

}
