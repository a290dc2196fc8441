/*
 * Binds the views of a RefundXxdActivity's layout to its fields and sends clicks on four views
 * (why, more, back, confirm) to its single onViewClicked method, then undoes both on unbind. The
 * constructor looks up each required view by id inside the source view, casts it to the field's
 * type and stores it on the target. Each clickable view gets its own debouncing listener and is
 * also kept in a field here, so unbind can detach the listener later. The target field doubles as
 * the bound flag, so unbind works once per binding.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.custome.RVChoiceFileView;

public class RefundXxdActivity_ViewBinding implements Unbinder {
  private RefundXxdActivity target;

  private View mWhyView;
  private View mMoreView;
  private View mBackView;
  private View mConfirmView;

  /**
   * Uses the window's decor view as the search root, so every id in the activity's content can be
   * found; the layout must already be set when this runs.
   */
  public RefundXxdActivity_ViewBinding(RefundXxdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RefundXxdActivity_ViewBinding(final RefundXxdActivity target, View source) {
    this.target = target;

    View view;
    target.choice_all = Utils.findRequiredViewAsType(source, R.id.choice_all, "field 'choice_all'", CheckBox.class);
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rvGoods, "field 'rvGoods'", RecyclerView.class);
    // One lookup serves both the typed field and the click listener; the description string names
    // both, so a failure message says which use needed the view.
    view = Utils.findRequiredView(source, R.id.why, "field 'why' and method 'onViewClicked'");
    target.why = Utils.castView(view, R.id.why, "field 'why'", TextView.class);
    mWhyView = view;
    // All four listeners call the same onViewClicked, which has to tell the views apart by the
    // clicked view's id; the debouncing base class filters rapid repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.more, "field 'more' and method 'onViewClicked'");
    target.more = Utils.castView(view, R.id.more, "field 'more'", TextView.class);
    mMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.remarks = Utils.findRequiredViewAsType(source, R.id.remarks, "field 'remarks'", EditText.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", EditText.class);
    target.fileView = Utils.findRequiredViewAsType(source, R.id.fileView, "field 'fileView'", RVChoiceFileView.class);
    // Back and confirm have no field on the target, so mBackView and mConfirmView are the only
    // references kept to them for unbinding.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    mBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onViewClicked'");
    mConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    RefundXxdActivity target = this.target;
    // A second unbind throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.choice_all = null;
    target.rvGoods = null;
    target.why = null;
    target.more = null;
    target.remarks = null;
    target.money = null;
    target.fileView = null;

    // Removing each listener drops the anonymous class that holds the target, so the views stop
    // referencing the activity.
    mWhyView.setOnClickListener(null);
    mWhyView = null;
    mMoreView.setOnClickListener(null);
    mMoreView = null;
    mBackView.setOnClickListener(null);
    mBackView = null;
    mConfirmView.setOnClickListener(null);
    mConfirmView = null;
  }
}
