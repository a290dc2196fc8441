/*
 * Connects DetailOrderXxdFragment9's ten view fields and its onViewClicked handler to a layout.
 * The constructor finds each id in source and assigns the typed view to the fragment. It also
 * attaches a DebouncingOnClickListener that forwards to onViewClicked on five ids. Those five
 * views are stored so that unbind can detach their listeners, after which unbind nulls every view
 * reference. A binding can be unbound only once.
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

public class DetailOrderXxdFragment9_ViewBinding implements Unbinder {
  /**
   * Assigned in the constructor and set to null by unbind, which uses the null to detect a
   * repeated call.
   */
  private DetailOrderXxdFragment9 target;

  /**
   * Held only so unbind can clear this view's click listener.
   */
  private View view2131232071;

  private View view2131230858;

  private View view2131230928;

  private View view2131230758;

  private View view2131230759;

  public DetailOrderXxdFragment9_ViewBinding(final DetailOrderXxdFragment9 target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from source or the view is not of the
    // requested class, so the layout must contain every id used here.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.netScrollView = Utils.findRequiredViewAsType(source, R.id.netScrollView, "field 'netScrollView'", NestedScrollView.class);
    // shop_name serves both as a field and as a click target, so the same found view is cast for
    // the field and also stored for unbinding.
    view = Utils.findRequiredView(source, R.id.shop_name, "field 'shop_name' and method 'onViewClicked'");
    target.shop_name = Utils.castView(view, R.id.shop_name, "field 'shop_name'", TextView.class);
    view2131232071 = view;
    // Repeated quick taps are dropped by the debouncing listener before they reach onViewClicked.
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
    // These four ids are click targets only and have no matching field on the fragment.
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
    DetailOrderXxdFragment9 target = this.target;
    // Calling unbind twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's view fields releases the layout's views even if the fragment object
    // is kept.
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

    // The listeners are cleared before the stored views are dropped, so no view keeps forwarding
    // clicks to the fragment.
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
