/*
 * Binds the fragment's tabLayout, recyclerView and zding fields to views in the given layout and
 * routes clicks on zding and back to onViewClicked. unbind reverses both the field binding and the
 * click routing.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.shop;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jaldeza.cqcom.R;

public class ShopGoodsCopyFragment_ViewBinding implements Unbinder {
  private ShopGoodsCopyFragment target;

  private View zdingView;

  private View backView;

  public ShopGoodsCopyFragment_ViewBinding(final ShopGoodsCopyFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // without these views fails at bind time rather than later.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", EasyRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.zding, "field 'zding' and method 'onViewClicked'");
    target.zding = Utils.castView(view, R.id.zding, "field 'zding'", ImageView.class);
    zdingView = view;
    // The debouncing listener ignores further clicks until it resets on the main thread, so a
    // quick double tap calls onViewClicked only once.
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
    ShopGoodsCopyFragment target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.recyclerView = null;
    target.zding = null;

    // Detaching the listeners stops a later click from reaching a fragment whose view fields are
    // now null.
    zdingView.setOnClickListener(null);
    zdingView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
