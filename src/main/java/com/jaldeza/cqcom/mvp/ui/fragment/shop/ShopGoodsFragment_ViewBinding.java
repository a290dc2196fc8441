/*
 * Binds tvType, tabLayout and viewPager on ShopGoodsFragment and sends clicks on tvType, back and
 * tvAction to its onViewClicked. unbind clears the three fields and detaches the three listeners.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.shop;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldeza.cqcom.R;

public class ShopGoodsFragment_ViewBinding implements Unbinder {
    private ShopGoodsFragment target;

    private View tvTypeView;
    private View backView;
    private View tvActionView;

    public ShopGoodsFragment_ViewBinding(final ShopGoodsFragment target, View source) {
        this.target = target;

        View view;
        // tvType is both a field and a click target. The found view is cast into the field and is
        // also kept in tvTypeView so unbind can remove its listener.
        view = Utils.findRequiredView(source, R.id.tvType, "field 'tvType' and method 'onViewClicked'");
        target.tvType = Utils.castView(view, R.id.tvType, "field 'tvType'", TextView.class);
        tvTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These two lookups throw if the layout lacks the id or holds a view of another type.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        // back and tvAction are only click targets. Their views are held solely so unbind can
        // remove the listeners.
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvAction, "method 'onViewClicked'");
        tvActionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ShopGoodsFragment target = this.target;
        // A second unbind throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvType = null;
        target.tabLayout = null;
        target.viewPager = null;

        // Removing the listeners stops a later click from calling onViewClicked on a fragment
        // whose view fields are now null.
        tvTypeView.setOnClickListener(null);
        tvTypeView = null;
        backView.setOnClickListener(null);
        backView = null;
        tvActionView.setOnClickListener(null);
        tvActionView = null;
    }
}
