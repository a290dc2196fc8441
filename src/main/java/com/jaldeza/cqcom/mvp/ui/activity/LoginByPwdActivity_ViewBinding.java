/*
 * Connects the password-login screen's views to LoginByPwdActivity. The constructor looks up three
 * views into the activity's fields and gives six views debounced click listeners that call the
 * activity's handlers. Each clicked view is kept in a field of its own so that unbind() can detach
 * its listener later. Every lookup is required, so construction must come after the layout is set.
 * unbind() may run only once, because a second call throws.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldeza.cqcom.R;

public class LoginByPwdActivity_ViewBinding implements Unbinder {
  private LoginByPwdActivity target;

  /**
   * Each of these fields holds a clickable view only so that unbind() can remove its listener
   * later; the activity itself gets no field for these views.
   */
  private View view2131232253;

  private View view2131231179;

  private View view2131231695;

  private View view2131231203;

  private View view2131231640;

  private View view2131232254;

  /**
   * Searches the window's decor view, so the activity's layout must already be set when this
   * binding is created.
   */
  public LoginByPwdActivity_ViewBinding(LoginByPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginByPwdActivity_ViewBinding(final LoginByPwdActivity target, View source) {
    this.target = target;

    View view;
    target.numberPhoneNumber = Utils.findRequiredViewAsType(source, R.id.number_PhoneNumber, "field 'numberPhoneNumber'", EditText.class);
    target.passwordEt = Utils.findRequiredViewAsType(source, R.id.password_et, "field 'passwordEt'", EditText.class);
    target.eyeCon = Utils.findRequiredViewAsType(source, R.id.eye_con, "field 'eyeCon'", ImageView.class);
    // A single click on this view runs two handlers in order, closeLogin and then goExit, and both
    // get the same view cast to RelativeLayout.
    view = Utils.findRequiredView(source, R.id.titleLayout_checkCode, "method 'closeLogin' and method 'goExit'");
    view2131232253 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeLogin(Utils.castParam(p0, "doClick", 0, "closeLogin", 0, RelativeLayout.class));
        target.goExit(Utils.castParam(p0, "doClick", 0, "goExit", 0, RelativeLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.eye_rl, "method 'eyeRL'");
    view2131231179 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.eyeRL(Utils.castParam(p0, "doClick", 0, "eyeRL", 0, RelativeLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.password_log_tv, "method 'closeActivity'");
    view2131231695 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeActivity(Utils.castParam(p0, "doClick", 0, "closeActivity", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_password_tv, "method 'setLoginForgetPassword'");
    view2131231203 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setLoginForgetPassword(Utils.castParam(p0, "doClick", 0, "setLoginForgetPassword", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.okBtn_checkCode, "method 'login'");
    view2131231640 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login(Utils.castParam(p0, "doClick", 0, "login", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.titleLayout_checkCode2, "method 'registAccount'");
    view2131232254 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.registAccount(Utils.castParam(p0, "doClick", 0, "registAccount", 0, RelativeLayout.class));
      }
    });
  }

  @Override
  public void unbind() {
    LoginByPwdActivity target = this.target;
    // Setting target to null first means a second unbind() throws IllegalStateException instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.numberPhoneNumber = null;
    target.passwordEt = null;
    target.eyeCon = null;

    // Each listener is detached before its view reference is dropped, so the views stop calling
    // into the released activity.
    view2131232253.setOnClickListener(null);
    view2131232253 = null;
    view2131231179.setOnClickListener(null);
    view2131231179 = null;
    view2131231695.setOnClickListener(null);
    view2131231695 = null;
    view2131231203.setOnClickListener(null);
    view2131231203 = null;
    view2131231640.setOnClickListener(null);
    view2131231640 = null;
    view2131232254.setOnClickListener(null);
    view2131232254 = null;
  }
}
