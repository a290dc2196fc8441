/*
 * Supplies rows for a list of CopySearch.DataBeanX.DataBean items. The inherited
 * RecyclerArrayAdapter stores the items, and this class only decides that every row is a
 * CopySearchListHolder.
 */
package com.jaldeza.cqcom.mvp.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jaldeza.cqcom.mvp.holder.CopySearchListHolder;
import com.jaldeza.cqcom.mvp.model.entry.CopySearch;

public class CopySearchListAdapter extends RecyclerArrayAdapter<CopySearch.DataBeanX.DataBean> {


    private int width;
    private float density;
    /**
     * Set in the constructor and passed to every holder that OnCreateViewHolder creates.
     */
    private Context context;
    public CopySearchListAdapter(Context context) {
        super(context);
        this.context=context;
    }



    /**
     * Called once for each new row view, whatever viewType is passed. Binding data to the row is
     * left to CopySearchListHolder.
     */
    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new CopySearchListHolder(parent,context);
    }

}
