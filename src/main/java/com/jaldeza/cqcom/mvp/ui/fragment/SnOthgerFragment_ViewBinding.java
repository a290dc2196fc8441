/*
 * Looks up the recycler list, the name label and the zding image in an inflated SnOthgerFragment
 * layout and writes them into the fragment's fields. unbind clears those fields again and drops
 * the reference to the fragment.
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

public class SnOthgerFragment_ViewBinding implements Unbinder {
  private SnOthgerFragment target;

  @UiThread
  public SnOthgerFragment_ViewBinding(SnOthgerFragment target, View source) {
    this.target = target;

    // If the id is missing from the layout or the view is of another class, each lookup throws an
    // exception that names the field.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", EasyRecyclerView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mZding = Utils.findRequiredViewAsType(source, R.id.zding, "field 'mZding'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SnOthgerFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mTvName = null;
    target.mZding = null;
  }
}
