/*
 * Connects a ShareActivity's view fields to the views of a layout and later clears them. The
 * two-argument constructor looks up every required id under the source view and assigns it to the
 * matching activity field. unbind nulls those same fields so the activity stops holding the views.
 * A binding can be unbound only once.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldeza.cqcom.R;
import com.zhaoxing.view.sharpview.SharpLinearLayout;
import com.zhaoxing.view.sharpview.SharpTextView;

public class ShareActivity_ViewBinding implements Unbinder {
  private ShareActivity target;

  /**
   * Uses the window's decor view as the lookup root, so the layout holding these ids must already
   * be in the window or the required lookups fail.
   */
  public ShareActivity_ViewBinding(ShareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShareActivity_ViewBinding(ShareActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not of the given class;
    // the quoted string names the field in that error.
    target.mThemeTitle = Utils.findRequiredViewAsType(source, R.id.theme_title, "field 'mThemeTitle'", TextView.class);
    target.mHeadRecyclerView = Utils.findRequiredViewAsType(source, R.id.head_recyclerView, "field 'mHeadRecyclerView'", RecyclerView.class);
    target.mImg = Utils.findRequiredViewAsType(source, R.id.img, "field 'mImg'", ImageView.class);
    target.mShopname = Utils.findRequiredViewAsType(source, R.id.shopname, "field 'mShopname'", TextView.class);
    target.mErweima = Utils.findRequiredViewAsType(source, R.id.erweima, "field 'mErweima'", ImageView.class);
    target.mPingtai = Utils.findRequiredViewAsType(source, R.id.pingtai, "field 'mPingtai'", TextView.class);
    target.mXianjia = Utils.findRequiredViewAsType(source, R.id.xianjia, "field 'mXianjia'", TextView.class);
    target.mQuan = Utils.findRequiredViewAsType(source, R.id.quan, "field 'mQuan'", SharpTextView.class);
    target.mDaoshoujia = Utils.findRequiredViewAsType(source, R.id.daoshoujia, "field 'mDaoshoujia'", TextView.class);
    target.mDownTv = Utils.findRequiredViewAsType(source, R.id.down_tv, "field 'mDownTv'", TextView.class);
    target.mProgressLl = Utils.findRequiredViewAsType(source, R.id.progress_ll, "field 'mProgressLl'", LinearLayout.class);
    target.mSharrRlll = Utils.findRequiredViewAsType(source, R.id.sharr_rlll, "field 'mSharrRlll'", SharpLinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copying target to a local and then nulling the field makes a second unbind call hit the
    // IllegalStateException instead of clearing again.
    ShareActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mThemeTitle = null;
    target.mHeadRecyclerView = null;
    target.mImg = null;
    target.mShopname = null;
    target.mErweima = null;
    target.mPingtai = null;
    target.mXianjia = null;
    target.mQuan = null;
    target.mDaoshoujia = null;
    target.mDownTv = null;
    target.mProgressLl = null;
    target.mSharrRlll = null;
  }
}
