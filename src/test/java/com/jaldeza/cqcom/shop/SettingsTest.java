package com.jaldeza.cqcom.shop;

import static com.jaldeza.cqcom.Ui.*;
import static com.jaldeza.cqcom.shop.ShopUi.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioButton;

import com.jaldeza.cqcom.AppDriver;
import com.jaldeza.cqcom.AppTest;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.mvp.ui.activity.Activity3;
import com.jaldeza.cqcom.mvp.ui.activity.Activity4;
import com.jaldeza.cqcom.mvp.ui.activity.SelectPayWayActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

/** Shop settings: the notice and the service settings (status, delivery distance, services, accepting paid orders automatically). */
public class SettingsTest extends AppTest {
    @Test
    public void noticeAndServiceSettingsAreSaved() {
        AppDriver.login("13800000002", "123456");
        // Main3Fragment's 店铺设置 item
        Activity settings = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), Activity3.class).putExtra("index", 3));
        drain();
        clickRow(settings.getWindow().getDecorView(), 0); // 公告设置
        Activity notice = AppDriver.follow(settings);
        AppDriver.settle(300);
        EditText text = notice.findViewById(R.id.etAnnouncement);
        assertEquals("欢迎光临老王火锅", text.getText().toString());
        text.setText("本周末停业装修");
        tap(notice.findViewById(R.id.confirm));
        AppDriver.settle(500);
        assertTrue(notice.isFinishing());
        assertEquals("本周末停业装修", shop1().get("notice"));

        clickRow(settings.getWindow().getDecorView(), 2); // 服务设置
        Activity service = AppDriver.follow(settings);
        AppDriver.settle(800);
        assertTrue(((RadioButton) service.findViewById(R.id.rb1)).isChecked());
        assertEquals("09:00", text(service, R.id.amTv1));
        ((RadioButton) service.findViewById(R.id.rb3)).setChecked(true);
        ((EditText) service.findViewById(R.id.et_distance)).setText("3.5");
        ((RadioButton) service.findViewById(R.id.rb11)).setChecked(true);
        tap(service.findViewById(R.id.confirm));
        AppDriver.settle(800);
        assertEquals("0", String.valueOf(shop1().get("open_status")));
        assertEquals("3.5", String.valueOf(shop1().get("distribution")));
        assertEquals("2", String.valueOf(shop1().get("receive_type")));
        assertEquals("1,2", String.valueOf(shop1().get("business_service")));

        // 自动接单: a customer's order is accepted when it is paid
        Map<String, Object> order = seedOrder(100021L, "status", 1L, "business_transport_status", 0L);
        AppDriver.login("13800000001", "123456");
        Activity pay = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), SelectPayWayActivity.class)
                .putExtra("order_id", "100021").putExtra("price", "68.00"));
        tap(pay.findViewById(R.id.xianxia_rl));
        tap(pay.findViewById(R.id.know_btn));
        typePayPassword("123456");
        assertEquals("2", String.valueOf(order.get("status")));
        assertEquals("2", String.valueOf(order.get("business_transport_status")));
        assertEquals(6, String.valueOf(order.get("check_code")).length());
    }

    @Test
    public void shopStatusIsSavedAsChosen() {
        shop1().put("open_status", 1L);
        AppDriver.login("13800000002", "123456");
        // ShopStatusFragment (Activity4 index 3); no screen of the app opens it
        Activity status = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), Activity4.class).putExtra("index", 3));
        AppDriver.settle(800);
        assertTrue(((RadioButton) status.findViewById(R.id.rb1)).isChecked()); // 营业中
        tap(find(status.getWindow().getDecorView(), "装修中"));
        assertFalse(((RadioButton) status.findViewById(R.id.rb1)).isChecked());
        tap(status.findViewById(R.id.confirm));
        AppDriver.settle(800);
        assertTrue(status.isFinishing());
        assertEquals("0", String.valueOf(shop1().get("open_status")));
    }
}
