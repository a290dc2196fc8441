/*
 * Binds MyOrderDetailActivity's views with ButterKnife by looking up forty-two views by id and
 * storing each in an activity field. No click listeners are attached, so the binding keeps no
 * views of its own and target is its only state. The constructor must run after the layout is
 * inflated, and unbind() reverses it once by nulling every field.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.custome.MyListView;
import com.zhaoxing.view.sharpview.SharpLinearLayout;
import com.zhaoxing.view.sharpview.SharpRelativeLayout;
import com.zhaoxing.view.sharpview.SharpTextView;

public class MyOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * The only state; its null value after unbind() is what makes a second unbind() fail.
   */
  private MyOrderDetailActivity target;

  public MyOrderDetailActivity_ViewBinding(MyOrderDetailActivity target) {
    // Looks views up under the window's decor view, so the layout must already be set as the
    // content view.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * No listener captures target, so this constructor does nothing beyond assigning fields.
   */
  public MyOrderDetailActivity_ViewBinding(MyOrderDetailActivity target, View source) {
    this.target = target;

    // Lookups run top to bottom; the first missing id or wrong view type throws
    // IllegalStateException naming the field, and the fields before it stay set.
    target.mThemeTitle = Utils.findRequiredViewAsType(source, R.id.theme_title, "field 'mThemeTitle'", TextView.class);
    target.mOrderNmu = Utils.findRequiredViewAsType(source, R.id.order_nmu, "field 'mOrderNmu'", TextView.class);
    target.mOrderState = Utils.findRequiredViewAsType(source, R.id.order_state, "field 'mOrderState'", TextView.class);
    target.mReceivePerson = Utils.findRequiredViewAsType(source, R.id.receive_person, "field 'mReceivePerson'", TextView.class);
    target.mReceivePersonNum = Utils.findRequiredViewAsType(source, R.id.receive_person_num, "field 'mReceivePersonNum'", TextView.class);
    target.mReceiveAddress = Utils.findRequiredViewAsType(source, R.id.receive_address, "field 'mReceiveAddress'", TextView.class);
    // mOwnRl, mHexiaorl and result are cast to the sharpview layout classes, so the layout must
    // declare those classes or subclasses of them.
    target.mOwnRl = Utils.findRequiredViewAsType(source, R.id.own_rl, "field 'mOwnRl'", SharpLinearLayout.class);
    target.mSendTime = Utils.findRequiredViewAsType(source, R.id.send_time, "field 'mSendTime'", TextView.class);
    target.mSendPerson = Utils.findRequiredViewAsType(source, R.id.send_person, "field 'mSendPerson'", TextView.class);
    target.mCallImg = Utils.findRequiredViewAsType(source, R.id.call_img, "field 'mCallImg'", ImageView.class);
    target.mShopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'mShopName'", TextView.class);
    // mReceiveLv is cast to MyListView, so a plain ListView under receive_lv would throw.
    target.mReceiveLv = Utils.findRequiredViewAsType(source, R.id.receive_lv, "field 'mReceiveLv'", MyListView.class);
    target.mPsWay = Utils.findRequiredViewAsType(source, R.id.ps_way, "field 'mPsWay'", TextView.class);
    target.mAllPrice = Utils.findRequiredViewAsType(source, R.id.all_price, "field 'mAllPrice'", TextView.class);
    target.mSjfPrice = Utils.findRequiredViewAsType(source, R.id.sjf_price, "field 'mSjfPrice'", TextView.class);
    target.mBaozhuangprice = Utils.findRequiredViewAsType(source, R.id.baozhuangprice, "field 'mBaozhuangprice'", TextView.class);
    target.mMovePrice2 = Utils.findRequiredViewAsType(source, R.id.move_price2, "field 'mMovePrice2'", TextView.class);
    target.mFkjePrice = Utils.findRequiredViewAsType(source, R.id.fkje_price, "field 'mFkjePrice'", TextView.class);
    target.mBeizhu = Utils.findRequiredViewAsType(source, R.id.beizhu, "field 'mBeizhu'", TextView.class);
    target.mFkTime = Utils.findRequiredViewAsType(source, R.id.fk_time, "field 'mFkTime'", TextView.class);
    // mReloadRl and mNoDataLl are bound like every other field; whether they show is up to the
    // activity, not this binding.
    target.mReloadRl = Utils.findRequiredViewAsType(source, R.id.reload_rl, "field 'mReloadRl'", RelativeLayout.class);
    target.mNoDataLl = Utils.findRequiredViewAsType(source, R.id.no_data_ll, "field 'mNoDataLl'", LinearLayout.class);
    target.mShopimga = Utils.findRequiredViewAsType(source, R.id.shopimga, "field 'mShopimga'", ImageView.class);
    target.mHexiaoma = Utils.findRequiredViewAsType(source, R.id.hexiaoma, "field 'mHexiaoma'", TextView.class);
    target.mHexiaorl = Utils.findRequiredViewAsType(source, R.id.hexiaorl, "field 'mHexiaorl'", SharpRelativeLayout.class);
    target.hxm_img = Utils.findRequiredViewAsType(source, R.id.hxm_img, "field 'hxm_img'", ImageView.class);
    target.mShTime = Utils.findRequiredViewAsType(source, R.id.sh_time, "field 'mShTime'", TextView.class);
    target.rLayoutJyh = Utils.findRequiredViewAsType(source, R.id.rLayoutJyh, "field 'rLayoutJyh'", RelativeLayout.class);
    target.mJiaoyihao = Utils.findRequiredViewAsType(source, R.id.jiaoyihao, "field 'mJiaoyihao'", TextView.class);
    target.mTime1 = Utils.findRequiredViewAsType(source, R.id.time1, "field 'mTime1'", TextView.class);
    target.mTime2 = Utils.findRequiredViewAsType(source, R.id.time2, "field 'mTime2'", TextView.class);
    target.mTimelrl = Utils.findRequiredViewAsType(source, R.id.timelrl, "field 'mTimelrl'", RelativeLayout.class);
    target.mTimel2 = Utils.findRequiredViewAsType(source, R.id.timel2, "field 'mTimel2'", RelativeLayout.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
    target.result = Utils.findRequiredViewAsType(source, R.id.result, "field 'result'", SharpRelativeLayout.class);
    target.explain = Utils.findRequiredViewAsType(source, R.id.explain, "field 'explain'", TextView.class);
    // The three action buttons are bound as SharpTextView in the order action3, action2, action1;
    // the order has no effect because each lookup is independent.
    target.action3 = Utils.findRequiredViewAsType(source, R.id.action3, "field 'action3'", SharpTextView.class);
    target.action2 = Utils.findRequiredViewAsType(source, R.id.action2, "field 'action2'", SharpTextView.class);
    target.action1 = Utils.findRequiredViewAsType(source, R.id.action1, "field 'action1'", SharpTextView.class);
    target.vLayoutWm = Utils.findRequiredViewAsType(source, R.id.vLayoutWm, "field 'vLayoutWm'", LinearLayout.class);
    target.ps_money = Utils.findRequiredViewAsType(source, R.id.ps_money, "field 'ps_money'", TextView.class);
    target.package_money = Utils.findRequiredViewAsType(source, R.id.package_money, "field 'package_money'", TextView.class);
  }

  @Override
  public void unbind() {
    MyOrderDetailActivity target = this.target;
    // A second call throws because target was nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same forty-two fields the constructor set, so the activity stops holding its
    // views; any field added to the constructor needs a matching line here.
    target.mThemeTitle = null;
    target.mOrderNmu = null;
    target.mOrderState = null;
    target.mReceivePerson = null;
    target.mReceivePersonNum = null;
    target.mReceiveAddress = null;
    target.mOwnRl = null;
    target.mSendTime = null;
    target.mSendPerson = null;
    target.mCallImg = null;
    target.mShopName = null;
    target.mReceiveLv = null;
    target.mPsWay = null;
    target.mAllPrice = null;
    target.mSjfPrice = null;
    target.mBaozhuangprice = null;
    target.mMovePrice2 = null;
    target.mFkjePrice = null;
    target.mBeizhu = null;
    target.mFkTime = null;
    target.mReloadRl = null;
    target.mNoDataLl = null;
    target.mShopimga = null;
    target.mHexiaoma = null;
    target.mHexiaorl = null;
    target.hxm_img = null;
    target.mShTime = null;
    target.rLayoutJyh = null;
    target.mJiaoyihao = null;
    target.mTime1 = null;
    target.mTime2 = null;
    target.mTimelrl = null;
    target.mTimel2 = null;
    target.remark = null;
    target.result = null;
    target.explain = null;
    target.action3 = null;
    target.action2 = null;
    target.action1 = null;
    target.vLayoutWm = null;
    target.ps_money = null;
    target.package_money = null;
  }
}
