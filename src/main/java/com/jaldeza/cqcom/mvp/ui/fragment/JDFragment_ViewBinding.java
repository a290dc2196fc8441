/*
 * ButterKnife binding for JDFragment. The constructor looks up the list, name text and back-to-top
 * image by id and assigns them to the fragment's fields, and unbind sets those fields to null.
 */
package com.jaldeza.cqcom.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jaldeza.cqcom.R;

public class JDFragment_ViewBinding implements Unbinder {
    private JDFragment target;

    @UiThread
    public JDFragment_ViewBinding(JDFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", EasyRecyclerView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        // findRequiredViewAsType throws if the id is missing or has the wrong type, and the quoted
        // field name appears in that error.
        target.mZding = Utils.findRequiredViewAsType(source, R.id.zding, "field 'mZding'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        JDFragment target = this.target;
        // target is cleared before the fields are, so a second call to unbind finds null and
        // throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRecyclerView = null;
        target.mTvName = null;
        target.mZding = null;
    }
}
