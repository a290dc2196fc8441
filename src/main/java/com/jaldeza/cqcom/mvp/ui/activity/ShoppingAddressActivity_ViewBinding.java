/*
 * Connects the address list screen's add button and back icon to the activity's addAddress and
 * back methods through debounced click listeners, and removes those listeners in unbind. The
 * one-argument constructor looks the views up in the window's decor view, so the content view must
 * already be set when it runs.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldeza.cqcom.R;

public class ShoppingAddressActivity_ViewBinding implements Unbinder {
  private ShoppingAddressActivity target;

  private View addAddressBtn2View;

  private View backView;

  @UiThread
  public ShoppingAddressActivity_ViewBinding(ShoppingAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShoppingAddressActivity_ViewBinding(final ShoppingAddressActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout, and the quoted text names the method
    // in that error.
    view = Utils.findRequiredView(source, R.id.add_address_btn2, "method 'addAddress'");
    addAddressBtn2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam checks that the clicked view is a Button before it is handed to addAddress.
        target.addAddress(Utils.castParam(p0, "doClick", 0, "addAddress", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back(Utils.castParam(p0, "doClick", 0, "back", 0, ImageView.class));
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    addAddressBtn2View.setOnClickListener(null);
    addAddressBtn2View = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
