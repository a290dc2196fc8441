/*
 * Fills each @BindView field of TBKOrderFragment from an inflated layout: the six store tabs and
 * their row, the order list, the labels and images, and the search box, button and bar. The
 * binding holds the fragment until unbind, which drops that reference and sets all fourteen fields
 * back to null, so the fragment must not use them after its view is destroyed.
 */
package com.jaldeza.cqcom.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jaldeza.cqcom.R;
import com.zhaoxing.view.sharpview.SharpTextView;

public class TBKOrderFragment_ViewBinding implements Unbinder {
  private TBKOrderFragment target;

  @UiThread
  public TBKOrderFragment_ViewBinding(TBKOrderFragment target, View source) {
    // The kept target lets unbind find the fields to clear and detect a repeated call.
    this.target = target;

    // If the id is missing from this layout or the view is of a different class, each lookup
    // throws an exception naming the field, so a renamed id fails at bind time rather than later.
    target.mQuanbu = Utils.findRequiredViewAsType(source, R.id.quanbu, "field 'mQuanbu'", TextView.class);
    target.mTaobao = Utils.findRequiredViewAsType(source, R.id.taobao, "field 'mTaobao'", TextView.class);
    target.mPinduudo = Utils.findRequiredViewAsType(source, R.id.pinduudo, "field 'mPinduudo'", TextView.class);
    target.mJingdong = Utils.findRequiredViewAsType(source, R.id.jingdong, "field 'mJingdong'", TextView.class);
    target.mWeipinhui = Utils.findRequiredViewAsType(source, R.id.weipinhui, "field 'mWeipinhui'", TextView.class);
    target.mSuning = Utils.findRequiredViewAsType(source, R.id.suning, "field 'mSuning'", TextView.class);
    target.mTopll = Utils.findRequiredViewAsType(source, R.id.topll, "field 'mTopll'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", EasyRecyclerView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mQdImg = Utils.findRequiredViewAsType(source, R.id.qd_img, "field 'mQdImg'", ImageView.class);
    target.mImg = Utils.findRequiredViewAsType(source, R.id.img, "field 'mImg'", ImageView.class);
    target.mSearchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'mSearchEdit'", EditText.class);
    target.mSearchTv = Utils.findRequiredViewAsType(source, R.id.search_tv, "field 'mSearchTv'", SharpTextView.class);
    target.mTopSearch = Utils.findRequiredViewAsType(source, R.id.top_search, "field 'mTopSearch'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TBKOrderFragment target = this.target;
    // A null target means unbind already ran, so the repeated call is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mQuanbu = null;
    target.mTaobao = null;
    target.mPinduudo = null;
    target.mJingdong = null;
    target.mWeipinhui = null;
    target.mSuning = null;
    target.mTopll = null;
    target.mRecyclerView = null;
    target.mTvName = null;
    target.mQdImg = null;
    target.mImg = null;
    target.mSearchEdit = null;
    target.mSearchTv = null;
    target.mTopSearch = null;
  }
}
