/*
 * Attaches AliPayActivity to its layout. The constructor resolves twenty-one required views into
 * the activity's @BindView fields and puts a debounced click listener on savetv that calls the
 * activity's savetv handler. savetv has no activity field, so this binding keeps its own reference
 * to it for unbind. unbind removes that listener and clears every field. A layout missing any of
 * these IDs makes construction throw, and a second unbind throws.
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

public class AliPayActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; the null check there relies on it.
   */
  private AliPayActivity target;

  /**
   * The save view, kept only so unbind can remove its listener.
   */
  private View view2131231966;

  public AliPayActivity_ViewBinding(AliPayActivity target) {
    // Searches the whole window hierarchy, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public AliPayActivity_ViewBinding(final AliPayActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup both finds the view and checks its class, throwing with the quoted field name on
    // a missing ID or a wrong type.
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
    target.mYue = Utils.findRequiredViewAsType(source, R.id.yue, "field 'mYue'", TextView.class);
    target.mOrdlerImg = Utils.findRequiredViewAsType(source, R.id.ordler_img, "field 'mOrdlerImg'", ImageView.class);
    target.mMyOrder = Utils.findRequiredViewAsType(source, R.id.my_order, "field 'mMyOrder'", RelativeLayout.class);
    target.mOrdlerImg2 = Utils.findRequiredViewAsType(source, R.id.ordler_img2, "field 'mOrdlerImg2'", ImageView.class);
    target.mMyOrder2 = Utils.findRequiredViewAsType(source, R.id.my_order2, "field 'mMyOrder2'", RelativeLayout.class);
    target.mOrdlerImg3 = Utils.findRequiredViewAsType(source, R.id.ordler_img3, "field 'mOrdlerImg3'", ImageView.class);
    target.mMyOrder3 = Utils.findRequiredViewAsType(source, R.id.my_order3, "field 'mMyOrder3'", RelativeLayout.class);
    target.mEditName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'mEditName'", EditText.class);
    target.mEditAccount = Utils.findRequiredViewAsType(source, R.id.edit_account, "field 'mEditAccount'", EditText.class);
    // Fetched untyped because only the listener needs it; castParam checks that it is a TextView
    // when clicked.
    view = Utils.findRequiredView(source, R.id.savetv, "method 'savetv'");
    view2131231966 = view;
    // Debounced, so taps that land before the main thread re-enables clicks are ignored rather
    // than calling savetv again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.savetv(Utils.castParam(p0, "doClick", 0, "savetv", 0, TextView.class));
      }
    });
  }

  @Override
  public void unbind() {
    // Clears target before the fields, so a repeat call fails fast with IllegalStateException.
    AliPayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity no longer holds its views after unbinding.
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
    target.mYue = null;
    target.mOrdlerImg = null;
    target.mMyOrder = null;
    target.mOrdlerImg2 = null;
    target.mMyOrder2 = null;
    target.mOrdlerImg3 = null;
    target.mMyOrder3 = null;
    target.mEditName = null;
    target.mEditAccount = null;

    // Removing the listener releases the anonymous class, which captures target.
    view2131231966.setOnClickListener(null);
    view2131231966 = null;
  }
}
