/*
 * Connects BonusToBalanceFragment to its inflated layout. It assigns inCome, total and tips and
 * sends clicks on back and confirm to onViewClicked through debouncing listeners. unbind nulls
 * those fields and removes both listeners. It may be called only once, because target is cleared
 * first and a second call throws IllegalStateException.
 */
package com.jaldeza.cqcom.mvp.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldeza.cqcom.R;

public class BonusToBalanceFragment_ViewBinding implements Unbinder {
  private BonusToBalanceFragment target;

  /**
   * back and confirm have no fields on the fragment. They are kept here only so unbind can detach
   * their listeners.
   */
  private View backClickView;

  private View confirmClickView;

  public BonusToBalanceFragment_ViewBinding(final BonusToBalanceFragment target, View source) {
    this.target = target;

    View view;
    target.inCome = Utils.findRequiredViewAsType(source, R.id.inCome, "field 'inCome'", EditText.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
    target.tips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onViewClicked'");
    confirmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BonusToBalanceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inCome = null;
    target.total = null;
    target.tips = null;

    backClickView.setOnClickListener(null);
    backClickView = null;
    confirmClickView.setOnClickListener(null);
    confirmClickView = null;
  }
}
