/*
 * Shows IvTvBean items as rows with a logo, a title and a count badge, using layout i_iv_tv_count.
 */
package com.jaldeza.cqcom.mvp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.mvp.model.entry.IvTvBean;
import com.jaldeza.cqcom.utils.GlideUtils;

public class IvTvACountdapter extends RecyclerArrayAdapter<IvTvBean> {


    public IvTvACountdapter(Context context) {
        super(context);
    }


    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(parent);
    }

    public class Holder extends BaseViewHolder<IvTvBean> {
        ImageView logo = (ImageView) $(R.id.logo);
        TextView title= (TextView) $(R.id.title);
        TextView count= (TextView) $(R.id.count);


        public Holder(ViewGroup parent) {
            super(parent, R.layout.i_iv_tv_count);
        }

        /**
         * The logo is loaded from the bean's logo URL through GlideUtils.
         */
        @Override
        public void setData(IvTvBean data) {
            GlideUtils.getInstance().setImg(data.getLogo(),logo);
            title.setText(data.getTitle());
            // The count is formatted as a plain integer, so 5 shows "5".
            count.setText(String.format("%d",data.getCont()));
            // A count of exactly 0 hides the badge entirely, and any other value shows it.
            // Visibility is set on every bind, so a recycled row whose badge was hidden shows it
            // again when its new item has a count.
            count.setVisibility(data.getCont()==0?View.GONE:View.VISIBLE);
        }
    }
}
