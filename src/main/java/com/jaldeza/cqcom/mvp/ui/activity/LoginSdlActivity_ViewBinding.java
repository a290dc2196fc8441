/*
 * Wires LoginSdlActivity's close, WeChat and phone-login views to its onClick. The constructor
 * finds each view by id in the given root, which is the window's decor view by default, and keeps
 * a reference to it. It then attaches a DebouncingOnClickListener that forwards the click. unbind
 * removes these listeners, drops every reference and may run only once.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldeza.cqcom.R;

public class LoginSdlActivity_ViewBinding implements Unbinder {
    private LoginSdlActivity target;

    private View view2131230989;
    private View view2131232517;
    private View view2131231507;

    public LoginSdlActivity_ViewBinding(LoginSdlActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LoginSdlActivity_ViewBinding(final LoginSdlActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout; the string names the
        // target in that error.
        view = Utils.findRequiredView(source, R.id.close, "method 'onClick'");
        view2131230989 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.wx_bind_img, "method 'onClick'");
        view2131232517 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_by_tel, "method 'onClick'");
        view2131231507 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws, because target is cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        view2131230989.setOnClickListener(null);
        view2131230989 = null;
        view2131232517.setOnClickListener(null);
        view2131232517 = null;
        view2131231507.setOnClickListener(null);
        view2131231507 = null;
    }
}
