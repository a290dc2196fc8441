/*
 * Shows one banner page as a rounded image: initView finds the image view in the page layout, and
 * updateUI passes each String item to GlideUtils to load into it.
 */
package com.jaldeza.cqcom.custome;

import android.content.Context;
import android.view.View;

import com.bigkoo.convenientbanner.holder.Holder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.utils.GlideUtils;

public class LocalImageAndMediaHolderView extends Holder<String> {

    RoundedImageView head_imggg;

    public LocalImageAndMediaHolderView(View itemView)
    {
        super(itemView);
    }



    @Override
    protected void initView(View itemView) {
        head_imggg = itemView.findViewById(R.id.head_imggg2);
    }

    @Override
    public void updateUI(String data, Context context, boolean isUserVisible) {
        // Needs initView to have run first so head_imggg is set.
        GlideUtils.getInstance().setImg(data, head_imggg);
    }
}
