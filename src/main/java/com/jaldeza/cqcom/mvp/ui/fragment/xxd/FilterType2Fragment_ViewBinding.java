/*
 * Connects FilterType2Fragment's recyclerView and rg fields to views found under the given root,
 * and unbind releases them again.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.xxd;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldeza.cqcom.R;

public class FilterType2Fragment_ViewBinding implements Unbinder {
  private FilterType2Fragment target;

  public FilterType2Fragment_ViewBinding(FilterType2Fragment target, View source) {
    this.target = target;

    // Throws if the view is missing or of another type, and the quoted field name appears in that
    // message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    FilterType2Fragment target = this.target;
    // A second unbind throws, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.rg = null;
  }
}
