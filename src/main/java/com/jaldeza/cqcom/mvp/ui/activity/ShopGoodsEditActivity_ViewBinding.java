/*
 * Connects a ShopGoodsEditActivity to the views of its layout and later disconnects it. The
 * constructor writes found views into activity fields and attaches a click listener to twelve
 * views. Every listener calls the same onViewClicked method with the raw clicked view, so the
 * activity must tell the sources apart itself. Six of the clicked views are also stored as
 * activity fields, and the other six are kept only here. unbind clears the activity's fields, then
 * removes each listener, and may run only once.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldeza.cqcom.R;
import com.zhaoxing.view.sharpview.SharpTextView;

public class ShopGoodsEditActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks the bindings as cleared.
   */
  private ShopGoodsEditActivity target;
  /**
   * One field per view that received a click listener, kept so unbind can remove the listener even
   * for views the activity holds no field for.
   */
  private View viewGoodsType;
  private View viewGoodsStatus;
  private View viewGoodsRecommend;
  private View viewStvAddImg;
  private View viewStvAddBuy;
  private View viewInputMore;
  private View viewBack;
  private View viewStvChoiceVideo;
  private View viewStvDelVideo;
  private View viewSave;
  private View viewStvAddSpec;
  private View viewStvAddImgMain;

  public ShopGoodsEditActivity_ViewBinding(ShopGoodsEditActivity target) {
    // Searches the window's decor view, so the layout must already be set; otherwise the first
    // required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public ShopGoodsEditActivity_ViewBinding(final ShopGoodsEditActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // For a view that is both a field and a click source, one lookup is done without a type.
    // castView then checks and casts it for the field, and the uncast view is kept for listener
    // cleanup. A type mismatch throws IllegalStateException quoting the field description.
    view = Utils.findRequiredView(source, R.id.goods_type, "field 'goodsType' and method 'onViewClicked'");
    target.goodsType = Utils.castView(view, R.id.goods_type, "field 'goodsType'", TextView.class);
    viewGoodsType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // There is no castParam here because the handler takes a plain View. Any view type is
        // accepted, and the activity has to identify the source itself, for example by its id.
        target.onViewClicked(p0);
      }
    });
    // Typed lookups throw when the id is missing or the view has another class, so a layout change
    // to any of these inputs fails at bind time.
    target.goodsName = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'goodsName'", EditText.class);
    target.goodsLabel = Utils.findRequiredViewAsType(source, R.id.goods_label, "field 'goodsLabel'", EditText.class);
    target.goodsLimit = Utils.findRequiredViewAsType(source, R.id.goods_limit, "field 'goodsLimit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.goods_status, "field 'goodsStatus' and method 'onViewClicked'");
    target.goodsStatus = Utils.castView(view, R.id.goods_status, "field 'goodsStatus'", TextView.class);
    viewGoodsStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goods_recommend, "field 'goodsRecommend' and method 'onViewClicked'");
    target.goodsRecommend = Utils.castView(view, R.id.goods_recommend, "field 'goodsRecommend'", TextView.class);
    viewGoodsRecommend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rLayout = Utils.findRequiredViewAsType(source, R.id.rLayout, "field 'rLayout'", RelativeLayout.class);
    target.llayout4 = Utils.findRequiredViewAsType(source, R.id.llayout4, "field 'llayout4'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.stv_add_img, "field 'stv_add_img' and method 'onViewClicked'");
    target.stv_add_img = Utils.castView(view, R.id.stv_add_img, "field 'stv_add_img'", SharpTextView.class);
    viewStvAddImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Three separate RecyclerViews are bound here; the binding only stores them and attaches no
    // adapter or layout manager.
    target.rvGoodsImg = Utils.findRequiredViewAsType(source, R.id.rvGoodsImg, "field 'rvGoodsImg'", RecyclerView.class);
    target.rvMainPhoto = Utils.findRequiredViewAsType(source, R.id.rvMainPhoto, "field 'rvMainPhoto'", RecyclerView.class);
    target.rvSpec = Utils.findRequiredViewAsType(source, R.id.rvSpec, "field 'rvSpec'", RecyclerView.class);
    target.workTime = Utils.findRequiredViewAsType(source, R.id.workTime, "field 'workTime'", EditText.class);
    target.openTime = Utils.findRequiredViewAsType(source, R.id.openTime, "field 'openTime'", EditText.class);
    target.goodsRemark = Utils.findRequiredViewAsType(source, R.id.goods_remark, "field 'goodsRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.stv_add_buy, "field 'stv_add_buy' and method 'onViewClicked'");
    target.stv_add_buy = Utils.castView(view, R.id.stv_add_buy, "field 'stv_add_buy'", SharpTextView.class);
    viewStvAddBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vOtherLayout = Utils.findRequiredViewAsType(source, R.id.vOtherLayout, "field 'vOtherLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.input_more, "field 'input_more' and method 'onViewClicked'");
    target.input_more = Utils.castView(view, R.id.input_more, "field 'input_more'", TextView.class);
    viewInputMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vS1Layout = Utils.findRequiredViewAsType(source, R.id.vS1Layout, "field 'vS1Layout'", LinearLayout.class);
    target.spec_name = Utils.findRequiredViewAsType(source, R.id.spec_name, "field 'spec_name'", EditText.class);
    target.spec_number = Utils.findRequiredViewAsType(source, R.id.spec_number, "field 'spec_number'", EditText.class);
    target.spec_price_old = Utils.findRequiredViewAsType(source, R.id.spec_price_old, "field 'spec_price_old'", EditText.class);
    target.spec_price_new = Utils.findRequiredViewAsType(source, R.id.spec_price_new, "field 'spec_price_new'", EditText.class);
    target.recyclerView3 = Utils.findRequiredViewAsType(source, R.id.recyclerView3, "field 'recyclerView3'", RecyclerView.class);
    // From here on the clicked views have no activity field. findRequiredView still throws if the
    // id is missing, but no type is checked, since onViewClicked takes a View.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    viewBack = view;
    // DebouncingOnClickListener instances share one enabled flag, so one accepted click blocks any
    // other debounced click until the main thread re-enables it. A second tap on save that lands
    // before that reset, for instance, is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_choice_video, "method 'onViewClicked'");
    viewStvChoiceVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_del_video, "method 'onViewClicked'");
    viewStvDelVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save, "method 'onViewClicked'");
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_add_spec, "method 'onViewClicked'");
    viewStvAddSpec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_add_img_main, "method 'onViewClicked'");
    viewStvAddImgMain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Nulling target first makes a second unbind throw before any field is touched.
    ShopGoodsEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, activity code that reads these fields gets null, so it must not touch them once
    // unbind has run.
    target.title = null;
    target.goodsType = null;
    target.goodsName = null;
    target.goodsLabel = null;
    target.goodsLimit = null;
    target.goodsStatus = null;
    target.goodsRecommend = null;
    target.rLayout = null;
    target.llayout4 = null;
    target.stv_add_img = null;
    target.rvGoodsImg = null;
    target.rvMainPhoto = null;
    target.rvSpec = null;
    target.workTime = null;
    target.openTime = null;
    target.goodsRemark = null;
    target.stv_add_buy = null;
    target.vOtherLayout = null;
    target.input_more = null;
    target.vS1Layout = null;
    target.spec_name = null;
    target.spec_number = null;
    target.spec_price_old = null;
    target.spec_price_new = null;
    target.recyclerView3 = null;

    // Removing the listeners releases the anonymous classes that captured the activity; only
    // afterwards is each stored view reference dropped.
    viewGoodsType.setOnClickListener(null);
    viewGoodsType = null;
    viewGoodsStatus.setOnClickListener(null);
    viewGoodsStatus = null;
    viewGoodsRecommend.setOnClickListener(null);
    viewGoodsRecommend = null;
    viewStvAddImg.setOnClickListener(null);
    viewStvAddImg = null;
    viewStvAddBuy.setOnClickListener(null);
    viewStvAddBuy = null;
    viewInputMore.setOnClickListener(null);
    viewInputMore = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewStvChoiceVideo.setOnClickListener(null);
    viewStvChoiceVideo = null;
    viewStvDelVideo.setOnClickListener(null);
    viewStvDelVideo = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
    viewStvAddSpec.setOnClickListener(null);
    viewStvAddSpec = null;
    // stv_add_img_main closes the list of twelve; each view given a listener in the constructor
    // needs a matching pair of lines here.
    viewStvAddImgMain.setOnClickListener(null);
    viewStvAddImgMain = null;
  }
}
