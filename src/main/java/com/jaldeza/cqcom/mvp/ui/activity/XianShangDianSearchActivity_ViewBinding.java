/*
 * Finds each view named by the activity's @BindView fields by its id under a root view, casts it
 * to the field's type and stores it on the activity. unbind clears those fields again.
 * findRequiredViewAsType throws if a view is missing or of another type, using the quoted field
 * name in its message.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jaldeza.cqcom.R;

public class XianShangDianSearchActivity_ViewBinding implements Unbinder {
  private XianShangDianSearchActivity target;

  public XianShangDianSearchActivity_ViewBinding(XianShangDianSearchActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set before
    // binding, or the ids will not be found.
    this(target, target.getWindow().getDecorView());
  }

  public XianShangDianSearchActivity_ViewBinding(XianShangDianSearchActivity target, View source) {
    this.target = target;

    target.mBackRl = Utils.findRequiredViewAsType(source, R.id.back_rl, "field 'mBackRl'", ImageView.class);
    target.mSearchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'mSearchEdit'", EditText.class);
    target.mSearchTv = Utils.findRequiredViewAsType(source, R.id.search_tv, "field 'mSearchTv'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", EasyRecyclerView.class);
    target.mZding = Utils.findRequiredViewAsType(source, R.id.zding, "field 'mZding'", ImageView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", ConstraintLayout.class);
    target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb1, "field 'rb1'", RadioButton.class);
    target.rb2 = Utils.findRequiredViewAsType(source, R.id.rb2, "field 'rb2'", RadioButton.class);
    target.rb3 = Utils.findRequiredViewAsType(source, R.id.rb3, "field 'rb3'", RadioButton.class);
    target.rb4 = Utils.findRequiredViewAsType(source, R.id.rb4, "field 'rb4'", RadioButton.class);
    target.coupon = Utils.findRequiredViewAsType(source, R.id.coupon, "field 'coupon'", CheckBox.class);
  }

  @Override
  public void unbind() {
    XianShangDianSearchActivity target = this.target;
    // A second unbind throws rather than passing silently, because target is set to null on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled so the activity no longer holds references to its views after
    // unbinding.
    target.mBackRl = null;
    target.mSearchEdit = null;
    target.mSearchTv = null;
    target.mRecyclerView = null;
    target.mZding = null;
    target.rootView = null;
    target.rb1 = null;
    target.rb2 = null;
    target.rb3 = null;
    target.rb4 = null;
    target.coupon = null;
  }
}
