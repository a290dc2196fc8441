/*
 * Connects a GetPriceActivity to the views of its layout and later undoes that connection. The
 * constructor finds each view by id inside a source view and stores it in the activity's fields.
 * It also attaches debounced click listeners that all forward to the activity's single
 * onViewClicked method. The clickable views are kept here so that unbind can detach their
 * listeners and null every field it filled. Binding needs the activity's content view to exist
 * already, and unbind may be called only once.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jaldeza.cqcom.R;

public class GetPriceActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private GetPriceActivity target;

  /**
   * Clickable views are kept only so unbind can remove their listeners; the last four have no
   * matching field in the activity.
   */
  private View zhifubaollView;
  private View yinhangkallView;
  private View myOrderView;
  private View addAccountView;
  private View myOrder2View;
  private View addCardView;

  /**
   * Searches the whole window through its decor view, so the content view must already be set or
   * the required lookups fail.
   */
  public GetPriceActivity_ViewBinding(GetPriceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GetPriceActivity_ViewBinding(final GetPriceActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type, and the
    // quoted field description goes into the message, so a layout change fails here at bind time
    // rather than as a later null.
    target.mBackImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'mBackImg'", ImageView.class);
    target.mBackTv = Utils.findRequiredViewAsType(source, R.id.back_tv, "field 'mBackTv'", TextView.class);
    target.mBackIndexNewHouse = Utils.findRequiredViewAsType(source, R.id.back_index_new_house, "field 'mBackIndexNewHouse'", LinearLayout.class);
    target.mThemeTitle = Utils.findRequiredViewAsType(source, R.id.theme_title, "field 'mThemeTitle'", TextView.class);
    target.mIndustrySelect = Utils.findRequiredViewAsType(source, R.id.industry_select, "field 'mIndustrySelect'", ImageView.class);
    target.mToutouRl = Utils.findRequiredViewAsType(source, R.id.toutou_rl, "field 'mToutouRl'", RelativeLayout.class);
    target.mShareTv = Utils.findRequiredViewAsType(source, R.id.share_tv, "field 'mShareTv'", TextView.class);
    target.mShareImg2 = Utils.findRequiredViewAsType(source, R.id.share_img2, "field 'mShareImg2'", ImageView.class);
    target.mShoppingRl = Utils.findRequiredViewAsType(source, R.id.shopping_rl, "field 'mShoppingRl'", RelativeLayout.class);
    target.mShareImg = Utils.findRequiredViewAsType(source, R.id.share_img, "field 'mShareImg'", ImageView.class);
    target.mShoppingRl2 = Utils.findRequiredViewAsType(source, R.id.shopping_rl2, "field 'mShoppingRl2'", RelativeLayout.class);
    target.mShare = Utils.findRequiredViewAsType(source, R.id.share, "field 'mShare'", LinearLayout.class);
    target.mYue = Utils.findRequiredViewAsType(source, R.id.yue, "field 'mYue'", TextView.class);
    target.mOrdlerImg = Utils.findRequiredViewAsType(source, R.id.ordler_img, "field 'mOrdlerImg'", ImageView.class);
    target.mOrdlerImg2 = Utils.findRequiredViewAsType(source, R.id.ordler_img2, "field 'mOrdlerImg2'", ImageView.class);
    target.mOrdlerImg3 = Utils.findRequiredViewAsType(source, R.id.ordler_img3, "field 'mOrdlerImg3'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.publish_recyclerView, "field 'mRecyclerView'", EasyRecyclerView.class);
    target.mZfbSlect = Utils.findRequiredViewAsType(source, R.id.zfb_slect, "field 'mZfbSlect'", ImageView.class);
    // A view that is both a field and a click target is found once as a plain View and then cast,
    // so the same instance gets the listener and is stored for unbind.
    view = Utils.findRequiredView(source, R.id.zhifubaoll, "field 'mZhifubaoll' and method 'onViewClicked'");
    target.mZhifubaoll = Utils.castView(view, R.id.zhifubaoll, "field 'mZhifubaoll'", LinearLayout.class);
    zhifubaollView = view;
    // DebouncingOnClickListener drops a click that arrives while a previous one is still pending,
    // so a fast double tap reaches onViewClicked once; the clicked view is passed through, so the
    // activity receives the source of each click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mYhkSlect = Utils.findRequiredViewAsType(source, R.id.yhk_slect, "field 'mYhkSlect'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.yinhangkall, "field 'mYinhangkall' and method 'onViewClicked'");
    target.mYinhangkall = Utils.castView(view, R.id.yinhangkall, "field 'mYinhangkall'", LinearLayout.class);
    yinhangkallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These click targets have no activity field; only the listener and the saved reference exist.
    view = Utils.findRequiredView(source, R.id.my_order, "method 'onViewClicked'");
    myOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_account, "method 'onViewClicked'");
    addAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_order2, "method 'onViewClicked'");
    myOrder2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_card, "method 'onViewClicked'");
    addCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GetPriceActivity target = this.target;
    // Because target is nulled just below, a repeated call throws here instead of touching
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the views of a layout that is being
    // torn down.
    target.mBackImg = null;
    target.mBackTv = null;
    target.mBackIndexNewHouse = null;
    target.mThemeTitle = null;
    target.mIndustrySelect = null;
    target.mToutouRl = null;
    target.mShareTv = null;
    target.mShareImg2 = null;
    target.mShoppingRl = null;
    target.mShareImg = null;
    target.mShoppingRl2 = null;
    target.mShare = null;
    target.mYue = null;
    target.mOrdlerImg = null;
    target.mOrdlerImg2 = null;
    target.mOrdlerImg3 = null;
    target.mRecyclerView = null;
    target.mZfbSlect = null;
    target.mZhifubaoll = null;
    target.mYhkSlect = null;
    target.mYinhangkall = null;

    // The listeners are removed because each anonymous listener captures the final target
    // parameter, and an attached listener would keep the activity reachable from its views.
    zhifubaollView.setOnClickListener(null);
    zhifubaollView = null;
    yinhangkallView.setOnClickListener(null);
    yinhangkallView = null;
    myOrderView.setOnClickListener(null);
    myOrderView = null;
    addAccountView.setOnClickListener(null);
    addAccountView = null;
    myOrder2View.setOnClickListener(null);
    myOrder2View = null;
    addCardView.setOnClickListener(null);
    addCardView = null;
  }
}
