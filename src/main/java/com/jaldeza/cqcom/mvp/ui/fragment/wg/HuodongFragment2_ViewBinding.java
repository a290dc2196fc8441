/*
 * Connects a HuodongFragment2 to the views of its inflated layout and sends clicks on the zding
 * and back_img views to its onViewClicked. The constructor fills the title, list and zding fields
 * and throws if a required view is missing or mistyped. It keeps the clickable views so that
 * unbind can detach their listeners. unbind clears those fields and listeners, and it may run only
 * once.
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

public class HuodongFragment2_ViewBinding implements Unbinder {
  private HuodongFragment2 target;

  private View view7f08008b;
  private View view7f080721;

  public HuodongFragment2_ViewBinding(final HuodongFragment2 target, View source) {
    this.target = target;

    View view;
    target.themeTitle = Utils.findRequiredViewAsType(source, R.id.theme_title, "field 'themeTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", EasyRecyclerView.class);
    // zding is fetched once without a type, because the same view is both cast into the field and
    // given a click listener.
    view = Utils.findRequiredView(source, R.id.zding, "field 'mZding' and method 'onViewClicked'");
    target.mZding = Utils.castView(view, R.id.zding, "field 'mZding'", ImageView.class);
    view7f080721 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // back_img is used only as a click target, so it fills no fragment field.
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
    HuodongFragment2 target = this.target;
    // target is nulled before the cleanup, so a second unbind throws instead of running against
    // views already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.themeTitle = null;
    target.recyclerView = null;
    target.mZding = null;

    view7f080721.setOnClickListener(null);
    view7f080721 = null;
    view7f08008b.setOnClickListener(null);
    view7f08008b = null;
  }
}
