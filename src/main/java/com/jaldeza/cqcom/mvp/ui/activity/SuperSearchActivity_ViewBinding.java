/*
 * Binds the search screen's views onto fields of a SuperSearchActivity and clears them again. The
 * constructor looks up each view by resource id under a source view and casts it to the field's
 * type. A missing id or a wrong view type therefore fails at construction rather than later at
 * use. unbind is meant to run once after binding: it drops the target and every view field, so the
 * activity no longer holds the view tree.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jaldeza.cqcom.R;
import com.zhaoxing.view.sharpview.SharpTextView;

public class SuperSearchActivity_ViewBinding implements Unbinder {
    /**
     * Held only so unbind can reach the fields; null means unbind has already run.
     */
    private SuperSearchActivity target;

    /**
     * Uses the window's decor view as the search root, so ids anywhere in the activity's content
     * are found; the activity's content must already be set.
     */
    public SuperSearchActivity_ViewBinding(SuperSearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * source is the root searched for each id; passing a narrower view limits every lookup to that
     * subtree.
     */
    public SuperSearchActivity_ViewBinding(SuperSearchActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent under source or the view is not of the given
        // class; the quoted text names the field in that error.
        target.mBackImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'mBackImg'", ImageView.class);
        target.mBackTv = Utils.findRequiredViewAsType(source, R.id.back_tv, "field 'mBackTv'", TextView.class);
        target.mBackIndexNewHouse = Utils.findRequiredViewAsType(source, R.id.back_index_new_house, "field 'mBackIndexNewHouse'", LinearLayout.class);
        target.mThemeTitle = Utils.findRequiredViewAsType(source, R.id.theme_title, "field 'mThemeTitle'", TextView.class);
        target.mIndustrySelect = Utils.findRequiredViewAsType(source, R.id.industry_select, "field 'mIndustrySelect'", ImageView.class);
        target.mToutouRl = Utils.findRequiredViewAsType(source, R.id.toutou_rl, "field 'mToutouRl'", RelativeLayout.class);
        target.mShareTv = Utils.findRequiredViewAsType(source, R.id.share_tv, "field 'mShareTv'", SharpTextView.class);
        target.mShareImg2 = Utils.findRequiredViewAsType(source, R.id.share_img2, "field 'mShareImg2'", ImageView.class);
        target.mShoppingRl = Utils.findRequiredViewAsType(source, R.id.shopping_rl, "field 'mShoppingRl'", RelativeLayout.class);
        target.mShareImg = Utils.findRequiredViewAsType(source, R.id.share_img, "field 'mShareImg'", ImageView.class);
        target.mShoppingRl2 = Utils.findRequiredViewAsType(source, R.id.shopping_rl2, "field 'mShoppingRl2'", RelativeLayout.class);
        target.mShare = Utils.findRequiredViewAsType(source, R.id.share, "field 'mShare'", LinearLayout.class);
        target.mTl5 = Utils.findRequiredViewAsType(source, R.id.tl_5, "field 'mTl5'", SlidingTabLayout.class);
        target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'mRadioGroup'", LinearLayout.class);
        target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", TextView.class);
        target.mHScrollView = Utils.findRequiredViewAsType(source, R.id.hScrollView, "field 'mHScrollView'", HorizontalScrollView.class);
        target.mMoreImg = Utils.findRequiredViewAsType(source, R.id.more_img, "field 'mMoreImg'", ImageView.class);
        target.mQdImg = Utils.findRequiredViewAsType(source, R.id.qd_img, "field 'mQdImg'", ImageView.class);
        target.mSearchLl = Utils.findRequiredViewAsType(source, R.id.search_ll, "field 'mSearchLl'", LinearLayout.class);
        target.mTitleLl = Utils.findRequiredViewAsType(source, R.id.title_ll, "field 'mTitleLl'", RelativeLayout.class);
        // Here the field name differs from the id: the view with id recyclerView is stored in
        // mRvRight.
        target.mRvRight = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRvRight'", EasyRecyclerView.class);
        target.mEditTv = Utils.findRequiredViewAsType(source, R.id.edit_tv, "field 'mEditTv'", EditText.class);
        target.mSearchTv = Utils.findRequiredViewAsType(source, R.id.search_tv, "field 'mSearchTv'", TextView.class);
    }

    @Override
    public void unbind() {
        SuperSearchActivity target = this.target;
        // A second unbind throws instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so any later unbind call hits the check above.
        this.target = null;

        // Nulling each field releases its view; any use of these fields after unbind reads null.
        target.mBackImg = null;
        target.mBackTv = null;
        target.mBackIndexNewHouse = null;
        target.mThemeTitle = null;
        target.mIndustrySelect = null;
        target.mToutouRl = null;
        target.mShareTv = null;
        target.mShareImg2 = null;
        target.mShoppingRl = null;
        target.mShareImg = null;
        target.mShoppingRl2 = null;
        target.mShare = null;
        target.mTl5 = null;
        target.mRadioGroup = null;
        target.mIndicator = null;
        target.mHScrollView = null;
        target.mMoreImg = null;
        target.mQdImg = null;
        target.mSearchLl = null;
        target.mTitleLl = null;
        target.mRvRight = null;
        target.mEditTv = null;
        target.mSearchTv = null;
    }
}
