/*
 * Connects SentChooseAddressFragment's five view fields to views in the given root by id. Clicks
 * on back, to_address and confirm go to onViewClicked through DebouncingOnClickListener. The three
 * clickable views are kept in fields so unbind can remove their listeners. unbind nulls target
 * before clearing anything, so a repeated call throws IllegalStateException.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.shop;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldeza.cqcom.R;

public class SentChooseAddressFragment_ViewBinding implements Unbinder {
  private SentChooseAddressFragment target;

  private View view7f0900a8;

  private View view7f090776;

  private View view7f090289;

  public SentChooseAddressFragment_ViewBinding(final SentChooseAddressFragment target,
      View source) {
    this.target = target;

    // Reused for each clickable view before it is stored in its own field.
    View view;
    target.address1 = Utils.findRequiredViewAsType(source, R.id.address1, "field 'address1'", TextView.class);
    target.address2 = Utils.findRequiredViewAsType(source, R.id.address2, "field 'address2'", EditText.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", EditText.class);
    target.tel = Utils.findRequiredViewAsType(source, R.id.tel, "field 'tel'", EditText.class);
    target.rvAddress = Utils.findRequiredViewAsType(source, R.id.rvAddress, "field 'rvAddress'", RecyclerView.class);
    // findRequiredView fails at bind time if the layout has no back view; the message names the
    // method that the view's click feeds.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f0900a8 = view;
    // The anonymous listener captures target, so each click calls onViewClicked with the clicked
    // view, whose id picks the case.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.to_address, "method 'onViewClicked'");
    view7f090776 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onViewClicked'");
    view7f090289 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SentChooseAddressFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.address1 = null;
    target.address2 = null;
    target.userName = null;
    target.tel = null;
    target.rvAddress = null;

    // Each listener holds the fragment through its captured target, so detaching it drops that
    // reference along with the view field.
    view7f0900a8.setOnClickListener(null);
    view7f0900a8 = null;
    view7f090776.setOnClickListener(null);
    view7f090776 = null;
    view7f090289.setOnClickListener(null);
    view7f090289 = null;
  }
}
