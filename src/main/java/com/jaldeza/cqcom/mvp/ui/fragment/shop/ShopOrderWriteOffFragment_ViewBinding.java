/*
 * Connects a ShopOrderWriteOffFragment to its inflated layout. The constructor finds fourteen
 * views in source and stores them in the fragment's fields, then gives back, scan and confirm each
 * a debounced click listener that calls onViewClicked with the clicked view. unbind reverses all
 * of this once; a second call throws.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.shop;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldeza.cqcom.R;

public class ShopOrderWriteOffFragment_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind; a null value here marks the bindings as already released.
   */
  private ShopOrderWriteOffFragment target;

  /**
   * The three view fields keep the clicked views only so that unbind can detach their listeners;
   * none of them is written into the fragment.
   */
  private View view7f0900fc;

  private View view7f0904ea;

  private View view7f090098;

  public ShopOrderWriteOffFragment_ViewBinding(final ShopOrderWriteOffFragment target,
      View source) {
    this.target = target;

    // An id missing from source, or bound to a view of another class, makes the lookup throw with
    // the quoted text in its message, so the layout must contain all fourteen ids with matching
    // types.
    target.etOrderNumber = Utils.findRequiredViewAsType(source, R.id.etOrderNumber, "field 'etOrderNumber'", EditText.class);
    target.layoutOrderDetail = Utils.findRequiredViewAsType(source, R.id.layoutOrderDetail, "field 'layoutOrderDetail'", LinearLayout.class);
    target.timeUse = Utils.findRequiredViewAsType(source, R.id.time_use, "field 'timeUse'", TextView.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
    target.shopImg = Utils.findRequiredViewAsType(source, R.id.shop_img, "field 'shopImg'", ImageView.class);
    target.shopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shopName'", TextView.class);
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rvGoods, "field 'rvGoods'", RecyclerView.class);
    target.priceTotal = Utils.findRequiredViewAsType(source, R.id.price_total, "field 'priceTotal'", TextView.class);
    target.coupon_money = Utils.findRequiredViewAsType(source, R.id.coupon_money, "field 'coupon_money'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.orderNumber = Utils.findRequiredViewAsType(source, R.id.order_number, "field 'orderNumber'", TextView.class);
    target.timeCreate = Utils.findRequiredViewAsType(source, R.id.time_create, "field 'timeCreate'", TextView.class);
    target.timePay = Utils.findRequiredViewAsType(source, R.id.time_pay, "field 'timePay'", TextView.class);
    target.timeAccept = Utils.findRequiredViewAsType(source, R.id.time_accept, "field 'timeAccept'", TextView.class);
    View view;
    // The three listeners are identical; onViewClicked tells them apart by the clicked view's id.
    // Debouncing drops a tap that follows another too closely, so a quick double tap on confirm
    // opens one dialog.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f0900fc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scan, "method 'onViewClicked'");
    view7f0904ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onViewClicked'");
    view7f090098 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShopOrderWriteOffFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's view fields are null, so view code that runs later must check
    // them, as the text watcher does for layoutOrderDetail.
    target.etOrderNumber = null;
    target.layoutOrderDetail = null;
    target.timeUse = null;
    target.remark = null;
    target.shopImg = null;
    target.shopName = null;
    target.rvGoods = null;
    target.priceTotal = null;
    target.coupon_money = null;
    target.money = null;
    target.orderNumber = null;
    target.timeCreate = null;
    target.timePay = null;
    target.timeAccept = null;

    // Listeners are removed so the views stop holding the fragment through the anonymous listener
    // objects.
    view7f0900fc.setOnClickListener(null);
    view7f0900fc = null;
    view7f0904ea.setOnClickListener(null);
    view7f0904ea = null;
    view7f090098.setOnClickListener(null);
    view7f090098 = null;
  }
}
