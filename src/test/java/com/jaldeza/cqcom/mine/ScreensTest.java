package com.jaldeza.cqcom.mine;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.jaldeza.cqcom.AppDriver;
import com.jaldeza.cqcom.AppTest;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.mvp.model.entry.ShopDetail;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Every activity of the manifest, started after the app's start and a login with a plain intent (plus the
 * extras its starters always give), inflates its layout, reaches onResume and closes.
 */
public class ScreensTest extends AppTest {
    @Test
    @SuppressWarnings("unchecked")
    public void everyScreenStarts() throws Exception {
        AppDriver.launch();
        ShadowDialog.getLatestDialog().findViewById(R.id.sure).performClick();
        AppDriver.login("13800000001", "123456");
        Application app = RuntimeEnvironment.getApplication();
        StringBuilder faults = new StringBuilder();
        for (ActivityInfo a : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities) {
            try {
                Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(a.name);
                ActivityController<? extends Activity> screen = Robolectric.buildActivity(type, starterExtras(new Intent(app, type))).setup();
                AppDriver.awaitAnswers(); // its first answers come back before it closes
                screen.get().finish(); // closed as Android closes a screen: finishing, then destroyed
                screen.pause().stop().destroy();
            } catch (Throwable e) {
                e.printStackTrace();
                Throwable c = e;
                while (c.getCause() != null) c = c.getCause();
                faults.append(a.name).append(": ").append(c).append('\n');
            }
        }
        assertTrue(faults.toString(), faults.length() == 0);
    }

    /** The extras that every starter of these screens gives. */
    private static Intent starterExtras(Intent i) {
        switch (i.getComponent().getShortClassName().replaceFirst(".*\\.", "")) {
            case "AgentRemmberActivity": return i.putExtra("askType", "1").putExtra("phone", "13800000001");
            case "LoginActivity": return i.putExtra("paw", "");
            case "XianShangDianSearchActivity": return i.putExtra("sarchcontent", "");
            case "GoodsLevel3ListActivity": return i.putExtra("bundle", new Bundle());
            case "MaiDanActivity": return i.putExtra("retdata", new ShopDetail.DataBean());
            default: return i;
        }
    }
}
