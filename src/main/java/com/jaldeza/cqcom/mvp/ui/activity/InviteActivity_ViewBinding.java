/*
 * Fills the view fields of an InviteActivity by looking up each resource ID under a source view
 * and checking the view's class. The zhifubaoLl and weixinll layouts are both fields and click
 * targets: their debounced clicks call the activity's methods of the same names. The one-argument
 * constructor uses the window's decor view as the source, so the content view must already be set.
 * unbind nulls every field and detaches both listeners, and a second call throws.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldeza.cqcom.R;

public class InviteActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings were cleared, and any further unbind
   * throws.
   */
  private InviteActivity target;

  /**
   * Held as a plain View so that unbind can remove its listener after the activity's field has
   * been nulled.
   */
  private View zhifubaoLlView;

  private View weixinllView;

  @UiThread
  public InviteActivity_ViewBinding(InviteActivity target) {
    // Searching from the decor view covers the whole window, not only the content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteActivity_ViewBinding(final InviteActivity target, View source) {
    this.target = target;

    View view;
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
    target.mRlRedbag = Utils.findRequiredViewAsType(source, R.id.rl_redbag, "field 'mRlRedbag'", LinearLayout.class);
    // The lookup text names both the field and the method, so a missing view reports both uses in
    // its error.
    view = Utils.findRequiredView(source, R.id.zhifubaoLl, "field 'mZhifubaoLl' and method 'zhifubaoLl'");
    // castView checks that the found view is a LinearLayout before storing it, so a layout of
    // another class fails binding here rather than at first use.
    target.mZhifubaoLl = Utils.castView(view, R.id.zhifubaoLl, "field 'mZhifubaoLl'", LinearLayout.class);
    zhifubaoLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam casts the clicked view to LinearLayout to match the method's parameter, and
        // throws with the method name and argument index on a mismatch.
        target.zhifubaoLl(Utils.castParam(p0, "doClick", 0, "zhifubaoLl", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.weixinll, "field 'mWeixinll' and method 'weixinll'");
    target.mWeixinll = Utils.castView(view, R.id.weixinll, "field 'mWeixinll'", LinearLayout.class);
    weixinllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.weixinll(Utils.castParam(p0, "doClick", 0, "weixinll", 0, LinearLayout.class));
      }
    });
    target.mKlEdit = Utils.findRequiredViewAsType(source, R.id.kl_edit, "field 'mKlEdit'", EditText.class);
    target.mScanImg = Utils.findRequiredViewAsType(source, R.id.scan_img, "field 'mScanImg'", ImageView.class);
    target.mGoRes = Utils.findRequiredViewAsType(source, R.id.go_res, "field 'mGoRes'", ImageView.class);
    target.mRootll = Utils.findRequiredViewAsType(source, R.id.rootll, "field 'mRootll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteActivity target = this.target;
    // Makes unbind single-use: the first call clears target, so a second call finds null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.mRlRedbag = null;
    target.mZhifubaoLl = null;
    target.mWeixinll = null;
    target.mKlEdit = null;
    target.mScanImg = null;
    target.mGoRes = null;
    target.mRootll = null;

    // The anonymous handlers capture the final target, so detaching them stops these views from
    // keeping the activity reachable.
    zhifubaoLlView.setOnClickListener(null);
    zhifubaoLlView = null;
    weixinllView.setOnClickListener(null);
    weixinllView = null;
  }
}
