/*
 * Connects ShopDetailMtFragment's annotated fields and click method to the views of its layout,
 * and undoes that in unbind. The constructor finds each view by id, writes it into the target and
 * wires the share and back views to onViewClicked. Those two views are kept in their own fields so
 * that unbind can detach their listeners. unbind may run only once, and afterwards every bound
 * field of the target is null.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.shop;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.jaldeza.cqcom.R;
import com.zhaoxing.view.sharpview.SharpTextView;

public class ShopDetailMtFragment_ViewBinding implements Unbinder {
  private ShopDetailMtFragment target;

  private View view2131230858;

  private View view2131232048;

  /**
   * Each required lookup throws with the given description if the id is absent from source or the
   * view has another type, so a layout change fails here at bind time.
   */
  public ShopDetailMtFragment_ViewBinding(final ShopDetailMtFragment target, View source) {
    this.target = target;

    View view;
    target.shopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shopName'", TextView.class);
    target.shopStar = Utils.findRequiredViewAsType(source, R.id.shop_star, "field 'shopStar'", RatingBar.class);
    target.shopStarNum = Utils.findRequiredViewAsType(source, R.id.shop_star_num, "field 'shopStarNum'", TextView.class);
    target.couponMost = Utils.findRequiredViewAsType(source, R.id.coupon_most, "field 'couponMost'", SharpTextView.class);
    target.shopAddress = Utils.findRequiredViewAsType(source, R.id.shop_address, "field 'shopAddress'", TextView.class);
    target.notice = Utils.findRequiredViewAsType(source, R.id.notice, "field 'notice'", TextView.class);
    target.shopImg = Utils.findRequiredViewAsType(source, R.id.shop_img, "field 'shopImg'", RoundedImageView.class);
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'recyclerView1'", RecyclerView.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView2'", RecyclerView.class);
    target.vLayout = Utils.findRequiredViewAsType(source, R.id.vLayout, "field 'vLayout'", LinearLayout.class);
    // share is both a field and a click target, so it is found once, cast for the field and kept
    // for unbinding.
    view = Utils.findRequiredView(source, R.id.share, "field 'share' and method 'onViewClicked'");
    target.share = Utils.castView(view, R.id.share, "field 'share'", ImageView.class);
    view2131232048 = view;
    // DebouncingOnClickListener drops a second tap that arrives before the first has been handled,
    // so onViewClicked sees one call per burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vLayout1 = Utils.findRequiredViewAsType(source, R.id.vLayout1, "field 'vLayout1'", LinearLayout.class);
    target.vLayout2 = Utils.findRequiredViewAsType(source, R.id.vLayout2, "field 'vLayout2'", LinearLayout.class);
    target.progress_rl = Utils.findRequiredViewAsType(source, R.id.progress_rl, "field 'progress_rl'", RelativeLayout.class);
    // back has no field, only the click method, so it is looked up without a cast.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131230858 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShopDetailMtFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopName = null;
    target.shopStar = null;
    target.shopStarNum = null;
    target.couponMost = null;
    target.shopAddress = null;
    target.notice = null;
    target.shopImg = null;
    target.recyclerView1 = null;
    target.recyclerView2 = null;
    target.vLayout = null;
    target.share = null;
    target.vLayout1 = null;
    target.vLayout2 = null;
    target.progress_rl = null;

    // Removing the listeners drops their references to the target, so the views no longer hold the
    // fragment.
    view2131232048.setOnClickListener(null);
    view2131232048 = null;
    view2131230858.setOnClickListener(null);
    view2131230858 = null;
  }
}
