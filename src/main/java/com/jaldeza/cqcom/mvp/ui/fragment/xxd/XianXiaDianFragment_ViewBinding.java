/*
 * Connects a XianXiaDianFragment to its inflated layout. The constructor finds each required child
 * view by resource id and stores it in the matching fragment field. It also attaches debounced
 * click listeners that forward clicks to the fragment's handler methods. Seven clickable views are
 * also kept in this object's own fields, because unbind needs them to detach the listeners after
 * the fragment's fields are cleared. The constructor must run once the layout exists, and unbind
 * may be called only once after it; a second call throws.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.xxd;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.custome.MyRvViewPager;
import com.jaldeza.cqcom.custome.VpSwipeRefreshLayout;
import com.jaldeza.cqcom.view.NoScrollViewPager;
import com.youth.banner.Banner;
import com.zhaoxing.view.sharpview.SharpTextView;

public class XianXiaDianFragment_ViewBinding implements Unbinder {
    /**
     * The bound fragment; unbind sets it to null, and that null is how a repeated unbind is
     * detected.
     */
    private XianXiaDianFragment target;

    /**
     * Views with click handlers, kept so unbind can remove their listeners; four of them
     * (search_xxd, stv_hands_open, stv_gps_open, setArea) have no fragment field and can be
     * reached only here.
     */
    private View tvAreaView;
    private View tvAddressView;
    private View vLv2FilterView;
    private View searchXxdView;
    private View stvHandsOpenView;
    private View stvGpsOpenView;
    private View setAreaView;

    public XianXiaDianFragment_ViewBinding(final XianXiaDianFragment target, View view) {
        this.target = target;

        // findRequiredView throws if the layout has no view with this id; the description string
        // is used only in that error message, naming the field and handler that needed the view.
        View view1 = Utils.findRequiredView(view, R.id.tv_area, "field 'tv_area' and method 'getAddr'");
        // castView throws if the found view is not a TextView, so changing the element's type in
        // the layout also requires changing the field type.
        target.tv_area = Utils.castView(view1, R.id.tv_area, "field 'tv_area'", TextView.class);
        tvAreaView = view1;
        // DebouncingOnClickListener drops a click that arrives too soon after the previous one, so
        // rapid taps reach getAddr once.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // castParam casts the clicked view to the handler's parameter type; a mismatch
                // fails when the click happens, not when binding runs.
                target.getAddr(Utils.castParam(p0, "doClick", 0, "getAddr", 0, TextView.class));
            }
        });

        View view3 = Utils.findRequiredView(view, R.id.tv_address, "field 'tv_address' and method 'tv_address'");
        target.tv_address = Utils.castView(view3, R.id.tv_address, "field 'tv_address'", TextView.class);
        tvAddressView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_address(Utils.castParam(p0, "doClick", 0, "tv_address", 0, TextView.class));
            }
        });
        
        // Views without click handlers are found and cast in one call; each is required, so a
        // missing id stops binding here.
        target.mMeditText = Utils.findRequiredViewAsType(view, R.id.meditText, "field 'mMeditText'", EditText.class);
        target.mZding = Utils.findRequiredViewAsType(view, R.id.zding, "field 'mZding'", ImageView.class);
        target.vLayout = Utils.findRequiredViewAsType(view, R.id.vLayout, "field 'vLayout'", LinearLayout.class);
        target.areaNow = Utils.findRequiredViewAsType(view, R.id.areaNow, "field 'areaNow'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(view, R.id.refreshLayout, "field 'refreshLayout'", VpSwipeRefreshLayout.class);
        target.appBarLayout = Utils.findRequiredViewAsType(view, R.id.app_barlayout, "field 'appBarLayout'", AppBarLayout.class);
        target.mBanner = Utils.findRequiredViewAsType(view, R.id.banner, "field 'mBanner'", Banner.class);
        target.mrvPager = Utils.findRequiredViewAsType(view, R.id.mrvPager, "field 'mrvPager'", MyRvViewPager.class);
        target.vLayoutTj = Utils.findRequiredViewAsType(view, R.id.vLayoutTj, "field 'vLayoutTj'", LinearLayout.class);
        target.topTenRv = Utils.findRequiredViewAsType(view, R.id.topTen_rv, "field 'topTenRv'", RecyclerView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.empty_address = Utils.findRequiredViewAsType(view, R.id.empty_address, "field 'empty_address'", LinearLayout.class);
        target.rvLevel1 = Utils.findRequiredViewAsType(view, R.id.rvLevel1, "field 'rvLevel1'", RecyclerView.class);
        target.rvLevel2 = Utils.findRequiredViewAsType(view, R.id.rvLevel2, "field 'rvLevel2'", RecyclerView.class);

        // vLv2Filter and search_xxd both call searchTv, each passing the view cast to its own
        // type: LinearLayout here and SharpTextView below.
        View view5 = Utils.findRequiredView(view, R.id.vLv2Filter, "field 'vLv2Filter' and method 'searchTv'");
        target.vLv2Filter = Utils.castView(view5, R.id.vLv2Filter, "field 'vLv2Filter'", LinearLayout.class);
        vLv2FilterView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.searchTv(Utils.castParam(p0, "doClick", 0, "searchTv", 0, LinearLayout.class));
            }
        });

        target.vpFilter = Utils.findRequiredViewAsType(view, R.id.vpFilter, "field 'vpFilter'", NoScrollViewPager.class);
        target.rvTop4 = Utils.findRequiredViewAsType(view, R.id.rvTop4, "field 'rvTop4'", RecyclerView.class);

        // Handler-only binding: no fragment field is set, so this view can be reached only through
        // searchXxdView.
        View view6 = Utils.findRequiredView(view, R.id.search_xxd, "method 'searchTv'");
        searchXxdView = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.searchTv(Utils.castParam(p0, "doClick", 0, "searchTv", 0, SharpTextView.class));
            }
        });

        View view7 = Utils.findRequiredView(view, R.id.stv_hands_open, "method 'setAdd1'");
        stvHandsOpenView = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setAdd1(Utils.castParam(p0, "doClick", 0, "setAdd1", 0, SharpTextView.class));
            }
        });

        View view8 = Utils.findRequiredView(view, R.id.stv_gps_open, "method 'setAdd2'");
        stvGpsOpenView = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setAdd2(Utils.castParam(p0, "doClick", 0, "setAdd2", 0, SharpTextView.class));
            }
        });

        View view9 = Utils.findRequiredView(view, R.id.setArea, "method 'setArea'");
        setAreaView = view9;
        view9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // setArea receives the clicked view uncast, as a plain View.
                target.setArea(p0);
            }
        });
    }

    @Override
    public void unbind() {
        XianXiaDianFragment target = this.target;
        // A null target means unbind already ran; clearing this.target first makes any later call
        // fail at this check instead of dereferencing null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the fragment's references to the views so they can be garbage-collected together
        // with the layout.
        target.tv_area = null;
        target.tv_address = null;
        target.mMeditText = null;
        target.mZding = null;
        target.vLayout = null;
        target.areaNow = null;
        target.refreshLayout = null;
        target.appBarLayout = null;
        target.mBanner = null;
        target.mrvPager = null;
        target.vLayoutTj = null;
        target.topTenRv = null;
        target.mRecyclerView = null;
        target.empty_address = null;
        target.rvLevel1 = null;
        target.rvLevel2 = null;
        target.vLv2Filter = null;
        target.vpFilter = null;
        target.rvTop4 = null;

        // Each listener holds the fragment as target, so clearing it removes the link from view to
        // fragment; this depends on the constructor having set all seven fields.
        tvAreaView.setOnClickListener(null);
        tvAreaView = null;
        tvAddressView.setOnClickListener(null);
        tvAddressView = null;
        vLv2FilterView.setOnClickListener(null);
        vLv2FilterView = null;
        searchXxdView.setOnClickListener(null);
        searchXxdView = null;
        stvHandsOpenView.setOnClickListener(null);
        stvHandsOpenView = null;
        stvGpsOpenView.setOnClickListener(null);
        stvGpsOpenView = null;
        setAreaView.setOnClickListener(null);
        setAreaView = null;
    }
}
