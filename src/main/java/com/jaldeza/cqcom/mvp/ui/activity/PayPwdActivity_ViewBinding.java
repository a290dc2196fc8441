/*
 * Wires PayPwdActivity's layout views into its fields and sends every click on the three eye
 * icons, the save view, the back image and the find-pay-password view to one handler, the
 * activity's onViewClicked. The two-argument constructor does all lookups and listener wiring
 * against a given root view. Each clickable view is also kept in a private field so that unbind
 * can detach its listener later. Unbind may run only once, and afterwards the activity's bound
 * fields are null.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldeza.cqcom.R;

public class PayPwdActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null marks that the bindings were already cleared.
   */
  private PayPwdActivity target;

  /**
   * These six fields keep each view that received a click listener, because unbind needs the same
   * View objects to remove those listeners.
   */
  private View view7f0a009e;

  private View view7f0a053c;

  private View view7f0a03bf;

  private View view7f0a03c0;

  private View view7f0a03c1;

  private View view7f0a0112;

  public PayPwdActivity_ViewBinding(PayPwdActivity target) {
    // The window's decor view is the root of the whole activity, so any id in its content can be
    // found; the layout must already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public PayPwdActivity_ViewBinding(final PayPwdActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has a different type, and it
    // uses the quoted description in that error message.
    target.themeTitle = Utils.findRequiredViewAsType(source, R.id.theme_title, "field 'themeTitle'", TextView.class);
    target.layoutSet = Utils.findRequiredViewAsType(source, R.id.layout_set, "field 'layoutSet'", LinearLayout.class);
    target.layoutChange = Utils.findRequiredViewAsType(source, R.id.layout_change, "field 'layoutChange'", LinearLayout.class);
    target.etInput0 = Utils.findRequiredViewAsType(source, R.id.pay_pwd0, "field 'etInput0'", EditText.class);
    target.etInput1 = Utils.findRequiredViewAsType(source, R.id.pay_pwd1, "field 'etInput1'", EditText.class);
    target.etInput2 = Utils.findRequiredViewAsType(source, R.id.pay_pwd2, "field 'etInput2'", EditText.class);
    // Clickable fields are found as plain Views first and then cast, so the same object can be
    // stored in the activity field, kept here, and given a listener.
    view = Utils.findRequiredView(source, R.id.eye_con0, "field 'eye_con0' and method 'onViewClicked'");
    target.eye_con0 = Utils.castView(view, R.id.eye_con0, "field 'eye_con0'", ImageView.class);
    view7f0a03bf = view;
    // DebouncingOnClickListener ignores further clicks that arrive before the first one has been
    // handled, so a quick double tap reaches onViewClicked only once.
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
    target.tv_count0 = Utils.findRequiredViewAsType(source, R.id.tv_count0, "field 'tv_count0'", TextView.class);
    target.tv_count1 = Utils.findRequiredViewAsType(source, R.id.tv_count1, "field 'tv_count1'", TextView.class);
    target.tv_count2 = Utils.findRequiredViewAsType(source, R.id.tv_count2, "field 'tv_count2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'onViewClicked'");
    target.save = Utils.castView(view, R.id.save, "field 'save'", TextView.class);
    view7f0a053c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // back_img and find_pay_pwd have no field in the activity; only their listener is set, and the
    // view is kept here solely for unbind.
    view = Utils.findRequiredView(source, R.id.back_img, "method 'onViewClicked'");
    view7f0a009e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.find_pay_pwd, "method 'onViewClicked'");
    view7f0a0112 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PayPwdActivity target = this.target;
    // A second unbind throws instead of silently passing, because target was cleared the first
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the rest of the work is what makes the guard above trip on a
    // repeated call.
    this.target = null;

    target.themeTitle = null;
    target.layoutSet = null;
    target.layoutChange = null;
    target.etInput0 = null;
    target.etInput1 = null;
    target.etInput2 = null;
    target.eye_con0 = null;
    target.eye_con1 = null;
    target.eye_con2 = null;
    target.tv_count0 = null;
    target.tv_count1 = null;
    target.tv_count2 = null;
    target.save = null;

    // The anonymous listeners capture the final target, so removing them stops the views from
    // keeping the activity alive after unbind.
    view7f0a03bf.setOnClickListener(null);
    view7f0a03bf = null;
    view7f0a03c0.setOnClickListener(null);
    view7f0a03c0 = null;
    view7f0a03c1.setOnClickListener(null);
    view7f0a03c1 = null;
    view7f0a053c.setOnClickListener(null);
    view7f0a053c = null;
    view7f0a009e.setOnClickListener(null);
    view7f0a009e = null;
    view7f0a0112.setOnClickListener(null);
    view7f0a0112 = null;
  }
}
