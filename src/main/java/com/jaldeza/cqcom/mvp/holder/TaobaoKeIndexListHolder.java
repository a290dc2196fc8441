/*
 * Binds one goods entry from the index data into a row inflated from item_circle_image. The
 * constructor looks up each child view once, and setData, called for each bound position, copies
 * the entry's shop, image, title and money fields into those views. Money values get a leading
 * yuan sign, and the list price is drawn struck through.
 */
package com.jaldeza.cqcom.mvp.holder;

import android.content.Context;
import android.graphics.Paint;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.mvp.model.entry.TaoBaokeIndex;
import com.jaldeza.cqcom.utils.GlideUtils;

public class TaobaoKeIndexListHolder extends BaseViewHolder<TaoBaokeIndex.DataBean.GoodsListBean> {
    RoundedImageView left_img;
    TextView title,yongjin,butie,youhuiquan,price,price_t,price_num,shop_name;
    ImageView pddimg;

    public TaobaoKeIndexListHolder(ViewGroup parent, Context context) {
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
    }

    @Override
    public void setData(TaoBaokeIndex.DataBean.GoodsListBean retDataBean) {
        shop_name.setText(retDataBean.getShop_name());
        // Only the shop_type values "1" and "11" pick an icon. For any other value, including
        // null, the icon is left alone, so a reused row keeps the image from its previous entry.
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
        // setFlags replaces every paint flag with strike-through plus anti-alias, so any other
        // flag the paint held is cleared.
        price_t.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        price_t.getPaint().setAntiAlias(true);
        price_num.setText(retDataBean.getVolume()+"人已购买");
    }
}
