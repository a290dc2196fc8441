package com.jaldeza.cqcom.mvp.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager of tab pages that may be rebuilt with new fragments (shop, order and filter tabs); titles
 * by position.
 */
public class vPagerAdapter2 extends FragmentStatePagerAdapter {
    private List<? extends Fragment> fragmentList = new ArrayList<>();
    private String[] titles = new String[0];

    public vPagerAdapter2(FragmentManager fm) {
        super(fm);
    }

    public void setFragmentList(List<? extends Fragment> fragmentList) {
        this.fragmentList = fragmentList;
    }

    public void setTitles(String[] titles) {
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return position < titles.length ? titles[position] : "";
    }
}
