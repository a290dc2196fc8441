/*
 * Attaches a SetMyAddressFragment to its inflated layout through Butter Knife. The constructor
 * finds six required views and stores them in the fragment's fields, then routes clicks on tvArea,
 * back, search and layoutClick to the fragment's onViewClicked through debouncing listeners.
 * unbind nulls those six fields and detaches the four listeners, which is what makes the
 * fragment's later null check on result_count hold, and it may succeed only once per binding.
 */
package com.jaldeza.cqcom.mvp.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldeza.cqcom.R;

public class SetMyAddressFragment_ViewBinding implements Unbinder {
  private SetMyAddressFragment target;

  /**
   * Each view2131… field keeps a view that was given a click listener, so that unbind can remove
   * it again.
   */
  private View view2131232315;

  private View view2131230858;

  private View view2131232001;

  private View view2131231433;

  public SetMyAddressFragment_ViewBinding(final SetMyAddressFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at bind time if a view is missing or has the wrong type, so the
    // fragment's bound fields are never left null after construction.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // tvArea is both a field and a click source, so the view is looked up once, cast for the
    // field, and then kept for its listener.
    view = Utils.findRequiredView(source, R.id.tvArea, "field 'tvArea' and method 'onViewClicked'");
    target.tvArea = Utils.castView(view, R.id.tvArea, "field 'tvArea'", TextView.class);
    view2131232315 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchContent = Utils.findRequiredViewAsType(source, R.id.search_content, "field 'searchContent'", EditText.class);
    target.result_count = Utils.findRequiredViewAsType(source, R.id.result_count, "field 'result_count'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.rvHistory = Utils.findRequiredViewAsType(source, R.id.rv_history, "field 'rvHistory'", RecyclerView.class);
    // back, search and layoutClick only receive clicks; no fragment field is set and the view is
    // kept just for unbind.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131230858 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search, "method 'onViewClicked'");
    view2131232001 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutClick, "method 'onViewClicked'");
    view2131231433 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetMyAddressFragment target = this.target;
    // A second unbind throws; target is cleared first so that this binding cannot touch the
    // fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tvArea = null;
    target.searchContent = null;
    target.result_count = null;
    target.recyclerView = null;
    target.rvHistory = null;

    view2131232315.setOnClickListener(null);
    view2131232315 = null;
    view2131230858.setOnClickListener(null);
    view2131230858 = null;
    view2131232001.setOnClickListener(null);
    view2131232001 = null;
    view2131231433.setOnClickListener(null);
    view2131231433 = null;
  }
}
