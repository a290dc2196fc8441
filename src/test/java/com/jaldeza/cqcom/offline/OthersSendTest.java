package com.jaldeza.cqcom.offline;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import com.jaldeza.cqcom.AppDriver;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.mvp.ui.activity.Activity2;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Someone-else-delivers: goods types and fees from dsOrder.php; goods and the service agreement are required. */
public class OthersSendTest extends OfflineTest {

    @Test
    public void othersSendNeedsGoodsAndAgreement() {
        AppDriver.startApp();
        AppDriver.login("13800000002", "123456");
        // as the shop tab's 商品代送 item starts it
        Activity sent = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), Activity2.class).putExtra("index", 806).putExtra("shopid", "1"));
        AppDriver.settle(800);
        assertEquals("5.0", ((TextView) sent.findViewById(R.id.price)).getText().toString());

        tap(sent.findViewById(R.id.confirm));
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());

        tap(row(sent, "外卖、饮品 ¥2.00"));
        assertEquals("7.00", ((TextView) sent.findViewById(R.id.price)).getText().toString());
        tap(sent.findViewById(R.id.confirm));
        assertEquals("请勾选帮送服务协议", ShadowToast.getTextOfLatestToast());

        // with both saved addresses picked and the agreement ticked, the order carries the form's weight
        pickAddress(sent, R.id.sent_start, "2", "解放碑1号");
        pickAddress(sent, R.id.sent_end, "1", "观音桥2号");
        ((CheckBox) sent.findViewById(R.id.status_xy)).setChecked(true);
        tap(sent.findViewById(R.id.confirm));
        List<Map<String, Object>> orders = AppDriver.server.table("ds_orders");
        assertEquals("1", orders.get(orders.size() - 1).get("height"));
    }

    /** Saves an errand address of user 2 on the server and picks it on the address screen the field opens. */
    private static void pickAddress(Activity sent, int field, String type, String address) {
        Map<String, Object> a = new HashMap<>();
        a.put("addressid", AppDriver.server.table("ds_addresses").size() + 901L);
        a.put("user_id", 2L);
        a.put("type", type);
        a.put("address", address);
        a.put("user_name", "王五");
        a.put("user_phone", "13800000003");
        AppDriver.server.table("ds_addresses").add(a);
        tap(sent.findViewById(field));
        Intent pick = shadowOf(sent).getNextStartedActivityForResult().intent;
        Activity chooser = AppDriver.start(pick);
        AppDriver.settle(800);
        tap(row(chooser, address));
        confirm("使用");
        shadowOf(sent).receiveResult(pick, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        AppDriver.settle(300);
    }
}
