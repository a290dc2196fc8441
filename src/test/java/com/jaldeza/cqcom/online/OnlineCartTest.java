package com.jaldeza.cqcom.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jaldeza.cqcom.AppDriver;
import com.jaldeza.cqcom.AppTest;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.Ui;
import com.jaldeza.cqcom.mvp.ui.activity.GoodsDetailXsdActivity2;
import com.jaldeza.cqcom.mvp.ui.activity.NewMainActivityActivity;
import com.jaldeza.cqcom.mvp.ui.activity.PayFinishActivity;
import com.jude.easyrecyclerview.EasyRecyclerView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The online cart: two goods added from their detail screens, a quantity changed, checkout, paid by balance. */
public class OnlineCartTest extends AppTest {

    /**
     * Logs in, then starts the app from its launcher and accepts the consent (the launcher then keeps the screen
     * size the goods screens read); the main screen it asks for is left unopened.
     */
    static void startLoggedIn(String phone) {
        AppDriver.login(phone, "123456");
        AppDriver.launch();
        Dialog consent = ShadowDialog.getLatestDialog();
        if (consent != null && consent.isShowing()) consent.findViewById(R.id.sure).performClick();
        AppDriver.settle(1000);
        assertEquals(NewMainActivityActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    /** An online goods detail, opened as the favourites, order and search screens open it. */
    static Activity detail(String goodsId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailXsdActivity2.class);
        intent.putExtra("goods_id", goodsId);
        Activity a = AppDriver.start(intent);
        AppDriver.settle(800);
        return a;
    }

    static void addToCart(Activity detail) {
        detail.findViewById(R.id.add_car).performClick();
        AppDriver.settle(200);
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        AppDriver.settle(800);
    }

    static List<View> byId(View root, int id) {
        List<View> out = new ArrayList<>();
        if (root.getId() == id) out.add(root);
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(byId(((ViewGroup) root).getChildAt(i), id));
        return out;
    }

    static String texts(View root, int id) {
        StringBuilder b = new StringBuilder();
        for (View v : byId(root, id)) b.append(((TextView) v).getText()).append('|');
        return b.toString();
    }

    static List<View> byType(View root, Class<?> type) {
        List<View> out = new ArrayList<>();
        if (type.isInstance(root)) out.add(root);
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(byType(((ViewGroup) root).getChildAt(i), type));
        return out;
    }

    @Test
    public void twoGoodsQuantityCheckoutPaidByBalance() {
        startLoggedIn("13800000001");
        Activity d1 = detail("12");
        assertEquals("原木抽纸24包", ((TextView) d1.findViewById(R.id.goodsName)).getText().toString());
        addToCart(d1);
        Activity d2 = detail("14");
        addToCart(d2);
        List<Map<String, Object>> carts = AppDriver.server.table("online_carts");
        assertEquals(2, carts.size());
        assertEquals("2", ((TextView) d2.findViewById(R.id.goods_count)).getText().toString());

        d2.findViewById(R.id.shopping_cart).performClick();
        Activity cart = AppDriver.follow(d2);
        AppDriver.settle(800);
        View root = cart.getWindow().getDecorView();
        assertEquals(2, ((EasyRecyclerView) cart.findViewById(R.id.recyclerView)).getRecyclerView().getAdapter().getItemCount()); // two shops
        assertEquals("原木抽纸24包|", texts(root, R.id.goods_name));

        // checking out before choosing anything is refused
        cart.findViewById(R.id.confirm).performClick();
        assertEquals("请先选择商品", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(cart).getNextStartedActivity());

        byId(root, R.id.count_up).get(0).performClick();
        AppDriver.settle(800);
        assertEquals(2, ((Number) carts.get(0).get("number")).intValue());
        assertEquals("2|", texts(root, R.id.count));

        cart.findViewById(R.id.select_all).performClick();
        AppDriver.settle(200);
        assertEquals("318.80", ((TextView) cart.findViewById(R.id.money_all)).getText().toString());
        cart.findViewById(R.id.confirm).performClick();
        Activity confirm = AppDriver.follow(cart);
        AppDriver.settle(800);
        assertEquals("¥303.80", ((TextView) confirm.findViewById(R.id.total_price)).getText().toString());
        assertEquals("渝中区解放碑时代广场1号", ((TextView) confirm.findViewById(R.id.user_address)).getText().toString());
        View group = confirm.getWindow().getDecorView(); // the first shop's coupon, rebate and subsidy, from its goods and numbers
        assertEquals("-¥10.00| ¥6.00| ¥1.00|", texts(group, R.id.coupon) + " " + texts(group, R.id.rebate) + " " + texts(group, R.id.subsidy));

        int before = AppDriver.server.table("orders").size();
        confirm.findViewById(R.id.confirm).performClick();
        AppDriver.settle(800);
        List<Map<String, Object>> orders = AppDriver.server.table("orders");
        assertEquals(before + 2, orders.size()); // one order per shop
        assertEquals(0, carts.size());

        Activity pay = AppDriver.follow(confirm);
        pay.findViewById(R.id.xianxia_rl).performClick();
        AppDriver.settle(100);
        pay.findViewById(R.id.know_btn).performClick();
        AppDriver.settle(800);
        Ui.typePayPassword("123456");
        assertEquals("196.20", String.valueOf(AppDriver.server.table("users").get(0).get("balance")));
        assertEquals(2, ((Number) orders.get(orders.size() - 1).get("status")).intValue());
        assertEquals(2, ((Number) orders.get(orders.size() - 2).get("status")).intValue());
        assertEquals(PayFinishActivity.class.getName(), shadowOf(pay).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void failedQuantityChangeKeepsTheLineInTheTotal() {
        startLoggedIn("13800000002");
        Activity d = detail("12"); // 59.90 a pack
        addToCart(d);
        List<Map<String, Object>> carts = AppDriver.server.table("online_carts");
        try {
            d.findViewById(R.id.shopping_cart).performClick();
            Activity cart = AppDriver.follow(d);
            AppDriver.settle(800);
            View root = cart.getWindow().getDecorView();
            cart.findViewById(R.id.select_all).performClick();
            AppDriver.settle(200);
            assertEquals("59.90", ((TextView) cart.findViewById(R.id.money_all)).getText().toString());

            String server = System.getProperty("cqcom.server");
            System.setProperty("cqcom.server", "http://127.0.0.1:1"); // no network: the change fails
            try {
                byId(root, R.id.count_up).get(0).performClick();
                AppDriver.settle(800);
            } finally {
                System.setProperty("cqcom.server", server);
            }
            byId(root, R.id.count_up).get(0).performClick(); // now it goes through: 2 packs
            AppDriver.settle(800);
            assertEquals("2|", texts(root, R.id.count));
            assertEquals("119.80", ((TextView) cart.findViewById(R.id.money_all)).getText().toString());
        } finally {
            carts.removeIf(c -> "2".equals(String.valueOf(c.get("user_id"))));
        }
    }
}
