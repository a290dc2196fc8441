/*
 * Binds one image entry of a JSONObjectAdapter list into a row with a rounded image and a delete
 * button, and lets the user remove that entry after confirming in a dialog. The "type" field picks
 * the mode: 0 hides the delete button and centers the image without enlarging it, while any other
 * value shows the button and stretches the image to fill. On confirm, the "pic" value joined with
 * the adapter's getvType() is posted under the "del_img" EventBus tag first, and then the entry is
 * removed from the adapter's list and the adapter is notified.
 */
package com.jaldeza.cqcom.mvp.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.custome.ActionTextDialog;
import com.jaldeza.cqcom.mvp.adapter.JSONObjectAdapter;
import com.jaldeza.cqcom.utils.GlideUtils;
import com.zhaoxing.view.sharpview.SharpLinearLayout;

import java.util.List;

import org.json.JSONObject;
import org.simple.eventbus.EventBus;

public class DeletableImgHolder extends BaseViewHolder<JSONObject> {
    RoundedImageView rivImg;
    JSONObjectAdapter adapter;
    SharpLinearLayout delete;

    public DeletableImgHolder(ViewGroup parent, JSONObjectAdapter adapter) {
        super(parent, R.layout.i_holder998);
        this.adapter = adapter;
        rivImg = $(R.id.rivImg);
        delete = $(R.id.delete);
    }

    @Override
    public void setData(JSONObject data) {
        // optInt returns 0 when "type" is missing or not numeric, so such entries get the
        // non-deletable layout.
        if (data.optInt("type") == 0) {
            delete.setVisibility(View.GONE);
            rivImg.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        } else {
            delete.setVisibility(View.VISIBLE);
            rivImg.setScaleType(ImageView.ScaleType.FIT_XY);
        }
        GlideUtils.getInstance().setImg(data.opt("pic"), rivImg);

        // The listener is set again on each bind so the lambda captures the data now shown,
        // replacing the one left by an earlier bind of this recycled holder.
        delete.setOnClickListener(view -> {
            new ActionTextDialog(getContext()).builder().setTitle("删除照片提示")
                    .setNegativeButton("取消", view1 -> {
                    })
                    .setPositiveButton("删除", view1 -> {
                        EventBus.getDefault().post(data.opt("pic") + "," + adapter.getvType(), "del_img");
                        List<JSONObject> list = adapter.getAllData1();
                        // The index is taken before removal because remove(Object) shifts the
                        // later items; JSONObject does not override equals, so indexOf finds this
                        // exact bound object.
                        int position = list.indexOf(data);
                        list.remove(data);
                        adapter.notifyItemRemoved(position);
                        // Rebinds every item after the removed one so their shown positions
                        // refresh; e.g. removing index 2 of 5 leaves 4 items and rebinds 2 items
                        // starting at index 2.
                        adapter.notifyItemRangeChanged(position, list.size() - position);
                    }).show();
        });


    }
}
