/*
 * Connects XsdGoodsTypeFragment to its inflated view. The constructor finds both RecyclerViews and
 * the back view, and fails if any of them is missing from the layout. It also sends debounced back
 * taps to onViewClicked, and unbind undoes all of these links.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.xsd;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldeza.cqcom.R;

public class XsdGoodsTypeFragment_ViewBinding implements Unbinder {
	private XsdGoodsTypeFragment target;

	private View view2131230858;

	public XsdGoodsTypeFragment_ViewBinding(final XsdGoodsTypeFragment target, View source) {
		this.target = target;

		View view;
		target.rvLeft = Utils.findRequiredViewAsType(source, R.id.rvLeft, "field 'rvLeft'", RecyclerView.class);
		target.rvRight = Utils.findRequiredViewAsType(source, R.id.rvRight, "field 'rvRight'", RecyclerView.class);
		view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
		view2131230858 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked();
			}
		});
	}

	/**
	 * Calling unbind a second time throws, because target is set to null on the first call. The
	 * back view's listener is removed so the view no longer points at the fragment.
	 */
	@Override
	public void unbind() {
		XsdGoodsTypeFragment target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.rvLeft = null;
		target.rvRight = null;

		view2131230858.setOnClickListener(null);
		view2131230858 = null;
	}
}
