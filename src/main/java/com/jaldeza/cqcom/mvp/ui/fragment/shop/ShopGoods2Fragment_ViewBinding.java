/*
 * Attaches ShopGoods2Fragment's zding ImageView and recyclerView views from the layout to its
 * fields, and forwards zding clicks to onViewClicked through a debouncing listener. unbind undoes
 * this a single time, clearing the fields and the listener; a second call throws
 * IllegalStateException.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.shop;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jaldeza.cqcom.R;

public class ShopGoods2Fragment_ViewBinding implements Unbinder {
  private ShopGoods2Fragment target;

  /**
   * Stored so that unbind can remove the click listener.
   */
  private View view2131232545;

  public ShopGoods2Fragment_ViewBinding(ShopGoods2Fragment target, View source) {
    this.target = target;

    View view;
    // Fails if the id is missing; the string describes the field and method in the error.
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
    ShopGoods2Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a later unbind trips the check above.
    this.target = null;

    target.mZding = null;
    target.mRecyclerView = null;

    view2131232545.setOnClickListener(null);
    view2131232545 = null;
  }
}
