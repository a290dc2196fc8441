/*
 * Connects ShopStatusFragment's annotated fields and click handler to the inflated layout. The
 * constructor looks up each required view by id and assigns the radio buttons and time labels into
 * the fragment. It also routes clicks on the four labels, back and confirm to onViewClicked
 * through debouncing listeners. unbind reverses this by nulling the fragment's fields and
 * detaching every listener, and it may run only once.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.shop;

import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldeza.cqcom.R;
import com.zhaoxing.view.sharpview.SharpTextView;

public class ShopStatusFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards; that null is how a second unbind call is detected.
   */
  private ShopStatusFragment target;

  /**
   * These view references exist only so unbind can remove the click listeners. back and confirm
   * have no field in the fragment, so these are their only handles.
   */
  private View amTv1View;
  private View amTv2View;
  private View pmTv1View;
  private View pmTv2View;
  private View backView;
  private View confirmView;

  public ShopStatusFragment_ViewBinding(final ShopStatusFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type. A layout
    // lacking any of these views therefore fails here, during binding, rather than later with a
    // null field.
    target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb1, "field 'rb1'", RadioButton.class);
    target.rb2 = Utils.findRequiredViewAsType(source, R.id.rb2, "field 'rb2'", RadioButton.class);
    target.rb3 = Utils.findRequiredViewAsType(source, R.id.rb3, "field 'rb3'", RadioButton.class);
    target.rb4 = Utils.findRequiredViewAsType(source, R.id.rb4, "field 'rb4'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.amTv1, "field 'amTv1' and method 'onViewClicked'");
    target.amTv1 = Utils.castView(view, R.id.amTv1, "field 'amTv1'", SharpTextView.class);
    amTv1View = view;
    // The debouncing listener drops a click that follows another one before the main thread has
    // moved on, which limits double taps reaching onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.amTv2, "field 'amTv2' and method 'onViewClicked'");
    target.amTv2 = Utils.castView(view, R.id.amTv2, "field 'amTv2'", SharpTextView.class);
    amTv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pmTv1, "field 'pmTv1' and method 'onViewClicked'");
    target.pmTv1 = Utils.castView(view, R.id.pmTv1, "field 'pmTv1'", SharpTextView.class);
    pmTv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pmTv2, "field 'pmTv2' and method 'onViewClicked'");
    target.pmTv2 = Utils.castView(view, R.id.pmTv2, "field 'pmTv2'", SharpTextView.class);
    pmTv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // back and confirm are bound for clicks only, which is why the description names just the
    // method and no field.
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
    ShopStatusFragment target = this.target;
    // Clearing target before anything else makes a repeated call throw instead of nulling fields a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rb1 = null;
    target.rb2 = null;
    target.rb3 = null;
    target.rb4 = null;
    target.amTv1 = null;
    target.amTv2 = null;
    target.pmTv1 = null;
    target.pmTv2 = null;

    // Every listener captures target, so each one is removed to stop the views from holding the
    // fragment after unbind.
    amTv1View.setOnClickListener(null);
    amTv1View = null;
    amTv2View.setOnClickListener(null);
    amTv2View = null;
    pmTv1View.setOnClickListener(null);
    pmTv1View = null;
    pmTv2View.setOnClickListener(null);
    pmTv2View = null;
    backView.setOnClickListener(null);
    backView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
