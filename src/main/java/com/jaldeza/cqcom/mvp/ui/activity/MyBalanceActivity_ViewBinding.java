/*
 * Wires MyBalanceActivity to its layout with ButterKnife. The constructor looks up each required
 * view by id, stores it in an activity field, and attaches debounced click listeners that forward
 * to activity methods. Views that carry a listener are also kept in this object's own fields so
 * unbind() can detach them. Create the binding after the activity's content view is set, and call
 * unbind() once; after that the activity's view fields are null.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldeza.cqcom.R;

public class MyBalanceActivity_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind(), so a null value marks the binding as already released.
   */
  private MyBalanceActivity target;

  /**
   * Held only so unbind() can remove its listener; the five fields below do the same for their own
   * ids.
   */
  private View fzjsjView;

  private View zjsjllView;

  private View hostioyView;

  private View hostioy2View;

  private View lookdetailView;

  private View lookdetail2View;

  public MyBalanceActivity_ViewBinding(MyBalanceActivity target) {
    // Uses the window's decor view as the lookup root, so the layout must already be inflated into
    // it or every required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public MyBalanceActivity_ViewBinding(final MyBalanceActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws IllegalStateException naming the field when the id is
    // absent from source or the view has another type, leaving earlier fields already set.
    target.mThemeTitle = Utils.findRequiredViewAsType(source, R.id.theme_title, "field 'mThemeTitle'", TextView.class);
    target.mMonth = Utils.findRequiredViewAsType(source, R.id.month, "field 'mMonth'", TextView.class);
    target.mLastMonth = Utils.findRequiredViewAsType(source, R.id.last_month, "field 'mLastMonth'", TextView.class);
    target.mWaitTv = Utils.findRequiredViewAsType(source, R.id.wait_tv, "field 'mWaitTv'", TextView.class);
    target.mZjsj = Utils.findRequiredViewAsType(source, R.id.zjsj, "field 'mZjsj'", LinearLayout.class);
    target.mNozjll = Utils.findRequiredViewAsType(source, R.id.nozjll, "field 'mNozjll'", LinearLayout.class);
    target.mTodayPrice = Utils.findRequiredViewAsType(source, R.id.today_price, "field 'mTodayPrice'", TextView.class);
    target.mTodayNum = Utils.findRequiredViewAsType(source, R.id.today_num, "field 'mTodayNum'", TextView.class);
    target.mMonthPrice = Utils.findRequiredViewAsType(source, R.id.month_price, "field 'mMonthPrice'", TextView.class);
    target.mMonthNum = Utils.findRequiredViewAsType(source, R.id.month_num, "field 'mMonthNum'", TextView.class);
    target.mLeijiprice = Utils.findRequiredViewAsType(source, R.id.leijiprice, "field 'mLeijiprice'", TextView.class);
    // fzjsj is both the mFzjsj field and a click target, so it is found once as a plain View, cast
    // for the field, and that same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.fzjsj, "field 'mFzjsj' and method 'fzjsj'");
    target.mFzjsj = Utils.castView(view, R.id.fzjsj, "field 'mFzjsj'", LinearLayout.class);
    fzjsjView = view;
    // The debouncing listener drops clicks that arrive before it re-enables itself on the main
    // thread's next posted message, so a quick double tap reaches fzjsj once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam turns the clicked View into the LinearLayout that fzjsj takes and throws
        // IllegalStateException if the type does not match.
        target.fzjsj(Utils.castParam(p0, "doClick", 0, "fzjsj", 0, LinearLayout.class));
      }
    });
    target.vLevelTz = Utils.findRequiredViewAsType(source, R.id.vLevelTz, "field 'vLevelTz'", LinearLayout.class);
    // zjsjll has a handler but no field, so only the listener and the zjsjllView reference are
    // kept.
    view = Utils.findRequiredView(source, R.id.zjsjll, "method 'zjsjll'");
    zjsjllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.zjsjll(Utils.castParam(p0, "doClick", 0, "zjsjll", 0, LinearLayout.class));
      }
    });
    // The four remaining ids follow the same pattern, each handler receiving the clicked view cast
    // to TextView.
    view = Utils.findRequiredView(source, R.id.hostioy, "method 'skipHostion'");
    hostioyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.skipHostion(Utils.castParam(p0, "doClick", 0, "skipHostion", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.hostioy2, "method 'skipHostion2'");
    hostioy2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.skipHostion2(Utils.castParam(p0, "doClick", 0, "skipHostion2", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.lookdetail, "method 'lookdetail'");
    lookdetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lookdetail(Utils.castParam(p0, "doClick", 0, "lookdetail", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.lookdetail2, "method 'lookdetail2'");
    lookdetail2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lookdetail2(Utils.castParam(p0, "doClick", 0, "lookdetail2", 0, TextView.class));
      }
    });
  }

  @Override
  public void unbind() {
    MyBalanceActivity target = this.target;
    // A second call throws here because target is nulled before anything else is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mThemeTitle = null;
    target.mMonth = null;
    target.mLastMonth = null;
    target.mWaitTv = null;
    target.mZjsj = null;
    target.mNozjll = null;
    target.mTodayPrice = null;
    target.mTodayNum = null;
    target.mMonthPrice = null;
    target.mMonthNum = null;
    target.mLeijiprice = null;
    target.mFzjsj = null;
    target.vLevelTz = null;

    // Every listener captured target, so removing them breaks the path from these views back to
    // the activity.
    fzjsjView.setOnClickListener(null);
    fzjsjView = null;
    zjsjllView.setOnClickListener(null);
    zjsjllView = null;
    hostioyView.setOnClickListener(null);
    hostioyView = null;
    hostioy2View.setOnClickListener(null);
    hostioy2View = null;
    lookdetailView.setOnClickListener(null);
    lookdetailView = null;
    lookdetail2View.setOnClickListener(null);
    lookdetail2View = null;
  }
}
