/*
 * Renders one shop from search results as a card with logo, notice, name, star rating, monthly
 * sales and a strip of up to two goods tiles. The constructor stores the row width given by the
 * caller, and setData uses it to size the goods strip. Each tile opens GoodsDetailXsdActivity for
 * its goods through the Activity kept from the constructor's context.
 */
package com.jaldeza.cqcom.mvp.holder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.custome.FoldTextView;
import com.jaldeza.cqcom.mvp.model.entry.XianShangDianSearch;
import com.jaldeza.cqcom.mvp.ui.activity.GoodsDetailXsdActivity;
import com.jaldeza.cqcom.utils.DensityUtil;
import com.jaldeza.cqcom.utils.GlideUtils;

public class XSearchListHolder extends BaseViewHolder<XianShangDianSearch.DataBean.ShopListBean> {
    ImageView  shop_img,img1,img2,pddimg;
    TextView shop_name,butie,shop_state,youhuiquan,price_num,title,yongjin,price,price2,price3,price4,shop_name2;
    RelativeLayout rllal;
    RatingBar star;
    LinearLayout top_five,imgll;
    FoldTextView tongzhi;
    private Activity activittyDetailActivity;
    private int width;
    private float density ;


    public XSearchListHolder(ViewGroup parent, Context context,int width) {
        super(parent, R.layout.item_xianxiadian_search);
        // The caller's width is kept for setData, where it sets the height of the goods strip.
        this.width=width;
        shop_img = $(R.id.shop_img);
        shop_name = $(R.id.shop_name);
        top_five = $(R.id.top_five);
        shop_state = $(R.id.shop_state);
        tongzhi = $(R.id.tongzhi);
        imgll = $(R.id.imgll);
        img1 = $(R.id.img1);
        img2 = $(R.id.img2);
        price = $(R.id.price);
        price2 = $(R.id.price2);
        price3 = $(R.id.price3);
        price4 = $(R.id.price4);
        shop_name2 = $(R.id.shop_name2);
        rllal = $(R.id.rllal);
        star = $(R.id.star);
        // Clicks on the tiles start activities from this Activity, so the context passed in must
        // be one, or the cast throws.
        activittyDetailActivity=(Activity) context;

    }
    /**
     * Converts dp to rounded pixels. For example, 5 dp at density 2.625 gives 13.625, truncated to
     * 13.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }


    @Override
    public void setData(XianShangDianSearch.DataBean.ShopListBean retDataBean) {
        GlideUtils.getInstance().setImg(retDataBean.getLogo_pic(),shop_img);
        tongzhi.setText(retDataBean.getNotice());
        shop_name.setText(retDataBean.getShop_name());
        // Rank must parse as an int. Text such as "4.5", or null, throws, is caught and logged,
        // and the rating bar keeps its old state. For "4", both the rating and the star count
        // become 4, so every shown star is filled.
        try {
            int s= Integer.parseInt(retDataBean.getRank());
            star.setRating(s);
            star.setNumStars(s);
        }catch (Exception e){
            e.printStackTrace();
        }
        String goods_name="";
        // The goods list's string form is compared with "[]", which for a standard Java list means
        // it is empty. In that case the strip is hidden and the goods-name line is cleared.
        if ("[]".equals(retDataBean.getGoodslist().toString())){
             imgll.setVisibility(View.GONE);
         shop_name2.setText("");

        }else {
            imgll.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) imgll.getLayoutParams();
            // The strip height is half of the row width minus DensityUtil.dp2px for 40. With a
            // width of 1080 and a dp2px result of 120, the height is 480.
            linearParams.height = ((this.width- DensityUtil.dp2px(this.activittyDetailActivity,40))/2) ;
            imgll.setLayoutParams(linearParams);
            // Each goods name is appended with a trailing space, so names A and B give "A B ".
            for (int i=0;i<retDataBean.getGoodslist().size();i++){
               goods_name=goods_name+retDataBean.getGoodslist().get(i).getGoods_name()+" ";
            }
            shop_name2.setText(goods_name);
            // The first tile always comes from index 0; this branch runs only when the list is
            // non-empty, so get(0) has an element.
            GlideUtils.getInstance().setImg(retDataBean.getGoodslist().get(0).getGoods_pic(),img1);
            price.setText("¥"+retDataBean.getGoodslist().get(0).getQuanhoujia());
            price2.setText("¥"+retDataBean.getGoodslist().get(0).getPrice());
            price2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            price2.getPaint().setAntiAlias(true);
            // INVISIBLE keeps the second tile's space in the layout. The tile is shown only when
            // the list holds two or more goods.
            rllal.setVisibility(View.INVISIBLE);
            // The listener reads retDataBean when clicked, so the id comes from the entry this
            // bind used. Rebinding replaces the listener.
            img1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(activittyDetailActivity, GoodsDetailXsdActivity.class);
                    intent.putExtra("type", "1");
                    intent.putExtra("id", retDataBean.getGoodslist().get(0).getGoods_id());
                    activittyDetailActivity.startActivity(intent);
                }
            });
            if (retDataBean.getGoodslist().size()>=2){
                rllal.setVisibility(View.VISIBLE);
                img2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(activittyDetailActivity, GoodsDetailXsdActivity.class);
                        intent.putExtra("type", "1");
                        intent.putExtra("id", retDataBean.getGoodslist().get(1).getGoods_id());
                        activittyDetailActivity.startActivity(intent);
                    }
                });
                GlideUtils.getInstance().setImg(retDataBean.getGoodslist().get(1).getGoods_pic(),img2);
                price3.setText("¥"+retDataBean.getGoodslist().get(1).getQuanhoujia());
                price4.setText("¥"+retDataBean.getGoodslist().get(1).getPrice());
                price4.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                price4.getPaint().setAntiAlias(true);
            }
        }
        // Monthly sales are shown after a fixed text prefix in both branches.
        shop_state.setText("已销"+retDataBean.getMonth_sales());
    }
}
