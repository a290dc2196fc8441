/*
 * Binds one balance-record list item. It fills title, time, amount and balance text views from the
 * item_balacne_accout layout and colours the amount by whether it contains a minus sign. The
 * context passed to the constructor must be an Activity, since it is cast and later used to read
 * colour resources.
 */
package com.jaldeza.cqcom.mvp.holder;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.mvp.model.entry.BalancePay;

public class BaListHolder extends BaseViewHolder<BalancePay.DataBean.ListBean> {
    TextView title = $(R.id.title);
    TextView time = $(R.id.time);
    TextView balacne = $(R.id.balacne);
    TextView price = $(R.id.price);

    TextView price_t, price_num;
    TextView yongjin, butie, youhuiquan;
    RoundedImageView left_img;
    ImageView pddimg;

    /**
     * Converts dp to pixels by multiplying by screen density and adding 0.5 before the int cast to
     * round. For example, 10 dp at density 2.75 gives 27.5 + 0.5 = 28.
     */
    public static int dip2px(Context context, float dipValue) {
        float m = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * m + 0.5f);
    }

    private int width;
    private float density;

    private Activity activittyDetailActivity;

    public BaListHolder(ViewGroup parent, Context context) {
        super(parent, R.layout.item_balacne_accout);
        // The cast throws ClassCastException for a non-Activity context; setData needs this
        // Activity for its colour lookups.
        activittyDetailActivity = (Activity) context;

        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getWidth();

    }

    @Override
    public void setData(BalancePay.DataBean.ListBean dataBean) {
        title.setText(dataBean.getDesc());
        time.setText(dataBean.getAdd_time());
        // Amounts containing "-" use the black colour resource, and all others use the aaaaa
        // colour.
        if (dataBean.getMoney().contains("-"))
            balacne.setTextColor(activittyDetailActivity.getResources().getColor(R.color.black));
        else
            balacne.setTextColor(activittyDetailActivity.getResources().getColor(R.color.aaaaa));

        balacne.setText(dataBean.getMoney() + "");
        // The balance is shown after a fixed 余额 label, e.g. "余额 100.00".
        price.setText("余额 " + dataBean.getBalance());
    }
}
