/*
 * RecyclerView adapter that holds WPHGoodData.DataBean items and creates a WPHListHolder for each
 * row, passing it the context given at construction.
 */
package com.jaldeza.cqcom.mvp.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jaldeza.cqcom.mvp.holder.WPHListHolder;
import com.jaldeza.cqcom.mvp.model.entry.WPHGoodData;

public class WPHListAdapter extends RecyclerArrayAdapter<WPHGoodData.DataBean> {

    private float density;
    private int width;
    private Context context;

    public WPHListAdapter(Context context) {
        super(context);
        // Kept so that each holder created below receives it.
        this.context = context;
    }


    /**
     * viewType is ignored, so every row uses WPHListHolder, built from parent and the saved
     * context.
     */
    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new WPHListHolder(parent, context);
    }

}
