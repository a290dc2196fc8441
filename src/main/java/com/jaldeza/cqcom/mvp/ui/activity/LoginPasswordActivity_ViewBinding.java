/*
 * Looks up LoginPasswordActivity's views by id under one root view, stores them in the activity's
 * fields, and wires debounced click listeners that call the activity's handler methods. Each view
 * that gets a listener is also kept in a field of this binding, so unbind can later detach the
 * listener. The constructor has to run after the activity's layout is in place, and unbind must be
 * called once only, because a second call throws. Between the two calls the activity's view fields
 * are non-null.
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

public class LoginPasswordActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. It becomes null in unbind, and that null is how a repeated unbind
     * is detected.
     */
    private LoginPasswordActivity target;

    /**
     * These fields hold the eight views that received click listeners. Their only use is letting
     * unbind clear each listener.
     */
    private View view2131231623;
    private View view2131231373;
    private View view2131231424;
    private View view2131231053;
    private View view2131231960;
    private View view2131231794;
    private View view2131231032;
    private View view2131231795;

    @UiThread
    public LoginPasswordActivity_ViewBinding(LoginPasswordActivity target) {
        // Uses the window's decor view as the search root, so setContentView must already have run
        // or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginPasswordActivity_ViewBinding(final LoginPasswordActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails at once if the id is missing or the view is not an
        // ImageView. The quoted text is only used to name the field in that error.
        target.backgroundBack = Utils.findRequiredViewAsType(source, R.id.background_back, "field 'backgroundBack'", ImageView.class);
        target.imgRl = Utils.findRequiredViewAsType(source, R.id.img_rl, "field 'imgRl'", RelativeLayout.class);
        target.loginTv1 = Utils.findRequiredViewAsType(source, R.id.login_tv1, "field 'loginTv1'", ImageView.class);
        // The lookup and the cast are split because the same view is needed three times: as a
        // typed field, as the stored listener view and as the listener host. The description names
        // both the field and the method for error reporting.
        view = Utils.findRequiredView(source, R.id.select_chage_rl, "field 'selectChageRl' and method 'select_chage_rl'");
        target.selectChageRl = Utils.castView(view, R.id.select_chage_rl, "field 'selectChageRl'", LinearLayout.class);
        view2131231623 = view;
        // ButterKnife's debouncing listener drops rapid repeat clicks, so a double tap calls the
        // handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // castParam converts the clicked View to the handler's declared parameter type,
                // here LinearLayout, before the activity method runs.
                target.select_chage_rl(Utils.castParam(clickedView, "doClick", 0, "select_chage_rl", 0, LinearLayout.class));
            }
        });
        target.numberPhoneNumber = Utils.findRequiredViewAsType(source, R.id.number_PhoneNumber, "field 'numberPhoneNumber'", EditText.class);
        target.loginTv122 = Utils.findRequiredViewAsType(source, R.id.login_tv122, "field 'loginTv122'", ImageView.class);
        target.passwordEt = Utils.findRequiredViewAsType(source, R.id.password_et, "field 'passwordEt'", EditText.class);
        // A tap on the confirm button reaches the activity's login method with the view typed as a
        // Button.
        view = Utils.findRequiredView(source, R.id.okBtn_checkCode, "field 'okBtnCheckCode' and method 'login'");
        target.okBtnCheckCode = Utils.castView(view, R.id.okBtn_checkCode, "field 'okBtnCheckCode'", Button.class);
        view2131231373 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.login(Utils.castParam(clickedView, "doClick", 0, "login", 0, Button.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.password_log_tv, "field 'passwordLogTv' and method 'closeActivity'");
        target.passwordLogTv = Utils.castView(view, R.id.password_log_tv, "field 'passwordLogTv'", TextView.class);
        view2131231424 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.closeActivity(Utils.castParam(clickedView, "doClick", 0, "closeActivity", 0, TextView.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.forget_password_tv, "field 'forgetPasswordTv' and method 'setLoginForgetPassword'");
        target.forgetPasswordTv = Utils.castView(view, R.id.forget_password_tv, "field 'forgetPasswordTv'", TextView.class);
        view2131231053 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.setLoginForgetPassword(Utils.castParam(clickedView, "doClick", 0, "setLoginForgetPassword", 0, TextView.class));
            }
        });
        target.usePasswordLoginTv = Utils.findRequiredViewAsType(source, R.id.use_password_login_tv, "field 'usePasswordLoginTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.wx_bind_imag, "field 'wxBindImag' and method 'setWeixinLogin'");
        target.wxBindImag = Utils.castView(view, R.id.wx_bind_imag, "field 'wxBindImag'", ImageView.class);
        view2131231960 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.setWeixinLogin(Utils.castParam(clickedView, "doClick", 0, "setWeixinLogin", 0, ImageView.class));
            }
        });
        target.loginSkipTv = Utils.findRequiredViewAsType(source, R.id.login_skip_tv, "field 'loginSkipTv'", TextView.class);
        target.activityBacks = Utils.findRequiredViewAsType(source, R.id.activityBacks, "field 'activityBacks'", ImageView.class);
        // This one view is bound to a field and to two methods.
        view = Utils.findRequiredView(source, R.id.titleLayout_checkCode, "field 'titleLayoutCheckCode', method 'closeLogin', and method 'goExit'");
        target.titleLayoutCheckCode = Utils.castView(view, R.id.titleLayout_checkCode, "field 'titleLayoutCheckCode'", RelativeLayout.class);
        view2131231794 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Both handlers run on every tap, always closeLogin first and then goExit, and
                // both get the same view.
                target.closeLogin(Utils.castParam(clickedView, "doClick", 0, "closeLogin", 0, RelativeLayout.class));
                target.goExit(Utils.castParam(clickedView, "doClick", 0, "goExit", 0, RelativeLayout.class));
            }
        });
        target.eyeCon = Utils.findRequiredViewAsType(source, R.id.eye_con, "field 'eyeCon'", ImageView.class);
        // eyeCon and eyeRl are separate views. Only the eyeRl container takes the click, which
        // goes to eyeRL.
        view = Utils.findRequiredView(source, R.id.eye_rl, "field 'eyeRl' and method 'eyeRL'");
        target.eyeRl = Utils.castView(view, R.id.eye_rl, "field 'eyeRl'", RelativeLayout.class);
        view2131231032 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.eyeRL(Utils.castParam(clickedView, "doClick", 0, "eyeRL", 0, RelativeLayout.class));
            }
        });
        // This view is bound only for its click, so no activity field is set for it and unbind has
        // no field to null here.
        view = Utils.findRequiredView(source, R.id.titleLayout_checkCode2, "method 'registAccount'");
        view2131231795 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.registAccount(Utils.castParam(clickedView, "doClick", 0, "registAccount", 0, RelativeLayout.class));
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local and this.target is cleared before any other work, so a
        // second unbind fails with IllegalStateException instead of running twice.
        LoginPasswordActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulls every field the constructor assigned, so the activity stops referencing views of a
        // torn-down layout.
        target.backgroundBack = null;
        target.imgRl = null;
        target.loginTv1 = null;
        target.selectChageRl = null;
        target.numberPhoneNumber = null;
        target.loginTv122 = null;
        target.passwordEt = null;
        target.okBtnCheckCode = null;
        target.passwordLogTv = null;
        target.forgetPasswordTv = null;
        target.usePasswordLoginTv = null;
        target.wxBindImag = null;
        target.loginSkipTv = null;
        target.activityBacks = null;
        target.titleLayoutCheckCode = null;
        target.eyeCon = null;
        target.eyeRl = null;

        // The listeners are anonymous classes that capture target. Removing them stops the views
        // from keeping the activity reachable after unbind.
        view2131231623.setOnClickListener(null);
        view2131231623 = null;
        view2131231373.setOnClickListener(null);
        view2131231373 = null;
        view2131231424.setOnClickListener(null);
        view2131231424 = null;
        view2131231053.setOnClickListener(null);
        view2131231053 = null;
        view2131231960.setOnClickListener(null);
        view2131231960 = null;
        view2131231794.setOnClickListener(null);
        view2131231794 = null;
        view2131231032.setOnClickListener(null);
        view2131231032 = null;
        view2131231795.setOnClickListener(null);
        view2131231795 = null;
    }
}
