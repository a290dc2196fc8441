/*
 * Renders one TaoBaoGoods entry in the shared item_circle_image row, using the same field mapping
 * as the index list holder. The constructor finds the child views and keeps the context as an
 * Activity. setData then fills those views from the entry on each bind.
 */
package com.jaldeza.cqcom.mvp.holder;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.mvp.model.entry.TaoBaoGoods;
import com.jaldeza.cqcom.utils.GlideUtils;

public class TbOtherHolder extends BaseViewHolder<TaoBaoGoods.DataBean> {
    RoundedImageView left_img;
    TextView title,yongjin,butie,youhuiquan,price,price_t,price_num,shop_name;
    ImageView pddimg;
    private Activity activittyDetailActivity;
    private int width;
    private float density ;
    public TbOtherHolder(ViewGroup parent, Context context) {
        super(parent, R.layout.item_circle_image);
        left_img = $(R.id.left_img);
        title = $(R.id.title);
        yongjin = $(R.id.yongjin);
        butie = $(R.id.butie);
        youhuiquan = $(R.id.youhuiquan);
        price = $(R.id.price);
        price_t = $(R.id.price_t);
        price_num = $(R.id.price_num);
        pddimg = $(R.id.pddimg);
        shop_name=$(R.id.shop_name);
        // Because of this cast, the holder must be built with an Activity context; any other
        // Context throws ClassCastException here.
        activittyDetailActivity=(Activity) context;
        WindowManager wm = (WindowManager)this.getContext().getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getWidth();
    }
    /**
     * Converts dp to whole pixels with the display density, adding 0.5 before truncation to round
     * to nearest. For example, 10 dp at density 2.0 gives 20.5, cast to 20, and 3 dp at density
     * 1.5 gives 5.0, cast to 5. Negative results truncate toward zero, so the rounding holds only
     * for non-negative values.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    public void setData(TaoBaoGoods.DataBean retDataBean) {
        // An icon is chosen only for shop_type "1" or "11"; other values leave the previous image
        // in place.
        if ("1".equals(retDataBean.getShop_type())){
            pddimg.setImageResource(R.mipmap.search_tb);
        }else if ("11".equals(retDataBean.getShop_type())){
            pddimg.setImageResource(R.mipmap.tianmao);
        }
        shop_name.setText(retDataBean.getShop_name());
        GlideUtils.getInstance().setImg(retDataBean.getPict_url(),left_img);
        title.setText(retDataBean.getTitle());
        yongjin.setText("¥"+retDataBean.getCommission());
        butie.setText("¥"+retDataBean.getSubsidize());
        youhuiquan.setText("¥"+retDataBean.getYouhuiquan());
        price.setText("¥"+retDataBean.getZk_final_price());
        price_t.setText("¥"+retDataBean.getReserve_price());
        // Resets all paint flags to strike-through and anti-alias, which draws the original price
        // crossed out.
        price_t.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        price_t.getPaint().setAntiAlias(true);
        price_num.setText(retDataBean.getVolume()+"人已购买");
    }
}
