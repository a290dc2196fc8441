/*
 * RecyclerView adapter that holds TaoBaoGoods.DataBean items and creates an ActivityListHolder for
 * each row, passing it the context given at construction.
 */
package com.jaldeza.cqcom.mvp.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jaldeza.cqcom.mvp.holder.ActivityListHolder;
import com.jaldeza.cqcom.mvp.model.entry.TaoBaoGoods;

public class ActivityListAdapter extends RecyclerArrayAdapter<TaoBaoGoods.DataBean> {

    private float density;
    private int width;
    private Context context;

    public ActivityListAdapter(Context context) {
        super(context);
        // Kept so that each holder created below receives it.
        this.context = context;
    }


    /**
     * viewType is ignored, so every row uses ActivityListHolder, built from parent and the saved
     * context.
     */
    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new ActivityListHolder(parent, context);
    }

}
