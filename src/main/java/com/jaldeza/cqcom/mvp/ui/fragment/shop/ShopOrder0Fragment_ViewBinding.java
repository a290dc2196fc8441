/*
 * Binds ShopOrder0Fragment's views from its inflated layout. It looks up the top button and the
 * list by id, stores them in the fragment's fields, and routes taps on the button to onViewClicked
 * through a debouncing listener. unbind reverses this once by clearing the fields and the
 * listener.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.shop;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jaldeza.cqcom.R;

public class ShopOrder0Fragment_ViewBinding implements Unbinder {
    private ShopOrder0Fragment target;

    /**
     * Kept so that unbind can remove the click listener from the same view it was set on.
     */
    private View view2131232545;

    public ShopOrder0Fragment_ViewBinding(final ShopOrder0Fragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.zding, "field 'mZding' and method 'onViewClicked'");
        target.mZding = Utils.castView(view, R.id.zding, "field 'mZding'", ImageView.class);
        view2131232545 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", EasyRecyclerView.class);
    }

    @Override
    public void unbind() {
        ShopOrder0Fragment target = this.target;
        // A second unbind throws instead of clearing a target that has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mZding = null;
        target.mRecyclerView = null;

        view2131232545.setOnClickListener(null);
        view2131232545 = null;
    }
}
