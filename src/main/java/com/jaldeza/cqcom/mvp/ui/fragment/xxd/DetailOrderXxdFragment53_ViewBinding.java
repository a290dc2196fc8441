/*
 * Connects a DetailOrderXxdFragment53's view fields and click handling to the views under a root
 * view, and removes those connections on unbind. The constructor assigns each required view to its
 * fragment field. It then attaches debouncing listeners to back, call, action2 and vShop, all
 * forwarding to the fragment's onViewClicked. Those four views are kept here so that unbind can
 * detach their listeners; unbind works once only.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.jaldeza.cqcom.R;

public class DetailOrderXxdFragment53_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind, whose first step sets it to null.
   */
  private DetailOrderXxdFragment53 target;

  private View backView;

  private View callView;

  private View action2View;

  private View vShopView;

  public DetailOrderXxdFragment53_ViewBinding(final DetailOrderXxdFragment53 target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or the view has another class; the
    // quoted text names the field in that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.netScrollView = Utils.findRequiredViewAsType(source, R.id.netScrollView, "field 'netScrollView'", NestedScrollView.class);
    target.shop_img = Utils.findRequiredViewAsType(source, R.id.shop_img, "field 'shop_img'", RoundedImageView.class);
    target.shop_name = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shop_name'", TextView.class);
    target.total_money = Utils.findRequiredViewAsType(source, R.id.total_money, "field 'total_money'", TextView.class);
    target.vSubMoney = Utils.findRequiredViewAsType(source, R.id.vSubMoney, "field 'vSubMoney'", RelativeLayout.class);
    target.sub_money = Utils.findRequiredViewAsType(source, R.id.sub_money, "field 'sub_money'", TextView.class);
    target.coupon_money = Utils.findRequiredViewAsType(source, R.id.coupon_money, "field 'coupon_money'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.rvOther = Utils.findRequiredViewAsType(source, R.id.rvOther, "field 'rvOther'", RecyclerView.class);
    // back, call, action2 and vShop have no fragment fields; they are found only to receive click
    // listeners.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    // The debouncing listener ignores a click that comes before the previous one's re-enable has
    // run on the main thread, so a double tap fires onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.call, "method 'onViewClicked'");
    callView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.action2, "method 'onViewClicked'");
    action2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vShop, "method 'onViewClicked'");
    vShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DetailOrderXxdFragment53 target = this.target;
    // Because target is cleared at once, a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.netScrollView = null;
    target.shop_img = null;
    target.shop_name = null;
    target.total_money = null;
    target.vSubMoney = null;
    target.sub_money = null;
    target.coupon_money = null;
    target.money = null;
    target.rvOther = null;

    // Detaching the listeners drops their references to the fragment.
    backView.setOnClickListener(null);
    backView = null;
    callView.setOnClickListener(null);
    callView = null;
    action2View.setOnClickListener(null);
    action2View = null;
    vShopView.setOnClickListener(null);
    vShopView = null;
  }
}
