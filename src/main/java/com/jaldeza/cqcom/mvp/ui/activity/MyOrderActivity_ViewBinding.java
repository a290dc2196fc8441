/*
 * Binds MyOrderActivity's views with ButterKnife. The constructor fills the activity's view fields
 * from the layout by id and attaches debounced click listeners to seven views, all of which call
 * the single method onViewClicked. The views with listeners are kept in this object so unbind()
 * can detach them, and unbind() also nulls every field it set and may run only once.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.custome.ClearEditText;

public class MyOrderActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind(); the check there relies on it to reject a second call.
   */
  private MyOrderActivity target;

  /**
   * Kept so unbind() can clear the listener on the back view; the six fields below do the same for
   * their ids.
   */
  private View backView;

  private View searchView;

  private View vLayout1View;

  private View vLayout2View;

  private View vLayout3View;

  private View vLayout4View;

  private View vLayout5View;

  public MyOrderActivity_ViewBinding(MyOrderActivity target) {
    // The decor view is the lookup root, so the content view must be set before this runs or the
    // first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public MyOrderActivity_ViewBinding(final MyOrderActivity target, View source) {
    this.target = target;

    View view;
    // The recycler view, the five cb and iv_c pairs, the keyword box and its layout are only
    // stored, not given listeners; a missing id or wrong type throws IllegalStateException naming
    // the field.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.publish_recyclerView, "field 'mRecyclerView'", EasyRecyclerView.class);
    target.cb0 = Utils.findRequiredViewAsType(source, R.id.cb0, "field 'cb0'", CheckBox.class);
    target.iv_c0 = Utils.findRequiredViewAsType(source, R.id.iv_c0, "field 'iv_c0'", ImageView.class);
    target.cb1 = Utils.findRequiredViewAsType(source, R.id.cb1, "field 'cb1'", CheckBox.class);
    target.iv_c1 = Utils.findRequiredViewAsType(source, R.id.iv_c1, "field 'iv_c1'", ImageView.class);
    target.cb2 = Utils.findRequiredViewAsType(source, R.id.cb2, "field 'cb2'", CheckBox.class);
    target.iv_c2 = Utils.findRequiredViewAsType(source, R.id.iv_c2, "field 'iv_c2'", ImageView.class);
    target.cb3 = Utils.findRequiredViewAsType(source, R.id.cb3, "field 'cb3'", CheckBox.class);
    target.iv_c3 = Utils.findRequiredViewAsType(source, R.id.iv_c3, "field 'iv_c3'", ImageView.class);
    target.cb4 = Utils.findRequiredViewAsType(source, R.id.cb4, "field 'cb4'", CheckBox.class);
    target.iv_c4 = Utils.findRequiredViewAsType(source, R.id.iv_c4, "field 'iv_c4'", ImageView.class);
    target.keywords = Utils.findRequiredViewAsType(source, R.id.keywords, "field 'keywords'", ClearEditText.class);
    target.rLayoutKw = Utils.findRequiredViewAsType(source, R.id.rLayoutKw, "field 'rLayoutKw'", RelativeLayout.class);
    // onViewClicked takes the raw View with no cast, so the activity has to tell the seven sources
    // apart from the view it is given.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    // Clicks that arrive before the listener re-enables itself on the main thread's next posted
    // message are dropped, so a double tap on back calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // search and the five vLayout ids repeat this wiring, differing only in the id looked up and
    // the field that keeps the view.
    view = Utils.findRequiredView(source, R.id.search, "method 'onViewClicked'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vLayout1, "method 'onViewClicked'");
    vLayout1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vLayout2, "method 'onViewClicked'");
    vLayout2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vLayout3, "method 'onViewClicked'");
    vLayout3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vLayout4, "method 'onViewClicked'");
    vLayout4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vLayout5, "method 'onViewClicked'");
    vLayout5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyOrderActivity target = this.target;
    // Throws on a second call, since target is cleared before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.cb0 = null;
    target.iv_c0 = null;
    target.cb1 = null;
    target.iv_c1 = null;
    target.cb2 = null;
    target.iv_c2 = null;
    target.cb3 = null;
    target.iv_c3 = null;
    target.cb4 = null;
    target.iv_c4 = null;
    target.keywords = null;
    target.rLayoutKw = null;

    // Each anonymous listener holds the activity through target, so clearing the listeners drops
    // those references along with the views.
    backView.setOnClickListener(null);
    backView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    vLayout1View.setOnClickListener(null);
    vLayout1View = null;
    vLayout2View.setOnClickListener(null);
    vLayout2View = null;
    vLayout3View.setOnClickListener(null);
    vLayout3View = null;
    vLayout4View.setOnClickListener(null);
    vLayout4View = null;
    vLayout5View.setOnClickListener(null);
    vLayout5View = null;
  }
}
