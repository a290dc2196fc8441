/*
 * Wires ShopServiceFragment to its layout. The constructor finds every bound view in the source
 * view, casts it into the matching fragment field, and gives the six clickable views a listener
 * that forwards to onViewClicked. It keeps its own references to those clickable views, so unbind
 * can remove their listeners after the fragment fields are cleared. unbind works once; a second
 * call throws because target is already null.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.shop;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldeza.cqcom.R;
import com.zhaoxing.view.sharpview.SharpTextView;

public class ShopServiceFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; it is set to null in unbind, which is how a repeated unbind is
   * detected.
   */
  private ShopServiceFragment target;

  /**
   * Kept separately from target.amTv1 because unbind nulls the fragment field before it detaches
   * this view's listener; the same holds for the next three fields.
   */
  private View amTv1;

  private View amTv2;

  private View pmTv1;

  private View pmTv2;

  /**
   * The back and confirm views have no fragment fields, so these are the only references unbind
   * can use to clear their listeners.
   */
  private View viewBack;

  private View viewConfirm;

  public ShopServiceFragment_ViewBinding(final ShopServiceFragment target, View source) {
    this.target = target;

    // Each lookup throws with the given description if the id is absent or the view has a
    // different type, so a layout missing one of these ids fails at binding time rather than
    // later.
    target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb1, "field 'rb1'", RadioButton.class);
    target.rb2 = Utils.findRequiredViewAsType(source, R.id.rb2, "field 'rb2'", RadioButton.class);
    target.rb3 = Utils.findRequiredViewAsType(source, R.id.rb3, "field 'rb3'", RadioButton.class);
    target.rb4 = Utils.findRequiredViewAsType(source, R.id.rb4, "field 'rb4'", RadioButton.class);
    View view;
    // amTv1 through pmTv2 are both fields and click targets, so each is looked up once, cast into
    // its field, stored for unbind and given a click listener.
    view = Utils.findRequiredView(source, R.id.amTv1, "field 'amTv1' and method 'onViewClicked'");
    target.amTv1 = Utils.castView(view, R.id.amTv1, "field 'amTv1'", SharpTextView.class);
    amTv1 = view;
    // The debouncing listener filters rapid repeat clicks, then hands the view to onViewClicked,
    // which tells sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.amTv2, "field 'amTv2' and method 'onViewClicked'");
    target.amTv2 = Utils.castView(view, R.id.amTv2, "field 'amTv2'", SharpTextView.class);
    amTv2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pmTv1, "field 'pmTv1' and method 'onViewClicked'");
    target.pmTv1 = Utils.castView(view, R.id.pmTv1, "field 'pmTv1'", SharpTextView.class);
    pmTv1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pmTv2, "field 'pmTv2' and method 'onViewClicked'");
    target.pmTv2 = Utils.castView(view, R.id.pmTv2, "field 'pmTv2'", SharpTextView.class);
    pmTv2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etDistance = Utils.findRequiredViewAsType(source, R.id.et_distance, "field 'etDistance'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.rb11 = Utils.findRequiredViewAsType(source, R.id.rb11, "field 'rb11'", RadioButton.class);
    target.rb12 = Utils.findRequiredViewAsType(source, R.id.rb12, "field 'rb12'", RadioButton.class);
    // back and confirm are bound only for clicks, so they are found without a type cast.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onViewClicked'");
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ShopServiceFragment target = this.target;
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
    target.etDistance = null;
    target.recyclerView = null;
    target.rb11 = null;
    target.rb12 = null;

    // Listeners are removed so these views no longer call into the fragment after unbinding.
    amTv1.setOnClickListener(null);
    amTv1 = null;
    amTv2.setOnClickListener(null);
    amTv2 = null;
    pmTv1.setOnClickListener(null);
    pmTv1 = null;
    pmTv2.setOnClickListener(null);
    pmTv2 = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
  }
}
