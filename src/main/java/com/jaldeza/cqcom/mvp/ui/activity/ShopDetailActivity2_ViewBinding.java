/*
 * Wires ShopDetailActivity2 to its layout. Required views are looked up under a root view and
 * stored on the activity. Six clickable views get debounced listeners that all forward to the
 * activity's single onViewClicked handler. Each clickable view is also kept in a private field so
 * unbind can detach its listener later. unbind clears the activity's fields, removes those
 * listeners and drops the saved references; it succeeds only once, and relies on the constructor
 * having set every saved view.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBannerComm;
import com.makeramen.roundedimageview.RoundedImageView;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.custome.FoldTextView;
import com.jaldeza.cqcom.view.NoScrollViewPager;
import com.zhaoxing.view.sharpview.SharpTextView;

public class ShopDetailActivity2_ViewBinding implements Unbinder {
  private ShopDetailActivity2 target;

  /**
   * Held only so unbind can remove the click listeners; shop cart, immediate order and change have
   * no matching field on the activity.
   */
  private View shopTimeView;
  private View shopAddressView;
  private View payForOrderView;
  private View shopCartView;
  private View immOrderView;
  private View changeView;

  public ShopDetailActivity2_ViewBinding(ShopDetailActivity2 target) {
    // The decor view is the lookup root, so the content layout must already be set or every
    // required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public ShopDetailActivity2_ViewBinding(final ShopDetailActivity2 target, View source) {
    this.target = target;

    // Scratch reference reused for each view that needs both a field and a click listener.
    View view;
    target.convenientBanner2 = Utils.findRequiredViewAsType(source, R.id.convenientBanner2, "field 'convenientBanner2'", ConvenientBannerComm.class);
    target.shopImg = Utils.findRequiredViewAsType(source, R.id.shop_img, "field 'shopImg'", RoundedImageView.class);
    target.shopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shopName'", TextView.class);
    target.shopState = Utils.findRequiredViewAsType(source, R.id.shop_state, "field 'shopState'", TextView.class);
    target.star = Utils.findRequiredViewAsType(source, R.id.star, "field 'star'", RatingBar.class);
    // findRequiredView followed by castView splits the typed lookup so the raw view can also take
    // a listener; the description names both the field and the method for the error if the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.shop_time, "field 'shopTime' and method 'onViewClicked'");
    target.shopTime = Utils.castView(view, R.id.shop_time, "field 'shopTime'", TextView.class);
    shopTimeView = view;
    // The debouncing listener drops rapid repeat clicks and passes on the clicked view, which is
    // the only thing telling the shared handler which of the six views fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_address, "field 'shopAddress' and method 'onViewClicked'");
    target.shopAddress = Utils.castView(view, R.id.shop_address, "field 'shopAddress'", TextView.class);
    shopAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain typed lookups: these views get fields but no listeners, so nothing about them needs
    // undoing beyond nulling in unbind.
    target.tongzhi = Utils.findRequiredViewAsType(source, R.id.tongzhi, "field 'tongzhi'", FoldTextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.appBarlayout = Utils.findRequiredViewAsType(source, R.id.app_barlayout, "field 'appBarlayout'", AppBarLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoScrollViewPager.class);
    target.bottomView = Utils.findRequiredViewAsType(source, R.id.bottomView, "field 'bottomView'", FrameLayout.class);
    target.itv = Utils.findRequiredViewAsType(source, R.id.itv, "field 'itv'", TextView.class);
    target.productionPublishPrice2 = Utils.findRequiredViewAsType(source, R.id.production_publish_price2, "field 'productionPublishPrice2'", TextView.class);
    target.price_remarks = Utils.findRequiredViewAsType(source, R.id.price_remarks, "field 'price_remarks'", TextView.class);
    target.topView = Utils.findRequiredViewAsType(source, R.id.topView, "field 'topView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.pay_for_order, "field 'pay_for_order' and method 'onViewClicked'");
    target.pay_for_order = Utils.castView(view, R.id.pay_for_order, "field 'pay_for_order'", SharpTextView.class);
    payForOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvLabel1 = Utils.findRequiredViewAsType(source, R.id.rvLabel1, "field 'rvLabel1'", RecyclerView.class);
    target.rvLabel2 = Utils.findRequiredViewAsType(source, R.id.rvLabel2, "field 'rvLabel2'", RecyclerView.class);
    // This view, like the next two, is only a click target; no activity field is set, so the
    // description names just the method.
    view = Utils.findRequiredView(source, R.id.shop_cart, "method 'onViewClicked'");
    shopCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imm_order, "method 'onViewClicked'");
    immOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.change, "method 'onViewClicked'");
    changeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShopDetailActivity2 target = this.target;
    // A second unbind throws here rather than repeating the clearing or touching already-null view
    // fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.convenientBanner2 = null;
    target.shopImg = null;
    target.shopName = null;
    target.shopState = null;
    target.star = null;
    target.shopTime = null;
    target.shopAddress = null;
    target.tongzhi = null;
    target.toolbar = null;
    target.tabLayout = null;
    target.appBarlayout = null;
    target.viewPager = null;
    target.bottomView = null;
    target.itv = null;
    target.productionPublishPrice2 = null;
    target.price_remarks = null;
    target.topView = null;
    target.pay_for_order = null;
    target.rvLabel1 = null;
    target.rvLabel2 = null;

    // Listeners are removed as well as fields nulled, because each anonymous listener captures
    // target and would otherwise keep the activity reachable from these views.
    shopTimeView.setOnClickListener(null);
    shopTimeView = null;
    shopAddressView.setOnClickListener(null);
    shopAddressView = null;
    payForOrderView.setOnClickListener(null);
    payForOrderView = null;
    shopCartView.setOnClickListener(null);
    shopCartView = null;
    immOrderView.setOnClickListener(null);
    immOrderView = null;
    changeView.setOnClickListener(null);
    changeView = null;
  }
}
