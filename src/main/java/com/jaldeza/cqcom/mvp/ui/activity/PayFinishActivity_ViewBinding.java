/*
 * Binds PayFinishActivity's title TextView from the window's decor view, or from a given root, and
 * clears it in unbind. unbind may run only once; a second call throws IllegalStateException.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldeza.cqcom.R;

public class PayFinishActivity_ViewBinding implements Unbinder {
  private PayFinishActivity target;

  public PayFinishActivity_ViewBinding(PayFinishActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PayFinishActivity_ViewBinding(PayFinishActivity target, View source) {
    this.target = target;

    // Throws if theme_title is missing from the layout or is not a TextView.
    target.themeTitle = Utils.findRequiredViewAsType(source, R.id.theme_title, "field 'themeTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    PayFinishActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.themeTitle = null;
  }
}
