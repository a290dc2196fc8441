/*
 * Connects ShopOrder2Fragment's mZding and mRecyclerView fields to the views with matching ids
 * inside source. It also routes clicks on mZding to onViewClicked through a debouncing listener.
 * unbind reverses every step and may run only once.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.shop;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jaldeza.cqcom.R;

public class ShopOrder2Fragment_ViewBinding implements Unbinder {
  private ShopOrder2Fragment target;

  /**
   * Kept so that unbind can detach the click listener it set.
   */
  private View view2131232545;

  public ShopOrder2Fragment_ViewBinding(final ShopOrder2Fragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.zding, "field 'mZding' and method 'onViewClicked'");
    target.mZding = Utils.castView(view, R.id.zding, "field 'mZding'", ImageView.class);
    view2131232545 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", EasyRecyclerView.class);
  }

  @Override
  public void unbind() {
    ShopOrder2Fragment target = this.target;
    // Nulling target marks the bindings as cleared, so a second unbind throws instead of touching
    // nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mZding = null;
    target.mRecyclerView = null;

    // Removes the listener that still holds the fragment.
    view2131232545.setOnClickListener(null);
    view2131232545 = null;
  }
}
