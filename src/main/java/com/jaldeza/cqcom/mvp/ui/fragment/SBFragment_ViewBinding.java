/*
 * Looks up the list, name text and zding image by id inside a root view and assigns them to
 * SBFragment's fields; unbind sets them back to null. No click listeners are attached here, since
 * the fragment sets its own listener on the zding view.
 */
package com.jaldeza.cqcom.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jaldeza.cqcom.R;

public class SBFragment_ViewBinding implements Unbinder {
  private SBFragment target;

  @UiThread
  public SBFragment_ViewBinding(SBFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", EasyRecyclerView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mZding = Utils.findRequiredViewAsType(source, R.id.zding, "field 'mZding'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SBFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail at the check above.
    this.target = null;

    target.mRecyclerView = null;
    target.mTvName = null;
    target.mZding = null;
  }
}
