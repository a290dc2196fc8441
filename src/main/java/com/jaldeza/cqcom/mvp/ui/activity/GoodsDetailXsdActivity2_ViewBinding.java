/*
 * Binds the product detail screen's views to fields of the activity and routes the taps of nine
 * views to its single onViewClicked handler. The constructor looks up each view by id under a root
 * view and fails at once if any is absent, keeping the clickable views in its own fields. unbind
 * reverses this and may run only once; afterwards the activity fields and the listeners are
 * cleared, so no view keeps the activity reachable.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBannerComm;
import com.jaldeza.cqcom.R;
import com.zhaoxing.view.sharpview.SharpTextView;

public class GoodsDetailXsdActivity2_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private GoodsDetailXsdActivity2 target;

  /**
   * Clickable views are held here, apart from the activity fields, so unbind can still detach
   * their listeners after it has nulled those fields.
   */
  private View buyTvView;

  private View backView;

  private View goToShopView;

  private View evaAllView;

  private View indexllView;

  private View likeLlView;

  private View sharetvView;

  private View addCarView;

  private View shoppingCartView;

  /**
   * Uses the window's decor view as the search root, so the views are found only once the activity
   * has set its content layout.
   */
  @UiThread
  public GoodsDetailXsdActivity2_ViewBinding(GoodsDetailXsdActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException naming the field or method when the id has
   * no view under source, or when the view is of another type, so a layout that drops or retypes
   * one of these ids fails here rather than later with a null field.
   */
  @UiThread
  public GoodsDetailXsdActivity2_ViewBinding(final GoodsDetailXsdActivity2 target, View source) {
    this.target = target;

    // Reused as a scratch holder for each clickable view in turn; the per-view fields keep the
    // references.
    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.goods_count = Utils.findRequiredViewAsType(source, R.id.goods_count, "field 'goods_count'", SharpTextView.class);
    // buy_tv is both a field and a click source, so it is looked up once untyped and then cast,
    // instead of being looked up twice.
    view = Utils.findRequiredView(source, R.id.buy_tv, "field 'buyTv' and method 'onViewClicked'");
    target.buyTv = Utils.castView(view, R.id.buy_tv, "field 'buyTv'", SharpTextView.class);
    buyTvView = view;
    // The debouncing listener ignores taps on any debounced view until the main thread has run the
    // re-enable step it posts, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the tapped view itself, the only thing that tells the nine sources apart in the
        // shared handler.
        target.onViewClicked(v);
      }
    });
    target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.convenientBanner, "field 'convenientBanner'", ConvenientBannerComm.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.price_old = Utils.findRequiredViewAsType(source, R.id.price_old, "field 'price_old'", TextView.class);
    target.yongjin = Utils.findRequiredViewAsType(source, R.id.yongjin, "field 'yongjin'", TextView.class);
    target.butie = Utils.findRequiredViewAsType(source, R.id.butie, "field 'butie'", TextView.class);
    target.youhuiquan = Utils.findRequiredViewAsType(source, R.id.youhuiquan, "field 'youhuiquan'", TextView.class);
    target.seals_moth = Utils.findRequiredViewAsType(source, R.id.seals_moth, "field 'seals_moth'", TextView.class);
    target.goodsName = Utils.findRequiredViewAsType(source, R.id.goodsName, "field 'goodsName'", TextView.class);
    target.nScrollView = Utils.findRequiredViewAsType(source, R.id.nScrollView, "field 'nScrollView'", NestedScrollView.class);
    target.shop_logo = Utils.findRequiredViewAsType(source, R.id.shop_logo, "field 'shop_logo'", ImageView.class);
    target.shop_name = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shop_name'", TextView.class);
    target.star = Utils.findRequiredViewAsType(source, R.id.star, "field 'star'", RatingBar.class);
    target.seals_num = Utils.findRequiredViewAsType(source, R.id.seals_num, "field 'seals_num'", TextView.class);
    target.eva_num = Utils.findRequiredViewAsType(source, R.id.eva_num, "field 'eva_num'", TextView.class);
    target.rvEvaluation = Utils.findRequiredViewAsType(source, R.id.rvEvaluation, "field 'rvEvaluation'", RecyclerView.class);
    target.rvTjGoods = Utils.findRequiredViewAsType(source, R.id.rvTjGoods, "field 'rvTjGoods'", RecyclerView.class);
    target.likeimg = Utils.findRequiredViewAsType(source, R.id.likeimg, "field 'likeimg'", ImageView.class);
    target.rvLabels = Utils.findRequiredViewAsType(source, R.id.rvLabels, "field 'rvLabels'", RecyclerView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    // From here on, views are bound only for clicks and get no activity field, so the activity
    // cannot reach them directly.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.goToShop, "method 'onViewClicked'");
    goToShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.eva_all, "method 'onViewClicked'");
    evaAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.indexll, "method 'onViewClicked'");
    indexllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.like_ll, "method 'onViewClicked'");
    likeLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sharetv, "method 'onViewClicked'");
    sharetvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_car, "method 'onViewClicked'");
    addCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.shopping_cart, "method 'onViewClicked'");
    shoppingCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * CallSuper makes an overriding subclass still call this to release the bindings.
   */
  @Override
  @CallSuper
  public void unbind() {
    GoodsDetailXsdActivity2 target = this.target;
    // A second call throws here, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each activity field drops its hold on the view tree; activity code that runs
    // afterwards sees null, so such code needs null checks.
    target.title = null;
    target.goods_count = null;
    target.buyTv = null;
    target.convenientBanner = null;
    target.price = null;
    target.price_old = null;
    target.yongjin = null;
    target.butie = null;
    target.youhuiquan = null;
    target.seals_moth = null;
    target.goodsName = null;
    target.nScrollView = null;
    target.shop_logo = null;
    target.shop_name = null;
    target.star = null;
    target.seals_num = null;
    target.eva_num = null;
    target.rvEvaluation = null;
    target.rvTjGoods = null;
    target.likeimg = null;
    target.rvLabels = null;
    target.webView = null;

    // Each listener captures the activity, so removing it stops a view that outlives this binding
    // from keeping the activity alive.
    buyTvView.setOnClickListener(null);
    buyTvView = null;
    backView.setOnClickListener(null);
    backView = null;
    goToShopView.setOnClickListener(null);
    goToShopView = null;
    evaAllView.setOnClickListener(null);
    evaAllView = null;
    indexllView.setOnClickListener(null);
    indexllView = null;
    likeLlView.setOnClickListener(null);
    likeLlView = null;
    sharetvView.setOnClickListener(null);
    sharetvView = null;
    addCarView.setOnClickListener(null);
    addCarView = null;
    shoppingCartView.setOnClickListener(null);
    shoppingCartView = null;
  }
}
