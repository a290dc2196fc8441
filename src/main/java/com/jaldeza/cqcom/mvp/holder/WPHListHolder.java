/*
 * Binds one discounted goods item to a row inflated from item_fragment_wph. The constructor finds
 * the row's views once, and setData fills in the shop name, thumbnail, title, commission, subsidy,
 * discount and post-discount price each time the list binds the row to an item. Thumbnails load
 * through Glide, with one gray image used both while loading and on failure.
 */
package com.jaldeza.cqcom.mvp.holder;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.mvp.model.entry.WPHGoodData;

public class WPHListHolder extends BaseViewHolder<WPHGoodData.DataBean> {

    private Activity activittyDetailActivity;


    /**
     * 将dip或dp值转换为px值
     */
    public static int dip2px(Context context, float dipValue) {
        // Rounds to the nearest pixel rather than truncating: 4 dp at density 2.625 gives 10.5,
        // plus 0.5 is 11.0, so 11 px.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }

    public WPHListHolder(ViewGroup parent, Context context) {
        super(parent, R.layout.item_fragment_wph);
        activittyDetailActivity = (Activity) context;
        left_img = $(R.id.left_img);
        temai_price = $(R.id.temai_price);
        price = $(R.id.price);
        jizhe = $(R.id.jizhe);
        title = $(R.id.title);
        shop_name = $(R.id.shop_name);
        youhuiquan = $(R.id.youhuiquan);
        yongjin = $(R.id.yongjin);
        butie = $(R.id.butie);
    }

    @Override
    public void setData(WPHGoodData.DataBean data) {

        shop_name.setText(data.getShop_name());

        // Cancels any load still pending on this recycled view, so an image requested for an
        // earlier item cannot land on the row after it is rebound.
        Glide.clear(left_img);
        // Skips the memory cache but keeps both the source and the transformed images on disk, so
        // repeat loads of the same URL come from disk.
        Glide.with(getContext())
                .load(data.getGoodsThumbUrl())
                .dontAnimate()
                .placeholder(R.mipmap.gray_ic)  //占位图和错误图片使用同一张
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.mipmap.gray_ic)
                .into(left_img);

        title.setText(data.getGoodsName());

        yongjin.setText(String.format("¥%s", data.getCommission()));
        butie.setText(String.format("¥%s", Double.valueOf(data.getSubsidize())));

        // The discount value is shown as-is with the 折 suffix, so 8.5 renders as 8.5折.
        youhuiquan.setText(String.format("%s折", data.getDiscount()));
        price.setText(String.format("折后¥%s", data.getVipPrice()));

    }

    ImageView left_img;
    TextView temai_price;
    TextView price;
    TextView jizhe;
    TextView title;
    TextView shop_name;

    TextView youhuiquan;
    TextView yongjin;
    TextView butie;


}
