/*
 * Connects ShopAnnouncementFragment's etAnnouncement field to its EditText and sends clicks on
 * back and confirm to onViewClicked through DebouncingOnClickListener. The two clickable views are
 * kept so unbind can remove their listeners. unbind nulls target first, so a second call throws
 * IllegalStateException.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.shop;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldeza.cqcom.R;

public class ShopAnnouncementFragment_ViewBinding implements Unbinder {
  private ShopAnnouncementFragment target;

  private View view7f0900a8;

  private View view7f090289;

  public ShopAnnouncementFragment_ViewBinding(final ShopAnnouncementFragment target,
      View source) {
    this.target = target;

    View view;
    target.etAnnouncement = Utils.findRequiredViewAsType(source, R.id.etAnnouncement, "field 'etAnnouncement'", EditText.class);
    // findRequiredView fails at bind time if the layout has no back view; the message names the
    // method it feeds.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f0900a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onViewClicked'");
    view7f090289 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShopAnnouncementFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAnnouncement = null;

    // Each listener holds the fragment through its captured target, so removing it drops that
    // reference after the field is cleared.
    view7f0900a8.setOnClickListener(null);
    view7f0900a8 = null;
    view7f090289.setOnClickListener(null);
    view7f090289 = null;
  }
}
