/*
 * Binds the views of a RegisteredActivity layout to the activity's fields and wires nine of them
 * to click-handler methods, then undoes all of it in unbind. The constructor looks up each view
 * under the source root, casts it to the field's declared type and assigns it to the activity. For
 * clickable views it keeps the view in a private field and attaches a DebouncingOnClickListener
 * that passes the clicked view, cast to the handler's parameter type, to the matching activity
 * method. unbind is meant to be called once after construction: it nulls the activity's fields and
 * detaches every listener, and a second call throws IllegalStateException.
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

public class RegisteredActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null here is how unbind recognises that the bindings
   * were already cleared.
   */
  private RegisteredActivity target;

  /**
   * Each private View field keeps one clicked view so unbind can detach its listener; these
   * references live until unbind runs.
   */
  private View view2131231623;

  private View view2131231628;

  private View view2131231424;

  private View view2131231053;

  private View view2131231373;

  private View view2131230769;

  private View view2131231794;

  private View view2131231795;

  private View view2131231467;

  @UiThread
  public RegisteredActivity_ViewBinding(RegisteredActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content must already be
    // in place or the required lookups below will fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisteredActivity_ViewBinding(final RegisteredActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception when the id is absent or the view is not of
    // the given class; the quoted text names the field in that error message.
    target.mNumberPhoneNumber2 = Utils.findRequiredViewAsType(source, R.id.number_PhoneNumber2, "field 'mNumberPhoneNumber2'", EditText.class);
    target.mLoginTv1 = Utils.findRequiredViewAsType(source, R.id.login_tv1, "field 'mLoginTv1'", ImageView.class);
    // Views that are both stored and clicked are looked up once, then cast for the field, so one
    // lookup serves both the field and the listener.
    view = Utils.findRequiredView(source, R.id.select_chage_rl, "field 'mSelectChageRl' and method 'select_chage_rl'");
    target.mSelectChageRl = Utils.castView(view, R.id.select_chage_rl, "field 'mSelectChageRl'", LinearLayout.class);
    view2131231623 = view;
    // The debouncing listener ignores further clicks until the one being handled has been
    // processed on the main thread, which guards handlers like login against double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam casts the clicked view to the handler's parameter type, here LinearLayout; a
        // view of another type makes the click fail with an exception.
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
        // The field is bound as SharpTextView, but the handler receives the same view cast to
        // TextView.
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
    view = Utils.findRequiredView(source, R.id.activityBacks, "field 'mActivityBacks' and method 'goExit'");
    target.mActivityBacks = Utils.castView(view, R.id.activityBacks, "field 'mActivityBacks'", TextView.class);
    view2131230769 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // goExit takes a plain View, so the clicked view is passed through without a cast.
        target.goExit(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.titleLayout_checkCode, "field 'mTitleLayoutCheckCode' and method 'closeLogin'");
    target.mTitleLayoutCheckCode = Utils.castView(view, R.id.titleLayout_checkCode, "field 'mTitleLayoutCheckCode'", RelativeLayout.class);
    view2131231794 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeLogin(Utils.castParam(p0, "doClick", 0, "closeLogin", 0, RelativeLayout.class));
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
    target.mLoginSkipTv = Utils.findRequiredViewAsType(source, R.id.login_skip_tv, "field 'mLoginSkipTv'", TextView.class);
    target.mPasswordEt = Utils.findRequiredViewAsType(source, R.id.password_et, "field 'mPasswordEt'", ClearEditText.class);
    target.mPasswordEt2 = Utils.findRequiredViewAsType(source, R.id.password_et2, "field 'mPasswordEt2'", ClearEditText.class);
    // This view is only wired to a handler and never assigned to an activity field; it is kept
    // here solely so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.privacy, "method 'privacy'");
    view2131231467 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.privacy(Utils.castParam(p0, "doClick", 0, "privacy", 0, TextView.class));
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisteredActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments any activity code that reads these fields sees null, so unbind must
    // come after the last use of the views.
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
    target.mPasswordEt = null;
    target.mPasswordEt2 = null;

    // Removing each listener drops the anonymous listener's reference to the activity, and nulling
    // the field drops this object's reference to the view.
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
    view2131230769.setOnClickListener(null);
    view2131230769 = null;
    view2131231794.setOnClickListener(null);
    view2131231794 = null;
    view2131231795.setOnClickListener(null);
    view2131231795 = null;
    view2131231467.setOnClickListener(null);
    view2131231467 = null;
  }
}
