/*
 * Wires the fragment's views: tvType, tabLayout and viewPager are assigned to its fields, and
 * tvType, back and tvAction all send debounced clicks to the same onViewClicked, which switches on
 * view id. unbind clears the fields and all three listeners.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.shop;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldeza.cqcom.R;

public class ShopTakeawayFragment_ViewBinding implements Unbinder {
  private ShopTakeawayFragment target;

  private View tvTypeView;

  private View backView;

  private View tvActionView;

  public ShopTakeawayFragment_ViewBinding(final ShopTakeawayFragment target, View source) {
    this.target = target;

    View view;
    // tvType is both a bound field and a click source, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.tvType, "field 'tvType' and method 'onViewClicked'");
    target.tvType = Utils.castView(view, R.id.tvType, "field 'tvType'", TextView.class);
    tvTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // back and tvAction are bound only for clicks; the fragment holds no fields for them, so only
    // this class keeps references.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAction, "method 'onViewClicked'");
    tvActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShopTakeawayFragment target = this.target;
    // A repeated unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvType = null;
    target.tabLayout = null;
    target.viewPager = null;

    // Each saved view has its listener removed so it no longer calls into the unbound fragment.
    tvTypeView.setOnClickListener(null);
    tvTypeView = null;
    backView.setOnClickListener(null);
    backView = null;
    tvActionView.setOnClickListener(null);
    tvActionView = null;
  }
}
