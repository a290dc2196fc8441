/*
 * Connects XsdShopDetailFragment's annotated fields and its click handler to the views of an
 * inflated layout. The constructor looks up each id in source, casts it to the field's type and
 * stores it on target; views with click bindings also get a listener that forwards to
 * onViewClicked. Those views are kept in fields so unbind can remove their listeners and null
 * every reference, and unbind may run only once.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.xsd;

import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.jaldeza.cqcom.R;

public class XsdShopDetailFragment_ViewBinding implements Unbinder {
    /**
     * Cleared to null by unbind, which is how a second unbind call is detected.
     */
    private XsdShopDetailFragment target;

    /**
     * Each of these keeps one clickable view so unbind can remove its listener later.
     */
    private View view2131231000;
    private View view2131231230;
    private View view2131230858;
    private View view2131232435;
    private View view2131232436;
    private View view2131232437;

    /**
     * Lookups fail fast if an id is absent from the layout or has the wrong type, so the layout
     * and the fields must match.
     */
    public XsdShopDetailFragment_ViewBinding(XsdShopDetailFragment target, View source) {
        this.target = target;

        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.app_barlayout = Utils.findRequiredViewAsType(source, R.id.app_barlayout, "field 'app_barlayout'", AppBarLayout.class);
        target.shopLogo = Utils.findRequiredViewAsType(source, R.id.shop_logo, "field 'shopLogo'", RoundedImageView.class);
        target.shopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shopName'", TextView.class);
        target.star = Utils.findRequiredViewAsType(source, R.id.star, "field 'star'", RatingBar.class);
        target.sealsNum = Utils.findRequiredViewAsType(source, R.id.seals_num, "field 'sealsNum'", TextView.class);
        // collect is both a field and a click source, so it is found once, then cast and given a
        // listener.
        View view = Utils.findRequiredView(source, R.id.collect, "field 'collect' and method 'onViewClicked'");
        target.collect = Utils.castView(view, R.id.collect, "field 'collect'", ImageView.class);
        view2131231000 = view;
        // The debouncing listener suppresses rapid repeat taps before forwarding to the fragment's
        // switch on view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
        target.zonghe = Utils.findRequiredViewAsType(source, R.id.zonghe, "field 'zonghe'", RadioButton.class);
        target.xiaoliang = Utils.findRequiredViewAsType(source, R.id.xiaoliang, "field 'xiaoliang'", RadioButton.class);
        target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", RadioButton.class);
        target.ivSort = Utils.findRequiredViewAsType(source, R.id.iv_sort, "field 'ivSort'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.goodsType, "field 'goodsType' and method 'onViewClicked'");
        target.goodsType = Utils.castView(view, R.id.goodsType, "field 'goodsType'", TextView.class);
        view2131231230 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.publish_recyclerView, "field 'recyclerView'", RecyclerView.class);
        // back and the three sort tabs have no field; they are looked up only to attach the click
        // forwarder.
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        view2131230858 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.vLayout1, "method 'onViewClicked'");
        view2131232435 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.vLayout2, "method 'onViewClicked'");
        view2131232436 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.vLayout3, "method 'onViewClicked'");
        view2131232437 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        XsdShopDetailFragment target = this.target;
        // A second unbind throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling fields stops the fragment from holding views after they are released.
        target.refreshLayout = null;
        target.app_barlayout = null;
        target.shopLogo = null;
        target.shopName = null;
        target.star = null;
        target.sealsNum = null;
        target.collect = null;
        target.content = null;
        target.zonghe = null;
        target.xiaoliang = null;
        target.price = null;
        target.ivSort = null;
        target.goodsType = null;
        target.recyclerView = null;

        // Removing listeners drops each view's reference back to the fragment through the
        // forwarder.
        view2131231000.setOnClickListener(null);
        view2131231000 = null;
        view2131231230.setOnClickListener(null);
        view2131231230 = null;
        view2131230858.setOnClickListener(null);
        view2131230858 = null;
        view2131232435.setOnClickListener(null);
        view2131232435 = null;
        view2131232436.setOnClickListener(null);
        view2131232436 = null;
        view2131232437.setOnClickListener(null);
        view2131232437 = null;
    }
}
