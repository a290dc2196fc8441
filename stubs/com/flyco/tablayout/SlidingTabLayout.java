// Stand-in for FlycoTabLayout's SlidingTabLayout: a scrolling row of text tabs bound to a ViewPager of fragments.
package com.flyco.tablayout;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.List;

public class SlidingTabLayout extends HorizontalScrollView {

    private final LinearLayout tabs;
    private ViewPager pager;
    private OnTabSelectListener listener;

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        tabs = new LinearLayout(context);
        addView(tabs, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    /** Shows the fragments in the pager, one tab per title. */
    public void setViewPager(ViewPager viewPager, String[] titles, FragmentActivity activity, List<Fragment> fragments) {
        pager = viewPager;
        viewPager.setAdapter(new FragmentPagerAdapter(activity.getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mark(position);
            }
        });
        tabs.removeAllViews();
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        for (int i = 0; i < titles.length; i++) {
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(pad, 0, pad, 0);
            int index = i;
            tab.setOnClickListener(v -> {
                if (pager.getCurrentItem() == index) {
                    if (listener != null) listener.onTabReselect(index);
                } else {
                    pager.setCurrentItem(index);
                    if (listener != null) listener.onTabSelect(index);
                }
            });
            tabs.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        }
        mark(viewPager.getCurrentItem());
    }

    private void mark(int position) {
        for (int i = 0; i < tabs.getChildCount(); i++) {
            TextView tab = (TextView) tabs.getChildAt(i);
            tab.setSelected(i == position);
            tab.setTextColor(i == position ? 0xFF333333 : 0xFF999999);
        }
        if (position < tabs.getChildCount()) {
            smoothScrollTo(tabs.getChildAt(position).getLeft() - (getWidth() - tabs.getChildAt(position).getWidth()) / 2, 0);
        }
    }

    public void setCurrentTab(int position) {
        if (pager != null) pager.setCurrentItem(position);
        mark(position);
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }
}
