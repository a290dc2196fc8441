/*
 * Assigns SearchActivity's bound view fields from a root view and routes clicks on back_rl to
 * redBack; unbind undoes every assignment. Each lookup is required, so a layout that lacks one of
 * the ids stops binding with an error naming the field. The back view is kept in backRlView so
 * that unbind can remove its click listener.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jaldeza.cqcom.R;

public class SearchActivity_ViewBinding implements Unbinder {
    /**
     * Cleared in unbind; a null target marks the binding as already released.
     */
    private SearchActivity target;

    private View backRlView;

    @UiThread
    public SearchActivity_ViewBinding(SearchActivity target) {
        // Binding to an activity searches its whole decor view, so any id in the window's layout
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchActivity_ViewBinding(final SearchActivity target, View source) {
        this.target = target;

        View view;
        // back_rl is looked up once and used for both the field and the click handler, which is
        // why the description names both.
        view = Utils.findRequiredView(source, R.id.back_rl, "field 'mBackRl' and method 'redBack'");
        target.mBackRl = Utils.castView(view, R.id.back_rl, "field 'mBackRl'", RelativeLayout.class);
        backRlView = view;
        // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession, so
        // rapid taps do not call redBack several times.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.redBack(clickedView);
            }
        });
        target.mQdImg = Utils.findRequiredViewAsType(source, R.id.qd_img, "field 'mQdImg'", ImageView.class);
        target.mImg = Utils.findRequiredViewAsType(source, R.id.img, "field 'mImg'", ImageView.class);
        target.mSearchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'mSearchEdit'", EditText.class);
        target.mSearchTv = Utils.findRequiredViewAsType(source, R.id.search_tv, "field 'mSearchTv'", TextView.class);
        target.mTitleLl = Utils.findRequiredViewAsType(source, R.id.title_ll, "field 'mTitleLl'", RelativeLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", EasyRecyclerView.class);
        target.mTaobao = Utils.findRequiredViewAsType(source, R.id.taobao, "field 'mTaobao'", TextView.class);
        target.mPinduudo = Utils.findRequiredViewAsType(source, R.id.pinduudo, "field 'mPinduudo'", TextView.class);
        target.mJingdong = Utils.findRequiredViewAsType(source, R.id.jingdong, "field 'mJingdong'", TextView.class);
        target.mWeipinhui = Utils.findRequiredViewAsType(source, R.id.weipinhui, "field 'mWeipinhui'", TextView.class);
        target.mSuning = Utils.findRequiredViewAsType(source, R.id.suning, "field 'mSuning'", TextView.class);
        target.mTopll = Utils.findRequiredViewAsType(source, R.id.topll, "field 'mTopll'", LinearLayout.class);
        target.mQuanbu = Utils.findRequiredViewAsType(source, R.id.quanbu, "field 'mQuanbu'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchActivity target = this.target;
        // A second unbind throws instead of clearing the fields again; target is nulled first so
        // that this check trips on the next call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBackRl = null;
        target.mQdImg = null;
        target.mImg = null;
        target.mSearchEdit = null;
        target.mSearchTv = null;
        target.mTitleLl = null;
        target.mRecyclerView = null;
        target.mTaobao = null;
        target.mPinduudo = null;
        target.mJingdong = null;
        target.mWeipinhui = null;
        target.mSuning = null;
        target.mTopll = null;
        target.mQuanbu = null;

        // Removing the listener drops the view's reference to the anonymous listener, which holds
        // the activity.
        backRlView.setOnClickListener(null);
        backRlView = null;
    }
}
