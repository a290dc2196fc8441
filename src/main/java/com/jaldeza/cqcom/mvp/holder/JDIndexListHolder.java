/*
 * Binds a JdIndex goods entry into the item_fragment_jd row: shop name, picture, title, three "¥"
 * amounts, an after-coupon price and a buyer count. The constructor keeps the passed context as an
 * Activity and asks for the window manager. dip2px is a static helper that converts dp to the
 * nearest whole pixel.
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
import com.jaldeza.cqcom.mvp.model.entry.JdIndex;
import com.jaldeza.cqcom.utils.GlideUtils;

public class JDIndexListHolder extends BaseViewHolder<JdIndex.DataBean.GoodsListBean> {
    private Activity activittyDetailActivity;
    ImageView left_img;
    TextView title;
    TextView youhuiquan;
    TextView price;
    TextView buy_num;
    TextView yongjin;
    TextView butie;
    TextView shop_name;
    private int width;
    private float density;


    public JDIndexListHolder(ViewGroup parent, Context context) {
        super(parent, R.layout.item_fragment_jd);
        // The cast throws ClassCastException unless the context is an Activity.
        activittyDetailActivity = (Activity) context;
        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        //获取屏幕宽度
        windowManager.getDefaultDisplay().getWidth();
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
        // Rounds to nearest rather than truncating; e.g. 3dp at density 1.5 gives 4.5 + 0.5 = 5
        // pixels.
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    public void setData(JdIndex.DataBean.GoodsListBean  listBean) {
        shop_name.setText(listBean.getShop_name());
        GlideUtils.getInstance().setImg(listBean.getUrl(),left_img);
        title.setText(listBean.getSkuName());
        yongjin.setText("¥" + listBean.getCommission());
        butie.setText("¥" + listBean.getSubsidize());
        youhuiquan.setText("¥" + listBean.getDiscount());
        // The "券后" prefix marks the after-coupon price and is placed in front of the "¥" sign.
        price.setText("券后¥"+listBean.getQuanhoujia());
        // The 30-day order count is converted to a string and followed by the "人已购买" suffix, e.g.
        // 120 shows as "120人已购买".
        buy_num.setText(listBean.getInOrderCount30Days() + "人已购买");
    }
}
