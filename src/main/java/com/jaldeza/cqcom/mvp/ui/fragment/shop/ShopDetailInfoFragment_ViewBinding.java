/*
 * Binds the info fragment's five views by id and routes clicks on call_rl and look_zs to
 * onViewClicked. Each listener is a DebouncingOnClickListener, which ignores repeat clicks until
 * it re-enables on the next main-thread pass. view2cb2 and view6b08 keep the clickable views so
 * unbind can detach their listeners after clearing the fields; a second unbind throws
 * IllegalStateException.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.shop;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldeza.cqcom.R;

public class ShopDetailInfoFragment_ViewBinding implements Unbinder {
    private ShopDetailInfoFragment target;

    private View view2cb2;
    private View view6b08;

    public ShopDetailInfoFragment_ViewBinding(final ShopDetailInfoFragment target, View source) {
        this.target = target;

        target.yyTime = Utils.findRequiredViewAsType(source, R.id.yy_time, "field 'yyTime'", TextView.class);
        target.lianxi = Utils.findRequiredViewAsType(source, R.id.lianxi, "field 'lianxi'", TextView.class);
        target.productionWv = Utils.findRequiredViewAsType(source, R.id.production_wv, "field 'productionWv'", WebView.class);
        target.vLayoutAddress = Utils.findRequiredViewAsType(source, R.id.vLayoutAddress, "field 'vLayoutAddress'", LinearLayout.class);
        target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
        View view;
        // findRequiredView throws if the id is absent, so both click targets must exist in the
        // layout.
        view = Utils.findRequiredView(source, R.id.call_rl, "method 'onViewClicked'");
        view2cb2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.look_zs, "method 'onViewClicked'");
        view6b08 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ShopDetailInfoFragment target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.yyTime = null;
        target.lianxi = null;
        target.productionWv = null;
        target.vLayoutAddress = null;
        target.address = null;

        // Removing the listeners stops the detached views from calling into the fragment.
        view2cb2.setOnClickListener(null);
        view2cb2 = null;
        view6b08.setOnClickListener(null);
        view6b08 = null;
    }
}
