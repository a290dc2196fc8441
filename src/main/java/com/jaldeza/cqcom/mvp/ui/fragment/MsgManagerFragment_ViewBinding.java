/*
 * Binds the message-settings fragment's title, list and master-switch fields and forwards clicks
 * on back and open_tz to its onViewClicked handler. The two clickable views are kept here because
 * the fragment has no fields for them, which lets unbind detach their listeners. unbind clears
 * target first, so a second call throws IllegalStateException.
 */
package com.jaldeza.cqcom.mvp.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldeza.cqcom.R;

public class MsgManagerFragment_ViewBinding implements Unbinder {
  private MsgManagerFragment target;

  private View backView;

  private View openTzView;

  public MsgManagerFragment_ViewBinding(final MsgManagerFragment target, View source) {
    this.target = target;

    View view;
    // A missing or mistyped view makes the lookup throw with the field named in its message, so
    // the layout ids must match these fields.
    target.titleTop = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTop'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.scBtn = Utils.findRequiredViewAsType(source, R.id.scBtn, "field 'scBtn'", SwitchCompat.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    // The debouncing base class drops clicks that arrive in quick succession before they reach the
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.open_tz, "method 'onViewClicked'");
    openTzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MsgManagerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTop = null;
    target.recyclerView = null;
    target.scBtn = null;

    backView.setOnClickListener(null);
    backView = null;
    openTzView.setOnClickListener(null);
    openTzView = null;
  }
}
