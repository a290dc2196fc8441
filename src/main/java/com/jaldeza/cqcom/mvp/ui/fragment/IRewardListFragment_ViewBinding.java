/*
 * Binds IRewardListFragment's recyclerView field and routes taps on back and zding to its
 * onViewClicked through debouncing listeners. Both clickable views are kept in fields so unbind,
 * which may run only once, can detach their listeners after nulling the fragment's field.
 */
package com.jaldeza.cqcom.mvp.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jaldeza.cqcom.R;

public class IRewardListFragment_ViewBinding implements Unbinder {
    private IRewardListFragment target;

    private View view2131230858;
    private View view2131232545;

    public IRewardListFragment_ViewBinding(final IRewardListFragment target, View source) {
        this.target = target;

        View view;
        // Fails with an error naming recyclerView if the layout lacks that id or the view is not
        // an EasyRecyclerView.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", EasyRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        view2131230858 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.zding, "method 'onViewClicked'");
        view2131232545 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        IRewardListFragment target = this.target;
        // A repeated unbind finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;

        // Clearing the listeners drops their references to the fragment.
        view2131230858.setOnClickListener(null);
        view2131230858 = null;
        view2131232545.setOnClickListener(null);
        view2131232545 = null;
    }
}
