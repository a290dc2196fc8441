/*
 * Connects a NewMainActivityFragment to its inflated layout. The constructor looks up four views
 * by id, stores them in the fragment's fields, and sends clicks on the more_img view to the
 * fragment's lookGoodsClassification. unbind may run only once; it clears those fields and removes
 * the click listener.
 */
package com.jaldeza.cqcom.mvp.ui.fragment.home;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.jaldeza.cqcom.R;

public class NewMainActivityFragment_ViewBinding implements Unbinder {
  private NewMainActivityFragment target;

  /**
   * Kept only so that unbind can remove the click listener from the same view it was set on.
   */
  private View viewMoreImg;

  public NewMainActivityFragment_ViewBinding(final NewMainActivityFragment target, View source) {
    this.target = target;

    View view;
    target.mPublishTitleLl2 = Utils.findRequiredViewAsType(source, R.id.publish_title_ll2, "field 'mPublishTitleLl2'", LinearLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.child_fragment, "field 'viewPager'", ViewPager.class);
    target.mTl5 = Utils.findRequiredViewAsType(source, R.id.tl_5, "field 'mTl5'", SlidingTabLayout.class);
    target.progress_rl = Utils.findRequiredViewAsType(source, R.id.progress_rl, "field 'progress_rl'", RelativeLayout.class);
    // This view is found without a type check because only the click handler uses it; the cast to
    // ImageView is done at click time.
    view = Utils.findRequiredView(source, R.id.more_img, "method 'lookGoodsClassification'");
    viewMoreImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lookGoodsClassification(Utils.castParam(p0, "doClick", 0, "lookGoodsClassification", 0, ImageView.class));
      }
    });
  }

  @Override
  public void unbind() {
    NewMainActivityFragment target = this.target;
    // A second call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPublishTitleLl2 = null;
    target.viewPager = null;
    target.mTl5 = null;
    target.progress_rl = null;

    viewMoreImg.setOnClickListener(null);
    viewMoreImg = null;
  }
}
