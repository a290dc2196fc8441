/*
 * Connects BalanceDetailActivity's view fields to the views in its layout. The one-argument
 * constructor uses the activity's decor view as the search root. The two-argument constructor
 * looks up each id under that root and casts it to the field's type. unbind sets every field back
 * to null and can only succeed once. Binding must happen after the activity's layout is set, or
 * the lookups fail.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.custome.MyListView;

/**
 * Holds the activity until unbind; null afterwards marks the bindings as cleared.
 */
public class BalanceDetailActivity_ViewBinding implements Unbinder {
    private BalanceDetailActivity target;

    public BalanceDetailActivity_ViewBinding(BalanceDetailActivity target) {
        // The decor view covers the whole window, so any view in the activity's layout can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    public BalanceDetailActivity_ViewBinding(BalanceDetailActivity target, View source) {
        this.target = target;

        // Each lookup throws, with the quoted field description in its message, when the id is
        // missing under source or has a different type.
        target.mBackImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'mBackImg'", ImageView.class);
        target.mBackTv = Utils.findRequiredViewAsType(source, R.id.back_tv, "field 'mBackTv'", TextView.class);
        target.mBackIndexNewHouse = Utils.findRequiredViewAsType(source, R.id.back_index_new_house, "field 'mBackIndexNewHouse'", LinearLayout.class);
        target.mThemeTitle = Utils.findRequiredViewAsType(source, R.id.theme_title, "field 'mThemeTitle'", TextView.class);
        target.mIndustrySelect = Utils.findRequiredViewAsType(source, R.id.industry_select, "field 'mIndustrySelect'", ImageView.class);
        target.mToutouRl = Utils.findRequiredViewAsType(source, R.id.toutou_rl, "field 'mToutouRl'", RelativeLayout.class);
        target.mShareTv = Utils.findRequiredViewAsType(source, R.id.share_tv, "field 'mShareTv'", TextView.class);
        target.mShareImg2 = Utils.findRequiredViewAsType(source, R.id.share_img2, "field 'mShareImg2'", ImageView.class);
        target.mShoppingRl = Utils.findRequiredViewAsType(source, R.id.shopping_rl, "field 'mShoppingRl'", RelativeLayout.class);
        target.mShareImg = Utils.findRequiredViewAsType(source, R.id.share_img, "field 'mShareImg'", ImageView.class);
        target.mShoppingRl2 = Utils.findRequiredViewAsType(source, R.id.shopping_rl2, "field 'mShoppingRl2'", RelativeLayout.class);
        target.mShare = Utils.findRequiredViewAsType(source, R.id.share, "field 'mShare'", LinearLayout.class);
        target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
        target.mHostioy = Utils.findRequiredViewAsType(source, R.id.hostioy, "field 'mHostioy'", TextView.class);
        target.mTodayPrice = Utils.findRequiredViewAsType(source, R.id.today_price, "field 'mTodayPrice'", TextView.class);
        target.mTodayNum = Utils.findRequiredViewAsType(source, R.id.today_num, "field 'mTodayNum'", TextView.class);
        target.mListview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mListview'", MyListView.class);
    }

    @Override
    public void unbind() {
        // target is read into a local and this.target is cleared first, so a second unbind throws
        // IllegalStateException instead of clearing fields twice.
        BalanceDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All seventeen fields are nulled, so the activity keeps no references to its views after
        // unbinding.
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
        target.mTime = null;
        target.mHostioy = null;
        target.mTodayPrice = null;
        target.mTodayNum = null;
        target.mListview = null;
    }
}
