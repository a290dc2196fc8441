/*
 * Binds the views of a password-change fragment layout into the fragment's fields and routes
 * clicks on five views to its single onViewClicked handler. The constructor looks up each required
 * view in the source hierarchy, casting it where a fragment field receives it. It also keeps its
 * own reference to every clickable view so that unbind can later detach the listeners. unbind
 * nulls the fragment's fields, removes the listeners and clears target, so only the first call
 * succeeds and a second one throws.
 */
package com.jaldeza.cqcom.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.custome.ClearEditText;
import com.zhaoxing.view.sharpview.SharpTextView;

public class ModifyLoginPwdFragment_ViewBinding implements Unbinder {
  private ModifyLoginPwdFragment target;

  /**
   * Held only so that unbind can remove the click listener, because the fragment's own field for
   * this view is nulled separately.
   */
  private View sendNumberClickView;

  private View eyeCon1View;

  private View eyeCon2View;

  private View backView;

  private View confirmView;

  /**
   * Each lookup throws, with the description string in its message, if the id is missing or the
   * view has the wrong type, so the layout and the fragment fields must stay in step.
   */
  public ModifyLoginPwdFragment_ViewBinding(final ModifyLoginPwdFragment target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tel = Utils.findRequiredViewAsType(source, R.id.tel, "field 'tel'", TextView.class);
    target.msgCode = Utils.findRequiredViewAsType(source, R.id.msg_code, "field 'msgCode'", ClearEditText.class);
    // Looked up as a plain View first because the same view serves both a field and a click
    // method; castView then checks its type for the field.
    view = Utils.findRequiredView(source, R.id.send_number_click_tv, "field 'sendNumberClickTv' and method 'onViewClicked'");
    target.sendNumberClickTv = Utils.castView(view, R.id.send_number_click_tv, "field 'sendNumberClickTv'", SharpTextView.class);
    sendNumberClickView = view;
    // Every listener forwards to the same handler, which tells the views apart by id; the
    // debouncing base class drops a click that arrives too soon after another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pwd1 = Utils.findRequiredViewAsType(source, R.id.pwd1, "field 'pwd1'", ClearEditText.class);
    target.pwd2 = Utils.findRequiredViewAsType(source, R.id.pwd2, "field 'pwd2'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.eye_con1, "field 'eye_con1' and method 'onViewClicked'");
    target.eye_con1 = Utils.castView(view, R.id.eye_con1, "field 'eye_con1'", ImageView.class);
    eyeCon1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.eye_con2, "field 'eye_con2' and method 'onViewClicked'");
    target.eye_con2 = Utils.castView(view, R.id.eye_con2, "field 'eye_con2'", ImageView.class);
    eyeCon2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back and confirm views have no field on the fragment, so they are reached only through
    // these listeners.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onViewClicked'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ModifyLoginPwdFragment target = this.target;
    // target doubles as the bound flag; clearing it before the fields are nulled makes a repeat
    // call fail at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tel = null;
    target.msgCode = null;
    target.sendNumberClickTv = null;
    target.pwd1 = null;
    target.pwd2 = null;
    target.eye_con1 = null;
    target.eye_con2 = null;

    // Removing the listeners drops the anonymous classes that captured target, so the view tree no
    // longer holds the fragment through them.
    sendNumberClickView.setOnClickListener(null);
    sendNumberClickView = null;
    eyeCon1View.setOnClickListener(null);
    eyeCon1View = null;
    eyeCon2View.setOnClickListener(null);
    eyeCon2View = null;
    backView.setOnClickListener(null);
    backView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
