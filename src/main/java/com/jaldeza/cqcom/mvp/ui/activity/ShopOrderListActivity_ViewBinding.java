/*
 * Binds the activity's view fields and routes clicks on the top button and the back button to
 * onViewClicked, then undoes all of it in unbind. The one-argument constructor looks views up in
 * the window's decor view; a required view that is absent makes the lookup throw. Calling unbind a
 * second time throws IllegalStateException.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jaldeza.cqcom.R;

public class ShopOrderListActivity_ViewBinding implements Unbinder {
  private ShopOrderListActivity target;

  /**
   * Kept so unbind can detach the click listeners set on these views.
   */
  private View zdingView;

  private View backView;

  public ShopOrderListActivity_ViewBinding(ShopOrderListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopOrderListActivity_ViewBinding(final ShopOrderListActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rvType = Utils.findRequiredViewAsType(source, R.id.rvType, "field 'rvType'", RecyclerView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", EasyRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.zding, "field 'mZding' and method 'onViewClicked'");
    target.mZding = Utils.castView(view, R.id.zding, "field 'mZding'", ImageView.class);
    zdingView = view;
    // A debouncing listener, so a burst of rapid taps reaches onViewClicked as one click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShopOrderListActivity target = this.target;
    // target doubles as the bound flag: it is nulled before the fields are cleared, so a second
    // call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.rvType = null;
    target.mRecyclerView = null;
    target.mZding = null;

    zdingView.setOnClickListener(null);
    zdingView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
