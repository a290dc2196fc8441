/*
 * Binds the DetailOrderXxdFragment21 layout to that fragment in the ButterKnife Unbinder style,
 * filling ten view fields and sending clicks on shop_name, back, call and action2 to
 * onViewClicked. The constructor finds and casts each required view under source, and the four
 * clickable views are kept in private fields for later cleanup. A single unbind call nulls the
 * fragment's fields and removes those four listeners.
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

public class DetailOrderXxdFragment21_ViewBinding implements Unbinder {
  private DetailOrderXxdFragment21 target;

  /**
   * The shop name view is both a fragment field and a click source; keeping it here lets unbind
   * detach its listener.
   */
  private View view2131232071;

  /**
   * Back, call and action2 are click-only: they are held just for listener removal and never
   * assigned to the fragment.
   */
  private View view2131230858;

  private View view2131230928;

  private View view2131230759;

  /**
   * A missing id or a view of the wrong type makes the findRequired calls throw, so all thirteen
   * looked-up views must exist in the layout.
   */
  public DetailOrderXxdFragment21_ViewBinding(final DetailOrderXxdFragment21 target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.netScrollView = Utils.findRequiredViewAsType(source, R.id.netScrollView, "field 'netScrollView'", NestedScrollView.class);
    // The shop name view is looked up once and used for both the field and its listener.
    view = Utils.findRequiredView(source, R.id.shop_name, "field 'shop_name' and method 'onViewClicked'");
    target.shop_name = Utils.castView(view, R.id.shop_name, "field 'shop_name'", TextView.class);
    view2131232071 = view;
    // Repeat taps arriving before ButterKnife re-enables clicks on the next main-thread pass are
    // dropped, so onViewClicked runs once per burst.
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
    // In the fragment this view starts the refund screen.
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
    DetailOrderXxdFragment21 target = this.target;
    // The local copy plus null check turns a second unbind into an IllegalStateException.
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
    target.money = null;
    target.rvOther = null;

    // Clearing the listeners releases the anonymous listeners' hold on the fragment.
    view2131232071.setOnClickListener(null);
    view2131232071 = null;
    view2131230858.setOnClickListener(null);
    view2131230858 = null;
    view2131230928.setOnClickListener(null);
    view2131230928 = null;
    view2131230759.setOnClickListener(null);
    view2131230759 = null;
  }
}
