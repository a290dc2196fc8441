/*
 * Wires the views of MineFragment's layout into the fragment. The constructor looks up each view
 * by resource id inside the given root, casts it to the declared widget type, and stores it in a
 * field of the fragment. For views that can be tapped, it also installs a debounced click listener
 * that forwards to a fragment method. Views that carry listeners are kept in this class's own
 * fields as well, because unbind needs them to detach those listeners after the fragment's fields
 * are cleared. The constructor runs on the UI thread against a root holding every id listed, and
 * unbind may be called only once.
 */
package com.jaldeza.cqcom.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.jaldeza.cqcom.R;
import com.zhaoxing.view.sharpview.SharpTextView;

/**
 * Implements Unbinder so the fragment can keep one handle and later call unbind to drop all view
 * references and listeners in one step.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment. The constructor sets it and unbind resets it to null, which is how unbind
   * detects a second call.
   */
  private MineFragment target;

  /**
   * Holds the header image view so unbind can remove its click listener. target.mNickHeadimgeMine
   * is nulled before that happens, so this reference is the only way back to the view.
   */
  private View nickHeadimgeMineClickable;

  private View allOrderLlClickable;

  private View waitReceiverLlClickable;

  private View banzhuLl2Clickable;

  private View banzhuLl3Clickable;

  private View banzhuLlClickable;

  private View partnerLlClickable;

  private View orderMagngerLlClickable;

  private View tuanduiMangerLlClickable;

  private View severcLlClickable;

  private View settllClickable;

  private View serviceLlClickable;

  private View aboutLlClickable;

  private View myOrderClickable;

  private View banlanceLlClickable;

  private View huiyuanMangerLlClickable;

  /**
   * The six fields from here down are the only record of the xs... and share_url views. The
   * constructor assigns those views to no fragment field and binds only their click handlers.
   */
  private View xsddType5Clickable;

  private View xsAllOrderClickable;

  private View xsddType1Clickable;

  private View xsddType2Clickable;

  private View xsddType3Clickable;

  private View xsddType4Clickable;

  private View shareUrlClickable;

  /**
   * Must be called on the main thread. If source lacks any id below, findRequiredView throws an
   * IllegalStateException naming the missing field or method, and the fields bound before the
   * failure stay set on the target.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // Reused scratch variable for each view that needs both a field and a listener, so the same
    // looked-up instance is cast for the field and then stored for unbinding.
    View view;
    // The description string is not a lookup key. It only appears in the exception message when
    // the id is absent, here naming both mNickHeadimgeMine and goSet2.
    view = Utils.findRequiredView(source, R.id.nick_headimge_mine, "field 'mNickHeadimgeMine' and method 'goSet2'");
    // castView checks the found view against RoundedImageView and throws if the layout declares a
    // different widget type under this id.
    target.mNickHeadimgeMine = Utils.castView(view, R.id.nick_headimge_mine, "field 'mNickHeadimgeMine'", RoundedImageView.class);
    nickHeadimgeMineClickable = view;
    // The debouncing listener drops a second click that arrives before it re-enables itself on the
    // main thread, so a quick double tap calls goSet2 once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam hands goSet2 the clicked view typed as ImageView. The field above uses the
        // narrower RoundedImageView, and both casts succeed because that widget extends ImageView.
        target.goSet2(Utils.castParam(p0, "doClick", 0, "goSet2", 0, ImageView.class));
      }
    });
    // Display-only views. findRequiredViewAsType does lookup and cast in one call, and no listener
    // or unbind reference is kept for them.
    target.mUsenameeeee = Utils.findRequiredViewAsType(source, R.id.usenameeeee, "field 'mUsenameeeee'", TextView.class);
    target.mUsenameeeee2 = Utils.findRequiredViewAsType(source, R.id.usenameeeee2, "field 'mUsenameeeee2'", SharpTextView.class);
    target.mDefaultHeadMiA = Utils.findRequiredViewAsType(source, R.id.default_head_mi_a, "field 'mDefaultHeadMiA'", RelativeLayout.class);
    // Same pattern as the header image: first the field, then the reference stored for unbinding,
    // then a listener calling all_order_ll with the view as a LinearLayout.
    view = Utils.findRequiredView(source, R.id.all_order_ll, "field 'mAllOrderLl' and method 'all_order_ll'");
    target.mAllOrderLl = Utils.castView(view, R.id.all_order_ll, "field 'mAllOrderLl'", LinearLayout.class);
    allOrderLlClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.all_order_ll(Utils.castParam(p0, "doClick", 0, "all_order_ll", 0, LinearLayout.class));
      }
    });
    // mWaitLl and mWaitSendLl are bound without listeners, so taps on them reach no method from
    // here; only mWaitReceiverLl below gets a handler.
    target.mWaitLl = Utils.findRequiredViewAsType(source, R.id.wait_ll, "field 'mWaitLl'", LinearLayout.class);
    target.mWaitSendLl = Utils.findRequiredViewAsType(source, R.id.wait_send_ll, "field 'mWaitSendLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.wait_receiver_ll, "field 'mWaitReceiverLl' and method 'wait_receiver_ll'");
    target.mWaitReceiverLl = Utils.castView(view, R.id.wait_receiver_ll, "field 'mWaitReceiverLl'", LinearLayout.class);
    waitReceiverLlClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wait_receiver_ll(Utils.castParam(p0, "doClick", 0, "wait_receiver_ll", 0, LinearLayout.class));
      }
    });
    // Image views such as mOrdlerImg are stored for the fragment to update; none of them is
    // clickable through this binding.
    target.mOrdlerImg = Utils.findRequiredViewAsType(source, R.id.ordler_img, "field 'mOrdlerImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.banzhu_ll2, "field 'mBanzhuLl2' and method 'banzhu_ll2'");
    target.mBanzhuLl2 = Utils.castView(view, R.id.banzhu_ll2, "field 'mBanzhuLl2'", LinearLayout.class);
    banzhuLl2Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.banzhu_ll2(Utils.castParam(p0, "doClick", 0, "banzhu_ll2", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.banzhu_ll3, "field 'mBanzhuLl3' and method 'banzhu_ll3'");
    target.mBanzhuLl3 = Utils.castView(view, R.id.banzhu_ll3, "field 'mBanzhuLl3'", LinearLayout.class);
    banzhuLl3Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.banzhu_ll3(Utils.castParam(p0, "doClick", 0, "banzhu_ll3", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.banzhu_ll, "field 'mBanzhuLl' and method 'banzhu_ll'");
    target.mBanzhuLl = Utils.castView(view, R.id.banzhu_ll, "field 'mBanzhuLl'", LinearLayout.class);
    banzhuLlClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.banzhu_ll(Utils.castParam(p0, "doClick", 0, "banzhu_ll", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.partner_ll, "field 'mPartnerLl' and method 'partner_ll'");
    target.mPartnerLl = Utils.castView(view, R.id.partner_ll, "field 'mPartnerLl'", LinearLayout.class);
    partnerLlClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.partner_ll(Utils.castParam(p0, "doClick", 0, "partner_ll", 0, LinearLayout.class));
      }
    });
    target.mOrdlerImg2 = Utils.findRequiredViewAsType(source, R.id.ordler_img2, "field 'mOrdlerImg2'", ImageView.class);
    // Handler names are used exactly as declared in MineFragment. Renaming a method there without
    // changing the call here stops this class from compiling.
    view = Utils.findRequiredView(source, R.id.order_magnger_ll, "field 'mOrderMagngerLl' and method 'order_magnger_ll'");
    target.mOrderMagngerLl = Utils.castView(view, R.id.order_magnger_ll, "field 'mOrderMagngerLl'", LinearLayout.class);
    orderMagngerLlClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.order_magnger_ll(Utils.castParam(p0, "doClick", 0, "order_magnger_ll", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.tuandui_manger_ll, "field 'mTuanduiMangerLl' and method 'tuandui_manger_ll'");
    target.mTuanduiMangerLl = Utils.castView(view, R.id.tuandui_manger_ll, "field 'mTuanduiMangerLl'", LinearLayout.class);
    tuanduiMangerLlClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tuandui_manger_ll(Utils.castParam(p0, "doClick", 0, "tuandui_manger_ll", 0, LinearLayout.class));
      }
    });
    // The views from mReceiveMangerLl to mShareLl are bound as fields only. Even mShareLl gets no
    // handler; the share click is wired to share_url further down.
    target.mReceiveMangerLl = Utils.findRequiredViewAsType(source, R.id.receive_manger_ll, "field 'mReceiveMangerLl'", LinearLayout.class);
    target.mOrdlerImg52 = Utils.findRequiredViewAsType(source, R.id.ordler_img52, "field 'mOrdlerImg52'", ImageView.class);
    target.mMinePintanLl = Utils.findRequiredViewAsType(source, R.id.mine_pintan_ll, "field 'mMinePintanLl'", LinearLayout.class);
    target.mCanjiaLl = Utils.findRequiredViewAsType(source, R.id.canjia_ll, "field 'mCanjiaLl'", LinearLayout.class);
    target.mDuihuanLl = Utils.findRequiredViewAsType(source, R.id.duihuan_ll, "field 'mDuihuanLl'", LinearLayout.class);
    target.mOrdlerImg3 = Utils.findRequiredViewAsType(source, R.id.ordler_img3, "field 'mOrdlerImg3'", ImageView.class);
    target.mMineYejiLl = Utils.findRequiredViewAsType(source, R.id.mine_yeji_ll, "field 'mMineYejiLl'", LinearLayout.class);
    target.mTdYejiLl = Utils.findRequiredViewAsType(source, R.id.td_yeji_ll, "field 'mTdYejiLl'", LinearLayout.class);
    target.mOrdlerImg5 = Utils.findRequiredViewAsType(source, R.id.ordler_img5, "field 'mOrdlerImg5'", ImageView.class);
    target.mShareLl = Utils.findRequiredViewAsType(source, R.id.share_ll, "field 'mShareLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.severc_ll, "field 'mSevercLl' and method 'severc_ll'");
    target.mSevercLl = Utils.castView(view, R.id.severc_ll, "field 'mSevercLl'", LinearLayout.class);
    severcLlClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.severc_ll(Utils.castParam(p0, "doClick", 0, "severc_ll", 0, LinearLayout.class));
      }
    });
    // The settll row calls goSet while the header image calls goSet2, so the two taps go through
    // separate handlers.
    view = Utils.findRequiredView(source, R.id.settll, "field 'mSettll' and method 'goSet'");
    target.mSettll = Utils.castView(view, R.id.settll, "field 'mSettll'", LinearLayout.class);
    settllClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goSet(Utils.castParam(p0, "doClick", 0, "goSet", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.service_ll, "field 'mServiceLl' and method 'service_ll'");
    target.mServiceLl = Utils.castView(view, R.id.service_ll, "field 'mServiceLl'", LinearLayout.class);
    serviceLlClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.service_ll(Utils.castParam(p0, "doClick", 0, "service_ll", 0, LinearLayout.class));
      }
    });
    // about_ll is routed to goAboutUs. Unlike most rows here, the handler name does not follow the
    // id.
    view = Utils.findRequiredView(source, R.id.about_ll, "field 'mAboutLl' and method 'goAboutUs'");
    target.mAboutLl = Utils.castView(view, R.id.about_ll, "field 'mAboutLl'", LinearLayout.class);
    aboutLlClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goAboutUs(Utils.castParam(p0, "doClick", 0, "goAboutUs", 0, LinearLayout.class));
      }
    });
    target.mSqglLl = Utils.findRequiredViewAsType(source, R.id.sqgl_ll, "field 'mSqglLl'", LinearLayout.class);
    // The refresh container, wifi, reload and no-data views are bound without handlers, so any
    // refresh or reload behaviour has to be attached by the fragment itself.
    target.mSwipeContainer = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'mSwipeContainer'", SwipeRefreshLayout.class);
    target.mImgWifi = Utils.findRequiredViewAsType(source, R.id.img_wifi, "field 'mImgWifi'", ImageView.class);
    target.mWifiTv = Utils.findRequiredViewAsType(source, R.id.wifi_tv, "field 'mWifiTv'", TextView.class);
    target.mWifiTv1 = Utils.findRequiredViewAsType(source, R.id.wifi_tv1, "field 'mWifiTv1'", TextView.class);
    target.mReloadTv = Utils.findRequiredViewAsType(source, R.id.reload_tv, "field 'mReloadTv'", TextView.class);
    target.mReloadRl = Utils.findRequiredViewAsType(source, R.id.reload_rl, "field 'mReloadRl'", RelativeLayout.class);
    target.mNoDataLl = Utils.findRequiredViewAsType(source, R.id.no_data_ll, "field 'mNoDataLl'", LinearLayout.class);
    target.mAllOrderPrice = Utils.findRequiredViewAsType(source, R.id.all_order_price, "field 'mAllOrderPrice'", TextView.class);
    target.mConpon = Utils.findRequiredViewAsType(source, R.id.conpon, "field 'mConpon'", TextView.class);
    target.mTaobi = Utils.findRequiredViewAsType(source, R.id.taobi, "field 'mTaobi'", TextView.class);
    target.mCollect = Utils.findRequiredViewAsType(source, R.id.collect, "field 'mCollect'", TextView.class);
    target.mYejiManger = Utils.findRequiredViewAsType(source, R.id.yeji_manger, "field 'mYejiManger'", LinearLayout.class);
    target.mTime22 = Utils.findRequiredViewAsType(source, R.id.time22, "field 'mTime22'", TextView.class);
    target.mAaa = Utils.findRequiredViewAsType(source, R.id.aaa, "field 'mAaa'", RelativeLayout.class);
    target.mMineId = Utils.findRequiredViewAsType(source, R.id.mine_id, "field 'mMineId'", SharpTextView.class);
    target.mInviteCode = Utils.findRequiredViewAsType(source, R.id.invite_code, "field 'mInviteCode'", SharpTextView.class);
    // my_order is the one clickable RelativeLayout here, so both castView and castParam use
    // RelativeLayout. A different widget in the layout makes castView throw at bind time, and a
    // different handler parameter type needs the castParam class to match.
    view = Utils.findRequiredView(source, R.id.my_order, "field 'mMyOrder' and method 'my_order'");
    target.mMyOrder = Utils.castView(view, R.id.my_order, "field 'mMyOrder'", RelativeLayout.class);
    myOrderClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.my_order(Utils.castParam(p0, "doClick", 0, "my_order", 0, RelativeLayout.class));
      }
    });
    target.mTxTv = Utils.findRequiredViewAsType(source, R.id.tx_tv, "field 'mTxTv'", TextView.class);
    // R.id.getPrice uses camel case unlike its neighbours. It must exist under exactly this
    // spelling, or this class does not compile.
    target.mGetPrice = Utils.findRequiredViewAsType(source, R.id.getPrice, "field 'mGetPrice'", TextView.class);
    target.mGettv = Utils.findRequiredViewAsType(source, R.id.gettv, "field 'mGettv'", SharpTextView.class);
    target.mAddNum = Utils.findRequiredViewAsType(source, R.id.add_num, "field 'mAddNum'", TextView.class);
    target.mYestNum = Utils.findRequiredViewAsType(source, R.id.yest_num, "field 'mYestNum'", TextView.class);
    target.mSevenNum = Utils.findRequiredViewAsType(source, R.id.seven_num, "field 'mSevenNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.banlance_ll, "field 'mBanlanceLl' and method 'banlance_ll'");
    target.mBanlanceLl = Utils.castView(view, R.id.banlance_ll, "field 'mBanlanceLl'", LinearLayout.class);
    banlanceLlClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.banlance_ll(Utils.castParam(p0, "doClick", 0, "banlance_ll", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.huiyuan_manger_ll, "field 'mHuiyuanMangerLl' and method 'huiyuan_manger_ll'");
    target.mHuiyuanMangerLl = Utils.castView(view, R.id.huiyuan_manger_ll, "field 'mHuiyuanMangerLl'", LinearLayout.class);
    huiyuanMangerLlClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.huiyuan_manger_ll(Utils.castParam(p0, "doClick", 0, "huiyuan_manger_ll", 0, LinearLayout.class));
      }
    });
    // mNotice, tv1 to tv4 and their _xx partners are plain TextView fields with no listeners.
    target.mNotice = Utils.findRequiredViewAsType(source, R.id.notice, "field 'mNotice'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.tv1_xx = Utils.findRequiredViewAsType(source, R.id.tv1_xx, "field 'tv1_xx'", TextView.class);
    target.tv2_xx = Utils.findRequiredViewAsType(source, R.id.tv2_xx, "field 'tv2_xx'", TextView.class);
    target.tv3_xx = Utils.findRequiredViewAsType(source, R.id.tv3_xx, "field 'tv3_xx'", TextView.class);
    target.tv4_xx = Utils.findRequiredViewAsType(source, R.id.tv4_xx, "field 'tv4_xx'", TextView.class);
    // Bound by method alone: no fragment field receives this view, so the description mentions
    // only the method. xsddType5Clickable is the sole handle kept for it.
    view = Utils.findRequiredView(source, R.id.xsdd_type5, "method 'xsdd_type5'");
    xsddType5Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.xsdd_type5(Utils.castParam(p0, "doClick", 0, "xsdd_type5", 0, LinearLayout.class));
      }
    });
    // xs_all_order and xsdd_type1 to xsdd_type4 all call xsAllOrder, five views on one handler.
    // The handler receives the tapped view as its parameter, which is how it can tell them apart,
    // for example by id.
    view = Utils.findRequiredView(source, R.id.xs_all_order, "method 'xsAllOrder'");
    xsAllOrderClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.xsAllOrder(Utils.castParam(p0, "doClick", 0, "xsAllOrder", 0, LinearLayout.class));
      }
    });
    // Each of these listeners is a separate instance calling the same method, so each view still
    // needs its own stored reference for unbinding.
    view = Utils.findRequiredView(source, R.id.xsdd_type1, "method 'xsAllOrder'");
    xsddType1Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.xsAllOrder(Utils.castParam(p0, "doClick", 0, "xsAllOrder", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.xsdd_type2, "method 'xsAllOrder'");
    xsddType2Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.xsAllOrder(Utils.castParam(p0, "doClick", 0, "xsAllOrder", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.xsdd_type3, "method 'xsAllOrder'");
    xsddType3Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.xsAllOrder(Utils.castParam(p0, "doClick", 0, "xsAllOrder", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.xsdd_type4, "method 'xsAllOrder'");
    xsddType4Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.xsAllOrder(Utils.castParam(p0, "doClick", 0, "xsAllOrder", 0, LinearLayout.class));
      }
    });
    // share_url, like the xs views, is bound by method only. Its handler receives the view cast to
    // LinearLayout, so the layout element must be a LinearLayout or a subclass, or the click
    // throws.
    view = Utils.findRequiredView(source, R.id.share_url, "method 'share_url'");
    shareUrlClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share_url(Utils.castParam(p0, "doClick", 0, "share_url", 0, LinearLayout.class));
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the field into a local so the field can be nulled at once while the fragment's fields
    // are still cleared through the local.
    MineFragment target = this.target;
    // A second or later call finds target null and throws, so callers must unbind exactly once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field loop, so a repeat call fails fast even if a later step throws.
    this.target = null;

    // Drops the fragment's reference to every bound view. After this, any fragment code reading
    // these fields gets null.
    target.mNickHeadimgeMine = null;
    target.mUsenameeeee = null;
    target.mUsenameeeee2 = null;
    target.mDefaultHeadMiA = null;
    target.mAllOrderLl = null;
    target.mWaitLl = null;
    target.mWaitSendLl = null;
    target.mWaitReceiverLl = null;
    target.mOrdlerImg = null;
    target.mBanzhuLl2 = null;
    target.mBanzhuLl3 = null;
    target.mBanzhuLl = null;
    target.mPartnerLl = null;
    target.mOrdlerImg2 = null;
    target.mOrderMagngerLl = null;
    target.mTuanduiMangerLl = null;
    target.mReceiveMangerLl = null;
    target.mOrdlerImg52 = null;
    target.mMinePintanLl = null;
    target.mCanjiaLl = null;
    target.mDuihuanLl = null;
    target.mOrdlerImg3 = null;
    target.mMineYejiLl = null;
    target.mTdYejiLl = null;
    target.mOrdlerImg5 = null;
    target.mShareLl = null;
    target.mSevercLl = null;
    target.mSettll = null;
    target.mServiceLl = null;
    target.mAboutLl = null;
    target.mSqglLl = null;
    target.mSwipeContainer = null;
    target.mImgWifi = null;
    target.mWifiTv = null;
    target.mWifiTv1 = null;
    target.mReloadTv = null;
    target.mReloadRl = null;
    target.mNoDataLl = null;
    target.mAllOrderPrice = null;
    target.mConpon = null;
    target.mTaobi = null;
    target.mCollect = null;
    target.mYejiManger = null;
    target.mTime22 = null;
    target.mAaa = null;
    target.mMineId = null;
    target.mInviteCode = null;
    target.mMyOrder = null;
    target.mTxTv = null;
    target.mGetPrice = null;
    target.mGettv = null;
    target.mAddNum = null;
    target.mYestNum = null;
    target.mSevenNum = null;
    target.mBanlanceLl = null;
    target.mHuiyuanMangerLl = null;
    target.mNotice = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv1_xx = null;
    target.tv2_xx = null;
    target.tv3_xx = null;
    target.tv4_xx = null;

    // The listeners capture the fragment through the constructor's final parameter, not through
    // this.target, so nulling that field does not release it. Removing each listener from its view
    // does, and the view reference is then nulled too.
    nickHeadimgeMineClickable.setOnClickListener(null);
    nickHeadimgeMineClickable = null;
    allOrderLlClickable.setOnClickListener(null);
    allOrderLlClickable = null;
    waitReceiverLlClickable.setOnClickListener(null);
    waitReceiverLlClickable = null;
    banzhuLl2Clickable.setOnClickListener(null);
    banzhuLl2Clickable = null;
    banzhuLl3Clickable.setOnClickListener(null);
    banzhuLl3Clickable = null;
    banzhuLlClickable.setOnClickListener(null);
    banzhuLlClickable = null;
    partnerLlClickable.setOnClickListener(null);
    partnerLlClickable = null;
    orderMagngerLlClickable.setOnClickListener(null);
    orderMagngerLlClickable = null;
    tuanduiMangerLlClickable.setOnClickListener(null);
    tuanduiMangerLlClickable = null;
    severcLlClickable.setOnClickListener(null);
    severcLlClickable = null;
    settllClickable.setOnClickListener(null);
    settllClickable = null;
    serviceLlClickable.setOnClickListener(null);
    serviceLlClickable = null;
    aboutLlClickable.setOnClickListener(null);
    aboutLlClickable = null;
    myOrderClickable.setOnClickListener(null);
    myOrderClickable = null;
    banlanceLlClickable.setOnClickListener(null);
    banlanceLlClickable = null;
    huiyuanMangerLlClickable.setOnClickListener(null);
    huiyuanMangerLlClickable = null;
    // The six method-only views are released the same way. They have no fragment field, so this is
    // the only place they are unwired.
    xsddType5Clickable.setOnClickListener(null);
    xsddType5Clickable = null;
    xsAllOrderClickable.setOnClickListener(null);
    xsAllOrderClickable = null;
    xsddType1Clickable.setOnClickListener(null);
    xsddType1Clickable = null;
    xsddType2Clickable.setOnClickListener(null);
    xsddType2Clickable = null;
    xsddType3Clickable.setOnClickListener(null);
    xsddType3Clickable = null;
    xsddType4Clickable.setOnClickListener(null);
    xsddType4Clickable = null;
    // Last step. After it this binding holds no view or fragment reference and can only be
    // discarded, since any further unbind throws.
    shareUrlClickable.setOnClickListener(null);
    shareUrlClickable = null;
  }
}
