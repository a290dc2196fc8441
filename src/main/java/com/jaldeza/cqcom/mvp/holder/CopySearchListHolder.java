/*
 * Binds one product search result. It picks a platform badge from shop_type, loads the product
 * picture, and fills name, shop, commission, subsidy, price and sales text. shop_type also decides
 * whether the coupon slot shows a yuan coupon amount or a discount value. The constructor casts
 * the given context to Activity.
 */
package com.jaldeza.cqcom.mvp.holder;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.mvp.model.entry.CopySearch;
import com.jaldeza.cqcom.utils.GlideUtils;
import com.zhaoxing.view.sharpview.SharpLinearLayout;

public class CopySearchListHolder extends BaseViewHolder<CopySearch.DataBeanX.DataBean> {
    RoundedImageView left_img = $(R.id.left_img);
    TextView title = $(R.id.title);
    ImageView pddimg = $(R.id.pddimg);
    TextView yongjin = $(R.id.yongjin);
    TextView butie = $(R.id.butie);
    TextView youhuiquan = $(R.id.youhuiquan);
    TextView price = $(R.id.price);

    TextView price_t = $(R.id.price_t);
    TextView price_num = $(R.id.price_num);
    SharpLinearLayout mSharpLinearLayout;
    TextView uh_name;//优惠券 折扣
    TextView shop_name;

    public static int dip2px(Context context, float dipValue) {
        float m = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * m + 0.5f);
    }

    private int width;
    private float density;

    private Activity activittyDetailActivity;

    public CopySearchListHolder(ViewGroup parent, Context context) {
        super(parent, R.layout.item_circle_image);
        // left_img is looked up again after its field initializer; mSharpLinearLayout, uh_name and
        // shop_name are bound only here.
        left_img = $(R.id.left_img);
        mSharpLinearLayout = $(R.id.sharp_linear);
        uh_name = $(R.id.uh_name);
        shop_name = $(R.id.shop_name);
        activittyDetailActivity = (Activity) context;
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getWidth();
    }

    @Override
    public void setData(CopySearch.DataBeanX.DataBean dataBean) {

        // Badge by shop_type: "1", "2", "3", "4", "5" and "11" each map to their own icon. Any
        // other value sets no icon, so the view keeps whatever image it already had.
        if ("1".equals(dataBean.getShop_type())) {
            pddimg.setImageResource(R.mipmap.search_tb);
        } else if ("2".equals(dataBean.getShop_type())) {
            pddimg.setImageResource(R.mipmap.search_jd);
        } else if ("3".equals(dataBean.getShop_type())) {
            pddimg.setImageResource(R.mipmap.search_sn);
        } else if ("4".equals(dataBean.getShop_type())) {
            pddimg.setImageResource(R.mipmap.search_wph);
        } else if ("5".equals(dataBean.getShop_type())) {
            pddimg.setImageResource(R.mipmap.search_pinduoduo);
        } else if ("11".equals(dataBean.getShop_type())) {
            pddimg.setImageResource(R.mipmap.tianmao);
        }

        shop_name.setText(dataBean.getShop_name());


        GlideUtils.getInstance().setImg(dataBean.getPict_url(), left_img);
        // Types 1, 11, 2, 3 and 5 show the coupon amount with a yuan sign under the 优惠券 label.
        // Every other type, including 4, shows the discount followed by 折 under the 折扣 label, e.g.
        // discount "8.5" becomes "8.5折".
        if ("1".equals(dataBean.getShop_type()) || "11".equals(dataBean.getShop_type()) || "2".equals(dataBean.getShop_type()) || "3".equals(dataBean.getShop_type()) || "5".equals(dataBean.getShop_type())) {
            youhuiquan.setText("¥" + dataBean.getYouhuiquan());
            uh_name.setText("优惠券");
        } else {
            youhuiquan.setText(dataBean.getDiscount() + "折");
            uh_name.setText("折扣");
        }
        title.setText(dataBean.getGoods_name());
        // A plus sign follows the commission, e.g. commission 1.2 shows as "¥1.2+".
        yongjin.setText("¥" + dataBean.getCommission() + "+");
        butie.setText("¥" + dataBean.getSubsidize());
        price.setText("¥" + dataBean.getGoods_price());

        // The strike-through original price is hidden. Its paint flags are still set, so it would
        // render struck through if made visible.
        price_t.setVisibility(View.GONE);
        price_t.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);//中划线
        price_t.getPaint().setAntiAlias(true);//抗锯齿
        // Sales count gets a 人已购买 suffix, e.g. volume 120 shows as "120人已购买".
        price_num.setText(dataBean.getVolume() + "人已购买");
    }
}
