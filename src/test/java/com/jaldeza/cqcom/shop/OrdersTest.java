package com.jaldeza.cqcom.shop;

import static com.jaldeza.cqcom.Ui.*;
import static com.jaldeza.cqcom.shop.ShopUi.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;

import com.jaldeza.cqcom.AppDriver;
import com.jaldeza.cqcom.AppTest;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.mvp.ui.activity.Activity3;
import com.jaldeza.cqcom.mvp.ui.activity.ShopOrderActivity;
import com.jaldeza.cqcom.mvp.ui.fragment.home.Main3Fragment;
import com.jaldeza.cqcom.mvp.ui.fragment.shop.ShopOrder1Fragment;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import camera.Camera;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Map;

/** Incoming orders by status, an order's detail and its actions; accepting an order prints its receipt. */
@Config(shadows = PrinterSocket.class)
public class OrdersTest extends AppTest {
    @Test
    public void acceptingAnOrderPrintsItsReceipt() {
        PrinterSocket.printer(true);
        AppDriver.login("13800000002", "123456");
        // Main4Fragment.toSj: a shop notification opens the pending tab.
        Activity orders = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), ShopOrderActivity.class).putExtra("index", 1));
        AppDriver.settle(1000);
        drain();
        clickRow(page(orders, ShopOrder1Fragment.class), 0);
        Activity detail = AppDriver.follow(orders);
        AppDriver.settle(500);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.act_accept).getVisibility());
        tap(detail.findViewById(R.id.act_accept));
        AppDriver.settle(700);

        Map<String, Object> order = order(100002);
        assertEquals(2L, ((Number) order.get("business_transport_status")).longValue());
        assertEquals(6, String.valueOf(order.get("check_code")).length());
        byte[] receipt = PrinterSocket.receipt();
        assertArrayEquals(new byte[]{0x1B, '@'}, Arrays.copyOf(receipt, 2));
        assertTrue(PrinterSocket.contains(receipt, "订 单 号：100002\n"));
        assertTrue(PrinterSocket.contains(receipt, "实收金额：￥68.00\n"));
        assertArrayEquals(new byte[]{0x1D, 'V', 66, 0}, Arrays.copyOfRange(receipt, receipt.length - 4, receipt.length));
        assertEquals(0, ((RecyclerArrayAdapter<?>) list(page(orders, ShopOrder1Fragment.class)).getAdapter()).getCount()); // gone from the tab
    }

    @Test
    public void takeawayOrderIsAcceptedThenSent() {
        Map<String, Object> order = seedOrder(100013L, "type", "1", "distribution_type", 1L, "user_address", "渝中区时代广场1号");
        AppDriver.login("13800000002", "123456");
        // ShopOrderActivity.event5: a row's detail
        Intent open = new Intent(RuntimeEnvironment.getApplication(), Activity3.class).putExtra("index", 999).putExtra("order_id", "100013");
        Activity detail = AppDriver.start(open);
        View rows = detail.findViewById(R.id.recyclerView1); // the order's number, amounts and customer
        for (String shown : new String[]{"100013", "¥68.00", "测试用户", "渝中区时代广场1号"}) rowWith(rows, shown);
        assertFalse(detail.findViewById(R.id.act_refuse).isShown()); // no refund asked
        tap(detail.findViewById(R.id.act_accept));
        tap(inDialog("接单")); // after seeing the customer's address
        AppDriver.settle(500);
        assertEquals(2L, ((Number) order.get("business_transport_status")).longValue());

        detail = AppDriver.start(open);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.act_sent).getVisibility());
        tap(detail.findViewById(R.id.act_sent));
        tap(inDialog("发货"));
        AppDriver.settle(500);
        assertEquals(3L, ((Number) order.get("business_transport_status")).longValue());
        assertEquals("发货成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void orderListShowsEachOrdersFactsAndRefundChoiceOnlyOnRefunds() {
        refunding(100020L);
        Activity main = shopTab();
        tap(rowWith(page(main, Main3Fragment.class), "订单管理"));
        Activity orders = AppDriver.follow(main);
        AppDriver.settle(1000);
        View list = orders.findViewById(R.id.recyclerView);
        View paid = rowWith(list, "100002");
        assertNotNull(find(paid, "订单编号"));
        assertNotNull(find(paid, "实付金额"));
        assertEquals("¥68.00", text((View) find(paid, "收款金额").getParent(), R.id.value)); // paid, not yet written off
        assertNotNull(find(paid, "138****0001")); // the customer's phone
        assertFalse(shown(paid.findViewById(R.id.act_accept)));
        assertFalse(shown(paid.findViewById(R.id.act_refuse)));
        View refund = rowWith(list, "100020");
        assertNotNull(find(refund, "退款金额"));
        assertTrue(shown(refund.findViewById(R.id.act_accept)));
        assertTrue(shown(refund.findViewById(R.id.act_refuse)));
    }

    /** Whether the view and the row parts around it are all visible. */
    static boolean shown(View v) {
        for (; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null)
            if (v.getVisibility() != View.VISIBLE) return false;
        return true;
    }

    /** A QR code picture of the text, as the scanner's camera would see it. */
    static Bitmap qr(String text) throws WriterException {
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
        Bitmap b = Bitmap.createBitmap(m.getWidth(), m.getHeight(), Bitmap.Config.ARGB_8888);
        for (int y = 0; y < m.getHeight(); y++)
            for (int x = 0; x < m.getWidth(); x++) b.setPixel(x, y, m.get(x, y) ? Color.BLACK : Color.WHITE);
        return b;
    }

    @Test
    public void pickUpCodeIsWrittenOffTypedOrScanned() throws Exception {
        // an accepted in-store order, waiting for its customer
        Map<String, Object> order = seedOrder(100009L, "business_transport_status", 2L, "check_code", "246810");
        AppDriver.login("13800000002", "123456");
        Activity writeOff = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), Activity3.class).putExtra("index", 2));
        EditText code = writeOff.findViewById(R.id.etOrderNumber);
        View detail = writeOff.findViewById(R.id.layoutOrderDetail);

        code.setText("135790"); // a wrong code
        AppDriver.settle(800);
        assertEquals("核销码无效", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, detail.getVisibility());

        code.setText("");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        drain();
        tap(writeOff.findViewById(R.id.scan));
        Intent scanIntent = shadowOf(writeOff).getNextStartedActivityForResult().intent;
        Camera.show(qr("checkCode#246810"));
        Activity scan = AppDriver.start(scanIntent);
        assertTrue(scan.isFinishing());
        shadowOf(writeOff).receiveResult(scanIntent, shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
        AppDriver.settle(800);
        assertEquals("246810", code.getText().toString());
        assertEquals(View.VISIBLE, detail.getVisibility());
        assertEquals("100009", text(writeOff, R.id.order_number));
        assertEquals("68.00", text(writeOff, R.id.money));
        rowWith(writeOff.findViewById(R.id.rvGoods), "麻辣牛油锅底");

        tap(writeOff.findViewById(R.id.confirm));
        tap(inDialog("核销"));
        AppDriver.settle(800);
        assertEquals("订单核销成功", ShadowToast.getTextOfLatestToast());
        assertEquals(4L, ((Number) order.get("status")).longValue());
        assertEquals(View.GONE, detail.getVisibility());
    }

    @Test
    public void aCodeThatFindsNoOrderAfterALookupWritesOffNothing() {
        Map<String, Object> order = seedOrder(100010L, "business_transport_status", 2L, "check_code", "135246");
        AppDriver.login("13800000002", "123456");
        Activity writeOff = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), Activity3.class).putExtra("index", 2));
        EditText code = writeOff.findViewById(R.id.etOrderNumber);
        code.setText("135246");
        AppDriver.settle(800);
        assertEquals("100010", text(writeOff, R.id.order_number));

        code.setText("975310"); // another code, which finds no order
        AppDriver.settle(800);
        assertEquals("核销码无效", ShadowToast.getTextOfLatestToast());
        tap(writeOff.findViewById(R.id.confirm));
        tap(inDialog("核销"));
        AppDriver.settle(800);
        assertEquals("未查询到订单id", ShadowToast.getTextOfLatestToast());
        assertEquals(2L, ((Number) order.get("status")).longValue()); // the looked-up order is not written off
        AppDriver.server.table("orders").remove(order);
    }
}
