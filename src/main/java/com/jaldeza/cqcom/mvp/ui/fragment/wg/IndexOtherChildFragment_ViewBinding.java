/*
 * Looks up the fragment's views in the inflated layout and stores them in its fields, then clears
 * those fields when unbound. The constructor resolves each id with a type check. unbind first
 * checks that the binding is still live, then drops its own target reference and nulls every field
 * it set, so the fragment keeps no views from a destroyed layout. The constructor runs once, and
 * unbind may then run once; a second unbind throws.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.wg;

import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldeza.cqcom.R;

public class IndexOtherChildFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from construction until unbind; null afterwards marks the binding as
   * cleared.
   */
  private IndexOtherChildFragment target;

  public IndexOtherChildFragment_ViewBinding(IndexOtherChildFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given class;
    // the quoted text names the field in that error.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_barlayout, "field 'appBarLayout'", AppBarLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mZding = Utils.findRequiredViewAsType(source, R.id.zding, "field 'mZding'", ImageView.class);
    target.rvGrid = Utils.findRequiredViewAsType(source, R.id.rvGrid, "field 'rvGrid'", RecyclerView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", ConstraintLayout.class);
    target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb1, "field 'rb1'", RadioButton.class);
    target.rb2 = Utils.findRequiredViewAsType(source, R.id.rb2, "field 'rb2'", RadioButton.class);
    target.rb3 = Utils.findRequiredViewAsType(source, R.id.rb3, "field 'rb3'", RadioButton.class);
    target.rb4 = Utils.findRequiredViewAsType(source, R.id.rb4, "field 'rb4'", RadioButton.class);
    target.coupon = Utils.findRequiredViewAsType(source, R.id.coupon, "field 'coupon'", CheckBox.class);
  }

  @Override
  public void unbind() {
    IndexOtherChildFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this.target before the fields are cleared makes any later unbind fail the check
    // above.
    this.target = null;

    target.refreshLayout = null;
    target.appBarLayout = null;
    target.mRecyclerView = null;
    target.mZding = null;
    target.rvGrid = null;
    target.rootView = null;
    target.rb1 = null;
    target.rb2 = null;
    target.rb3 = null;
    target.rb4 = null;
    target.coupon = null;
  }
}
