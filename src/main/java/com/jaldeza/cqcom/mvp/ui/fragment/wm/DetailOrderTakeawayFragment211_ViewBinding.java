/*
 * ButterKnife binding for DetailOrderTakeawayFragment211: the constructor finds each annotated
 * view in source, casts it into the fragment's field, and wires four views to the fragment's
 * onViewClicked through DebouncingOnClickListener. The clickable views are also kept in fields so
 * unbind can remove their listeners later. unbind clears every field set here and may run once; a
 * second call throws IllegalStateException.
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
import com.tencent.tencentmap.mapsdk.maps.MapView;

public class DetailOrderTakeawayFragment211_ViewBinding implements Unbinder {
  private DetailOrderTakeawayFragment211 target;

  /**
   * The constructor stores back here; view2131230928 holds call, view2131230759 holds action2 and
   * view2131232071 holds shop_name.
   */
  private View view2131230858;

  private View view2131230928;

  private View view2131230759;

  private View view2131232071;

  public DetailOrderTakeawayFragment211_ViewBinding(final DetailOrderTakeawayFragment211 target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view has another type;
    // the quoted string names the field in that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.netScrollView = Utils.findRequiredViewAsType(source, R.id.netScrollView, "field 'netScrollView'", NestedScrollView.class);
    // shop_name is both a field and a click target, so it is found once, cast into the field, and
    // the same view receives the listener.
    view = Utils.findRequiredView(source, R.id.shop_name, "field 'shop_name' and method 'onViewClicked'");
    target.shop_name = Utils.castView(view, R.id.shop_name, "field 'shop_name'", TextView.class);
    view2131232071 = view;
    // Each listener forwards the clicked view to onViewClicked, which switches on its id.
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
    // back, call and action2 have no field on the fragment; they only get a listener.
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
    DetailOrderTakeawayFragment211 target = this.target;
    // Nulling target before anything else makes a second unbind fail fast.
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
    target.pack_money = null;
    target.distribution_money = null;
    target.coupon_title = null;
    target.txMap = null;

    // Removing the listeners drops the references to the fragment that each anonymous listener
    // captured through target.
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
