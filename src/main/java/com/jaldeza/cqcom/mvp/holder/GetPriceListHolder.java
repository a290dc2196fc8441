/*
 * Binds one saved payout account row, showing the holder name, card details and a logo. The user
 * can delete the account through a confirmation dialog that calls back into GetPriceActivity.
 */
package com.jaldeza.cqcom.mvp.holder;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.custome.ActionTextDialog;
import com.jaldeza.cqcom.mvp.model.entry.GetPrice;
import com.jaldeza.cqcom.mvp.ui.activity.GetPriceActivity;

public class GetPriceListHolder extends BaseViewHolder<GetPrice.DataBean.InfoBean> {
    TextView title = $(R.id.title);
    TextView delete = $(R.id.delete);
    ImageView logo = $(R.id.logo);
    TextView balacne = $(R.id.balacne);


    public static int dip2px(Context context, float dipValue) {
        float m = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * m + 0.5f);
    }

    private GetPriceActivity mActivity;

    public GetPriceListHolder(ViewGroup parent, Context context) {
        super(parent, R.layout.item_getprice);
        // The context must be a GetPriceActivity, or this cast throws ClassCastException. The
        // dialog and the delete callback both depend on it.
        mActivity = (GetPriceActivity) context;
    }

    @Override
    public void setData(GetPrice.DataBean.InfoBean dataBean) {
        title.setText(dataBean.getReal_name());
        balacne.setText(dataBean.getCard_info());
        // Type "2" shows the zhifubaologo resource; any other type, including null, shows the bank
        // card logo.
        if ("2".equals(dataBean.getType())) logo.setImageResource(R.mipmap.zhifubaologo);
        else logo.setImageResource(R.mipmap.yinhangkalogo);

        // The listener is replaced on every bind, so a recycled row never keeps the previous
        // item's handler. The cancel button only closes the dialog.
        delete.setOnClickListener(v ->
                new ActionTextDialog(mActivity).builder().setTitle("删除提示")
                        .setMsg(dataBean.getReal_name() + "：" + dataBean.getCard_info())
                        .setNegativeButton("取消", v1 -> {

                        }).setPositiveButton("删除", v1 -> {
                    // The row position is read when the dialog's delete button is pressed, not
                    // when the listener is set, so it reflects the holder's current place in the
                    // list.
                    mActivity.delete(getLayoutPosition());
                }).show()

        );
    }
}
