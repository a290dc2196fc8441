/*
 * Binds a TaoBaoGoods.DataBean into the item_frgment_tb row: a shop badge, picture, title, shop
 * name and five price lines, each with a "¥" prefix. The badge depends on getShop_type(): "1" and
 * "11" each select a mipmap image, and any other value does not touch the badge view. The
 * constructor keeps the passed context as an Activity and asks for the window manager. dip2px is a
 * static helper that converts dp to pixels.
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
import com.jaldeza.cqcom.mvp.model.entry.TaoBaoGoods;
import com.jaldeza.cqcom.utils.GlideUtils;

public class IndexTBListHolder extends BaseViewHolder<TaoBaoGoods.DataBean> {
    private int width;
    private float density;

    private Activity activittyDetailActivity;
    ImageView item_img;
    ImageView pddimg;
    TextView shop_name;
    TextView shop_name2;
    TextView price;
    TextView qh_price_t;
    TextView quan_price;
    TextView yongjin;
    TextView butie;
    TextView youhuiquan;

    public IndexTBListHolder(ViewGroup parent, Context context) {
        super(parent, R.layout.item_frgment_tb);
        // The cast throws ClassCastException unless the context is an Activity, so callers must
        // pass one.
        activittyDetailActivity = (Activity) context;

        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        item_img = $(R.id.item_img);
        pddimg = $(R.id.pddimg);
        shop_name2 = $(R.id.shop_name2);
        shop_name = $(R.id.shop_name);
        price = $(R.id.price);
        qh_price_t = $(R.id.qh_price_t);
        quan_price = $(R.id.quan_price);
        yongjin = $(R.id.yongjin);
        butie = $(R.id.butie);
        youhuiquan = $(R.id.youhuiquan);
        windowManager.getDefaultDisplay().getWidth();
    }

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel; e.g. 10dp at density 2.75
        // gives 27.5 + 0.5 = 28.
        return (int) (dpValue * scale + 0.5f);
    }



    @Override
    public void setData(TaoBaoGoods.DataBean listBean) {
        // Putting the literal first in equals avoids a NullPointerException when getShop_type()
        // returns null.
        if ("1".equals(listBean.getShop_type())) {
            pddimg.setImageResource(R.mipmap.search_tb);
        } else if ("11".equals(listBean.getShop_type())) {
            pddimg.setImageResource(R.mipmap.tianmao);
        }
        shop_name2.setText(listBean.getShop_name());
        GlideUtils.getInstance().setImg(listBean.getPict_url(), item_img);
        shop_name.setText(listBean.getTitle());
        //现价
        price.setText("现价：¥" + listBean.getReserve_price());
        qh_price_t.setText("¥" + listBean.getQuanhoujia());
        yongjin.setText("¥" + listBean.getCommission());
        butie.setText("¥" + listBean.getSubsidize());
        youhuiquan.setText("¥" + listBean.getYouhuiquan());
    }
}
