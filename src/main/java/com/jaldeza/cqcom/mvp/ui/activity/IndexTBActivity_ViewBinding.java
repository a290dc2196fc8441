/*
 * Connects IndexTBActivity's four view fields to views found by id under a source view, and
 * detaches them later. The one-argument constructor searches the window's decor view. unbind
 * clears the activity's fields and its own target, so a second call throws IllegalStateException.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.jaldeza.cqcom.R;

public class IndexTBActivity_ViewBinding implements Unbinder {
  private IndexTBActivity target;

  public IndexTBActivity_ViewBinding(IndexTBActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IndexTBActivity_ViewBinding(IndexTBActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view has another type, so the layout must
    // contain all four ids.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.ivAction = Utils.findRequiredViewAsType(source, R.id.ivAction, "field 'ivAction'", ImageView.class);
    target.mChildFragment = Utils.findRequiredViewAsType(source, R.id.child_fragment, "field 'mChildFragment'", ViewPager.class);
    target.mTl5 = Utils.findRequiredViewAsType(source, R.id.tl_5, "field 'mTl5'", SlidingTabLayout.class);
  }

  @Override
  public void unbind() {
    IndexTBActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.ivAction = null;
    target.mChildFragment = null;
    target.mTl5 = null;
  }
}
