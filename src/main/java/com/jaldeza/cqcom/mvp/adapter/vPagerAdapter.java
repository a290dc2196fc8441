package com.jaldeza.cqcom.mvp.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager of the main screen's tabs: keeps every page's fragment once made; titles by position.
 */
public class vPagerAdapter extends FragmentPagerAdapter {
    private List<? extends Fragment> fragmentList = new ArrayList<>();
    private String[] titles = new String[0];

    public vPagerAdapter(FragmentManager fm) {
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
    public CharSequence getPageTitle(int position) {
        return position < titles.length ? titles[position] : "";
    }
}
