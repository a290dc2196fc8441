/*
 * Connects OrderConfirmFragment1 to its layout: the constructor looks up each annotated view by id
 * and stores it in the fragment's field. It also gives the use_time, back, to_address and confirm
 * views click listeners that all call onViewClicked. unbind undoes this by nulling those fields
 * and removing the listeners, and may be called only once per binding.
 */
package com.jaldeza.cqcom.mvp.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.jaldeza.cqcom.R;

public class OrderConfirmFragment1_ViewBinding implements Unbinder {
  private OrderConfirmFragment1 target;

  /**
   * Each clickable view is kept here so unbind can remove its listener.
   */
  private View view2131232411;

  private View view2131230858;

  private View view2131232262;

  private View view2131231017;

  /**
   * The source view must contain every listed id; the description strings name the field or method
   * in the error raised when a view is missing or has the wrong type.
   */
  public OrderConfirmFragment1_ViewBinding(final OrderConfirmFragment1 target, View source) {
    this.target = target;

    View view;
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.adr_name = Utils.findRequiredViewAsType(source, R.id.name, "field 'adr_name'", TextView.class);
    target.adr_phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'adr_phone'", TextView.class);
    target.shop_img = Utils.findRequiredViewAsType(source, R.id.shop_img, "field 'shop_img'", RoundedImageView.class);
    target.shop_name = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shop_name'", TextView.class);
    target.shop_address = Utils.findRequiredViewAsType(source, R.id.shop_address, "field 'shop_address'", TextView.class);
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rvGoods, "field 'rvGoods'", RecyclerView.class);
    target.pack_money = Utils.findRequiredViewAsType(source, R.id.pack_money, "field 'pack_money'", TextView.class);
    target.distribution_money = Utils.findRequiredViewAsType(source, R.id.distribution_money, "field 'distribution_money'", TextView.class);
    target.vSubMoney = Utils.findRequiredViewAsType(source, R.id.vSubMoney, "field 'vSubMoney'", RelativeLayout.class);
    target.sub_title = Utils.findRequiredViewAsType(source, R.id.sub_title, "field 'sub_title'", TextView.class);
    target.sub_money = Utils.findRequiredViewAsType(source, R.id.sub_money, "field 'sub_money'", TextView.class);
    target.total_money = Utils.findRequiredViewAsType(source, R.id.total_money, "field 'total_money'", TextView.class);
    target.coupon_money = Utils.findRequiredViewAsType(source, R.id.coupon_money, "field 'coupon_money'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    // use_time is both a field and a click target, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.use_time, "field 'useTime' and method 'onViewClicked'");
    target.useTime = Utils.castView(view, R.id.use_time, "field 'useTime'", TextView.class);
    view2131232411 = view;
    // The debouncing listener forwards the click to the fragment's handler, which switches on the
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.remarks = Utils.findRequiredViewAsType(source, R.id.remarks, "field 'remarks'", EditText.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.total_num = Utils.findRequiredViewAsType(source, R.id.total_num, "field 'total_num'", TextView.class);
    // back, to_address and confirm are only click targets, with no field in the fragment.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131230858 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.to_address, "method 'onViewClicked'");
    view2131232262 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onViewClicked'");
    view2131231017 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases the fragment's view references and click listeners; a second call throws because
   * target is already null.
   */
  @Override
  public void unbind() {
    OrderConfirmFragment1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so a repeated call fails at the check above.
    this.target = null;

    target.address = null;
    target.adr_name = null;
    target.adr_phone = null;
    target.shop_img = null;
    target.shop_name = null;
    target.shop_address = null;
    target.rvGoods = null;
    target.pack_money = null;
    target.distribution_money = null;
    target.vSubMoney = null;
    target.sub_title = null;
    target.sub_money = null;
    target.total_money = null;
    target.coupon_money = null;
    target.money = null;
    target.useTime = null;
    target.remarks = null;
    target.price = null;
    target.total_num = null;

    // Listeners are removed so the views no longer hold callbacks into the fragment.
    view2131232411.setOnClickListener(null);
    view2131232411 = null;
    view2131230858.setOnClickListener(null);
    view2131230858 = null;
    view2131232262.setOnClickListener(null);
    view2131232262 = null;
    view2131231017.setOnClickListener(null);
    view2131231017 = null;
  }
}
