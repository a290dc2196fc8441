package com.jaldeza.cqcom.offline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jaldeza.cqcom.AppDriver;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.Ui;
import com.jaldeza.cqcom.mvp.ui.activity.DetailOrderActivity;
import com.jaldeza.cqcom.mvp.ui.activity.MyOrderActivity;
import com.jaldeza.cqcom.mvp.ui.activity.RefundXxdActivity;
import com.jaldeza.cqcom.mvp.ui.activity.SupplementActivity;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.maning.mndialoglibrary.MProgressDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** My offline orders by tab and keyword, and an order's detail and actions as it moves through its statuses. */
@SuppressWarnings("unchecked")
public class MyOrdersTest extends OfflineTest {

    @Test
    public void ordersByTabAndKeywordCancelAndDelete() {
        AppDriver.login("13800000001", "123456");
        Activity list = openOrders();
        assertEquals(2, count(list));

        tap(list.findViewById(R.id.vLayout2)); // 待付款
        assertEquals(1, count(list));
        tap(list.findViewById(R.id.search));
        ((EditText) list.findViewById(R.id.keywords)).setText("火锅店");
        AppDriver.settle(800);
        assertEquals(0, count(list));
        ((EditText) list.findViewById(R.id.keywords)).setText("双人");
        AppDriver.settle(800);
        assertEquals(1, count(list));

        View unpaid = row(list, "待付款");
        tap(unpaid.findViewById(R.id.order_state2)); // 取消订单
        confirm();
        assertEquals("0", String.valueOf(Ui.order("100001").get("status")));
        tap(row(list, "已取消").findViewById(R.id.order_state2)); // 删除订单
        confirm();
        assertTrue(Ui.order("100001").containsKey("deleted"));
        assertEquals(0, count(list));
    }

    @Test
    public void paidOrderRefundedThenConsumedAndReviewed() {
        AppDriver.startApp();
        AppDriver.login("13800000001", "123456");
        // the shop accepts the paid order 100002 (the merchant's side): it gets its check code
        Map<String, Object> o = Ui.order("100002");
        o.put("business_transport_status", 2);
        o.put("check_code", "12345678");

        Activity list = openOrders();
        Activity detail = openDetail(list, "麻辣牛油锅底");
        assertTrue(((TextView) detail.findViewById(R.id.hx_code)).getText().toString().replace(" ", "").endsWith("12345678"));

        // refund, then take it back
        tap(detail.findViewById(R.id.action2));
        Activity refund = AppDriver.follow(detail);
        assertTrue(refund instanceof RefundXxdActivity);
        AppDriver.settle(500);
        assertEquals("麻辣牛油锅底", Ui.text(Ui.rowAt(refund.findViewById(R.id.rvGoods), 0), R.id.goods_name));
        tap(refund.findViewById(R.id.why));
        tap((View) Ui.inLatestDialog("商家缺货").getParent()); // a reason row of the sheet
        tap(refund.findViewById(R.id.confirm));
        assertEquals("6", String.valueOf(o.get("status")));
        assertEquals("商家缺货", ((Map<String, Object>) o.get("refund")).get("refund_reason"));
        detail = openDetail(openOrders(), "麻辣牛油锅底");
        tap(detail.findViewById(R.id.action1)); // 取消退款
        confirm();
        assertEquals("2", String.valueOf(o.get("status")));

        // confirm consumption, then review
        detail = openDetail(openOrders(), "麻辣牛油锅底");
        tap(detail.findViewById(R.id.action3));
        confirm();
        assertEquals("4", String.valueOf(o.get("status")));
        list = openOrders();
        tap(row(list, "待评价").findViewById(R.id.order_state)); // 去评价
        Activity review = AppDriver.follow(list);
        AppDriver.settle(500);
        tap(review.findViewById(R.id.confirm));
        confirm("提交");
        assertEquals("5", String.valueOf(o.get("status")));
        assertEquals(1, AppDriver.server.table("comments").stream().filter(c -> "100002".equals(String.valueOf(c.get("order_id")))).count());
    }

    @Test
    public void consumptionConfirmedWithoutNetworkLetsTheUserTryAgain() {
        AppDriver.startApp();
        AppDriver.login("13800000001", "123456");
        Map<String, Object> o = addPaidOrderWithGoodsOf(100032L, "100003");
        o.put("status", 2);
        o.put("business_transport_status", 2); // the shop accepts it
        String server = System.getProperty("cqcom.server");
        try {
            Activity detail = openDetail(openOrders(), "共2件");
            System.setProperty("cqcom.server", "http://127.0.0.1:1"); // no network: the request fails
            tap(detail.findViewById(R.id.action3));
            confirm();
            AppDriver.awaitAnswers();
            assertEquals("网络错误,请稍后重试", ShadowToast.getTextOfLatestToast());
            assertFalse(MProgressDialog.isShowing());
        } finally {
            System.setProperty("cqcom.server", server);
            AppDriver.server.table("orders").remove(o);
        }
    }

    @Test
    public void orderWithAGoodsTwiceReviewedRowByRow() {
        AppDriver.startApp();
        AppDriver.login("13800000002", "123456"); // a customer of another shop than their own
        Activity shop = openShop("3");
        click(row(shop, "中包欢唱3小时"), R.id.spec_bg);
        click(row(shop, "小包欢唱3小时"), R.id.spec_bg);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.txt_sure)); // 工作日
        click(row(shop, "小包欢唱3小时"), R.id.spec_bg);
        tap(((android.view.ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.id_flowlayout)).getChildAt(1)); // 周末
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.txt_sure));
        tap(shop.findViewById(R.id.imm_order));
        Activity sure = AppDriver.follow(shop);
        AppDriver.settle(500);
        ((EditText) sure.findViewById(R.id.user_phone)).setText("13800000002");
        tap(sure.findViewById(R.id.confirm));
        Activity pay = AppDriver.follow(sure);
        tap(pay.findViewById(R.id.xianxia_rl));
        tap(pay.findViewById(R.id.know_btn));
        Ui.typePayPassword("123456");
        AppDriver.settle(800);
        Map<String, Object> o = lastOrder();
        o.put("business_transport_status", 2); // the shop accepts it

        tap(openDetail(openOrders(), "星光KTV").findViewById(R.id.action3)); // confirm consumption
        confirm();
        assertEquals("4", String.valueOf(o.get("status")));
        Activity list = openOrders();
        tap(row(list, "待评价").findViewById(R.id.order_state)); // 去评价: one form for each row
        Activity review = AppDriver.follow(list);
        AppDriver.settle(500);
        tap(review.findViewById(R.id.confirm));
        confirm("提交");
        assertEquals("5", String.valueOf(o.get("status")));
        assertEquals(3, AppDriver.server.table("comments").stream().filter(c -> String.valueOf(o.get("order_id")).equals(String.valueOf(c.get("order_id")))).count());
    }

    @Test
    public void refusedRefundAppealedWithEvidence() {
        AppDriver.startApp();
        AppDriver.login("13800000001", "123456");
        Map<String, Object> o = Ui.order("100002");
        o.put("business_transport_status", 2);
        Activity refund = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), RefundXxdActivity.class).putExtra("order_id", "100002"));
        tap(refund.findViewById(R.id.confirm));
        // the shop refuses the refund (the merchant's side)
        o.put("status", 8);
        o.put("refund_record_status", 3);

        Activity detail = openDetail(openOrders(), "麻辣牛油锅底");
        tap(detail.findViewById(R.id.action2)); // 退款详情
        Activity progress = AppDriver.follow(detail);
        AppDriver.settle(800);
        tap(progress.findViewById(R.id.action3)); // 申诉
        confirm();
        assertEquals("10", String.valueOf(o.get("status")));

        detail = openDetail(openOrders(), "麻辣牛油锅底");
        tap(detail.findViewById(R.id.action2)); // 申诉详情
        Activity appeal = AppDriver.follow(detail);
        AppDriver.settle(800);
        tap(appeal.findViewById(R.id.action2)); // 补充凭证
        Activity evidence = AppDriver.follow(appeal);
        assertTrue(evidence instanceof SupplementActivity);
        ((EditText) evidence.findViewById(R.id.remarks)).setText("商品未使用");
        tap(evidence.findViewById(R.id.confirm));
        List<Map<String, Object>> logs = (List<Map<String, Object>>) o.get("refund_logs");
        assertEquals("商品未使用", logs.get(logs.size() - 1).get("appeal_explain"));

        tap(appeal.findViewById(R.id.action1)); // 取消申诉
        confirm();
        assertEquals("8", String.valueOf(o.get("status")));
    }

    @Test
    public void evidenceConfirmedAgainWhileItsPictureUploadsIsSentOnce() throws Exception {
        AppDriver.startApp();
        AppDriver.login("13800000001", "123456");
        Map<String, Object> o = Ui.order("100002");
        List<Object> before = (List<Object>) o.get("refund_logs");
        int had = before == null ? 0 : before.size();
        try {
            // as the appeal detail starts it
            Activity evidence = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), SupplementActivity.class).putExtra("order_id", "100002"));
            android.support.v7.widget.RecyclerView files = evidence.findViewById(R.id.fileView).findViewById(R.id.recyclerView);
            files.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
            files.layout(0, 0, 1080, 1000);
            tap(files.getChildAt(0)); // the add slot
            for (android.app.Dialog sheet : ShadowDialog.getShownDialogs()) // the main screen's notice may show above it
                if (sheet.isShowing() && Ui.find(sheet.getWindow().getDecorView(), "图片") != null) tap(Ui.find(sheet.getWindow().getDecorView(), "图片"));
            Ui.handBackPicture(evidence, "evidence.png");
            ((EditText) evidence.findViewById(R.id.remarks)).setText("商品未使用");
            View confirm = evidence.findViewById(R.id.confirm);
            confirm.performClick();
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle(); // the next frame takes taps again
            confirm.performClick(); // while the picture still uploads
            AppDriver.awaitAnswers();
            AppDriver.settle(1500);
            List<Map<String, Object>> logs = (List<Map<String, Object>>) o.get("refund_logs");
            assertEquals(had + 1, logs.size());
            assertEquals(1, String.valueOf(logs.get(had).get("appeal_img")).split("\\|").length);
        } finally {
            if (before == null) o.remove("refund_logs");
            else while (before.size() > had) before.remove(had);
        }
    }

    @Test
    public void reviewSentReloadsTheListOnce() {
        AppDriver.login("13800000001", "123456");
        Map<String, Object> o = Ui.order("100002");
        o.put("status", 4); // consumed: its row offers the review
        ActivityController<MyOrderActivity> list = Robolectric.buildActivity(MyOrderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyOrderActivity.class).putExtra("position", 0)).setup();
        try {
            AppDriver.settle(800);
            tap(row(list.get(), "待评价").findViewById(R.id.order_state)); // 去评价
            Intent review = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            list.pause().stop().restart();
            org.robolectric.Shadows.shadowOf(list.get()).receiveResult(review, 665, null); // the review is sent
            list.resume();
            AppDriver.awaitAnswers();
            AppDriver.settle(300);
            assertEquals(2, count(list.get()));
        } finally {
            o.put("status", 2);
            list.pause().stop().destroy();
        }
    }

    @Test
    public void orderOfSeveralGoodsListsEachOfThem() {
        Map<String, Object> o = addPaidOrderWithGoodsOf(100030L, "100001");
        AppDriver.login("13800000001", "123456");
        View r = row(openOrders(), "共2件");
        AppDriver.server.table("orders").remove(o); // the other tests count the seed orders
        assertNotNull(Ui.find(r, "麻辣牛油锅底"));
        assertNotNull(Ui.find(r, "双人套餐"));
        assertEquals(View.GONE, r.findViewById(R.id.vOne).getVisibility());
        assertNull(Ui.find(r, "名称"));
        assertNull(Ui.find(r, "价格"));
    }

    @Test
    public void detailOfAThreeRowOrderShowsEveryRow() {
        Map<String, Object> o = addPaidOrderWithGoodsOf(100031L, "100001", "100003"); // detail xxd21
        AppDriver.login("13800000001", "123456");
        Activity detail = openDetail(openOrders(), "共3件");
        AppDriver.server.table("orders").remove(o); // the other tests count the seed orders
        View screen = detail.getWindow().getDecorView(); // laid out at Robolectric's phone size
        for (String row : new String[] {"麻辣牛油锅底", "双人套餐", "原木抽纸24包", "订单编号", "备注"}) {
            TextView t = Ui.find(screen, row);
            assertTrue(row, t != null && t.getHeight() > 0);
        }
    }

    @Test
    public void orderDetailLeftBeforeItsRequestFails() throws Exception {
        String server = System.getProperty("cqcom.server");
        try (ServerSocket silent = new ServerSocket(0)) { // takes the detail request and answers nothing
            System.setProperty("cqcom.server", "http://127.0.0.1:" + silent.getLocalPort());
            Intent i = new Intent(RuntimeEnvironment.getApplication(), DetailOrderActivity.class).putExtra("index", 0).putExtra("order_id", "100001");
            ActivityController<DetailOrderActivity> detail = Robolectric.buildActivity(DetailOrderActivity.class, i).setup();
            AppDriver.settle(300);
            detail.get().finish(); // the user goes back while the detail still loads
            detail.pause().stop().destroy();
        } finally {
            System.setProperty("cqcom.server", server);
        }
        AppDriver.settle(1000); // the connection drops: the request fails after the screen has closed
    }

    /** Adds to the server a copy of paid order 100002 (status 2, business_transport_status 1) under id, holding its goods and those of the other seed orders named; the caller removes it. */
    static Map<String, Object> addPaidOrderWithGoodsOf(long id, String... others) {
        Map<String, Object> o = new HashMap<>(Ui.order("100002"));
        List<Object> goods = new ArrayList<>((List<Object>) o.get("goods"));
        for (String other : others) goods.addAll((List<Object>) Ui.order(other).get("goods"));
        o.put("order_id", id);
        o.put("goods", goods);
        AppDriver.server.table("orders").add(o);
        return o;
    }

    static Activity openOrders() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), MyOrderActivity.class).putExtra("position", 0);
        Activity a = AppDriver.start(i);
        AppDriver.settle(800);
        return a;
    }

    static Activity openDetail(Activity list, String goods) {
        tap(row(list, goods));
        Activity d = AppDriver.follow(list);
        assertTrue(d instanceof DetailOrderActivity);
        AppDriver.settle(800);
        return d;
    }

    static int count(Activity list) {
        return ((RecyclerArrayAdapter<?>) ((EasyRecyclerView) list.findViewById(R.id.publish_recyclerView)).getAdapter()).getCount();
    }
}
