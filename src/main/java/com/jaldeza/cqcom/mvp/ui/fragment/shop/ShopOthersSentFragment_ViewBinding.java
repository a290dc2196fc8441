/*
 * Connects a ShopOthersSentFragment to the views of its layout and later releases them. The
 * constructor finds each required view by id in the given source view and stores typed references
 * in the target's fields. It attaches a debouncing click listener to nine views, and each of these
 * listeners calls the one method target.onViewClicked(View), which must tell the views apart by
 * id. Each clickable view is also kept in a private field so unbind can detach its listener.
 * unbind may run only once after construction; a second call throws IllegalStateException.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.shop;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldeza.cqcom.R;

public class ShopOthersSentFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind and set to null there, which is how a repeated unbind is detected.
   */
  private ShopOthersSentFragment target;

  /**
   * Clickable views are kept here only so unbind can remove their listeners. sentStart, sentEnd
   * and sentTime also land in target fields; the other six are never handed to the fragment.
   */
  private View view7f080520;

  private View view7f08051f;

  private View view7f080521;

  private View view7f08008a;

  private View view7f08012f;

  private View view7f080130;

  private View view7f0806ce;

  private View view7f08060d;

  private View view7f080129;

  public ShopOthersSentFragment_ViewBinding(final ShopOthersSentFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted text names the field in that error, so a layout change that drops a view fails here
    // at bind time.
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", EditText.class);
    // A view that is both a field and a click target is looked up once as a plain View and then
    // cast, so the field and the listener refer to the same instance.
    view = Utils.findRequiredView(source, R.id.sent_start, "field 'sentStart' and method 'onViewClicked'");
    target.sentStart = Utils.castView(view, R.id.sent_start, "field 'sentStart'", TextView.class);
    view7f080520 = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances and sets it back
    // on a later main-thread post, so a second tap on any debounced view in the same burst is
    // dropped and onViewClicked runs once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sent_end, "field 'sentEnd' and method 'onViewClicked'");
    target.sentEnd = Utils.castView(view, R.id.sent_end, "field 'sentEnd'", TextView.class);
    view7f08051f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sent_time, "field 'sentTime' and method 'onViewClicked'");
    target.sentTime = Utils.castView(view, R.id.sent_time, "field 'sentTime'", TextView.class);
    view7f080521 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The next six views are bound as fields only and get no click handling.
    target.sentWeight = Utils.findRequiredViewAsType(source, R.id.sent_weight, "field 'sentWeight'", TextView.class);
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rvGoods, "field 'rvGoods'", RecyclerView.class);
    target.moneyTip = Utils.findRequiredViewAsType(source, R.id.money_tip, "field 'moneyTip'", EditText.class);
    target.status_xy = Utils.findRequiredViewAsType(source, R.id.status_xy, "field 'status_xy'", CheckBox.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.money_detail = Utils.findRequiredViewAsType(source, R.id.money_detail, "field 'money_detail'", CheckBox.class);
    // From here on the views only get listeners and no target field, so the fragment can recognise
    // them only by the id in onViewClicked.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f08008a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.content1, "method 'onViewClicked'");
    view7f08012f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.content2, "method 'onViewClicked'");
    view7f080130 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vWeight, "method 'onViewClicked'");
    view7f0806ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.to_protocol, "method 'onViewClicked'");
    view7f08060d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onViewClicked'");
    view7f080129 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShopOthersSentFragment target = this.target;
    // A null target means bindings were already released, and a second call is refused rather than
    // ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields removes the fragment's references to the layout views; any later use of
    // them in the fragment finds null.
    target.content = null;
    target.sentStart = null;
    target.sentEnd = null;
    target.sentTime = null;
    target.sentWeight = null;
    target.rvGoods = null;
    target.moneyTip = null;
    target.status_xy = null;
    target.price = null;
    target.money_detail = null;

    // Each anonymous listener captures target, so each listener is detached before its view
    // reference is dropped, and clicks stop reaching the fragment.
    view7f080520.setOnClickListener(null);
    view7f080520 = null;
    view7f08051f.setOnClickListener(null);
    view7f08051f = null;
    view7f080521.setOnClickListener(null);
    view7f080521 = null;
    view7f08008a.setOnClickListener(null);
    view7f08008a = null;
    view7f08012f.setOnClickListener(null);
    view7f08012f = null;
    view7f080130.setOnClickListener(null);
    view7f080130 = null;
    view7f0806ce.setOnClickListener(null);
    view7f0806ce = null;
    view7f08060d.setOnClickListener(null);
    view7f08060d = null;
    view7f080129.setOnClickListener(null);
    view7f080129 = null;
  }
}
