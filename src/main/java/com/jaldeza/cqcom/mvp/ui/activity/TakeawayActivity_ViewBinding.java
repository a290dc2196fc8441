/*
 * Binds TakeawayActivity's view fields by id from a source view, by default the window's decor
 * view, and routes clicks on back, area name, search, back-to-top and address to onViewClicked.
 * Every lookup is required, failing if the id is missing or the view has the wrong type. unbind
 * undoes this, clearing fields and listeners, and works once per binding.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.custome.MyRvViewPager;
import com.jaldeza.cqcom.custome.VpSwipeRefreshLayout;
import com.youth.banner.Banner;

public class TakeawayActivity_ViewBinding implements Unbinder {
	/**
	 * Null after unbind, which is how a second unbind is detected.
	 */
	private TakeawayActivity target;

	public TakeawayActivity_ViewBinding(TakeawayActivity target) {
		// The decor view is the root of the whole window, so ids anywhere in the activity's layout
		// can be found.
		this(target, target.getWindow().getDecorView());
	}

	public TakeawayActivity_ViewBinding(TakeawayActivity target, View source) {
		this.target = target;

		target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_barlayout, "field 'appBarLayout'", AppBarLayout.class);
		View view;
		view = Utils.findRequiredView(source, R.id.area_name, "field 'area_name' and method 'onViewClicked'");
		target.area_name = Utils.castView(view, R.id.area_name, "field 'area_name'", TextView.class);
		areaNameView = view;
		// All clicks go to one handler, which switches on the clicked view's id.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onViewClicked(clickedView);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_address, "field 'tv_address' and method 'onViewClicked'");
		target.tv_address = Utils.castView(view, R.id.tv_address, "field 'tv_address'", TextView.class);
		tvAddressView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onViewClicked(clickedView);
			}
		});
		target.meditText = Utils.findRequiredViewAsType(source, R.id.meditText, "field 'meditText'", EditText.class);
		target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
		target.mrvPager = Utils.findRequiredViewAsType(source, R.id.mrvPager, "field 'mrvPager'", MyRvViewPager.class);
		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
		target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", VpSwipeRefreshLayout.class);
		view = Utils.findRequiredView(source, R.id.zding, "field 'mZding' and method 'onViewClicked'");
		target.mZding = Utils.castView(view, R.id.zding, "field 'mZding'", ImageView.class);
		zdingView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onViewClicked(clickedView);
			}
		});
		target.rvRecommend = Utils.findRequiredViewAsType(source, R.id.topTen_rv, "field 'rvRecommend'", RecyclerView.class);
		target.rvShopType = Utils.findRequiredViewAsType(source, R.id.rvShopType, "field 'rvShopType'", RecyclerView.class);
		// back and search have no fields; their views are kept only so unbind can remove the
		// listeners.
		view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
		backView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onViewClicked(clickedView);
			}
		});
		view = Utils.findRequiredView(source, R.id.search, "method 'onViewClicked'");
		searchView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onViewClicked(clickedView);
			}
		});
	}

	@Override
	public void unbind() {
		TakeawayActivity target = this.target;
		// A second call throws because target was already set to null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.appBarLayout = null;
		target.area_name = null;
		target.tv_address = null;
		target.meditText = null;
		target.mBanner = null;
		target.mrvPager = null;
		target.recyclerView = null;
		target.refreshLayout = null;
		target.mZding = null;
		target.rvRecommend = null;
		target.rvShopType = null;

		// Listeners are detached before the references are dropped, so these views stop forwarding
		// clicks to the activity.
		areaNameView.setOnClickListener(null);
		areaNameView = null;
		tvAddressView.setOnClickListener(null);
		tvAddressView = null;
		zdingView.setOnClickListener(null);
		zdingView = null;
		backView.setOnClickListener(null);
		backView = null;
		searchView.setOnClickListener(null);
		searchView = null;
	}

	/**
	 * Views carrying click listeners, kept so unbind can detach them.
	 */
	private View areaNameView;
	private View tvAddressView;
	private View zdingView;
	private View backView;
	private View searchView;
}
