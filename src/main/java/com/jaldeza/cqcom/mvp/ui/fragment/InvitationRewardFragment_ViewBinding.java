/*
 * Binds InvitationRewardFragment's yue field and sends taps on back, item1 and item2 to its
 * onViewClicked, each through a debouncing listener. Each clickable view is stored in its own
 * field only so unbind can remove its listener. unbind nulls yue and the target and throws on a
 * second call.
 */
package com.jaldeza.cqcom.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldeza.cqcom.R;

public class InvitationRewardFragment_ViewBinding implements Unbinder {
    private InvitationRewardFragment target;

    private View view2131230858;
    private View view2131231329;
    private View view2131231330;

    public InvitationRewardFragment_ViewBinding(final InvitationRewardFragment target, View source) {
        this.target = target;

        View view;
        // A missing yue id, or a view that is not a TextView, fails here with an error naming the
        // field.
        target.yue = Utils.findRequiredViewAsType(source, R.id.yue, "field 'yue'", TextView.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        view2131230858 = view;
        // The debouncing listener ignores further clicks until a runnable it posts has run, so a
        // fast double tap on item1 or item2 starts Activity4 once rather than twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.item1, "method 'onViewClicked'");
        view2131231329 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.item2, "method 'onViewClicked'");
        view2131231330 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        InvitationRewardFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first is what makes a second unbind throw.
        this.target = null;

        target.yue = null;

        // Removing each listener drops the anonymous listener's reference back to the fragment.
        view2131230858.setOnClickListener(null);
        view2131230858 = null;
        view2131231329.setOnClickListener(null);
        view2131231329 = null;
        view2131231330.setOnClickListener(null);
        view2131231330 = null;
    }
}
