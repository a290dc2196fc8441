/*
 * Assigns the fragment's title, tab layout and pager by id. It attaches click listeners on `back`
 * and `tvAction` that both forward to `onViewClicked`, which then switches on the view id.
 * `unbind` clears the fields and detaches both listeners.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.shop;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.view.NoScrollViewPager;

public class ShopGoodsTypeFragment_ViewBinding implements Unbinder {
    private ShopGoodsTypeFragment target;

    /**
     * These clicked views are kept so `unbind` can remove their listeners later.
     */
    private View view2131230858;

    private View view2131232314;

    public ShopGoodsTypeFragment_ViewBinding(final ShopGoodsTypeFragment target, View source) {
        this.target = target;

        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoScrollViewPager.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        view2131230858 = view;
        // ButterKnife's debouncing listener filters out rapid repeated clicks before calling
        // `doClick`.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvAction, "method 'onViewClicked'");
        view2131232314 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        ShopGoodsTypeFragment target = this.target;
        // Calling `unbind` again throws, since the target was already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.tabLayout = null;
        target.viewPager = null;

        view2131230858.setOnClickListener(null);
        view2131230858 = null;
        view2131232314.setOnClickListener(null);
        view2131232314 = null;
    }
}
