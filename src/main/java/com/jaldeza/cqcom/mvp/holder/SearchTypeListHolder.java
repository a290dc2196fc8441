/*
 * Shows one TaoBaoGoods.DataBean in the item_search_type row. The constructor inflates the row and
 * caches the image, icon and price views. setData sets the platform icon from shop_type, loads the
 * picture with GlideUtils, then writes the title and the current price. It also writes the
 * after-coupon price, commission, subsidy and coupon texts, each prefixed with ¥. Only the
 * shop_type icon depends on a condition; every text is written on each bind.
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

public class SearchTypeListHolder extends BaseViewHolder<TaoBaoGoods.DataBean> {
    ImageView item_img;
    TextView shop_name;
    TextView price;
    TextView qh_price_t;
    ImageView pddimg;
    TextView quan_price;
    TextView yongjin;
    TextView youhuiquan;
    TextView butie;
    private Activity activittyDetailActivity;

    public SearchTypeListHolder(ViewGroup parent, Context acvidvty) {
        super(parent, R.layout.item_search_type);
        // A non-Activity Context makes this cast throw ClassCastException.
        activittyDetailActivity = (Activity) acvidvty;
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        this.item_img = (ImageView) $(R.id.item_img);
        this.pddimg = (ImageView) $(R.id.pddimg);
        this.shop_name = (TextView) $(R.id.shop_name);
        this.price = (TextView) $(R.id.price);
        this.qh_price_t = (TextView) $(R.id.qh_price_t);
        this.quan_price = (TextView) $(R.id.quan_price);
        this.yongjin = (TextView) $(R.id.yongjin);
        this.butie = (TextView) $(R.id.butie);
        this.youhuiquan = (TextView) $(R.id.youhuiquan);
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
    public void setData(TaoBaoGoods.DataBean object) {
        shop_name.setText(object.getShop_name());
        // Recognised codes are 1, 2, 3, 4, 5 and 11. An unrecognised or null code keeps the icon
        // from the previous bind.
        if ("1".equals(object.getShop_type())) {
            pddimg.setImageResource(R.mipmap.search_tb);
        } else if ("2".equals(object.getShop_type())) {
            pddimg.setImageResource(R.mipmap.search_jd);
        } else if ("3".equals(object.getShop_type())) {
            pddimg.setImageResource(R.mipmap.search_sn);
        } else if ("4".equals(object.getShop_type())) {
            pddimg.setImageResource(R.mipmap.search_wph);
        } else if ("5".equals(object.getShop_type())) {
            pddimg.setImageResource(R.mipmap.search_pinduoduo);
        } else if ("11".equals(object.getShop_type())) {
            pddimg.setImageResource(R.mipmap.tianmao);
        }
        GlideUtils.getInstance().setImg(object.getPict_url(), item_img);
        // This replaces the shop name written at the start of setData, so shop_name ends up
        // showing the goods title.
        shop_name.setText(object.getTitle());
        // The label is fixed text: a reserve price of 59 reads 现价：¥59.
        price.setText("现价：¥" + object.getReserve_price());
        qh_price_t.setText("¥" + object.getQuanhoujia());
        yongjin.setText("¥" + object.getCommission());
        butie.setText("¥" + object.getSubsidize());
        youhuiquan.setText("¥" + object.getYouhuiquan());

    }
}
