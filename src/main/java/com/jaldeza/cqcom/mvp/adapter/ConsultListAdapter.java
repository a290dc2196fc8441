/*
 * Adapter for Arti content-list entries that creates a ConsultListHolder for each row and hands it
 * the adapter's Context.
 */
package com.jaldeza.cqcom.mvp.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jaldeza.cqcom.mvp.holder.ConsultListHolder;
import com.jaldeza.cqcom.mvp.model.entry.Arti;

public class ConsultListAdapter extends RecyclerArrayAdapter<Arti.DataBean.ContentListBean> {
    private Context context;
    private int width;
    private float density;


    public ConsultListAdapter(Context context) {

        super(context);
        this.context = context;

    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Every viewType maps to the same holder, and each holder receives the Context stored by
        // the constructor.
        return new ConsultListHolder(parent, context);
    }

}
