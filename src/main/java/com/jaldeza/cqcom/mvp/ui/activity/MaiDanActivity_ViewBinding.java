/*
 * Binds the MaiDanActivity layout views to the activity's fields and routes taps on seven views to
 * handler methods on the activity. The constructor looks up each view by id, stores it in the
 * target field, and for clickable views installs a debouncing listener. Each listener casts the
 * tapped view to the handler's declared parameter type before calling it. unbind reverses this by
 * clearing the fields and detaching the listeners, and it can run only once per binding.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.jaldeza.cqcom.R;
import com.zhaoxing.view.sharpview.SharpEditText;
import com.zhaoxing.view.sharpview.SharpTextView;

/**
 * Each instance serves one activity from construction until unbind is called.
 */
public class MaiDanActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value means the bindings are already
   * cleared, so a second unbind throws instead of clearing twice.
   */
  private MaiDanActivity target;

  /**
   * Each of the numbered view fields keeps a view that was given a click listener, so unbind can
   * detach that same listener later.
   */
  private View view2131231421;

  private View view2131232498;

  private View view2131232550;

  private View view2131232527;

  private View view2131232359;

  private View view2131232519;

  private View view2131232547;

  public MaiDanActivity_ViewBinding(MaiDanActivity target) {
    // Uses the window's decor view as the root, so every id below is searched in the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  public MaiDanActivity_ViewBinding(final MaiDanActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is not found or the view is not of the given class; the quoted text names
    // the failing field in that error.
    target.themeTitle = Utils.findRequiredViewAsType(source, R.id.theme_title, "field 'themeTitle'", TextView.class);
    target.moneyShowTv = Utils.findRequiredViewAsType(source, R.id.money_show_tv, "field 'moneyShowTv'", TextView.class);
    target.mHeadimg = Utils.findRequiredViewAsType(source, R.id.headimg, "field 'mHeadimg'", RoundedImageView.class);
    target.mYueprice = Utils.findRequiredViewAsType(source, R.id.yueprice, "field 'mYueprice'", TextView.class);
    target.mEdit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'mEdit'", SharpEditText.class);
    target.weixinImg = Utils.findRequiredViewAsType(source, R.id.weixin_img, "field 'weixinImg'", CheckBox.class);
    target.zhifubaoImg = Utils.findRequiredViewAsType(source, R.id.zhifubao_img, "field 'zhifubaoImg'", CheckBox.class);
    target.xianxiaImg = Utils.findRequiredViewAsType(source, R.id.xianxia_img, "field 'xianxiaImg'", CheckBox.class);
    target.other_payLayout = Utils.findRequiredViewAsType(source, R.id.other_payLayout, "field 'other_payLayout'", LinearLayout.class);
    target.rb_wx_yue = Utils.findRequiredViewAsType(source, R.id.rb_wx_yue, "field 'rb_wx_yue'", CheckBox.class);
    target.rb_zfb_yue = Utils.findRequiredViewAsType(source, R.id.rb_zfb_yue, "field 'rb_zfb_yue'", CheckBox.class);
    // The click-only views are not stored on the activity; they are kept here only so their
    // listeners can be removed.
    view = Utils.findRequiredView(source, R.id.know_btn, "method 'goPay'");
    view2131231421 = view;
    // The debouncing listener drops clicks that arrive too close together, so a double tap on the
    // pay button does not call goPay twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam throws if the tapped view is not a SharpTextView, so the view's class in the
        // layout must match goPay's parameter type.
        target.goPay(Utils.castParam(p0, "doClick", 0, "goPay", 0, SharpTextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.weixinrl, "method 'weixinPay'");
    view2131232498 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.weixinPay(Utils.castParam(p0, "doClick", 0, "weixinPay", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.zhifubao_rl, "method 'zhifubaoPay'");
    view2131232550 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.zhifubaoPay(Utils.castParam(p0, "doClick", 0, "zhifubaoPay", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.xianxia_rl, "method 'xianxia_rl'");
    view2131232527 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.xianxia_rl(Utils.castParam(p0, "doClick", 0, "xianxia_rl", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_other_pay, "method 'tv_other_pay'");
    view2131232359 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_other_pay(Utils.castParam(p0, "doClick", 0, "tv_other_pay", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.wx_yue, "method 'wx_yue'");
    view2131232519 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wx_yue(Utils.castParam(p0, "doClick", 0, "wx_yue", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.zfb_yue, "method 'zfb_yue'");
    view2131232547 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.zfb_yue(Utils.castParam(p0, "doClick", 0, "zfb_yue", 0, LinearLayout.class));
      }
    });
  }

  @Override
  public void unbind() {
    MaiDanActivity target = this.target;
    // Reading and nulling target first makes unbind fail fast on a repeated call, before any field
    // is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views, so the views are not used
    // after unbind.
    target.themeTitle = null;
    target.moneyShowTv = null;
    target.mHeadimg = null;
    target.mYueprice = null;
    target.mEdit = null;
    target.weixinImg = null;
    target.zhifubaoImg = null;
    target.xianxiaImg = null;
    target.other_payLayout = null;
    target.rb_wx_yue = null;
    target.rb_zfb_yue = null;

    // Detaching each listener before dropping the view breaks the view-to-listener-to-activity
    // chain, so the activity can be collected.
    view2131231421.setOnClickListener(null);
    view2131231421 = null;
    view2131232498.setOnClickListener(null);
    view2131232498 = null;
    view2131232550.setOnClickListener(null);
    view2131232550 = null;
    view2131232527.setOnClickListener(null);
    view2131232527 = null;
    view2131232359.setOnClickListener(null);
    view2131232359 = null;
    view2131232519.setOnClickListener(null);
    view2131232519 = null;
    view2131232547.setOnClickListener(null);
    view2131232547 = null;
  }
}
