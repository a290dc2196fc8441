/*
 * Binds GoodsDetailActivity's views by id from a root view and wires three debounced click
 * handlers. The buy view, the share view and the indexll layout forward their clicks to goBuy,
 * sharetv and indexll. The clickable views are also kept here so that unbind can detach their
 * listeners after nulling the activity's fields.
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
import com.zhaoxing.view.sharpview.SharpTextView;

public class GoodsDetailActivity_ViewBinding implements Unbinder {
  private GoodsDetailActivity target;

  /**
   * Holds the views that carry click listeners, only so that unbind can remove them. The indexll
   * view has no field on the activity, so this is its only reference.
   */
  private View buyTvView;
  private View sharetvView;
  private View indexllView;

  public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GoodsDetailActivity_ViewBinding(final GoodsDetailActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.my_publish_recyclerView, "field 'mRecyclerView'", EasyRecyclerView.class);
    target.pdd_notice = Utils.findRequiredViewAsType(source, R.id.pdd_notice, "field 'pdd_notice'", TextView.class);
    View view;
    // The lookup and the type check are separate steps because the untyped view is needed twice:
    // once for the typed field and once for attaching the listener.
    view = Utils.findRequiredView(source, R.id.buy_tv, "field 'mBuyTv' and method 'goBuy'");
    target.mBuyTv = Utils.castView(view, R.id.buy_tv, "field 'mBuyTv'", SharpTextView.class);
    buyTvView = view;
    // The debouncing listener ignores repeat clicks that arrive before its posted re-enable runs
    // on the main thread. A quick double tap therefore reaches goBuy once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam converts the clicked view to goBuy's parameter type. If the view is not a
        // TextView it throws, naming the method and the parameter.
        target.goBuy(Utils.<TextView>castParam(p0, "doClick", 0, "goBuy", 0, TextView.class));
      }
    });
    target.mZding = Utils.findRequiredViewAsType(source, R.id.zding, "field 'mZding'", ImageView.class);
    target.mLikeLl = Utils.findRequiredViewAsType(source, R.id.like_ll, "field 'mLikeLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.sharetv, "field 'mSharetvButtom' and method 'sharetv'");
    target.mSharetvButtom = Utils.castView(view, R.id.sharetv, "field 'mSharetvButtom'", SharpTextView.class);
    sharetvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sharetv(Utils.<SharpTextView>castParam(p0, "doClick", 0, "sharetv", 0, SharpTextView.class));
      }
    });
    target.mLikeimga = Utils.findRequiredViewAsType(source, R.id.likeimga, "field 'mLikeimga'", ImageView.class);
    target.theme_title = Utils.findRequiredViewAsType(source, R.id.theme_title, "field 'theme_title'", TextView.class);
    target.progress_rl = Utils.findRequiredViewAsType(source, R.id.progress_rl, "field 'progress_rl'", RelativeLayout.class);
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layoutBottom, "field 'layoutBottom'", LinearLayout.class);
    // Only a click method is bound for this id, not a field, so the view is kept only in
    // indexllView.
    view = Utils.findRequiredView(source, R.id.indexll, "method 'indexll'");
    indexllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.indexll(Utils.<LinearLayout>castParam(p0, "doClick", 0, "indexll", 0, LinearLayout.class));
      }
    });
  }

  @Override
  public void unbind() {
    GoodsDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.pdd_notice = null;
    target.mBuyTv = null;
    target.mZding = null;
    target.mLikeLl = null;
    target.mSharetvButtom = null;
    target.mLikeimga = null;
    target.theme_title = null;
    target.progress_rl = null;
    target.layoutBottom = null;

    // Each anonymous listener captures the final target. Clearing the listeners removes the path
    // from the views back to the activity, and nulling the held views releases them from this
    // binding too.
    buyTvView.setOnClickListener(null);
    buyTvView = null;
    sharetvView.setOnClickListener(null);
    sharetvView = null;
    indexllView.setOnClickListener(null);
    indexllView = null;
  }
}
