/*
 * Binds the activity's views and click handlers from a root view. The constructor looks up four
 * required views into the activity's fields and wires the back and search views to backaaa and
 * search. It keeps those two views so unbind can detach them. unbind may run only once: it nulls
 * the target, and a second call throws IllegalStateException.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jaldeza.cqcom.R;

public class XianXiaDianSecondActivity_ViewBinding implements Unbinder {
  private XianXiaDianSecondActivity target;

  private View view2131230864;

  private View view2131232017;

  public XianXiaDianSecondActivity_ViewBinding(XianXiaDianSecondActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public XianXiaDianSecondActivity_ViewBinding(final XianXiaDianSecondActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has the wrong type; the string
    // names the field for that error.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mMeditText = Utils.findRequiredViewAsType(source, R.id.meditText, "field 'mMeditText'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", EasyRecyclerView.class);
    target.mZding = Utils.findRequiredViewAsType(source, R.id.zding, "field 'mZding'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.backaaa, "method 'backaaa'");
    view2131230864 = view;
    // The debouncing listener ignores rapid repeat clicks, and castParam casts the clicked view to
    // the handler's parameter type.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backaaa(Utils.castParam(p0, "doClick", 0, "backaaa", 0, ImageView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.search_xxd, "method 'search'");
    view2131232017 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search(Utils.castParam(p0, "doClick", 0, "search", 0, TextView.class));
      }
    });
  }

  @Override
  public void unbind() {
    XianXiaDianSecondActivity target = this.target;
    // Clearing target first makes any later unbind call fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mMeditText = null;
    target.mRecyclerView = null;
    target.mZding = null;

    // Listeners are removed and the references dropped, so the views no longer point back to the
    // activity.
    view2131230864.setOnClickListener(null);
    view2131230864 = null;
    view2131232017.setOnClickListener(null);
    view2131232017 = null;
  }
}
