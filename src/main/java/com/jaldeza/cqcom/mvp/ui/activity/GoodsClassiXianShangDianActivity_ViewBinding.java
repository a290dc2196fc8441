/*
 * Finds each view the activity needs in a root view by resource id and stores it straight into the
 * activity's fields, then clears those fields again on unbind. The one-argument constructor takes
 * the window's decor view as the root and passes it on to the two-argument constructor, which does
 * every lookup. Unbind may run only once, because it nulls the stored target and throws when it
 * finds it already null.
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

public class GoodsClassiXianShangDianActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled in. It is non-null from construction until unbind, which uses
   * null as its "already cleared" marker.
   */
  private GoodsClassiXianShangDianActivity target;

  /**
   * The decor view is the top of the window's hierarchy, so every id in the activity's content
   * layout can be found from it. The content view must already be set when this runs, or the
   * required lookups fail.
   */
  public GoodsClassiXianShangDianActivity_ViewBinding(GoodsClassiXianShangDianActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GoodsClassiXianShangDianActivity_ViewBinding(GoodsClassiXianShangDianActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is of another type. The
    // quoted field name goes into the message. Binding stops at the first failure, so the fields
    // after it stay unset.
    target.mRvLeft = Utils.findRequiredViewAsType(source, R.id.rv_rvliandong_Left, "field 'mRvLeft'", EasyRecyclerView.class);
    target.mRvRight = Utils.findRequiredViewAsType(source, R.id.rv_rvliandong_Right, "field 'mRvRight'", EasyRecyclerView.class);
    target.mImgWifi = Utils.findRequiredViewAsType(source, R.id.img_wifi, "field 'mImgWifi'", ImageView.class);
    target.mWifiTv = Utils.findRequiredViewAsType(source, R.id.wifi_tv, "field 'mWifiTv'", TextView.class);
    target.mWifiTv1 = Utils.findRequiredViewAsType(source, R.id.wifi_tv1, "field 'mWifiTv1'", TextView.class);
    target.mReloadTv = Utils.findRequiredViewAsType(source, R.id.reload_tv, "field 'mReloadTv'", TextView.class);
    target.mReloadRl = Utils.findRequiredViewAsType(source, R.id.reload_rl, "field 'mReloadRl'", RelativeLayout.class);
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
    target.mLineLl = Utils.findRequiredViewAsType(source, R.id.line_ll, "field 'mLineLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the views can still be
    // released through it. A second call sees null and throws instead of quietly doing nothing.
    GoodsClassiXianShangDianActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to its views, so the old view hierarchy
    // is no longer reachable through the activity after unbinding. The views themselves are left
    // unchanged.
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
    target.mLineLl = null;
  }
}
