package com.jaldeza.cqcom.shop;

import static com.jaldeza.cqcom.Ui.*;
import static com.jaldeza.cqcom.shop.ShopUi.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.jaldeza.cqcom.AppDriver;
import com.jaldeza.cqcom.AppTest;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.mvp.ui.fragment.home.Main3Fragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** The shop owner's dashboard (shop tab) and its expiry check; renewing the shop. */
public class DashboardTest extends AppTest {
    @Test
    public void expiredShopIsBlockedUntilRenewed() {
        shop1().put("expire_time", "2026-01-01");
        Activity main = shopTab();
        View dash = page(main, Main3Fragment.class);
        assertEquals("老王火锅", text(dash, R.id.name));
        assertEquals("店铺到期：2026-01-01", text(dash, R.id.endTime));
        assertEquals("1", text(dash, R.id.tip2)); // one paid in-store order waits
        assertTrue(dialogSays("店铺已过期，请注意续费！"));

        ShadowDialog.reset();
        tap(dash.findViewById(R.id.layoutItem1));
        assertNull(shadowOf(main).getNextStartedActivity());
        assertTrue(dialogSays("店铺已过期，请注意续费！"));

        tap(dash.findViewById(R.id.goRenew));
        Activity renew = AppDriver.follow(main);
        assertEquals("365.00元/年", text(renew, R.id.price));
        tap(renew.findViewById(R.id.rLayoutItem2));
        assertEquals("680.00元/年", text(renew, R.id.price));
        tap(renew.findViewById(R.id.toPay));
        AppDriver.settle(700);
        typePayPassword("123456");
        assertTrue(renew.isFinishing());
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        assertEquals((Integer.parseInt(today.substring(0, 4)) + 2) + today.substring(4), shop1().get("expire_time"));
        assertEquals("320.00", AppDriver.server.table("users").get(1).get("balance"));
    }
}
