/*
 * Binds the appeal screen's remark field and file view onto a SupplementActivity and routes back
 * and confirm clicks to its onViewClicked. Clicks pass through ButterKnife's debouncing listener,
 * which drops a click that follows another too closely. unbind is meant to run once: it clears the
 * fields and detaches both listeners, so the views stop calling into the activity.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.custome.RVChoiceFileView;

public class SupplementActivity_ViewBinding implements Unbinder {
    private SupplementActivity target;
    /**
     * The back and confirm views are kept so that unbind can remove their listeners.
     */
    private View view2131230858;
    private View view2131231017;

    public SupplementActivity_ViewBinding(SupplementActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SupplementActivity_ViewBinding(SupplementActivity target, View source) {
        this.target = target;

        target.remarks = Utils.findRequiredViewAsType(source, R.id.remarks, "field 'remarks'", EditText.class);
        target.fileView = Utils.findRequiredViewAsType(source, R.id.fileView, "field 'fileView'", RVChoiceFileView.class);
        // Only the view itself is required; the quoted text names the method in the error thrown
        // when the id is missing.
        view2131230858 = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        view2131230858.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view2131231017 = Utils.findRequiredView(source, R.id.confirm, "method 'onViewClicked'");
        view2131231017.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        SupplementActivity target = this.target;
        // A second unbind throws instead of detaching listeners from views that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.remarks = null;
        target.fileView = null;

        view2131230858.setOnClickListener(null);
        view2131230858 = null;
        view2131231017.setOnClickListener(null);
        view2131231017 = null;
    }
}
