/*
 * Links XsdFragment's annotated fields and click handler to views in its layout. The constructor
 * assigns the four fields by id and attaches debouncing listeners to the search, more and cart
 * views, all routed to onViewClicked. unbind clears those fields and listeners and can run only
 * once per instance.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.xsd;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.view.NoScrollViewPager;
import com.zhaoxing.view.sharpview.SharpTextView;

public class XsdFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a second unbind is detected.
   */
  private XsdFragment target;

  /**
   * The three clickable views are kept so unbind can remove their listeners.
   */
  private View searchTvView;

  private View moreImgView;

  private View shoppingCartView;

  public XsdFragment_ViewBinding(final XsdFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent or has another view
    // type.
    target.editTv = Utils.findRequiredViewAsType(source, R.id.edit_tv, "field 'editTv'", EditText.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoScrollViewPager.class);
    target.goods_count = Utils.findRequiredViewAsType(source, R.id.goods_count, "field 'goods_count'", SharpTextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.search_tv, "method 'onViewClicked'");
    searchTvView = view;
    // The debouncing listener ignores repeat taps until its reset runs, so one tap opens a single
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_img, "method 'onViewClicked'");
    moreImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shopping_cart, "method 'onViewClicked'");
    shoppingCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    XsdFragment target = this.target;
    // A second call throws instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editTv = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.goods_count = null;

    // Listeners are detached before the references are dropped, so the views stop calling the
    // fragment.
    searchTvView.setOnClickListener(null);
    searchTvView = null;
    moreImgView.setOnClickListener(null);
    moreImgView = null;
    shoppingCartView.setOnClickListener(null);
    shoppingCartView = null;
  }
}
