/*
 * Fills one row of the item_fragment_pdd layout from a PDDGoodData.DataBean. The constructor
 * inflates the row and caches its views by id. setData then copies the shop name, thumbnail URL,
 * goods name, commission, subsidy, coupon discount, after-coupon price and sales tip into those
 * cached views on every bind. It uses the same layout and the same text formats as the
 * PinDuoDuoIndex row holder, so both kinds of list look alike.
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
import com.jaldeza.cqcom.mvp.model.entry.PDDGoodData;
import com.jaldeza.cqcom.utils.GlideUtils;

public class PDDListHolder extends BaseViewHolder<PDDGoodData.DataBean> {
    ImageView left_img;
    TextView title;
    TextView youhuiquan;
    TextView price;
    TextView buy_num;
    TextView yongjin;
    TextView butie;
    TextView shop_name;
    private Activity activittyDetailActivity;

    public PDDListHolder(ViewGroup parent, Context acvidvty) {
        super(parent, R.layout.item_fragment_pdd);
        // The cast requires an Activity context; any other Context fails here with
        // ClassCastException.
        activittyDetailActivity = (Activity) acvidvty;
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getWidth();
        this.left_img = (ImageView) $(R.id.left_img);
        this.title = (TextView) $(R.id.title);
        this.youhuiquan = (TextView) $(R.id.youhuiquan);
        this.price = (TextView) $(R.id.price);
        this.buy_num = (TextView) $(R.id.buy_num);
        this.yongjin = (TextView) $(R.id.yongjin);
        this.butie = (TextView) $(R.id.butie);
        this.shop_name = (TextView) $(R.id.shop_name);
    }

    //dip转为PX
    public static int dip2px(Context context, float dipValue) {
        // The int cast truncates after the +0.5, so half values round up: 10 dip at density 1.5 is
        // 15.0 + 0.5 = 15.5, which becomes 15.
        float fontScale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * fontScale + 0.5f);
    }

    private float density;
    private int width;

    @Override
    public void setData(PDDGoodData.DataBean object) {
        shop_name.setText(object.getShop_name());
        GlideUtils.getInstance().setImg(object.getGoods_thumbnail_url(), left_img);
        title.setText(object.getGoods_name());
        // %s turns a null getter result into the text null, so a missing commission shows as
        // ¥null.
        yongjin.setText(String.format("¥%s", object.getCommission()));
        butie.setText(String.format("¥%s", object.getSubsidize()));
        youhuiquan.setText(String.format("¥%s", object.getCoupon_discount()));
        price.setText(String.format("券后¥%s", object.getAfterCouponPrice()));
        buy_num.setText(String.format("%s人已购买", object.getSales_tip()));
    }
}
