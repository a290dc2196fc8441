/*
 * Connects Main4Fragment's annotated fields to views found in a layout and routes clicks on five
 * views to onViewClicked. The constructor looks each view up by id through Utils. It keeps the
 * clickable views in fields so that unbind can detach their listeners. unbind clears the
 * fragment's view fields and those listeners, and a second call throws.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jaldeza.cqcom.R;

public class Main4Fragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private Main4Fragment target;

  private View view2131232545;

  private View view2131230984;

  private View view2131231527;

  private View view2131232001;

  private View view2131231528;

  public Main4Fragment_ViewBinding(final Main4Fragment target, View source) {
    this.target = target;

    View view;
    target.keywords = Utils.findRequiredViewAsType(source, R.id.keywords, "field 'keywords'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", EasyRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.zding, "field 'zding' and method 'onViewClicked'");
    target.zding = Utils.castView(view, R.id.zding, "field 'zding'", ImageView.class);
    view2131232545 = view;
    // Each click is passed to onViewClicked with the clicked view, so the fragment can switch on
    // its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.manager_all, "field 'managerAll' and method 'onViewClicked'");
    target.managerAll = Utils.castView(view, R.id.manager_all, "field 'managerAll'", TextView.class);
    view2131231527 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.manager_msg, "field 'managerMsg' and method 'onViewClicked'");
    target.managerMsg = Utils.castView(view, R.id.manager_msg, "field 'managerMsg'", TextView.class);
    view2131231528 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // clear and search have no field in the fragment, so only their listener is kept.
    view = Utils.findRequiredView(source, R.id.clear, "method 'onViewClicked'");
    view2131230984 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search, "method 'onViewClicked'");
    view2131232001 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Main4Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind call fail at the check above.
    this.target = null;

    target.keywords = null;
    target.mRecyclerView = null;
    target.zding = null;
    target.rg = null;
    target.managerAll = null;
    target.managerMsg = null;

    // Detaching the listeners drops the anonymous classes' references to the fragment.
    view2131232545.setOnClickListener(null);
    view2131232545 = null;
    view2131231527.setOnClickListener(null);
    view2131231527 = null;
    view2131231528.setOnClickListener(null);
    view2131231528 = null;
    view2131230984.setOnClickListener(null);
    view2131230984 = null;
    view2131232001.setOnClickListener(null);
    view2131232001 = null;
  }
}
