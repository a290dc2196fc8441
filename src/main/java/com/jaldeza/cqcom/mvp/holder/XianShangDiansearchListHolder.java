/*
 * Binds one goods hit from the shop search data into the shared item_circle_image row. Unlike the
 * other users of that layout, it loads pddimg from the entry's logo URL through GlideUtils instead
 * of setting a bundled icon. The price pair shows the quanhoujia value above the struck-through
 * price.
 */
package com.jaldeza.cqcom.mvp.holder;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.mvp.model.entry.XianShangDianSearch;
import com.jaldeza.cqcom.utils.GlideUtils;

public class XianShangDiansearchListHolder extends BaseViewHolder<XianShangDianSearch.DataBean.GoodsListBean> {
    RoundedImageView left_img;
    TextView title,yongjin,butie,youhuiquan,price,price_t,price_num,shop_name;
    ImageView pddimg;

    private Activity activittyDetailActivity;
    private int width;
    private float density ;

    public XianShangDiansearchListHolder(ViewGroup parent, Context context) {
        super(parent, R.layout.item_circle_image);
        left_img = $(R.id.left_img);
        title = $(R.id.title);
        yongjin = $(R.id.yongjin);
        butie = $(R.id.butie);
        youhuiquan = $(R.id.youhuiquan);
        price = $(R.id.price);
        price_t = $(R.id.price_t);
        price_num = $(R.id.price_num);
        pddimg = $(R.id.pddimg);
        shop_name=$(R.id.shop_name);
        // This cast requires an Activity context; any other Context throws ClassCastException.
        activittyDetailActivity=(Activity) context;
        WindowManager wm = (WindowManager)this.getContext().getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getWidth();
    }
    /**
     * Converts dp to rounded pixels. For example, 12 dp at density 3.5 gives 42.5, truncated to
     * 42.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    public void setData(XianShangDianSearch.DataBean.GoodsListBean data) {

        GlideUtils.getInstance().setImg(data.getLogo_pic(),pddimg);
        shop_name.setText(data.getShop_name());
        GlideUtils.getInstance().setImg(data.getGoods_pic(),left_img);
        title.setText(data.getGoods_name());
        // Commission is shown with a trailing plus sign, so a value of 3.2 appears as ¥3.2+.
        yongjin.setText("¥"+data.getCommission()+"+");
        butie.setText("¥"+data.getSubsidize());
        youhuiquan.setText("¥"+data.getYouhuiquan());
        price.setText("¥"+data.getQuanhoujia());
        price_t.setText("¥"+data.getPrice());
        // setFlags overwrites all paint flags with strike-through and anti-alias, which crosses
        // out the original price.
        price_t.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        price_t.getPaint().setAntiAlias(true);
        price_num.setText(data.getMonth_sales()+"人已购买");
    }
}
