/*
 * Binds the zding image and the recycler view from the source view into the fragment's fields and
 * routes debounced zding clicks to onViewClicked. unbind later clears those fields and the
 * listener.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.shop;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jaldeza.cqcom.R;

public class ShopTakeaway4Fragment_ViewBinding implements Unbinder {
  private ShopTakeaway4Fragment target;

  private View zdingView;

  public ShopTakeaway4Fragment_ViewBinding(final ShopTakeaway4Fragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.zding, "field 'mZding' and method 'onViewClicked'");
    target.mZding = Utils.castView(view, R.id.zding, "field 'mZding'", ImageView.class);
    // The zding view is kept here so that unbind can remove its click listener after the
    // fragment's field has been cleared.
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
    ShopTakeaway4Fragment target = this.target;
    // Calling unbind a second time throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mZding = null;
    target.mRecyclerView = null;

    zdingView.setOnClickListener(null);
    zdingView = null;
  }
}
