/*
 * Attaches MineFragment's view fields and click handlers to an inflated layout with ButterKnife.
 * Each clickable view here has its own fragment method, such as goLogin1, goPersonSetting or
 * share_url. The clicked View is cast to that method's parameter type before the call. The
 * constructor finds and stores the views. unbind() later nulls the fragment's fields and removes
 * the click listeners from the views this binder kept, and it may be called only once.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.home;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.jaldeza.cqcom.R;
import com.zhaoxing.view.sharpview.SharpTextView;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Target of the binding; unbind() sets it to null, so a later unbind() call fails instead of
   * repeating the clearing.
   */
  private MineFragment target;

  /**
   * Held only so unbind() can detach the listener of the nick_headimge_mine view; each view field
   * here pairs with one clickable view set in the constructor.
   */
  private View view2131231613;

  private View view2131232413;

  private View view2131232412;

  private View view2131231396;

  private View view2131230870;

  private View view2131230832;

  private View view2131232484;

  private View view2131231589;

  private View view2131232054;

  /**
   * Every lookup is required. A view id absent from source, or a view not of the requested class,
   * makes construction fail with a message built from the description string, so the fragment
   * never sees a null bound field.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.nick_headimge_mine, "field 'mNickHeadimgeMine' and method 'goLogin1'");
    target.mNickHeadimgeMine = Utils.castView(view, R.id.nick_headimge_mine, "field 'mNickHeadimgeMine'", RoundedImageView.class);
    view2131231613 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Utils.castParam casts the clicked view to the ImageView parameter of goLogin1 and fails
        // with a message naming doClick and goLogin1 if it is not one. The view is stored as a
        // RoundedImageView field but reaches the handler under the wider ImageView type.
        target.goLogin1(Utils.castParam(p0, "doClick", 0, "goLogin1", 0, ImageView.class));
      }
    });
    // The usenameeeee0 and usenameeeee text views are both fields and click sources, but they call
    // different handlers: goLogin2 here and goPersonSetting below.
    view = Utils.findRequiredView(source, R.id.usenameeeee0, "field 'mUsenameeeee0' and method 'goLogin2'");
    target.mUsenameeeee0 = Utils.castView(view, R.id.usenameeeee0, "field 'mUsenameeeee0'", TextView.class);
    view2131232413 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goLogin2(Utils.castParam(p0, "doClick", 0, "goLogin2", 0, TextView.class));
      }
    });
    target.layoutInfo = Utils.findRequiredViewAsType(source, R.id.layoutInfo, "field 'layoutInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.usenameeeee, "field 'mUsenameeeee' and method 'goPersonSetting'");
    target.mUsenameeeee = Utils.castView(view, R.id.usenameeeee, "field 'mUsenameeeee'", TextView.class);
    view2131232412 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goPersonSetting(Utils.castParam(p0, "doClick", 0, "goPersonSetting", 0, TextView.class));
      }
    });
    // The views bound from here down to rvService are display fields only, with no listener, so
    // unbind() just nulls them.
    target.mUsenameeeee2 = Utils.findRequiredViewAsType(source, R.id.usenameeeee2, "field 'mUsenameeeee2'", SharpTextView.class);
    target.mSwipeContainer = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'mSwipeContainer'", SwipeRefreshLayout.class);
    target.mAllOrderPrice = Utils.findRequiredViewAsType(source, R.id.all_order_price, "field 'mAllOrderPrice'", TextView.class);
    target.mConpon = Utils.findRequiredViewAsType(source, R.id.conpon, "field 'mConpon'", TextView.class);
    target.mCollect = Utils.findRequiredViewAsType(source, R.id.collect, "field 'mCollect'", TextView.class);
    target.mTime22 = Utils.findRequiredViewAsType(source, R.id.time22, "field 'mTime22'", TextView.class);
    target.mMineId = Utils.findRequiredViewAsType(source, R.id.mine_id, "field 'mMineId'", SharpTextView.class);
    target.mInviteCode = Utils.findRequiredViewAsType(source, R.id.invite_code, "field 'mInviteCode'", SharpTextView.class);
    target.mAddNum = Utils.findRequiredViewAsType(source, R.id.add_num, "field 'mAddNum'", TextView.class);
    target.mYestNum = Utils.findRequiredViewAsType(source, R.id.yest_num, "field 'mYestNum'", TextView.class);
    target.mSevenNum = Utils.findRequiredViewAsType(source, R.id.seven_num, "field 'mSevenNum'", TextView.class);
    target.mNotice = Utils.findRequiredViewAsType(source, R.id.notice, "field 'mNotice'", TextView.class);
    target.rvShopping = Utils.findRequiredViewAsType(source, R.id.rvShopping, "field 'rvShopping'", RecyclerView.class);
    target.rvXxOrder = Utils.findRequiredViewAsType(source, R.id.rvXxOrder, "field 'rvXxOrder'", RecyclerView.class);
    target.rvService = Utils.findRequiredViewAsType(source, R.id.rvService, "field 'rvService'", RecyclerView.class);
    // The remaining six views are bound for clicks only, and the fragment holds no field for them.
    // Each handler receives the view cast to the layout type it declares, such as LinearLayout or
    // RelativeLayout.
    view = Utils.findRequiredView(source, R.id.iv_setting, "method 'iv_setting'");
    view2131231396 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_setting(Utils.castParam(p0, "doClick", 0, "iv_setting", 0, ImageView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.banlance_ll, "method 'banlance_ll'");
    view2131230870 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.banlance_ll(Utils.castParam(p0, "doClick", 0, "banlance_ll", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.all_order_ll, "method 'all_order_ll'");
    view2131230832 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.all_order_ll(Utils.castParam(p0, "doClick", 0, "all_order_ll", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.wait_receiver_ll, "method 'wait_receiver_ll'");
    view2131232484 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wait_receiver_ll(Utils.castParam(p0, "doClick", 0, "wait_receiver_ll", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.my_order, "method 'my_order'");
    view2131231589 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.my_order(Utils.castParam(p0, "doClick", 0, "my_order", 0, RelativeLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.share_url, "method 'share_url'");
    view2131232054 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share_url(Utils.castParam(p0, "doClick", 0, "share_url", 0, LinearLayout.class));
      }
    });
  }

  /**
   * Releases the binding: the fields on the fragment first, then the listeners reached through
   * this binder's own view fields. After that, nothing keeps the fragment or its layout reachable
   * through the anonymous listeners.
   */
  @Override
  public void unbind() {
    MineFragment target = this.target;
    // Nulling this.target right after the check is what makes a second call throw
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNickHeadimgeMine = null;
    target.mUsenameeeee0 = null;
    target.layoutInfo = null;
    target.mUsenameeeee = null;
    target.mUsenameeeee2 = null;
    target.mSwipeContainer = null;
    target.mAllOrderPrice = null;
    target.mConpon = null;
    target.mCollect = null;
    target.mTime22 = null;
    target.mMineId = null;
    target.mInviteCode = null;
    target.mAddNum = null;
    target.mYestNum = null;
    target.mSevenNum = null;
    target.mNotice = null;
    target.rvShopping = null;
    target.rvXxOrder = null;
    target.rvService = null;

    // Detach before dropping each reference, since the field is the only route back to that view.
    view2131231613.setOnClickListener(null);
    view2131231613 = null;
    view2131232413.setOnClickListener(null);
    view2131232413 = null;
    view2131232412.setOnClickListener(null);
    view2131232412 = null;
    view2131231396.setOnClickListener(null);
    view2131231396 = null;
    view2131230870.setOnClickListener(null);
    view2131230870 = null;
    view2131230832.setOnClickListener(null);
    view2131230832 = null;
    view2131232484.setOnClickListener(null);
    view2131232484 = null;
    view2131231589.setOnClickListener(null);
    view2131231589 = null;
    view2131232054.setOnClickListener(null);
    view2131232054 = null;
  }
}
