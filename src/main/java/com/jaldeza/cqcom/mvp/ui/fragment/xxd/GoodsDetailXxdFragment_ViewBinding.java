/*
 * Wires GoodsDetailXxdFragment to its layout. The constructor looks up 28 views under the given
 * root, stores them in the fragment's fields, and gives five views click listeners that all
 * forward to onViewClicked. unbind may run only once: it nulls the same 28 fields and detaches the
 * five listeners through the views kept in this class's own fields.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.xxd;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBannerComm;
import com.makeramen.roundedimageview.RoundedImageView;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.custome.MyGoodsDetailView;
import com.zhaoxing.view.sharpview.SharpTextView;

public class GoodsDetailXxdFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks a binding already released.
   */
  private GoodsDetailXxdFragment target;

  /**
   * Holds the add_car_tv view so unbind can detach its listener.
   */
  private View view2131230792;

  /**
   * Holds the att_tv1 view for the same purpose.
   */
  private View view2131230851;

  /**
   * Holds the eva_all view for the same purpose.
   */
  private View view2131231163;

  /**
   * Holds the imm_order view, which has no fragment field of its own.
   */
  private View view2131231307;

  /**
   * Holds the shop_cart view, which also has no fragment field.
   */
  private View view2131232061;

  public GoodsDetailXxdFragment_ViewBinding(final GoodsDetailXxdFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the view is missing or of the wrong type, and the message names the
    // quoted field. A layout lacking any of these ids therefore fails here, at bind time.
    target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.convenientBanner, "field 'convenientBanner'", ConvenientBannerComm.class);
    target.production_name = Utils.findRequiredViewAsType(source, R.id.production_name, "field 'production_name'", TextView.class);
    target.production_publish_price = Utils.findRequiredViewAsType(source, R.id.production_publish_price, "field 'production_publish_price'", TextView.class);
    // Field oldPrice is bound to the id production_publish_price_other; the quoted text names the
    // field, not the id.
    target.oldPrice = Utils.findRequiredViewAsType(source, R.id.production_publish_price_other, "field 'oldPrice'", TextView.class);
    target.seals_num = Utils.findRequiredViewAsType(source, R.id.seals_num, "field 'seals_num'", TextView.class);
    target.rvHuoDong = Utils.findRequiredViewAsType(source, R.id.rvHuoDong, "field 'rvHuoDong'", RecyclerView.class);
    // Views that are both fields and click targets are found once as a plain View and then cast
    // for the field, so the listener and the field refer to the same view.
    view = Utils.findRequiredView(source, R.id.add_car_tv, "field 'add_car_tv' and method 'onViewClicked'");
    target.add_car_tv = Utils.castView(view, R.id.add_car_tv, "field 'add_car_tv'", SharpTextView.class);
    view2131230792 = view;
    // Each listener hands the clicked view itself to onViewClicked, the one handler shared by all
    // five targets.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shop_img = Utils.findRequiredViewAsType(source, R.id.shop_img, "field 'shop_img'", RoundedImageView.class);
    target.shop_name = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shop_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.att_tv1, "field 'att_tv1' and method 'onViewClicked'");
    target.att_tv1 = Utils.castView(view, R.id.att_tv1, "field 'att_tv1'", SharpTextView.class);
    view2131230851 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.star = Utils.findRequiredViewAsType(source, R.id.star, "field 'star'", RatingBar.class);
    target.goods_num = Utils.findRequiredViewAsType(source, R.id.goods_num, "field 'goods_num'", TextView.class);
    target.eva_num = Utils.findRequiredViewAsType(source, R.id.eva_num, "field 'eva_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.eva_all, "field 'eva_all' and method 'onViewClicked'");
    target.eva_all = Utils.castView(view, R.id.eva_all, "field 'eva_all'", TextView.class);
    view2131231163 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvEvaluation = Utils.findRequiredViewAsType(source, R.id.rvEvaluation, "field 'rvEvaluation'", RecyclerView.class);
    target.production_wv = Utils.findRequiredViewAsType(source, R.id.production_wv, "field 'production_wv'", WebView.class);
    target.itv = Utils.findRequiredViewAsType(source, R.id.itv, "field 'itv'", TextView.class);
    target.production_publish_price2 = Utils.findRequiredViewAsType(source, R.id.production_publish_price2, "field 'production_publish_price2'", TextView.class);
    target.price_remarks = Utils.findRequiredViewAsType(source, R.id.price_remarks, "field 'price_remarks'", TextView.class);
    target.netScrollView = Utils.findRequiredViewAsType(source, R.id.netScrollView, "field 'netScrollView'", NestedScrollView.class);
    target.progress_rl = Utils.findRequiredViewAsType(source, R.id.progress_rl, "field 'progress_rl'", RelativeLayout.class);
    // detailView comes from the id myGDV, another place where the field and id names differ.
    target.detailView = Utils.findRequiredViewAsType(source, R.id.myGDV, "field 'detailView'", MyGoodsDetailView.class);
    target.layoutRule1 = Utils.findRequiredViewAsType(source, R.id.layoutRule1, "field 'layoutRule1'", LinearLayout.class);
    target.expireDay = Utils.findRequiredViewAsType(source, R.id.expireDay, "field 'expireDay'", TextView.class);
    target.layoutRule2 = Utils.findRequiredViewAsType(source, R.id.layoutRule2, "field 'layoutRule2'", LinearLayout.class);
    target.workDay = Utils.findRequiredViewAsType(source, R.id.workDay, "field 'workDay'", TextView.class);
    target.layoutRule3 = Utils.findRequiredViewAsType(source, R.id.layoutRule3, "field 'layoutRule3'", LinearLayout.class);
    target.rule = Utils.findRequiredViewAsType(source, R.id.rule, "field 'rule'", TextView.class);
    // imm_order and shop_cart are only click targets, so their lookups bind no field.
    view = Utils.findRequiredView(source, R.id.imm_order, "method 'onViewClicked'");
    view2131231307 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_cart, "method 'onViewClicked'");
    view2131232061 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GoodsDetailXxdFragment target = this.target;
    // Guards against a second unbind: target is nulled just below on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.convenientBanner = null;
    target.production_name = null;
    target.production_publish_price = null;
    target.oldPrice = null;
    target.seals_num = null;
    target.rvHuoDong = null;
    target.add_car_tv = null;
    target.shop_img = null;
    target.shop_name = null;
    target.att_tv1 = null;
    target.star = null;
    target.goods_num = null;
    target.eva_num = null;
    target.eva_all = null;
    target.rvEvaluation = null;
    target.production_wv = null;
    target.itv = null;
    target.production_publish_price2 = null;
    target.price_remarks = null;
    target.netScrollView = null;
    target.progress_rl = null;
    target.detailView = null;
    target.layoutRule1 = null;
    target.expireDay = null;
    target.layoutRule2 = null;
    target.workDay = null;
    target.layoutRule3 = null;
    target.rule = null;

    // Listeners are detached through the views held here, because the fragment keeps no field for
    // imm_order or shop_cart.
    view2131230792.setOnClickListener(null);
    view2131230792 = null;
    view2131230851.setOnClickListener(null);
    view2131230851 = null;
    view2131231163.setOnClickListener(null);
    view2131231163 = null;
    view2131231307.setOnClickListener(null);
    view2131231307 = null;
    view2131232061.setOnClickListener(null);
    view2131232061 = null;
  }
}
