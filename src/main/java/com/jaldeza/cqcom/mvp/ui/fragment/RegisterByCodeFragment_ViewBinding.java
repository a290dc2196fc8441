/*
 * Wires RegisterByCodeFragment to its layout. The constructor looks up each required view in
 * source, assigns seven view fields of the fragment and gives five views a debouncing click
 * listener that forwards to onViewClicked. Those five views are kept in fields so unbind can
 * detach their listeners. unbind clears the target, the fragment's view fields and the listeners,
 * and it can run only once.
 */
package com.jaldeza.cqcom.mvp.ui.fragment;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.custome.ClearEditText;
import com.zhaoxing.view.sharpview.SharpTextView;

public class RegisterByCodeFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; its null state marks the bindings as cleared.
   */
  private RegisterByCodeFragment target;

  /**
   * Held only so unbind can remove the click listener from the get_msg_code view.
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

  public RegisterByCodeFragment_ViewBinding(final RegisterByCodeFragment target, View source) {
    this.target = target;

    View view;
    target.numberPhoneNumber = Utils.findRequiredViewAsType(source, R.id.number_PhoneNumber, "field 'numberPhoneNumber'", ClearEditText.class);
    target.numberCheckPhoneNumber = Utils.findRequiredViewAsType(source, R.id.number_checkPhoneNumber, "field 'numberCheckPhoneNumber'", ClearEditText.class);
    // get_msg_code is both a field and a click target. It is found once as a plain View, cast to
    // SharpTextView for the field, and the same View takes the listener.
    view = Utils.findRequiredView(source, R.id.get_msg_code, "field 'getMsgCode' and method 'onViewClicked'");
    target.getMsgCode = Utils.castView(view, R.id.get_msg_code, "field 'getMsgCode'", SharpTextView.class);
    view7f0801e8 = view;
    // DebouncingOnClickListener drops clicks that arrive too close together and passes the rest to
    // doClick. Every listener here routes to the same onViewClicked switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.passwordEt = Utils.findRequiredViewAsType(source, R.id.password_et, "field 'passwordEt'", ClearEditText.class);
    target.passwordEt2 = Utils.findRequiredViewAsType(source, R.id.password_et2, "field 'passwordEt2'", ClearEditText.class);
    target.inviteCode = Utils.findRequiredViewAsType(source, R.id.invite_code, "field 'inviteCode'", ClearEditText.class);
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.iv_Check, "field 'ivCheck'", CheckBox.class);
    // The remaining four views are click targets only, so no fragment field is assigned for them.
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
    RegisterByCodeFragment target = this.target;
    // A second unbind fails here rather than clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.numberPhoneNumber = null;
    target.numberCheckPhoneNumber = null;
    target.getMsgCode = null;
    target.passwordEt = null;
    target.passwordEt2 = null;
    target.inviteCode = null;
    target.ivCheck = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the fragment.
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
