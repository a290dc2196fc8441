/*
 * Connects the fragment's two RecyclerView fields to the rvLeft and rvRight views of the given
 * layout, and sets them back to null on unbind.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.shop;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldeza.cqcom.R;

public class ShopDetailTakeawayListFragment_ViewBinding implements Unbinder {
  private ShopDetailTakeawayListFragment target;

  public ShopDetailTakeawayListFragment_ViewBinding(ShopDetailTakeawayListFragment target,
      View source) {
    this.target = target;

    target.rvLeft = Utils.findRequiredViewAsType(source, R.id.rvLeft, "field 'rvLeft'", RecyclerView.class);
    target.rvRight = Utils.findRequiredViewAsType(source, R.id.rvRight, "field 'rvRight'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShopDetailTakeawayListFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvLeft = null;
    target.rvRight = null;
  }
}
