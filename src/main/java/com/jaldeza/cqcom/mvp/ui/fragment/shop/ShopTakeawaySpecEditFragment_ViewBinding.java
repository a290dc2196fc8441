/*
 * ButterKnife binding for the spec fragment. The constructor finds each bound view in source and
 * assigns it to the fragment's fields, then wires the five click targets to onViewClicked through
 * DebouncingOnClickListener. unbind reverses both steps and can run only once.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.shop;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldeza.cqcom.R;

public class ShopTakeawaySpecEditFragment_ViewBinding implements Unbinder {
  private ShopTakeawaySpecEditFragment target;

  /**
   * The click views are kept so that unbind can detach their listeners.
   */
  private View specImgView;
  private View backView;
  private View saveView;
  private View stvAddSpecView;
  private View stvClearView;

  public ShopTakeawaySpecEditFragment_ViewBinding(ShopTakeawaySpecEditFragment target, View source) {
    this.target = target;

    View view;
    // The findRequired calls throw when an id is missing from the layout or has the wrong type;
    // the quoted text names the field in that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.specName = Utils.findRequiredViewAsType(source, R.id.spec_name, "field 'specName'", EditText.class);
    target.specNumber = Utils.findRequiredViewAsType(source, R.id.spec_number, "field 'specNumber'", EditText.class);
    target.specPriceOld = Utils.findRequiredViewAsType(source, R.id.spec_price_old, "field 'specPriceOld'", EditText.class);
    target.specPriceNew = Utils.findRequiredViewAsType(source, R.id.spec_price_new, "field 'specPriceNew'", EditText.class);
    target.price_package = Utils.findRequiredViewAsType(source, R.id.price_package, "field 'price_package'", EditText.class);
    // spec_img is both a field and a click target, so it is found once, then cast for the field
    // and kept for the listener.
    view = Utils.findRequiredView(source, R.id.spec_img, "field 'specImg' and method 'onViewClicked'");
    target.specImg = Utils.castView(view, R.id.spec_img, "field 'specImg'", ImageView.class);
    specImgView = view;
    // DebouncingOnClickListener ignores a second click that arrives in quick succession, so a
    // double tap runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_hj = Utils.findRequiredViewAsType(source, R.id.tv_hj, "field 'tv_hj'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save, "method 'onViewClicked'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_add_spec, "method 'onViewClicked'");
    stvAddSpecView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_clear, "method 'onViewClicked'");
    stvClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShopTakeawaySpecEditFragment target = this.target;
    // Because target is cleared on the first call, a second unbind fails here instead of clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.specName = null;
    target.specNumber = null;
    target.specPriceOld = null;
    target.specPriceNew = null;
    target.price_package = null;
    target.specImg = null;
    target.tv_hj = null;
    target.recyclerView = null;

    // Listeners are detached before the references are dropped, so the views stop calling into the
    // fragment.
    specImgView.setOnClickListener(null);
    specImgView = null;
    backView.setOnClickListener(null);
    backView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    stvAddSpecView.setOnClickListener(null);
    stvAddSpecView = null;
    stvClearView.setOnClickListener(null);
    stvClearView = null;
  }
}
