/*
 * Wires an XsdOrder4Fragment's zding and recyclerView fields from its inflated view and sends
 * zding clicks to onViewClicked. unbind clears both fields and the listener, once.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.xsd;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jaldeza.cqcom.R;

public class XsdOrder4Fragment_ViewBinding implements Unbinder {
  private XsdOrder4Fragment target;

  private View zdingView;

  public XsdOrder4Fragment_ViewBinding(final XsdOrder4Fragment target, View source) {
    this.target = target;

    View view;
    // Fails with a message naming the field and method if zding is missing from the layout.
    view = Utils.findRequiredView(source, R.id.zding, "field 'mZding' and method 'onViewClicked'");
    target.mZding = Utils.castView(view, R.id.zding, "field 'mZding'", ImageView.class);
    zdingView = view;
    // Debounced, so a rapid series of taps reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", EasyRecyclerView.class);
  }

  @Override
  public void unbind() {
    XsdOrder4Fragment target = this.target;
    // A second unbind sees target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mZding = null;
    target.mRecyclerView = null;

    zdingView.setOnClickListener(null);
    zdingView = null;
  }
}
