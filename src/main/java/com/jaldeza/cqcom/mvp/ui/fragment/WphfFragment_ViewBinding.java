/*
 * Binds three of the fragment's views by id when constructed and nulls them again in unbind,
 * keeping a reference to the fragment only until then.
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

public class WphfFragment_ViewBinding implements Unbinder {
  private WphfFragment target;

  @UiThread
  public WphfFragment_ViewBinding(WphfFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the requested type, and names
    // the field in the message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", EasyRecyclerView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mZding = Utils.findRequiredViewAsType(source, R.id.zding, "field 'mZding'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WphfFragment target = this.target;
    // The target is nulled on the first call, so a second unbind finds it null and throws;
    // unbinding works only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mTvName = null;
    target.mZding = null;
  }
}
