/*
 * Binds ArticleActivity's three header TextViews by ID, under the given root or under the window's
 * decor view when none is given. unbind nulls them again; no listeners are attached. A second
 * unbind throws, because target is cleared on the first call.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldeza.cqcom.R;

public class ArticleActivity_ViewBinding implements Unbinder {
  private ArticleActivity target;

  public ArticleActivity_ViewBinding(ArticleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ArticleActivity_ViewBinding(ArticleActivity target, View source) {
    this.target = target;

    target.mThemeTitle = Utils.findRequiredViewAsType(source, R.id.theme_title, "field 'mThemeTitle'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
  }

  @Override
  public void unbind() {
    ArticleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mThemeTitle = null;
    target.mTitle = null;
    target.mTime = null;
  }
}
