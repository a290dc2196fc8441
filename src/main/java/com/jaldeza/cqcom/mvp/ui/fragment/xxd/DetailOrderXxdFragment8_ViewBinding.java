/*
 * Connects a DetailOrderXxdFragment8 to its inflated layout. The constructor fills the fragment's
 * ten @BindView fields by id and routes clicks on shop_name, back, call, action1 and action2 to
 * onViewClicked. unbind reverses this. Nulling the fields is what the fragment's title == null
 * check in getData relies on when a reply arrives after the views are destroyed.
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

public class DetailOrderXxdFragment8_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by the first unbind; a second unbind finds it null and
   * throws.
   */
  private DetailOrderXxdFragment8 target;

  /**
   * Views kept only so unbind can remove the listeners it set, one field per click target.
   */
  private View view7f080547;

  private View view7f08008a;

  private View view7f0800d0;

  private View view7f080026;

  private View view7f080027;

  /**
   * Every required lookup throws if the layout lacks the id or the view has a different type, so
   * f_detail_order_xxd8 must contain all fifteen ids used here.
   */
  public DetailOrderXxdFragment8_ViewBinding(final DetailOrderXxdFragment8 target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.netScrollView = Utils.findRequiredViewAsType(source, R.id.netScrollView, "field 'netScrollView'", NestedScrollView.class);
    // shop_name is found once and used twice: cast into the fragment's field, then given the click
    // listener.
    view = Utils.findRequiredView(source, R.id.shop_name, "field 'shop_name' and method 'onViewClicked'");
    target.shop_name = Utils.castView(view, R.id.shop_name, "field 'shop_name'", TextView.class);
    view7f080547 = view;
    // Debouncing means a second tap before the main thread re-enables clicks is dropped. This
    // matters for action1 and action2, which start a request or another activity.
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
    // These four views exist only as click targets; onViewClicked switches on the id to choose the
    // action.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f08008a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.call, "method 'onViewClicked'");
    view7f0800d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.action1, "method 'onViewClicked'");
    view7f080026 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.action2, "method 'onViewClicked'");
    view7f080027 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * this.target is cleared first, so a second call throws IllegalStateException instead of running
   * the teardown again.
   */
  @Override
  public void unbind() {
    DetailOrderXxdFragment8 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's UI runnable finds title null and skips updating views that no
    // longer exist.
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

    // Listeners are removed before the references are dropped, so the detached views no longer
    // keep the fragment reachable.
    view7f080547.setOnClickListener(null);
    view7f080547 = null;
    view7f08008a.setOnClickListener(null);
    view7f08008a = null;
    view7f0800d0.setOnClickListener(null);
    view7f0800d0 = null;
    view7f080026.setOnClickListener(null);
    view7f080026 = null;
    view7f080027.setOnClickListener(null);
    view7f080027 = null;
  }
}
