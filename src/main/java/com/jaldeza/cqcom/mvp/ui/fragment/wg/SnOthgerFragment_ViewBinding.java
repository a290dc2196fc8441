/*
 * Looks up the fragment's list, name text and top button by id and assigns them to its fields,
 * keeping the fragment until unbind clears those fields again.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.wg;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jaldeza.cqcom.R;

public class SnOthgerFragment_ViewBinding implements Unbinder {
    private SnOthgerFragment target;

    public SnOthgerFragment_ViewBinding(SnOthgerFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, and the error
        // message names the field.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", EasyRecyclerView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mZding = Utils.findRequiredViewAsType(source, R.id.zding, "field 'mZding'", ImageView.class);
    }

    @Override
    public void unbind() {
        SnOthgerFragment target = this.target;
        // A second unbind finds target null and throws, since the first call has already released
        // the fragment.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mTvName = null;
        target.mZding = null;
    }
}
