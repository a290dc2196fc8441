/*
 * Binds the order activity's title, tab strip and pager to its fields, and routes taps on the back
 * view to the no-argument onViewClicked(). unbind() clears those fields, detaches the listener and
 * may run only once.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldeza.cqcom.R;

public class ShopOrderActivity_ViewBinding implements Unbinder {
  private ShopOrderActivity target;

  private View backClick;

  public ShopOrderActivity_ViewBinding(ShopOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopOrderActivity_ViewBinding(final ShopOrderActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // The back view gets no field on the activity. backClick is kept only so unbind() can detach
    // its listener.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ShopOrderActivity target = this.target;
    // target is set to null right after this check, so a second unbind() throws instead of nulling
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tabLayout = null;
    target.viewPager = null;

    backClick.setOnClickListener(null);
    backClick = null;
  }
}
