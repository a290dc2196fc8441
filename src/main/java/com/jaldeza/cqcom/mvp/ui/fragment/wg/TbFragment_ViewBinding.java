/*
 * Connects TbFragment's annotated fields to its layout and later releases them. The constructor
 * finds each view by id inside the source view, checks its type and assigns the matching field.
 * unbind clears the target reference and every field.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.wg;

import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldeza.cqcom.R;
import com.youth.banner.Banner;

public class TbFragment_ViewBinding implements Unbinder {
    private TbFragment target;

    public TbFragment_ViewBinding(TbFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another class, and the
        // message names the field so the failing binding can be found.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_barlayout, "field 'appBarLayout'", AppBarLayout.class);
        target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
        target.headRecyclerView = Utils.findRequiredViewAsType(source, R.id.head_recyclerView, "field 'headRecyclerView'", RecyclerView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mZding = Utils.findRequiredViewAsType(source, R.id.zding, "field 'mZding'", ImageView.class);
        target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", ConstraintLayout.class);
        target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb1, "field 'rb1'", RadioButton.class);
        target.rb2 = Utils.findRequiredViewAsType(source, R.id.rb2, "field 'rb2'", RadioButton.class);
        target.rb3 = Utils.findRequiredViewAsType(source, R.id.rb3, "field 'rb3'", RadioButton.class);
        target.rb4 = Utils.findRequiredViewAsType(source, R.id.rb4, "field 'rb4'", RadioButton.class);
        target.coupon = Utils.findRequiredViewAsType(source, R.id.coupon, "field 'coupon'", CheckBox.class);
    }

    @Override
    public void unbind() {
        TbFragment target = this.target;
        // Unbinding works once: the target is nulled right after this check, so a second call
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the fragment's references to the destroyed view hierarchy, so
        // no view is used after onDestroyView.
        target.refreshLayout = null;
        target.appBarLayout = null;
        target.mBanner = null;
        target.headRecyclerView = null;
        target.mRecyclerView = null;
        target.mZding = null;
        target.rootView = null;
        target.rb1 = null;
        target.rb2 = null;
        target.rb3 = null;
        target.rb4 = null;
        target.coupon = null;
    }
}
