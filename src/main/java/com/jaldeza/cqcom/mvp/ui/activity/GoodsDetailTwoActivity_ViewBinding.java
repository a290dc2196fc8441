/*
 * Connects a GoodsDetailTwoActivity to its layout. The constructor resolves each required view
 * under the source view and stores it in the activity. Only the cart image and the immediate-order
 * button receive debounced click listeners, which forward to buy_car_img and immOrder. unbind()
 * may run once: it clears the fields, removes those two listeners and releases the activity.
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

public class GoodsDetailTwoActivity_ViewBinding implements Unbinder {
  private GoodsDetailTwoActivity target;

  private View mBuyCarImgView;

  private View mImmOrderView;

  @UiThread
  public GoodsDetailTwoActivity_ViewBinding(GoodsDetailTwoActivity target) {
    // Lookups start from the window's decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsDetailTwoActivity_ViewBinding(final GoodsDetailTwoActivity target, View source) {
    this.target = target;

    View view;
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
    target.mProgressRl = Utils.findRequiredViewAsType(source, R.id.progress_rl, "field 'mProgressRl'", RelativeLayout.class);
    target.mProgressRlaa = Utils.findRequiredViewAsType(source, R.id.progress_rlaa, "field 'mProgressRlaa'", LinearLayout.class);
    // Here buy_tv is bound only as a TextView field with no click handler, unlike the three-part
    // detail screen, where it is a SharpTextView with a listener.
    target.mBuyTv = Utils.findRequiredViewAsType(source, R.id.buy_tv, "field 'mBuyTv'", TextView.class);
    // Found untyped first so the same view can be cast for the field and also carry the listener.
    view = Utils.findRequiredView(source, R.id.buy_car_img, "field 'mBuyCarImg' and method 'buy_car_img'");
    target.mBuyCarImg = Utils.castView(view, R.id.buy_car_img, "field 'mBuyCarImg'", ImageView.class);
    mBuyCarImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is cast to ImageView before it reaches buy_car_img; a wrong type throws
        // with the handler named.
        target.buy_car_img(Utils.<ImageView>castParam(p0, "doClick", 0, "buy_car_img", 0, ImageView.class));
      }
    });
    target.mProductionPublishPrice2 = Utils.findRequiredViewAsType(source, R.id.production_publish_price2, "field 'mProductionPublishPrice2'", TextView.class);
    target.mProductionPublishPriceOther2 = Utils.findRequiredViewAsType(source, R.id.production_publish_price_other2, "field 'mProductionPublishPriceOther2'", TextView.class);
    target.mShopZs2 = Utils.findRequiredViewAsType(source, R.id.shop_zs2, "field 'mShopZs2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imm_order, "field 'mImmOrder' and method 'immOrder'");
    // The field is typed SharpTextView, but immOrder below gets the raw View without a cast.
    target.mImmOrder = Utils.castView(view, R.id.imm_order, "field 'mImmOrder'", SharpTextView.class);
    mImmOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.immOrder(p0);
      }
    });
    target.mItv = Utils.findRequiredViewAsType(source, R.id.itv, "field 'mItv'", TextView.class);
    target.mImgRl = Utils.findRequiredViewAsType(source, R.id.img_rl, "field 'mImgRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsDetailTwoActivity target = this.target;
    // Calling unbind() twice throws, since target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
    target.mProgressRl = null;
    target.mProgressRlaa = null;
    target.mBuyTv = null;
    target.mBuyCarImg = null;
    target.mProductionPublishPrice2 = null;
    target.mProductionPublishPriceOther2 = null;
    target.mShopZs2 = null;
    target.mImmOrder = null;
    target.mItv = null;
    target.mImgRl = null;

    // Listeners are detached so the views stop referencing the activity through the anonymous
    // handlers.
    mBuyCarImgView.setOnClickListener(null);
    mBuyCarImgView = null;
    mImmOrderView.setOnClickListener(null);
    mImmOrderView = null;
  }
}
