/*
 * Connects a ShopOrderDetailFragment to the views of an inflated layout. The constructor looks up
 * each id inside source, stores ten views in the fragment's fields, and wires seven clickable
 * views to the fragment's single onViewClicked handler, keeping its own reference to each clicked
 * view. unbind undoes both halves. It must run once after the constructor, and the fragment must
 * not use the bound fields afterwards.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.shop;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldeza.cqcom.R;
import com.zhaoxing.view.sharpview.SharpLinearLayout;

public class ShopOrderDetailFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared at the start of unbind; a null value here is how unbind
   * detects that it already ran.
   */
  private ShopOrderDetailFragment target;

  /**
   * Each of the seven view fields keeps one clicked view so that unbind can remove its listener;
   * nothing else reads them.
   */
  private View view7f090286;

  private View view7f09030a;

  private View view7f090139;

  private View view7f0900fc;

  private View view7f090335;

  private View view7f090107;

  private View view7f090106;

  public ShopOrderDetailFragment_ViewBinding(final ShopOrderDetailFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType finds the id inside source and casts the view to the given class. The
    // quoted text only appears in the error raised when the view is missing or has another type.
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'recyclerView1'", RecyclerView.class);
    target.cbShow = Utils.findRequiredViewAsType(source, R.id.cbShow, "field 'cbShow'", CheckBox.class);
    target.rvHistory = Utils.findRequiredViewAsType(source, R.id.rvHistory, "field 'rvHistory'", RecyclerView.class);
    target.vLayout2 = Utils.findRequiredViewAsType(source, R.id.vLayout2, "field 'vLayout2'", SharpLinearLayout.class);
    target.moneyTk = Utils.findRequiredViewAsType(source, R.id.money_tk, "field 'moneyTk'", TextView.class);
    // The local view is reused for every clickable lookup, so each result is copied into its own
    // field before the variable is reassigned.
    View view;
    // For views that are both stored and clicked, the lookup and the cast are separate steps so
    // that the same View object gets both the listener and the fragment field.
    view = Utils.findRequiredView(source, R.id.act_accept, "field 'actAccept' and method 'onViewClicked'");
    target.actAccept = Utils.castView(view, R.id.act_accept, "field 'actAccept'", TextView.class);
    view7f090286 = view;
    // DebouncingOnClickListener drops a click that follows another one too closely, so a quick
    // double tap calls onViewClicked once. Every listener passes the clicked view through, and the
    // fragment tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_sent, "field 'actSent' and method 'onViewClicked'");
    target.actSent = Utils.castView(view, R.id.act_sent, "field 'actSent'", TextView.class);
    view7f09030a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vLayoutBottom = Utils.findRequiredViewAsType(source, R.id.vLayoutBottom, "field 'vLayoutBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.act_add, "field 'actAdd' and method 'onViewClicked'");
    target.actAdd = Utils.castView(view, R.id.act_add, "field 'actAdd'", TextView.class);
    view7f090139 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // back, vShowList, act_refuse and act_agree are wired only for clicks and never stored in the
    // fragment.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f0900fc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vShowList, "method 'onViewClicked'");
    view7f090335 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_refuse, "method 'onViewClicked'");
    view7f090107 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_agree, "method 'onViewClicked'");
    view7f090106 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShopOrderDetailFragment target = this.target;
    // A second unbind call stops here instead of dereferencing the view fields, which are already
    // null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.status = null;
    target.recyclerView1 = null;
    target.cbShow = null;
    target.rvHistory = null;
    target.vLayout2 = null;
    target.moneyTk = null;
    target.actAccept = null;
    target.actSent = null;
    target.vLayoutBottom = null;
    target.actAdd = null;

    // Listeners are removed before the fields are dropped, because each anonymous listener holds
    // the fragment and would otherwise keep it reachable from the views.
    view7f090286.setOnClickListener(null);
    view7f090286 = null;
    view7f09030a.setOnClickListener(null);
    view7f09030a = null;
    view7f090139.setOnClickListener(null);
    view7f090139 = null;
    view7f0900fc.setOnClickListener(null);
    view7f0900fc = null;
    view7f090335.setOnClickListener(null);
    view7f090335 = null;
    view7f090107.setOnClickListener(null);
    view7f090107 = null;
    view7f090106.setOnClickListener(null);
    view7f090106 = null;
  }
}
