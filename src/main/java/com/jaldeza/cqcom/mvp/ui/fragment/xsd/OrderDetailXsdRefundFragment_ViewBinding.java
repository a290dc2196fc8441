/*
 * Links the refund fragment's annotated fields and click handler to views in its inflated layout.
 * The constructor looks up each view by id, assigns it to the fragment's field, and attaches
 * debouncing click listeners to four views, all routed to onViewClicked. unbind clears those
 * fields and listeners and can run only once per instance.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.xsd;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldeza.cqcom.R;

public class OrderDetailXsdRefundFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses that as its already-cleared check.
   */
  private OrderDetailXsdRefundFragment target;

  /**
   * The four clickable views are kept so unbind can detach their listeners.
   */
  private View backView;

  private View rLayoutClick1View;

  private View rLayoutClick2View;

  private View confirmView;

  public OrderDetailXsdRefundFragment_ViewBinding(final OrderDetailXsdRefundFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is missing from the
    // layout or the view has another type.
    target.orderNmu = Utils.findRequiredViewAsType(source, R.id.order_nmu, "field 'orderNmu'", TextView.class);
    target.shopimga = Utils.findRequiredViewAsType(source, R.id.shopimga, "field 'shopimga'", ImageView.class);
    target.shopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shopName'", TextView.class);
    target.receiveLv = Utils.findRequiredViewAsType(source, R.id.receive_lv, "field 'receiveLv'", RecyclerView.class);
    target.goodsStatus = Utils.findRequiredViewAsType(source, R.id.goods_status, "field 'goodsStatus'", TextView.class);
    target.why = Utils.findRequiredViewAsType(source, R.id.why, "field 'why'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", EditText.class);
    target.moneyMost = Utils.findRequiredViewAsType(source, R.id.money_most, "field 'moneyMost'", TextView.class);
    target.explain = Utils.findRequiredViewAsType(source, R.id.explain, "field 'explain'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    // DebouncingOnClickListener drops further clicks until its reset has run on the main thread,
    // so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rLayout_click1, "method 'onViewClicked'");
    rLayoutClick1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rLayout_click2, "method 'onViewClicked'");
    rLayoutClick2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onViewClicked'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderDetailXsdRefundFragment target = this.target;
    // A second call throws instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are set back to null so the fragment holds no views after its view is gone.
    target.orderNmu = null;
    target.shopimga = null;
    target.shopName = null;
    target.receiveLv = null;
    target.goodsStatus = null;
    target.why = null;
    target.money = null;
    target.moneyMost = null;
    target.explain = null;

    // Each listener is detached before its reference is dropped, so the views no longer call back
    // into the fragment.
    backView.setOnClickListener(null);
    backView = null;
    rLayoutClick1View.setOnClickListener(null);
    rLayoutClick1View = null;
    rLayoutClick2View.setOnClickListener(null);
    rLayoutClick2View = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
