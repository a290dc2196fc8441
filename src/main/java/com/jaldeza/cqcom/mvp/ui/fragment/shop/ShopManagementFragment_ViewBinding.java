/*
 * Connects ShopManagementFragment to its layout. The constructor looks up each required view in
 * source, stores it in the fragment's fields, and attaches debouncing click listeners that all
 * forward to onViewClicked. unbind undoes both steps. Once unbind has run, the fragment's view
 * fields are null; the null checks in onResume and in the response callback rely on this.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.shop;

import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.jaldeza.cqcom.R;

public class ShopManagementFragment_ViewBinding implements Unbinder {
	/**
	 * Null after unbind, which marks the bindings as cleared.
	 */
	private ShopManagementFragment target;

	/**
	 * These five clickable views are kept only so unbind can detach their listeners.
	 */
	private View view2131230858;
	private View view2131231214;
	private View view2131231439;
	private View view2131231440;
	private View view2131231441;

	/**
	 * Each required lookup fails with an exception naming the field or method if the layout lacks
	 * the id, so a layout change that drops a view fails at bind time and not on first use.
	 */
	public ShopManagementFragment_ViewBinding(final ShopManagementFragment target, View source) {
		this.target = target;

		// Reused for each clickable view in turn, and copied into its own field before the next
		// lookup overwrites it.
		View view;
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
		view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
		view2131230858 = view;
		// A debouncing listener ignores a second click that arrives before the first has been
		// handled, so a quick double tap opens only one activity.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				// Passes the clicked view on, so onViewClicked can switch on its id.
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.goRenew, "method 'onViewClicked'");
		view2131231214 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.layoutItem1, "method 'onViewClicked'");
		view2131231439 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.layoutItem2, "method 'onViewClicked'");
		view2131231440 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.layoutItem3, "method 'onViewClicked'");
		view2131231441 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
	}

	@Override
	public void unbind() {
		ShopManagementFragment target = this.target;
		// A second call throws instead of dereferencing the already-cleared view fields.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// After this, a late network response sees a null refreshLayout and is dropped.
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

		view2131230858.setOnClickListener(null);
		view2131230858 = null;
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
