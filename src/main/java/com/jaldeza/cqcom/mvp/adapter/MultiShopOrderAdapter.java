/*
 * Shows a mixed list of JSONBean rows in which each row picks its own layout. getViewType reads
 * the type code stored on each bean, and OnCreateViewHolder maps that code to one of six holder
 * classes. The constants at the bottom are the codes that the code building the beans has to use.
 */
package com.jaldeza.cqcom.mvp.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jaldeza.cqcom.mvp.holder.PlaceHolder;
import com.jaldeza.cqcom.mvp.holder.ShopOrderEmptyHolder;
import com.jaldeza.cqcom.mvp.holder.ShopOrderGoodsHolder;
import com.jaldeza.cqcom.mvp.holder.ShopOrderGoodsHolder2;
import com.jaldeza.cqcom.mvp.holder.ShopOrderInfoHolder;
import com.jaldeza.cqcom.mvp.holder.ShopOrderInfoHolder2;
import com.jaldeza.cqcom.mvp.model.entry.JSONBean;

public class MultiShopOrderAdapter extends RecyclerArrayAdapter<JSONBean> {

    public MultiShopOrderAdapter(Context context) {
        super(context);
    }

    @Override
    public int getViewType(int position) {
        // The view type comes straight from the item, so each row's layout is decided when its
        // JSONBean is built, not here.
        return getItem(position).getViewType();
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Each branch matches one of the six constants below. The codes run from 111 to 116 with
        // no two alike, so each code selects exactly one holder class.
        if (viewType == empty) {
            return new ShopOrderEmptyHolder(parent);
        } else if (viewType == goods) {
            return new ShopOrderGoodsHolder(parent);
        } else if (viewType == goods2) {
            return new ShopOrderGoodsHolder2(parent);
        }else  if (viewType == placeholder) {
            return new PlaceHolder(parent);
        }else  if (viewType == goods_info) {
            return new ShopOrderInfoHolder(parent);
        }else if (viewType == goods_info2) {
            return new ShopOrderInfoHolder2(parent);
        }
        return null;
    }


    public static final int empty = 113;
    public static final int goods = 111;
    public static final int goods2 = 115;
    public static final int placeholder = 114;
    public static final int goods_info = 112;
    public static final int goods_info2 = 116;

}
