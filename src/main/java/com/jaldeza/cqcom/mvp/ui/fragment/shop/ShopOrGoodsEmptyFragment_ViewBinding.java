/*
 * Binds ShopOrGoodsEmptyFragment's message view and wires both back controls to onViewClicked
 * through debouncing listeners. unbind clears the field, detaches both listeners, and throws if it
 * is called a second time.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.shop;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldeza.cqcom.R;

public class ShopOrGoodsEmptyFragment_ViewBinding implements Unbinder {
	private ShopOrGoodsEmptyFragment target;

	/**
	 * Both views are held only so unbind can remove their listeners, which capture the fragment.
	 */
	private View view2131230858;
	private View view2131230863;

	public ShopOrGoodsEmptyFragment_ViewBinding(final ShopOrGoodsEmptyFragment target, View source) {
		this.target = target;

		View view;
		target.msg = Utils.findRequiredViewAsType(source, R.id.msg, "field 'msg'", TextView.class);
		// Both back controls share one handler, which finishes the activity whichever view was
		// tapped.
		view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
		view2131230858 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.back_tv, "method 'onViewClicked'");
		view2131230863 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
	}

	@Override
	public void unbind() {
		// target is cleared before the fields, so a repeated call stops at the check below rather
		// than touching views that are already null.
		ShopOrGoodsEmptyFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.msg = null;

		view2131230858.setOnClickListener(null);
		view2131230858 = null;
		view2131230863.setOnClickListener(null);
		view2131230863 = null;
	}
}
