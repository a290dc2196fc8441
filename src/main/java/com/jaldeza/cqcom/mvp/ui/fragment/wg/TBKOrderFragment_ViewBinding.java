/*
 * Connects the fragment's view fields to views in the inflated layout and later disconnects them.
 * The constructor looks up each id in the source view and casts the view to the field's type.
 * unbind nulls the same fields so that the fragment stops holding the destroyed views.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.wg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is missing from the layout or
    // the view has a different type, and names the field in the message.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.mTopll = Utils.findRequiredViewAsType(source, R.id.topll, "field 'mTopll'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", EasyRecyclerView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mImg = Utils.findRequiredViewAsType(source, R.id.img, "field 'mImg'", ImageView.class);
    target.mSearchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'mSearchEdit'", EditText.class);
    target.mSearchTv = Utils.findRequiredViewAsType(source, R.id.search_tv, "field 'mSearchTv'", SharpTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TBKOrderFragment target = this.target;
    // Clearing target first makes unbind single-use: a second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each of the seven fields that the constructor set.
    target.tabLayout = null;
    target.mTopll = null;
    target.mRecyclerView = null;
    target.mTvName = null;
    target.mImg = null;
    target.mSearchEdit = null;
    target.mSearchTv = null;
  }
}
