/*
 * Binds the settings screen's views and click handlers onto a SetActivityActivity and later undoes
 * that binding. The constructor looks up every view by id under a root view, stores it in the
 * activity's fields, and attaches a debouncing click listener that forwards each click to the
 * matching activity method. Views that carry a listener are also kept in private fields, so unbind
 * can detach those listeners after clearing the activity's fields. Construct once per activity
 * after its layout is set, and call unbind at most once.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.jaldeza.cqcom.R;

public class SetActivityActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private SetActivityActivity target;

  /**
   * Clickable views are kept here only so unbind can remove their listeners; the activity may not
   * hold a field for them, as with identity_person_nick and pay_pwd.
   */
  private View nickHeadimgView;
  private View personTelView;
  private View bindWxView;
  private View loginPwdView;
  private View setExitView;
  private View identityPersonNickView;
  private View payPwdView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or the required lookups fail.
   */
  public SetActivityActivity_ViewBinding(SetActivityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException, with the quoted description in its message,
   * when the id is missing under source, so a layout without one of these ids fails here rather
   * than later on a null field.
   */
  public SetActivityActivity_ViewBinding(final SetActivityActivity target, View source) {
    this.target = target;

    View view;
    target.mThemeTitle = Utils.findRequiredViewAsType(source, R.id.theme_title, "field 'mThemeTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.nick_headimge, "field 'mNickHeadimge' and method 'changeHeadImage'");
    target.mNickHeadimge = Utils.castView(view, R.id.nick_headimge, "field 'mNickHeadimge'", RoundedImageView.class);
    nickHeadimgView = view;
    // Debouncing drops a click that arrives right after an earlier one has been handled, so a
    // double tap does not run changeHeadImage twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam casts the clicked view to the handler's parameter type; a view of any other
        // type makes it throw instead of calling the handler.
        target.changeHeadImage(Utils.castParam(p0, "doClick", 0, "changeHeadImage", 0, ImageView.class));
      }
    });
    target.mAuthenticationState = Utils.findRequiredViewAsType(source, R.id.authentication_state, "field 'mAuthenticationState'", TextView.class);
    target.pwdType = Utils.findRequiredViewAsType(source, R.id.pwd_type, "field 'pwdType'", TextView.class);
    target.version = Utils.findRequiredViewAsType(source, R.id.version, "field 'version'", TextView.class);
    view = Utils.findRequiredView(source, R.id.person_tel, "field 'person_tel' and method 'updataPhone'");
    target.person_tel = Utils.castView(view, R.id.person_tel, "field 'person_tel'", RelativeLayout.class);
    personTelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updataPhone(Utils.castParam(p0, "doClick", 0, "updataPhone", 0, RelativeLayout.class));
      }
    });
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.own_real_name, "field 'tvTel'", TextView.class);
    target.go_bind_tel = Utils.findRequiredViewAsType(source, R.id.go_bind_tel, "field 'go_bind_tel'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.bind_wx, "field 'bind_wx' and method 'bind_wx'");
    target.bind_wx = Utils.castView(view, R.id.bind_wx, "field 'bind_wx'", RelativeLayout.class);
    bindWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bind_wx(Utils.castParam(p0, "doClick", 0, "bind_wx", 0, RelativeLayout.class));
      }
    });
    target.wx_name = Utils.findRequiredViewAsType(source, R.id.wx_name, "field 'wx_name'", TextView.class);
    target.go_bind = Utils.findRequiredViewAsType(source, R.id.go_bind, "field 'go_bind'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.login_pwd, "field 'login_pwd' and method 'login_pwd'");
    target.login_pwd = Utils.castView(view, R.id.login_pwd, "field 'login_pwd'", RelativeLayout.class);
    loginPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login_pwd(Utils.castParam(p0, "doClick", 0, "login_pwd", 0, RelativeLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.set_exit, "field 'set_exit' and method 'exitLogin'");
    target.set_exit = Utils.castView(view, R.id.set_exit, "field 'set_exit'", RelativeLayout.class);
    setExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.exitLogin(Utils.castParam(p0, "doClick", 0, "exitLogin", 0, RelativeLayout.class));
      }
    });
    // This view gets only a click handler and is never stored on the activity, so unbind clears
    // just its listener.
    view = Utils.findRequiredView(source, R.id.identity_person_nick, "method 'updataName'");
    identityPersonNickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updataName(Utils.castParam(p0, "doClick", 0, "updataName", 0, RelativeLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_pwd, "method 'updataPwd'");
    payPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updataPwd(Utils.castParam(p0, "doClick", 0, "updataPwd", 0, RelativeLayout.class));
      }
    });
  }

  /**
   * Nulls the target reference before doing anything else, so a repeated call throws instead of
   * clearing fields a second time.
   */
  @Override
  public void unbind() {
    SetActivityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the activity's references to the view tree, so the views can be
    // released after the activity is destroyed.
    target.mThemeTitle = null;
    target.mNickHeadimge = null;
    target.mAuthenticationState = null;
    target.pwdType = null;
    target.version = null;
    target.person_tel = null;
    target.tvTel = null;
    target.go_bind_tel = null;
    target.bind_wx = null;
    target.wx_name = null;
    target.go_bind = null;
    target.login_pwd = null;
    target.set_exit = null;

    // Each listener holds the activity through its anonymous class, so removing it breaks the link
    // from the view back to the activity.
    nickHeadimgView.setOnClickListener(null);
    nickHeadimgView = null;
    personTelView.setOnClickListener(null);
    personTelView = null;
    bindWxView.setOnClickListener(null);
    bindWxView = null;
    loginPwdView.setOnClickListener(null);
    loginPwdView = null;
    setExitView.setOnClickListener(null);
    setExitView = null;
    identityPersonNickView.setOnClickListener(null);
    identityPersonNickView = null;
    payPwdView.setOnClickListener(null);
    payPwdView = null;
  }
}
