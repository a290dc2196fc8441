/*
 * Connects the fragment's annotated fields to views in the inflated layout and sends clicks on six
 * of those views to onViewClicked. The constructor looks up each view by id in source and stores
 * it in target. For clickable views it also keeps a private reference and attaches a debouncing
 * listener. unbind clears the fragment's fields and detaches these listeners, and it must run at
 * most once per binding.
 */
package com.jaldeza.cqcom.mvp.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldeza.cqcom.R;
import com.zhaoxing.view.sharpview.SharpLinearLayout;
import com.zhaoxing.view.sharpview.SharpTextView;

public class DetailOrderRefundFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private DetailOrderRefundFragment target;

  /**
   * These private copies let unbind remove listeners even after the fragment's matching fields
   * have been nulled. back has no fragment field, so viewBack is its only reference.
   */
  private View viewCancelSs;

  private View viewCancelTk;

  private View viewEditSs;

  private View viewSs;

  private View viewCall;

  private View viewBack;

  /**
   * Each findRequired lookup throws when the id is missing from source. The quoted description
   * names the field or method so the error points to the binding that failed.
   */
  public DetailOrderRefundFragment_ViewBinding(final DetailOrderRefundFragment target,
      View source) {
    this.target = target;

    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.status_desc = Utils.findRequiredViewAsType(source, R.id.status_desc, "field 'status_desc'", TextView.class);
    target.cbStatus2 = Utils.findRequiredViewAsType(source, R.id.cbStatus2, "field 'cbStatus2'", ImageView.class);
    target.vStatus2 = Utils.findRequiredView(source, R.id.vStatus2, "field 'vStatus2'");
    target.cbStatus3 = Utils.findRequiredViewAsType(source, R.id.cbStatus3, "field 'cbStatus3'", ImageView.class);
    target.rbTv2 = Utils.findRequiredViewAsType(source, R.id.rbTv2, "field 'rbTv2'", TextView.class);
    target.rbTv3 = Utils.findRequiredViewAsType(source, R.id.rbTv3, "field 'rbTv3'", TextView.class);
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rvGoods, "field 'rvGoods'", RecyclerView.class);
    target.money1 = Utils.findRequiredViewAsType(source, R.id.money1, "field 'money1'", TextView.class);
    target.money2 = Utils.findRequiredViewAsType(source, R.id.money2, "field 'money2'", TextView.class);
    target.order_number = Utils.findRequiredViewAsType(source, R.id.order_number, "field 'order_number'", TextView.class);
    // One local variable is reused for each clickable view. Its value is copied into the matching
    // private field before the next assignment overwrites it.
    View view;
    target.cancelSs = Utils.castView(view = Utils.findRequiredView(source, R.id.action0, "field 'cancelSs' and method 'onViewClicked'"), R.id.action0, "field 'cancelSs'", SharpTextView.class);
    viewCancelSs = view;
    // DebouncingOnClickListener drops a second click that arrives before its posted reset runs, so
    // a double tap cannot start two requests through onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cancelTk = Utils.castView(view = Utils.findRequiredView(source, R.id.action1, "field 'cancelTk' and method 'onViewClicked'"), R.id.action1, "field 'cancelTk'", SharpTextView.class);
    viewCancelTk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editSs = Utils.castView(view = Utils.findRequiredView(source, R.id.action2, "field 'editSs' and method 'onViewClicked'"), R.id.action2, "field 'editSs'", SharpTextView.class);
    viewEditSs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ss = Utils.castView(view = Utils.findRequiredView(source, R.id.action3, "field 'ss' and method 'onViewClicked'"), R.id.action3, "field 'ss'", SharpTextView.class);
    viewSs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.call = Utils.castView(view = Utils.findRequiredView(source, R.id.call, "field 'call' and method 'onViewClicked'"), R.id.call, "field 'call'", SharpLinearLayout.class);
    viewCall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvHistory = Utils.findRequiredViewAsType(source, R.id.rvHistory, "field 'rvHistory'", RecyclerView.class);
    // back is looked up only to attach a click listener. Nothing is stored on the fragment for it.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DetailOrderRefundFragment target = this.target;
    // Running unbind twice fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.status = null;
    target.status_desc = null;
    target.cbStatus2 = null;
    target.vStatus2 = null;
    target.cbStatus3 = null;
    target.rbTv2 = null;
    target.rbTv3 = null;
    target.rvGoods = null;
    target.money1 = null;
    target.money2 = null;
    target.order_number = null;
    target.cancelSs = null;
    target.cancelTk = null;
    target.editSs = null;
    target.ss = null;
    target.call = null;
    target.rvHistory = null;

    // The listeners are detached after the fields are cleared. This is safe because the private
    // references do not depend on the fragment's fields.
    viewCancelSs.setOnClickListener(null);
    viewCancelSs = null;
    viewCancelTk.setOnClickListener(null);
    viewCancelTk = null;
    viewEditSs.setOnClickListener(null);
    viewEditSs = null;
    viewSs.setOnClickListener(null);
    viewSs = null;
    viewCall.setOnClickListener(null);
    viewCall = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
