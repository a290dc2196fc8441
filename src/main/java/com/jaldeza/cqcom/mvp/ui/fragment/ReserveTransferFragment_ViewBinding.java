/*
 * Finds the transfer fragment's two radio buttons, amount field, total text and web view inside a
 * root view and assigns them to the fragment. Clicks on the total, back and confirm views are sent
 * to onViewClicked through debouncing listeners. unbind clears the fields and detaches all three
 * listeners once; calling it again throws.
 */
package com.jaldeza.cqcom.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldeza.cqcom.R;

public class ReserveTransferFragment_ViewBinding implements Unbinder {
  private ReserveTransferFragment target;

  /**
   * These three references exist only so unbind can detach the listeners, since back and confirm
   * are not fields on the fragment.
   */
  private View moneyAllClickView;

  private View backClickView;

  private View confirmClickView;

  @UiThread
  public ReserveTransferFragment_ViewBinding(final ReserveTransferFragment target,
      View source) {
    this.target = target;

    View view;
    target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb1, "field 'rb1'", RadioButton.class);
    target.rb2 = Utils.findRequiredViewAsType(source, R.id.rb2, "field 'rb2'", RadioButton.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", EditText.class);
    // The total view is both a field and a click target, so a single lookup serves both and the
    // same view is then cast to TextView.
    view = Utils.findRequiredView(source, R.id.money_all, "field 'moneyAll' and method 'onViewClicked'");
    target.moneyAll = Utils.castView(view, R.id.money_all, "field 'moneyAll'", TextView.class);
    moneyAllClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onViewClicked'");
    confirmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReserveTransferFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind call fail at the check above.
    this.target = null;

    target.rb1 = null;
    target.rb2 = null;
    target.money = null;
    target.moneyAll = null;
    target.webView = null;

    moneyAllClickView.setOnClickListener(null);
    moneyAllClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
    confirmClickView.setOnClickListener(null);
    confirmClickView = null;
  }
}
