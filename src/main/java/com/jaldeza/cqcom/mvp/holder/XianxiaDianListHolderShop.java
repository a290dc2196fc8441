/*
 * Binds one goods entry to a row inflated from item_frgment_xianshangdian: it loads the goods
 * picture and writes the name, current price, post-coupon price, commission, subsidy and coupon
 * values, each money value prefixed with a yen sign. The views are looked up in field
 * initializers, which run after the super constructor has inflated the layout.
 */
package com.jaldeza.cqcom.mvp.holder;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.mvp.model.entry.XianShangdianSHop;
import com.jaldeza.cqcom.utils.GlideUtils;

public class XianxiaDianListHolderShop extends BaseViewHolder<XianShangdianSHop.DataBean.GoodsListBean> {
    ImageView item_img = $(R.id.item_img);
    ImageView pddimg = $(R.id.pddimg);
    TextView shop_name = $(R.id.shop_name);
    TextView price = $(R.id.price);
    TextView qh_price_t = $(R.id.qh_price_t);
    TextView quan_price = $(R.id.quan_price);
    TextView yongjin = $(R.id.yongjin);
    TextView butie = $(R.id.butie);
    TextView youhuiquan = $(R.id.youhuiquan);

    public XianxiaDianListHolderShop(ViewGroup itemView, Context context) {
        super(itemView, R.layout.item_frgment_xianshangdian);
    }

    /**
     * Converts dp to pixels. Adding 0.5 before the int cast rounds to the nearest pixel instead of
     * truncating, so 10dp at density 2.75 gives 27.5 + 0.5 = 28.
     */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    public void setData(XianShangdianSHop.DataBean.GoodsListBean data) {

        GlideUtils.getInstance().setImg(data.getGoods_pic(), item_img);

        shop_name.setText(data.getGoods_name());


        price.setText("现价：¥" + data.getPrice());
        qh_price_t.setText("¥" + data.getQuanhoujia());
        yongjin.setText("¥" + data.getCommission());
        butie.setText("¥" + data.getSubsidize());
        youhuiquan.setText("¥" + data.getYouhuiquan());
    }
}
