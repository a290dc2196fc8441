/*
 * Looks up the title text, sliding tab strip and view pager of a GoodsLevel3ListActivity by
 * resource ID and stores them in the activity's fields. It then attaches click handlers to the
 * action and back images, and both handlers forward to the activity's onViewClicked. Construct it
 * only after the activity's layout is set, because each lookup throws when its ID is missing.
 * unbind reverses every step and may be called only once.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.jaldeza.cqcom.R;

public class GoodsLevel3ListActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, so a null value marks bindings as already cleared.
   */
  private GoodsLevel3ListActivity target;

  /**
   * Kept only so that unbind can detach this view's listener.
   */
  private View actionImgView;

  private View backImgView;

  @UiThread
  public GoodsLevel3ListActivity_ViewBinding(GoodsLevel3ListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsLevel3ListActivity_ViewBinding(final GoodsLevel3ListActivity target, View source) {
    this.target = target;

    View view;
    target.mThemeTitle = Utils.findRequiredViewAsType(source, R.id.theme_title, "field 'mThemeTitle'", TextView.class);
    target.mTl5 = Utils.findRequiredViewAsType(source, R.id.tl_5, "field 'mTl5'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.child_fragment, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.action_img, "method 'onViewClicked'");
    actionImgView = view;
    // Both images share one handler, so onViewClicked must tell them apart by the clicked view's
    // ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_img, "method 'onViewClicked'");
    backImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsLevel3ListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mThemeTitle = null;
    target.mTl5 = null;
    target.mViewPager = null;

    actionImgView.setOnClickListener(null);
    actionImgView = null;
    backImgView.setOnClickListener(null);
    backImgView = null;
  }
}
