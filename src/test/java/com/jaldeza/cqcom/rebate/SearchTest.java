package com.jaldeza.cqcom.rebate;

import static com.jaldeza.cqcom.rebate.ShoppingTabTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jaldeza.cqcom.AppDriver;
import com.jaldeza.cqcom.AppTest;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.mvp.ui.activity.CopySearchActivity;
import com.jaldeza.cqcom.mvp.ui.activity.GoodsDetailActivity;
import com.jaldeza.cqcom.mvp.ui.activity.GoodsLevel3Activity;
import com.jaldeza.cqcom.mvp.ui.activity.SearchTagActivity;
import com.jaldeza.cqcom.mvp.ui.activity.SearchTypeActivity;
import com.jaldeza.cqcom.mvp.ui.activity.SuperSearchActivity;
import com.jaldeza.cqcom.utils.ClipBoardUtil;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/** The category tree, goods search with hot words and history, and the copied-link lookup. */
public class SearchTest extends AppTest {
    /** Clicks the row at an adapter position (headers count) of a list. */
    static void clickRow(View list, int position) {
        RecyclerView rv = list instanceof EasyRecyclerView ? ((EasyRecyclerView) list).getRecyclerView() : (RecyclerView) list;
        shown(rv);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    static long keywords(String word) {
        long n = 0;
        for (Map<String, Object> k : AppDriver.server.table("keywords")) if (word.equals(k.get("word"))) n++;
        return n;
    }

    @Test
    public void categoryTreeOpensLevel3Goods() {
        Activity main = ShoppingTabTest.startMain();
        ShoppingTabTest.shoppingTab(main).findViewById(R.id.more_img).performClick();
        Activity tree = AppDriver.follow(main);
        AppDriver.settle(800);
        assertTrue(shown(tree.findViewById(R.id.rv_rvliandong_Left)).contains("家居"));
        clickRow(tree.findViewById(R.id.rv_rvliandong_Left), 1);
        AppDriver.settle(300);
        assertTrue(shown(tree.findViewById(R.id.rv_rvliandong_Right)).contains("杯具"));
        clickRow(tree.findViewById(R.id.rv_rvliandong_Right), 0);
        Activity level3 = AppDriver.follow(tree);
        AppDriver.settle(1000);
        assertTrue(level3 instanceof GoodsLevel3Activity);
        assertEquals("杯具", ((TextView) level3.findViewById(R.id.theme_title)).getText().toString());
        String rows = shown(level3.getWindow().getDecorView());
        assertTrue(rows.contains("保温杯大容量"));
        assertFalse(rows.contains("纯棉T恤男夏季"));

        clickRow(tree.findViewById(R.id.rv_rvliandong_Left), 0); // 女装: 上衣 and T恤, each its own
        AppDriver.settle(300);
        clickRow(tree.findViewById(R.id.rv_rvliandong_Right), 1);
        Activity tshirts = AppDriver.follow(tree);
        AppDriver.settle(1000);
        assertEquals("T恤", ((TextView) tshirts.findViewById(R.id.theme_title)).getText().toString());
        rows = shown(tshirts.getWindow().getDecorView());
        assertTrue(rows.contains("纯棉T恤男夏季") && !rows.contains("无线鼠标静音"));
    }

    @Test
    public void searchWordListsGoodsAndKeepsHistory() {
        AppDriver.login("13800000001", "123456");
        Activity main = ShoppingTabTest.startMain();
        ShoppingTabTest.shoppingTab(main).findViewById(R.id.publish_title_ll2).performClick();
        Activity search = AppDriver.follow(main);
        AppDriver.settle(800);
        assertTrue(shown(search.getWindow().getDecorView()).contains("牙刷|")); // a hot word
        ((EditText) search.findViewById(R.id.edit_tv)).setText("包");
        search.findViewById(R.id.search_tv).performClick();
        Activity results = AppDriver.follow(search);
        AppDriver.settle(800);
        assertTrue(results instanceof SearchTagActivity);
        String rows = shown(results.findViewById(R.id.recyclerView));
        assertTrue(rows.contains("帆布包") && !rows.contains("双肩背包")); // Taobao first
        results.findViewById(R.id.weipinhui).performClick();
        AppDriver.settle(800);
        rows = shown(results.findViewById(R.id.recyclerView));
        assertTrue(rows.contains("双肩背包") && !rows.contains("帆布包"));
        assertEquals(1, keywords("包")); // kept once
        results.findViewById(R.id.pinduudo).performClick(); // PDD asks for its authorisation first
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        Intent auth = org.robolectric.Shadows.shadowOf(results).getNextStartedActivity();
        assertTrue(auth.getStringExtra("url").startsWith(AppDriver.server.url() + "/pdd/auth"));

        Activity again = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), SuperSearchActivity.class));
        AppDriver.settle(800);
        shown(again.getWindow().getDecorView()); // the header, built when laid out, asks for the history
        AppDriver.settle(500);
        assertTrue(shown(again.getWindow().getDecorView()).contains("|包|"));
        again.findViewById(R.id.cleartv).performClick();
        AppDriver.settle(500);
        assertEquals(0, keywords("包"));

        clickRow(again.findViewById(R.id.recyclerView), 1); // the category grid after the header: 女装
        Activity byCategory = AppDriver.follow(again);
        AppDriver.settle(800);
        assertTrue(byCategory instanceof SearchTypeActivity);
        rows = shown(byCategory.getWindow().getDecorView());
        assertTrue(rows.contains("纯棉T恤男夏季") && !rows.contains("保温杯大容量"));
    }

    @Test
    public void categoryGoodsLoadTheNextPageAtTheEnd() {
        java.util.List<Map<String, Object>> goods = AppDriver.server.table("goods");
        for (int i = 0; i < 10; i++) { // with the six under 女装, sixteen: a full page of 15 and one more
            Map<String, Object> g = new java.util.HashMap<>(goods.get(0));
            g.put("id", 9000L + i);
            g.put("cid", 111L);
            g.put("title", "女装上新" + i);
            goods.add(g);
        }
        try {
            Activity search = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), SuperSearchActivity.class));
            AppDriver.settle(800);
            shown(search.getWindow().getDecorView()); // the header, built when laid out
            AppDriver.settle(500);
            clickRow(search.findViewById(R.id.recyclerView), 1); // the category grid after the header: 女装
            Activity byCategory = AppDriver.follow(search);
            AppDriver.settle(800);
            assertTrue(byCategory instanceof SearchTypeActivity);
            EasyRecyclerView list = byCategory.findViewById(R.id.recyclerView22);
            RecyclerArrayAdapter<?> adapter = (RecyclerArrayAdapter<?>) list.getAdapter();
            assertEquals(15, adapter.getCount());
            com.jaldeza.cqcom.Ui.layOutToTheEnd(list.getRecyclerView()); // the footer shows: page 2 loads
            assertEquals(16, adapter.getCount());
        } finally {
            goods.removeIf(g -> ((Number) g.get("id")).longValue() >= 9000);
        }
    }

    @Test
    public void emptySearchFindsNothingAndKeepsNoHistory() {
        AppDriver.login("13800000001", "123456");
        Activity search = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), SuperSearchActivity.class));
        AppDriver.settle(500);
        ((EditText) search.findViewById(R.id.edit_tv)).setText("  ");
        search.findViewById(R.id.search_tv).performClick();
        Activity results = AppDriver.follow(search);
        AppDriver.settle(800);
        assertFalse(shown(results.findViewById(R.id.recyclerView)).contains("¥"));
        assertFalse(results.isFinishing());
        assertEquals(0, keywords(""));
    }

    @Test
    public void copiedLinkIsLookedUpOnResume() {
        ClipBoardUtil.copyData(RuntimeEnvironment.getApplication(), "【淘宝】保温杯大容量 http://m.tb.example/i?id=102");
        Activity main = ShoppingTabTest.startMain();
        Dialog found = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.findViewById(R.id.layout_click) != null) found = d;
        assertEquals("保温杯大容量", ((TextView) found.findViewById(R.id.shop_name)).getText().toString());
        assertEquals("", ClipBoardUtil.paste(main));
        found.findViewById(R.id.layout_click).performClick();
        Intent detail = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("102", detail.getStringExtra("id"));

        Intent lookup = new Intent(main, CopySearchActivity.class);
        lookup.putExtra("searchcontent", "保温杯大容量");
        lookup.putExtra("type", "1");
        Activity copy = AppDriver.start(lookup);
        AppDriver.settle(800);
        assertTrue(shown(copy.findViewById(R.id.recyclerView)).contains("保温杯大容量"));
    }

    /** The titles appear in the rows in this order. */
    static void assertOrder(String rows, String... titles) {
        for (int i = 1; i < titles.length; i++)
            assertTrue(rows, rows.indexOf(titles[i - 1]) >= 0 && rows.indexOf(titles[i - 1]) < rows.indexOf(titles[i]));
    }

    @Test
    public void ratioAndCouponSortsOrderTheResults() {
        Map<String, Object> mat = null;
        for (Map<String, Object> g : AppDriver.server.table("goods")) if ("瑜伽垫".equals(g.get("title"))) mat = g;
        Object coupon = mat.put("coupon", "6"); // the shop's biggest coupon, on a goods of middle price
        try {
            Activity search = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), SuperSearchActivity.class));
            AppDriver.settle(500);
            ((EditText) search.findViewById(R.id.edit_tv)).setText("淘宝好店"); // the shop's eight goods: the dearer, the lower the ratio
            search.findViewById(R.id.search_tv).performClick();
            Activity results = AppDriver.follow(search);
            AppDriver.settle(800);
            results.findViewById(R.id.bili).performClick(); // 比例: highest ratio first
            AppDriver.settle(800);
            assertOrder(shown(results.findViewById(R.id.recyclerView)), "运动短裤", "蓝牙音箱", "瑜伽垫", "手机壳", "帆布包", "数据线", "遮阳帽", "雨伞");
            results.findViewById(R.id.quan_ll).performClick(); // 券: the goods with a coupon, biggest first
            AppDriver.settle(800);
            assertOrder(shown(results.findViewById(R.id.recyclerView)), "瑜伽垫", "运动短裤", "帆布包", "遮阳帽");
        } finally {
            mat.put("coupon", coupon);
        }
    }
}
