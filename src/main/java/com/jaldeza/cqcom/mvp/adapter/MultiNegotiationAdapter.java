package com.jaldeza.cqcom.mvp.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jaldeza.cqcom.mvp.holder.NegotiationHolder;
import com.jaldeza.cqcom.mvp.holder.NegotiationSjHolder;
import com.jaldeza.cqcom.mvp.holder.NegotiationSsHolder;
import com.jaldeza.cqcom.mvp.holder.NegotiationUserHolder;
import com.jaldeza.cqcom.mvp.holder.PlaceHolder;
import com.jaldeza.cqcom.mvp.model.entry.JSONBean;

/**
 * Serves JSONBean rows where each item carries its own view type. Negotiation lists can therefore
 * mix user, merchant and other message rows with placeholders. getViewType reads the item's code,
 * and OnCreateViewHolder maps it to a holder.
 */
public class MultiNegotiationAdapter extends RecyclerArrayAdapter<JSONBean> {
    public static final int t1=1;
    public static final int t2=2;
    public static final int t3=3;
    public static final int t5=5;
    /**
     * Items can use this code to ask for a PlaceHolder row. Any code other than t1, t2, t3 or t5
     * gives the same result.
     */
    public static final int placeholder=114;
    public MultiNegotiationAdapter(Context context) {
        super(context);
    }

    /**
     * The type comes from the item itself, so the data producer decides each row's layout.
     */
    @Override
    public int getViewType(int position) {
        return getItem(position).getViewType();
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType==t1){
            return new NegotiationUserHolder(parent);
        }else if (viewType==t2) {
            return new NegotiationSjHolder(parent);
        }else if (viewType==t3) {
            return new NegotiationSsHolder(parent);
        }else if (viewType==t5){
            return new NegotiationHolder(parent);
        }else {
            return new PlaceHolder(parent);
        }
    }

}
