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
import com.jaldeza.cqcom.mvp.ui.activity.ShopDetailActivity2;
import com.jaldeza.cqcom.mvp.ui.fragment.home.Main3Fragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** The shop owner's dashboard (shop tab): its expiry check and renewing the shop; yesterday's visits, money and orders. */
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

    @Test
    public void yesterdaysVisitsMoneyAndOrdersAreCounted() {
        // a customer opens the shop's page from the store tab, whose list checks the shop first without
        // a token (no visitor); the night passes, and two orders were paid yesterday
        AppDriver.login("13800000001", "123456");
        AppDriver.server.table("agent_applies").add(new java.util.HashMap<>(Map.of("user_id", 1L, "status", 2L))); // an agent member opens shops
        Activity main = AppDriver.startApp();
        ((android.support.v4.view.ViewPager) main.findViewById(R.id.viewPager)).setCurrentItem(1);
        AppDriver.settle(1500);
        View screen = main.getWindow().getDecorView();
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 1920);
        View shop = find(screen, "老王火锅 营业中");
        while (!(shop.getParent() instanceof android.support.v7.widget.RecyclerView)) shop = (View) shop.getParent();
        tap(shop);
        assertTrue(AppDriver.follow(main) instanceof ShopDetailActivity2);
        AppDriver.settle(1000);
        String yesterday = LocalDate.now().minusDays(1).toString();
        List<Map<String, Object>> visits = AppDriver.server.table("shop_visits");
        assertEquals(1, visits.size());
        visits.get(0).put("day", yesterday);
        seedOrder(100031L, "status", 5L, "pay_time", yesterday + " 19:30:00", "pay_money", "45.50");
        seedOrder(100032L, "status", 5L, "pay_time", yesterday + " 20:10:00", "pay_money", "30.00");

        Activity owner = shopTab();
        View dash = page(owner, Main3Fragment.class);
        assertEquals("31", text(dash, R.id.data1));
        assertEquals("昨日：1", text(dash, R.id.data11));
        assertEquals("昨日：75.5", text(dash, R.id.data21));
        assertEquals("昨日：2", text(dash, R.id.data31));
        // the shortcut's word is the tab of the shop's orders it opens
        assertEquals("待接单", text(dash, R.id.layoutItem1));
        tap(dash.findViewById(R.id.layoutItem1));
        assertEquals("1", shadowOf(owner).getNextStartedActivity().getStringExtra("index"));
    }
}
