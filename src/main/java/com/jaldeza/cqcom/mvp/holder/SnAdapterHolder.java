/*
 * Binds one goods entry into the item_frgment_snyg list row. The constructor inflates the layout
 * and looks up the image and six text views once. The easyrecyclerview adapter then calls setData
 * for each bound position, which loads the picture through GlideUtils and writes the name and five
 * money amounts, each prefixed with ¥.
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
import com.jaldeza.cqcom.mvp.model.entry.SnIndex;
import com.jaldeza.cqcom.utils.GlideUtils;
import com.jaldeza.cqcom.utils.StringFormat;

public class SnAdapterHolder extends BaseViewHolder<SnIndex.DataBean.GoodsListBean> {
    private Activity activittyDetailActivity;
    ImageView left_img;
    TextView title;
    TextView youhuiquan;
    TextView price;
    TextView qh_price_t;
    TextView yongjin;
    TextView butie;
    TextView item_index_article_content;
    TextView item_index_article_title;
    ImageView itemIndexPublishSrc;
    private int width;
    private float density;

    /**
     * Converts dp to pixels by multiplying by the screen density and adding 0.5 before the int
     * cast, which rounds positive results to the nearest pixel. For example, 10 dp at density 2.75
     * gives 27.5 + 0.5 = 28 px.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public SnAdapterHolder(ViewGroup parent, Context context) {
        super(parent, R.layout.item_frgment_snyg);
        // The context is cast to Activity, so constructing this holder with a non-Activity context
        // throws ClassCastException.
        this.activittyDetailActivity = (Activity) context;

        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getWidth();
        left_img = $(R.id.item_img);
        title = $(R.id.shop_name);
        youhuiquan = $(R.id.youhuiquan);
        price = $(R.id.price);
        qh_price_t = $(R.id.qh_price_t);
        yongjin = $(R.id.yongjin);
        butie = $(R.id.butie);
    }

    @Override
    public void setData(SnIndex.DataBean.GoodsListBean s) {
        // Every view is rewritten on each bind, so a recycled row shows only the current entry's
        // values.
        GlideUtils.getInstance().setImg(s.getPictureUrl(), left_img);
        title.setText(s.getCommodityName());
        yongjin.setText(String.format("¥%s", s.getCommission()));
        butie.setText(String.format("¥%s", s.getSubsidize()));
        // The coupon, current-price and after-coupon fields pass through StringFormat.notNull
        // before formatting. Commission and subsidy above are formatted exactly as the getters
        // return them.
        youhuiquan.setText(String.format("¥%s", StringFormat.notNull(s.getCouponValue())));
        price.setText(String.format("现价：¥%s", StringFormat.notNull(s.getCommodityPrice())));
        qh_price_t.setText(String.format("¥%s", StringFormat.notNull(s.getAfterCouponPrice())));
    }


}
