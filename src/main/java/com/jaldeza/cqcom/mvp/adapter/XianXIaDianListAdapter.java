/*
 * Lists XIanxiaDian shop entries, inflating item_index_shop2 itself and passing the ready View to
 * XianxiaDianListHolder.
 */
package com.jaldeza.cqcom.mvp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.mvp.holder.XianxiaDianListHolder;
import com.jaldeza.cqcom.mvp.model.entry.XIanxiaDian;

public class XianXIaDianListAdapter extends RecyclerArrayAdapter<XIanxiaDian.DataBean.ShopListBean> {

    private Context context;

    public XianXIaDianListAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the item view itself; the parent is
        // passed only so the layout's root layout parameters are resolved against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_index_shop2, parent, false);

        return new XianxiaDianListHolder(view, context);
    }
}
