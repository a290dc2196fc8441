/*
 * ButterKnife binding for PddFragment. The constructor finds each annotated view by id in the
 * source view and assigns it to the matching fragment field, and unbind clears those same fields.
 * One instance serves one binding, and a second unbind throws.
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
import com.youth.banner.Banner;

public class PddFragment_ViewBinding implements Unbinder {
  private PddFragment target;

  public PddFragment_ViewBinding(PddFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type, and its
    // error message names the field.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_barlayout, "field 'appBarLayout'", AppBarLayout.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.pdd_one = Utils.findRequiredViewAsType(source, R.id.pdd_one, "field 'pdd_one'", ImageView.class);
    target.pdd_two = Utils.findRequiredViewAsType(source, R.id.pdd_two, "field 'pdd_two'", ImageView.class);
    target.pdd_three = Utils.findRequiredViewAsType(source, R.id.pdd_three, "field 'pdd_three'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mZding = Utils.findRequiredViewAsType(source, R.id.zding, "field 'mZding'", ImageView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", ConstraintLayout.class);
    target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb1, "field 'rb1'", RadioButton.class);
    target.rb2 = Utils.findRequiredViewAsType(source, R.id.rb2, "field 'rb2'", RadioButton.class);
    target.rb3 = Utils.findRequiredViewAsType(source, R.id.rb3, "field 'rb3'", RadioButton.class);
    target.rb4 = Utils.findRequiredViewAsType(source, R.id.rb4, "field 'rb4'", RadioButton.class);
    target.coupon = Utils.findRequiredViewAsType(source, R.id.coupon, "field 'coupon'", CheckBox.class);
  }

  @Override
  public void unbind() {
    PddFragment target = this.target;
    // Guards against a second unbind. target is cleared before the fields, so any later call stops
    // at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each view field so the fragment holds no references to the destroyed view hierarchy.
    target.refreshLayout = null;
    target.appBarLayout = null;
    target.mBanner = null;
    target.pdd_one = null;
    target.pdd_two = null;
    target.pdd_three = null;
    target.mRecyclerView = null;
    target.mZding = null;
    target.rootView = null;
    target.rb1 = null;
    target.rb2 = null;
    target.rb3 = null;
    target.rb4 = null;
    target.coupon = null;
  }
}
