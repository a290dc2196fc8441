/*
 * Fills an item_frgment_xianshangdian row with one goods entry: the picture through GlideUtils,
 * the goods name in the shop_name view, the price, the quanhoujia value, commission, subsidy and
 * youhuiquan.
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
import com.jaldeza.cqcom.mvp.model.entry.XianShangdian;
import com.jaldeza.cqcom.utils.GlideUtils;

public class XianShangDianListHolder extends BaseViewHolder<XianShangdian.DataBean.GoodsListBean> {
    ImageView item_img,pddimg;
    TextView shop_name,price,qh_price_t,quan_price,yongjin,butie,youhuiquan;
    private Activity activittyDetailActivity;
    private int width;
    private float density ;
    public XianShangDianListHolder(ViewGroup parent, Context context) {
        super(parent, R.layout.item_frgment_xianshangdian);

        // This cast requires an Activity context; any other Context throws ClassCastException.
        activittyDetailActivity=(Activity) context;

        WindowManager wm = (WindowManager)this.getContext().getSystemService(Context.WINDOW_SERVICE);
         wm.getDefaultDisplay().getWidth();
        item_img = $(R.id.item_img);
        pddimg = $(R.id.pddimg);
        shop_name = $(R.id.shop_name);
        price=$(R.id.price);
        qh_price_t = $(R.id.qh_price_t);
        quan_price = $(R.id.quan_price);
        yongjin = $(R.id.yongjin);
        butie = $(R.id.butie);
        youhuiquan = $(R.id.youhuiquan);
    }
    /**
     * Converts dp to rounded pixels. For example, 16 dp at density 1.5 gives 24.5, truncated to
     * 24.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    public void setData(XianShangdian.DataBean.GoodsListBean data) {
        GlideUtils.getInstance().setImg(data.getGoods_pic(),item_img);
        shop_name.setText(data.getGoods_name());
        // Only the current price has a fixed text label before the yuan sign; the other amounts
        // get the yuan sign alone.
        price.setText("现价：¥"+data.getPrice());
        qh_price_t.setText("¥"+data.getQuanhoujia());
        yongjin.setText("¥"+data.getCommission());
        butie.setText("¥"+data.getSubsidize());
        youhuiquan.setText("¥"+data.getYouhuiquan());

    }
}
