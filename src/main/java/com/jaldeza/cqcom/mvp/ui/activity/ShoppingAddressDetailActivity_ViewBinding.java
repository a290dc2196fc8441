/*
 * Connects the address form's views to ShoppingAddressDetailActivity's @BindView fields, and
 * routes clicks on the picker row and the save button to select_address and addAddressBtn through
 * debounced listeners. unbind nulls those fields and removes both listeners, and it can run only
 * once.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldeza.cqcom.R;

public class ShoppingAddressDetailActivity_ViewBinding implements Unbinder {
  private ShoppingAddressDetailActivity target;

  private View selectAddressView;

  private View addAddressBtnView;

  @UiThread
  public ShoppingAddressDetailActivity_ViewBinding(ShoppingAddressDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShoppingAddressDetailActivity_ViewBinding(final ShoppingAddressDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.mEdName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'mEdName'", EditText.class);
    target.mPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tel, "field 'mPhoneNumber'", EditText.class);
    // The picker row is both a field and a click target, so it is found once, cast for the field,
    // and kept for unbinding.
    view = Utils.findRequiredView(source, R.id.select_address, "field 'select_address' and method 'select_address'");
    // castView throws if the view with this id is not a RelativeLayout, and the quoted text names
    // the field in that error.
    target.select_address = Utils.castView(view, R.id.select_address, "field 'select_address'", RelativeLayout.class);
    selectAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is checked again as a RelativeLayout before it reaches select_address.
        target.select_address(Utils.castParam(p0, "doClick", 0, "select_address", 0, RelativeLayout.class));
      }
    });
    target.mReceiveAddressEt = Utils.findRequiredViewAsType(source, R.id.receive_address_et, "field 'mReceiveAddressEt'", TextView.class);
    target.addTypeName = Utils.findRequiredViewAsType(source, R.id.addTypeName, "field 'addTypeName'", TextView.class);
    target.mDetailAddressEt = Utils.findRequiredViewAsType(source, R.id.detail_address_et, "field 'mDetailAddressEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.address_edit_btn, "method 'addAddressBtn'");
    addAddressBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addAddressBtn(Utils.castParam(p0, "doClick", 0, "addAddressBtn", 0, TextView.class));
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets the activity's fields still be cleared after this.target is set to null.
    ShoppingAddressDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdName = null;
    target.mPhoneNumber = null;
    target.select_address = null;
    target.mReceiveAddressEt = null;
    target.addTypeName = null;
    target.mDetailAddressEt = null;

    // Removing the listeners stops clicks that arrive after unbind from reaching the activity.
    selectAddressView.setOnClickListener(null);
    selectAddressView = null;
    addAddressBtnView.setOnClickListener(null);
    addAddressBtnView = null;
  }
}
