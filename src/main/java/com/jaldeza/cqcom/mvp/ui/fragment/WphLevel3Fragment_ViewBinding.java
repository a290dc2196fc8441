/*
 * Binds WphLevel3Fragment's list and back-to-top button from a root view and nulls them on unbind;
 * a binding is single-use, and a second unbind throws IllegalStateException.
 */
package com.jaldeza.cqcom.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jaldeza.cqcom.R;

public class WphLevel3Fragment_ViewBinding implements Unbinder {
  private WphLevel3Fragment target;

  @UiThread
  public WphLevel3Fragment_ViewBinding(WphLevel3Fragment target, View source) {
    this.target = target;

    // A missing id or a mismatched view type fails here rather than at first use.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", EasyRecyclerView.class);
    target.mZding = Utils.findRequiredViewAsType(source, R.id.zding, "field 'mZding'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WphLevel3Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target before nulling the fields turns any later unbind into the exception above.
    this.target = null;

    target.mRecyclerView = null;
    target.mZding = null;
  }
}
