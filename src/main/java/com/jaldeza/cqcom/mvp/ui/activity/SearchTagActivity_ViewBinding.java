/*
 * Connects SearchTagActivity's annotated fields to views in its layout and routes back_rl clicks
 * to redBack. unbind undoes both, after which the activity's view fields are null.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jaldeza.cqcom.R;
import com.zhaoxing.view.sharpview.SharpTextView;

public class SearchTagActivity_ViewBinding implements Unbinder {
  private SearchTagActivity target;

  private View view2131230861;

  public SearchTagActivity_ViewBinding(SearchTagActivity target) {
    // Uses the whole window's decor view as the root, so every id is looked up across the full
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public SearchTagActivity_ViewBinding(final SearchTagActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has a different type; the
    // text argument names the field in that error.
    target.mSearchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'mSearchEdit'", EditText.class);
    target.mSearchTv = Utils.findRequiredViewAsType(source, R.id.search_tv, "field 'mSearchTv'", TextView.class);
    target.mTaobao = Utils.findRequiredViewAsType(source, R.id.taobao, "field 'mTaobao'", SharpTextView.class);
    target.mPinduudo = Utils.findRequiredViewAsType(source, R.id.pinduudo, "field 'mPinduudo'", SharpTextView.class);
    target.mJingdong = Utils.findRequiredViewAsType(source, R.id.jingdong, "field 'mJingdong'", SharpTextView.class);
    target.mWeipinhui = Utils.findRequiredViewAsType(source, R.id.weipinhui, "field 'mWeipinhui'", SharpTextView.class);
    target.mSuning = Utils.findRequiredViewAsType(source, R.id.suning, "field 'mSuning'", SharpTextView.class);
    target.mZonghe = Utils.findRequiredViewAsType(source, R.id.zonghe, "field 'mZonghe'", RadioButton.class);
    target.mXiaoliang = Utils.findRequiredViewAsType(source, R.id.xiaoliang, "field 'mXiaoliang'", RadioButton.class);
    target.mBili = Utils.findRequiredViewAsType(source, R.id.bili, "field 'mBili'", RadioButton.class);
    target.mJiage = Utils.findRequiredViewAsType(source, R.id.jiage, "field 'mJiage'", RadioButton.class);
    target.mQuanLl = Utils.findRequiredViewAsType(source, R.id.quan_ll, "field 'mQuanLl'", RadioButton.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", EasyRecyclerView.class);
    // The back view is kept in a field so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.back_rl, "method 'redBack'");
    view2131230861 = view;
    // DebouncingOnClickListener suppresses repeated clicks arriving in quick succession, so a
    // rapid double tap calls redBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.redBack(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SearchTagActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields is why showData2 checks mRecyclerView for null before using it.
    target.mSearchEdit = null;
    target.mSearchTv = null;
    target.mTaobao = null;
    target.mPinduudo = null;
    target.mJingdong = null;
    target.mWeipinhui = null;
    target.mSuning = null;
    target.mZonghe = null;
    target.mXiaoliang = null;
    target.mBili = null;
    target.mJiage = null;
    target.mQuanLl = null;
    target.mRecyclerView = null;

    view2131230861.setOnClickListener(null);
    view2131230861 = null;
  }
}
