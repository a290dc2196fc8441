/*
 * Binds recyclerView by id and sends clicks on back and to_yszc to onViewClicked through
 * debouncing listeners, which ignore repeat clicks until the current one is handled.
 */
package com.jaldeza.cqcom.mvp.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldeza.cqcom.R;

public class PermissSettingFragment_ViewBinding implements Unbinder {
  private PermissSettingFragment target;

  private View view2131230858;

  private View view2131232270;

  /**
   * findRequiredView throws if either click target is missing from the layout.
   */
  public PermissSettingFragment_ViewBinding(final PermissSettingFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131230858 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.to_yszc, "method 'onViewClicked'");
    view2131232270 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Throws when called a second time. Otherwise it clears the field and removes both listeners so
   * the views no longer refer to the fragment.
   */
  @Override
  public void unbind() {
    PermissSettingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    view2131230858.setOnClickListener(null);
    view2131230858 = null;
    view2131232270.setOnClickListener(null);
    view2131232270 = null;
  }
}
