/*
 * Connects a ChildOrderFragment's mRecyclerView and mTvName fields to the views found by id under
 * the given root, and clears them again. The constructor fails if a required view is missing or
 * has the wrong type. unbind drops the target and nulls both fields, and a second unbind throws
 * IllegalStateException.
 */
package com.jaldeza.cqcom.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jaldeza.cqcom.R;

public class ChildOrderFragment_ViewBinding implements Unbinder {
  private ChildOrderFragment target;

  @UiThread
  public ChildOrderFragment_ViewBinding(ChildOrderFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", EasyRecyclerView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChildOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mTvName = null;
  }
}
