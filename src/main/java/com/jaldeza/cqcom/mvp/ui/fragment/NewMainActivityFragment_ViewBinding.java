/*
 * Connects the fragment's annotated fields to views in its inflated layout. The constructor looks
 * up each id in the source view, casts it to the field's type and assigns it, failing at once if a
 * view is missing or of the wrong type. It also attaches the more_img click handler that calls
 * lookGoodsClassification. unbind reverses this by clearing every field and the listener, and it
 * works only once. In the fragment it is created by ButterKnife.bind in onCreateView and released
 * in onDestroyView.
 */
package com.jaldeza.cqcom.mvp.ui.fragment;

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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.jaldeza.cqcom.R;

public class NewMainActivityFragment_ViewBinding implements Unbinder {
  private NewMainActivityFragment target;

  /**
   * Holds the clickable more_img view so that unbind can detach its listener.
   */
  private View view2131231318;

  @UiThread
  public NewMainActivityFragment_ViewBinding(final NewMainActivityFragment target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException, naming the field in the message, when the id is absent from
    // the layout.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", ImageView.class);
    target.mPublishTitleLl2 = Utils.findRequiredViewAsType(source, R.id.publish_title_ll2, "field 'mPublishTitleLl2'", LinearLayout.class);
    target.mTitleRl2 = Utils.findRequiredViewAsType(source, R.id.title_rl2, "field 'mTitleRl2'", LinearLayout.class);
    target.mToutouRl = Utils.findRequiredViewAsType(source, R.id.toutou_rl, "field 'mToutouRl'", RelativeLayout.class);
    target.mTitleLl = Utils.findRequiredViewAsType(source, R.id.title_ll, "field 'mTitleLl'", RelativeLayout.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'mRadioGroup'", LinearLayout.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", TextView.class);
    target.mHScrollView = Utils.findRequiredViewAsType(source, R.id.hScrollView, "field 'mHScrollView'", HorizontalScrollView.class);
    target.mChildFragment = Utils.findRequiredViewAsType(source, R.id.child_fragment, "field 'mChildFragment'", ViewPager.class);
    // Looked up once and then cast separately, because the same view serves both the mMoreImg
    // field and the click method.
    view = Utils.findRequiredView(source, R.id.more_img, "field 'mMoreImg' and method 'lookGoodsClassification'");
    target.mMoreImg = Utils.castView(view, R.id.more_img, "field 'mMoreImg'", ImageView.class);
    view2131231318 = view;
    // The debouncing listener ignores a second click that comes before the previous click's posted
    // reset, so rapid taps open the classification screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Casts the clicked view to ImageView, the parameter type that lookGoodsClassification
        // declares.
        target.lookGoodsClassification(Utils.castParam(p0, "doClick", 0, "lookGoodsClassification", 0, ImageView.class));
      }
    });
    target.mTl5 = Utils.findRequiredViewAsType(source, R.id.tl_5, "field 'mTl5'", SlidingTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewMainActivityFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so that any later unbind call hits the guard above and throws.
    this.target = null;

    target.mTvName = null;
    target.mPublishTitleLl2 = null;
    target.mTitleRl2 = null;
    target.mToutouRl = null;
    target.mTitleLl = null;
    target.mRadioGroup = null;
    target.mIndicator = null;
    target.mHScrollView = null;
    target.mChildFragment = null;
    target.mMoreImg = null;
    target.mTl5 = null;

    // Removes the click handler so the view no longer refers to the fragment after unbinding.
    view2131231318.setOnClickListener(null);
    view2131231318 = null;
  }
}
