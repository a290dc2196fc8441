/*
 * Binds the fragment's recyclerView and zding fields to views in the inflated layout, failing at
 * once if either id is missing or has the wrong type, and nulls them again on unbind. Unbind may
 * run only once: the target reference is cleared first, so a second call finds it null and throws.
 */
package com.jaldeza.cqcom.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jaldeza.cqcom.R;

public class LikeGoodsListFragment_ViewBinding implements Unbinder {
  private LikeGoodsListFragment target;

  public LikeGoodsListFragment_ViewBinding(LikeGoodsListFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", EasyRecyclerView.class);
    target.mZding = Utils.findRequiredViewAsType(source, R.id.zding, "field 'mZding'", ImageView.class);
  }

  @Override
  public void unbind() {
    LikeGoodsListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mZding = null;
  }
}
