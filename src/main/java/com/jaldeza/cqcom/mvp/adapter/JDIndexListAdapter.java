/*
 * Supplies rows for a list of JdIndex.DataBean.GoodsListBean items. The base adapter holds the
 * list, and each row is built as a JDIndexListHolder.
 */
package com.jaldeza.cqcom.mvp.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jaldeza.cqcom.mvp.holder.JDIndexListHolder;
import com.jaldeza.cqcom.mvp.model.entry.JdIndex;

public class JDIndexListAdapter extends RecyclerArrayAdapter<JdIndex.DataBean.GoodsListBean> {


    private int width;
    private float density;
    /**
     * Saved by the constructor and handed to each JDIndexListHolder.
     */
    private Context context;
    public JDIndexListAdapter(Context context) {
        super(context);
        this.context=context;
    }



    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new JDIndexListHolder(parent,context);
    }

}
