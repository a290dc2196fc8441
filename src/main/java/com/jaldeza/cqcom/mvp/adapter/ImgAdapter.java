/*
 * Shows a grid or strip of square media tiles from JSONObject entries. Key k0 holds an image URL
 * and key k1 marks the entry as a video. The tile side is set in dp through setWidth and converted
 * to pixels once. Each bind then applies that size, so setWidth has to run before rows are bound.
 */
package com.jaldeza.cqcom.mvp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.utils.DensityUtil;
import com.jaldeza.cqcom.utils.GlideUtils;

import org.json.JSONObject;

public class ImgAdapter extends RecyclerArrayAdapter<JSONObject> {
    /**
     * Tile side in pixels, already converted. It stays 0 until setWidth is called.
     */
    private int width;
    public ImgAdapter(Context context) {
        super(context);
    }

    /**
     * Takes dp and stores pixels, so setWidth(80) gives an 80dp square on any screen density.
     */
    public void setWidth(int width) {
        this.width = DensityUtil.dp2px(getContext(),width);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(parent,R.layout.i_riv);
    }

    public class Holder extends BaseViewHolder<JSONObject>{
        RoundedImageView imageView= (RoundedImageView) $(R.id.rivImg);
        ImageView iv_video= (ImageView) $(R.id.iv_video);
        public Holder(ViewGroup itemView, int resId) {
            super(itemView, resId);
        }

        @Override
        public void setData(JSONObject data) {
            // For a video entry the URL is read but not loaded. Only the video marker view is
            // shown.
            String url=data.optString("k0");
            if (data.optBoolean("k1")){
                imageView.setVisibility(View.GONE);
                iv_video.setVisibility(View.VISIBLE);
            }else {
                iv_video.setVisibility(View.GONE);
                imageView.setVisibility(View.VISIBLE);
                GlideUtils.getInstance().setImg(url,imageView);
            }
            // Runs in both branches, so the hidden image view also gets the size. These new layout
            // params replace any size or placement rules set for rivImg in i_riv.
            imageView.setLayoutParams(new RelativeLayout.LayoutParams(width,width));
        }
    }
}
