/*
 * Fills LikeActivity's title, tab strip and pager fields by id and routes clicks on the back image
 * to its back method. unbind clears those fields and removes the click listener, and a second
 * unbind throws IllegalStateException.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.view.NoScrollViewPager;

public class LikeActivity_ViewBinding implements Unbinder {
  private LikeActivity target;

  private View backView;

  public LikeActivity_ViewBinding(LikeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LikeActivity_ViewBinding(final LikeActivity target, View source) {
    this.target = target;

    View view;
    target.mThemeTitle = Utils.findRequiredViewAsType(source, R.id.theme_title, "field 'mThemeTitle'", TextView.class);
    // The tab strip is found under the mt15 id, unlike the tl_5 id used by the index screens.
    target.mTl5 = Utils.findRequiredViewAsType(source, R.id.mt15, "field 'mTl5'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.child_fragment, "field 'mViewPager'", NoScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.back_img, "method 'back'");
    // The back view is kept so unbind can later remove its listener. DebouncingOnClickListener
    // collapses rapid repeated taps into one call to back.
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LikeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mThemeTitle = null;
    target.mTl5 = null;
    target.mViewPager = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
