/*
 * Fills the ten @BindView fields of a XianShangActivity from the view tree and nulls them again on
 * unbind. The lookups need the layout already in place. Any id that is missing or has the wrong
 * type stops the constructor with an exception naming the field. unbind may run once; a second
 * call throws.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.jaldeza.cqcom.R;

public class XianShangActivity_ViewBinding implements Unbinder {
  private XianShangActivity target;

  @UiThread
  public XianShangActivity_ViewBinding(XianShangActivity target) {
    // The decor view is the search root, so ids anywhere in the window are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XianShangActivity_ViewBinding(XianShangActivity target, View source) {
    this.target = target;

    target.mTl5 = Utils.findRequiredViewAsType(source, R.id.tl_5, "field 'mTl5'", SlidingTabLayout.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'mRadioGroup'", LinearLayout.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", TextView.class);
    target.mHScrollView = Utils.findRequiredViewAsType(source, R.id.hScrollView, "field 'mHScrollView'", HorizontalScrollView.class);
    target.mMoreImg = Utils.findRequiredViewAsType(source, R.id.more_img, "field 'mMoreImg'", ImageView.class);
    target.mBackImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'mBackImg'", ImageView.class);
    target.mQdImg = Utils.findRequiredViewAsType(source, R.id.qd_img, "field 'mQdImg'", ImageView.class);
    target.mSearchLl = Utils.findRequiredViewAsType(source, R.id.search_ll, "field 'mSearchLl'", LinearLayout.class);
    target.mTitleLl = Utils.findRequiredViewAsType(source, R.id.title_ll, "field 'mTitleLl'", RelativeLayout.class);
    // This pager is the one showBannerView later hands to the tab layout together with the
    // fragments.
    target.mChildFragment = Utils.findRequiredViewAsType(source, R.id.child_fragment, "field 'mChildFragment'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XianShangActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw at the check above.
    this.target = null;

    // Nulling the fields lets the activity drop its references to the views after unbinding.
    target.mTl5 = null;
    target.mRadioGroup = null;
    target.mIndicator = null;
    target.mHScrollView = null;
    target.mMoreImg = null;
    target.mBackImg = null;
    target.mQdImg = null;
    target.mSearchLl = null;
    target.mTitleLl = null;
    target.mChildFragment = null;
  }
}
