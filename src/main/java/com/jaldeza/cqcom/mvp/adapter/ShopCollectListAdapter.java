/*
 * Binds shop collection entries into ShopCollectListHolder rows. Unlike the other adapters here,
 * it inflates R.layout.item_collect_shop itself and hands the finished view and the stored context
 * to the holder.
 */
package com.jaldeza.cqcom.mvp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.mvp.holder.ShopCollectListHolder;
import com.jaldeza.cqcom.mvp.model.entry.ShopCollect;

public class ShopCollectListAdapter extends RecyclerArrayAdapter<ShopCollect.DataBean> {

    private Context context;
    private int width;
    private float density;


    public ShopCollectListAdapter(Context context) {

        super(context);
        this.context = context;

    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the parent only supplies layout params; the RecyclerView
        // attaches the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_collect_shop, parent, false);
        return new ShopCollectListHolder(view,context);
    }
}
