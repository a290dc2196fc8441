/*
 * Binds the layout views of DetailOrderTakeawayFragment10 in the same pattern as the 101 binding.
 * Each required view is looked up by id and stored in the fragment, and shop_name, back, call and
 * action2 get debouncing listeners that forward to onViewClicked. Compared with that binding, this
 * one also fills pay_status and has no action1 button. unbind clears the target and every field
 * once; calling it again throws IllegalStateException.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.wm;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldeza.cqcom.R;

public class DetailOrderTakeawayFragment10_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses a null value to detect a repeat call.
   */
  private DetailOrderTakeawayFragment10 target;

  private View shopNameView;

  private View backView;

  private View callView;

  /**
   * Only four clickable views are tracked, so unbind detaches exactly these four listeners.
   */
  private View action2View;

  public DetailOrderTakeawayFragment10_ViewBinding(final DetailOrderTakeawayFragment10 target,
      View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.netScrollView = Utils.findRequiredViewAsType(source, R.id.netScrollView, "field 'netScrollView'", NestedScrollView.class);
    // shop_name is found once and serves both as the fragment's TextView field and as a click
    // target kept in shopNameView.
    view = Utils.findRequiredView(source, R.id.shop_name, "field 'shop_name' and method 'onViewClicked'");
    target.shop_name = Utils.castView(view, R.id.shop_name, "field 'shop_name'", TextView.class);
    shopNameView = view;
    // Repeat clicks that come too quickly are ignored. The rest reach onViewClicked with the
    // clicked view, whose id picks the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rvGoods, "field 'rvGoods'", RecyclerView.class);
    target.total_money = Utils.findRequiredViewAsType(source, R.id.total_money, "field 'total_money'", TextView.class);
    target.vSubMoney = Utils.findRequiredViewAsType(source, R.id.vSubMoney, "field 'vSubMoney'", RelativeLayout.class);
    target.sub_money = Utils.findRequiredViewAsType(source, R.id.sub_money, "field 'sub_money'", TextView.class);
    target.coupon_money = Utils.findRequiredViewAsType(source, R.id.coupon_money, "field 'coupon_money'", TextView.class);
    // pay_status is required, so a layout without that id makes building the binding throw.
    target.pay_status = Utils.findRequiredViewAsType(source, R.id.pay_status, "field 'pay_status'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.rvOther = Utils.findRequiredViewAsType(source, R.id.rvOther, "field 'rvOther'", RecyclerView.class);
    target.pack_money = Utils.findRequiredViewAsType(source, R.id.pack_money, "field 'pack_money'", TextView.class);
    target.distribution_money = Utils.findRequiredViewAsType(source, R.id.distribution_money, "field 'distribution_money'", TextView.class);
    target.coupon_title = Utils.findRequiredViewAsType(source, R.id.coupon_title, "field 'coupon_title'", TextView.class);
    // back, call and action2 exist here only as click targets, with no field in the fragment.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.call, "method 'onViewClicked'");
    callView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.action2, "method 'onViewClicked'");
    action2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    DetailOrderTakeawayFragment10 target = this.target;
    // The stored target is checked before anything is released, so a repeated unbind fails here
    // instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.netScrollView = null;
    target.shop_name = null;
    target.rvGoods = null;
    target.total_money = null;
    target.vSubMoney = null;
    target.sub_money = null;
    target.coupon_money = null;
    target.pay_status = null;
    target.money = null;
    target.rvOther = null;
    target.pack_money = null;
    target.distribution_money = null;
    target.coupon_title = null;

    // Each listener is detached before its reference is dropped, so the views stop calling into
    // the fragment after unbind.
    shopNameView.setOnClickListener(null);
    shopNameView = null;
    backView.setOnClickListener(null);
    backView = null;
    callView.setOnClickListener(null);
    callView = null;
    action2View.setOnClickListener(null);
    action2View = null;
  }
}
