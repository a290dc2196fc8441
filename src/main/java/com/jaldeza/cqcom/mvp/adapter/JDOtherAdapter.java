/*
 * Supplies rows for a list of JDGoodDat.DataBean items. The base adapter stores the list, and
 * every row is a JDOtherHolder.
 */
package com.jaldeza.cqcom.mvp.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jaldeza.cqcom.mvp.holder.JDOtherHolder;
import com.jaldeza.cqcom.mvp.model.entry.JDGoodDat;

public class JDOtherAdapter extends RecyclerArrayAdapter<JDGoodDat.DataBean> {


    private int width;
    private float density;
    /**
     * Saved by the constructor and passed to each JDOtherHolder.
     */
    private Context context;
    public JDOtherAdapter(Context context) {
        super(context);
        this.context=context;
    }



    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new JDOtherHolder(parent,context);
    }

}
