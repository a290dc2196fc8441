/*
 * Creates SpecDetailListHolder2 rows for ShopCar list entries and passes each one the adapter's
 * Handler and takeaway flag when it is created.
 */
package com.jaldeza.cqcom.mvp.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jaldeza.cqcom.mvp.holder.SpecDetailListHolder2;
import com.jaldeza.cqcom.mvp.model.entry.ShopCar;

public class SpecDatailListAdapter2 extends RecyclerArrayAdapter<ShopCar.DataBean.ListBean> {

    private Context context;
    private Handler handler;
    private boolean isTakeaway;

    /**
     * The handler stays null unless it is set before holders are created, and a later call does
     * not reach holders that already exist.
     */
    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public void setTakeaway(boolean takeaway) {
        isTakeaway = takeaway;
    }

    public SpecDatailListAdapter2(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        SpecDetailListHolder2 holder = new SpecDetailListHolder2(parent, context);
        holder.setHandler(handler);
        // The flag is copied into the holder only once, here, so changing it later affects only
        // newly created holders.
        holder.setTakeaway(isTakeaway);
        return holder;
    }
}
