/*
 * RecyclerView adapter that holds JDGoodDat.DataBean items and creates a JDListHolder for each
 * row, passing it the context given at construction.
 */
package com.jaldeza.cqcom.mvp.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jaldeza.cqcom.mvp.holder.JDListHolder;
import com.jaldeza.cqcom.mvp.model.entry.JDGoodDat;

public class JDListAdapter extends RecyclerArrayAdapter<JDGoodDat.DataBean> {

    private float density;
    private int width;
    private Context context;

    public JDListAdapter(Context context) {
        super(context);
        // Kept so that each holder created below receives it.
        this.context = context;
    }


    /**
     * viewType is ignored, so every row uses JDListHolder, built from parent and the saved
     * context.
     */
    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new JDListHolder(parent, context);
    }

}
