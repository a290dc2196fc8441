/*
 * Binds a JDGoodDat entry into the same item_fragment_jd layout as JDIndexListHolder. Prices and
 * the buyer count are built with String.format, and the getSkuName() value is written to both the
 * shop_name and title views. dip2px is the same static dp-to-pixel helper.
 */
package com.jaldeza.cqcom.mvp.holder;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.mvp.model.entry.JDGoodDat;
import com.jaldeza.cqcom.utils.GlideUtils;

public class JDOtherHolder extends BaseViewHolder<JDGoodDat.DataBean> {
    private Activity activittyDetailActivity;
    ImageView left_img;
    TextView title;
    TextView youhuiquan;
    TextView price;
    TextView buy_num;
    TextView yongjin;
    TextView butie;
    TextView shop_name;

    public JDOtherHolder(ViewGroup parent, Context context) {
        super(parent, R.layout.item_fragment_jd);
        // The cast throws ClassCastException unless the context is an Activity.
        activittyDetailActivity = (Activity) context;

        left_img = $(R.id.left_img);
        title = $(R.id.title);
        youhuiquan = $(R.id.youhuiquan);
        price = $(R.id.price);
        buy_num = $(R.id.buy_num);
        yongjin = $(R.id.yongjin);
        butie = $(R.id.butie);
        shop_name = $(R.id.shop_name);
    }

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel; e.g. 5dp at density 3 gives exactly 15.
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    public void setData(JDGoodDat.DataBean listBean) {
        shop_name.setText(listBean.getSkuName());
        GlideUtils.getInstance().setImg(listBean.getUrl(), left_img);
        title.setText(listBean.getSkuName());
        yongjin.setText(String.format("¥%s", listBean.getCommission()));
        butie.setText(String.format("¥%s", listBean.getSubsidize()));
        youhuiquan.setText(String.format("¥%s", listBean.getDiscount()));
        // The price line reads "券后¥" followed by the after-coupon value.
        price.setText(String.format("券后¥%s", listBean.getQuanhoujia()));
        // %s places the 30-day order count before the suffix, whatever the getter's type.
        buy_num.setText(String.format("%s人已购买", listBean.getInOrderCount30Days()));
    }
}
