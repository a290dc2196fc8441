/*
 * Connects XsdOrderConfirmFragment5 to its layout. The constructor looks up each required view in
 * source and assigns it to the matching fragment field. It then attaches debounced click listeners
 * to back, confirm and choice_address, which all forward to onViewClicked; that method tells them
 * apart by view id. unbind reverses this by nulling the fragment's fields and removing the
 * listeners, and it can run only once.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.xsd;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldeza.cqcom.R;

public class XsdOrderConfirmFragment5_ViewBinding implements Unbinder {

    private XsdOrderConfirmFragment5 target;

    /**
     * Click views are kept here so unbind can remove their listeners later.
     */
    private View view2131230858;
    private View view2131231017;
    private View view2131230975;

    public XsdOrderConfirmFragment5_ViewBinding(final XsdOrderConfirmFragment5 target, View source) {
        this.target = target;


        // Each lookup throws an exception whose message includes the given description if the view
        // is missing or is not of the requested type.
        target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
        target.userTel = Utils.findRequiredViewAsType(source, R.id.user_tel, "field 'userTel'", TextView.class);
        target.userAddress = Utils.findRequiredViewAsType(source, R.id.user_address, "field 'userAddress'", TextView.class);
        target.rLayoutAddress = Utils.findRequiredViewAsType(source, R.id.rLayout_address, "field 'rLayoutAddress'", RelativeLayout.class);
        target.holderAddress = Utils.findRequiredViewAsType(source, R.id.holder_address, "field 'holderAddress'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.totalPrice = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'totalPrice'", TextView.class);

        view2131230858 = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        // The debouncing listener suppresses rapid repeat clicks, which keeps a double tap on
        // confirm from calling addXsdData twice.
        view2131230858.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view2131231017 = Utils.findRequiredView(source, R.id.confirm, "method 'onViewClicked'");
        view2131231017.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view2131230975 = Utils.findRequiredView(source, R.id.choice_address, "method 'onViewClicked'");
        view2131230975.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

    }

    @Override
    public void unbind() {
        XsdOrderConfirmFragment5 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind call fail with the exception above instead
        // of touching views that were already released.
        this.target = null;

        target.userName = null;
        target.userTel = null;
        target.userAddress = null;
        target.rLayoutAddress = null;
        target.holderAddress = null;
        target.recyclerView = null;
        target.totalPrice = null;

        view2131230858.setOnClickListener(null);
        view2131230858 = null;
        view2131231017.setOnClickListener(null);
        view2131231017 = null;
        view2131230975.setOnClickListener(null);
        view2131230975 = null;

    }
}
