/*
 * Finds each annotated view of WithdrawalActivity by id, casts it to the field's type and stores
 * it on the activity. It then attaches debounced click listeners on address_edit_btn, all and
 * tx_layout that call addAddressBtn, all and onViewClicked. Those three views are kept so unbind
 * can detach their listeners. unbind also nulls every bound field and may run only once.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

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
import com.zhaoxing.view.sharpview.SharpLinearLayout;
import com.zhaoxing.view.sharpview.SharpTextView;

public class WithdrawalActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. That null marks the bindings as cleared and rejects a second unbind.
   */
  private WithdrawalActivity target;

  /**
   * Views that received click listeners, held only so unbind can remove those listeners.
   */
  private View view2131230800;

  private View view2131230830;

  private View view2131232372;

  /**
   * Uses the window's decor view as the search root, so setContentView must already have run.
   */
  public WithdrawalActivity_ViewBinding(WithdrawalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawalActivity_ViewBinding(final WithdrawalActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws IllegalStateException, and the quoted field description appears in its
    // message.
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
    // One lookup serves both the field and the click handler. castView checks that the view is a
    // SharpTextView.
    view = Utils.findRequiredView(source, R.id.address_edit_btn, "field 'mAddressEditBtn' and method 'addAddressBtn'");
    target.mAddressEditBtn = Utils.castView(view, R.id.address_edit_btn, "field 'mAddressEditBtn'", SharpTextView.class);
    view2131230800 = view;
    // DebouncingOnClickListener ignores further clicks until the current one is handled and
    // re-enabled, which blocks double submits.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam casts the clicked view to TextView to match addAddressBtn's parameter.
        target.addAddressBtn(Utils.castParam(p0, "doClick", 0, "addAddressBtn", 0, TextView.class));
      }
    });
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.price, "field 'mPrice'", EditText.class);
    target.mCanTxprice = Utils.findRequiredViewAsType(source, R.id.can_txprice, "field 'mCanTxprice'", TextView.class);
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
    target.mEdName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'mEdName'", TextView.class);
    target.mAccountNum = Utils.findRequiredViewAsType(source, R.id.account_num, "field 'mAccountNum'", TextView.class);
    target.layoutInfo = Utils.findRequiredViewAsType(source, R.id.layout_info, "field 'layoutInfo'", RelativeLayout.class);
    target.action = Utils.findRequiredViewAsType(source, R.id.action, "field 'action'", TextView.class);
    target.showDialog = Utils.findRequiredViewAsType(source, R.id.show_dialog, "field 'showDialog'", SharpLinearLayout.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.all, "method 'all'");
    view2131230830 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.all(Utils.castParam(p0, "doClick", 0, "all", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_layout, "method 'onViewClicked'");
    view2131232372 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked takes no arguments, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    WithdrawalActivity target = this.target;
    // A second unbind fails here because the first one cleared target.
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
    target.mAddressEditBtn = null;
    target.mPrice = null;
    target.mCanTxprice = null;
    target.logo = null;
    target.mEdName = null;
    target.mAccountNum = null;
    target.layoutInfo = null;
    target.action = null;
    target.showDialog = null;
    target.desc = null;

    // Removing the listeners drops the views' references to the activity held through the
    // anonymous listener classes.
    view2131230800.setOnClickListener(null);
    view2131230800 = null;
    view2131230830.setOnClickListener(null);
    view2131230830 = null;
    view2131232372.setOnClickListener(null);
    view2131232372 = null;
  }
}
