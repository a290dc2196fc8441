/*
 * Binds the address-selection screen's views to fields of a SelectAddrActvity and sends its clicks
 * to onViewClicked. The constructor looks up each view by id inside the source view. It writes the
 * typed views into the activity's fields and keeps its own references to the three clickable
 * views. unbind later nulls those fields and detaches the listeners, and it may run only once per
 * binding.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldeza.cqcom.R;

public class SelectAddrActvity_ViewBinding implements Unbinder {
  private SelectAddrActvity target;

  private View shareTvView;
  private View backImgView;
  private View llayout1View;

  @UiThread
  public SelectAddrActvity_ViewBinding(SelectAddrActvity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectAddrActvity_ViewBinding(final SelectAddrActvity target, View source) {
    this.target = target;

    target.themeTitle = Utils.findRequiredViewAsType(source, R.id.theme_title, "field 'themeTitle'", TextView.class);
    target.addrName = Utils.findRequiredViewAsType(source, R.id.addr_name, "field 'addrName'", TextView.class);
    target.rvLeven1 = Utils.findRequiredViewAsType(source, R.id.rvLeven1, "field 'rvLeven1'", RecyclerView.class);
    target.rvLeven2 = Utils.findRequiredViewAsType(source, R.id.rvLeven2, "field 'rvLeven2'", RecyclerView.class);
    target.rvLeven3 = Utils.findRequiredViewAsType(source, R.id.rvLeven3, "field 'rvLeven3'", RecyclerView.class);
    // The share view is stored in a field and also made clickable, so one lookup serves both. A
    // missing id makes findRequiredView throw, and the quoted description appears in its message.
    View view = Utils.findRequiredView(source, R.id.share_tv, "field 'shareTv' and method 'onViewClicked'");
    target.shareTv = Utils.castView(view, R.id.share_tv, "field 'shareTv'", TextView.class);
    shareTvView = view;
    // DebouncingOnClickListener filters rapid repeated taps, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // back_img and llayout1 have no field in the activity; only this binding holds them, which
    // lets unbind clear their listeners.
    view = Utils.findRequiredView(source, R.id.back_img, "method 'onViewClicked'");
    backImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llayout1, "method 'onViewClicked'");
    llayout1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectAddrActvity target = this.target;
    // A second unbind finds target already null and throws, so each binding must be paired with
    // exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.themeTitle = null;
    target.addrName = null;
    target.rvLeven1 = null;
    target.rvLeven2 = null;
    target.rvLeven3 = null;
    target.shareTv = null;

    shareTvView.setOnClickListener(null);
    shareTvView = null;
    backImgView.setOnClickListener(null);
    backImgView = null;
    llayout1View.setOnClickListener(null);
    llayout1View = null;
  }
}
