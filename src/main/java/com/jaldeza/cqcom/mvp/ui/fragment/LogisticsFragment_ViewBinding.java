/*
 * Connects LogisticsFragment's six layout views to its fields and sends clicks on copy and back to
 * onViewClicked; unbind clears both. Each lookup throws with the field or method name when the
 * view is missing or has the wrong type. Call unbind only once, because a second call throws.
 */
package com.jaldeza.cqcom.mvp.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldeza.cqcom.R;

public class LogisticsFragment_ViewBinding implements Unbinder {
  private LogisticsFragment target;

  /**
   * Kept only so unbind can detach the listeners on back and copy. back has no fragment field, so
   * this is its only reference.
   */
  private View view8e1;
  private View viewa7a;

  public LogisticsFragment_ViewBinding(final LogisticsFragment target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.kdNameNumber = Utils.findRequiredViewAsType(source, R.id.kd_name_number, "field 'kdNameNumber'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.copy, "field 'copy' and method 'onViewClicked'");
    target.copy = Utils.castView(view, R.id.copy, "field 'copy'", TextView.class);
    viewa7a = view;
    // The debouncing listener drops rapid repeat clicks, and onViewClicked picks its action from
    // the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCoid7 = Utils.findRequiredViewAsType(source, R.id.tv_coid7, "field 'tvCoid7'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view8e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LogisticsFragment target = this.target;
    // Calling unbind twice throws rather than passing unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.kdNameNumber = null;
    target.status = null;
    target.recyclerView = null;
    target.copy = null;
    target.tvCoid7 = null;

    // Removing the listeners drops the captured target, so the views no longer keep the fragment
    // reachable.
    viewa7a.setOnClickListener(null);
    viewa7a = null;
    view8e1.setOnClickListener(null);
    view8e1 = null;
  }
}
