/*
 * Connects a GoodsDetailThreeActivityActivity to its layout. The constructor looks up every
 * required view by id under the source view and writes it into the activity's fields. For the
 * share, buy and cart controls it also attaches click listeners that forward to the activity's
 * handler methods. unbind() reverses this exactly once: it clears the fields, removes the
 * listeners and drops the activity reference.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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
import com.zhaoxing.view.sharpview.SharpTextView;

public class GoodsDetailThreeActivityActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind(); a null value means the bindings were already
   * cleared.
   */
  private GoodsDetailThreeActivityActivity target;

  /**
   * The three view fields keep the clicked views so unbind() can detach their listeners after the
   * activity's own fields are nulled.
   */
  private View mSharetvView;

  private View mBuyTvView;

  private View mBuyCarImgView;

  @UiThread
  public GoodsDetailThreeActivityActivity_ViewBinding(GoodsDetailThreeActivityActivity target) {
    // With only the activity given, lookups start at its window's decor view, so the layout must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsDetailThreeActivityActivity_ViewBinding(final GoodsDetailThreeActivityActivity target,
      View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is absent or the view has another type, naming
    // the field in the message, so a layout change fails at binding time rather than later.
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
    target.mRlRedbag = Utils.findRequiredViewAsType(source, R.id.rl_redbag, "field 'mRlRedbag'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.my_publish_recyclerView, "field 'mRecyclerView'", EasyRecyclerView.class);
    target.mZding = Utils.findRequiredViewAsType(source, R.id.zding, "field 'mZding'", ImageView.class);
    target.mProgressRl = Utils.findRequiredViewAsType(source, R.id.progress_rl, "field 'mProgressRl'", RelativeLayout.class);
    target.mProgressRlaa = Utils.findRequiredViewAsType(source, R.id.progress_rlaa, "field 'mProgressRlaa'", LinearLayout.class);
    target.mIndexll = Utils.findRequiredViewAsType(source, R.id.indexll, "field 'mIndexll'", LinearLayout.class);
    target.mLikeLl = Utils.findRequiredViewAsType(source, R.id.like_ll, "field 'mLikeLl'", LinearLayout.class);
    // The view is first found untyped because it is needed both as the field value after castView
    // and as the holder of the click listener.
    view = Utils.findRequiredView(source, R.id.sharetv, "field 'mSharetv' and method 'sharetv'");
    target.mSharetv = Utils.castView(view, R.id.sharetv, "field 'mSharetv'", SharpTextView.class);
    mSharetvView = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier debounced click is
    // still being handled, so a quick double tap calls sharetv once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is cast back to SharpTextView before it reaches the handler; a type
        // mismatch throws with the method and parameter named.
        target.sharetv(Utils.<SharpTextView>castParam(p0, "doClick", 0, "sharetv", 0, SharpTextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.buy_tv, "field 'mBuyTv' and method 'buy_tv'");
    target.mBuyTv = Utils.castView(view, R.id.buy_tv, "field 'mBuyTv'", SharpTextView.class);
    mBuyTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // buy_tv receives the same clicked view, typed as SharpTextView.
        target.buy_tv(Utils.<SharpTextView>castParam(p0, "doClick", 0, "buy_tv", 0, SharpTextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.buy_car_img, "field 'mBuyCarImg' and method 'buy_car_img'");
    target.mBuyCarImg = Utils.castView(view, R.id.buy_car_img, "field 'mBuyCarImg'", ImageView.class);
    mBuyCarImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Here the parameter type is ImageView, matching the field cast above.
        target.buy_car_img(Utils.<ImageView>castParam(p0, "doClick", 0, "buy_car_img", 0, ImageView.class));
      }
    });
    target.mItv = Utils.findRequiredViewAsType(source, R.id.itv, "field 'mItv'", TextView.class);
    target.mImgRl = Utils.findRequiredViewAsType(source, R.id.img_rl, "field 'mImgRl'", RelativeLayout.class);
    target.mLikeimg = Utils.findRequiredViewAsType(source, R.id.likeimg, "field 'mLikeimg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsDetailThreeActivityActivity target = this.target;
    // A second unbind() call throws instead of doing nothing, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are nulled, so the binding no longer holds the
    // activity even if a later step fails.
    this.target = null;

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
    target.mRlRedbag = null;
    target.mRecyclerView = null;
    target.mZding = null;
    target.mProgressRl = null;
    target.mProgressRlaa = null;
    target.mIndexll = null;
    target.mLikeLl = null;
    target.mSharetv = null;
    target.mBuyTv = null;
    target.mBuyCarImg = null;
    target.mItv = null;
    target.mImgRl = null;
    target.mLikeimg = null;

    // Detaching listeners stops the views from keeping the anonymous listeners, which refer to the
    // activity, alive after unbind.
    mSharetvView.setOnClickListener(null);
    mSharetvView = null;
    mBuyTvView.setOnClickListener(null);
    mBuyTvView = null;
    mBuyCarImgView.setOnClickListener(null);
    mBuyCarImgView = null;
  }
}
