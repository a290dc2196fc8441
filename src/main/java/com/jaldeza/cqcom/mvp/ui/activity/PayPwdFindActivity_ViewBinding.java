/*
 * Connects PayPwdFindActivity's fields to views in its layout and sends clicks on the get-code
 * view, both eye icons, the back image and the save view to the activity's onViewClicked, covering
 * every id in its @OnClick list. The constructor does all lookups and listener wiring. unbind
 * reverses this exactly once: it nulls the activity's fields and detaches the five listeners so
 * the views stop referring to the activity.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldeza.cqcom.R;

public class PayPwdFindActivity_ViewBinding implements Unbinder {
  private PayPwdFindActivity target;

  /**
   * These five fields keep each view that got a listener, so that unbind can clear those listeners
   * on the same objects.
   */
  private View view7f0a0329;

  private View view7f0a03c0;

  private View view7f0a03c1;

  private View view7f0a009e;

  private View view7f0a053c;

  public PayPwdFindActivity_ViewBinding(PayPwdFindActivity target) {
    // Lookups search the whole window through the decor view, so this constructor needs the
    // content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  public PayPwdFindActivity_ViewBinding(final PayPwdFindActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type, and names
    // the field in the message.
    target.themeTitle = Utils.findRequiredViewAsType(source, R.id.theme_title, "field 'themeTitle'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.msgCode = Utils.findRequiredViewAsType(source, R.id.msg_code, "field 'msgCode'", EditText.class);
    target.payPwdNew = Utils.findRequiredViewAsType(source, R.id.pay_pwd_new, "field 'payPwdNew'", EditText.class);
    target.payPwdConfirm = Utils.findRequiredViewAsType(source, R.id.pay_pwd_confirm, "field 'payPwdConfirm'", EditText.class);
    // getMsgCode is both a field and a click source; the activity also hands this same view to
    // MyCountTimer.
    view = Utils.findRequiredView(source, R.id.get_msg_code, "field 'getMsgCode' and method 'onViewClicked'");
    target.getMsgCode = Utils.castView(view, R.id.get_msg_code, "field 'getMsgCode'", TextView.class);
    view7f0a0329 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.eye_con1, "field 'eye_con1' and method 'onViewClicked'");
    target.eye_con1 = Utils.castView(view, R.id.eye_con1, "field 'eye_con1'", ImageView.class);
    view7f0a03c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.eye_con2, "field 'eye_con2' and method 'onViewClicked'");
    target.eye_con2 = Utils.castView(view, R.id.eye_con2, "field 'eye_con2'", ImageView.class);
    view7f0a03c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_count1 = Utils.findRequiredViewAsType(source, R.id.tv_count1, "field 'tv_count1'", TextView.class);
    target.tv_count2 = Utils.findRequiredViewAsType(source, R.id.tv_count2, "field 'tv_count2'", TextView.class);
    // back_img and save have no fields in this activity, so only the view holding the listener is
    // kept.
    view = Utils.findRequiredView(source, R.id.back_img, "method 'onViewClicked'");
    view7f0a009e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save, "method 'onViewClicked'");
    view7f0a053c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PayPwdFindActivity target = this.target;
    // Calling unbind a second time throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling tv_count1 and tv_count2 is why the activity's text watchers check those fields for
    // null before writing.
    target.themeTitle = null;
    target.phone = null;
    target.msgCode = null;
    target.payPwdNew = null;
    target.payPwdConfirm = null;
    target.getMsgCode = null;
    target.eye_con1 = null;
    target.eye_con2 = null;
    target.tv_count1 = null;
    target.tv_count2 = null;

    // Removing the listeners drops their captured reference to the activity, so the views no
    // longer keep it reachable.
    view7f0a0329.setOnClickListener(null);
    view7f0a0329 = null;
    view7f0a03c0.setOnClickListener(null);
    view7f0a03c0 = null;
    view7f0a03c1.setOnClickListener(null);
    view7f0a03c1 = null;
    view7f0a009e.setOnClickListener(null);
    view7f0a009e = null;
    view7f0a053c.setOnClickListener(null);
    view7f0a053c = null;
  }
}
