package com.jaldeza.cqcom.offline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.jaldeza.cqcom.AppDriver;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.Ui;
import com.jaldeza.cqcom.mvp.ui.activity.DetailOrderActivity;
import com.jaldeza.cqcom.mvp.ui.activity.OrderSureActivity;
import com.jaldeza.cqcom.mvp.ui.activity.SelectPayWayActivity;
import com.jaldeza.cqcom.mvp.ui.activity.ShopDetailActivity2;
import com.jaldeza.cqcom.utils.AppUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.HashMap;
import java.util.Map;

/** A takeaway order: delivered to my address, paid by balance, delivered by the shop and received. */
public class TakeawayOrderTest extends OfflineTest {

    @Test
    public void takeawayOrderDeliveredAndReceived() {
        AppDriver.startApp();
        AppDriver.login("13800000001", "123456");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ShopDetailActivity2.class).putExtra("shopid", "1").putExtra("fromTakeaway", true);
        Activity shop = AppDriver.start(i);
        AppDriver.settle(1000);
        tap(row(shop, "外卖酸辣粉").findViewById(R.id.spec_bg));
        tap(shop.findViewById(R.id.imm_order));
        Activity sure = AppDriver.follow(shop);
        assertTrue(sure instanceof OrderSureActivity);
        AppDriver.settle(800);
        assertEquals("渝中区解放碑时代广场1号", ((TextView) sure.findViewById(R.id.address)).getText().toString());
        assertEquals("1.00", ((TextView) sure.findViewById(R.id.pack_money)).getText().toString());

        tap(sure.findViewById(R.id.confirm));
        Activity pay = AppDriver.follow(sure);
        assertTrue(pay instanceof SelectPayWayActivity);
        Map<String, Object> o = lastOrder();
        assertEquals("1", String.valueOf(o.get("type")));
        assertEquals("1", String.valueOf(o.get("status"))); // unpaid
        tap(pay.findViewById(R.id.xianxia_rl));
        tap(pay.findViewById(R.id.know_btn));
        Ui.typePayPassword("123456");
        AppDriver.settle(800);
        assertEquals("2", String.valueOf(o.get("status")));
        assertEquals(500 - Double.parseDouble(String.valueOf(o.get("money"))), Double.parseDouble(String.valueOf(user1().get("balance"))), 0.001);

        // the shop accepts and delivers it itself (the merchant's side)
        o.put("business_transport_status", 3);
        o.put("distribution_type", 1);
        Activity detail = MyOrdersTest.openDetail(MyOrdersTest.openOrders(), "外卖酸辣粉");
        assertEquals(2131, detail.getIntent().getIntExtra("index", 0));
        tap(detail.findViewById(R.id.action1)); // 确认收货
        confirm();
        assertEquals("4", String.valueOf(o.get("status")));
    }

    @Test
    public void appealedTakeawayOrderCallsItsRider() {
        AppDriver.startApp();
        AppDriver.login("13800000001", "123456");
        Map<String, Object> o = Ui.order("100002");
        Map<String, Object> was = new HashMap<>(o);
        try {
            // a takeaway order the shop delivered itself, refunded after an appeal
            o.put("type", "1");
            o.put("status", 11);
            o.put("distribution_type", 1);
            Activity detail = MyOrdersTest.openDetail(MyOrdersTest.openOrders(), "麻辣牛油锅底");
            assertEquals(111, detail.getIntent().getIntExtra("index", 0));
            tap(detail.findViewById(R.id.call_qs)); // 电话: the rider, here the shop's own
            confirm("拨打");
            Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(Intent.ACTION_DIAL, dial.getAction());
            assertEquals("tel:02310000001", dial.getDataString());
        } finally {
            o.clear();
            o.putAll(was);
        }
    }

    @Test
    public void riderRefreshFailingAfterTheUserLeftIsIgnored() {
        AppDriver.startApp();
        AppDriver.login("13800000001", "123456");
        Map<String, Object> o = Ui.order("100002");
        Map<String, Object> was = new HashMap<>(o);
        String server = System.getProperty("cqcom.server");
        try {
            // a takeaway order that a platform rider has taken
            o.put("type", "1");
            o.put("business_transport_status", 2);
            o.put("distribution_type", 2);
            o.put("dada_status", 2);
            tap(row(MyOrdersTest.openOrders(), "麻辣牛油锅底"));
            ActivityController<DetailOrderActivity> detail = Robolectric.buildActivity(DetailOrderActivity.class,
                    shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
            assertEquals(21222, detail.get().getIntent().getIntExtra("index", 0));
            AppDriver.awaitAnswers();
            System.setProperty("cqcom.server", "http://127.0.0.1:1"); // no network: the request fails
            AppUtil.lastClickTime = 0;
            detail.get().findViewById(R.id.refresh).performClick(); // 刷新
            detail.pause().stop().destroy(); // the user leaves before the answer
            AppDriver.settle(800);
        } finally {
            System.setProperty("cqcom.server", server);
            o.clear();
            o.putAll(was);
        }
    }
}
