/*
 * Connects SnOthgerLevel3Fragment's annotated view fields to the views with matching ids inside
 * the given root view. unbind clears them again and may be called only once per binding.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.wg;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jaldeza.cqcom.R;

public class SnOthgerLevel3Fragment_ViewBinding implements Unbinder {
  private SnOthgerLevel3Fragment target;

  public SnOthgerLevel3Fragment_ViewBinding(SnOthgerLevel3Fragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the layout has no view with that id
    // or the view is of a different type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", EasyRecyclerView.class);
    target.mZding = Utils.findRequiredViewAsType(source, R.id.zding, "field 'mZding'", ImageView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", ConstraintLayout.class);
    target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb1, "field 'rb1'", RadioButton.class);
    target.rb2 = Utils.findRequiredViewAsType(source, R.id.rb2, "field 'rb2'", RadioButton.class);
    target.rb3 = Utils.findRequiredViewAsType(source, R.id.rb3, "field 'rb3'", RadioButton.class);
    target.rb4 = Utils.findRequiredViewAsType(source, R.id.rb4, "field 'rb4'", RadioButton.class);
    target.coupon = Utils.findRequiredViewAsType(source, R.id.coupon, "field 'coupon'", CheckBox.class);
  }

  @Override
  public void unbind() {
    SnOthgerLevel3Fragment target = this.target;
    // A second unbind call throws instead of silently clearing an already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment outlive its view without holding on to it.
    target.mRecyclerView = null;
    target.mZding = null;
    target.rootView = null;
    target.rb1 = null;
    target.rb2 = null;
    target.rb3 = null;
    target.rb4 = null;
    target.coupon = null;
  }
}
