/*
 * Connects SelectNoticeFragment to its layout. The constructor finds the title, list and
 * back-to-top views and assigns them to the fragment's fields. It also routes clicks on the back,
 * save and back-to-top views through debouncing listeners to onViewClicked. unbind reverses this
 * by clearing the fields and listeners, and it may run only once.
 */
package com.jaldeza.cqcom.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jaldeza.cqcom.R;

public class SelectNoticeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; this is how a second unbind call is detected.
   */
  private SelectNoticeFragment target;

  private View zdingView;
  private View backView;
  private View tvSaveView;

  public SelectNoticeFragment_ViewBinding(final SelectNoticeFragment target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", EasyRecyclerView.class);
    // The back-to-top view is both a field and a click target, so it is looked up once and reused
    // for both.
    view = Utils.findRequiredView(source, R.id.zding, "field 'mZding' and method 'onViewClicked'");
    target.mZding = Utils.castView(view, R.id.zding, "field 'mZding'", ImageView.class);
    zdingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSave, "method 'onViewClicked'");
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectNoticeFragment target = this.target;
    // A second call throws IllegalStateException instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.recyclerView = null;
    target.mZding = null;

    // The listeners are removed so the views no longer hold references to the fragment through
    // them.
    zdingView.setOnClickListener(null);
    zdingView = null;
    backView.setOnClickListener(null);
    backView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
