/*
 * Connects the `BalanceActivity` fields and click handlers to views in a layout. Each id is looked
 * up under a root view. Field ids are type-checked and stored in the activity. Clickable ids get a
 * listener that casts the clicked view and calls the matching `@OnClick` method. `unbind` nulls
 * the fields and removes every listener it added, using the view references kept in this object.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldeza.cqcom.R;

public class BalanceActivity_ViewBinding implements Unbinder {
  private BalanceActivity target;

  private View vLayoutByjView;

  private View toDetailByjView;

  private View myOrder2View;

  private View myOrder3View;

  private View myOrderView;

  public BalanceActivity_ViewBinding(BalanceActivity target) {
    // The decor view is the lookup root, so the layout must already be set on the window.
    this(target, target.getWindow().getDecorView());
  }

  public BalanceActivity_ViewBinding(final BalanceActivity target, View source) {
    this.target = target;

    View view;
    target.mThemeTitle = Utils.findRequiredViewAsType(source, R.id.theme_title, "field 'mThemeTitle'", TextView.class);
    target.mYue = Utils.findRequiredViewAsType(source, R.id.yue, "field 'mYue'", TextView.class);
    // The id serves both a field and a method, so it is looked up once, then type-checked by
    // `castView` and also kept in `vLayoutByjView` for `unbind`.
    view = Utils.findRequiredView(source, R.id.vLayoutByj, "field 'vLayoutByj' and method 'to_byj'");
    target.vLayoutByj = Utils.castView(view, R.id.vLayoutByj, "field 'vLayoutByj'", LinearLayout.class);
    vLayoutByjView = view;
    // `DebouncingOnClickListener` calls `doClick` only when its shared enabled flag is set, so
    // rapid repeated clicks on any of these views are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // `castParam` casts the clicked view to `LinearLayout` to match `to_byj`'s parameter type,
        // and throws with the named method if the cast fails.
        target.to_byj(Utils.castParam(p0, "doClick", 0, "to_byj", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.to_detail_byj, "field 'to_detail_byj' and method 'to_detail_byj'");
    target.to_detail_byj = Utils.castView(view, R.id.to_detail_byj, "field 'to_detail_byj'", RelativeLayout.class);
    toDetailByjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.to_detail_byj(Utils.castParam(p0, "doClick", 0, "to_detail_byj", 0, RelativeLayout.class));
      }
    });
    target.money_byj = Utils.findRequiredViewAsType(source, R.id.money_byj, "field 'money_byj'", TextView.class);
    // Method-only binding: no field is set, but the view is kept in `myOrder2View` so `unbind` can
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.my_order2, "method 'my_order2'");
    myOrder2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.my_order2(Utils.castParam(p0, "doClick", 0, "my_order2", 0, RelativeLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.my_order3, "method 'my_order3'");
    myOrder3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.my_order3(Utils.castParam(p0, "doClick", 0, "my_order3", 0, RelativeLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.my_order, "method 'my_order'");
    myOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.my_order(Utils.castParam(p0, "doClick", 0, "my_order", 0, RelativeLayout.class));
      }
    });
  }

  @Override
  public void unbind() {
    BalanceActivity target = this.target;
    // Calling `unbind` twice throws instead of trying to clear listeners on views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mThemeTitle = null;
    target.mYue = null;
    target.vLayoutByj = null;
    target.to_detail_byj = null;
    target.money_byj = null;

    // Every listener added in the constructor is removed here; otherwise the views would keep
    // referencing the activity through the anonymous listener classes.
    vLayoutByjView.setOnClickListener(null);
    vLayoutByjView = null;
    toDetailByjView.setOnClickListener(null);
    toDetailByjView = null;
    myOrder2View.setOnClickListener(null);
    myOrder2View = null;
    myOrder3View.setOnClickListener(null);
    myOrder3View = null;
    myOrderView.setOnClickListener(null);
    myOrderView = null;
  }
}
