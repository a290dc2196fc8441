/*
 * Binds a seller-side negotiation entry from the first object in the bean: avatar k0, name k1,
 * time k2 shown as received, a status message picked from code k3, and content k4.
 */
package com.jaldeza.cqcom.mvp.holder;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.mvp.model.entry.JSONBean;
import com.jaldeza.cqcom.utils.GlideUtils;

import org.json.JSONObject;

public class NegotiationSjHolder extends BaseViewHolder<JSONBean> {
    RoundedImageView user_img = $(R.id.user_img);
    TextView user_name = $(R.id.user_name);
    TextView create_time = $(R.id.create_time);
    TextView why = $(R.id.why);
    TextView content = $(R.id.content);
    RecyclerView rvImg = $(R.id.rvImg);

    public NegotiationSjHolder(ViewGroup parent) {
        super(parent, R.layout.i_negotiation_type_sj);
    }

    @Override
    public void setData(final JSONBean data) {
        JSONObject o = data.getData().get(0);
        GlideUtils.getInstance().setImg(o.opt("k0"), user_img);
        user_name.setText(o.optString("k1"));
        create_time.setText(o.optString("k2"));
        // Codes -1, 1, 2 and 3 map to cancelled, pending, agreed and refused messages. Any other
        // value, including 0 from a missing key, leaves why unchanged, so a recycled row keeps the
        // earlier entry's message.
        switch (o.optInt("k3")) {
            case -1:
                why.setText("用户已取消退款申请");
                break;
            case 1:
                why.setText("卖家未处理退款申请");
                break;
            case 2:
                why.setText("卖家已同意退款申请");
                break;
            case 3:
                why.setText("卖家已拒绝退款申请");
                break;
        }

        content.setText(o.optString("k4"));
    }
}
