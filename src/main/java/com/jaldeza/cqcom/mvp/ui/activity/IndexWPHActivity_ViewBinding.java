/*
 * Attaches IndexWPHActivity's back, search, tab strip and pager fields to views looked up by id,
 * by default under the window's decor view. unbind nulls those fields and its target reference,
 * and throws IllegalStateException if called again.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.jaldeza.cqcom.R;

public class IndexWPHActivity_ViewBinding implements Unbinder {
  private IndexWPHActivity target;

  public IndexWPHActivity_ViewBinding(IndexWPHActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IndexWPHActivity_ViewBinding(IndexWPHActivity target, View source) {
    this.target = target;

    // Throws when an id is absent from the source view or the found view is of another type, so
    // all four ids must exist in the layout.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.ivAction = Utils.findRequiredViewAsType(source, R.id.ivAction, "field 'ivAction'", ImageView.class);
    target.mTl5 = Utils.findRequiredViewAsType(source, R.id.tl_5, "field 'mTl5'", SlidingTabLayout.class);
    target.mChildFragment = Utils.findRequiredViewAsType(source, R.id.child_fragment, "field 'mChildFragment'", ViewPager.class);
  }

  @Override
  public void unbind() {
    IndexWPHActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.ivAction = null;
    target.mTl5 = null;
    target.mChildFragment = null;
  }
}
