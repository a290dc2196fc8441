/*
 * Creates SpecDetailListHolder rows for ShopCar list entries and gives each new holder the
 * adapter's takeaway flag.
 */
package com.jaldeza.cqcom.mvp.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jaldeza.cqcom.mvp.holder.SpecDetailListHolder;
import com.jaldeza.cqcom.mvp.model.entry.ShopCar;

public class SpecDatailListAdapter extends RecyclerArrayAdapter<ShopCar.DataBean.ListBean> {

    private Context context;
    private boolean isTakeaway;
    /**
     * The flag is read only when a holder is created, so call this before the list is shown;
     * holders that already exist keep the old value.
     */
    public void setTakeaway(boolean takeaway) {
        isTakeaway = takeaway;
    }
    public SpecDatailListAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        SpecDetailListHolder holder = new SpecDetailListHolder(parent,context);
        holder.setTakeaway(isTakeaway);
        return holder;
    }
}
