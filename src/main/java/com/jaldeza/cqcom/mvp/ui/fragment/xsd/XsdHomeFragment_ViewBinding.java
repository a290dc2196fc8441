/*
 * Connects an XsdHomeFragment to its inflated layout. The constructor looks up each required view
 * in source by id, casts it to the field's type and stores it on the fragment. It also wires the
 * zding image to the fragment's no-argument onViewClicked. unbind reverses this by nulling every
 * field and detaching the click listener, and may be called only once per binding.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.xsd;

import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldeza.cqcom.R;
import com.youth.banner.Banner;

public class XsdHomeFragment_ViewBinding implements
    Unbinder {
  private XsdHomeFragment target;

  private View zdingView;

  public XsdHomeFragment_ViewBinding(final XsdHomeFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_barlayout, "field 'appBarLayout'", AppBarLayout.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.headRecyclerView = Utils.findRequiredViewAsType(source, R.id.head_recyclerView, "field 'headRecyclerView'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    View view;
    // The zding view is fetched uncast because it is used twice: it is cast into mZding, and it is
    // kept in zdingView so unbind can later remove its listener. If the id is missing, the lookup
    // fails here and the description string appears in the error.
    view = Utils.findRequiredView(source, R.id.zding, "field 'mZding' and method 'onViewClicked'");
    target.mZding = Utils.castView(view, R.id.zding, "field 'mZding'", ImageView.class);
    zdingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The debouncing listener suppresses rapid repeat clicks, so a quick double tap reaches
        // onViewClicked once.
        target.onViewClicked();
      }
    });
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", ConstraintLayout.class);
    target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb1, "field 'rb1'", RadioButton.class);
    target.rb2 = Utils.findRequiredViewAsType(source, R.id.rb2, "field 'rb2'", RadioButton.class);
    target.rb3 = Utils.findRequiredViewAsType(source, R.id.rb3, "field 'rb3'", RadioButton.class);
    target.rb4 = Utils.findRequiredViewAsType(source, R.id.rb4, "field 'rb4'", RadioButton.class);
    target.coupon = Utils.findRequiredViewAsType(source, R.id.coupon, "field 'coupon'", CheckBox.class);
  }

  @Override
  public void unbind() {
    XsdHomeFragment target = this.target;
    // Clearing target first makes a second unbind fail fast with IllegalStateException instead of
    // repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.appBarLayout = null;
    target.mBanner = null;
    target.headRecyclerView = null;
    target.recyclerView = null;
    target.mZding = null;
    target.rootView = null;
    target.rb1 = null;
    target.rb2 = null;
    target.rb3 = null;
    target.rb4 = null;
    target.coupon = null;

    // Removing the listener drops the anonymous class's reference to the fragment, so the zding
    // view no longer keeps the fragment reachable.
    zdingView.setOnClickListener(null);
    zdingView = null;
  }
}
