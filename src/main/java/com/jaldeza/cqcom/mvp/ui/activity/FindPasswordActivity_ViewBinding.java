/*
 * Binds FindPasswordActivity's four input fields and three tap targets, the send-code view being
 * both a field and a target. Each listener passes the clicked view through Utils.castParam to the
 * parameter type of its handler, then calls reSend_checkCode, backLogin or login. unbind clears
 * the fields and listeners and may run only once.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.custome.ClearEditText;
import com.zhaoxing.view.sharpview.SharpTextView;

public class FindPasswordActivity_ViewBinding implements Unbinder {
  private FindPasswordActivity target;

  private View sendNumberClickView;
  private View backLoginClickView;
  private View loginClickView;

  public FindPasswordActivity_ViewBinding(FindPasswordActivity target) {
    // Searches the whole window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public FindPasswordActivity_ViewBinding(final FindPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.mNumberPhoneNumber = Utils.findRequiredViewAsType(source, R.id.number_PhoneNumber, "field 'mNumberPhoneNumber'", ClearEditText.class);
    target.mNumberCheckPhoneNumber = Utils.findRequiredViewAsType(source, R.id.number_checkPhoneNumber, "field 'mNumberCheckPhoneNumber'", ClearEditText.class);
    // The send-code view is looked up once, then used both as the mmSendNumberClickTv field and as
    // the click target.
    view = Utils.findRequiredView(source, R.id.send_number_click_tv, "field 'mmSendNumberClickTv' and method 'reSend_checkCode'");
    target.mmSendNumberClickTv = Utils.castView(view, R.id.send_number_click_tv, "field 'mmSendNumberClickTv'", SharpTextView.class);
    sendNumberClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam checks the clicked view against the handler's TextView parameter, and throws
        // on a mismatch instead of calling reSend_checkCode.
        target.reSend_checkCode(Utils.castParam(p0, "doClick", 0, "reSend_checkCode", 0, TextView.class));
      }
    });
    target.mPasswordEt = Utils.findRequiredViewAsType(source, R.id.password_et, "field 'mPasswordEt'", ClearEditText.class);
    target.mPasswordEt2 = Utils.findRequiredViewAsType(source, R.id.password_et2, "field 'mPasswordEt2'", ClearEditText.class);
    // titleLayout_checkCode2 and okBtn_checkCode have no activity field. Only their click views
    // are kept, for unbind.
    view = Utils.findRequiredView(source, R.id.titleLayout_checkCode2, "method 'backLogin'");
    backLoginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backLogin(Utils.castParam(p0, "doClick", 0, "backLogin", 0, RelativeLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.okBtn_checkCode, "method 'login'");
    loginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login(Utils.castParam(p0, "doClick", 0, "login", 0, Button.class));
      }
    });
  }

  @Override
  public void unbind() {
    FindPasswordActivity target = this.target;
    // Clearing target first makes a repeated unbind throw rather than touch listeners that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNumberPhoneNumber = null;
    target.mNumberCheckPhoneNumber = null;
    target.mmSendNumberClickTv = null;
    target.mPasswordEt = null;
    target.mPasswordEt2 = null;

    sendNumberClickView.setOnClickListener(null);
    sendNumberClickView = null;
    backLoginClickView.setOnClickListener(null);
    backLoginClickView = null;
    loginClickView.setOnClickListener(null);
    loginClickView = null;
  }
}
