/*
 * Binds the message view of TBAuthFailFragment and routes clicks on both back and back_tv to its
 * onViewClicked. The clicked views are kept in fields so that unbind can detach their listeners as
 * well as clear the field.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.wg;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldeza.cqcom.R;

public class TBAuthFailFragment_ViewBinding implements Unbinder {
  private TBAuthFailFragment target;

  private View view2131230858;

  private View view2131230863;

  public TBAuthFailFragment_ViewBinding(final TBAuthFailFragment target, View source) {
    this.target = target;

    View view;
    target.msg = Utils.findRequiredViewAsType(source, R.id.msg, "field 'msg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131230858 = view;
    // The debouncing listener ignores a repeated click that arrives before the previous one has
    // been released, so finish is not requested twice from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_tv, "method 'onViewClicked'");
    view2131230863 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TBAuthFailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.msg = null;

    // Removing the listeners drops their references to the fragment, then the stored views are
    // released.
    view2131230858.setOnClickListener(null);
    view2131230858 = null;
    view2131230863.setOnClickListener(null);
    view2131230863 = null;
  }
}
