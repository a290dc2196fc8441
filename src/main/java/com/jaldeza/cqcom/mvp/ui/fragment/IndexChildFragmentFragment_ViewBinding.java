/*
 * Binds an IndexChildFragmentFragment's mTvName, mRecyclerView and mZding fields to the views with
 * ids tv_name, recyclerView and zding under the given root, and later clears them. Lookup fails at
 * construction if a view is absent or has the wrong type. unbind nulls the target before clearing
 * the fields, so a repeated unbind finds no target and throws IllegalStateException.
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

public class IndexChildFragmentFragment_ViewBinding implements Unbinder {
  private IndexChildFragmentFragment target;

  @UiThread
  public IndexChildFragmentFragment_ViewBinding(IndexChildFragmentFragment target, View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", EasyRecyclerView.class);
    target.mZding = Utils.findRequiredViewAsType(source, R.id.zding, "field 'mZding'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexChildFragmentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mRecyclerView = null;
    target.mZding = null;
  }
}
