/*
 * Fills every view field of AboutActivity by looking up its id under a root view, and unbind later
 * sets each field back to null. The one-argument constructor uses the activity window's decor view
 * as root, so the content layout must already be set when it is called. Each lookup throws at
 * once, naming the field, if the id is absent or the view has another type. Any layout change must
 * therefore keep all twenty-three ids with their view types.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldeza.cqcom.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  /**
   * Delegates with the decor view, which contains the whole content layout.
   */
  public AboutActivity_ViewBinding(AboutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in field order; the first missing or mistyped view throws and leaves the fields
   * after it unset.
   */
  public AboutActivity_ViewBinding(AboutActivity target, View source) {
    this.target = target;

    // The quoted text is used only to name the field in the error message.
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
    target.mPublishTitleLl = Utils.findRequiredViewAsType(source, R.id.publish_title_ll, "field 'mPublishTitleLl'", LinearLayout.class);
    target.mPublishLine = Utils.findRequiredViewAsType(source, R.id.publish_line, "field 'mPublishLine'", TextView.class);
    target.mImg = Utils.findRequiredViewAsType(source, R.id.img, "field 'mImg'", ImageView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", ScrollView.class);
    target.mImgWifi = Utils.findRequiredViewAsType(source, R.id.img_wifi, "field 'mImgWifi'", ImageView.class);
    target.mWifiTv = Utils.findRequiredViewAsType(source, R.id.wifi_tv, "field 'mWifiTv'", TextView.class);
    target.mWifiTv1 = Utils.findRequiredViewAsType(source, R.id.wifi_tv1, "field 'mWifiTv1'", TextView.class);
    target.mReloadTv = Utils.findRequiredViewAsType(source, R.id.reload_tv, "field 'mReloadTv'", TextView.class);
    target.mReloadRl = Utils.findRequiredViewAsType(source, R.id.reload_rl, "field 'mReloadRl'", RelativeLayout.class);
    target.mNoDataLl = Utils.findRequiredViewAsType(source, R.id.no_data_ll, "field 'mNoDataLl'", LinearLayout.class);
    target.mWebview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebview'", WebView.class);
  }

  /**
   * Can succeed only once per binding.
   */
  @Override
  public void unbind() {
    AboutActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the binding no longer holds the activity.
    this.target = null;

    // Nulling every field lets the views be released with the activity; code that runs after
    // unbind must expect null views, as the mWebview check in AboutActivity does.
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
    target.mPublishTitleLl = null;
    target.mPublishLine = null;
    target.mImg = null;
    target.mScrollView = null;
    target.mImgWifi = null;
    target.mWifiTv = null;
    target.mWifiTv1 = null;
    target.mReloadTv = null;
    target.mReloadRl = null;
    target.mNoDataLl = null;
    target.mWebview = null;
  }
}
