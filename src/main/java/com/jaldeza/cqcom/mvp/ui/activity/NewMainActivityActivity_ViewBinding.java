/*
 * Binds the activity's views by id. The constructor finds the radio group, five radio buttons and
 * the pager under the given root and writes them into the target's fields, and findRequiredView
 * throws when one is missing. Only the home button gets a click listener, a debouncing one that
 * calls onViewClicked. unbind nulls those fields and removes the listener.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.view.NoScrollViewPager;

public class NewMainActivityActivity_ViewBinding implements Unbinder {
  private NewMainActivityActivity target;

  private View rbBrandView;

  public NewMainActivityActivity_ViewBinding(NewMainActivityActivity target) {
    // Uses the window's decor view as the search root, so binding needs the content view to be set
    // already.
    this(target, target.getWindow().getDecorView());
  }

  public NewMainActivityActivity_ViewBinding(final NewMainActivityActivity target, View source) {
    this.target = target;

    View view;
    target.rg = Utils.findRequiredViewAsType(source, R.id.main_radiogrouptwo, "field 'rg'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.rb_brand, "field 'rb_home' and method 'onViewClicked'");
    target.rb_home = Utils.castView(view, R.id.rb_brand, "field 'rb_home'", RadioButton.class);
    // Kept so that unbind can detach its click listener later.
    rbBrandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rb_xxd = Utils.findRequiredViewAsType(source, R.id.rb_xxd, "field 'rb_xxd'", RadioButton.class);
    target.rb_shop = Utils.findRequiredViewAsType(source, R.id.rb_shop, "field 'rb_shop'", RadioButton.class);
    target.rb_msg = Utils.findRequiredViewAsType(source, R.id.rb_msg, "field 'rb_msg'", RadioButton.class);
    target.rb_center = Utils.findRequiredViewAsType(source, R.id.rb_center, "field 'rb_center'", RadioButton.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    NewMainActivityActivity target = this.target;
    // Clearing target makes a second unbind throw instead of silently running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rg = null;
    target.rb_home = null;
    target.rb_xxd = null;
    target.rb_shop = null;
    target.rb_msg = null;
    target.rb_center = null;
    target.viewPager = null;

    rbBrandView.setOnClickListener(null);
    rbBrandView = null;
  }
}
