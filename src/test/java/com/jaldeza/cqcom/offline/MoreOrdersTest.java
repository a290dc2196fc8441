package com.jaldeza.cqcom.offline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.jaldeza.cqcom.AppDriver;
import com.jaldeza.cqcom.AppTest;
import com.jaldeza.cqcom.Ui;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.mvp.ui.activity.Activity2;
import com.jaldeza.cqcom.mvp.ui.activity.Activity3;
import com.jaldeza.cqcom.mvp.ui.activity.DetailOrderActivity;
import com.jaldeza.cqcom.mvp.ui.activity.MyOrderDetailActivity;
import com.jaldeza.cqcom.mvp.ui.activity.RefundXxdActivity;
import com.jaldeza.cqcom.mvp.ui.activity.ShopDetailActivity2;
import com.jaldeza.cqcom.mvp.ui.activity.VideoPlayActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Map;

/** An order's detail screen by status, an errand order with picked addresses, sharing a shop, and a refund record's video. */
public class MoreOrdersTest extends AppTest {

    @Test
    public void orderDetailPaidByBalanceThenOffersRefund() {
        AppDriver.startApp();
        AppDriver.login("13800000001", "123456");
        // as an order row of MyOrderListHolder starts it
        Intent open = new Intent(RuntimeEnvironment.getApplication(), MyOrderDetailActivity.class).putExtra("order_id", "100001").putExtra("fromTakeaway", false);
        Activity detail = AppDriver.start(open);
        AppDriver.settle(800);
        assertEquals("待付款", Ui.text(detail, R.id.order_state));
        layout(detail.getWindow().getDecorView());
        assertNotNull(Ui.find(detail.findViewById(R.id.receive_lv), "双人套餐"));

        OfflineTest.tap(detail.findViewById(R.id.action1)); // 马上付款
        OfflineTest.tap(Ui.inLatestDialog("余额支付"));
        AppDriver.settle(500);
        payPassword("123456");
        assertEquals("2", String.valueOf(Ui.order("100001").get("status")));
        assertEquals("372.00", String.valueOf(AppDriver.server.table("users").get(0).get("balance")));
        assertTrue(detail.isFinishing());

        detail = AppDriver.start(open);
        AppDriver.settle(800);
        assertEquals("待接单", Ui.text(detail, R.id.order_state));
        assertEquals("申请退款", Ui.text(detail, R.id.action2));
    }

    @Test
    public void errandOrderWithPickedAddressesPaidByBalance() {
        AppDriver.startApp();
        AppDriver.login("13800000002", "123456");
        // as the shop tab's 商品代送 item starts it
        Activity sent = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), Activity2.class).putExtra("index", 806).putExtra("shopid", "1"));
        AppDriver.settle(800);
        pickAddress(sent, R.id.sent_start, "解放碑步行街", "8号", "王先生", "13900000001");
        pickAddress(sent, R.id.sent_end, "观音桥商圈", "2栋", "李女士", "13900000002");
        assertTrue(Ui.text(sent, R.id.sent_end).startsWith("观音桥商圈2栋"));

        OfflineTest.tap(row(sent, "外卖、饮品 ¥2.00"));
        ((CheckBox) sent.findViewById(R.id.status_xy)).setChecked(true);
        OfflineTest.tap(sent.findViewById(R.id.confirm));
        List<Map<String, Object>> addresses = AppDriver.server.table("ds_addresses");
        assertEquals(2, addresses.size());
        Map<String, Object> o = AppDriver.server.table("ds_orders").get(0);
        assertEquals(String.valueOf(addresses.get(0).get("addressid")), o.get("take_address_id"));
        assertEquals(String.valueOf(addresses.get(1).get("addressid")), o.get("pick_address_id"));
        assertEquals("7.00", o.get("money"));
        assertEquals("1", o.get("height")); // the form's weight, not its placeholder

        OfflineTest.tap(Ui.inLatestDialog("余额支付"));
        AppDriver.settle(500);
        payPassword("123456");
        assertEquals("1", String.valueOf(o.get("status")));
        assertTrue(sent.isFinishing());
    }

    @Test
    public void shopSharedToWeChatOnlyWhenInstalled() {
        AppDriver.startApp();
        AppDriver.login("13800000001", "123456");
        Activity shop = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), ShopDetailActivity2.class).putExtra("shopid", "1"));
        AppDriver.settle(1000);
        shadowOf(shop).clickMenuItem(R.id.share);
        AppDriver.settle(800);
        Dialog card = ShadowDialog.getLatestDialog();
        assertEquals("老王火锅", text(card.findViewById(R.id.shopname)));

        OfflineTest.tap(card.findViewById(R.id.share));
        Dialog sheet = ShadowDialog.getLatestDialog();
        OfflineTest.tap(sheet.findViewById(R.id.login_by_sina_ll));
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast());
        assertTrue(sheet.isShowing());

        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        OfflineTest.tap(sheet.findViewById(R.id.login_by_sina_ll));
        assertFalse(sheet.isShowing());
        assertTrue(card.isShowing()); // a finished share leaves the shop card open
    }

    @Test
    public void refundVideoOpensThePlayer() throws Exception {
        AppDriver.startApp();
        AppDriver.login("13800000001", "123456");
        // as the paid order's detail starts the refund
        Activity refund = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), RefundXxdActivity.class).putExtra("order_id", "100002"));
        AppDriver.settle(500);
        OfflineTest.tap(row(refund.findViewById(R.id.fileView), "")); // the add slot
        OfflineTest.tap(Ui.inLatestDialog("视频"));
        ShadowActivity.IntentForResult pick = shadowOf(refund).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        File clip = new File(RuntimeEnvironment.getApplication().getCacheDir(), "clip.mp4");
        try (FileOutputStream out = new FileOutputStream(clip)) {
            out.write(new byte[64]);
        }
        shadowOf(refund).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(clip)));
        OfflineTest.tap(refund.findViewById(R.id.confirm));
        AppDriver.settle(1500);
        Map<String, Object> o = Ui.order("100002");
        assertEquals("6", String.valueOf(o.get("status")));
        String video = String.valueOf(((Map<?, ?>) o.get("refund")).get("img"));
        assertTrue(video, video.endsWith("clip.mp4"));

        // as the refunding order's detail (DetailOrderXxdFragment6) opens its refund progress
        Activity progress = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), Activity3.class)
                .putExtra("index", 678).putExtra("order_id", "100002").putExtra("status", 6));
        AppDriver.settle(800);
        RecyclerView media = Ui.list(row(progress.findViewById(R.id.rvHistory), "申请退款"));
        layout(media);
        OfflineTest.tap(media.getChildAt(0));
        Activity player = AppDriver.follow(progress);
        assertTrue(player instanceof VideoPlayActivity);
        assertEquals(video, new JSONObject(player.getIntent().getStringExtra("data")).optString("k0"));
    }

    @Test
    public void orderDetailLeftAsItsAnswerArrives() throws InterruptedException {
        AppDriver.login("13800000001", "123456");
        for (int index : new int[] {1, 6}) { // the unpaid and the refunding order's detail
            Intent open = new Intent(RuntimeEnvironment.getApplication(), DetailOrderActivity.class).putExtra("index", index).putExtra("order_id", "100001");
            AppDriver.leaveAsAnswerArrives(DetailOrderActivity.class, open); // the user goes back as the answer reaches the screen
        }
    }

    /** Opens the address chooser from this field, takes a place from the map picker, fills the rest and hands the address back. */
    private static void pickAddress(Activity sent, int field, String place, String door, String name, String phone) {
        OfflineTest.tap(sent.findViewById(field));
        ShadowActivity.IntentForResult chooserRequest = shadowOf(sent).getNextStartedActivityForResult();
        Activity chooser = AppDriver.start(chooserRequest.intent);
        AppDriver.settle(500);
        OfflineTest.tap(chooser.findViewById(R.id.to_address));
        ShadowActivity.IntentForResult mapRequest = shadowOf(chooser).getNextStartedActivityForResult();
        assertEquals(11, mapRequest.intent.getIntExtra("index", 0));
        shadowOf(chooser).receiveResult(mapRequest.intent, 688,
                new Intent().putExtra("address", place).putExtra("lat", "29.56").putExtra("lng", "106.55"));
        ((EditText) chooser.findViewById(R.id.address2)).setText(door);
        ((EditText) chooser.findViewById(R.id.user_name)).setText(name);
        ((EditText) chooser.findViewById(R.id.tel)).setText(phone);
        OfflineTest.tap(chooser.findViewById(R.id.confirm));
        assertTrue(chooser.isFinishing());
        shadowOf(sent).receiveResult(chooserRequest.intent, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        AppDriver.settle(800);
    }

    private static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    /** The list row (under a screen or view) holding a view that shows this text; "" finds a row without text. */
    private static View row(Object where, String text) {
        View root = where instanceof Activity ? ((Activity) where).getWindow().getDecorView() : (View) where;
        layout(root);
        View v = text.isEmpty() ? Ui.list(root).getChildAt(0) : Ui.find(root, text);
        assertNotNull("no row shows " + text, v);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /** Lays the views out on a tall screen so that lists bind their rows. */
    private static void layout(View root) {
        for (int pass = 0; pass < 2; pass++) {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            root.layout(0, 0, 1080, root.getMeasuredHeight());
        }
    }

    /** Enters the digits on the pay-password pad shown last. */
    private static void payPassword(String digits) {
        Ui.typePayPassword(digits);
        AppDriver.settle(500);
    }

}
