/*
 * Binds DetailOrderTakeawayFragment2121's view fields and click handlers, and later clears them.
 * The constructor looks up each required view in the source view, assigns it to the fragment and
 * wires four clickable views to onViewClicked through debouncing listeners. It keeps those four
 * views so their listeners can be removed later. unbind() may run only once: it nulls the
 * fragment's fields and then removes and drops each stored listener.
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
import com.tencent.tencentmap.mapsdk.maps.MapView;

public class DetailOrderTakeawayFragment2121_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind() uses null here to detect a second call.
     */
    private DetailOrderTakeawayFragment2121 target;

    /**
     * Clickable views kept only so unbind() can remove their listeners.
     */
    private View view2131230759;
    private View view2131230858;
    private View view2131230928;
    private View view2131232071;

    /**
     * findRequired* throws if a view id is missing from source, so a layout without any of these
     * ids fails at bind time. shop_name is both a field and a click target, so it is looked up
     * once and used for both.
     */
    public DetailOrderTakeawayFragment2121_ViewBinding(final DetailOrderTakeawayFragment2121 target, View source) {
        this.target = target;

        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.netScrollView = Utils.findRequiredViewAsType(source, R.id.netScrollView, "field 'netScrollView'", NestedScrollView.class);
        view = Utils.findRequiredView(source, R.id.shop_name, "field 'shop_name' and method 'onViewClicked'");
        target.shop_name = Utils.castView(view, R.id.shop_name, "field 'shop_name'", TextView.class);
        view2131232071 = view;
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
        target.txMap = Utils.findRequiredViewAsType(source, R.id.txMap, "field 'txMap'", MapView.class);
        // back, call and action2 are not fields on the fragment; only their click listeners are
        // set.
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        view2131230858 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.call, "method 'onViewClicked'");
        view2131230928 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.action2, "method 'onViewClicked'");
        view2131230759 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Clears the fragment's view references and then detaches all four click listeners.
     */
    @Override
    public void unbind() {
        DetailOrderTakeawayFragment2121 target = this.target;
        // A second unbind() throws instead of clearing again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first, so the check above catches any later call.
        this.target = null;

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
        target.txMap = null;

        view2131232071.setOnClickListener(null);
        view2131232071 = null;
        view2131230758_placeholderGuard();
    }

    /**
     * Removes the listeners from back, call and action2 and drops those view references; unbind()
     * calls it after clearing shop_name.
     */
    private void view2131230758_placeholderGuard() {
        view2131230858.setOnClickListener(null);
        view2131230858 = null;
        view2131230928.setOnClickListener(null);
        view2131230928 = null;
        view2131230759.setOnClickListener(null);
        view2131230759 = null;
    }
}
