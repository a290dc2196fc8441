/*
 * Fills one commission-order row of the item_taobaoke_order layout from a TaoKeOrderList.DataBean.
 * setData runs two switches on the string order_type code: the first picks the corner badge, and
 * the second picks how the main image is loaded. A switch on tk_status picks the status text. The
 * remaining text fields are then written with fixed label prefixes: title, order number, estimated
 * income, paid price and creation time.
 */
package com.jaldeza.cqcom.mvp.holder;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.mvp.model.entry.TaoKeOrderList;
import com.jaldeza.cqcom.utils.GlideUtils;

public class TBKListHolder extends BaseViewHolder<TaoKeOrderList.DataBean> {
    private Activity mActivity;
    ImageView left_img;
    ImageView left_img2;
    TextView shop_name2;
    TextView shop_price;
    TextView yj_price;
    TextView order_time2;
    TextView shop_jl;
    TextView order_nmu;


    public TBKListHolder(ViewGroup parent, Context context) {
        super(parent, R.layout.item_taobaoke_order);
        // The context has to be an Activity, or this cast throws ClassCastException.
        this.mActivity = (Activity) context;
        left_img = $(R.id.left_img);
        left_img2 = $(R.id.left_img2);
        shop_name2 = $(R.id.shop_name2);
        shop_price = $(R.id.shop_price);
        yj_price = $(R.id.yj_price);
        order_time2 = $(R.id.order_time2);
        shop_jl = $(R.id.shop_jl);
        order_nmu = $(R.id.order_nmu);

    }

    /**
     * Converts dp to pixels, rounding positive results to the nearest pixel. For example, 12 dp at
     * density 2.5 gives 30.5, which becomes 30 px.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    public void setData(TaoKeOrderList.DataBean data) {
        // order_type is compared as a String. Codes "1" and "11" share one badge, and any unlisted
        // code gets the auth_sdl badge.
        switch (data.getOrder_type()) {
            case "1":
            case "11":
                //[淘宝]订单 左上角小图标
                left_img2.setImageResource(R.mipmap.search_tb);
                break;
            case "2":
                //[京东]订单 左上角小图标
                left_img2.setImageResource(R.mipmap.search_jd);
                break;
            case "3":
                //[苏宁]订单 左上角小图标
                left_img2.setImageResource(R.mipmap.search_sn);
                break;
            case "4":
                //[唯品会]订单 左上角小图标
                left_img2.setImageResource(R.mipmap.search_wph);
                break;
            case "5":
                //[拼多多]订单 左上角小图标
                left_img2.setImageResource(R.mipmap.search_pinduoduo);
                break;
            case "6":
                //[美团]订单 左上角小图标
                left_img2.setImageResource(R.mipmap.search_mt);
                // Code "6" also uses the badge drawable as the main image. The second switch skips
                // image loading for "6", so this image is not overwritten.
                left_img.setImageResource(R.mipmap.search_mt);
                break;
            default:
                left_img2.setImageResource(R.mipmap.auth_sdl);
        }
        //订单状态
        switch (data.getTk_status()) {
            // Only the codes "-1" to "3" set a status. Any other code leaves shop_jl with the text
            // from whatever entry this recycled row showed before.
            case "-1":
                shop_jl.setText("已失效");
                break;
            case "0":
                shop_jl.setText("未付款");
                break;
            case "1":
                shop_jl.setText("已付款");
                break;
            case "2":
                shop_jl.setText("确认收货");
                break;
            case "3":
                shop_jl.setText("已结算");
                break;
        }
        // Code "2" loads through Glide directly so that jd_goods_holder appears when loading
        // fails. All other codes except "6" go through GlideUtils.
        switch (data.getOrder_type()) {
            case "6":
                //[美团]订单 图片已在上方设置
                break;
            case "2":
                Glide.with(left_img.getContext()).load(data.getItem_img()).error(R.mipmap.jd_goods_holder).into(left_img);
                break;
            default:
                GlideUtils.getInstance().setImg(data.getItem_img(), left_img);
        }

        shop_name2.setText(data.getItem_title());
        order_nmu.setText(String.format("订单编号：%s", data.getOrder_id()));
        // Estimated income prefers commission_fee. TextUtils.isEmpty is true for both null and "",
        // and in either case pub_share_fee is shown instead.
        if (!TextUtils.isEmpty(data.getCommission_fee())) {
            yj_price.setText(String.format("预估收益：¥%s", data.getCommission_fee()));
        } else {
            yj_price.setText(String.format("预估收益：¥%s", data.getPub_share_fee()));
        }
        shop_price.setText(String.format("¥%s", data.getPay_price()));
        order_time2.setText(String.format("下单时间：%s", data.getCreate_time()));

    }

}
