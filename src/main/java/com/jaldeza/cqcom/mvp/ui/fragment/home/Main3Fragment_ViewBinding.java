/*
 * Attaches Main3Fragment's annotated view fields and its click handler to an inflated layout, and
 * later detaches them. The constructor looks up each required view by id, casts it to the field's
 * type, and fails with an error naming the field if the view is missing. Four views get debouncing
 * click listeners that all forward to onViewClicked, which picks the action by view id. unbind
 * reverses all of this, and a second unbind throws.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.home;

import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.jaldeza.cqcom.R;

public class Main3Fragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null marks the bindings as cleared.
     */
    private Main3Fragment target;

    /**
     * Keeps the four clickable views, which have no fields of their own in the fragment, so unbind
     * can remove their listeners.
     */
    private View view2131231214;
    private View view2131231439;
    private View view2131231440;
    private View view2131231441;

    public Main3Fragment_ViewBinding(Main3Fragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from the inflated view or has another type, so
        // the fragment's fields are non-null after binding.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.nScrollView = Utils.findRequiredViewAsType(source, R.id.nScrollView, "field 'nScrollView'", NestedScrollView.class);
        target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", RoundedImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.star = Utils.findRequiredViewAsType(source, R.id.star, "field 'star'", TextView.class);
        target.rbar = Utils.findRequiredViewAsType(source, R.id.rbar, "field 'rbar'", RatingBar.class);
        target.endTime = Utils.findRequiredViewAsType(source, R.id.endTime, "field 'endTime'", TextView.class);
        target.tip1 = Utils.findRequiredViewAsType(source, R.id.tip1, "field 'tip1'", TextView.class);
        target.tip2 = Utils.findRequiredViewAsType(source, R.id.tip2, "field 'tip2'", TextView.class);
        target.tip3 = Utils.findRequiredViewAsType(source, R.id.tip3, "field 'tip3'", TextView.class);
        target.data1 = Utils.findRequiredViewAsType(source, R.id.data1, "field 'data1'", TextView.class);
        target.data11 = Utils.findRequiredViewAsType(source, R.id.data11, "field 'data11'", TextView.class);
        target.data2 = Utils.findRequiredViewAsType(source, R.id.data2, "field 'data2'", TextView.class);
        target.data21 = Utils.findRequiredViewAsType(source, R.id.data21, "field 'data21'", TextView.class);
        target.data3 = Utils.findRequiredViewAsType(source, R.id.data3, "field 'data3'", TextView.class);
        target.data31 = Utils.findRequiredViewAsType(source, R.id.data31, "field 'data31'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.cb_open_status = Utils.findRequiredViewAsType(source, R.id.cb_open_status, "field 'cb_open_status'", CheckBox.class);

        // The description string names the click method and appears only in the error raised when
        // the view is missing.
        view2131231214 = Utils.findRequiredView(source, R.id.goRenew, "method 'onViewClicked'");
        // The debouncing listener ignores rapid repeated clicks before calling doClick.
        view2131231214.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All four listeners forward the clicked view itself, so onViewClicked can tell
                // them apart by getId().
                target.onViewClicked(p0);
            }
        });

        view2131231439 = Utils.findRequiredView(source, R.id.layoutItem1, "method 'onViewClicked'");
        view2131231439.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view2131231440 = Utils.findRequiredView(source, R.id.layoutItem2, "method 'onViewClicked'");
        view2131231440.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view2131231441 = Utils.findRequiredView(source, R.id.layoutItem3, "method 'onViewClicked'");
        view2131231441.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        Main3Fragment target = this.target;
        // A second unbind fails here instead of touching already-cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.nScrollView = null;
        target.logo = null;
        target.name = null;
        target.star = null;
        target.rbar = null;
        target.endTime = null;
        target.tip1 = null;
        target.tip2 = null;
        target.tip3 = null;
        target.data1 = null;
        target.data11 = null;
        target.data2 = null;
        target.data21 = null;
        target.data3 = null;
        target.data31 = null;
        target.recyclerView = null;
        target.cb_open_status = null;

        // Removing the listeners drops the views' references to the anonymous listeners, which
        // hold this binding and through it the fragment.
        view2131231214.setOnClickListener(null);
        view2131231214 = null;
        view2131231439.setOnClickListener(null);
        view2131231439 = null;
        view2131231440.setOnClickListener(null);
        view2131231440 = null;
        view2131231441.setOnClickListener(null);
        view2131231441 = null;
    }
}
