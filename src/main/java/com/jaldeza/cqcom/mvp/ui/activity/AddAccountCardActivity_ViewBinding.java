/*
 * Connects AddAccountCardActivity's views and click handlers. The constructor looks up each
 * required view by id under the given root, assigns it into the activity's fields, and attaches
 * two debouncing listeners that both call onViewClicked. unbind reverses this by nulling every
 * field and detaching both listeners, and it may run only once per binding.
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
import com.zhaoxing.view.sharpview.SharpTextView;

public class AddAccountCardActivity_ViewBinding implements Unbinder {
  private AddAccountCardActivity target;

  /**
   * These keep the two clickable views so that unbind can remove their listeners even after the
   * activity's fields are cleared.
   */
  private View view2131230800;

  private View view2131230868;

  @UiThread
  public AddAccountCardActivity_ViewBinding(AddAccountCardActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must be set before
    // this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAccountCardActivity_ViewBinding(final AddAccountCardActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view has
    // the wrong type, and the quoted text names the field in that message.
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
    target.mEdName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'mEdName'", EditText.class);
    target.mInAddress = Utils.findRequiredViewAsType(source, R.id.in_address, "field 'mInAddress'", TextView.class);
    target.mAccountNum = Utils.findRequiredViewAsType(source, R.id.account_num, "field 'mAccountNum'", EditText.class);
    target.mIdcard = Utils.findRequiredViewAsType(source, R.id.idcard, "field 'mIdcard'", EditText.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.price, "field 'mPrice'", EditText.class);
    target.mTip = Utils.findRequiredViewAsType(source, R.id.tip, "field 'mTip'", TextView.class);
    // One lookup serves both the field and the click method, so the view is found once and then
    // cast in a separate step.
    view = Utils.findRequiredView(source, R.id.address_edit_btn, "field 'mAddressEditBtn' and method 'onViewClicked'");
    target.mAddressEditBtn = Utils.castView(view, R.id.address_edit_btn, "field 'mAddressEditBtn'", SharpTextView.class);
    view2131230800 = view;
    // The debouncing listener ignores further clicks until a posted re-enable has run on the main
    // thread, so a fast double tap triggers saveCardInfo once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bankType = Utils.findRequiredViewAsType(source, R.id.bank_type, "field 'bankType'", TextView.class);
    // This listener goes on R.id.bankType, a different id from R.id.bank_type used for the field
    // above. It is bound only for its click and is not stored in any activity field.
    view = Utils.findRequiredView(source, R.id.bankType, "method 'onViewClicked'");
    view2131230868 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddAccountCardActivity target = this.target;
    // A second unbind throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, which marks the binding as used before the fields are nulled.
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
    target.mEdName = null;
    target.mInAddress = null;
    target.mAccountNum = null;
    target.mIdcard = null;
    target.mPrice = null;
    target.mTip = null;
    target.mAddressEditBtn = null;
    target.bankType = null;

    // Removing the listeners means these views no longer reach the activity through the anonymous
    // listener classes.
    view2131230800.setOnClickListener(null);
    view2131230800 = null;
    view2131230868.setOnClickListener(null);
    view2131230868 = null;
  }
}
