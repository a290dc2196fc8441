/*
 * Binds the views of a takeaway order detail layout to the fields of a
 * DetailOrderTakeawayFragment21222 and sends clicks on six views to the fragment's single
 * onViewClicked handler. unbind later undoes all of it. The constructor searches the given root
 * view by resource ID and casts each match to its field's type. ButterKnife's findRequiredView
 * throws if an ID is missing, so the layout must contain every one. The six clickable views are
 * kept in private fields so that unbind can detach their listeners. unbind works once after
 * construction, and a second call throws.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.wm;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldeza.cqcom.R;
import com.tencent.tencentmap.mapsdk.maps.MapView;

public class DetailOrderTakeawayFragment21222_ViewBinding implements Unbinder {
    /**
     * This is the fragment whose fields are filled. unbind sets it to null, which is how a
     * repeated unbind is detected.
     */
    private DetailOrderTakeawayFragment21222 target;

    /**
     * These six fields hold the clickable views only so that unbind can clear their listeners.
     * Nothing else in this class reads them.
     */
    private View view7f08008a;
    private View view7f080027;
    private View view7f0800d0;
    private View view7f080547;
    private View view7f0800d1;
    private View view7f08048b;

    /**
     * source is the root that every lookup searches. If a view is missing or has the wrong type,
     * the description string passed with each lookup appears in the exception message.
     */
    public DetailOrderTakeawayFragment21222_ViewBinding(final DetailOrderTakeawayFragment21222 target, View source) {
        this.target = target;

        View view;
        target.psName = Utils.findRequiredViewAsType(source, R.id.ps_name, "field 'psName'", TextView.class);
        target.psImg = Utils.findRequiredViewAsType(source, R.id.ps_img, "field 'psImg'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.netScrollView = Utils.findRequiredViewAsType(source, R.id.netScrollView, "field 'netScrollView'", NestedScrollView.class);
        // shop_name is both a field and a click target. It is first found as a plain View, then
        // cast with castView, and the same View is kept for unbind.
        view = Utils.findRequiredView(source, R.id.shop_name, "field 'shop_name' and method 'onViewClicked'");
        target.shop_name = Utils.castView(view, R.id.shop_name, "field 'shop_name'", TextView.class);
        view7f080547 = view;
        // The debouncing listener ignores repeat taps until the main thread has handled the first
        // one, so a quick double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All six listeners call this same method, so onViewClicked must tell the views
                // apart by the ID of v.
                target.onViewClicked(v);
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
        // back, call, call2, action2 and refresh have no field in the fragment. They are looked up
        // only to attach the listener and are stored here only for unbind.
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        view7f08008a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.call, "method 'onViewClicked'");
        view7f0800d0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.call2, "method 'onViewClicked'");
        view7f0800d1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.action2, "method 'onViewClicked'");
        view7f080027 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.refresh, "method 'onViewClicked'");
        view7f08048b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        DetailOrderTakeawayFragment21222 target = this.target;
        // After the first call target is null, so a second unbind fails here before it touches any
        // view.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fragment's fields drops its references to the view tree, so the views can
        // be reclaimed while the fragment object lives on.
        target.psName = null;
        target.psImg = null;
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
        // Each listener is removed before its field is cleared. The anonymous listeners capture
        // target, so leaving them attached would keep the fragment reachable from the views.
        this.view7f080547.setOnClickListener(null);
        this.view7f080547 = null;
        this.view7f08008a.setOnClickListener(null);
        this.view7f08008a = null;
        this.view7f0800d0.setOnClickListener(null);
        this.view7f0800d0 = null;
        this.view7f0800d1.setOnClickListener(null);
        this.view7f0800d1 = null;
        this.view7f080027.setOnClickListener(null);
        this.view7f080027 = null;
        this.view7f08048b.setOnClickListener(null);
        this.view7f08048b = null;
    }
}
