package com.jaldeza.cqcom.shop;

import static com.jaldeza.cqcom.Ui.*;
import static com.jaldeza.cqcom.shop.ShopUi.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.jaldeza.cqcom.AppDriver;
import com.jaldeza.cqcom.AppTest;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.mvp.ui.activity.Activity3;
import com.jaldeza.cqcom.mvp.ui.activity.ShopOrderListActivity;
import com.jaldeza.cqcom.mvp.ui.fragment.home.Main3Fragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/** After-sales: the refund list (ShopOrder4Fragment2) and the dashboard's order list (ShopOrderListActivity) answer refunds. */
public class AfterSalesTest extends AppTest {
    @Test
    public void refundIsRefusedWithAReason() {
        Map<String, Object> order = refunding(100011L);
        AppDriver.login("13800000002", "123456");
        // Main3Fragment's refund tile
        Activity afterSales = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), Activity3.class).putExtra("index", 4));
        AppDriver.settle(500);
        tap(rowAt(afterSales.getWindow().getDecorView(), 0).findViewById(R.id.act_refuse));
        Dialog refuse = ShadowDialog.getLatestDialog();
        ((EditText) refuse.findViewById(R.id.etReason)).setText("套餐已使用");
        tap(refuse.findViewById(R.id.confirm));
        AppDriver.settle(500);
        assertEquals(3L, ((Number) order.get("refund_record_status")).longValue());
        assertEquals(8L, ((Number) order.get("status")).longValue());
        assertEquals("套餐已使用", order.get("why"));
    }

    @Test
    public void orderListAgreesToARefund() {
        Map<String, Object> order = refunding(100012L);
        Map<String, Object> buyer = AppDriver.server.table("users").get(0);
        double before = Double.parseDouble(String.valueOf(buyer.get("balance")));
        Activity main = shopTab();
        View dash = page(main, Main3Fragment.class);
        clickRow(dash.findViewById(R.id.recyclerView), 0); // 订单管理
        Activity orders = AppDriver.follow(main);
        assertTrue(orders instanceof ShopOrderListActivity);
        AppDriver.settle(500);
        RecyclerView tabs = orders.findViewById(R.id.rvType);
        tabs.scrollToPosition(4);
        View tab = rowAt(tabs, 4);
        assertEquals("售后", text(tab, R.id.title));
        tap(tab);
        AppDriver.settle(500);
        assertEquals("同意退款", text(rowAt(orders.findViewById(R.id.recyclerView), 0), R.id.act_accept));
        tap(rowAt(orders.findViewById(R.id.recyclerView), 0).findViewById(R.id.act_accept));
        tap(inDialog("同意"));
        AppDriver.settle(500);
        assertEquals(2L, ((Number) order.get("refund_record_status")).longValue());
        assertEquals(7L, ((Number) order.get("status")).longValue());
        assertEquals(before + 68, Double.parseDouble(String.valueOf(buyer.get("balance"))), 0.001);
    }
}
