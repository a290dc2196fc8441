/*
 * Injects the activity's fifteen view fields from a view hierarchy and clears them again. The
 * one-argument constructor uses the window's decor view as the root. Both constructors look up
 * each id, check the view's type and store it in the matching target field. unbind sets every
 * field to null and may be called only once.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.view.X5WebView;

public class WebPageNavigationActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs. A null value means the bindings are already cleared.
   */
  private WebPageNavigationActivity target;

  public WebPageNavigationActivity_ViewBinding(WebPageNavigationActivity target) {
    // The decor view contains the content view, so this constructor must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public WebPageNavigationActivity_ViewBinding(WebPageNavigationActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type. The
    // quoted field name appears in that error message.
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
    target.mEtUrl = Utils.findRequiredViewAsType(source, R.id.et_url, "field 'mEtUrl'", EditText.class);
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgress'", ProgressBar.class);
    target.mX5Webview = Utils.findRequiredViewAsType(source, R.id.x5Webview, "field 'mX5Webview'", X5WebView.class);
  }

  @Override
  public void unbind() {
    WebPageNavigationActivity target = this.target;
    // A second call to unbind fails at once instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each field to null drops the activity's references to its views.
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
    target.mEtUrl = null;
    target.mProgress = null;
    target.mX5Webview = null;
  }
}
