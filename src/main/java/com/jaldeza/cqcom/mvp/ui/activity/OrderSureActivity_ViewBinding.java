/*
 * Finds the 25 views that OrderSureActivity declares with @BindView and stores each one in its
 * field. unbind nulls the same 25 fields. No listeners are attached, so clearing the fields is all
 * unbinding needs.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.custome.MyListView;
import com.zhaoxing.view.sharpview.SharpLinearLayout;

public class OrderSureActivity_ViewBinding implements Unbinder {
  private OrderSureActivity target;

  /**
   * The single-argument form searches the whole window through its decor view.
   */
  public OrderSureActivity_ViewBinding(OrderSureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root the ids are searched under. Any view outside it counts as missing.
   */
  public OrderSureActivity_ViewBinding(OrderSureActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent from the layout or has another type. The layout must
    // therefore contain every id below, and the quoted text names the field in the error.
    target.mThemeTitle = Utils.findRequiredViewAsType(source, R.id.theme_title, "field 'mThemeTitle'", TextView.class);
    target.receivePerson = Utils.findRequiredViewAsType(source, R.id.receive_person, "field 'receivePerson'", TextView.class);
    target.receivePersonNum = Utils.findRequiredViewAsType(source, R.id.receive_person_num, "field 'receivePersonNum'", TextView.class);
    target.receiveAddress = Utils.findRequiredViewAsType(source, R.id.receive_address, "field 'receiveAddress'", TextView.class);
    // The view is cast to MyListView, so a plain ListView under this id would fail the type check.
    target.mReceiveLv = Utils.findRequiredViewAsType(source, R.id.receive_lv, "field 'mReceiveLv'", MyListView.class);
    target.mMovePrice = Utils.findRequiredViewAsType(source, R.id.move_price, "field 'mMovePrice'", TextView.class);
    target.mDiscountsPrice = Utils.findRequiredViewAsType(source, R.id.discounts_price, "field 'mDiscountsPrice'", TextView.class);
    target.mCoins = Utils.findRequiredViewAsType(source, R.id.coins, "field 'mCoins'", TextView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.price, "field 'mPrice'", TextView.class);
    target.mBeizhuEdittext = Utils.findRequiredViewAsType(source, R.id.beizhu_edittext, "field 'mBeizhuEdittext'", EditText.class);
    target.mProductionPublishPrice2 = Utils.findRequiredViewAsType(source, R.id.production_publish_price2, "field 'mProductionPublishPrice2'", TextView.class);
    target.mProductionPublishPriceOther2 = Utils.findRequiredViewAsType(source, R.id.production_publish_price_other2, "field 'mProductionPublishPriceOther2'", TextView.class);
    target.mShopZs2 = Utils.findRequiredViewAsType(source, R.id.shop_zs2, "field 'mShopZs2'", TextView.class);
    target.mPeisonTime = Utils.findRequiredViewAsType(source, R.id.peison_time, "field 'mPeisonTime'", TextView.class);
    target.mShoplog = Utils.findRequiredViewAsType(source, R.id.shoplog, "field 'mShoplog'", ImageView.class);
    target.mShopnameaa = Utils.findRequiredViewAsType(source, R.id.shopnameaa, "field 'mShopnameaa'", TextView.class);
    target.shop_address = Utils.findRequiredViewAsType(source, R.id.shop_address, "field 'shop_address'", TextView.class);
    target.mSonghuoshangmen = Utils.findRequiredViewAsType(source, R.id.songhuoshangmen, "field 'mSonghuoshangmen'", RadioButton.class);
    target.mDaodianxiaofei = Utils.findRequiredViewAsType(source, R.id.daodianxiaofei, "field 'mDaodianxiaofei'", RadioButton.class);
    target.vExemption = Utils.findRequiredViewAsType(source, R.id.vExemption, "field 'vExemption'", RelativeLayout.class);
    target.exemption_price = Utils.findRequiredViewAsType(source, R.id.exemption_price, "field 'exemption_price'", TextView.class);
    // The view is cast to SharpLinearLayout, a LinearLayout subclass from the sharpview library.
    target.address_ll = Utils.findRequiredViewAsType(source, R.id.address_ll, "field 'address_ll'", SharpLinearLayout.class);
    target.vLayoutWm = Utils.findRequiredViewAsType(source, R.id.vLayoutWm, "field 'vLayoutWm'", LinearLayout.class);
    target.ps_money = Utils.findRequiredViewAsType(source, R.id.ps_money, "field 'ps_money'", TextView.class);
    target.package_money = Utils.findRequiredViewAsType(source, R.id.package_money, "field 'package_money'", TextView.class);
  }

  /**
   * unbind may run once: target is cleared first, so a second call throws IllegalStateException.
   */
  @Override
  public void unbind() {
    OrderSureActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views after binding is released.
    target.mThemeTitle = null;
    target.receivePerson = null;
    target.receivePersonNum = null;
    target.receiveAddress = null;
    target.mReceiveLv = null;
    target.mMovePrice = null;
    target.mDiscountsPrice = null;
    target.mCoins = null;
    target.mPrice = null;
    target.mBeizhuEdittext = null;
    target.mProductionPublishPrice2 = null;
    target.mProductionPublishPriceOther2 = null;
    target.mShopZs2 = null;
    target.mPeisonTime = null;
    target.mShoplog = null;
    target.mShopnameaa = null;
    target.shop_address = null;
    target.mSonghuoshangmen = null;
    target.mDaodianxiaofei = null;
    target.vExemption = null;
    target.exemption_price = null;
    target.address_ll = null;
    target.vLayoutWm = null;
    target.ps_money = null;
    target.package_money = null;
  }
}
