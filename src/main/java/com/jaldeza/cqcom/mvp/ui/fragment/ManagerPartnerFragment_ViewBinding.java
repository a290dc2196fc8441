/*
 * Connects ManagerPartnerFragment to its inflated layout. The constructor looks up each bound view
 * by id, stores it in the fragment's fields, and attaches click listeners that forward to
 * share_url, onViewClicked or searchUser. Each clicked view is also kept here so unbind can remove
 * its listener. unbind must run only once, after the views are no longer needed; a second call
 * throws.
 */
package com.jaldeza.cqcom.mvp.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.custome.MyListView;

public class ManagerPartnerFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null means the bindings are already gone.
   */
  private ManagerPartnerFragment target;

  /**
   * These views are kept only so that unbind can remove the click listener from each of them.
   */
  private View view2131231325;

  private View view2131231308;

  private View view2131230858;

  private View view2131232271;

  private View view2131232002;

  public ManagerPartnerFragment_ViewBinding(final ManagerPartnerFragment target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing or the view has another type. The quoted text
    // names the field in that error message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.remberNum = Utils.findRequiredViewAsType(source, R.id.rember_num, "field 'remberNum'", TextView.class);
    target.addNum = Utils.findRequiredViewAsType(source, R.id.add_num, "field 'addNum'", TextView.class);
    target.yestNum = Utils.findRequiredViewAsType(source, R.id.yest_num, "field 'yestNum'", TextView.class);
    target.sevenNum = Utils.findRequiredViewAsType(source, R.id.seven_num, "field 'sevenNum'", TextView.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MyListView.class);
    target.vHd0 = Utils.findRequiredViewAsType(source, R.id.vHd0, "field 'vHd0'", RelativeLayout.class);
    target.vHd = Utils.findRequiredViewAsType(source, R.id.vHd, "field 'vHd'", ImageView.class);
    target.vHd1 = Utils.findRequiredViewAsType(source, R.id.vHd1, "field 'vHd1'", LinearLayout.class);
    target.vHd2 = Utils.findRequiredViewAsType(source, R.id.vHd2, "field 'vHd2'", LinearLayout.class);
    target.rvNumber = Utils.findRequiredViewAsType(source, R.id.rvNumber, "field 'rvNumber'", RecyclerView.class);
    // The invite image is both a field and a click target. It is found once as a plain view, then
    // cast for the field and given a listener.
    view = Utils.findRequiredView(source, R.id.inviteGif, "field 'inviteGif' and method 'share_url'");
    target.inviteGif = Utils.castView(view, R.id.inviteGif, "field 'inviteGif'", ImageView.class);
    view2131231325 = view;
    // The debouncing listener drops rapid repeated clicks, so one tap sends one share request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam casts the clicked view to the ImageView that share_url declares, and fails if
        // it is another type.
        target.share_url(Utils.castParam(p0, "doClick", 0, "share_url", 0, ImageView.class));
      }
    });
    target.unComplete = Utils.findRequiredViewAsType(source, R.id.unComplete, "field 'unComplete'", TextView.class);
    view = Utils.findRequiredView(source, R.id.inCome, "field 'inCome' and method 'onViewClicked'");
    target.inCome = Utils.castView(view, R.id.inCome, "field 'inCome'", TextView.class);
    view2131231308 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // back and to_yue have no field in the fragment; only their click listeners are attached.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131230858 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.to_yue, "method 'onViewClicked'");
    view2131232271 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.searchUser, "method 'searchUser'");
    view2131232002 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchUser(Utils.castParam(p0, "doClick", 0, "searchUser", 0, ImageView.class));
      }
    });
  }

  /**
   * Nulls the fragment's view fields and removes every listener, so after teardown neither the
   * fragment nor the views keep the other reachable.
   */
  @Override
  public void unbind() {
    ManagerPartnerFragment target = this.target;
    // Catches a second unbind, or one made after the target was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.remberNum = null;
    target.addNum = null;
    target.yestNum = null;
    target.sevenNum = null;
    target.searchEdit = null;
    target.listview = null;
    target.vHd0 = null;
    target.vHd = null;
    target.vHd1 = null;
    target.vHd2 = null;
    target.rvNumber = null;
    target.inviteGif = null;
    target.unComplete = null;
    target.inCome = null;

    view2131231325.setOnClickListener(null);
    view2131231325 = null;
    view2131231308.setOnClickListener(null);
    view2131231308 = null;
    view2131230858.setOnClickListener(null);
    view2131230858 = null;
    view2131232271.setOnClickListener(null);
    view2131232271 = null;
    view2131232002.setOnClickListener(null);
    view2131232002 = null;
  }
}
