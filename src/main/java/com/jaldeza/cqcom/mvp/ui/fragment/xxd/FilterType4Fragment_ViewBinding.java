/*
 * Looks up FilterType4Fragment's two checkboxes and its reset and confirm views under a root view,
 * routes clicks on the last two to onViewClicked, and unbind undoes all of it.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.xxd;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldeza.cqcom.R;

public class FilterType4Fragment_ViewBinding implements Unbinder {
  private FilterType4Fragment target;

  /**
   * Holds the reset view so unbind can detach its listener.
   */
  private View view2131231892;

  /**
   * Holds the confirm view for the same purpose.
   */
  private View view2131231017;

  public FilterType4Fragment_ViewBinding(final FilterType4Fragment target, View source) {
    this.target = target;

    View view;
    target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb1, "field 'rb1'", CheckBox.class);
    target.rb2 = Utils.findRequiredViewAsType(source, R.id.rb2, "field 'rb2'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.reset, "method 'onViewClicked'");
    view2131231892 = view;
    // The debouncing listener drops rapid repeat clicks before they reach doClick.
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
    FilterType4Fragment target = this.target;
    // Target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rb1 = null;
    target.rb2 = null;

    view2131231892.setOnClickListener(null);
    view2131231892 = null;
    view2131231017.setOnClickListener(null);
    view2131231017 = null;
  }
}
