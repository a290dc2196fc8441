package com.jaldeza.cqcom.offline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jaldeza.cqcom.AppDriver;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.Ui;
import com.jaldeza.cqcom.mvp.ui.activity.OrderSureActivity;
import com.jaldeza.cqcom.mvp.ui.activity.PayFinishActivity;
import com.jaldeza.cqcom.mvp.ui.activity.SelectPayWayActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** A shop's page: an empty cart refused, goods into the cart and out again, the order confirmed in store and paid by balance. */
public class CartOrderTest extends OfflineTest {

    @Test
    public void cartOrderPaidByBalance() {
        AppDriver.login("13800000001", "123456");
        Activity shop = openShop("1");
        assertEquals("老王火锅", ((TextView) shop.findViewById(R.id.shop_name)).getText().toString());

        // an empty cart is not ordered
        tap(shop.findViewById(R.id.imm_order));
        assertEquals("请先选择商品", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // one spec: "+" adds it; two specs: the spec dialog adds the chosen one
        click(row(shop, "双人套餐"), R.id.spec_bg);
        click(row(shop, "麻辣牛油锅底"), R.id.spec_bg);
        Dialog spec = ShadowDialog.getLatestDialog();
        tap(spec.findViewById(R.id.txt_sure));
        assertEquals(2, carts().size());
        assertEquals("2", ((TextView) shop.findViewById(R.id.itv)).getText().toString());

        // the cart dialog: take the pot base out again
        tap(shop.findViewById(R.id.shop_cart));
        Dialog cart = ShadowDialog.getLatestDialog();
        click(row(cart.findViewById(R.id.recyclerView), "麻辣牛油锅底"), R.id.shop_reduce);
        AppDriver.settle(800);
        assertEquals(1, carts().size());
        assertEquals("1", ((TextView) shop.findViewById(R.id.itv)).getText().toString());

        // checkout in store
        tap(cart.findViewById(R.id.imm_order));
        Activity sure = AppDriver.follow(shop);
        assertTrue(sure instanceof OrderSureActivity);
        AppDriver.settle(500);
        assertNotNull(row(sure.findViewById(R.id.rvGoods), "双人套餐"));
        ((EditText) sure.findViewById(R.id.user_phone)).setText("13800000001");
        tap(sure.findViewById(R.id.confirm));
        Activity pay = AppDriver.follow(sure);
        assertTrue(pay instanceof SelectPayWayActivity);
        Map<String, Object> order = lastOrder();
        assertEquals("1", String.valueOf(order.get("status"))); // unpaid
        assertEquals("尽快送达", order.get("time")); // no time picked
        assertTrue(carts().isEmpty());

        // balance: a wrong password leaves it unpaid, the right one pays it
        tap(pay.findViewById(R.id.xianxia_rl));
        tap(pay.findViewById(R.id.know_btn));
        Ui.typePayPassword("654321");
        AppDriver.settle(800);
        assertEquals("1", String.valueOf(order.get("status")));
        assertEquals("500.00", user1().get("balance"));
        tap(pay.findViewById(R.id.know_btn));
        Ui.typePayPassword("123456");
        AppDriver.settle(800);
        assertEquals("2", String.valueOf(order.get("status"))); // paid, awaiting the shop
        assertEquals("372.00", user1().get("balance"));
        assertTrue(AppDriver.follow(pay) instanceof PayFinishActivity);
    }

    @Test
    public void clearedCartShowsNoCountOrTotal() {
        AppDriver.login("13800000001", "123456");
        Activity shop = openShop("1");
        click(row(shop, "双人套餐"), R.id.spec_bg);
        TextView count = shop.findViewById(R.id.itv);
        assertEquals("1", count.getText().toString());
        assertEquals(View.VISIBLE, count.getVisibility());

        // the cart dialog's 清空
        tap(shop.findViewById(R.id.shop_cart));
        Dialog cart = ShadowDialog.getLatestDialog();
        tap(cart.findViewById(R.id.clear_ll));
        assertTrue(carts().isEmpty());
        assertEquals(View.GONE, count.getVisibility());
        assertEquals("0", ((TextView) shop.findViewById(R.id.production_publish_price2)).getText().toString());
    }

}
