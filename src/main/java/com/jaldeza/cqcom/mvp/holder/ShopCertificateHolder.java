/*
 * Shows a certificate entry's title and picture, sizing the picture as a square so that four fit
 * across the screen width read from SpUtils under "screen_width", after 40dp is set aside.
 */
package com.jaldeza.cqcom.mvp.holder;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.utils.DensityUtil;
import com.jaldeza.cqcom.utils.GlideUtils;
import com.jaldeza.cqcom.utils.SpUtils;

import org.json.JSONObject;

public class ShopCertificateHolder extends BaseViewHolder<JSONObject> {
    RoundedImageView rivImg;
    TextView title;
    /**
     * A field initializer runs after the super constructor, so getContext() is available here; the
     * stored value must be a decimal integer string or construction fails with
     * NumberFormatException.
     */
    int width = Integer.parseInt(SpUtils.getInfo(getContext(), "screen_width"));

    public ShopCertificateHolder(ViewGroup parent) {
        super(parent, R.layout.i_holder997);
        rivImg = $(R.id.rivImg);
        title = $(R.id.title);
    }

    @Override
    public void setData(JSONObject data) {
        title.setText(data.optString("title"));
        // Example: a width of 1080 and 40dp at density 3 (120px) give (1080 - 120) / 4 = 240px per
        // side.
        int v_width = (width - DensityUtil.dp2px(getContext(), 40f)) / 4;
        // This params type assumes rivImg sits directly in a LinearLayout.
        LinearLayout.LayoutParams mainPamas = new LinearLayout.LayoutParams(v_width, v_width);
        rivImg.setLayoutParams(mainPamas);

        GlideUtils.getInstance().setImg(data.optString("pic"), rivImg);
    }
}
