/*
 * Binds the views of the goods-editing activity's layout to fields on that activity and routes
 * clicks from nine views to its onViewClicked(View) method. The constructor finds each view by
 * resource id inside a source view and casts it to the field's type. For each clickable view it
 * stores the view in a private field and attaches a debouncing listener that forwards the clicked
 * view. unbind() reverses this: it clears the activity's fields, detaches every listener and drops
 * this binding's own references, and it may run only once.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldeza.cqcom.R;
import com.zhaoxing.view.sharpview.SharpTextView;

/**
 * A binding lives from the constructor until unbind(). After unbind() the target reference is
 * null, so any further unbind() call fails.
 */
public class ShopGoodsWmEditActivity_ViewBinding implements Unbinder {
  private ShopGoodsWmEditActivity target;

  /**
   * These nine fields hold the views that received a click listener. They are kept only so
   * unbind() can detach those listeners; views bound without a click handler are not stored here.
   */
  private View goodsTypeClick;
  private View stvAddBuyClick;
  private View backClick;
  private View stvChoiceVideoClick;
  private View stvDelVideoClick;
  private View saveClick;
  private View stvAddSpecClick;
  private View stvAddImgMainClick;
  private View otherSetClick;

  /**
   * Uses the window's decor view as the search root, so every bound id must exist somewhere in the
   * activity's view hierarchy.
   */
  public ShopGoodsWmEditActivity_ViewBinding(ShopGoodsWmEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopGoodsWmEditActivity_ViewBinding(final ShopGoodsWmEditActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException naming the field when the id is
    // absent or the view has the wrong type. A layout change that drops or retypes a view
    // therefore fails here at bind time rather than later as a null.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // goods_type is both a field and a click target. It is looked up once, cast for the field, and
    // then reused for the listener.
    view = Utils.findRequiredView(source, R.id.goods_type, "field 'goodsType' and method 'onViewClicked'");
    target.goodsType = Utils.castView(view, R.id.goods_type, "field 'goodsType'", TextView.class);
    goodsTypeClick = view;
    // ButterKnife's debouncing listener drops a rapid second tap, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every click target in this binding forwards to the same onViewClicked(View), so the
        // activity must tell the targets apart by the view passed in.
        target.onViewClicked(v);
      }
    });
    target.goodsName = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'goodsName'", EditText.class);
    target.goodsLimit = Utils.findRequiredViewAsType(source, R.id.goods_limit, "field 'goodsLimit'", EditText.class);
    target.rvMainPhoto = Utils.findRequiredViewAsType(source, R.id.rvMainPhoto, "field 'rvMainPhoto'", RecyclerView.class);
    target.rvSpec = Utils.findRequiredViewAsType(source, R.id.rvSpec, "field 'rvSpec'", RecyclerView.class);
    target.workTime = Utils.findRequiredViewAsType(source, R.id.workTime, "field 'workTime'", EditText.class);
    target.openTime = Utils.findRequiredViewAsType(source, R.id.openTime, "field 'openTime'", EditText.class);
    target.goodsRemark = Utils.findRequiredViewAsType(source, R.id.goods_remark, "field 'goodsRemark'", EditText.class);
    // Same field-plus-click pattern as goods_type, with the view cast to SharpTextView.
    view = Utils.findRequiredView(source, R.id.stv_add_buy, "field 'stv_add_buy' and method 'onViewClicked'");
    target.stv_add_buy = Utils.castView(view, R.id.stv_add_buy, "field 'stv_add_buy'", SharpTextView.class);
    stvAddBuyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The five radio buttons are bound one by one; this binding groups none of them and sets no
    // selection, so that is left to the activity.
    target.rb11 = Utils.findRequiredViewAsType(source, R.id.rb11, "field 'rb11'", RadioButton.class);
    target.rb12 = Utils.findRequiredViewAsType(source, R.id.rb12, "field 'rb12'", RadioButton.class);
    target.rb13 = Utils.findRequiredViewAsType(source, R.id.rb13, "field 'rb13'", RadioButton.class);
    target.rb21 = Utils.findRequiredViewAsType(source, R.id.rb21, "field 'rb21'", RadioButton.class);
    target.rb22 = Utils.findRequiredViewAsType(source, R.id.rb22, "field 'rb22'", RadioButton.class);
    target.other_layout = Utils.findRequiredViewAsType(source, R.id.other_layout, "field 'other_layout'", LinearLayout.class);
    target.recyclerView3 = Utils.findRequiredViewAsType(source, R.id.recyclerView3, "field 'recyclerView3'", RecyclerView.class);
    // From here on, views are bound only for clicks and get no field on the activity. The stored
    // click field is the only reference kept to each of them.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_choice_video, "method 'onViewClicked'");
    stvChoiceVideoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_del_video, "method 'onViewClicked'");
    stvDelVideoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.save, "method 'onViewClicked'");
    saveClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_add_spec, "method 'onViewClicked'");
    stvAddSpecClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_add_img_main, "method 'onViewClicked'");
    stvAddImgMainClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.other_set, "method 'onViewClicked'");
    otherSetClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ShopGoodsWmEditActivity target = this.target;
    // A second unbind() throws instead of doing nothing, because target is set to null right after
    // this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's view fields so it no longer holds the views after unbind(). Code that
    // reads them later gets null.
    target.title = null;
    target.goodsType = null;
    target.goodsName = null;
    target.goodsLimit = null;
    target.rvMainPhoto = null;
    target.rvSpec = null;
    target.workTime = null;
    target.openTime = null;
    target.goodsRemark = null;
    target.stv_add_buy = null;
    target.rb11 = null;
    target.rb12 = null;
    target.rb13 = null;
    target.rb21 = null;
    target.rb22 = null;
    target.other_layout = null;
    target.recyclerView3 = null;

    // Each listener is removed before its reference is dropped, so the view no longer holds the
    // anonymous listener that captures the activity.
    goodsTypeClick.setOnClickListener(null);
    goodsTypeClick = null;
    stvAddBuyClick.setOnClickListener(null);
    stvAddBuyClick = null;
    backClick.setOnClickListener(null);
    backClick = null;
    stvChoiceVideoClick.setOnClickListener(null);
    stvChoiceVideoClick = null;
    stvDelVideoClick.setOnClickListener(null);
    stvDelVideoClick = null;
    saveClick.setOnClickListener(null);
    saveClick = null;
    stvAddSpecClick.setOnClickListener(null);
    stvAddSpecClick = null;
    stvAddImgMainClick.setOnClickListener(null);
    stvAddImgMainClick = null;
    otherSetClick.setOnClickListener(null);
    otherSetClick = null;
  }
}
