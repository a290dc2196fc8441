/*
 * Binds CopySearchActivity's view fields to views found by resource id under a root view, and
 * routes debounced clicks on back_rl to redBack; unbind undoes both. The one-argument constructor
 * uses the activity window's decor view as that root. Each lookup throws if its id is missing or
 * its view has the wrong type, and the quoted text names the field in the error. unbind works once
 * only: it clears target first, so a second call finds null and throws IllegalStateException.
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

public class CopySearchActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind reads it and sets it to null, which is how a repeated unbind is
     * detected.
     */
    private CopySearchActivity target;

    /**
     * Keeps the back_rl view so unbind can remove the click listener set here; the other views are
     * reached only through target's fields.
     */
    private View view7f08008d;

    @UiThread
    public CopySearchActivity_ViewBinding(CopySearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CopySearchActivity_ViewBinding(final CopySearchActivity target, View source) {
        this.target = target;

        View view;
        // The message names both the field and the method because this one view feeds both the
        // mBackRl field and the redBack click handler.
        view = Utils.findRequiredView(source, R.id.back_rl, "field 'mBackRl' and method 'redBack'");
        target.mBackRl = Utils.castView(view, R.id.back_rl, "field 'mBackRl'", RelativeLayout.class);
        view7f08008d = view;
        // The debouncing listener drops further clicks until it re-enables, so a quick double tap
        // calls redBack only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.redBack(clicked);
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
    }

    @Override
    @CallSuper
    public void unbind() {
        CopySearchActivity target = this.target;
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

        // Removing the listener drops the anonymous class's reference to target along with the
        // view reference.
        view7f08008d.setOnClickListener(null);
        view7f08008d = null;
    }
}
