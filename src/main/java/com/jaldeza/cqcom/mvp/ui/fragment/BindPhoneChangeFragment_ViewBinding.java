/*
 * Connects BindPhoneChangeFragment to its inflated layout. It assigns the six view fields and
 * sends clicks on both code buttons, back and confirm to onViewClicked through debouncing
 * listeners. Each code button is looked up once and serves as both a field and a click source.
 * unbind nulls every field and removes every listener, and a second call throws
 * IllegalStateException.
 */
package com.jaldeza.cqcom.mvp.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.custome.ClearEditText;
import com.zhaoxing.view.sharpview.SharpTextView;

public class BindPhoneChangeFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind. A null value marks the bindings as already
   * released.
   */
  private BindPhoneChangeFragment target;

  /**
   * The four click views are kept only so unbind can detach their listeners.
   */
  private View codeOldClickView;

  private View codeNewClickView;

  private View backClickView;

  private View confirmClickView;

  public BindPhoneChangeFragment_ViewBinding(final BindPhoneChangeFragment target, View source) {
    this.target = target;

    View view;
    target.phoneOld = Utils.findRequiredViewAsType(source, R.id.phone_old, "field 'phoneOld'", ClearEditText.class);
    target.phoneOldCode = Utils.findRequiredViewAsType(source, R.id.phone_old_code, "field 'phoneOldCode'", ClearEditText.class);
    // The description text names the field and method that the error reports if the view is
    // missing or of the wrong type.
    view = Utils.findRequiredView(source, R.id.code_old_click, "field 'codeOldClick' and method 'onViewClicked'");
    target.codeOldClick = Utils.castView(view, R.id.code_old_click, "field 'codeOldClick'", SharpTextView.class);
    codeOldClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.phoneNew = Utils.findRequiredViewAsType(source, R.id.phone_new, "field 'phoneNew'", ClearEditText.class);
    target.phoneNewCode = Utils.findRequiredViewAsType(source, R.id.phone_new_code, "field 'phoneNewCode'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.code_new_click, "field 'codeNewClick' and method 'onViewClicked'");
    target.codeNewClick = Utils.castView(view, R.id.code_new_click, "field 'codeNewClick'", SharpTextView.class);
    codeNewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // back and confirm have no field on the fragment; they are only wired for clicks.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onViewClicked'");
    confirmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BindPhoneChangeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated unbind fails at the guard above
    // instead of touching views that are already cleared.
    this.target = null;

    target.phoneOld = null;
    target.phoneOldCode = null;
    target.codeOldClick = null;
    target.phoneNew = null;
    target.phoneNewCode = null;
    target.codeNewClick = null;

    // The listeners are removed so these views no longer call back into the fragment after unbind.
    codeOldClickView.setOnClickListener(null);
    codeOldClickView = null;
    codeNewClickView.setOnClickListener(null);
    codeNewClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
    confirmClickView.setOnClickListener(null);
    confirmClickView = null;
  }
}
