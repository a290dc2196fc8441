/*
 * Assigns PayOriginalFinishActivity's fourteen annotated view fields from views found by id under
 * a root view. It fails at once if any view is missing or has the wrong type, and unbind nulls
 * them again. No listeners are attached here, so unbind has only fields to clear. It must be
 * constructed after the layout is set and unbound only once.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldeza.cqcom.R;

public class PayOriginalFinishActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is caught.
     */
    private PayOriginalFinishActivity target;

    @UiThread
    public PayOriginalFinishActivity_ViewBinding(PayOriginalFinishActivity target) {
        // Searches from the window's decor view, so the activity's content view has to be set
        // before this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PayOriginalFinishActivity_ViewBinding(PayOriginalFinishActivity target, View source) {
        this.target = target;

        // Each quoted string only names the field in the failure message when a lookup or type
        // check fails.
        target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
        target.backTv = Utils.findRequiredViewAsType(source, R.id.back_tv, "field 'backTv'", TextView.class);
        target.backIndexNewHouse = Utils.findRequiredViewAsType(source, R.id.back_index_new_house, "field 'backIndexNewHouse'", LinearLayout.class);
        target.themeTitle = Utils.findRequiredViewAsType(source, R.id.theme_title, "field 'themeTitle'", TextView.class);
        target.industrySelect = Utils.findRequiredViewAsType(source, R.id.industry_select, "field 'industrySelect'", ImageView.class);
        target.toutouRl = Utils.findRequiredViewAsType(source, R.id.toutou_rl, "field 'toutouRl'", RelativeLayout.class);
        target.shareTv = Utils.findRequiredViewAsType(source, R.id.share_tv, "field 'shareTv'", TextView.class);
        target.shareImg2 = Utils.findRequiredViewAsType(source, R.id.share_img2, "field 'shareImg2'", ImageView.class);
        target.shoppingRl = Utils.findRequiredViewAsType(source, R.id.shopping_rl, "field 'shoppingRl'", RelativeLayout.class);
        target.shareImg = Utils.findRequiredViewAsType(source, R.id.share_img, "field 'shareImg'", ImageView.class);
        target.shoppingRl2 = Utils.findRequiredViewAsType(source, R.id.shopping_rl2, "field 'shoppingRl2'", RelativeLayout.class);
        target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", LinearLayout.class);
        target.rlRedbag = Utils.findRequiredViewAsType(source, R.id.rl_redbag, "field 'rlRedbag'", LinearLayout.class);
        target.titleLayoutCheckPhoneNumber = Utils.findRequiredViewAsType(source, R.id.titleLayout_checkPhoneNumber, "field 'titleLayoutCheckPhoneNumber'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // this.target is cleared before the fields, so a second unbind throws
        // IllegalStateException and changes nothing.
        PayOriginalFinishActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Drops every view reference the constructor set, so the activity holds no views after
        // unbinding.
        target.backImg = null;
        target.backTv = null;
        target.backIndexNewHouse = null;
        target.themeTitle = null;
        target.industrySelect = null;
        target.toutouRl = null;
        target.shareTv = null;
        target.shareImg2 = null;
        target.shoppingRl = null;
        target.shareImg = null;
        target.shoppingRl2 = null;
        target.share = null;
        target.rlRedbag = null;
        target.titleLayoutCheckPhoneNumber = null;
    }
}
