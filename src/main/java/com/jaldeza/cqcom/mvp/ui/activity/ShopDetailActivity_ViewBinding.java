/*
 * Connects a ShopDetailActivity to the views of its inflated layout and later disconnects it. The
 * constructor looks up each bound view by resource id under one root view and writes it into a
 * field of the activity. It also attaches a click listener to twelve views, and each listener
 * forwards the click to a named activity method with the view cast to a concrete widget type.
 * Those clicked views are also kept in this object's own fields, which unbind uses to detach the
 * listeners after it clears the activity's fields. Construction must happen after the layout
 * exists, and unbind may run only once.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBannerComm;
import com.makeramen.roundedimageview.RoundedImageView;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.custome.FoldTextView;
import com.jaldeza.cqcom.custome.ORecycleview;
import com.zhaoxing.view.sharpview.SharpRelativeLayout;
import com.zhaoxing.view.sharpview.SharpTextView;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Holds the activity only between construction and unbind; a null target marks the bindings as
 * already cleared.
 */
public class ShopDetailActivity_ViewBinding implements Unbinder {
  private ShopDetailActivity target;
  /**
   * Each of these holds a view that received a click listener, so unbind can remove that listener.
   * Each is named after its layout id rather than the handler it calls, and none is exposed to the
   * activity.
   */
  private View viewShareShop;
  private View viewLookZs;
  private View viewAddressEditBtn;
  private View viewDcRl;
  private View viewCommentRl;
  private View viewImmOrder;
  private View viewRrraabvbb;
  private View viewBuyCarImg;
  private View viewCallRl;
  private View viewCallRl2;
  private View viewCollcetLl;
  private View viewLocalRl2;

  public ShopDetailActivity_ViewBinding(ShopDetailActivity target) {
    // Uses the window's decor view as the search root, so any view in the whole window can be
    // found. Calling this before the content view is set makes the first required lookup throw,
    // because the id is not yet in the hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public ShopDetailActivity_ViewBinding(final ShopDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws an IllegalStateException, quoting the description
    // string, when the id is absent under source or the view is not of the given class. A layout
    // change that drops or retypes any of these views therefore fails here at bind time, not later
    // as a null or cast error in the activity.
    target.mThemeTitle = Utils.findRequiredViewAsType(source, R.id.theme_title, "field 'mThemeTitle'", TextView.class);
    target.mTopImg = Utils.findRequiredViewAsType(source, R.id.top_img, "field 'mTopImg'", ImageView.class);
    target.mShopImg = Utils.findRequiredViewAsType(source, R.id.shop_img, "field 'mShopImg'", RoundedImageView.class);
    target.mShopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'mShopName'", TextView.class);
    target.mShopState = Utils.findRequiredViewAsType(source, R.id.shop_state, "field 'mShopState'", TextView.class);
    target.label = Utils.findRequiredViewAsType(source, R.id.label, "field 'label'", TextView.class);
    target.star = Utils.findRequiredViewAsType(source, R.id.star, "field 'star'", RatingBar.class);
    target.mShopYyTime = Utils.findRequiredViewAsType(source, R.id.shop_yy_time, "field 'mShopYyTime'", TextView.class);
    target.mShopAddress = Utils.findRequiredViewAsType(source, R.id.shop_address, "field 'mShopAddress'", TextView.class);
    target.mTongzhi = Utils.findRequiredViewAsType(source, R.id.tongzhi, "field 'mTongzhi'", FoldTextView.class);
    target.layoutGg = Utils.findRequiredViewAsType(source, R.id.layoutGg, "field 'layoutGg'", LinearLayout.class);
    target.mRvLeft = Utils.findRequiredViewAsType(source, R.id.rv_rvliandong_Left, "field 'mRvLeft'", ORecycleview.class);
    target.mRvRight = Utils.findRequiredViewAsType(source, R.id.rv_rvliandong_Right, "field 'mRvRight'", ORecycleview.class);
    target.mIdFlowlayout = Utils.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'mIdFlowlayout'", TagFlowLayout.class);
    target.mTopFive = Utils.findRequiredViewAsType(source, R.id.top_five, "field 'mTopFive'", LinearLayout.class);
    target.mProductionPublishPrice2 = Utils.findRequiredViewAsType(source, R.id.production_publish_price2, "field 'mProductionPublishPrice2'", TextView.class);
    target.mItv = Utils.findRequiredViewAsType(source, R.id.itv, "field 'mItv'", TextView.class);
    target.mDctv = Utils.findRequiredViewAsType(source, R.id.dctv, "field 'mDctv'", TextView.class);
    target.mLine1 = Utils.findRequiredViewAsType(source, R.id.line1, "field 'mLine1'", TextView.class);
    target.mCommenttv = Utils.findRequiredViewAsType(source, R.id.commenttv, "field 'mCommenttv'", TextView.class);
    target.mLine2 = Utils.findRequiredViewAsType(source, R.id.line2, "field 'mLine2'", TextView.class);
    target.mDiancaill = Utils.findRequiredViewAsType(source, R.id.diancaill, "field 'mDiancaill'", LinearLayout.class);
    target.mShopN = Utils.findRequiredViewAsType(source, R.id.shop_n, "field 'mShopN'", TextView.class);
    target.mYyTime = Utils.findRequiredViewAsType(source, R.id.yy_time, "field 'mYyTime'", TextView.class);
    target.mHeadRecyclerView = Utils.findRequiredViewAsType(source, R.id.head_recyclerView, "field 'mHeadRecyclerView'", RecyclerView.class);
    target.mShangjiaGonggao = Utils.findRequiredViewAsType(source, R.id.shangjia_gonggao, "field 'mShangjiaGonggao'", TextView.class);
    target.mPsImg = Utils.findRequiredViewAsType(source, R.id.ps_img, "field 'mPsImg'", ImageView.class);
    target.mSendPay = Utils.findRequiredViewAsType(source, R.id.send_pay, "field 'mSendPay'", TextView.class);
    target.mShopLll = Utils.findRequiredViewAsType(source, R.id.shop_lll, "field 'mShopLll'", LinearLayout.class);
    target.mLianxi = Utils.findRequiredViewAsType(source, R.id.lianxi, "field 'mLianxi'", TextView.class);
    target.mZqImg = Utils.findRequiredViewAsType(source, R.id.zq_img, "field 'mZqImg'", ImageView.class);
    target.mZqpay = Utils.findRequiredViewAsType(source, R.id.zqpay, "field 'mZqpay'", TextView.class);
    target.mFwRl = Utils.findRequiredViewAsType(source, R.id.fw_rl, "field 'mFwRl'", RelativeLayout.class);
    target.mBootemRl = Utils.findRequiredViewAsType(source, R.id.bootem_rl, "field 'mBootemRl'", SharpRelativeLayout.class);
    target.mIdFlowlayout2 = Utils.findRequiredViewAsType(source, R.id.id_flowlayout2, "field 'mIdFlowlayout2'", TagFlowLayout.class);
    target.mCollectimg = Utils.findRequiredViewAsType(source, R.id.collectimg, "field 'mCollectimg'", ImageView.class);
    target.mCollecttv = Utils.findRequiredViewAsType(source, R.id.collecttv, "field 'mCollecttv'", TextView.class);
    // The field name and the layout id differ here; the description string names the field, so an
    // error message points to mPublishDetailWv, not production_wv.
    target.mPublishDetailWv = Utils.findRequiredViewAsType(source, R.id.production_wv, "field 'mPublishDetailWv'", WebView.class);
    target.cl_content = Utils.findRequiredViewAsType(source, R.id.cl_content, "field 'cl_content'", NestedScrollView.class);
    target.convenientBanner2 = Utils.findRequiredViewAsType(source, R.id.convenientBanner2, "field 'convenientBanner2'", ConvenientBannerComm.class);
    // Click-only bindings use findRequiredView with no type check, since only a View is needed to
    // attach a listener; the type check is deferred to castParam on each click.
    view = Utils.findRequiredView(source, R.id.share_shop, "method 'share_shop'");
    viewShareShop = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances. After one
    // debounced click, any other debounced click, on this or another view, is ignored until the
    // flag is reset on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam casts the clicked view to ImageView and throws IllegalStateException naming
        // share_shop and its parameter if the view in the layout is of another type. The listener
        // closes over target, which is why unbind must clear it.
        target.share_shop(Utils.castParam(p0, "doClick", 0, "share_shop", 0, ImageView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.look_zs, "method 'look_zs'");
    viewLookZs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.look_zs(Utils.castParam(p0, "doClick", 0, "look_zs", 0, RelativeLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.address_edit_btn, "method 'address_edit_btn'");
    viewAddressEditBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.address_edit_btn(Utils.castParam(p0, "doClick", 0, "address_edit_btn", 0, SharpTextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.dc_rl, "method 'dc_rl'");
    viewDcRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dc_rl(Utils.castParam(p0, "doClick", 0, "dc_rl", 0, RelativeLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.comment_rl, "method 'comment_rl'");
    viewCommentRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.comment_rl(Utils.castParam(p0, "doClick", 0, "comment_rl", 0, RelativeLayout.class));
      }
    });
    // The handler name does not follow the id: clicks on imm_order go to ordersure, which receives
    // the view as a SharpTextView.
    view = Utils.findRequiredView(source, R.id.imm_order, "method 'ordersure'");
    viewImmOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ordersure(Utils.castParam(p0, "doClick", 0, "ordersure", 0, SharpTextView.class));
      }
    });
    // Two related ids go to different handlers: rrraabvbb calls buy_car_img with a LinearLayout,
    // while the next binding sends buy_car_img clicks to buy_car_img2 with an ImageView.
    view = Utils.findRequiredView(source, R.id.rrraabvbb, "method 'buy_car_img'");
    viewRrraabvbb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buy_car_img(Utils.castParam(p0, "doClick", 0, "buy_car_img", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.buy_car_img, "method 'buy_car_img2'");
    viewBuyCarImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buy_car_img2(Utils.castParam(p0, "doClick", 0, "buy_car_img2", 0, ImageView.class));
      }
    });
    // call_rl and call_rl2 are separate views with separate handlers, and both receive a
    // RelativeLayout.
    view = Utils.findRequiredView(source, R.id.call_rl, "method 'call_rl'");
    viewCallRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.call_rl(Utils.castParam(p0, "doClick", 0, "call_rl", 0, RelativeLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.call_rl2, "method 'call_rl2'");
    viewCallRl2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.call_rl2(Utils.castParam(p0, "doClick", 0, "call_rl2", 0, RelativeLayout.class));
      }
    });
    // The id collcet_ll is used as spelled in the layout; its handler is collect, which receives a
    // LinearLayout.
    view = Utils.findRequiredView(source, R.id.collcet_ll, "method 'collect'");
    viewCollcetLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.collect(Utils.castParam(p0, "doClick", 0, "collect", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.local_rl2, "method 'local_rl2'");
    viewLocalRl2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.local_rl2(Utils.castParam(p0, "doClick", 0, "local_rl2", 0, LinearLayout.class));
      }
    });
  }

  @Override
  public void unbind() {
    // Reading target into a local and nulling the field before any other step makes a second
    // unbind throw at once, instead of repeating the teardown on an already cleared activity.
    ShopDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's view fields drops its references to the old hierarchy; any activity
    // code that reads them after unbind gets null.
    target.mThemeTitle = null;
    target.mTopImg = null;
    target.mShopImg = null;
    target.mShopName = null;
    target.mShopState = null;
    target.label = null;
    target.star = null;
    target.mShopYyTime = null;
    target.mShopAddress = null;
    target.mTongzhi = null;
    target.layoutGg = null;
    target.mRvLeft = null;
    target.mRvRight = null;
    target.mIdFlowlayout = null;
    target.mTopFive = null;
    target.mProductionPublishPrice2 = null;
    target.mItv = null;
    target.mDctv = null;
    target.mLine1 = null;
    target.mCommenttv = null;
    target.mLine2 = null;
    target.mDiancaill = null;
    target.mShopN = null;
    target.mYyTime = null;
    target.mHeadRecyclerView = null;
    target.mShangjiaGonggao = null;
    target.mPsImg = null;
    target.mSendPay = null;
    target.mShopLll = null;
    target.mLianxi = null;
    target.mZqImg = null;
    target.mZqpay = null;
    target.mFwRl = null;
    target.mBootemRl = null;
    target.mIdFlowlayout2 = null;
    target.mCollectimg = null;
    target.mCollecttv = null;
    target.mPublishDetailWv = null;
    target.cl_content = null;
    target.convenientBanner2 = null;

    // Detaching each listener removes the anonymous class that captured the activity, so views
    // that outlive the activity no longer reach it through that listener; the view reference is
    // then dropped too.
    viewShareShop.setOnClickListener(null);
    viewShareShop = null;
    viewLookZs.setOnClickListener(null);
    viewLookZs = null;
    viewAddressEditBtn.setOnClickListener(null);
    viewAddressEditBtn = null;
    viewDcRl.setOnClickListener(null);
    viewDcRl = null;
    viewCommentRl.setOnClickListener(null);
    viewCommentRl = null;
    viewImmOrder.setOnClickListener(null);
    viewImmOrder = null;
    viewRrraabvbb.setOnClickListener(null);
    viewRrraabvbb = null;
    viewBuyCarImg.setOnClickListener(null);
    viewBuyCarImg = null;
    viewCallRl.setOnClickListener(null);
    viewCallRl = null;
    viewCallRl2.setOnClickListener(null);
    viewCallRl2 = null;
    viewCollcetLl.setOnClickListener(null);
    viewCollcetLl = null;
    // local_rl2 is the last of the twelve clicked views. A view added to the constructor's
    // listener list needs a matching pair of lines here, or its listener stays attached after
    // unbind.
    viewLocalRl2.setOnClickListener(null);
    viewLocalRl2 = null;
  }
}
