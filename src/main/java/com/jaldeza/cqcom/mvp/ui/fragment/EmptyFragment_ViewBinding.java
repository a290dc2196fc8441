/*
 * Wires the back view of EmptyFragment's layout to its onViewClicked through a debouncing
 * listener. unbind detaches that listener and throws if it is called a second time.
 */
package com.jaldeza.cqcom.mvp.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldeza.cqcom.R;

public class EmptyFragment_ViewBinding implements Unbinder {
    private EmptyFragment target;

    private View view2131230858;

    public EmptyFragment_ViewBinding(final EmptyFragment target, View source) {
        this.target = target;

        // No field is bound here. The view is kept only so unbind can clear its listener, and a
        // layout without the back id fails at once with the given description.
        View view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        view2131230858 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        view2131230858.setOnClickListener(null);
        view2131230858 = null;
    }
}
