/*
 * Binds one WPHGoodData entry into an item_fragment_wph row, using the same mapping as the index
 * list variant: shop name, a thumbnail loaded through GlideUtils, goods name, commission, subsidy,
 * discount and the VIP price field.
 */
package com.jaldeza.cqcom.mvp.holder;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.mvp.model.entry.WPHGoodData;
import com.jaldeza.cqcom.utils.GlideUtils;

public class WPHOtherHolder extends BaseViewHolder<WPHGoodData.DataBean> {
    ImageView left_img;
    TextView temai_price,price,jizhe,title,shop_name,youhuiquan,yongjin,butie;

    private Activity activittyDetailActivity;

    public WPHOtherHolder(ViewGroup parent, Context context) {
        super(parent, R.layout.item_fragment_wph);

        // This cast requires an Activity context; any other Context throws ClassCastException.
        activittyDetailActivity=(Activity) context;
        left_img=$(R.id.left_img);
        temai_price=$(R.id.temai_price);
        price=$(R.id.price);
        jizhe=$(R.id.jizhe);
        title=$(R.id.title);
        shop_name=$(R.id.shop_name);
        youhuiquan=$(R.id.youhuiquan);
        yongjin=$(R.id.yongjin);
        butie=$(R.id.butie);
    }
    /**
     * Converts dp to rounded pixels. For example, 24 dp at density 3.0 gives 72.5, truncated to
     * 72.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    public void setData(WPHGoodData.DataBean data) {
        shop_name.setText(data.getShop_name());
        GlideUtils.getInstance().setImg(data.getGoodsThumbUrl(),left_img);
        title.setText(data.getGoodsName());
        yongjin.setText("¥"+data.getCommission());
        butie.setText("¥"+data.getSubsidize());
        youhuiquan.setText(data.getDiscount() + "折");
        price.setText("折后¥"+data.getVipPrice());
    }
}
