/*
 * Connects ListShopMtFragment's layout views to its fields and sends clicks from six of those
 * views to its one onViewClicked handler; unbind undoes both. The constructor looks up each id
 * under the source view and fails with an exception naming the field or method when a view is
 * missing or has the wrong type. Each clickable view is also kept in a private field so that
 * unbind can detach its listener. Call unbind once after construction, because a second call
 * throws.
 */
package com.jaldeza.cqcom.mvp.ui.fragment;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.custome.VpSwipeRefreshLayout;
import com.jaldeza.cqcom.view.NoScrollViewPager;

public class ListShopMtFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so it marks whether the bindings are still live.
   */
  private ListShopMtFragment target;

  /**
   * Clickable views are kept only so unbind can remove their listeners. For back and search_xxd
   * these fields are the only references, since the fragment has no field for them.
   */
  private View view8e4;
  private View view8e3;
  private View viewb94;
  private View viewf98;
  private View view95a;
  private View view965;

  public ListShopMtFragment_ViewBinding(final ListShopMtFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_area, "field 'tvArea' and method 'onViewClicked'");
    target.tvArea = Utils.castView(view, R.id.tv_area, "field 'tvArea'", TextView.class);
    view8e4 = view;
    // The debouncing listener drops rapid repeat clicks before forwarding the tapped view, so
    // onViewClicked must tell its sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view8e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click binding are looked up and cast in one step, and no reference to them
    // is kept here.
    target.meditText = Utils.findRequiredViewAsType(source, R.id.meditText, "field 'meditText'", EditText.class);
    target.rvTop = Utils.findRequiredViewAsType(source, R.id.rvTop, "field 'rvTop'", RecyclerView.class);
    target.rvLevel1 = Utils.findRequiredViewAsType(source, R.id.rvLevel1, "field 'rvLevel1'", RecyclerView.class);
    target.rvLevel2 = Utils.findRequiredViewAsType(source, R.id.rvLevel2, "field 'rvLevel2'", RecyclerView.class);
    target.appBarlayout = Utils.findRequiredViewAsType(source, R.id.app_barlayout, "field 'appBarlayout'", AppBarLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.vpFilter = Utils.findRequiredViewAsType(source, R.id.vpFilter, "field 'vpFilter'", NoScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.vLv2Filter, "field 'vLv2Filter' and method 'onViewClicked'");
    target.vLv2Filter = Utils.castView(view, R.id.vLv2Filter, "field 'vLv2Filter'", LinearLayout.class);
    viewb94 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", VpSwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.zding, "field 'zding' and method 'onViewClicked'");
    target.zding = Utils.castView(view, R.id.zding, "field 'zding'", ImageView.class);
    viewf98 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // back and search_xxd bind only the click, so a missing id is reported as a method binding,
    // not a field.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view95a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_xxd, "method 'onViewClicked'");
    view965 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ListShopMtFragment target = this.target;
    // A second unbind throws instead of silently doing nothing, which exposes double teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so even if a later step throws, the binding already
    // counts as unbound.
    this.target = null;

    target.tvArea = null;
    target.tvAddress = null;
    target.meditText = null;
    target.rvTop = null;
    target.rvLevel1 = null;
    target.rvLevel2 = null;
    target.appBarlayout = null;
    target.recyclerView = null;
    target.vpFilter = null;
    target.vLv2Filter = null;
    target.refreshLayout = null;
    target.zding = null;

    // Each anonymous listener captures target, so removing the listeners stops the views from
    // keeping the fragment reachable after unbind.
    view8e4.setOnClickListener(null);
    view8e4 = null;
    view8e3.setOnClickListener(null);
    view8e3 = null;
    viewb94.setOnClickListener(null);
    viewb94 = null;
    viewf98.setOnClickListener(null);
    viewf98 = null;
    view95a.setOnClickListener(null);
    view95a = null;
    view965.setOnClickListener(null);
    view965 = null;
  }
}
