/*
 * Binds one JDGoodDat.DataBean into the item_fragment_jd row layout. The constructor looks up the
 * views and records the screen width, and setData fills them on every bind. The product picture
 * comes from getUrl(), the SKU name appears in two views, and prices are shown with a ¥ prefix.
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
import com.jaldeza.cqcom.mvp.model.entry.JDGoodDat;

public class JDListHolder extends BaseViewHolder<JDGoodDat.DataBean> {

    private int width;


    ImageView left_img;
    TextView title;
    TextView youhuiquan;
    TextView price;
    TextView buy_num;
    TextView yongjin;
    TextView butie;
    TextView shop_name;


    private float density;

    private Activity activittyDetailActivity;

    public JDListHolder(ViewGroup parent, Context context) {


        super(parent, R.layout.item_fragment_jd);
        // The cast requires the passed context to be an Activity, otherwise construction throws
        // ClassCastException.
        activittyDetailActivity = (Activity) context;
        WindowManager wm = (WindowManager) getContext()
                .getSystemService(Context.WINDOW_SERVICE);

        width = wm.getDefaultDisplay().getWidth();

        left_img = $(R.id.left_img);
        title = $(R.id.title);
        youhuiquan = $(R.id.youhuiquan);
        price = $(R.id.price);
        buy_num = $(R.id.buy_num);
        yongjin = $(R.id.yongjin);
        butie = $(R.id.butie);
        shop_name= $(R.id.shop_name);

    }

    /**
     * Converts dp to the nearest pixel: 10dp at density 2.75 gives 27.5 + 0.5, cast to 28.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    public void setData(final JDGoodDat.DataBean dataBean) {
        // shop_name and title both show getSkuName().
        shop_name.setText(dataBean.getSkuName());

        // Clears any pending load on this reused view before requesting the new picture, so an
        // earlier item's image cannot land here.
        Glide.clear(left_img);
        Glide.with(getContext()).load(dataBean.getUrl())
                .dontAnimate()
                .placeholder(R.mipmap.gray_ic)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.mipmap.gray_ic).into(left_img);
        title.setText(dataBean.getSkuName());
        yongjin.setText("¥" + dataBean.getCommission());
        butie.setText("¥" + dataBean.getSubsidize());
        youhuiquan.setText("¥" + dataBean.getDiscount());
        // The price is labelled as the after-coupon price.
        price.setText("券后¥" + dataBean.getQuanhoujia());
        // The 30-day order count is followed by the suffix meaning people have bought.
        buy_num.setText(dataBean.getInOrderCount30Days() + "人已购买");


    }

}
