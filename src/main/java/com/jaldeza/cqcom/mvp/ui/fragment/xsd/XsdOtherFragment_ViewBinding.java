/*
 * Binds XsdOtherFragment's recyclerView and mZding fields from source, and forwards debounced
 * clicks on the zding view to onViewClicked. unbind nulls both fields and removes that listener,
 * and throws if called a second time.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.xsd;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jaldeza.cqcom.R;

public class XsdOtherFragment_ViewBinding implements Unbinder {

    private XsdOtherFragment target;

    private View view2131232545;

    public XsdOtherFragment_ViewBinding(final XsdOtherFragment target, View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", EasyRecyclerView.class);
        // One lookup serves both the mZding field and the click binding; the view is then cast to
        // ImageView.
        view = Utils.findRequiredView(source, R.id.zding, "field 'mZding' and method 'onViewClicked'");
        target.mZding = Utils.castView(view, R.id.zding, "field 'mZding'", ImageView.class);

        view2131232545 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });

    }

    @Override
    public void unbind() {
        XsdOtherFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.mZding = null;

        // The listener is removed from the stored view because the fragment field was already
        // nulled above.
        view2131232545.setOnClickListener(null);
        view2131232545 = null;

    }
}
