/*
 * Binds GoodsDetailXxActivity's views from its layout. Four views are looked up by id and stored
 * in the activity's fields, and three more get click listeners that forward to the activity's
 * immOrder, back and img_rl methods. The clickable views are kept in this object so unbind can
 * detach their listeners later. The lookups run against the inflated view tree, so this must be
 * built after the activity's layout is set. unbind may run only once: it nulls the activity fields
 * and removes every listener it added.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jaldeza.cqcom.R;
import com.zhaoxing.view.sharpview.SharpTextView;

public class GoodsDetailXxActivity_ViewBinding implements Unbinder {
  private GoodsDetailXxActivity target;

  private View view7f0900cf;

  private View view7f09037b;

  private View view7f090592;

  /**
   * Uses the window's decor view as the search root, so each id is found anywhere in the
   * activity's content.
   */
  public GoodsDetailXxActivity_ViewBinding(GoodsDetailXxActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GoodsDetailXxActivity_ViewBinding(final GoodsDetailXxActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws an exception naming the field when the id is missing or the view
    // has another type, so a field is never silently left null.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.my_publish_recyclerView, "field 'mRecyclerView'", EasyRecyclerView.class);
    target.mProductionPublishPrice2 = Utils.findRequiredViewAsType(source, R.id.production_publish_price2, "field 'mProductionPublishPrice2'", TextView.class);
    target.mItv = Utils.findRequiredViewAsType(source, R.id.itv0, "field 'mItv'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imm_order, "method 'immOrder'");
    view7f090592 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam casts the clicked view to the handler's declared parameter type, so the view
        // bound to imm_order must really be a SharpTextView; back and img_rl likewise expect a
        // LinearLayout and a RelativeLayout.
        target.immOrder(Utils.castParam(p0, "doClick", 0, "immOrder", 0, SharpTextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.back_index_new_house, "method 'back'");
    view7f0900cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back(Utils.castParam(p0, "doClick", 0, "back", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.img_rl, "method 'img_rl'");
    view7f09037b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.img_rl(Utils.castParam(p0, "doClick", 0, "img_rl", 0, RelativeLayout.class));
      }
    });
  }

  @Override
  public void unbind() {
    GoodsDetailXxActivity target = this.target;
    // A second unbind throws here, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mProductionPublishPrice2 = null;
    target.mItv = null;
    target.title = null;

    view7f090592.setOnClickListener(null);
    view7f090592 = null;
    view7f0900cf.setOnClickListener(null);
    view7f0900cf = null;
    view7f09037b.setOnClickListener(null);
    view7f09037b = null;
  }
}
