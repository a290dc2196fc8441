/*
 * Connects DetailOrderTakeawayFragment52 to its view tree for ButterKnife. The constructor finds
 * each required view in source and assigns it to the fragment's field. For the six clickable ids
 * it installs a DebouncingOnClickListener that forwards to onViewClicked. The clickable views are
 * kept in this class's own fields so that unbind can detach their listeners. unbind then clears
 * the fragment's fields and may run only once per instance.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.wm;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldeza.cqcom.R;

/**
 * target is non-null from construction until unbind. That null check is what makes a second unbind
 * fail.
 */
public class DetailOrderTakeawayFragment52_ViewBinding implements Unbinder {
    private DetailOrderTakeawayFragment52 target;

    /**
     * Each field is set once in the constructor and used only so unbind can remove that view's
     * click listener.
     */
    private View view7f090183;
    private View view7f0901eb;
    private View view7f0901ec;
    private View view7f090284;
    private View view7f0902ea;
    private View view7f090573;

    /**
     * The Utils.findRequired* calls throw when an id is missing from source or has the wrong view
     * type, and the quoted text names the field or method affected. A layout missing any of these
     * ids therefore fails when the binding is created, not later.
     */
    public DetailOrderTakeawayFragment52_ViewBinding(final DetailOrderTakeawayFragment52 target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.netScrollView = Utils.findRequiredViewAsType(source, R.id.netScrollView, "field 'netScrollView'", NestedScrollView.class);
        View view;
        // shop_name is both a field and a click target. It is looked up once as a View, cast for
        // the fragment field, and kept for unbind.
        view = Utils.findRequiredView(source, R.id.shop_name, "field 'shop_name' and method 'onViewClicked'");
        target.shop_name = Utils.castView(view, R.id.shop_name, "field 'shop_name'", TextView.class);
        view7f090573 = view;
        // DebouncingOnClickListener filters repeated clicks before doClick. The fragment's own
        // isFastClick check then applies as a second filter.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rvGoods, "field 'rvGoods'", RecyclerView.class);
        target.total_money = Utils.findRequiredViewAsType(source, R.id.total_money, "field 'total_money'", TextView.class);
        target.vSubMoney = Utils.findRequiredViewAsType(source, R.id.vSubMoney, "field 'vSubMoney'", RelativeLayout.class);
        target.sub_money = Utils.findRequiredViewAsType(source, R.id.sub_money, "field 'sub_money'", TextView.class);
        target.coupon_money = Utils.findRequiredViewAsType(source, R.id.coupon_money, "field 'coupon_money'", TextView.class);
        target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
        target.rvOther = Utils.findRequiredViewAsType(source, R.id.rvOther, "field 'rvOther'", RecyclerView.class);
        target.pack_money = Utils.findRequiredViewAsType(source, R.id.pack_money, "field 'pack_money'", TextView.class);
        target.distribution_money = Utils.findRequiredViewAsType(source, R.id.distribution_money, "field 'distribution_money'", TextView.class);
        target.coupon_title = Utils.findRequiredViewAsType(source, R.id.coupon_title, "field 'coupon_title'", TextView.class);
        // back, call, call2, action2 and order_del have no field in the fragment, only a listener,
        // so only the View reference is stored here.
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        view7f090183 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.call, "method 'onViewClicked'");
        view7f0901eb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.call2, "method 'onViewClicked'");
        view7f0901ec = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.action2, "method 'onViewClicked'");
        view7f090284 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.order_del, "method 'onViewClicked'");
        view7f0902ea = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target field is copied to a local and set to null before any other work, so a second
        // call hits the exception instead of touching cleared fields.
        DetailOrderTakeawayFragment52 target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Setting the fragment's view fields to null releases its references to the old view tree.
        target.title = null;
        target.netScrollView = null;
        target.shop_name = null;
        target.rvGoods = null;
        target.total_money = null;
        target.vSubMoney = null;
        target.sub_money = null;
        target.coupon_money = null;
        target.money = null;
        target.rvOther = null;
        target.pack_money = null;
        target.distribution_money = null;
        target.coupon_title = null;

        // Each kept view loses its listener, so no click can call onViewClicked after unbind.
        view7f090573.setOnClickListener(null);
        view7f090573 = null;
        view7f090183.setOnClickListener(null);
        view7f090183 = null;
        view7f0901eb.setOnClickListener(null);
        view7f0901eb = null;
        view7f0901ec.setOnClickListener(null);
        view7f0901ec = null;
        view7f090284.setOnClickListener(null);
        view7f090284 = null;
        view7f0902ea.setOnClickListener(null);
        view7f0902ea = null;
    }
}
