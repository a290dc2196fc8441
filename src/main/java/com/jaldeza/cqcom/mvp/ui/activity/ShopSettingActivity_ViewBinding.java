/*
 * Binds the shop settings screen's views onto fields of ShopSettingActivity and routes taps on
 * seven views to the activity's single onViewClicked method. The constructor looks up every view
 * and attaches debounced click listeners. unbind later reverses this by nulling the fields and
 * detaching the listeners. Each clickable view is also kept in a private field here, so unbind can
 * reach it even when the activity has no field for it. The binding is meant to be unbound only
 * once after construction.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jzvd.JZVideoPlayerStandard;

import com.jaldeza.cqcom.R;

public class ShopSettingActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. A null value is how unbind detects that the
   * bindings were already released.
   */
  private ShopSettingActivity target;

  /**
   * Each of these fields holds one click-bound view so unbind can remove its listener. For back,
   * ivAddress, tvChooseVideo and confirm, this is the only reference kept, because the activity
   * has no field for those views.
   */
  private View view2131232315;

  private View view2131230858;

  private View view2131231376;

  private View view2131231368;

  private View view2131231366;

  private View view2131232317;

  private View view2131231017;

  public ShopSettingActivity_ViewBinding(ShopSettingActivity target) {
    // Searches the whole window from its decor view. The activity's content must already be set,
    // because every lookup below is a required lookup.
    this(target, target.getWindow().getDecorView());
  }

  public ShopSettingActivity_ViewBinding(final ShopSettingActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a click listener, or a listener only.
    View view;
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etId = Utils.findRequiredViewAsType(source, R.id.etId, "field 'etId'", EditText.class);
    target.etType = Utils.findRequiredViewAsType(source, R.id.etType, "field 'etType'", EditText.class);
    // The view is first looked up as a plain View so the same object can be stored, cast into the
    // field, and given a listener. The description string names both the field and the method, for
    // the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.tvArea, "field 'tvArea' and method 'onViewClicked'");
    target.tvArea = Utils.castView(view, R.id.tvArea, "field 'tvArea'", TextView.class);
    view2131232315 = view;
    // Every listener in this constructor forwards to the same onViewClicked, so the activity has
    // to tell the sources apart from the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.etAddress, "field 'etAddress'", EditText.class);
    target.etPerson = Utils.findRequiredViewAsType(source, R.id.etPerson, "field 'etPerson'", EditText.class);
    target.etTel = Utils.findRequiredViewAsType(source, R.id.etTel, "field 'etTel'", EditText.class);
    target.etDesc = Utils.findRequiredViewAsType(source, R.id.etDesc, "field 'etDesc'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivLogo, "field 'ivLogo' and method 'onViewClicked'");
    target.ivLogo = Utils.castView(view, R.id.ivLogo, "field 'ivLogo'", ImageView.class);
    view2131231376 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivHomeImg, "field 'ivHomeImg' and method 'onViewClicked'");
    target.ivHomeImg = Utils.castView(view, R.id.ivHomeImg, "field 'ivHomeImg'", ImageView.class);
    view2131231368 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // A missing id, or a view of the wrong type, makes the required lookup fail here instead of at
    // first use.
    target.videoPlay = Utils.findRequiredViewAsType(source, R.id.videoPlay, "field 'videoPlay'", JZVideoPlayerStandard.class);
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'recyclerView1'", RecyclerView.class);
    target.etInfo = Utils.findRequiredViewAsType(source, R.id.etInfo, "field 'etInfo'", EditText.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView2'", RecyclerView.class);
    target.recyclerView3 = Utils.findRequiredViewAsType(source, R.id.recyclerView3, "field 'recyclerView3'", RecyclerView.class);
    // Bound only for its click; no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131230858 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivAddress, "method 'onViewClicked'");
    view2131231366 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvChooseVideo, "method 'onViewClicked'");
    view2131232317 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onViewClicked'");
    view2131231017 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ShopSettingActivity target = this.target;
    // A second unbind call throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's view references so they no longer point at the destroyed hierarchy.
    target.etName = null;
    target.etId = null;
    target.etType = null;
    target.tvArea = null;
    target.etAddress = null;
    target.etPerson = null;
    target.etTel = null;
    target.etDesc = null;
    target.ivLogo = null;
    target.ivHomeImg = null;
    target.videoPlay = null;
    target.recyclerView1 = null;
    target.etInfo = null;
    target.recyclerView2 = null;
    target.recyclerView3 = null;

    // Listeners are detached before the references are dropped, so these views stop calling
    // onViewClicked on the old activity.
    view2131232315.setOnClickListener(null);
    view2131232315 = null;
    view2131231376.setOnClickListener(null);
    view2131231376 = null;
    view2131231368.setOnClickListener(null);
    view2131231368 = null;
    view2131230858.setOnClickListener(null);
    view2131230858 = null;
    view2131231366.setOnClickListener(null);
    view2131231366 = null;
    view2131232317.setOnClickListener(null);
    view2131232317 = null;
    view2131231017.setOnClickListener(null);
    view2131231017 = null;
  }
}
