/*
 * Binds a TaoBaoIndex hot-list goods entry into the same item_frgment_tb layout that
 * IndexTBListHolder uses: a shop badge, picture, title, a current-price line and four "¥" amounts.
 * Prices go through String.format with %s, which writes "null" for a null value and accepts both
 * strings and numbers.
 */
package com.jaldeza.cqcom.mvp.holder;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.mvp.model.entry.TaoBaoIndex;
import com.jaldeza.cqcom.utils.GlideUtils;

public class IndexTBListHolderTwo extends BaseViewHolder<TaoBaoIndex.DataBean.GoodsListHotBean> {
    ImageView item_img;
    ImageView pddimg;
    TextView shop_name;
    TextView price;
    TextView qh_price_t;
    TextView quan_price;
    TextView yongjin;
    TextView butie;
    TextView youhuiquan;


    public IndexTBListHolderTwo(ViewGroup parent) {
        super(parent, R.layout.item_frgment_tb);
        item_img = $(R.id.item_img);
        pddimg = $(R.id.pddimg);
        shop_name = $(R.id.shop_name);
        price = $(R.id.price);
        qh_price_t = $(R.id.qh_price_t);
        quan_price = $(R.id.quan_price);
        yongjin = $(R.id.yongjin);
        butie = $(R.id.butie);
        youhuiquan = $(R.id.youhuiquan);
    }

    @Override
    public void setData(TaoBaoIndex.DataBean.GoodsListHotBean listBean) {
        // Only shop types "1" and "11" select a badge, and the literal-first equals tolerates a
        // null type.
        if ("1".equals(listBean.getShop_type())) {
            pddimg.setImageResource(R.mipmap.search_tb);
        } else if ("11".equals(listBean.getShop_type())) {
            pddimg.setImageResource(R.mipmap.tianmao);
        }
        GlideUtils.getInstance().setImg(listBean.getPict_url(), item_img);
        shop_name.setText(listBean.getTitle());
        //现价
        price.setText(String.format("现价：¥%s", listBean.getReserve_price()));
        qh_price_t.setText(String.format("¥%s", listBean.getQuanhoujia()));
        yongjin.setText(String.format("¥%s", listBean.getCommission()));
        butie.setText(String.format("¥%s", listBean.getSubsidize()));
        youhuiquan.setText(String.format("¥%s", listBean.getYouhuiquan()));
    }
}
