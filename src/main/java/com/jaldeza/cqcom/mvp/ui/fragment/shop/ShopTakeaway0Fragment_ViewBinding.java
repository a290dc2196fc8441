/*
 * Wires ShopTakeaway0Fragment to its layout. The zding image is found, stored in mZding and given
 * a debounced click listener that calls onViewClicked, and the recycler view is stored in
 * mRecyclerView. unbind nulls both fields and removes the listener, and it throws if called a
 * second time.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.shop;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jaldeza.cqcom.R;

public class ShopTakeaway0Fragment_ViewBinding implements Unbinder {
  private ShopTakeaway0Fragment target;

  /**
   * Kept only so unbind can clear its click listener.
   */
  private View zdingView;

  public ShopTakeaway0Fragment_ViewBinding(final ShopTakeaway0Fragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.zding, "field 'mZding' and method 'onViewClicked'");
    target.mZding = Utils.castView(view, R.id.zding, "field 'mZding'", ImageView.class);
    zdingView = view;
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
    ShopTakeaway0Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mZding = null;
    target.mRecyclerView = null;

    zdingView.setOnClickListener(null);
    zdingView = null;
  }
}
