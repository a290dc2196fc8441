/*
 * Connects DishesSpecListFragment's recyclerView and mZding fields to the views with ids
 * recyclerView and zding in the given root, and each must exist with the stated type. unbind
 * clears both fields and nulls target first, so a second call throws IllegalStateException.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.shop;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jaldeza.cqcom.R;

public class DishesSpecListFragment_ViewBinding implements Unbinder {
  private DishesSpecListFragment target;

  public DishesSpecListFragment_ViewBinding(DishesSpecListFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", EasyRecyclerView.class);
    target.mZding = Utils.findRequiredViewAsType(source, R.id.zding, "field 'mZding'", ImageView.class);
  }

  @Override
  public void unbind() {
    DishesSpecListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mZding = null;
  }
}
