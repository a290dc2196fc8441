/*
 * Connects an HDTb618Fragment to the views of its inflated layout and sends clicks on two of them
 * to the fragment's onViewClicked. The constructor fills the title, banner, list and zding fields,
 * and throws if a required view is missing or has the wrong type. It keeps the two clickable views
 * so that unbind can detach their listeners. unbind clears the fragment's fields and those
 * listeners, and a second call throws.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.wg;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jaldeza.cqcom.R;
import com.youth.banner.Banner;

public class HDTb618Fragment_ViewBinding implements Unbinder {
  private HDTb618Fragment target;

  private View view7f08008b;
  private View view7f080721;

  public HDTb618Fragment_ViewBinding(final HDTb618Fragment target, View source) {
    this.target = target;

    View view;
    target.themeTitle = Utils.findRequiredViewAsType(source, R.id.theme_title, "field 'themeTitle'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", EasyRecyclerView.class);
    // zding is both a field and a click target, so it is looked up once without a type, then cast
    // and kept for unbind.
    view = Utils.findRequiredView(source, R.id.zding, "field 'mZding' and method 'onViewClicked'");
    target.mZding = Utils.castView(view, R.id.zding, "field 'mZding'", ImageView.class);
    view7f080721 = view;
    // Both listeners forward to the same fragment handler, which branches on the clicked view's
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // back_img is bound only for clicks, so no fragment field receives it.
    view = Utils.findRequiredView(source, R.id.back_img, "method 'onViewClicked'");
    view7f08008b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HDTb618Fragment target = this.target;
    // Nulling target first makes a repeated unbind fail fast instead of touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.themeTitle = null;
    target.banner = null;
    target.recyclerView = null;
    target.mZding = null;

    view7f080721.setOnClickListener(null);
    view7f080721 = null;
    view7f08008b.setOnClickListener(null);
    view7f08008b = null;
  }
}
