/*
 * Renders one search result into the item_circle_image row. The shop_type code drives two
 * independent choices. One is the platform icon in pddimg; the other is whether the highlight
 * field shows a coupon amount or a discount ratio. setData also loads the picture with GlideUtils
 * and fills the title, commission, subsidy and current price. It shows a struck-through second
 * price only when an after-coupon price is present. The constructor must run first, since setData
 * writes straight into the views it caches.
 */
package com.jaldeza.cqcom.mvp.holder;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.mvp.model.entry.SearchData;
import com.jaldeza.cqcom.utils.GlideUtils;
import com.zhaoxing.view.sharpview.SharpLinearLayout;

public class SearchListHolder extends BaseViewHolder<SearchData.DataBean> {
    RoundedImageView left_img;
    TextView title;
    ImageView pddimg;
    TextView yongjin;
    TextView butie;
    TextView uh_name;
    TextView youhuiquan;
    TextView price;
    TextView shop_name;
    TextView price_t;
    TextView price_num;
    SharpLinearLayout mSharpLinearLayout;
    private Activity activittyDetailActivity;

    public SearchListHolder(ViewGroup parent, Context acvidvty) {
        super(parent, R.layout.item_circle_image);
        this.left_img = (RoundedImageView) $(R.id.left_img);
        this.title = (TextView) $(R.id.title);
        this.pddimg = (ImageView) $(R.id.pddimg);
        this.yongjin = (TextView) $(R.id.yongjin);
        this.butie = (TextView) $(R.id.butie);
        this.youhuiquan = (TextView) $(R.id.youhuiquan);
        this.price = (TextView) $(R.id.price);
        this.shop_name = (TextView) $(R.id.shop_name);
        this.price_t = (TextView) $(R.id.price_t);
        this.price_num = (TextView) $(R.id.price_num);
        this.left_img = (RoundedImageView) $(R.id.left_img);
        this.mSharpLinearLayout = (SharpLinearLayout) $(R.id.sharp_linear);
        this.uh_name = (TextView) $(R.id.uh_name);
        // The cast fails with ClassCastException unless the caller passes an Activity.
        activittyDetailActivity = (Activity) acvidvty;
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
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
    public void setData(SearchData.DataBean object) {

        shop_name.setText(object.getShop_name());
        // Codes 1, 2, 3, 4, 5 and 11 each pick a mipmap icon. Any other code, or null, leaves
        // pddimg with whatever image it already shows, because no branch resets it.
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
        GlideUtils.getInstance().setImg(object.getPict_url(), left_img);

        // Codes 1, 11, 2, 3 and 5 show a ¥ coupon amount labelled 优惠券. Every other code, including
        // 4 and null, shows getDiscount() followed by 折 and the label 折扣. For example, a discount
        // of 8.5 reads 8.5折.
        if ("1".equals(object.getShop_type()) || "11".equals(object.getShop_type())
                || "2".equals(object.getShop_type()) || "3".equals(object.getShop_type()) || "5".equals(object.getShop_type())) {
            youhuiquan.setText("¥" + object.getYouhuiquan());
            uh_name.setText("优惠券");
        } else {
            youhuiquan.setText(object.getDiscount() + "折");
            uh_name.setText("折扣");
        }
        title.setText(object.getGoods_name());
        yongjin.setText("¥" + object.getCommission() + "+");
        butie.setText("¥" + object.getSubsidize());
        price.setText("¥" + object.getGoods_price());

        // An after-coupon price of null or "" hides price_t with GONE, so it takes no space.
        // Otherwise price_t is made visible again before it is filled.
        if (!TextUtils.isEmpty(object.getAfterCouponPrice())) {
            price_t.setVisibility(View.VISIBLE);
            price_t.setText("¥" + object.getAfterCouponPrice());
            // setFlags replaces all paint flags, so only strike-through and anti-aliasing remain;
            // the next line sets anti-aliasing again.
            price_t.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            price_t.getPaint().setAntiAlias(true);//抗锯齿
        } else {
            price_t.setVisibility(View.GONE);
        }
        // Volume is concatenated as is: 120 becomes 120人已购买.
        price_num.setText(object.getVolume() + "人已购买");
    }
}
