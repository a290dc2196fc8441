package com.jaldeza.cqcom.offline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Map;

import com.jaldeza.cqcom.AppDriver;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.Ui;
import com.jaldeza.cqcom.mvp.ui.activity.MaiDanActivity;
import com.jaldeza.cqcom.mvp.ui.activity.PayFinishActivity;
import com.jaldeza.cqcom.mvp.ui.activity.SelectPayWayActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Paying a bill at a shop by balance (each pay choice shown once, a row marking its own box); paying an order by Alipay, which stays unpaid; a paid order's refund keeps the reason sent. */
public class PayTest extends OfflineTest {

    @Test
    public void billAtShopPaidByBalance() {
        AppDriver.login("13800000001", "123456");
        Activity shop = openShop("1");
        tap(shop.findViewById(R.id.pay_for_order));
        Activity maiDan = AppDriver.follow(shop);
        assertTrue(maiDan instanceof MaiDanActivity);
        ((EditText) maiDan.findViewById(R.id.edit)).setText("88");
        View screen = maiDan.getWindow().getDecorView();
        for (String word : new String[] {"微信", "支付宝", "线下支付"}) assertEquals(word, 1, shown(screen, word));
        tap(maiDan.findViewById(R.id.weixinrl)); // a row's tap marks the box inside it
        assertTrue(((CheckBox) maiDan.findViewById(R.id.weixin_img)).isChecked());
        tap(maiDan.findViewById(R.id.xianxia_rl));
        assertTrue(((CheckBox) maiDan.findViewById(R.id.xianxia_img)).isChecked());
        assertFalse(((CheckBox) maiDan.findViewById(R.id.weixin_img)).isChecked());
        tap(maiDan.findViewById(R.id.know_btn));
        Ui.typePayPassword("123456");
        AppDriver.settle(800);

        Map<String, Object> bill = lastOrder();
        assertEquals("3", String.valueOf(bill.get("type")));
        assertEquals("88.00", bill.get("pay_money"));
        assertEquals("412.00", user1().get("balance"));
        assertEquals("1088.00", AppDriver.server.table("users").get(1).get("balance")); // the shop owner
        assertTrue(AppDriver.follow(maiDan) instanceof PayFinishActivity);
    }

    /** How many views under root show exactly this text. */
    private static int shown(View root, String text) {
        int n = root instanceof TextView && text.contentEquals(((TextView) root).getText()) ? 1 : 0;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) n += shown(((ViewGroup) root).getChildAt(i), text);
        }
        return n;
    }

    @Test
    public void alipayLeavesOrderUnpaid() {
        AppDriver.login("13800000001", "123456");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), SelectPayWayActivity.class)
                .putExtra("order_id", "100001").putExtra("price", "128.00");
        Activity pay = AppDriver.start(i);
        tap(pay.findViewById(R.id.zhifubao_rl));
        tap(pay.findViewById(R.id.know_btn));
        AppDriver.settle(1000);
        assertTrue(pay.isFinishing());
        assertEquals(444, shadowOf(pay).getResultCode());
        assertEquals("1", String.valueOf(Ui.order("100001").get("status")));
        assertEquals("500.00", user1().get("balance"));
    }

    @Test
    public void refundWithoutAPickedReasonKeepsWhatWasSent() {
        AppDriver.startApp();
        AppDriver.login("13800000001", "123456");
        Activity detail = MyOrdersTest.openDetail(MyOrdersTest.openOrders(), "麻辣牛油锅底");
        tap(detail.findViewById(R.id.action2)); // 申请退款
        Activity refund = AppDriver.follow(detail);
        AppDriver.settle(500);
        ((EditText) refund.findViewById(R.id.remarks)).setText("买错了");
        tap(refund.findViewById(R.id.confirm)); // no reason picked from the list: an empty one is sent
        Map<String, Object> sent = (Map<String, Object>) Ui.order("100002").get("refund");
        assertEquals("", sent.get("refund_reason"));
        assertEquals("买错了", sent.get("refund_explain"));
    }
}
