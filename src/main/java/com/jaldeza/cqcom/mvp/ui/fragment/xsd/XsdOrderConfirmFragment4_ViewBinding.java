/*
 * Binds the order-confirm fragment's fields and click handlers to a given root view, and releases
 * them again. The constructor looks up seven views by id into the fragment's fields. It then
 * attaches debouncing listeners to back, confirm and choice_address, all forwarding to
 * onViewClicked, and keeps those three views so unbind can detach them. unbind nulls the fields
 * and listeners; a second call throws.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.xsd;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldeza.cqcom.R;

public class XsdOrderConfirmFragment4_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a repeated unbind is detected.
   */
  private XsdOrderConfirmFragment4 target;

  /**
   * The back view, kept so unbind can remove its listener.
   */
  private View view2131230858;

  /**
   * The confirm view, kept so unbind can remove its listener.
   */
  private View view2131231017;

  /**
   * The choice_address view, kept so unbind can remove its listener.
   */
  private View view2131230975;

  public XsdOrderConfirmFragment4_ViewBinding(final XsdOrderConfirmFragment4 target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type makes the lookup throw, with the quoted field name
    // in the message.
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.userTel = Utils.findRequiredViewAsType(source, R.id.user_tel, "field 'userTel'", TextView.class);
    target.userAddress = Utils.findRequiredViewAsType(source, R.id.user_address, "field 'userAddress'", TextView.class);
    target.rLayoutAddress = Utils.findRequiredViewAsType(source, R.id.rLayout_address, "field 'rLayoutAddress'", RelativeLayout.class);
    target.holderAddress = Utils.findRequiredViewAsType(source, R.id.holder_address, "field 'holderAddress'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.totalPrice = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'totalPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131230858 = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onViewClicked'");
    view2131231017 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choice_address, "method 'onViewClicked'");
    view2131230975 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    XsdOrderConfirmFragment4 target = this.target;
    // Any call after the first unbind fails here, before it touches any fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userName = null;
    target.userTel = null;
    target.userAddress = null;
    target.rLayoutAddress = null;
    target.holderAddress = null;
    target.recyclerView = null;
    target.totalPrice = null;

    view2131230858.setOnClickListener(null);
    view2131230858 = null;
    view2131231017.setOnClickListener(null);
    view2131231017 = null;
    view2131230975.setOnClickListener(null);
    view2131230975 = null;
  }
}
