package com.jaldeza.cqcom.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.jaldeza.cqcom.AppDriver;
import com.jaldeza.cqcom.AppTest;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.Ui;
import com.jaldeza.cqcom.mvp.ui.activity.Activity2;
import com.jaldeza.cqcom.mvp.ui.activity.OrderListXsdActivity;
import com.jaldeza.cqcom.mvp.ui.fragment.xsd.XsdOrder6Fragment;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.maning.mndialoglibrary.MProgressDialog;
import com.contrarywind.view.WheelView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Buy now from an online goods, pay by balance, then my online orders by tab, an order's detail and its refund. */
public class OnlineOrdersTest extends AppTest {

    @Test
    public void buyNowPaidThenMyOrders() {
        OnlineCartTest.startLoggedIn("13800000001");
        Activity detail = OnlineCartTest.detail("13");
        detail.findViewById(R.id.buy_tv).performClick();
        AppDriver.settle(200);
        Dialog spec = ShadowDialog.getLatestDialog();
        spec.findViewById(R.id.count_up).performClick();
        spec.findViewById(R.id.confirm).performClick();
        Activity confirm = AppDriver.follow(detail);
        AppDriver.settle(800);
        assertEquals("¥248.00", ((TextView) confirm.findViewById(R.id.total_price)).getText().toString());
        confirm.findViewById(R.id.confirm).performClick();
        AppDriver.settle(800);
        List<Map<String, Object>> orders = AppDriver.server.table("orders");
        Map<String, Object> order = orders.get(orders.size() - 1);
        assertEquals("不粘炒锅 x2", ((Map<?, ?>) ((List<?>) order.get("goods")).get(0)).get("goods_name") + " x"
                + ((Map<?, ?>) ((List<?>) order.get("goods")).get(0)).get("goods_num"));

        Activity pay = AppDriver.follow(confirm);
        pay.findViewById(R.id.xianxia_rl).performClick();
        AppDriver.settle(100);
        pay.findViewById(R.id.know_btn).performClick();
        AppDriver.settle(800);
        Ui.typePayPassword("123456");
        assertEquals(2, ((Number) order.get("status")).intValue());
        assertEquals("252.00", String.valueOf(AppDriver.server.table("users").get(0).get("balance")));

        Activity done = AppDriver.follow(pay);
        done.findViewById(R.id.look_btn).performClick();
        Activity list = AppDriver.follow(done);
        AppDriver.settle(1000);
        assertEquals(OrderListXsdActivity.class, list.getClass());
        String all = OnlineCartTest.texts(list.getWindow().getDecorView(), R.id.shop_name);
        assertTrue(all, all.startsWith("不粘炒锅|"));
    }

    @Test
    public void orderDetailAndRefund() {
        OnlineCartTest.startLoggedIn("13800000001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderListXsdActivity.class);
        intent.putExtra("index", 2);
        Activity orders = AppDriver.start(intent);
        AppDriver.settle(1000);
        assertTrue(OnlineCartTest.texts(orders.getWindow().getDecorView(), R.id.orderType).contains("待发货"));
        // the goods rows of the seeded paid order 100003 (原木抽纸24包) open its detail
        orderRow(orders).performClick();
        Activity detail = AppDriver.follow(orders);
        AppDriver.settle(800);
        assertEquals("申请退款", ((TextView) detail.findViewById(R.id.action2)).getText().toString());
        detail.findViewById(R.id.action2).performClick();
        Activity refund = AppDriver.follow(detail);
        AppDriver.settle(800);
        assertEquals("最多¥54.90", ((TextView) refund.findViewById(R.id.money_most)).getText().toString());

        refund.findViewById(R.id.confirm).performClick(); // nothing picked yet
        AppDriver.settle(300);
        assertEquals("设置货物状态", ShadowToast.getTextOfLatestToast());
        assertEquals("设置货物状态", ((TextView) refund.findViewById(R.id.goods_status)).getHint().toString()); // the field asks for it
        refund.findViewById(R.id.rLayout_click1).performClick();
        ((WheelView) OnlineCartTest.byType(refund.getWindow().getDecorView(), WheelView.class).get(0)).setCurrentItem(1);
        clickButton(refund, "确定");
        assertEquals("未收货", ((TextView) refund.findViewById(R.id.goods_status)).getText().toString());
        refund.findViewById(R.id.confirm).performClick();
        AppDriver.settle(300);
        assertEquals("设置退款原因", ShadowToast.getTextOfLatestToast());
        refund.findViewById(R.id.rLayout_click2).performClick();
        clickButton(refund, "确定");
        assertEquals("7天无理由退款", ((TextView) refund.findViewById(R.id.why)).getText().toString());
        // more than was paid is refused on the screen
        ((EditText) refund.findViewById(R.id.money)).setText("60");
        refund.findViewById(R.id.confirm).performClick();
        AppDriver.settle(300);
        assertEquals("退款超出最多金额", ShadowToast.getTextOfLatestToast());
        assertFalse(refund.isFinishing());

        ((EditText) refund.findViewById(R.id.money)).setText("10");
        refund.findViewById(R.id.confirm).performClick();
        AppDriver.settle(800);
        assertTrue(refund.isFinishing());
        for (Map<String, Object> o : AppDriver.server.table("orders"))
            if ("100003".equals(String.valueOf(o.get("order_id")))) {
                assertEquals(1, ((Number) o.get("refund_record_status")).intValue());
                assertEquals("10.00|未收货", ((Map<?, ?>) o.get("refund")).get("refund_money") + "|" + ((Map<?, ?>) o.get("refund")).get("goods_status"));
            }

        // editing the refund shows what was chosen
        orderRow(orders).performClick();
        detail = AppDriver.follow(orders);
        AppDriver.settle(800);
        assertEquals("修改申请", ((TextView) detail.findViewById(R.id.action1)).getText().toString());
        detail.findViewById(R.id.action1).performClick();
        Activity edit = AppDriver.follow(detail);
        AppDriver.settle(800);
        assertEquals("未收货", ((TextView) edit.findViewById(R.id.goods_status)).getText().toString());
    }

    @Test
    public void orderDetailWithoutNetworkStaysOpen() {
        String server = System.getProperty("cqcom.server");
        System.setProperty("cqcom.server", "http://127.0.0.1:1"); // no network: the request fails
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), Activity2.class);
            intent.putExtra("index", 9);
            intent.putExtra("order_id", "100003");
            Activity detail = AppDriver.start(intent);
            AppDriver.settle(500);
            assertEquals("网络错误,请稍后重试", ShadowToast.getTextOfLatestToast());
            assertFalse(MProgressDialog.isShowing());
            assertFalse(detail.isFinishing());
        } finally {
            System.setProperty("cqcom.server", server);
        }
    }

    @Test
    public void refundsPageThatFailsEndsLoadingMore() {
        List<Map<String, Object>> orders = AppDriver.server.table("orders");
        List<Map<String, Object>> added = new ArrayList<>();
        for (int i = 0; i < 15; i++) { // fifteen refunds: one full page
            Map<String, Object> o = new HashMap<>(Ui.order(100003));
            o.put("order_id", 900000L + i);
            o.put("refund_record_status", 1);
            added.add(o);
        }
        orders.addAll(added);
        String server = System.getProperty("cqcom.server");
        try {
            OnlineCartTest.startLoggedIn("13800000001");
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderListXsdActivity.class);
            intent.putExtra("index", 5);
            Activity list = AppDriver.start(intent);
            AppDriver.settle(1000);
            RecyclerView rows = null;
            for (android.app.Fragment f : list.getFragmentManager().getFragments())
                if (f instanceof XsdOrder6Fragment) rows = Ui.list(f.getView());
            assertEquals(15, ((RecyclerArrayAdapter<?>) rows.getAdapter()).getCount());
            System.setProperty("cqcom.server", "http://127.0.0.1:1"); // the next page fails
            Ui.layOutToTheEnd(rows);
            assertNotNull(Ui.find(rows, "没有更多了"));
        } finally {
            System.setProperty("cqcom.server", server);
            orders.removeAll(added);
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void buyNowOfAGoodsSoldOutMeanwhileTakesNoOrder() {
        OnlineCartTest.startLoggedIn("13800000001");
        Activity detail = OnlineCartTest.detail("13");
        detail.findViewById(R.id.buy_tv).performClick();
        AppDriver.settle(200);
        Map<String, Object> spec = null;
        for (Map<String, Object> g : AppDriver.server.table("shop_goods"))
            if ("13".equals(String.valueOf(g.get("goodsid")))) spec = ((List<Map<String, Object>>) g.get("specs")).get(0);
        Object stock = spec.get("stock_num");
        spec.put("stock_num", 0); // sold out while the spec is chosen
        try {
            ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
            Activity confirm = AppDriver.follow(detail);
            AppDriver.settle(800); // its preview is refused
            confirm.findViewById(R.id.choice_address).performClick();
            Intent pick = shadowOf(confirm).getNextStartedActivityForResult().intent;
            Activity addresses = AppDriver.start(pick);
            AppDriver.settle(800);
            Ui.rowAt(addresses.findViewById(R.id.my_publish_authentication_recyclerView), 0).performClick();
            shadowOf(confirm).receiveResult(pick, 789, shadowOf(addresses).getResultIntent());
            AppDriver.settle(200);
            int before = AppDriver.server.table("orders").size();
            confirm.findViewById(R.id.confirm).performClick();
            AppDriver.settle(800);
            assertEquals(before, AppDriver.server.table("orders").size());
            assertFalse(confirm.isFinishing());
        } finally {
            spec.put("stock_num", stock);
        }
    }

    static View orderRow(Activity orders) {
        View row = null;
        for (View v : OnlineCartTest.byId(orders.getWindow().getDecorView(), R.id.shop_name))
            if ("原木抽纸24包".contentEquals(((TextView) v).getText()) && v.isShown()) row = v;
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        return row;
    }

    static void clickButton(Activity a, String text) {
        AppDriver.settle(100);
        for (View v : OnlineCartTest.byType(a.getWindow().getDecorView(), Button.class))
            if (v.isShown() && text.contentEquals(((Button) v).getText())) {
                v.performClick();
                AppDriver.settle(100);
                return;
            }
        throw new AssertionError("no button " + text);
    }
}
