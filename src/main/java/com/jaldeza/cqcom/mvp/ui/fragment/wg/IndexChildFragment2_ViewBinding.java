/*
 * Looks up the fragment's views in an inflated layout, stores them into the fragment's fields, and
 * routes clicks on five layout rows to the fragment's onViewClicked. The constructor does every
 * lookup at once, so a missing id or wrong view type fails at bind time rather than on first use.
 * unbind reverses the work: it clears each field and click listener and refuses to run twice.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.wg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.custome.VpSwipeRefreshLayout;
import com.youth.banner.Banner;

public class IndexChildFragment2_ViewBinding implements Unbinder {
  private IndexChildFragment2 target;

  /**
   * Click targets are kept only so unbind can detach their listeners; the fragment holds no field
   * for them.
   */
  private View rLayout1View;
  private View rLayout2View;
  private View rLayout3View;
  private View rLayout4View;
  private View rLayout5View;

  @UiThread
  public IndexChildFragment2_ViewBinding(final IndexChildFragment2 target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the quoted field, if the id is absent from source or
    // the view is not of the given class.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", VpSwipeRefreshLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_barlayout, "field 'appBarLayout'", AppBarLayout.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.rvGrid5 = Utils.findRequiredViewAsType(source, R.id.rvGrid5, "field 'rvGrid5'", RecyclerView.class);
    target.rvGrid6 = Utils.findRequiredViewAsType(source, R.id.rvGrid6, "field 'rvGrid6'", RecyclerView.class);
    target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb1, "field 'rb1'", RadioButton.class);
    target.rb2 = Utils.findRequiredViewAsType(source, R.id.rb2, "field 'rb2'", RadioButton.class);
    target.rb3 = Utils.findRequiredViewAsType(source, R.id.rb3, "field 'rb3'", RadioButton.class);
    target.rb4 = Utils.findRequiredViewAsType(source, R.id.rb4, "field 'rb4'", RadioButton.class);
    target.coupon = Utils.findRequiredViewAsType(source, R.id.coupon, "field 'coupon'", CheckBox.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mZding = Utils.findRequiredViewAsType(source, R.id.zding, "field 'mZding'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rLayout1, "method 'onViewClicked'");
    rLayout1View = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five rows share this one handler, so onViewClicked must tell them apart by the id of
        // the view it receives.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rLayout2, "method 'onViewClicked'");
    rLayout2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rLayout3, "method 'onViewClicked'");
    rLayout3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rLayout4, "method 'onViewClicked'");
    rLayout4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rLayout5, "method 'onViewClicked'");
    rLayout5View = view;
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
    IndexChildFragment2 target = this.target;
    // A second call fails here instead of dereferencing views that were already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the guard above trips on any later call.
    this.target = null;

    target.refreshLayout = null;
    target.appBarLayout = null;
    target.mBanner = null;
    target.rvGrid5 = null;
    target.rvGrid6 = null;
    target.rb1 = null;
    target.rb2 = null;
    target.rb3 = null;
    target.rb4 = null;
    target.coupon = null;
    target.mRecyclerView = null;
    target.mZding = null;

    // Removing the listener drops the anonymous class that captures target, so this view no longer
    // keeps the fragment reachable.
    rLayout1View.setOnClickListener(null);
    rLayout1View = null;
    rLayout2View.setOnClickListener(null);
    rLayout2View = null;
    rLayout3View.setOnClickListener(null);
    rLayout3View = null;
    rLayout4View.setOnClickListener(null);
    rLayout4View = null;
    rLayout5View.setOnClickListener(null);
    rLayout5View = null;
  }
}
