/*
 * Binds the three view fields of a JdothgerFragment to views found by id under a source view, and
 * sets them back to null on unbind.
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

public class JdothgerFragment_ViewBinding implements Unbinder {
  private JdothgerFragment target;

  @UiThread
  public JdothgerFragment_ViewBinding(JdothgerFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is missing or the
    // view has another type, so a layout mismatch shows up at bind time.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", EasyRecyclerView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mZding = Utils.findRequiredViewAsType(source, R.id.zding, "field 'mZding'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JdothgerFragment target = this.target;
    // unbind works once: target is set to null first, so a second call throws instead of clearing
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mTvName = null;
    target.mZding = null;
  }
}
