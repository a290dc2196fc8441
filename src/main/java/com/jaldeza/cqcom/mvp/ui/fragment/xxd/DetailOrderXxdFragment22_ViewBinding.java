/*
 * Connects DetailOrderXxdFragment22's view fields to the inflated layout. Taps on shop_name, back,
 * call, action1, action2 and action3 all go to its onViewClicked. The constructor looks up each
 * view by id and assigns it to the fragment. unbind reverses this once: it nulls the fields,
 * removes the six click listeners and drops the target, so a second unbind throws.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.xxd;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldeza.cqcom.R;

public class DetailOrderXxdFragment22_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null marks the bindings as already cleared.
   */
  private DetailOrderXxdFragment22 target;

  /**
   * The six click views are kept here so unbind can remove their listeners. shop_name is also
   * bound as a fragment field.
   */
  private View shopNameClickView;

  private View backClickView;

  private View callClickView;

  private View action1ClickView;

  private View action2ClickView;

  private View action3ClickView;

  public DetailOrderXxdFragment22_ViewBinding(final DetailOrderXxdFragment22 target, View source) {
    this.target = target;

    View view;
    // The layout must contain each id with a view of the matching type; otherwise
    // findRequiredViewAsType throws and construction fails.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.erwm = Utils.findRequiredViewAsType(source, R.id.erwm, "field 'erwm'", ImageView.class);
    target.hx_code = Utils.findRequiredViewAsType(source, R.id.hx_code, "field 'hx_code'", TextView.class);
    target.netScrollView = Utils.findRequiredViewAsType(source, R.id.netScrollView, "field 'netScrollView'", NestedScrollView.class);
    // shop_name is both a field and a click target, so it is found once, cast to TextView, stored
    // for unbind and then given a listener.
    view = Utils.findRequiredView(source, R.id.shop_name, "field 'shop_name' and method 'onViewClicked'");
    target.shop_name = Utils.castView(view, R.id.shop_name, "field 'shop_name'", TextView.class);
    shopNameClickView = view;
    // DebouncingOnClickListener drops repeat clicks that come before its posted re-enable runs, so
    // a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rvGoods, "field 'rvGoods'", RecyclerView.class);
    target.total_money = Utils.findRequiredViewAsType(source, R.id.total_money, "field 'total_money'", TextView.class);
    target.vSubMoney = Utils.findRequiredViewAsType(source, R.id.vSubMoney, "field 'vSubMoney'", RelativeLayout.class);
    target.sub_money = Utils.findRequiredViewAsType(source, R.id.sub_money, "field 'sub_money'", TextView.class);
    target.coupon_money = Utils.findRequiredViewAsType(source, R.id.coupon_money, "field 'coupon_money'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.rvOther = Utils.findRequiredViewAsType(source, R.id.rvOther, "field 'rvOther'", RecyclerView.class);
    // back, call and the action views are only click targets, so each is looked up without a cast
    // and no fragment field is set.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.call, "method 'onViewClicked'");
    callClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.action1, "method 'onViewClicked'");
    action1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.action2, "method 'onViewClicked'");
    action2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.action3, "method 'onViewClicked'");
    action3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DetailOrderXxdFragment22 target = this.target;
    // Clearing target first makes any later unbind fail with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.erwm = null;
    target.hx_code = null;
    target.netScrollView = null;
    target.shop_name = null;
    target.rvGoods = null;
    target.total_money = null;
    target.vSubMoney = null;
    target.sub_money = null;
    target.coupon_money = null;
    target.money = null;
    target.rvOther = null;

    // Removing each listener stops the view from holding the anonymous listener, which references
    // the fragment.
    shopNameClickView.setOnClickListener(null);
    shopNameClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
    callClickView.setOnClickListener(null);
    callClickView = null;
    action1ClickView.setOnClickListener(null);
    action1ClickView = null;
    action2ClickView.setOnClickListener(null);
    action2ClickView = null;
    action3ClickView.setOnClickListener(null);
    action3ClickView = null;
  }
}
