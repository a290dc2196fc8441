/*
 * Wires OrderListXsdActivity's views. The constructor finds the title, tab layout and pager by id
 * in the given root, which is the window's decor view by default. It also attaches a debounced
 * click listener to the back view that calls onViewClicked. unbind reverses this once, clearing
 * the fields and the listener, and a second call throws IllegalStateException.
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

public class OrderListXsdActivity_ViewBinding implements Unbinder {
  private OrderListXsdActivity target;

  /**
   * The back view is kept so unbind can detach its click listener.
   */
  private View view2131230858;

  public OrderListXsdActivity_ViewBinding(OrderListXsdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderListXsdActivity_ViewBinding(final OrderListXsdActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type. The string
    // names the field in that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131230858 = view;
    // DebouncingOnClickListener suppresses rapid repeated taps, so a double tap does not call
    // finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    OrderListXsdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the check above.
    this.target = null;

    target.title = null;
    target.tabLayout = null;
    target.viewPager = null;

    view2131230858.setOnClickListener(null);
    view2131230858 = null;
  }
}
