/*
 * Connects the order detail fragment to its layout. The constructor looks up every annotated view
 * in the given root, assigns it to the fragment's field, and attaches click listeners that all
 * forward to onViewClicked; unbind reverses this. Every lookup is required, so a layout lacking
 * any of these ids fails at construction. Clickable views are kept in their own fields so that
 * unbind can detach their listeners after the fragment's fields have been cleared.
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

public class DetailOrderTakeawayFragment81_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and uses that to detect a second call.
   */
  private DetailOrderTakeawayFragment81 target;

  /**
   * Kept only so that unbind can remove the click listener; the fields below serve the same
   * purpose for back, both call buttons, delete and action2.
   */
  private View viewShopName;

  private View viewBack;

  private View viewCall;

  private View viewCall2;

  private View viewOrderDel;

  private View viewAction2;

  /**
   * Must be given the fragment's inflated root view before any of the fragment's view fields are
   * used.
   */
  public DetailOrderTakeawayFragment81_ViewBinding(final DetailOrderTakeawayFragment81 target,
      View source) {
    this.target = target;

    View view;
    // Fails with an exception naming the field if the id is missing or the view is of another
    // type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.netScrollView = Utils.findRequiredViewAsType(source, R.id.netScrollView, "field 'netScrollView'", NestedScrollView.class);
    // shop_name is looked up once and serves as both a field and a click target, so the
    // description names both.
    view = Utils.findRequiredView(source, R.id.shop_name, "field 'shop_name' and method 'onViewClicked'");
    target.shop_name = Utils.castView(view, R.id.shop_name, "field 'shop_name'", TextView.class);
    viewShopName = view;
    // DebouncingOnClickListener drops rapid repeated clicks before onViewClicked sees them, in
    // addition to the fragment's own isFastClick check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rvGoods, "field 'rvGoods'", RecyclerView.class);
    target.total_money = Utils.findRequiredViewAsType(source, R.id.total_money, "field 'total_money'", TextView.class);
    target.vSubMoney = Utils.findRequiredViewAsType(source, R.id.vSubMoney, "field 'vSubMoney'", RelativeLayout.class);
    target.sub_money = Utils.findRequiredViewAsType(source, R.id.sub_money, "field 'sub_money'", TextView.class);
    target.coupon_money = Utils.findRequiredViewAsType(source, R.id.coupon_money, "field 'coupon_money'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.rvOther = Utils.findRequiredViewAsType(source, R.id.rvOther, "field 'rvOther'", RecyclerView.class);
    target.pack_money = Utils.findRequiredViewAsType(source, R.id.pack_money, "field 'pack_money'", TextView.class);
    target.distribution_money = Utils.findRequiredViewAsType(source, R.id.distribution_money, "field 'distribution_money'", TextView.class);
    target.coupon_title = Utils.findRequiredViewAsType(source, R.id.coupon_title, "field 'coupon_title'", TextView.class);
    // The back, call, call2, order_del and action2 views are click targets only and get no
    // fragment field.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.call, "method 'onViewClicked'");
    viewCall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.call2, "method 'onViewClicked'");
    viewCall2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_del, "method 'onViewClicked'");
    viewOrderDel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.action2, "method 'onViewClicked'");
    viewAction2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    DetailOrderTakeawayFragment81 target = this.target;
    // A second unbind is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's view fields drops its references to the layout once the view is
    // gone.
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
    target.pack_money = null;
    target.distribution_money = null;
    target.coupon_title = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the fragment.
    viewShopName.setOnClickListener(null);
    viewShopName = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewCall.setOnClickListener(null);
    viewCall = null;
    viewCall2.setOnClickListener(null);
    viewCall2 = null;
    viewOrderDel.setOnClickListener(null);
    viewOrderDel = null;
    viewAction2.setOnClickListener(null);
    viewAction2 = null;
  }
}
