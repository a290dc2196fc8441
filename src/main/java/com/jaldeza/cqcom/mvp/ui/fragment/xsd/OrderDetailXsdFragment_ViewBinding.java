/*
 * Connects the order detail fragment to its layout. The constructor finds each required view by id
 * in the source view and stores it in the matching fragment field. The lookups throw when a view
 * is missing or has the wrong type. The back arrow and shop name also get click listeners that
 * call the fragment's onViewClicked. unbind clears every field and detaches those listeners, and a
 * second call throws.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.xsd;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldeza.cqcom.R;
import com.zhaoxing.view.sharpview.SharpTextView;

public class OrderDetailXsdFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private OrderDetailXsdFragment target;

  /**
   * Kept only so that unbind can remove the click listener attached in the constructor.
   */
  private View shopNameView;

  private View backView;

  public OrderDetailXsdFragment_ViewBinding(final OrderDetailXsdFragment target, View source) {
    this.target = target;

    View view;
    target.orderId = Utils.findRequiredViewAsType(source, R.id.order_id, "field 'orderId'", TextView.class);
    target.orderState = Utils.findRequiredViewAsType(source, R.id.order_state, "field 'orderState'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.explain = Utils.findRequiredViewAsType(source, R.id.explain, "field 'explain'", TextView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.userPhone = Utils.findRequiredViewAsType(source, R.id.user_phone, "field 'userPhone'", TextView.class);
    target.userAddress = Utils.findRequiredViewAsType(source, R.id.user_address, "field 'userAddress'", TextView.class);
    target.logoPic = Utils.findRequiredViewAsType(source, R.id.logo_pic, "field 'logoPic'", ImageView.class);
    // Fetched as a plain View first because it serves as both a field and a click source. castView
    // then checks that it is a TextView before assigning it.
    view = Utils.findRequiredView(source, R.id.shop_name, "field 'shopName' and method 'onViewClicked'");
    target.shopName = Utils.castView(view, R.id.shop_name, "field 'shopName'", TextView.class);
    shopNameView = view;
    // The debouncing listener filters out quick repeated taps before forwarding the click to the
    // fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.receiveLv = Utils.findRequiredViewAsType(source, R.id.receive_lv, "field 'receiveLv'", RecyclerView.class);
    target.sum_free_price = Utils.findRequiredViewAsType(source, R.id.sum_free_price, "field 'sum_free_price'", TextView.class);
    target.couponMoney = Utils.findRequiredViewAsType(source, R.id.coupon_money, "field 'couponMoney'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.userMoney = Utils.findRequiredViewAsType(source, R.id.user_money, "field 'userMoney'", TextView.class);
    target.userMoneyPt = Utils.findRequiredViewAsType(source, R.id.user_money_pt, "field 'userMoneyPt'", TextView.class);
    target.createTime = Utils.findRequiredViewAsType(source, R.id.create_time, "field 'createTime'", TextView.class);
    target.yhPrice = Utils.findRequiredViewAsType(source, R.id.yh_price, "field 'yhPrice'", TextView.class);
    target.payTime = Utils.findRequiredViewAsType(source, R.id.pay_time, "field 'payTime'", TextView.class);
    target.confirm_time = Utils.findRequiredViewAsType(source, R.id.confirm_time, "field 'confirm_time'", TextView.class);
    target.delivery_time = Utils.findRequiredViewAsType(source, R.id.delivery_time, "field 'delivery_time'", TextView.class);
    target.remarks = Utils.findRequiredViewAsType(source, R.id.remarks, "field 'remarks'", TextView.class);
    target.action3 = Utils.findRequiredViewAsType(source, R.id.action3, "field 'action3'", SharpTextView.class);
    target.action2 = Utils.findRequiredViewAsType(source, R.id.action2, "field 'action2'", SharpTextView.class);
    target.action1 = Utils.findRequiredViewAsType(source, R.id.action1, "field 'action1'", SharpTextView.class);
    // The back view has no field in the fragment. It is kept here only to remove its listener
    // later.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderDetailXsdFragment target = this.target;
    // Throws on a second call, so each binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the destroyed views.
    target.orderId = null;
    target.orderState = null;
    target.name = null;
    target.explain = null;
    target.userName = null;
    target.userPhone = null;
    target.userAddress = null;
    target.logoPic = null;
    target.shopName = null;
    target.receiveLv = null;
    target.sum_free_price = null;
    target.couponMoney = null;
    target.money = null;
    target.userMoney = null;
    target.userMoneyPt = null;
    target.createTime = null;
    target.yhPrice = null;
    target.payTime = null;
    target.confirm_time = null;
    target.delivery_time = null;
    target.remarks = null;
    target.action3 = null;
    target.action2 = null;
    target.action1 = null;

    // Listeners are removed before the references are dropped so that the views no longer call
    // back into the fragment.
    shopNameView.setOnClickListener(null);
    shopNameView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
