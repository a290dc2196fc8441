/*
 * Fills a DishesListFragment's recyclerView and mZding fields from its inflated layout. unbind
 * clears both fields and throws IllegalStateException if it is called a second time.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.shop;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jaldeza.cqcom.R;

public class DishesListFragment_ViewBinding implements Unbinder {
  private DishesListFragment target;

  public DishesListFragment_ViewBinding(DishesListFragment target, View source) {
    this.target = target;

    // If the id is missing from the layout or the view has another type, this lookup throws
    // instead of leaving the field null.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", EasyRecyclerView.class);
    target.mZding = Utils.findRequiredViewAsType(source, R.id.zding, "field 'mZding'", ImageView.class);
  }

  @Override
  public void unbind() {
    DishesListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mZding = null;
  }
}
