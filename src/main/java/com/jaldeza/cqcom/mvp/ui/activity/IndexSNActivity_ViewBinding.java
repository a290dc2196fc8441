/*
 * ButterKnife binding for IndexSNActivity: the constructor finds four views by id and stores them
 * in the activity's fields, and unbind clears them along with the target, after which a further
 * unbind throws.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.jaldeza.cqcom.R;

public class IndexSNActivity_ViewBinding implements Unbinder {
  private IndexSNActivity target;

  @UiThread
  public IndexSNActivity_ViewBinding(IndexSNActivity target) {
    // Searches from the window's decor view, so setContentView must have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IndexSNActivity_ViewBinding(IndexSNActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws, naming the quoted field.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.ivAction = Utils.findRequiredViewAsType(source, R.id.ivAction, "field 'ivAction'", ImageView.class);
    target.mTl5 = Utils.findRequiredViewAsType(source, R.id.tl_5, "field 'mTl5'", SlidingTabLayout.class);
    target.mChildFragment = Utils.findRequiredViewAsType(source, R.id.child_fragment, "field 'mChildFragment'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexSNActivity target = this.target;
    // A null target shows that unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.ivAction = null;
    target.mTl5 = null;
    target.mChildFragment = null;
  }
}
