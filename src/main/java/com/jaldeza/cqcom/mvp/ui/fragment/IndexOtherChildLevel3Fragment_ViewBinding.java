/*
 * Binds the zding image and recycler view of IndexOtherChildLevel3Fragment from a root view and
 * routes zding clicks to onViewClicked. unbind undoes both steps and may be called only once.
 */
package com.jaldeza.cqcom.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jaldeza.cqcom.R;

public class IndexOtherChildLevel3Fragment_ViewBinding implements Unbinder {
  private IndexOtherChildLevel3Fragment target;

  /**
   * The zding view is kept here so that unbind can remove the click listener set on it.
   */
  private View zdingView;

  @UiThread
  public IndexOtherChildLevel3Fragment_ViewBinding(final IndexOtherChildLevel3Fragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.zding, "field 'mZding' and method 'onViewClicked'");
    target.mZding = Utils.castView(view, R.id.zding, "field 'mZding'", ImageView.class);
    zdingView = view;
    // DebouncingOnClickListener ignores further clicks until its posted reset runs, so rapid taps
    // call onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", EasyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexOtherChildLevel3Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mZding = null;
    target.mRecyclerView = null;

    // Removing the listener drops the anonymous listener's reference to target.
    zdingView.setOnClickListener(null);
    zdingView = null;
  }
}
