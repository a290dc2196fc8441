/*
 * Connects DetailOrderXxdFragment92's view fields and its onViewClicked handler to a layout. The
 * constructor looks up each id in source, assigns the typed view to the fragment, and wraps each
 * clickable id in a DebouncingOnClickListener that forwards to onViewClicked. The five clickable
 * views are kept in fields so unbind can detach their listeners. unbind then nulls the fragment's
 * view fields and the stored views, and may run only once per binding.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.xxd;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldeza.cqcom.R;

public class DetailOrderXxdFragment92_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null here means the binding has already been
   * released.
   */
  private DetailOrderXxdFragment92 target;

  /**
   * The clickable views are held only so unbind can remove their listeners.
   */
  private View view2131232071;

  private View view2131230758;

  private View view2131230759;

  private View view2131230858;

  private View view2131230928;

  public DetailOrderXxdFragment92_ViewBinding(final DetailOrderXxdFragment92 target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, if the id is missing or has another type.
    // The layout must therefore supply all ten bound views and all five clickable ids.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.netScrollView = Utils.findRequiredViewAsType(source, R.id.netScrollView, "field 'netScrollView'", NestedScrollView.class);
    // shop_name is both a bound field and a click source, so it is looked up once, cast for the
    // field, and also stored for unbinding.
    view = Utils.findRequiredView(source, R.id.shop_name, "field 'shop_name' and method 'onViewClicked'");
    target.shop_name = Utils.castView(view, R.id.shop_name, "field 'shop_name'", TextView.class);
    view2131232071 = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so one tap reaches
    // onViewClicked once.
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
    // back, call, action1 and action2 have no field; they are bound only as click sources.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131230858 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.call, "method 'onViewClicked'");
    view2131230928 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.action1, "method 'onViewClicked'");
    view2131230758 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.action2, "method 'onViewClicked'");
    view2131230759 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DetailOrderXxdFragment92 target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields lets the view tree be released while the fragment object itself
    // lives on.
    target.title = null;
    target.netScrollView = null;
    target.shop_name = null;
    target.rvGoods = null;
    target.total_money = null;
    target.vSubMoney = null;
    target.sub_money = null;
    target.coupon_money = null;
    target.money = null;
    target.rvOther = null;

    // Removing the listeners stops these views from holding the fragment through the forwarding
    // listeners.
    view2131232071.setOnClickListener(null);
    view2131232071 = null;
    view2131230858.setOnClickListener(null);
    view2131230858 = null;
    view2131230928.setOnClickListener(null);
    view2131230928 = null;
    view2131230758.setOnClickListener(null);
    view2131230758 = null;
    view2131230759.setOnClickListener(null);
    view2131230759 = null;
  }
}
