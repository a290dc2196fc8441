/*
 * Binds the activity's view fields by id and clears them again. The constructor looks up each view
 * under the given source view, checks its type and assigns it to the matching field; unbind nulls
 * those same fields. Bindings can be cleared only once, because unbind drops its target reference
 * and throws on a second call.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jaldeza.cqcom.R;

public class GoodsclassificationActivity_ViewBinding implements Unbinder {
  /**
   * Held only between binding and unbind; set to null once unbind starts so a repeat call can be
   * detected.
   */
  private GoodsclassificationActivity target;

  public GoodsclassificationActivity_ViewBinding(GoodsclassificationActivity target) {
    // With only an activity, views are looked up from the window's decor view, so the content view
    // must already be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id or a view of another class makes findRequiredViewAsType
   * throw, and the quoted field name is used in that error.
   */
  public GoodsclassificationActivity_ViewBinding(GoodsclassificationActivity target, View source) {
    this.target = target;

    // The two EasyRecyclerView fields hold the left category list and the right grid.
    target.mRvLeft = Utils.findRequiredViewAsType(source, R.id.rv_rvliandong_Left, "field 'mRvLeft'", EasyRecyclerView.class);
    target.mRvRight = Utils.findRequiredViewAsType(source, R.id.rv_rvliandong_Right, "field 'mRvRight'", EasyRecyclerView.class);
    target.mImgWifi = Utils.findRequiredViewAsType(source, R.id.img_wifi, "field 'mImgWifi'", ImageView.class);
    target.mWifiTv = Utils.findRequiredViewAsType(source, R.id.wifi_tv, "field 'mWifiTv'", TextView.class);
    target.mWifiTv1 = Utils.findRequiredViewAsType(source, R.id.wifi_tv1, "field 'mWifiTv1'", TextView.class);
    target.mReloadTv = Utils.findRequiredViewAsType(source, R.id.reload_tv, "field 'mReloadTv'", TextView.class);
    target.mReloadRl = Utils.findRequiredViewAsType(source, R.id.reload_rl, "field 'mReloadRl'", RelativeLayout.class);
    // no_data_ll is the placeholder container, and no_data_ below is the panel shown when the
    // loaded list is empty.
    target.mNoDataLl = Utils.findRequiredViewAsType(source, R.id.no_data_ll, "field 'mNoDataLl'", LinearLayout.class);
    target.mEmptyImg = Utils.findRequiredViewAsType(source, R.id.empty_img, "field 'mEmptyImg'", ImageView.class);
    target.mEmptyTv = Utils.findRequiredViewAsType(source, R.id.empty_tv, "field 'mEmptyTv'", TextView.class);
    target.mNoData = Utils.findRequiredViewAsType(source, R.id.no_data_, "field 'mNoData'", LinearLayout.class);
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
    target.mTitleLayoutCheckPhoneNumber = Utils.findRequiredViewAsType(source, R.id.titleLayout_checkPhoneNumber, "field 'mTitleLayoutCheckPhoneNumber'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    GoodsclassificationActivity target = this.target;
    // A second unbind finds target already null and throws IllegalStateException instead of
    // clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are nulled, so an activity that has been unbound
    // is not held by this object.
    this.target = null;

    // Each bound field is set back to null so the activity keeps no view references after
    // unbinding; any further access to these fields reads null.
    target.mRvLeft = null;
    target.mRvRight = null;
    target.mImgWifi = null;
    target.mWifiTv = null;
    target.mWifiTv1 = null;
    target.mReloadTv = null;
    target.mReloadRl = null;
    target.mNoDataLl = null;
    target.mEmptyImg = null;
    target.mEmptyTv = null;
    target.mNoData = null;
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
    target.mTitleLayoutCheckPhoneNumber = null;
  }
}
