/*
 * Binds the WebView and title TextView of MaySelectAddressActivity to its fields, and clears them
 * again on unbind.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldeza.cqcom.R;

public class MaySelectAddressActivity_ViewBinding implements Unbinder {
  private MaySelectAddressActivity target;

  public MaySelectAddressActivity_ViewBinding(MaySelectAddressActivity target) {
    // Searches the whole window, starting from the decor view, for the ids below.
    this(target, target.getWindow().getDecorView());
  }

  public MaySelectAddressActivity_ViewBinding(MaySelectAddressActivity target, View source) {
    this.target = target;

    // Throws if either view is missing or has a different class, so the layout must contain both
    // ids.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
    target.mThemeTitle = Utils.findRequiredViewAsType(source, R.id.theme_title, "field 'mThemeTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    MaySelectAddressActivity target = this.target;
    // Clearing target first makes a second unbind throw before any field is reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.mThemeTitle = null;
  }
}
