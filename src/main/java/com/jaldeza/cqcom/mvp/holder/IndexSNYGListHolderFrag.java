/*
 * Binds one SnIndex.DataBean.GoodsListBean into the item_frgment_snyg row layout, the same layout
 * and view ids used for SnGoodData items. The constructor records the screen width and looks up
 * the views, and setData fills them on every bind. Coupon value, current price and after-coupon
 * price pass through StringFormat.notNull before formatting.
 */
package com.jaldeza.cqcom.mvp.holder;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.mvp.model.entry.SnIndex;
import com.jaldeza.cqcom.utils.StringFormat;

public class IndexSNYGListHolderFrag extends BaseViewHolder<SnIndex.DataBean.GoodsListBean> {

     private int width;

    TextView item_index_article_title;
    TextView item_index_article_content;

    ImageView itemIndexPublishSrc;



    ImageView left_img;
    TextView title;
    TextView yongjin;
    TextView butie;
    TextView youhuiquan;
    TextView price;
    TextView qh_price_t;


    private float density;

    private Activity activittyDetailActivity;
     public IndexSNYGListHolderFrag(ViewGroup parent, Context context) {


        super(parent, R.layout.item_frgment_snyg);
        // The cast requires the passed context to be an Activity, otherwise construction throws
        // ClassCastException.
        activittyDetailActivity= (Activity) context;
         WindowManager wm = (WindowManager) getContext()
                 .getSystemService(Context.WINDOW_SERVICE);

         // Screen width in pixels, taken once from the default display.
         width = wm.getDefaultDisplay().getWidth();

        // The title field is bound to the shop_name view id and left_img to item_img.
        left_img = $(R.id.item_img);
           title = $(R.id.shop_name);
           youhuiquan = $(R.id.youhuiquan);
           price = $(R.id.price);
           qh_price_t = $(R.id.qh_price_t);
           yongjin = $(R.id.yongjin);
           butie = $(R.id.butie);





    }
    /**
     * Converts dp to the nearest pixel: 10dp at density 2.75 gives 27.5 + 0.5, cast to 28.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    public void setData(final SnIndex.DataBean.GoodsListBean dataBean) {


        // Clears any pending load on this reused view before requesting the new picture, so an
        // earlier item's image cannot land here.
        Glide.clear(left_img);
        Glide.with(getContext()).load(dataBean.getPictureUrl())
                .dontAnimate()
                .placeholder(R.mipmap.gray_ic)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.mipmap.gray_ic).into(left_img);
        title.setText(dataBean.getCommodityName());

        // String.format with %s puts the value after the ¥ sign.
        yongjin.setText(String.format("¥%s", dataBean.getCommission()));
        butie.setText(String.format("¥%s", dataBean.getSubsidize()));

        youhuiquan.setText(String.format("¥%s", StringFormat.notNull(dataBean.getCouponValue())));
        // The current price carries a leading label meaning current price before the ¥ amount.
        price.setText(String.format("现价：¥%s", StringFormat.notNull(dataBean.getCommodityPrice())));
        qh_price_t.setText(String.format("¥%s", StringFormat.notNull(dataBean.getAfterCouponPrice())));



    }

}
