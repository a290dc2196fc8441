/*
 * Fills one collected-shop row from a ShopCollect.DataBean. Unlike the other holders, it receives
 * an already inflated view instead of inflating a layout itself, and it looks up the logo, name,
 * star, state and address views from that view. setData loads the logo with GlideUtils and joins
 * the shop name with its opening description. It writes the star text only when non-empty and
 * shows the address, passing each value through StringFormat.notNull first.
 */
package com.jaldeza.cqcom.mvp.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.mvp.model.entry.ShopCollect;
import com.jaldeza.cqcom.utils.GlideUtils;
import com.jaldeza.cqcom.utils.StringFormat;

public class ShopCollectListHolder extends BaseViewHolder<ShopCollect.DataBean> {
    ImageView mShopImg;
    TextView addresstv;
    TextView mShopName;
    TextView star_num;
    TextView mShopState;

    /**
     * The Context parameter is not used; the caller must supply a view that contains shop_img,
     * addresstv, shop_name, star_num and shop_state.
     */
    public ShopCollectListHolder(View itemView, Context con) {
        super(itemView);
        ButterKnife.bind(itemView);
        this.mShopImg = (ImageView) $(R.id.shop_img);
        this.addresstv = (TextView) $(R.id.addresstv);
        this.mShopImg = (ImageView) $(R.id.shop_img);
        this.mShopName = (TextView) $(R.id.shop_name);
        this.star_num = (TextView) $(R.id.star_num);
        this.mShopState = (TextView) $(R.id.shop_state);
    }

    public static int dip2px(Context context, float dipValue) {
        float fontScale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * fontScale + 0.5f);
    }

    @Override
    public void setData(ShopCollect.DataBean object) {
        GlideUtils.getInstance().setImg(object.getLogo_pic(), mShopImg);
        // The two parts are joined by one space: shop name A and open description 9:00-21:00 give
        // A 9:00-21:00.
        mShopName.setText(String.format("%s %s", StringFormat.notNull(object.getShop_name()), StringFormat.notNull(object.getOpen_desc())));
        String xx = StringFormat.notNull(object.getStar());
        // An empty star value skips the write, so star_num keeps the text from its previous bind
        // or from the layout.
        if (!TextUtils.isEmpty(xx)) {
            star_num.setText(xx);
        }
        StringFormat.notNull(object.getMonth_sales());
        addresstv.setText(StringFormat.notNull(object.getAddress()));
    }


}
