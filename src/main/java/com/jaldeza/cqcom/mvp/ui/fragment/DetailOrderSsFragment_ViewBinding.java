/*
 * Connects DetailOrderSsFragment's annotated fields and click handler to the views of an inflated
 * layout. The constructor looks up each view by id in source and stores it in the fragment. It
 * gives action1, action2 and back debouncing listeners that forward to onViewClicked. unbind
 * undoes all of this and may be called only once.
 */
package com.jaldeza.cqcom.mvp.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldeza.cqcom.R;
import com.zhaoxing.view.sharpview.SharpTextView;

public class DetailOrderSsFragment_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, which is how a second unbind call is detected.
     */
    private DetailOrderSsFragment target;

    /**
     * Kept only so unbind can remove the click listener from the same view object.
     */
    private View view2131230758;
    private View view2131230759;
    private View view2131230858;

    public DetailOrderSsFragment_ViewBinding(final DetailOrderSsFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails with an error naming the given field when the id is missing
        // or the view has another type, so a layout change shows up here rather than as a later
        // null.
        target.ss_status = Utils.findRequiredViewAsType(source, R.id.ss_status, "field 'ss_status'", TextView.class);
        target.time_end = Utils.findRequiredViewAsType(source, R.id.time_end, "field 'time_end'", TextView.class);
        target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rvGoods, "field 'rvGoods'", RecyclerView.class);
        target.money1 = Utils.findRequiredViewAsType(source, R.id.money1, "field 'money1'", TextView.class);
        target.money2 = Utils.findRequiredViewAsType(source, R.id.money2, "field 'money2'", TextView.class);
        target.order_number = Utils.findRequiredViewAsType(source, R.id.order_number, "field 'order_number'", TextView.class);
        // action1 is both a field and a click target, so it is looked up once as a plain View,
        // kept for unbind, then cast for the field.
        view = Utils.findRequiredView(source, R.id.action1, "field 'action1' and method 'onViewClicked'");
        target.action1 = Utils.castView(view, R.id.action1, "field 'action1'", SharpTextView.class);
        view2131230758 = view;
        // The debouncing listener ignores further clicks until a runnable it posts has run, so a
        // quick double tap reaches onViewClicked once rather than twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.action2, "field 'action2' and method 'onViewClicked'");
        target.action2 = Utils.castView(view, R.id.action2, "field 'action2'", SharpTextView.class);
        view2131230759 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rvHistory = Utils.findRequiredViewAsType(source, R.id.rvHistory, "field 'rvHistory'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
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
        DetailOrderSsFragment target = this.target;
        // A second call finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ss_status = null;
        target.time_end = null;
        target.rvGoods = null;
        target.money1 = null;
        target.money2 = null;
        target.order_number = null;
        target.action1 = null;
        target.action2 = null;
        target.rvHistory = null;

        // Removing the listeners drops the anonymous listeners' references back to the fragment.
        view2131230758.setOnClickListener(null);
        view2131230758 = null;
        view2131230759.setOnClickListener(null);
        view2131230759 = null;
        view2131230858.setOnClickListener(null);
        view2131230858 = null;
    }
}
