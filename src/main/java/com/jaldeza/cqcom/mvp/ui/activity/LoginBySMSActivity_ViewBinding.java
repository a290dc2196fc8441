/*
 * Connects LoginBySMSActivity's fields to the views in its layout and sends four views' clicks to
 * its handler methods. The constructor fills thirteen fields and keeps the four clickable views in
 * fields of its own so that unbind() can detach their listeners. unbind() nulls every field and
 * listener and may run only once. Every lookup is required, so the layout must be in place before
 * binding.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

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

public class LoginBySMSActivity_ViewBinding implements Unbinder {
  private LoginBySMSActivity target;

  /**
   * These fields keep the four clickable views for unbind(). Three of them are also fields on the
   * activity, but titleLayout_checkCode is held only here.
   */
  private View view2131232027;

  private View view2131231640;

  private View view2131232254;

  private View view2131232253;

  public LoginBySMSActivity_ViewBinding(LoginBySMSActivity target) {
    // Searches the activity's decor view, which contains the layout only after it has been set.
    this(target, target.getWindow().getDecorView());
  }

  public LoginBySMSActivity_ViewBinding(final LoginBySMSActivity target, View source) {
    this.target = target;

    View view;
    target.mNumberPhoneNumber2 = Utils.findRequiredViewAsType(source, R.id.number_PhoneNumber2, "field 'mNumberPhoneNumber2'", EditText.class);
    target.mLoginTv1 = Utils.findRequiredViewAsType(source, R.id.login_tv1, "field 'mLoginTv1'", ImageView.class);
    target.mSelectChageRl = Utils.findRequiredViewAsType(source, R.id.select_chage_rl, "field 'mSelectChageRl'", LinearLayout.class);
    target.mNumberPhoneNumber = Utils.findRequiredViewAsType(source, R.id.number_PhoneNumber, "field 'mNumberPhoneNumber'", ClearEditText.class);
    target.mNumberCheckPhoneNumber = Utils.findRequiredViewAsType(source, R.id.number_checkPhoneNumber, "field 'mNumberCheckPhoneNumber'", ClearEditText.class);
    target.mLl = Utils.findRequiredViewAsType(source, R.id.ll_, "field 'mLl'", LinearLayout.class);
    // For a view that is both a field and a click target, the view is found once, cast to the
    // field's type with castView, and that same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.send_number_click_tv, "field 'mmSendNumberClickTv' and method 'reSend_checkCode'");
    target.mmSendNumberClickTv = Utils.castView(view, R.id.send_number_click_tv, "field 'mmSendNumberClickTv'", SharpTextView.class);
    view2131232027 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam casts the clicked view to SharpTextView, the parameter type that
        // reSend_checkCode declares.
        target.reSend_checkCode(Utils.castParam(p0, "doClick", 0, "reSend_checkCode", 0, SharpTextView.class));
      }
    });
    target.mForgetPasswordTv = Utils.findRequiredViewAsType(source, R.id.forget_password_tv, "field 'mForgetPasswordTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.okBtn_checkCode, "field 'mOkBtnCheckCode' and method 'login'");
    target.mOkBtnCheckCode = Utils.castView(view, R.id.okBtn_checkCode, "field 'mOkBtnCheckCode'", Button.class);
    view2131231640 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login(Utils.castParam(p0, "doClick", 0, "login", 0, Button.class));
      }
    });
    target.mUsePasswordLoginTv = Utils.findRequiredViewAsType(source, R.id.use_password_login_tv, "field 'mUsePasswordLoginTv'", TextView.class);
    target.mWeixinLoginImg = Utils.findRequiredViewAsType(source, R.id.weixin_login_img, "field 'mWeixinLoginImg'", ImageView.class);
    target.mActivityBacks2 = Utils.findRequiredViewAsType(source, R.id.activityBacks2, "field 'mActivityBacks2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.titleLayout_checkCode2, "field 'mTitleLayoutCheckCode2' and method 'backLogin'");
    target.mTitleLayoutCheckCode2 = Utils.castView(view, R.id.titleLayout_checkCode2, "field 'mTitleLayoutCheckCode2'", RelativeLayout.class);
    view2131232254 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backLogin(Utils.castParam(p0, "doClick", 0, "backLogin", 0, RelativeLayout.class));
      }
    });
    // No activity field exists for titleLayout_checkCode, so only a listener is attached; its
    // click opens registration through registAccount.
    view = Utils.findRequiredView(source, R.id.titleLayout_checkCode, "method 'registAccount'");
    view2131232253 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.registAccount(Utils.castParam(p0, "doClick", 0, "registAccount", 0, RelativeLayout.class));
      }
    });
  }

  @Override
  public void unbind() {
    LoginBySMSActivity target = this.target;
    // Clearing target before the fields are nulled makes any second call throw instead of
    // repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNumberPhoneNumber2 = null;
    target.mLoginTv1 = null;
    target.mSelectChageRl = null;
    target.mNumberPhoneNumber = null;
    target.mNumberCheckPhoneNumber = null;
    target.mLl = null;
    target.mmSendNumberClickTv = null;
    target.mForgetPasswordTv = null;
    target.mOkBtnCheckCode = null;
    target.mUsePasswordLoginTv = null;
    target.mWeixinLoginImg = null;
    target.mActivityBacks2 = null;
    target.mTitleLayoutCheckCode2 = null;

    // Removing the listeners stops the views from holding, and calling into, the released
    // activity.
    view2131232027.setOnClickListener(null);
    view2131232027 = null;
    view2131231640.setOnClickListener(null);
    view2131231640 = null;
    view2131232254.setOnClickListener(null);
    view2131232254 = null;
    view2131232253.setOnClickListener(null);
    view2131232253 = null;
  }
}
