/*
 * Looks up the fragment's three annotated views in a root view, assigns them to its fields, and
 * sets them back to null on unbind.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.wg;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jaldeza.cqcom.R;

public class PddOtherFragment_ViewBinding implements Unbinder {
  private PddOtherFragment target;

  public PddOtherFragment_ViewBinding(PddOtherFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", EasyRecyclerView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mZding = Utils.findRequiredViewAsType(source, R.id.zding, "field 'mZding'", ImageView.class);
  }

  @Override
  public void unbind() {
    PddOtherFragment target = this.target;
    // A second unbind throws, because the first one sets target to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mTvName = null;
    target.mZding = null;
  }
}
