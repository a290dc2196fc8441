/*
 * Finds the activity's three views by id inside a source view and assigns them to its fields, and
 * fails if any view is absent or of the wrong type. The one-argument constructor uses the window's
 * decor view as the source, and unbind sets the fields back to null.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.jaldeza.cqcom.R;

public class MyTaoBaoKeOrderActivity_ViewBinding implements Unbinder {
  private MyTaoBaoKeOrderActivity target;

  public MyTaoBaoKeOrderActivity_ViewBinding(MyTaoBaoKeOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyTaoBaoKeOrderActivity_ViewBinding(MyTaoBaoKeOrderActivity target, View source) {
    this.target = target;

    target.mThemeTitle = Utils.findRequiredViewAsType(source, R.id.theme_title, "field 'mThemeTitle'", TextView.class);
    target.mTl5 = Utils.findRequiredViewAsType(source, R.id.tl_5, "field 'mTl5'", SlidingTabLayout.class);
    target.mChildFragment = Utils.findRequiredViewAsType(source, R.id.child_fragment, "field 'mChildFragment'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyTaoBaoKeOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what lets a second unbind call detect the cleared state
    // and throw.
    this.target = null;

    target.mThemeTitle = null;
    target.mTl5 = null;
    target.mChildFragment = null;
  }
}
