/*
 * Fills an item_fragment_wph2 row with one goods entry from the index data. The constructor finds
 * the views, and setData writes shop name, thumbnail, goods name, commission, subsidy, discount
 * and the VIP price field into them.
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
import com.jaldeza.cqcom.mvp.model.entry.WhiPinhuiIndex;
import com.jaldeza.cqcom.utils.GlideUtils;

public class WPHIndexListHolder extends BaseViewHolder<WhiPinhuiIndex.DataBean.GoodsListBean> {
    ImageView left_img;
    TextView temai_price,price,jizhe,title,shop_name,youhuiquan,buy_num,yongjin,butie;

    private Activity activittyDetailActivity;
    private int width;
    private float density ;
    public WPHIndexListHolder(ViewGroup parent, Context context) {
        super(parent, R.layout.item_fragment_wph2);

        // This cast requires an Activity context; any other Context throws ClassCastException.
        activittyDetailActivity=(Activity) context;
        WindowManager wm = (WindowManager)this.getContext().getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getWidth();
        left_img=$(R.id.left_img);
        temai_price=$(R.id.temai_price);
        price=$(R.id.price);
        jizhe=$(R.id.jizhe);
        title=$(R.id.title);
        shop_name=$(R.id.shop_name);
        youhuiquan=$(R.id.youhuiquan);
        buy_num=$(R.id.buy_num);
        yongjin=$(R.id.yongjin);
        butie=$(R.id.butie);
    }
    /**
     * Converts dp to pixels as dpValue times density plus 0.5, truncated. For example, 8 dp at
     * density 2.75 gives 22.5, which becomes 22.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    public void setData(WhiPinhuiIndex.DataBean.GoodsListBean data) {
        shop_name.setText(data.getShop_name());
        GlideUtils.getInstance().setImg(data.getGoodsThumbUrl(),left_img);
        title.setText(data.getGoodsName());
        yongjin.setText("¥"+data.getCommission());
        butie.setText("¥"+data.getSubsidize());
        // The discount value gets a fixed text suffix and no currency sign, while the price line
        // gets a fixed text prefix before the yuan sign.
        youhuiquan.setText(data.getDiscount() + "折");
        price.setText("折后¥"+data.getVipPrice());

    }
}
