/*
 * Binds the fragment's two RecyclerViews by id from the root view and clears them on unbind.
 * findRequiredViewAsType throws when a view is missing or has another type.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.shop;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldeza.cqcom.R;

public class ShopDetailGoodsListFragment_ViewBinding implements Unbinder {
    private ShopDetailGoodsListFragment target;

    public ShopDetailGoodsListFragment_ViewBinding(ShopDetailGoodsListFragment target, View source) {
        this.target = target;

        target.rvLeft = Utils.findRequiredViewAsType(source, R.id.rvLeft, "field 'rvLeft'", RecyclerView.class);
        target.rvRight = Utils.findRequiredViewAsType(source, R.id.rvRight, "field 'rvRight'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ShopDetailGoodsListFragment target = this.target;
        // A second unbind throws, because the first call sets target to null.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvLeft = null;
        target.rvRight = null;
    }
}
