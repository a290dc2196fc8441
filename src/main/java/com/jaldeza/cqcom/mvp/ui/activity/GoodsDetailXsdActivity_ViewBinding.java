/*
 * Binds the product list screen's views to activity fields and wires three views to three distinct
 * click handlers, each of which receives the tapped view already cast to its declared parameter
 * type. unbind clears the fields and listeners and may run only once.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jaldeza.cqcom.R;
import com.zhaoxing.view.sharpview.SharpTextView;

public class GoodsDetailXsdActivity_ViewBinding implements Unbinder {
  private GoodsDetailXsdActivity target;

  /**
   * Kept apart from the activity fields so unbind can detach listeners; sharetv and buy_car_img
   * have no activity field at all.
   */
  private View buyTvView;

  private View sharetvView;

  private View buyCarImgView;

  /**
   * Searches from the window's decor view, so the content layout must already be set.
   */
  @UiThread
  public GoodsDetailXsdActivity_ViewBinding(GoodsDetailXsdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsDetailXsdActivity_ViewBinding(final GoodsDetailXsdActivity target, View source) {
    this.target = target;

    View view;
    target.mBackIndexNewHouse = Utils.findRequiredViewAsType(source, R.id.back_index_new_house, "field 'mBackIndexNewHouse'", LinearLayout.class);
    // Field and id names differ here; only the id decides which view is found.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.my_publish_recyclerView, "field 'mRecyclerView'", EasyRecyclerView.class);
    target.mZding = Utils.findRequiredViewAsType(source, R.id.zding, "field 'mZding'", ImageView.class);
    // like_ll is bound only as a field; no click handler is attached to it.
    target.mLikeLl = Utils.findRequiredViewAsType(source, R.id.like_ll, "field 'mLikeLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.buy_tv, "field 'mBuyTv' and method 'buy_tv'");
    target.mBuyTv = Utils.castView(view, R.id.buy_tv, "field 'mBuyTv'", SharpTextView.class);
    buyTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // castParam casts the tapped view to the handler's SharpTextView parameter and throws
        // IllegalStateException naming doClick and buy_tv if the view is of another type.
        target.buy_tv(Utils.castParam(v, "doClick", 0, "buy_tv", 0, SharpTextView.class));
      }
    });
    target.mItv = Utils.findRequiredViewAsType(source, R.id.itv, "field 'mItv'", TextView.class);
    target.mLikeimg = Utils.findRequiredViewAsType(source, R.id.likeimg, "field 'mLikeimg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.sharetv, "method 'sharetv'");
    sharetvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sharetv(Utils.castParam(v, "doClick", 0, "sharetv", 0, SharpTextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.buy_car_img, "method 'buy_car_img'");
    buyCarImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Same cast as above, here to the ImageView that buy_car_img takes.
        target.buy_car_img(Utils.castParam(v, "doClick", 0, "buy_car_img", 0, ImageView.class));
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsDetailXsdActivity target = this.target;
    // Throws on a second call, since the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackIndexNewHouse = null;
    target.mRecyclerView = null;
    target.mZding = null;
    target.mLikeLl = null;
    target.mBuyTv = null;
    target.mItv = null;
    target.mLikeimg = null;

    buyTvView.setOnClickListener(null);
    buyTvView = null;
    sharetvView.setOnClickListener(null);
    sharetvView = null;
    buyCarImgView.setOnClickListener(null);
    buyCarImgView = null;
  }
}
