/*
 * Connects PreformanceActivity's view fields and click handlers to views in an inflated layout,
 * and later disconnects them. The constructor looks up each required view by id, casts it to the
 * field's type and stores it on the target. Four views get debounced click listeners that forward
 * to the target's methods. Those four views are also kept here so that unbind can detach their
 * listeners. unbind clears every field it set and may run only once per binding.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.custome.MyListView;

public class PreformanceActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private PreformanceActivity target;

    /**
     * Views holding click listeners. inviteGif and inCome are also target fields; to_yue and
     * searchUser exist only here so that unbind can still reach them.
     */
    private View viewInviteGif;
    private View viewToYue;
    private View viewInCome;
    private View viewSearchUser;

    public PreformanceActivity_ViewBinding(PreformanceActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set, or every required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    public PreformanceActivity_ViewBinding(final PreformanceActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException naming the field if the id is
        // missing from the layout or the view has a different type.
        target.mThemeTitle = Utils.findRequiredViewAsType(source, R.id.theme_title, "field 'mThemeTitle'", TextView.class);
        target.mRemberNum = Utils.findRequiredViewAsType(source, R.id.rember_num, "field 'mRemberNum'", TextView.class);
        target.mAddNum = Utils.findRequiredViewAsType(source, R.id.add_num, "field 'mAddNum'", TextView.class);
        target.mYestNum = Utils.findRequiredViewAsType(source, R.id.yest_num, "field 'mYestNum'", TextView.class);
        target.mSevenNum = Utils.findRequiredViewAsType(source, R.id.seven_num, "field 'mSevenNum'", TextView.class);
        target.mSearchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'mSearchEdit'", EditText.class);
        target.mListview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mListview'", MyListView.class);
        target.vHd0 = Utils.findRequiredViewAsType(source, R.id.vHd0, "field 'vHd0'", RelativeLayout.class);
        target.vHd = Utils.findRequiredViewAsType(source, R.id.vHd, "field 'vHd'", ImageView.class);
        target.vHd1 = Utils.findRequiredViewAsType(source, R.id.vHd1, "field 'vHd1'", LinearLayout.class);
        target.vHd2 = Utils.findRequiredViewAsType(source, R.id.vHd2, "field 'vHd2'", LinearLayout.class);
        target.rvNumber = Utils.findRequiredViewAsType(source, R.id.rvNumber, "field 'rvNumber'", RecyclerView.class);
        // One lookup serves both the field and the click method; the description string names
        // both, so a missing id reports each of them.
        view = Utils.findRequiredView(source, R.id.inviteGif, "field 'inviteGif' and method 'share_url'");
        target.inviteGif = Utils.castView(view, R.id.inviteGif, "field 'inviteGif'", ImageView.class);
        viewInviteGif = view;
        // ButterKnife's DebouncingOnClickListener drops a repeated click that arrives before its
        // re-enable step runs, so fast double taps reach share_url once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // castParam throws IllegalStateException if the clicked view is not an ImageView.
                target.share_url(Utils.<ImageView>castParam(p0, "doClick", 0, "share_url", 0, ImageView.class));
            }
        });
        target.unComplete = Utils.findRequiredViewAsType(source, R.id.unComplete, "field 'unComplete'", TextView.class);
        view = Utils.findRequiredView(source, R.id.inCome, "field 'inCome' and method 'onViewClicked'");
        target.inCome = Utils.castView(view, R.id.inCome, "field 'inCome'", TextView.class);
        viewInCome = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // inCome and to_yue both call onViewClicked with the raw view, so the target must
                // tell them apart by view id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.to_yue, "method 'onViewClicked'");
        viewToYue = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.searchUser, "method 'searchUser'");
        viewSearchUser = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.searchUser(Utils.<ImageView>castParam(p0, "doClick", 0, "searchUser", 0, ImageView.class));
            }
        });
    }

    @Override
    public void unbind() {
        PreformanceActivity target = this.target;
        // A second unbind on the same binding fails here rather than clearing fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mThemeTitle = null;
        target.mRemberNum = null;
        target.mAddNum = null;
        target.mYestNum = null;
        target.mSevenNum = null;
        target.mSearchEdit = null;
        target.mListview = null;
        target.vHd0 = null;
        target.vHd = null;
        target.vHd1 = null;
        target.vHd2 = null;
        target.rvNumber = null;
        target.inviteGif = null;
        target.unComplete = null;
        target.inCome = null;

        // Detaching each listener drops the anonymous class's reference to the target, so the
        // views no longer keep the activity reachable.
        viewInviteGif.setOnClickListener(null);
        viewInviteGif = null;
        viewInCome.setOnClickListener(null);
        viewInCome = null;
        viewToYue.setOnClickListener(null);
        viewToYue = null;
        viewSearchUser.setOnClickListener(null);
        viewSearchUser = null;
    }
}
