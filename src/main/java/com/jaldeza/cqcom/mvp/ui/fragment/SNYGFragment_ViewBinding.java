/*
 * Finds the recycler view, name text and back-to-top image for an SNYGFragment in its inflated
 * layout, and nulls those fields on unbind. An id that is missing or of the wrong view type makes
 * the constructor throw, naming the quoted field. After one unbind, target is null and a later
 * unbind throws.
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

public class SNYGFragment_ViewBinding implements Unbinder {
  private SNYGFragment target;

  @UiThread
  public SNYGFragment_ViewBinding(SNYGFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", EasyRecyclerView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mZding = Utils.findRequiredViewAsType(source, R.id.zding, "field 'mZding'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SNYGFragment target = this.target;
    // Guards against clearing twice. A repeated unbind throws instead of touching the fragment
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mTvName = null;
    target.mZding = null;
  }
}
