/*
 * Wires RegisterByWxFragment to its layout. The constructor finds each required view in source,
 * assigns six view fields of the fragment and gives five views a debouncing click listener that
 * calls onViewClicked. The clicked views are kept so unbind can detach their listeners. unbind
 * clears the target, the six fields and those listeners, and throws if it is called a second time.
 */
package com.jaldeza.cqcom.mvp.ui.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.custome.ClearEditText;
import com.zhaoxing.view.sharpview.SharpTextView;

public class RegisterByWxFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; the null check in unbind relies on this.
   */
  private RegisterByWxFragment target;

  /**
   * Kept only so unbind can detach the get_msg_code listener.
   */
  private View view7f0801e8;

  /**
   * Likewise for okBtn_checkCode; the next three fields hold back, login_skip_tv and privacy in
   * that order.
   */
  private View view7f080398;

  private View view7f08008a;

  private View view7f080318;

  private View view7f080411;

  public RegisterByWxFragment_ViewBinding(final RegisterByWxFragment target, View source) {
    this.target = target;

    View view;
    target.numberPhoneNumber = Utils.findRequiredViewAsType(source, R.id.number_PhoneNumber, "field 'numberPhoneNumber'", ClearEditText.class);
    target.numberCheckPhoneNumber = Utils.findRequiredViewAsType(source, R.id.number_checkPhoneNumber, "field 'numberCheckPhoneNumber'", ClearEditText.class);
    // get_msg_code is both a field and a click target. One lookup gives the View, which is cast
    // for the field and also receives the listener.
    view = Utils.findRequiredView(source, R.id.get_msg_code, "field 'getMsgCode' and method 'onViewClicked'");
    target.getMsgCode = Utils.castView(view, R.id.get_msg_code, "field 'getMsgCode'", SharpTextView.class);
    view7f0801e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.inviteCode = Utils.findRequiredViewAsType(source, R.id.invite_code, "field 'inviteCode'", ClearEditText.class);
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.iv_Check, "field 'ivCheck'", CheckBox.class);
    // invite_code_remark has no click handler; init shows it when an invite code arrives through
    // the intent.
    target.invite_code_remark = Utils.findRequiredViewAsType(source, R.id.invite_code_remark, "field 'invite_code_remark'", TextView.class);
    // The last four lookups are click-only, so no fragment field is set for them.
    view = Utils.findRequiredView(source, R.id.okBtn_checkCode, "method 'onViewClicked'");
    view7f080398 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f08008a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_skip_tv, "method 'onViewClicked'");
    view7f080318 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy, "method 'onViewClicked'");
    view7f080411 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterByWxFragment target = this.target;
    // Throws on a second call, so unbind must run once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.numberPhoneNumber = null;
    target.numberCheckPhoneNumber = null;
    target.getMsgCode = null;
    target.inviteCode = null;
    target.ivCheck = null;
    target.invite_code_remark = null;

    // Detaching the listeners stops the views from calling back into the fragment after unbinding.
    view7f0801e8.setOnClickListener(null);
    view7f0801e8 = null;
    view7f080398.setOnClickListener(null);
    view7f080398 = null;
    view7f08008a.setOnClickListener(null);
    view7f08008a = null;
    view7f080318.setOnClickListener(null);
    view7f080318 = null;
    view7f080411.setOnClickListener(null);
    view7f080411 = null;
  }
}
