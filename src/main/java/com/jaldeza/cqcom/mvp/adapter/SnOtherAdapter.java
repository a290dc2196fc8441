/*
 * Lists SnGoodData entries in a RecyclerView, with SnOtherAdapterHolder doing all of the view
 * binding.
 */
package com.jaldeza.cqcom.mvp.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jaldeza.cqcom.mvp.holder.SnOtherAdapterHolder;
import com.jaldeza.cqcom.mvp.model.entry.SnGoodData;

public class SnOtherAdapter extends RecyclerArrayAdapter<SnGoodData.DataBean> {

    private Context context;
    private int width;
    private float density;
    public SnOtherAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // There is only one view type, and each holder receives the Context stored by the
        // constructor, not parent.getContext().
        return new SnOtherAdapterHolder(parent,context);
    }
}
