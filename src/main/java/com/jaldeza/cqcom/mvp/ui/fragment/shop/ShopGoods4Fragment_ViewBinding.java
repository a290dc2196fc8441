/*
 * Binds ShopGoods4Fragment's views from a source view and undoes that binding. The constructor
 * finds the required zding view, sets mZding, keeps the view for later detaching and sends its
 * clicks through a debouncing listener to onViewClicked, then finds recyclerView as mRecyclerView.
 * unbind works once, nulling both view fields and removing the click listener.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.shop;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jaldeza.cqcom.R;

public class ShopGoods4Fragment_ViewBinding implements Unbinder {
  private ShopGoods4Fragment target;

  private View view2131232545;

  public ShopGoods4Fragment_ViewBinding(final ShopGoods4Fragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.zding, "field 'mZding' and method 'onViewClicked'");
    target.mZding = Utils.castView(view, R.id.zding, "field 'mZding'", ImageView.class);
    view2131232545 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", EasyRecyclerView.class);
  }

  @Override
  public void unbind() {
    ShopGoods4Fragment target = this.target;
    // Calling unbind again after target was cleared throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mZding = null;
    target.mRecyclerView = null;

    view2131232545.setOnClickListener(null);
    view2131232545 = null;
  }
}
