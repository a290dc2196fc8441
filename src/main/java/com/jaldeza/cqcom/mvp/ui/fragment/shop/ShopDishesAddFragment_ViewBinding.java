/*
 * Looks up each bound view of the dish form by id, casts it to its field type, and routes clicks
 * on back, goods_type and save to onViewClicked through debouncing listeners. The clickable views
 * are held in their own fields so unbind can remove their listeners after it clears the fragment's
 * view fields.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.shop;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldeza.cqcom.R;

public class ShopDishesAddFragment_ViewBinding implements Unbinder {
  private ShopDishesAddFragment target;

  /**
   * The clickable views are kept here only so unbind can detach their listeners; save has no
   * matching fragment field.
   */
  private View backView;

  private View goodsTypeView;

  private View saveView;

  public ShopDishesAddFragment_ViewBinding(final ShopDishesAddFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // The debouncing wrapper drops clicks that come in rapid succession, so a double tap does not
    // run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.goodsStatus = Utils.findRequiredViewAsType(source, R.id.goods_status, "field 'goodsStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.goods_type, "field 'goodsType' and method 'onViewClicked'");
    target.goodsType = Utils.castView(view, R.id.goods_type, "field 'goodsType'", TextView.class);
    goodsTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.goodsName = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'goodsName'", EditText.class);
    target.goodsPrice = Utils.findRequiredViewAsType(source, R.id.goods_price, "field 'goodsPrice'", EditText.class);
    target.goodsLimit = Utils.findRequiredViewAsType(source, R.id.goods_limit, "field 'goodsLimit'", EditText.class);
    target.goodsUnit = Utils.findRequiredViewAsType(source, R.id.goods_unit, "field 'goodsUnit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.save, "method 'onViewClicked'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShopDishesAddFragment target = this.target;
    // Calling unbind twice throws, since target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.goodsStatus = null;
    target.goodsType = null;
    target.goodsName = null;
    target.goodsPrice = null;
    target.goodsLimit = null;
    target.goodsUnit = null;

    // Listeners are removed so the views no longer hold this binding and, through it, the
    // fragment.
    backView.setOnClickListener(null);
    backView = null;
    goodsTypeView.setOnClickListener(null);
    goodsTypeView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
