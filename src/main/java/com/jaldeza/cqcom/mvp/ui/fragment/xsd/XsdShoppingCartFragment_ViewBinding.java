/*
 * Binds the cart fragment's views by id into its fields and routes clicks on del, select_all,
 * confirm and back to onViewClicked through DebouncingOnClickListener. The constructor has to run
 * against the inflated layout, because findRequiredView fails when an id is missing. unbind clears
 * the fields and listeners and throws if it is called a second time.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.xsd;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jaldeza.cqcom.R;
import com.zhaoxing.view.sharpview.SharpTextView;

public class XsdShoppingCartFragment_ViewBinding implements Unbinder {
  private XsdShoppingCartFragment target;

  /**
   * Views that carry click listeners are kept so unbind can detach them. back has no field in the
   * target, so viewBack is the only reference to it.
   */
  private View viewConfirm;

  private View viewDel;

  private View viewSelectAll;

  private View viewBack;

  public XsdShoppingCartFragment_ViewBinding(XsdShoppingCartFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.del, "field 'del' and method 'onViewClicked'");
    target.del = Utils.castView(view, R.id.del, "field 'del'", TextView.class);
    viewDel = view;
    // DebouncingOnClickListener filters rapid repeat clicks before forwarding the view to
    // onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.money_all = Utils.findRequiredViewAsType(source, R.id.money_all, "field 'money_all'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", EasyRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.select_all, "field 'selectAll' and method 'onViewClicked'");
    target.selectAll = Utils.castView(view, R.id.select_all, "field 'selectAll'", CheckBox.class);
    viewSelectAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onViewClicked'");
    target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", SharpTextView.class);
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    XsdShoppingCartFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.del = null;
    target.money_all = null;
    target.recyclerView = null;
    target.selectAll = null;
    target.total = null;
    target.confirm = null;

    // Each listener forwards to the target, so the listeners are removed along with the field
    // references.
    viewDel.setOnClickListener(null);
    viewDel = null;
    viewSelectAll.setOnClickListener(null);
    viewSelectAll = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
