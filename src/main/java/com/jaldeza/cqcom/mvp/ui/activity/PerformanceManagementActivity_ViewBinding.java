/*
 * Binds views from the performance management layout into fields of a
 * PerformanceManagementActivity and routes seven clickable views to its handler methods. The
 * constructor looks up each ID under a source view, so it must run after the activity's content
 * has been set. A missing ID, or a view of the wrong type, throws at that point. Each view that
 * gets a click listener is also kept in a private field here, so unbind can detach the listener
 * later. unbind then clears every bound field and listener, and it can succeed only once per
 * binding.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.custome.MyListView;

public class PerformanceManagementActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which sets it to null and uses that null to reject a
   * second call.
   */
  private PerformanceManagementActivity target;

  /**
   * Five of the seven click-wired views have no field on the target. These references are the only
   * way unbind can reach those views to remove their listeners.
   */
  private View viewInviteGif;

  private View viewInCome;

  private View viewMytypell;

  private View viewMydianzhangll;

  private View viewWodedailill;

  private View viewToYue;

  private View viewSearchUser;

  /**
   * Uses the window's decor view as the search root, so IDs are found anywhere in the activity's
   * window. The window must already hold the inflated content.
   */
  public PerformanceManagementActivity_ViewBinding(PerformanceManagementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous click listeners below call its methods directly.
   */
  public PerformanceManagementActivity_ViewBinding(final PerformanceManagementActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the ID is absent or the view is not
    // of the given class. The description string only feeds that message.
    target.mThemeTitle = Utils.findRequiredViewAsType(source, R.id.theme_title, "field 'mThemeTitle'", TextView.class);
    target.mRemberNum = Utils.findRequiredViewAsType(source, R.id.rember_num, "field 'mRemberNum'", TextView.class);
    target.mShopNum = Utils.findRequiredViewAsType(source, R.id.shop_num, "field 'mShopNum'", TextView.class);
    target.mAddNum = Utils.findRequiredViewAsType(source, R.id.add_num, "field 'mAddNum'", TextView.class);
    target.mYestNum = Utils.findRequiredViewAsType(source, R.id.yest_num, "field 'mYestNum'", TextView.class);
    target.mSevenNum = Utils.findRequiredViewAsType(source, R.id.seven_num, "field 'mSevenNum'", TextView.class);
    target.mSearchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'mSearchEdit'", EditText.class);
    target.mListview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mListview'", MyListView.class);
    target.mShopLl = Utils.findRequiredViewAsType(source, R.id.shop_ll, "field 'mShopLl'", LinearLayout.class);
    target.mSjtv = Utils.findRequiredViewAsType(source, R.id.sjtv, "field 'mSjtv'", TextView.class);
    target.mHytv = Utils.findRequiredViewAsType(source, R.id.hytv, "field 'mHytv'", TextView.class);
    target.mXjRember = Utils.findRequiredViewAsType(source, R.id.xj_rember, "field 'mXjRember'", TextView.class);
    target.mXiajiDianzhang = Utils.findRequiredViewAsType(source, R.id.xiaji_dianzhang, "field 'mXiajiDianzhang'", TextView.class);
    target.mMyRember = Utils.findRequiredViewAsType(source, R.id.my_rember, "field 'mMyRember'", TextView.class);
    target.mWodeDianzhang = Utils.findRequiredViewAsType(source, R.id.wode_dianzhang, "field 'mWodeDianzhang'", TextView.class);
    target.mMyrembara = Utils.findRequiredViewAsType(source, R.id.myrembara, "field 'mMyrembara'", TextView.class);
    target.mHyta = Utils.findRequiredViewAsType(source, R.id.hyta, "field 'mHyta'", TextView.class);
    target.mDzta = Utils.findRequiredViewAsType(source, R.id.dzta, "field 'mDzta'", TextView.class);
    target.mData = Utils.findRequiredViewAsType(source, R.id.data, "field 'mData'", TextView.class);
    target.netScrollView = Utils.findRequiredViewAsType(source, R.id.netScrollView, "field 'netScrollView'", NestedScrollView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.vHd0 = Utils.findRequiredViewAsType(source, R.id.vHd0, "field 'vHd0'", RelativeLayout.class);
    target.vHd = Utils.findRequiredViewAsType(source, R.id.vHd, "field 'vHd'", ImageView.class);
    target.vHd1 = Utils.findRequiredViewAsType(source, R.id.vHd1, "field 'vHd1'", LinearLayout.class);
    target.vHd2 = Utils.findRequiredViewAsType(source, R.id.vHd2, "field 'vHd2'", LinearLayout.class);
    target.rvNumber = Utils.findRequiredViewAsType(source, R.id.rvNumber, "field 'rvNumber'", RecyclerView.class);
    // inviteGif both fills a field and gets a click handler. It is found once as a plain View and
    // then cast for the field, and the same View is kept in viewInviteGif for unbind.
    view = Utils.findRequiredView(source, R.id.inviteGif, "field 'inviteGif' and method 'share_url'");
    target.inviteGif = Utils.castView(view, R.id.inviteGif, "field 'inviteGif'", ImageView.class);
    viewInviteGif = view;
    // A debouncing listener ignores further debounced clicks until the current one has been
    // handled and the main thread has run its re-enable step. A fast double tap therefore reaches
    // share_url once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam casts the clicked view to the ImageView type that share_url declares. It
        // throws, naming the method, if the view is of another type.
        target.share_url(Utils.castParam(p0, "doClick", 0, "share_url", 0, ImageView.class));
      }
    });
    target.unComplete = Utils.findRequiredViewAsType(source, R.id.unComplete, "field 'unComplete'", TextView.class);
    view = Utils.findRequiredView(source, R.id.inCome, "field 'inCome' and method 'onViewClicked'");
    target.inCome = Utils.castView(view, R.id.inCome, "field 'inCome'", TextView.class);
    viewInCome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // inCome and to_yue share onViewClicked, which receives the raw View and must branch on
        // its ID itself.
        target.onViewClicked(p0);
      }
    });
    // These layouts are only click targets. findRequiredView still throws if the ID is missing,
    // but no field on the target is set.
    view = Utils.findRequiredView(source, R.id.mytypell, "method 'mytypell'");
    viewMytypell = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mytypell(Utils.castParam(p0, "doClick", 0, "mytypell", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.mydianzhangll, "method 'mydianzhangll'");
    viewMydianzhangll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mydianzhangll(Utils.castParam(p0, "doClick", 0, "mydianzhangll", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.wodedailill, "method 'wodedailill'");
    viewWodedailill = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wodedailill(Utils.castParam(p0, "doClick", 0, "wodedailill", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.to_yue, "method 'onViewClicked'");
    viewToYue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.searchUser, "method 'searchUser'");
    viewSearchUser = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is cast to ImageView to match the parameter type of searchUser.
        target.searchUser(Utils.castParam(p0, "doClick", 0, "searchUser", 0, ImageView.class));
      }
    });
  }

  /**
   * Reverses the constructor. It drops the target reference first so a second call fails fast. It
   * then nulls the target's fields and detaches every listener, so the views no longer hold
   * listeners that reference the target.
   */
  @Override
  public void unbind() {
    PerformanceManagementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fields assigned in the constructor are cleared here. The listener-only views are
    // released in the second block.
    target.mThemeTitle = null;
    target.mRemberNum = null;
    target.mShopNum = null;
    target.mAddNum = null;
    target.mYestNum = null;
    target.mSevenNum = null;
    target.mSearchEdit = null;
    target.mListview = null;
    target.mShopLl = null;
    target.mSjtv = null;
    target.mHytv = null;
    target.mXjRember = null;
    target.mXiajiDianzhang = null;
    target.mMyRember = null;
    target.mWodeDianzhang = null;
    target.mMyrembara = null;
    target.mHyta = null;
    target.mDzta = null;
    target.mData = null;
    target.netScrollView = null;
    target.recyclerView = null;
    target.vHd0 = null;
    target.vHd = null;
    target.vHd1 = null;
    target.vHd2 = null;
    target.rvNumber = null;
    target.inviteGif = null;
    target.unComplete = null;
    target.inCome = null;

    // Passing null removes the debouncing listener, which would otherwise keep the target
    // reachable for as long as the view lives.
    viewInviteGif.setOnClickListener(null);
    viewInviteGif = null;
    viewInCome.setOnClickListener(null);
    viewInCome = null;
    viewMytypell.setOnClickListener(null);
    viewMytypell = null;
    viewMydianzhangll.setOnClickListener(null);
    viewMydianzhangll = null;
    viewWodedailill.setOnClickListener(null);
    viewWodedailill = null;
    viewToYue.setOnClickListener(null);
    viewToYue = null;
    viewSearchUser.setOnClickListener(null);
    viewSearchUser = null;
  }
}
