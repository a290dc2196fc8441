/*
 * Binds the activity's view fields to views in its layout and later clears them. The one-argument
 * constructor searches from the window's decor view, so it must run after the content view is set;
 * the two-argument form searches under the given source view. unbind nulls every field the
 * constructor set, and can run only once per binding.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldeza.cqcom.R;
import com.tencent.tencentmap.mapsdk.maps.MapView;

public class LookShopLocationActivity_ViewBinding implements Unbinder {
  private LookShopLocationActivity target;

  public LookShopLocationActivity_ViewBinding(LookShopLocationActivity target) {
    // Delegates with the decor view as root, so any view in the window can be found by id.
    this(target, target.getWindow().getDecorView());
  }

  public LookShopLocationActivity_ViewBinding(LookShopLocationActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, when the id is absent under source
    // or the view is not of the given class, so every listed id must exist in the layout with that
    // type.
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
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.address, "field 'mAddress'", TextView.class);
    target.mGo = Utils.findRequiredViewAsType(source, R.id.go, "field 'mGo'", ImageView.class);
  }

  @Override
  public void unbind() {
    LookShopLocationActivity target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is dropped before the fields are nulled, so the binding stops holding the activity.
    this.target = null;

    // Nulling the fields lets the views be released while the activity object lives on; code that
    // reads them afterwards, such as onDestroy with mapView, sees null.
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
    target.mapView = null;
    target.mName = null;
    target.mAddress = null;
    target.mGo = null;
  }
}
