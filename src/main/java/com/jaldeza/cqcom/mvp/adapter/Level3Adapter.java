/*
 * Shows GoodsCategoryT.DataBean.LevelBean category cells, each an image over a name, using layout
 * i_level3. Some names have special meaning. A name of "0" marks an empty filler cell. The name
 * 更多分类 marks an expand/collapse toggle whose icon depends on cpic. Every other cell loads its
 * picture from the cpic URL.
 */
package com.jaldeza.cqcom.mvp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.mvp.model.entry.GoodsCategoryT;
import com.jaldeza.cqcom.utils.GlideUtils;

public class Level3Adapter extends RecyclerArrayAdapter<GoodsCategoryT.DataBean.LevelBean> {

    public Level3Adapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(parent);
    }

    public class Holder extends BaseViewHolder<GoodsCategoryT.DataBean.LevelBean>{
        LinearLayout rootView= (LinearLayout) $(R.id.rootView);
        ImageView imgView = (ImageView) $(R.id.imgView);
        TextView name= (TextView) $(R.id.name);
        public Holder(ViewGroup parent) {
            super(parent, R.layout.i_level3);
        }

        @Override
        public void setData(GoodsCategoryT.DataBean.LevelBean data) {
           String str1=data.getCname();
           // A name of "0" makes the whole cell INVISIBLE rather than GONE. The cell keeps its
           // space, so the cells after it do not shift.
           if (str1.equals("0")){
               rootView.setVisibility(View.INVISIBLE);

           }else {
               // Visibility is set back to VISIBLE on every real item, because a recycled cell may
               // have been hidden as a filler.
               rootView.setVisibility(View.VISIBLE);
               name.setText(str1);
               // For the toggle cell, cpic holds a state flag instead of a URL.
               if (str1.equals("更多分类")){
                   // The toggle uses local icons that are centered without stretching, while
                   // normal cells are stretched with FIT_XY. The scale type is therefore set in
                   // both branches.
                   imgView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                   // A cpic of "1" shows the more_close icon, and any other value shows more_open.
                   if (data.getCpic().equals("1")){
                       imgView.setImageResource(R.mipmap.more_close);
                   }else {
                       imgView.setImageResource(R.mipmap.more_open);
                   }
               }else {
                   imgView.setScaleType(ImageView.ScaleType.FIT_XY);
                   GlideUtils.getInstance().setImg(data.getCpic(),imgView);
               }

           }

        }
    }
}
