/*
 * Binds LoginActivity's fields to the views of its layout and sends clicks on seven of those views
 * to the activity's handler methods. The constructor looks up each view by resource id, casts it
 * to the field's type and stores it on the target. For each clickable view it also installs a
 * listener that calls back into the target, and keeps that view here. unbind reverses all of it:
 * it nulls every field it set on the target, removes the seven listeners and drops the stored
 * views. The constructor must run after the activity's content view exists, and unbind may run
 * only once.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.custome.ClearEditText;
import com.zhaoxing.view.sharpview.SharpTextView;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private LoginActivity target;

  /**
   * Each of these seven fields holds one view that received a click listener, so unbind can remove
   * that listener; views bound without a listener are not kept here.
   */
  private View view2131231623;

  private View view2131231628;

  private View view2131231424;

  private View view2131231053;

  private View view2131231373;

  private View view2131231794;

  private View view2131231795;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the search root, so an id anywhere in the activity's window
    // can be found; calling this before the layout is inflated makes the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    // Reused for every view that needs both a field and a listener: it is found once untyped, then
    // cast for the field and stored in its own field below.
    View view;
    // Required lookup: if the id is absent or the view is not of the given class, the lookup
    // throws, and the quoted description names the field in that error.
    target.mNumberPhoneNumber2 = Utils.findRequiredViewAsType(source, R.id.number_PhoneNumber2, "field 'mNumberPhoneNumber2'", EditText.class);
    target.mLoginTv1 = Utils.findRequiredViewAsType(source, R.id.login_tv1, "field 'mLoginTv1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.select_chage_rl, "field 'mSelectChageRl' and method 'select_chage_rl'");
    target.mSelectChageRl = Utils.castView(view, R.id.select_chage_rl, "field 'mSelectChageRl'", LinearLayout.class);
    view2131231623 = view;
    // The debouncing listener drops clicks that arrive in rapid succession, so a double tap does
    // not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam casts the clicked view to the handler's declared parameter type; the two zeros
        // are the argument positions reported if that cast fails.
        target.select_chage_rl(Utils.castParam(p0, "doClick", 0, "select_chage_rl", 0, LinearLayout.class));
      }
    });
    target.mNumberPhoneNumber = Utils.findRequiredViewAsType(source, R.id.number_PhoneNumber, "field 'mNumberPhoneNumber'", ClearEditText.class);
    target.mNumberCheckPhoneNumber = Utils.findRequiredViewAsType(source, R.id.number_checkPhoneNumber, "field 'mNumberCheckPhoneNumber'", ClearEditText.class);
    target.mLl = Utils.findRequiredViewAsType(source, R.id.ll_, "field 'mLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.send_number_click_tv, "field 'mmSendNumberClickTv' and method 'reSend_checkCode'");
    target.mmSendNumberClickTv = Utils.castView(view, R.id.send_number_click_tv, "field 'mmSendNumberClickTv'", SharpTextView.class);
    view2131231628 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reSend_checkCode(Utils.castParam(p0, "doClick", 0, "reSend_checkCode", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.password_log_tv, "field 'mPasswordLogTv' and method 'setUsePasswordLoginTv'");
    target.mPasswordLogTv = Utils.castView(view, R.id.password_log_tv, "field 'mPasswordLogTv'", TextView.class);
    view2131231424 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setUsePasswordLoginTv(Utils.castParam(p0, "doClick", 0, "setUsePasswordLoginTv", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_password_tv, "field 'mForgetPasswordTv' and method 'setLoginForgetPassword'");
    target.mForgetPasswordTv = Utils.castView(view, R.id.forget_password_tv, "field 'mForgetPasswordTv'", TextView.class);
    view2131231053 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setLoginForgetPassword(Utils.castParam(p0, "doClick", 0, "setLoginForgetPassword", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.okBtn_checkCode, "field 'mOkBtnCheckCode' and method 'login'");
    target.mOkBtnCheckCode = Utils.castView(view, R.id.okBtn_checkCode, "field 'mOkBtnCheckCode'", Button.class);
    view2131231373 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login(Utils.castParam(p0, "doClick", 0, "login", 0, Button.class));
      }
    });
    target.mUsePasswordLoginTv = Utils.findRequiredViewAsType(source, R.id.use_password_login_tv, "field 'mUsePasswordLoginTv'", TextView.class);
    target.mWeixinLoginImg = Utils.findRequiredViewAsType(source, R.id.weixin_login_img, "field 'mWeixinLoginImg'", ImageView.class);
    target.mActivityBacks = Utils.findRequiredViewAsType(source, R.id.activityBacks, "field 'mActivityBacks'", TextView.class);
    // One view is bound to two handlers, so a single click runs closeLogin and then registAccount,
    // in that order, from the same listener.
    view = Utils.findRequiredView(source, R.id.titleLayout_checkCode, "field 'mTitleLayoutCheckCode', method 'closeLogin', and method 'registAccount'");
    target.mTitleLayoutCheckCode = Utils.castView(view, R.id.titleLayout_checkCode, "field 'mTitleLayoutCheckCode'", RelativeLayout.class);
    view2131231794 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeLogin(Utils.castParam(p0, "doClick", 0, "closeLogin", 0, RelativeLayout.class));
        target.registAccount(Utils.castParam(p0, "doClick", 0, "registAccount", 0, RelativeLayout.class));
      }
    });
    target.mActivityBacks2 = Utils.findRequiredViewAsType(source, R.id.activityBacks2, "field 'mActivityBacks2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.titleLayout_checkCode2, "field 'mTitleLayoutCheckCode2' and method 'backLogin'");
    target.mTitleLayoutCheckCode2 = Utils.castView(view, R.id.titleLayout_checkCode2, "field 'mTitleLayoutCheckCode2'", RelativeLayout.class);
    view2131231795 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backLogin(Utils.castParam(p0, "doClick", 0, "backLogin", 0, RelativeLayout.class));
      }
    });
    // A missing view anywhere above aborts the constructor with an exception, leaving the earlier
    // fields already assigned on the target.
    target.mLoginSkipTv = Utils.findRequiredViewAsType(source, R.id.login_skip_tv, "field 'mLoginSkipTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading the target into a local first lets the method mark the binding as cleared and still
    // null the activity's fields.
    LoginActivity target = this.target;
    // A second call finds the target already null and throws instead of clearing the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor assigned, so the activity stops referring to its views
    // after unbinding.
    target.mNumberPhoneNumber2 = null;
    target.mLoginTv1 = null;
    target.mSelectChageRl = null;
    target.mNumberPhoneNumber = null;
    target.mNumberCheckPhoneNumber = null;
    target.mLl = null;
    target.mmSendNumberClickTv = null;
    target.mPasswordLogTv = null;
    target.mForgetPasswordTv = null;
    target.mOkBtnCheckCode = null;
    target.mUsePasswordLoginTv = null;
    target.mWeixinLoginImg = null;
    target.mActivityBacks = null;
    target.mTitleLayoutCheckCode = null;
    target.mActivityBacks2 = null;
    target.mTitleLayoutCheckCode2 = null;
    target.mLoginSkipTv = null;

    // Removing each listener breaks the path from the view back to the activity that the anonymous
    // listener captured; the stored view is then dropped.
    view2131231623.setOnClickListener(null);
    view2131231623 = null;
    view2131231628.setOnClickListener(null);
    view2131231628 = null;
    view2131231424.setOnClickListener(null);
    view2131231424 = null;
    view2131231053.setOnClickListener(null);
    view2131231053 = null;
    view2131231373.setOnClickListener(null);
    view2131231373 = null;
    view2131231794.setOnClickListener(null);
    view2131231794 = null;
    view2131231795.setOnClickListener(null);
    view2131231795 = null;
  }
}
