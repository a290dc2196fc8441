/*
 * Looks up the five views ConsultActivity uses and stores them in its fields, then clears them
 * again on unbind. The one-argument constructor searches from the window's decor view. The
 * two-argument form takes any root view that contains the ids.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jaldeza.cqcom.R;

public class ConsultActivity_ViewBinding implements Unbinder {
  private ConsultActivity target;

  public ConsultActivity_ViewBinding(ConsultActivity target) {
    // Uses the whole window as the search root, so this form only works after the content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public ConsultActivity_ViewBinding(ConsultActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // field name appears in that error message.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", ImageView.class);
    target.mSerachtv = Utils.findRequiredViewAsType(source, R.id.serachtv, "field 'mSerachtv'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", EasyRecyclerView.class);
    target.mEditsearch = Utils.findRequiredViewAsType(source, R.id.editsearch, "field 'mEditsearch'", EditText.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    ConsultActivity target = this.target;
    // A second unbind fails loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first means no later unbind can reach the activity.
    this.target = null;

    target.mTvName = null;
    target.mSerachtv = null;
    target.mRecyclerView = null;
    target.mEditsearch = null;
    target.tabLayout = null;
  }
}
