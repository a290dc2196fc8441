/*
 * Generated view binding that looks up vLayout in EvaluationXxdActivity and sends clicks on the
 * back and confirm views to onViewClicked through debouncing listeners; unbind clears the field
 * and removes both listeners.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldeza.cqcom.R;

public class EvaluationXxdActivity_ViewBinding implements Unbinder {
  private EvaluationXxdActivity target;

  /**
   * The clicked views are kept so that unbind can remove their listeners.
   */
  private View view2131230858;

  private View view2131231017;

  public EvaluationXxdActivity_ViewBinding(EvaluationXxdActivity target) {
    // Binds against the activity's decor view, so the ids are searched in the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public EvaluationXxdActivity_ViewBinding(final EvaluationXxdActivity target, View source) {
    this.target = target;

    View view;
    target.vLayout = Utils.findRequiredViewAsType(source, R.id.vLayout, "field 'vLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131230858 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onViewClicked'");
    view2131231017 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EvaluationXxdActivity target = this.target;
    // A second unbind throws, because target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vLayout = null;

    view2131230858.setOnClickListener(null);
    view2131230858 = null;
    view2131231017.setOnClickListener(null);
    view2131231017 = null;
  }
}
