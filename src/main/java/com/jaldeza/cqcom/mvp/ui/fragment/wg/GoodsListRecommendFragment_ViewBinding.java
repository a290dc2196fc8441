/*
 * Connects GoodsListRecommendFragment's view fields to views inside the given source view. Taps on
 * the back and search views are routed to onViewClicked through debounced listeners. unbind nulls
 * the bound fields and removes both listeners, and it throws if the bindings were already cleared.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.wg;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jaldeza.cqcom.R;

public class GoodsListRecommendFragment_ViewBinding implements Unbinder {
  private GoodsListRecommendFragment target;

  /**
   * Kept so that unbind can detach the back view's click listener.
   */
  private View view2131230858;

  /**
   * The search view has no field on the fragment, so this reference is unbind's only handle to its
   * listener.
   */
  private View view2131232001;

  public GoodsListRecommendFragment_ViewBinding(final GoodsListRecommendFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the view; the error message names the field and
    // the method.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view2131230858 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", EasyRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.search, "method 'onViewClicked'");
    view2131232001 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GoodsListRecommendFragment target = this.target;
    // A second call finds target already null and throws, so the bindings are released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.editSearch = null;
    target.tabLayout = null;
    target.recyclerView = null;

    view2131230858.setOnClickListener(null);
    view2131230858 = null;
    view2131232001.setOnClickListener(null);
    view2131232001 = null;
  }
}
