/*
 * Connects ShopGoodsSpecEditFragment to its inflated layout. The constructor finds each needed
 * view in source, casts it to the field's declared type and stores it in the fragment, then gives
 * five views click listeners that all forward to onViewClicked. unbind undoes this by clearing the
 * fragment's fields and detaching the listeners, and it may run only once per binding.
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

public class ShopGoodsSpecEditFragment_ViewBinding implements Unbinder {
    /**
     * Kept so unbind can clear the fragment's fields; it is null after unbind, which is how a
     * second call is detected.
     */
    private ShopGoodsSpecEditFragment target;

    /**
     * These five fields keep the clicked views so unbind can detach them later: view2131232129 is
     * spec_img, then back, save, stv_add_spec and stv_clear in that order.
     */
    private android.view.View view2131232129;

    private android.view.View view2131230858;

    private android.view.View view2131231961;

    private android.view.View view2131232187;

    private android.view.View view2131232189;

    public ShopGoodsSpecEditFragment_ViewBinding(final ShopGoodsSpecEditFragment target, View source) {
        this.target = target;


        // findRequiredViewAsType fails with the quoted description when an id is missing or the
        // view has another type, so the layout must contain every one of these views.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.specName = Utils.findRequiredViewAsType(source, R.id.spec_name, "field 'specName'", EditText.class);
        target.specNumber = Utils.findRequiredViewAsType(source, R.id.spec_number, "field 'specNumber'", EditText.class);
        target.specPriceOld = Utils.findRequiredViewAsType(source, R.id.spec_price_old, "field 'specPriceOld'", EditText.class);
        target.specPriceNew = Utils.findRequiredViewAsType(source, R.id.spec_price_new, "field 'specPriceNew'", EditText.class);
        // spec_img is both a field and a click target, so it is looked up once, cast for the
        // field, and then given its listener.
        View view = Utils.findRequiredView(source, R.id.spec_img, "field 'specImg' and method 'onViewClicked'");
        target.specImg = Utils.castView(view, R.id.spec_img, "field 'specImg'", ImageView.class);
        view2131232129 = view;
        // Each listener is a DebouncingOnClickListener, so a second tap in quick succession is
        // ignored instead of running onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_hj = Utils.findRequiredViewAsType(source, R.id.tv_hj, "field 'tv_hj'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        view2131230858 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.save, "method 'onViewClicked'");
        view2131231961 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.stv_add_spec, "method 'onViewClicked'");
        view2131232187 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.stv_clear, "method 'onViewClicked'");
        view2131232189 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

    }

    @Override
    public void unbind() {
        ShopGoodsSpecEditFragment target = this.target;
        // A second call throws because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.title = null;
        target.specName = null;
        target.specNumber = null;
        target.specPriceOld = null;
        target.specPriceNew = null;
        target.specImg = null;
        target.tv_hj = null;
        target.recyclerView = null;

        // Listeners are detached before the references are dropped, so the views no longer point
        // back to the fragment.
        view2131232129.setOnClickListener(null);
        view2131232129 = null;
        view2131230858.setOnClickListener(null);
        view2131230858 = null;
        view2131231961.setOnClickListener(null);
        view2131231961 = null;
        view2131232187.setOnClickListener(null);
        view2131232187 = null;
        view2131232189.setOnClickListener(null);
        view2131232189 = null;
    }
}
