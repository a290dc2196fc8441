/*
 * Connects RecruitmentActivity's form fields, image previews and click handlers to views in an
 * inflated layout. The constructor finds each required view by id and type, then stores it on the
 * target. Twelve views get debounced listeners that forward clicks to same-named target methods,
 * cast to the type each method expects. Four of those views (address, type_tv, area_name,
 * select_img) are also stored as target fields. unbind reverses all of this once: it nulls the
 * target fields, then detaches and forgets each listener view.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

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
import com.zhaoxing.view.sharpview.SharpTextView;

public class RecruitmentActivity_ViewBinding implements Unbinder {
    private RecruitmentActivity target;

    /**
     * Every view given a click listener is kept here, because eight of them have no target field
     * and unbind would otherwise have no way to detach them.
     */
    private View viewKnowBtn;
    private View viewAddress;
    private View viewTypeTv;
    private View viewSelectImg;
    private View viewApplyTv;
    private View viewAreaName;
    private View viewSfzzRL;
    private View viewSfzfRl;
    private View viewPpzsRL;
    private View viewXkjyRl;
    private View viewPpzsRl;
    private View viewQtzjRl;

    public RecruitmentActivity_ViewBinding(RecruitmentActivity target) {
        // The decor view is the lookup root, so this constructor is usable only after the
        // activity's layout has been set.
        this(target, target.getWindow().getDecorView());
    }

    public RecruitmentActivity_ViewBinding(final RecruitmentActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws IllegalStateException naming the field when the id is absent
        // or the view's class does not match.
        target.mThemeTitle = Utils.findRequiredViewAsType(source, R.id.theme_title, "field 'mThemeTitle'", TextView.class);
        target.mShopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'mShopName'", EditText.class);
        target.mLianxiren = Utils.findRequiredViewAsType(source, R.id.lianxiren, "field 'mLianxiren'", EditText.class);
        target.mPhoneNumber = Utils.findRequiredViewAsType(source, R.id.phone_number, "field 'mPhoneNumber'", TextView.class);
        // The address view is both the mAddress field and the source of address clicks, so one
        // lookup and one cast cover both uses.
        view = Utils.findRequiredView(source, R.id.address, "field 'mAddress' and method 'address'");
        target.mAddress = Utils.castView(view, R.id.address, "field 'mAddress'", TextView.class);
        viewAddress = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // castParam converts the clicked view to TextView for the handler's parameter and
                // throws IllegalStateException if the layout uses another type.
                target.address(Utils.<TextView>castParam(p0, "doClick", 0, "address", 0, TextView.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.type_tv, "field 'mTypeTv' and method 'type_tv'");
        target.mTypeTv = Utils.castView(view, R.id.type_tv, "field 'mTypeTv'", TextView.class);
        viewTypeTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.type_tv(Utils.<TextView>castParam(p0, "doClick", 0, "type_tv", 0, TextView.class));
            }
        });
        // The field and the handler share the name area_name. Java keeps fields and methods apart,
        // so both resolve on the target.
        view = Utils.findRequiredView(source, R.id.area_name, "field 'area_name' and method 'area_name'");
        target.area_name = Utils.castView(view, R.id.area_name, "field 'area_name'", TextView.class);
        viewAreaName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.area_name(Utils.<TextView>castParam(p0, "doClick", 0, "area_name", 0, TextView.class));
            }
        });
        // These six image views and the cost widgets below are bound without listeners. Any
        // reaction to taps on them has to come from elsewhere.
        target.mSfzZ = Utils.findRequiredViewAsType(source, R.id.sfz_z, "field 'mSfzZ'", ImageView.class);
        target.mSfzF = Utils.findRequiredViewAsType(source, R.id.sfz_f, "field 'mSfzF'", ImageView.class);
        target.mYyzz = Utils.findRequiredViewAsType(source, R.id.yyzz, "field 'mYyzz'", ImageView.class);
        target.mJyxkz = Utils.findRequiredViewAsType(source, R.id.jyxkz, "field 'mJyxkz'", ImageView.class);
        target.mPpzs = Utils.findRequiredViewAsType(source, R.id.ppzs, "field 'mPpzs'", ImageView.class);
        target.mQtzj = Utils.findRequiredViewAsType(source, R.id.qtzj, "field 'mQtzj'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.select_img, "field 'mSelectImg' and method 'selectImg'");
        target.mSelectImg = Utils.castView(view, R.id.select_img, "field 'mSelectImg'", ImageView.class);
        viewSelectImg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectImg(Utils.<ImageView>castParam(p0, "doClick", 0, "selectImg", 0, ImageView.class));
            }
        });
        target.payStatus = Utils.findRequiredViewAsType(source, R.id.pay_status, "field 'payStatus'", ImageView.class);
        target.cost = Utils.findRequiredViewAsType(source, R.id.cost, "field 'cost'", TextView.class);
        target.layout_cost = Utils.findRequiredViewAsType(source, R.id.layout_cost, "field 'layout_cost'", LinearLayout.class);
        // apply_tv and the handlers that follow exist only as click sources, so their views are
        // stored solely in the binding's own fields.
        view = Utils.findRequiredView(source, R.id.apply_tv, "method 'apply_tv'");
        viewApplyTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.apply_tv(Utils.<TextView>castParam(p0, "doClick", 0, "apply_tv", 0, TextView.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.know_btn, "method 'know_btn'");
        viewKnowBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The handler expects a SharpTextView, so changing know_btn's type in the layout
                // makes each click throw in castParam.
                target.know_btn(Utils.<SharpTextView>castParam(p0, "doClick", 0, "know_btn", 0, SharpTextView.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.sfzz_RL, "method 'sfzz_RL'");
        viewSfzzRL = view;
        // The container click handlers each receive their view cast to RelativeLayout and throw if
        // the layout changes that type.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sfzz_RL(Utils.<RelativeLayout>castParam(p0, "doClick", 0, "sfzz_RL", 0, RelativeLayout.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.sfzf_Rl, "method 'sfzf_Rl'");
        viewSfzfRl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sfzf_Rl(Utils.<RelativeLayout>castParam(p0, "doClick", 0, "sfzf_Rl", 0, RelativeLayout.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.ppzsRL, "method 'ppzsRL'");
        viewPpzsRL = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ppzsRL(Utils.<RelativeLayout>castParam(p0, "doClick", 0, "ppzsRL", 0, RelativeLayout.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.xkjyRl, "method 'xkjyRl'");
        viewXkjyRl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.xkjyRl(Utils.<RelativeLayout>castParam(p0, "doClick", 0, "xkjyRl", 0, RelativeLayout.class));
            }
        });
        // R.id.ppzsRl and R.id.ppzsRL, seen above, are separate ids that differ only in letter
        // case. Each has its own handler and listener field, so renaming either one must keep the
        // two apart.
        view = Utils.findRequiredView(source, R.id.ppzsRl, "method 'ppzsRl'");
        viewPpzsRl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ppzsRl(Utils.<RelativeLayout>castParam(p0, "doClick", 0, "ppzsRl", 0, RelativeLayout.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.qtzjRl, "method 'qtzjRl'");
        viewQtzjRl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.qtzjRl(Utils.<RelativeLayout>castParam(p0, "doClick", 0, "qtzjRl", 0, RelativeLayout.class));
            }
        });
    }

    @Override
    public void unbind() {
        RecruitmentActivity target = this.target;
        // After the first unbind, target is null and any later call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the views be released while the activity object is still alive.
        target.mThemeTitle = null;
        target.mShopName = null;
        target.mLianxiren = null;
        target.mPhoneNumber = null;
        target.mAddress = null;
        target.mTypeTv = null;
        target.area_name = null;
        target.mSfzZ = null;
        target.mSfzF = null;
        target.mYyzz = null;
        target.mJyxkz = null;
        target.mPpzs = null;
        target.mQtzj = null;
        target.mSelectImg = null;
        target.payStatus = null;
        target.cost = null;
        target.layout_cost = null;

        // Listeners are removed before the references are dropped, so no view keeps calling into
        // the unbound activity.
        viewAddress.setOnClickListener(null);
        viewAddress = null;
        viewTypeTv.setOnClickListener(null);
        viewTypeTv = null;
        viewAreaName.setOnClickListener(null);
        viewAreaName = null;
        viewSelectImg.setOnClickListener(null);
        viewSelectImg = null;
        viewApplyTv.setOnClickListener(null);
        viewApplyTv = null;
        viewKnowBtn.setOnClickListener(null);
        viewKnowBtn = null;
        viewSfzzRL.setOnClickListener(null);
        viewSfzzRL = null;
        viewSfzfRl.setOnClickListener(null);
        viewSfzfRl = null;
        viewPpzsRL.setOnClickListener(null);
        viewPpzsRL = null;
        viewXkjyRl.setOnClickListener(null);
        viewXkjyRl = null;
        viewPpzsRl.setOnClickListener(null);
        viewPpzsRl = null;
        viewQtzjRl.setOnClickListener(null);
        viewQtzjRl = null;
    }
}
