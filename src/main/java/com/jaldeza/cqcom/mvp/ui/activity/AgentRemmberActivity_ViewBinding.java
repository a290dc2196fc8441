/*
 * Connects an AgentRemmberActivity to its layout using ButterKnife's Unbinder contract. The
 * constructor looks up each required view under a root view and stores it in the activity's
 * fields. It also attaches debounced click listeners that forward to the activity's handler
 * methods, casting the clicked view to the type each handler declares. Every view that receives a
 * listener is also kept in a private field so unbind can detach it later. Construction must happen
 * after the activity's content is set, and unbind may run only once.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldeza.cqcom.R;
import com.zhaoxing.view.sharpview.SharpTextView;

public class AgentRemmberActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; set to null by unbind, which is how a second unbind call is
   * detected.
   */
  private AgentRemmberActivity target;

  /**
   * The view fields below hold each view that got a click listener, only so unbind can remove it;
   * each is set in the constructor and cleared in unbind.
   */
  private View view2131232024;

  private View view2131230842;

  private View view2131231421;

  private View view2131230845;

  private View view2131232043;

  private View view2131232042;

  private View view2131231741;

  private View view2131232530;

  private View view2131231742;

  private View view2131231802;

  public AgentRemmberActivity_ViewBinding(AgentRemmberActivity target) {
    // Uses the window's decor view as the search root, so the whole activity hierarchy is searched
    // and its content must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView throws if an ID is absent under source, so a layout missing any of these
   * views fails here instead of leaving a null field to fail later.
   */
  public AgentRemmberActivity_ViewBinding(final AgentRemmberActivity target, View source) {
    this.target = target;

    // Reused holder for each view that needs a listener, whether or not it also fills an activity
    // field.
    View view;
    target.mThemeTitle = Utils.findRequiredViewAsType(source, R.id.theme_title, "field 'mThemeTitle'", TextView.class);
    target.mShopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'mShopName'", EditText.class);
    target.mLianxiren = Utils.findRequiredViewAsType(source, R.id.lianxiren, "field 'mLianxiren'", TextView.class);
    target.mQuyu = Utils.findRequiredViewAsType(source, R.id.quyu, "field 'mQuyu'", TextView.class);
    target.mTypeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'mTypeTv'", TextView.class);
    target.mYyzz = Utils.findRequiredViewAsType(source, R.id.yyzz, "field 'mYyzz'", ImageView.class);
    target.mJyxkz = Utils.findRequiredViewAsType(source, R.id.jyxkz, "field 'mJyxkz'", ImageView.class);
    target.mPpzs = Utils.findRequiredViewAsType(source, R.id.ppzs, "field 'mPpzs'", ImageView.class);
    target.mQtzj = Utils.findRequiredViewAsType(source, R.id.qtzj, "field 'mQtzj'", ImageView.class);
    // select_img is both a field and a click source: it is fetched untyped for the listener, and
    // castView then checks that it is an ImageView before assigning it.
    view = Utils.findRequiredView(source, R.id.select_img, "field 'mSelectImg' and method 'selectImg'");
    target.mSelectImg = Utils.castView(view, R.id.select_img, "field 'mSelectImg'", ImageView.class);
    view2131232024 = view;
    // A debounced listener ignores further clicks on any debounced listener until the main thread
    // re-enables them, so a quick double tap runs selectImg once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam checks p0 against the handler's parameter type; the strings only feed the
        // error message if that cast fails.
        target.selectImg(Utils.castParam(p0, "doClick", 0, "selectImg", 0, ImageView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.apply_tv, "field 'mApplyTv' and method 'apply_tv'");
    target.mApplyTv = Utils.castView(view, R.id.apply_tv, "field 'mApplyTv'", TextView.class);
    view2131230842 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.apply_tv(Utils.castParam(p0, "doClick", 0, "apply_tv", 0, TextView.class));
      }
    });
    // From here on, the views get listeners but no activity field; each cast type, such as
    // SharpTextView or RelativeLayout, must match the real view class or the click throws.
    view = Utils.findRequiredView(source, R.id.know_btn, "method 'know_btn'");
    view2131231421 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.know_btn(Utils.castParam(p0, "doClick", 0, "know_btn", 0, SharpTextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.area_ll, "method 'area_ll'");
    view2131230845 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.area_ll(Utils.castParam(p0, "doClick", 0, "area_ll", 0, RelativeLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.sfz_z, "method 'sfz_z'");
    view2131232043 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sfz_z(Utils.castParam(p0, "doClick", 0, "sfz_z", 0, ImageView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.sfz_f, "method 'sfz_f'");
    view2131232042 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sfz_f(Utils.castParam(p0, "doClick", 0, "sfz_f", 0, ImageView.class));
      }
    });
    // ppzsRL and the later ppzsRl are distinct IDs with distinct handlers that differ only in
    // letter case.
    view = Utils.findRequiredView(source, R.id.ppzsRL, "method 'ppzsRL'");
    view2131231741 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ppzsRL(Utils.castParam(p0, "doClick", 0, "ppzsRL", 0, RelativeLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.xkjyRl, "method 'xkjyRl'");
    view2131232530 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.xkjyRl(Utils.castParam(p0, "doClick", 0, "xkjyRl", 0, RelativeLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.ppzsRl, "method 'ppzsRl'");
    view2131231742 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ppzsRl(Utils.castParam(p0, "doClick", 0, "ppzsRl", 0, RelativeLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.qtzjRl, "method 'qtzjRl'");
    view2131231802 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.qtzjRl(Utils.castParam(p0, "doClick", 0, "qtzjRl", 0, RelativeLayout.class));
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local and nulls the field first, so a second unbind sees null and throws
    // instead of clearing twice.
    AgentRemmberActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fields assigned in the constructor are cleared, which drops the activity's
    // references to its views.
    target.mThemeTitle = null;
    target.mShopName = null;
    target.mLianxiren = null;
    target.mQuyu = null;
    target.mTypeTv = null;
    target.mYyzz = null;
    target.mJyxkz = null;
    target.mPpzs = null;
    target.mQtzj = null;
    target.mSelectImg = null;
    target.mApplyTv = null;

    // Each listener is an anonymous class that captures target, so removing it releases the
    // activity before the view reference itself is dropped.
    view2131232024.setOnClickListener(null);
    view2131232024 = null;
    view2131230842.setOnClickListener(null);
    view2131230842 = null;
    view2131231421.setOnClickListener(null);
    view2131231421 = null;
    view2131230845.setOnClickListener(null);
    view2131230845 = null;
    view2131232043.setOnClickListener(null);
    view2131232043 = null;
    view2131232042.setOnClickListener(null);
    view2131232042 = null;
    view2131231741.setOnClickListener(null);
    view2131231741 = null;
    view2131232530.setOnClickListener(null);
    view2131232530 = null;
    view2131231742.setOnClickListener(null);
    view2131231742 = null;
    view2131231802.setOnClickListener(null);
    view2131231802 = null;
  }
}
