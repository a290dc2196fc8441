package com.jaldeza.cqcom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.view.ViewPager;

import com.jaldeza.cqcom.mvp.ui.activity.NewMainActivityActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The start: consent dialog on a first run, then the main screen with its five tabs; a second start skips it. */
public class StartTest extends AppTest {
    @Test
    public void firstRunAsksConsentThenOpensMainScreen() {
        Activity index = AppDriver.launch();
        assertTrue(index instanceof IndexActivity);
        Dialog consent = ShadowDialog.getLatestDialog();
        assertNotNull(consent);
        assertTrue(consent.isShowing());

        consent.findViewById(R.id.sure).performClick();
        AppDriver.settle(1000);
        Activity main = AppDriver.follow(index);
        assertTrue(main instanceof NewMainActivityActivity);
        ViewPager pager = main.findViewById(R.id.viewPager);
        assertEquals(5, pager.getAdapter().getCount());

        ShadowDialog.reset();
        AppDriver.launch();
        Dialog second = ShadowDialog.getLatestDialog();
        assertFalse(second != null && second.isShowing());
    }
}
