/*
 * Fills the same item_frgment_snyg row layout as the other goods holder, but from an
 * SnGoodData.DataBean entry. The constructor looks up the views once, and setData, called by the
 * adapter per position, loads the picture via GlideUtils and writes the name and five ¥-prefixed
 * amounts. Both holder types bind identical fields, so either can feed the same row design.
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
import com.jaldeza.cqcom.mvp.model.entry.SnGoodData;
import com.jaldeza.cqcom.utils.GlideUtils;
import com.jaldeza.cqcom.utils.StringFormat;

public class SnOtherAdapterHolder extends BaseViewHolder<SnGoodData.DataBean> {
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
     * Rounds to the nearest pixel for positive inputs by adding 0.5 before truncation. For
     * example, 4 dp at density 3.0 gives 12.5, which becomes 12 px.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public SnOtherAdapterHolder(ViewGroup parent, Context context) {
        super(parent, R.layout.item_frgment_snyg);
        // Requires an Activity context, because a ClassCastException is thrown otherwise.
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
    public void setData(SnGoodData.DataBean s) {
        // setData overwrites every looked-up view, so nothing from a previously bound entry
        // survives recycling.
        GlideUtils.getInstance().setImg(s.getPictureUrl(), left_img);
        title.setText(s.getCommodityName());
        yongjin.setText(String.format("¥%s", s.getCommission()));
        butie.setText(String.format("¥%s", s.getSubsidize()));
        // Only the three price-like fields are routed through StringFormat.notNull. The commission
        // and subsidy lines take the raw getter values.
        youhuiquan.setText(String.format("¥%s", StringFormat.notNull(s.getCouponValue())));
        price.setText(String.format("现价：¥%s", StringFormat.notNull(s.getCommodityPrice())));
        qh_price_t.setText(String.format("¥%s", StringFormat.notNull(s.getAfterCouponPrice())));
    }


}
