/*
 * Connects a DishesManagementFragment to its layout. The tabLayout and viewPager fields are filled
 * by id, and clicks on back, tvAction and tvType all go to onViewClicked, which branches on the
 * view id. Each clickable view is kept in its own field so that unbind can remove exactly those
 * listeners; a second unbind throws.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.shop;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldeza.cqcom.R;

public class DishesManagementFragment_ViewBinding implements Unbinder {
  private DishesManagementFragment target;

  private View viewTvAction;

  private View viewBack;

  private View viewTvType;

  public DishesManagementFragment_ViewBinding(final DishesManagementFragment target,
      View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    viewBack = view;
    // DebouncingOnClickListener ignores clicks that follow too quickly after an accepted one, so a
    // fast double tap does not start an activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAction, "method 'onViewClicked'");
    viewTvAction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvType, "method 'onViewClicked'");
    viewTvType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DishesManagementFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;

    // Removing the listeners stops the views from calling into the fragment after unbinding.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewTvAction.setOnClickListener(null);
    viewTvAction = null;
    viewTvType.setOnClickListener(null);
    viewTvType = null;
  }
}
