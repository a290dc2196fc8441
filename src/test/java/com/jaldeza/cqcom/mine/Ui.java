package com.jaldeza.cqcom.mine;

import android.app.Activity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jaldeza.cqcom.AppDriver;
import com.jaldeza.cqcom.R;
import com.jude.easyrecyclerview.EasyRecyclerView;

import org.robolectric.shadows.ShadowDialog;
import org.simple.eventbus.EventBus;

/** Small lookups shared by this package's tests. */
final class Ui {
    private Ui() {
    }

    /**
     * Drops the event subscribers left by screens of other tests (the bus is static and Robolectric does not
     * destroy their screens), so that their requests without a token do not log this test's user out.
     */
    static void forgetOtherScreens() {
        try {
            java.lang.reflect.Field f = EventBus.class.getDeclaredField("mSubscriptions");
            f.setAccessible(true);
            ((java.util.List<?>) f.get(EventBus.getDefault())).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The start on a first run: launcher, consent, then the main screen. */
    static Activity startMain() {
        Activity index = AppDriver.launch();
        ShadowDialog.getLatestDialog().findViewById(R.id.sure).performClick();
        AppDriver.settle(1000);
        return AppDriver.follow(index);
    }

    /** The view of the main screen's tab at this index. */
    static View tab(Activity main, int index) {
        ViewPager pager = main.findViewById(R.id.viewPager);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(index).getView();
    }

    /** The first view under root showing exactly this text, or null. */
    static TextView text(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView t = text(((ViewGroup) root).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** The row of a list that shows this text. */
    static View row(RecyclerView list, String text) {
        View v = text(list, text);
        while (v.getParent() != list) v = (View) v.getParent();
        return v;
    }

    /** Clicks the row of a list that shows this text. */
    static void clickRow(RecyclerView list, String text) {
        row(list, text).performClick();
        AppDriver.settle(300);
    }

    /** Clicks the button with this text in the dialog shown last. */
    static void clickInDialog(String text) {
        text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text).performClick();
        AppDriver.settle(300);
    }

    /** The row view at this adapter position of a list, laid out first. */
    static View row(EasyRecyclerView list, int position) {
        RecyclerView rv = list.getRecyclerView();
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }
}
