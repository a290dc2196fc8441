/*
 * Binds DetailOrderTakeawayFragment111's views and clicks in the ButterKnife style. The
 * constructor looks up each bound view in the inflated layout, assigns it to the fragment's field,
 * and gives the six clickable views a DebouncingOnClickListener that forwards to onViewClicked.
 * The clickable views are also kept in fields so that unbind can detach their listeners. unbind
 * clears the fragment's view fields and the listeners, and it may be called only once.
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

public class DetailOrderTakeawayFragment111_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null value means the bindings are already
     * cleared.
     */
    private DetailOrderTakeawayFragment111 target;

    /**
     * Kept only so unbind can remove the click listeners; shop_name is both a bound field and a
     * click source.
     */
    private View shopNameView;
    private View backView;
    private View callView;
    private View callQsView;
    private View action2View;
    private View orderDelView;

    public DetailOrderTakeawayFragment111_ViewBinding(final DetailOrderTakeawayFragment111 target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type, and the description string names the field in the message.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.netScrollView = Utils.findRequiredViewAsType(source, R.id.netScrollView, "field 'netScrollView'", NestedScrollView.class);
        // shop_name is looked up once because it serves as both a field and a click target, then
        // cast separately to TextView.
        View view = Utils.findRequiredView(source, R.id.shop_name, "field 'shop_name' and method 'onViewClicked'");
        target.shop_name = Utils.castView(view, R.id.shop_name, "field 'shop_name'", TextView.class);
        shopNameView = view;
        // The debouncing listener ignores a tap that comes too soon after a previous one, then
        // calls doClick, which hands the view to the fragment's switch on view id.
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
        // The remaining views only take clicks and are never assigned to fragment fields; the
        // local variable is reused for each one and saved for unbind.
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.call, "method 'onViewClicked'");
        callView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.call_qs, "method 'onViewClicked'");
        callQsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.action2, "method 'onViewClicked'");
        action2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.order_del, "method 'onViewClicked'");
        orderDelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DetailOrderTakeawayFragment111 target = this.target;
        // A second unbind throws here because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before clearing makes any later unbind fail fast instead of clearing
        // twice.
        this.target = null;

        // Dropping the fragment's view references lets the view hierarchy be collected while the
        // fragment object lives on.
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

        // Listeners are removed before the fields are dropped, so the views stop calling into the
        // fragment.
        shopNameView.setOnClickListener(null);
        shopNameView = null;
        backView.setOnClickListener(null);
        backView = null;
        callView.setOnClickListener(null);
        callView = null;
        callQsView.setOnClickListener(null);
        callQsView = null;
        action2View.setOnClickListener(null);
        action2View = null;
        orderDelView.setOnClickListener(null);
        orderDelView = null;
    }
}
