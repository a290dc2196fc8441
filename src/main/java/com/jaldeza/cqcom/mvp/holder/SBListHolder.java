/*
 * Shows one SbShop goods entry in an item_frgment_tb row. The constructor inflates the row and
 * looks up the picture, name and two price views. setData loads the goods picture with GlideUtils,
 * puts the goods name into shop_name, and builds both price texts from the stock number. The other
 * cached fields are declared but are not written by setData.
 */
package com.jaldeza.cqcom.mvp.holder;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.mvp.model.entry.SbShop;
import com.jaldeza.cqcom.utils.GlideUtils;

public class SBListHolder extends BaseViewHolder<SbShop.DataBean.GoodsListBean> {
    ImageView item_img;
    TextView shop_name;
    TextView price;
    TextView qh_price_t;
    TextView qh_price;
    ImageView pddimg;
    TextView quan_price;
    TextView yongjin;
    TextView youhuiquan;
    private Activity activittyDetailActivity;

    public SBListHolder(ViewGroup parent, Context acvidvty) {
        super(parent, R.layout.item_frgment_tb);
        // An Activity context is required; any other Context throws ClassCastException here.
        activittyDetailActivity = (Activity) acvidvty;
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        this.item_img = (ImageView) $(R.id.item_img);
        this.shop_name = (TextView) $(R.id.shop_name);
        this.price = (TextView) $(R.id.price);
        this.qh_price_t = (TextView) $(R.id.qh_price_t);
        this.qh_price = (TextView) $(R.id.qh_price);
        wm.getDefaultDisplay().getWidth();
    }

    //dip转为PX
    public static int dip2px(Context context, float dipValue) {
        float fontScale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * fontScale + 0.5f);
    }

    private float density;
    private int width;

    @Override
    public void setData(SbShop.DataBean.GoodsListBean object) {
        GlideUtils.getInstance().setImg(object.getGoods_pic(), item_img);
        shop_name.setText(object.getGoods_name());
        // Both texts come from getStock_num: a stock of 8 gives 8省币 here and 剩余8件 on the next
        // line.
        qh_price_t.setText(object.getStock_num() + "省币");
        qh_price.setText("剩余" + object.getStock_num() + "件");
    }
}
