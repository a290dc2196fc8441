/*
 * Fills every @BindView field of SbShopActivity by looking up the view's id in a source view and
 * casting it to the field's declared type, then clears those fields on unbind. This binding
 * attaches no listeners, so unbind only has to null the fields. The target field marks whether the
 * binding is still active.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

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

public class SbShopActivity_ViewBinding implements Unbinder {
  private SbShopActivity target;

  /**
   * Searches the window's decor view, so ids anywhere in the activity's content resolve; the
   * content view has to be set first.
   */
  public SbShopActivity_ViewBinding(SbShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup stops binding with an exception naming the field when the id is absent or
   * the view has another type, so the fields after a failing one stay unset.
   */
  public SbShopActivity_ViewBinding(SbShopActivity target, View source) {
    this.target = target;

    target.mBackImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'mBackImg'", ImageView.class);
    target.mBackTv = Utils.findRequiredViewAsType(source, R.id.back_tv, "field 'mBackTv'", TextView.class);
    target.mBackIndexNewHouse = Utils.findRequiredViewAsType(source, R.id.back_index_new_house, "field 'mBackIndexNewHouse'", LinearLayout.class);
    target.mThemeTitle = Utils.findRequiredViewAsType(source, R.id.theme_title, "field 'mThemeTitle'", TextView.class);
    target.mIndustrySelect = Utils.findRequiredViewAsType(source, R.id.industry_select, "field 'mIndustrySelect'", ImageView.class);
    target.mToutouRl = Utils.findRequiredViewAsType(source, R.id.toutou_rl, "field 'mToutouRl'", RelativeLayout.class);
    target.mShareTv = Utils.findRequiredViewAsType(source, R.id.share_tv, "field 'mShareTv'", TextView.class);
    target.mShareImg2 = Utils.findRequiredViewAsType(source, R.id.share_img2, "field 'mShareImg2'", ImageView.class);
    target.mShoppingRl = Utils.findRequiredViewAsType(source, R.id.shopping_rl, "field 'mShoppingRl'", RelativeLayout.class);
    target.mShareImg = Utils.findRequiredViewAsType(source, R.id.share_img, "field 'mShareImg'", ImageView.class);
    target.mShoppingRl2 = Utils.findRequiredViewAsType(source, R.id.shopping_rl2, "field 'mShoppingRl2'", RelativeLayout.class);
    target.mShare = Utils.findRequiredViewAsType(source, R.id.share, "field 'mShare'", LinearLayout.class);
    // mTl5 and mChildFragment, bound below, are paired later when the activity passes both to
    // setViewPager.
    target.mTl5 = Utils.findRequiredViewAsType(source, R.id.tl_5, "field 'mTl5'", SlidingTabLayout.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'mRadioGroup'", LinearLayout.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", TextView.class);
    target.mHScrollView = Utils.findRequiredViewAsType(source, R.id.hScrollView, "field 'mHScrollView'", HorizontalScrollView.class);
    target.mMoreImg = Utils.findRequiredViewAsType(source, R.id.more_img, "field 'mMoreImg'", ImageView.class);
    target.mQdImg = Utils.findRequiredViewAsType(source, R.id.qd_img, "field 'mQdImg'", ImageView.class);
    target.mSearchLl = Utils.findRequiredViewAsType(source, R.id.search_ll, "field 'mSearchLl'", LinearLayout.class);
    target.mTitleLl = Utils.findRequiredViewAsType(source, R.id.title_ll, "field 'mTitleLl'", RelativeLayout.class);
    // The ViewPager that hosts the category fragments; it must be bound before the activity's
    // showBannerView uses it.
    target.mChildFragment = Utils.findRequiredViewAsType(source, R.id.child_fragment, "field 'mChildFragment'", ViewPager.class);
  }

  @Override
  public void unbind() {
    SbShopActivity target = this.target;
    // Calling unbind twice throws, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field means the activity object no longer references its views once unbound;
    // touching any of them afterwards gives a NullPointerException.
    target.mBackImg = null;
    target.mBackTv = null;
    target.mBackIndexNewHouse = null;
    target.mThemeTitle = null;
    target.mIndustrySelect = null;
    target.mToutouRl = null;
    target.mShareTv = null;
    target.mShareImg2 = null;
    target.mShoppingRl = null;
    target.mShareImg = null;
    target.mShoppingRl2 = null;
    target.mShare = null;
    target.mTl5 = null;
    target.mRadioGroup = null;
    target.mIndicator = null;
    target.mHScrollView = null;
    target.mMoreImg = null;
    target.mQdImg = null;
    target.mSearchLl = null;
    target.mTitleLl = null;
    target.mChildFragment = null;
  }
}
