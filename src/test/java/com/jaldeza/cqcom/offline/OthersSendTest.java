package com.jaldeza.cqcom.offline;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.jaldeza.cqcom.AppDriver;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.mvp.ui.activity.Activity2;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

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
    }

    @Test
    public void aClearedTipLeavesTheTotal() {
        AppDriver.startApp();
        AppDriver.login("13800000002", "123456");
        Activity sent = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), Activity2.class).putExtra("index", 806).putExtra("shopid", "1"));
        AppDriver.settle(800);
        EditText tip = sent.findViewById(R.id.money_tip);
        tip.setText("3");
        assertEquals("8.00", ((TextView) sent.findViewById(R.id.price)).getText().toString());
        tip.setText("");
        assertEquals("5.00", ((TextView) sent.findViewById(R.id.price)).getText().toString());
        tap(row(sent, "外卖、饮品 ¥2.00"));
        assertEquals("7.00", ((TextView) sent.findViewById(R.id.price)).getText().toString());
    }
}
