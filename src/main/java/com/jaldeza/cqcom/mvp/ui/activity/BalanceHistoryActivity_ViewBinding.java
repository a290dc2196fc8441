/*
 * Binds BalanceHistoryActivity's title and list fields to their views. It wires the back view's
 * clicks to onViewClicked through a debouncing listener that ignores rapid repeat taps. unbind
 * nulls the fields and removes the click listener, and it throws if called twice.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jaldeza.cqcom.R;

public class BalanceHistoryActivity_ViewBinding implements Unbinder {
    private BalanceHistoryActivity target;

    private View backView;

    public BalanceHistoryActivity_ViewBinding(BalanceHistoryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BalanceHistoryActivity_ViewBinding(final BalanceHistoryActivity target, View source) {
        this.target = target;

        target.mThemeTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mThemeTitle'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.publish_recyclerView, "field 'mRecyclerView'", EasyRecyclerView.class);
        View view;
        // backView is kept so unbind can remove the listener that points back at the activity.
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        BalanceHistoryActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mThemeTitle = null;
        target.mRecyclerView = null;

        // Clearing the listener stops later taps from calling into the activity after unbinding.
        backView.setOnClickListener(null);
        backView = null;
    }
}
