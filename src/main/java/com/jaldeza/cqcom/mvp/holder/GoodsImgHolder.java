/*
 * Shows one goods picture from a JSONObject. It loads the object's pic value through GlideUtils
 * and sizes the image view as a square to the item width given in the same object.
 */
package com.jaldeza.cqcom.mvp.holder;

import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.utils.GlideUtils;

import org.json.JSONObject;

public class GoodsImgHolder extends BaseViewHolder<JSONObject> {
    RoundedImageView rivImg = $(R.id.rivImg);
    public GoodsImgHolder(ViewGroup parent) {
        super(parent, R.layout.i_holder988);
    }
    @Override
    public void setData(JSONObject data) {
        GlideUtils.getInstance().setImg(data.opt("pic"),rivImg);
        // optInt returns 0 when itemWidth is missing, which makes the image zero by zero pixels.
        int itemWidth = data.optInt("itemWidth");
        ViewGroup.LayoutParams params = rivImg.getLayoutParams();
        // square image sized to the item width
        params.width = itemWidth;
        params.height = itemWidth;
        rivImg.setLayoutParams(params);

    }
}
