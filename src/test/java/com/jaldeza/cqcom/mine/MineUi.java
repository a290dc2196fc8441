package com.jaldeza.cqcom.mine;

import android.app.Activity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.Ui;

/** Small lookups of this package's tests (the shared ones are in com.jaldeza.cqcom.Ui). */
final class MineUi {
    private MineUi() {
    }

    /** The view of the main screen's tab at this index. */
    static View tab(Activity main, int index) {
        ViewPager pager = main.findViewById(R.id.viewPager);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(index).getView();
    }

    /** The row of a list that shows this text. */
    static View row(RecyclerView list, String text) {
        View v = Ui.find(list, text);
        while (v.getParent() != list) v = (View) v.getParent();
        return v;
    }

    /** Clicks the row of a list that shows this text. */
    static void clickRow(RecyclerView list, String text) {
        Ui.tap(row(list, text));
    }
}
