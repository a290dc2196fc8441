/*
 * Binds ShopOrder4Fragment2's views with ButterKnife: the constructor looks up mZding,
 * mRecyclerView and title in the inflated layout and routes clicks on mZding and back to
 * onViewClicked, and unbind undoes every field and listener.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jaldeza.cqcom.R;

public class ShopOrder4Fragment2_ViewBinding implements Unbinder {
    private ShopOrder4Fragment2 target;

    private View zdingView;
    private View backView;

    public ShopOrder4Fragment2_ViewBinding(ShopOrder4Fragment2 target, View source) {
        this.target = target;

        // findRequiredView fails at once if the layout lacks the id, naming the field in its
        // message.
        target.mZding = Utils.castView(Utils.findRequiredView(source, R.id.zding, "field 'mZding' and method 'onViewClicked'"), R.id.zding, "field 'mZding'", ImageView.class);
        zdingView = target.mZding;
        // DebouncingOnClickListener drops rapid repeat clicks before they reach onViewClicked.
        zdingView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", EasyRecyclerView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);

        // back has no field on the fragment and is kept here only so unbind can detach its
        // listener.
        backView = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ShopOrder4Fragment2 target = this.target;
        // A second unbind throws, since the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mZding = null;
        target.mRecyclerView = null;
        target.title = null;

        zdingView.setOnClickListener(null);
        zdingView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
