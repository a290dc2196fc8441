/*
 * Connects a DishesSelectFragment to its layout. tvAction is both a field and a click target,
 * while back is only a click target; clicks on both go to onViewClicked. unbind clears the three
 * fields and both listeners and may run only once.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.shop;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldeza.cqcom.R;

public class DishesSelectFragment_ViewBinding implements Unbinder {
  private DishesSelectFragment target;

  private View viewTvAction;

  private View viewBack;

  public DishesSelectFragment_ViewBinding(final DishesSelectFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvAction, "field 'tvAction' and method 'onViewClicked'");
    // castView checks the type of the view found just above, so a single lookup serves both the
    // field and the listener.
    target.tvAction = Utils.castView(view, R.id.tvAction, "field 'tvAction'", TextView.class);
    viewTvAction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DishesSelectFragment target = this.target;
    // target also serves as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAction = null;
    target.tabLayout = null;
    target.viewPager = null;

    viewTvAction.setOnClickListener(null);
    viewTvAction = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
