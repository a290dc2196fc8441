/*
 * Connects AllEvaluationFragment to its inflated layout. It looks up recyclerView and zding in
 * source and sends clicks on zding and back to onViewClicked through debouncing listeners. unbind
 * nulls the fragment's view fields and removes both listeners. It may run only once, and a second
 * call throws IllegalStateException.
 */
package com.jaldeza.cqcom.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jaldeza.cqcom.R;

public class AllEvaluationFragment_ViewBinding implements Unbinder {
  private AllEvaluationFragment target;

  /**
   * The clicked views are kept here so unbind can detach their listeners. back has no field on the
   * fragment, so this is its only reference.
   */
  private View zdingClickView;

  private View backClickView;

  public AllEvaluationFragment_ViewBinding(final AllEvaluationFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", EasyRecyclerView.class);
    // The description text names the field and method that the error reports if R.id.zding is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.zding, "field 'zding' and method 'onViewClicked'");
    target.zding = Utils.castView(view, R.id.zding, "field 'zding'", ImageView.class);
    zdingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AllEvaluationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.zding = null;

    zdingClickView.setOnClickListener(null);
    zdingClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
