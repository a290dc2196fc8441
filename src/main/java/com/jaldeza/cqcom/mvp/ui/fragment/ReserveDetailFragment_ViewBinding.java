/*
 * Looks up the detail fragment's title text, list and zding image inside a given root view and
 * stores them in the fragment's fields. It also routes clicks on the zding and back views to the
 * fragment's single onViewClicked handler through debouncing click listeners. The constructor must
 * run before unbind, and unbind can run only once: it nulls the target, clears the fields and
 * detaches both listeners, and a second call throws.
 */
package com.jaldeza.cqcom.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jaldeza.cqcom.R;

public class ReserveDetailFragment_ViewBinding implements Unbinder {
  private ReserveDetailFragment target;

  /**
   * Held only so unbind can remove the click listener later; the back view is not kept as a field
   * on the fragment.
   */
  private View zdingClickView;

  private View backClickView;

  @UiThread
  public ReserveDetailFragment_ViewBinding(final ReserveDetailFragment target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", EasyRecyclerView.class);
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
  @CallSuper
  public void unbind() {
    ReserveDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind call fail at the check above.
    this.target = null;

    target.title = null;
    target.recyclerView = null;
    target.zding = null;

    zdingClickView.setOnClickListener(null);
    zdingClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
