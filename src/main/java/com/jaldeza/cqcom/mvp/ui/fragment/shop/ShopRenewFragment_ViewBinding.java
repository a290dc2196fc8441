/*
 * Connects a ShopRenewFragment to its layout and later releases that link. The constructor assigns
 * nine view fields: the price and end time texts, four radio buttons and three payment icons. It
 * sets debouncing click listeners on nine other views, and each listener calls
 * target.onViewClicked, which switches on the view id. The views with listeners are kept only in
 * private fields so unbind can detach them; unbind may run once, and a second call throws
 * IllegalStateException.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldeza.cqcom.R;

public class ShopRenewFragment_ViewBinding implements Unbinder {
  private ShopRenewFragment target;

  /**
   * The clickable rows and buttons are held only by these fields; the fragment keeps no reference
   * to them.
   */
  private View view7f08008a;

  private View view7f08044a;

  private View view7f08044b;

  private View view7f08044c;

  private View view7f08044d;

  private View view7f080450;

  private View view7f080451;

  private View view7f080452;

  private View view7f080605;

  public ShopRenewFragment_ViewBinding(final ShopRenewFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the layout lacks the id or the view has another type, so a layout
    // change that drops one of these views fails at bind time rather than later in the fragment.
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    // The radio buttons are bound as fields but get no listener here; the fragment changes their
    // checked state when an rLayoutItem view is clicked.
    target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb1, "field 'rb1'", RadioButton.class);
    target.rb2 = Utils.findRequiredViewAsType(source, R.id.rb2, "field 'rb2'", RadioButton.class);
    target.rb3 = Utils.findRequiredViewAsType(source, R.id.rb3, "field 'rb3'", RadioButton.class);
    target.rb4 = Utils.findRequiredViewAsType(source, R.id.rb4, "field 'rb4'", RadioButton.class);
    target.endTime = Utils.findRequiredViewAsType(source, R.id.endTime, "field 'endTime'", TextView.class);
    target.ivPay1 = Utils.findRequiredViewAsType(source, R.id.ivPay1, "field 'ivPay1'", ImageView.class);
    target.ivPay2 = Utils.findRequiredViewAsType(source, R.id.ivPay2, "field 'ivPay2'", ImageView.class);
    target.ivPay3 = Utils.findRequiredViewAsType(source, R.id.ivPay3, "field 'ivPay3'", ImageView.class);
    // Every listener calls the same method, and the debounce flag is shared across them, so a
    // second tap on any of these views before the main thread turns clicks back on is dropped.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f08008a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The fragment maps rLayoutItem1 to 4 to setChecked indices 0 to 3, and rLayoutPay1 to 3 to
    // setIvImg indices 0 to 2.
    view = Utils.findRequiredView(source, R.id.rLayoutItem1, "method 'onViewClicked'");
    view7f08044a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rLayoutItem2, "method 'onViewClicked'");
    view7f08044b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rLayoutItem3, "method 'onViewClicked'");
    view7f08044c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rLayoutItem4, "method 'onViewClicked'");
    view7f08044d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rLayoutPay1, "method 'onViewClicked'");
    view7f080450 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rLayoutPay2, "method 'onViewClicked'");
    view7f080451 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rLayoutPay3, "method 'onViewClicked'");
    view7f080452 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // toPay starts the payment flow, and the shared debounce keeps a fast double tap from starting
    // it twice in one burst.
    view = Utils.findRequiredView(source, R.id.toPay, "method 'onViewClicked'");
    view7f080605 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShopRenewFragment target = this.target;
    // A null target means bindings were already released, so a repeated call fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields removes only the fragment's field references; the lists built in the
    // fragment's init keep their own.
    target.price = null;
    target.rb1 = null;
    target.rb2 = null;
    target.rb3 = null;
    target.rb4 = null;
    target.endTime = null;
    target.ivPay1 = null;
    target.ivPay2 = null;
    target.ivPay3 = null;

    // Each listener captures target, so detaching it stops clicks from reaching the fragment after
    // unbind, and the view reference is dropped afterwards.
    view7f08008a.setOnClickListener(null);
    view7f08008a = null;
    view7f08044a.setOnClickListener(null);
    view7f08044a = null;
    view7f08044b.setOnClickListener(null);
    view7f08044b = null;
    view7f08044c.setOnClickListener(null);
    view7f08044c = null;
    view7f08044d.setOnClickListener(null);
    view7f08044d = null;
    view7f080450.setOnClickListener(null);
    view7f080450 = null;
    view7f080451.setOnClickListener(null);
    view7f080451 = null;
    view7f080452.setOnClickListener(null);
    view7f080452 = null;
    view7f080605.setOnClickListener(null);
    view7f080605 = null;
  }
}
