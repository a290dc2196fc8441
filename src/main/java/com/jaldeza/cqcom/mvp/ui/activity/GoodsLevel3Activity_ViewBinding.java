/*
 * Binds GoodsLevel3Activity's title, tab layout and pager fields by id. It sends clicks on the
 * search and back buttons to onViewClicked, which branches on the clicked view's id. The two click
 * views are kept in fields so unbind can detach their listeners, and unbind also nulls the
 * activity fields it set.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.jaldeza.cqcom.R;

public class GoodsLevel3Activity_ViewBinding implements Unbinder {
  private GoodsLevel3Activity target;

  private View view7f0900be;

  private View view7f090312;

  public GoodsLevel3Activity_ViewBinding(GoodsLevel3Activity target) {
    // With only the activity given, lookups search the whole window's decor view, so the layout
    // must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public GoodsLevel3Activity_ViewBinding(final GoodsLevel3Activity target, View source) {
    this.target = target;

    View view;
    target.mThemeTitle = Utils.findRequiredViewAsType(source, R.id.theme_title, "field 'mThemeTitle'", TextView.class);
    target.mTl5 = Utils.findRequiredViewAsType(source, R.id.tl_5, "field 'mTl5'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.child_fragment, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.action_img, "method 'onViewClicked'");
    view7f0900be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_img, "method 'onViewClicked'");
    view7f090312 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GoodsLevel3Activity target = this.target;
    // Clearing the target first makes a repeated unbind throw instead of touching the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mThemeTitle = null;
    target.mTl5 = null;
    target.mViewPager = null;

    view7f0900be.setOnClickListener(null);
    view7f0900be = null;
    view7f090312.setOnClickListener(null);
    view7f090312 = null;
  }
}
