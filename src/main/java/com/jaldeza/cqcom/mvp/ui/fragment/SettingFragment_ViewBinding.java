/*
 * Connects a SettingFragment to its inflated layout: the constructor looks up each view by id,
 * stores title, version and set_exit into the fragment's fields, and gives ten clickable views a
 * debouncing listener that forwards to onViewClicked. The private View fields keep those ten views
 * so unbind can detach their listeners again. unbind may run only once, since it clears target and
 * a second call throws.
 */
package com.jaldeza.cqcom.mvp.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldeza.cqcom.R;

public class SettingFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; its null value is what marks the bindings as
     * already cleared.
     */
    private SettingFragment target;

    private View setExitView;
    private View backView;
    private View layoutPersonView;
    private View layoutAuthorityView;
    private View layoutPrivacyView;
    private View layoutFeedbackView;
    private View layoutVersionView;
    private View layoutSearchView;
    private View layoutLocationView;
    private View layoutOrderView;

    /**
     * Each required lookup throws if the id is missing from source, with the quoted description
     * naming the field or method that needed it.
     */
    public SettingFragment_ViewBinding(SettingFragment target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.version = Utils.findRequiredViewAsType(source, R.id.version, "field 'version'", TextView.class);
        View view;
        // set_exit is looked up once and used both as the fragment's field, after castView checks
        // it is a RelativeLayout, and as a click source.
        view = Utils.findRequiredView(source, R.id.set_exit, "field 'set_exit' and method 'onViewClicked'");
        target.set_exit = Utils.castView(view, R.id.set_exit, "field 'set_exit'", RelativeLayout.class);
        setExitView = view;
        // The debouncing listener ignores further clicks until the pending one is handled, so a
        // double tap cannot open two screens or dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These views are bound only for clicks; the fragment has no field for them, so only this
        // class keeps a reference.
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layoutPerson, "method 'onViewClicked'");
        layoutPersonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layoutAuthority, "method 'onViewClicked'");
        layoutAuthorityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layoutPrivacy, "method 'onViewClicked'");
        layoutPrivacyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layoutFeedback, "method 'onViewClicked'");
        layoutFeedbackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layoutVersion, "method 'onViewClicked'");
        layoutVersionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layoutSearch, "method 'onViewClicked'");
        layoutSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layoutLocation, "method 'onViewClicked'");
        layoutLocationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layoutOrder, "method 'onViewClicked'");
        layoutOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local before this.target is nulled so the fragment's fields can still be
        // cleared below.
        SettingFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the fragment's view references stops it from holding the destroyed layout.
        target.title = null;
        target.version = null;
        target.set_exit = null;

        // Removing each listener breaks the link from the views back to this binding and the
        // fragment; each view field is then nulled as well.
        setExitView.setOnClickListener(null);
        setExitView = null;
        backView.setOnClickListener(null);
        backView = null;
        layoutPersonView.setOnClickListener(null);
        layoutPersonView = null;
        layoutAuthorityView.setOnClickListener(null);
        layoutAuthorityView = null;
        layoutPrivacyView.setOnClickListener(null);
        layoutPrivacyView = null;
        layoutFeedbackView.setOnClickListener(null);
        layoutFeedbackView = null;
        layoutVersionView.setOnClickListener(null);
        layoutVersionView = null;
        layoutSearchView.setOnClickListener(null);
        layoutSearchView = null;
        layoutLocationView.setOnClickListener(null);
        layoutLocationView = null;
        layoutOrderView.setOnClickListener(null);
        layoutOrderView = null;
    }
}
