/*
 * Shows IvTvBean items as rows with only a logo and a title, using layout i_iv_tv. It is the same
 * as the counting variant, without the badge.
 */
package com.jaldeza.cqcom.mvp.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.mvp.model.entry.IvTvBean;
import com.jaldeza.cqcom.utils.GlideUtils;

public class IvTvAdapter extends RecyclerArrayAdapter<IvTvBean> {


    public IvTvAdapter(Context context) {
        super(context);
    }


    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(parent);
    }

    public class Holder extends BaseViewHolder<IvTvBean> {
        ImageView logo = (ImageView) $(R.id.logo);
        TextView title= (TextView) $(R.id.title);
        public Holder(ViewGroup parent) {
            super(parent, R.layout.i_iv_tv);
        }

        /**
         * Loads the logo URL through GlideUtils into the image view and sets the title text. Both
         * are overwritten on each bind, so recycled rows show no leftover content.
         */
        @Override
        public void setData(IvTvBean data) {
            GlideUtils.getInstance().setImg(data.getLogo(),logo);
            title.setText(data.getTitle());
        }
    }
}
