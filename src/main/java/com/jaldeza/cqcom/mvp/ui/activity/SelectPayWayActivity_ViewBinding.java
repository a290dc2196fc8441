/*
 * Links SelectPayWayActivity's annotated fields and click methods to the views of its layout, and
 * can undo that link. The constructor looks up each view by id and stores the five display views
 * in the activity's fields. It gives the four clickable views listeners that cast the clicked view
 * and call goPay, weixinPay, zhifubaoPay or xianxia_rl. It keeps those four views so that unbind
 * can later clear their listeners and release the activity, and unbind may run only once.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldeza.cqcom.R;
import com.zhaoxing.view.sharpview.SharpTextView;

public class SelectPayWayActivity_ViewBinding implements Unbinder {
  private SelectPayWayActivity target;

  private View view2131231421;

  private View view2131232498;

  private View view2131232550;

  private View view2131232527;

  public SelectPayWayActivity_ViewBinding(SelectPayWayActivity target) {
    // The one-argument form searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SelectPayWayActivity_ViewBinding(final SelectPayWayActivity target, View source) {
    this.target = target;

    View view;
    // Throws if an id is missing from the layout or has another type; the description string names
    // the field in that error.
    target.themeTitle = Utils.findRequiredViewAsType(source, R.id.theme_title, "field 'themeTitle'", TextView.class);
    target.weixinImg = Utils.findRequiredViewAsType(source, R.id.weixin_img, "field 'weixinImg'", ImageView.class);
    target.zhifubaoImg = Utils.findRequiredViewAsType(source, R.id.zhifubao_img, "field 'zhifubaoImg'", ImageView.class);
    target.xianxiaImg = Utils.findRequiredViewAsType(source, R.id.xianxia_img, "field 'xianxiaImg'", ImageView.class);
    target.moneyShowTv = Utils.findRequiredViewAsType(source, R.id.money_show_tv, "field 'moneyShowTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.know_btn, "method 'goPay'");
    view2131231421 = view;
    // The debouncing listener ignores repeat clicks until a reset posted to the main thread has
    // run, so a quick double tap on the pay button calls goPay once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam throws if the clicked view is not a SharpTextView, which is the parameter type
        // goPay declares.
        target.goPay(Utils.castParam(p0, "doClick", 0, "goPay", 0, SharpTextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.weixinrl, "method 'weixinPay'");
    view2131232498 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.weixinPay(Utils.castParam(p0, "doClick", 0, "weixinPay", 0, RelativeLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.zhifubao_rl, "method 'zhifubaoPay'");
    view2131232550 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.zhifubaoPay(Utils.castParam(p0, "doClick", 0, "zhifubaoPay", 0, RelativeLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.xianxia_rl, "method 'xianxia_rl'");
    view2131232527 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.xianxia_rl(Utils.castParam(p0, "doClick", 0, "xianxia_rl", 0, RelativeLayout.class));
      }
    });
  }

  @Override
  public void unbind() {
    SelectPayWayActivity target = this.target;
    // Clearing target first makes a second call fail here instead of touching null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.themeTitle = null;
    target.weixinImg = null;
    target.zhifubaoImg = null;
    target.xianxiaImg = null;
    target.moneyShowTv = null;

    // Each anonymous listener captures target, so removing the listeners also drops those
    // references.
    view2131231421.setOnClickListener(null);
    view2131231421 = null;
    view2131232498.setOnClickListener(null);
    view2131232498 = null;
    view2131232550.setOnClickListener(null);
    view2131232550 = null;
    view2131232527.setOnClickListener(null);
    view2131232527 = null;
  }
}
