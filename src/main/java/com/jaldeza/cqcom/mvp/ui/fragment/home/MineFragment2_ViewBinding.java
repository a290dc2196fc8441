/*
 * Connects MineFragment2's view fields and click handling to an inflated layout using ButterKnife.
 * The constructor finds each view by id in the source view, stores it on the target fragment, and
 * routes every click to the single target.onViewClicked(View), so that method has to tell the
 * views apart by the view it receives. Views that carry a click listener are also kept in this
 * binder's own fields, because unbind() needs them to detach the listeners after the fragment's
 * fields are nulled. The constructor runs once the layout exists, and unbind() may run only once
 * after it.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.home;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.jaldeza.cqcom.R;

public class MineFragment2_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind() sets it to null, which is how a second unbind() call is
   * detected.
   */
  private MineFragment2 target;

  /**
   * Holds the user_img view so unbind() can remove its click listener; each of the view fields
   * below does the same for one clickable view.
   */
  private View view2131232418;

  private View view2131231509;

  private View view2131232433;

  private View view2131232416;

  private View view2131231396;

  private View view2131232109;

  private View view2131232263;

  private View view2131232264;

  private View view2131232268;

  private View view2131230870;

  /**
   * source must be the root of the inflated layout. Every lookup is a required one, so an id
   * missing from it, or a view whose class does not match the requested type, fails here with an
   * error built from the description string instead of leaving a null field.
   */
  public MineFragment2_ViewBinding(final MineFragment2 target, View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.user_img, "field 'user_img' and method 'onViewClicked'");
    target.user_img = Utils.castView(view, R.id.user_img, "field 'user_img'", RoundedImageView.class);
    view2131232418 = view;
    // ButterKnife's debouncing listener filters out rapid repeat clicks before it forwards the
    // clicked view to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // login_in gets the same field-plus-click binding as user_img, so a tap on it also reaches
    // onViewClicked with this view as the argument.
    view = Utils.findRequiredView(source, R.id.login_in, "field 'login_in' and method 'onViewClicked'");
    target.login_in = Utils.castView(view, R.id.login_in, "field 'login_in'", TextView.class);
    view2131231509 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vUserInfo = Utils.findRequiredViewAsType(source, R.id.vUserInfo, "field 'vUserInfo'", LinearLayout.class);
    target.user_name = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'user_name'", TextView.class);
    target.user_id = Utils.findRequiredViewAsType(source, R.id.user_id, "field 'user_id'", TextView.class);
    target.user_level = Utils.findRequiredViewAsType(source, R.id.user_level, "field 'user_level'", TextView.class);
    target.expire_time = Utils.findRequiredViewAsType(source, R.id.expire_time, "field 'expire_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.vInvite, "field 'vInvite' and method 'onViewClicked'");
    target.vInvite = Utils.castView(view, R.id.vInvite, "field 'vInvite'", LinearLayout.class);
    view2131232433 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.invite_code = Utils.findRequiredViewAsType(source, R.id.invite_code, "field 'invite_code'", TextView.class);
    target.hide_money = Utils.findRequiredViewAsType(source, R.id.hide_money, "field 'hide_money'", CheckBox.class);
    // user_balance is clickable, while the money_* text views below are display-only fields.
    view = Utils.findRequiredView(source, R.id.user_balance, "field 'user_balance' and method 'onViewClicked'");
    target.user_balance = Utils.castView(view, R.id.user_balance, "field 'user_balance'", TextView.class);
    view2131232416 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.money_today = Utils.findRequiredViewAsType(source, R.id.money_today, "field 'money_today'", TextView.class);
    target.money_month = Utils.findRequiredViewAsType(source, R.id.money_month, "field 'money_month'", TextView.class);
    target.money_last_month = Utils.findRequiredViewAsType(source, R.id.money_last_month, "field 'money_last_month'", TextView.class);
    target.notice = Utils.findRequiredViewAsType(source, R.id.notice, "field 'notice'", TextView.class);
    target.rvOrder = Utils.findRequiredViewAsType(source, R.id.rvOrder, "field 'rvOrder'", RecyclerView.class);
    target.rvShopping = Utils.findRequiredViewAsType(source, R.id.rvShopping, "field 'rvShopping'", RecyclerView.class);
    target.rvService = Utils.findRequiredViewAsType(source, R.id.rvService, "field 'rvService'", RecyclerView.class);
    target.countLike = Utils.findRequiredViewAsType(source, R.id.count_like, "field 'countLike'", TextView.class);
    // From here on the views are bound only for clicks: the fragment gets no field for them, so
    // this binder's fields are the only references kept to them.
    view = Utils.findRequiredView(source, R.id.iv_setting, "method 'onViewClicked'");
    view2131231396 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.show_share_img, "method 'onViewClicked'");
    view2131232109 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.to_collect, "method 'onViewClicked'");
    view2131232263 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.to_coupon, "method 'onViewClicked'");
    view2131232264 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.to_order_list, "method 'onViewClicked'");
    view2131232268 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.banlance_ll, "method 'onViewClicked'");
    view2131230870 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears everything the constructor set, in two passes: first the fragment's view fields, then
   * the listeners on the held views. After that, neither the fragment nor the listeners, which
   * capture target, keep the layout reachable.
   */
  @Override
  public void unbind() {
    MineFragment2 target = this.target;
    // Reading target into a local and nulling the field before any clearing makes a repeated call
    // throw IllegalStateException instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.user_img = null;
    target.login_in = null;
    target.vUserInfo = null;
    target.user_name = null;
    target.user_id = null;
    target.user_level = null;
    target.expire_time = null;
    target.vInvite = null;
    target.invite_code = null;
    target.hide_money = null;
    target.user_balance = null;
    target.money_today = null;
    target.money_month = null;
    target.money_last_month = null;
    target.notice = null;
    target.rvOrder = null;
    target.rvShopping = null;
    target.rvService = null;
    target.countLike = null;

    // Each listener is removed before its field is dropped; reversing the pair would lose the only
    // reference needed to detach it.
    view2131232418.setOnClickListener(null);
    view2131232418 = null;
    view2131231509.setOnClickListener(null);
    view2131231509 = null;
    view2131232433.setOnClickListener(null);
    view2131232433 = null;
    view2131232416.setOnClickListener(null);
    view2131232416 = null;
    view2131231396.setOnClickListener(null);
    view2131231396 = null;
    view2131232109.setOnClickListener(null);
    view2131232109 = null;
    view2131232263.setOnClickListener(null);
    view2131232263 = null;
    view2131232264.setOnClickListener(null);
    view2131232264 = null;
    view2131232268.setOnClickListener(null);
    view2131232268 = null;
    view2131230870.setOnClickListener(null);
    view2131230870 = null;
  }
}
