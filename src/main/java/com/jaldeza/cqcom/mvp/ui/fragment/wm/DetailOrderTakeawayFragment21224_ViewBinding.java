/*
 * Connects a DetailOrderTakeawayFragment21224 to the views of its inflated layout. The constructor
 * looks up each required view under source, stores it in the target's fields, and gives six of
 * them a click listener that forwards to target.onViewClicked. The six clickable views are also
 * kept in this object's own fields, because unbind must reach them again to take their listeners
 * off. unbind must come after the constructor and may run only once; it nulls every field the
 * constructor set and detaches each listener.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.wm;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldeza.cqcom.R;
import com.tencent.tencentmap.mapsdk.maps.MapView;

public class DetailOrderTakeawayFragment21224_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value is how unbind tells that it has
   * already run.
   */
  private DetailOrderTakeawayFragment21224 target;

  /**
   * Each of these View fields holds one view that received a click listener, so unbind can remove
   * that listener later; they are written only in the constructor.
   */
  private View view2131230858;

  private View view2131230928;

  private View view2131230929;

  private View view2131230759;

  private View view2131231883;

  private View view2131232071;

  public DetailOrderTakeawayFragment21224_ViewBinding(
      final DetailOrderTakeawayFragment21224 target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if source has no view with this id or the view is not of the
    // given class, and the quoted text names the field in the message. Every binding here is
    // therefore mandatory, and a layout missing one of these ids fails at construction.
    target.business_expect_time = Utils.findRequiredViewAsType(source, R.id.business_expect_time, "field 'business_expect_time'", TextView.class);
    target.psImg = Utils.findRequiredViewAsType(source, R.id.ps_img, "field 'psImg'", ImageView.class);
    target.psName = Utils.findRequiredViewAsType(source, R.id.ps_name, "field 'psName'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.netScrollView = Utils.findRequiredViewAsType(source, R.id.netScrollView, "field 'netScrollView'", NestedScrollView.class);
    // shop_name is both a field and a click target, so the view is looked up once, cast into the
    // field, then kept in view2131232071 and given the listener.
    view = Utils.findRequiredView(source, R.id.shop_name, "field 'shop_name' and method 'onViewClicked'");
    target.shop_name = Utils.castView(view, R.id.shop_name, "field 'shop_name'", TextView.class);
    view2131232071 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks and hands the rest to doClick, which
    // passes the clicked view on so onViewClicked can switch on its id.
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
    target.pack_money = Utils.findRequiredViewAsType(source, R.id.pack_money, "field 'pack_money'", TextView.class);
    target.distribution_money = Utils.findRequiredViewAsType(source, R.id.distribution_money, "field 'distribution_money'", TextView.class);
    target.coupon_title = Utils.findRequiredViewAsType(source, R.id.coupon_title, "field 'coupon_title'", TextView.class);
    target.txMap = Utils.findRequiredViewAsType(source, R.id.txMap, "field 'txMap'", MapView.class);
    // back, call, call2, action2 and refresh are bound only for clicks. The target gets no field
    // for them, only the listener, and each view is kept here for unbind.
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
    view = Utils.findRequiredView(source, R.id.call2, "method 'onViewClicked'");
    view2131230929 = view;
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
    view = Utils.findRequiredView(source, R.id.refresh, "method 'onViewClicked'");
    view2131231883 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DetailOrderTakeawayFragment21224 target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the target holding none of these views after unbinding.
    target.business_expect_time = null;
    target.psImg = null;
    target.psName = null;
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
    target.txMap = null;

    // Each stored view has its listener set to null before the reference is dropped, so the
    // anonymous listener, which holds the target, is no longer reachable from the view.
    view2131232071.setOnClickListener(null);
    view2131232071 = null;
    view2131230858.setOnClickListener(null);
    view2131230858 = null;
    view2131230928.setOnClickListener(null);
    view2131230928 = null;
    view2131230929.setOnClickListener(null);
    view2131230929 = null;
    view2131230759.setOnClickListener(null);
    view2131230759 = null;
    view2131231883.setOnClickListener(null);
    view2131231883 = null;
  }
}
