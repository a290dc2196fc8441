package com.jaldeza.cqcom.offline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.jaldeza.cqcom.AppDriver;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.Ui;
import com.jaldeza.cqcom.mvp.ui.activity.Activity2;
import com.jaldeza.cqcom.mvp.ui.activity.ShopDetailActivity2;
import com.jaldeza.cqcom.mvp.ui.activity.TakeawayActivity;
import com.jaldeza.cqcom.mvp.ui.activity.XianXiaDianSecondActivity;
import com.jaldeza.cqcom.mvp.ui.activity.WebViewMtActivity;
import com.jaldeza.cqcom.mvp.ui.fragment.xxd.FilterType1Fragment;
import com.jaldeza.cqcom.mvp.ui.fragment.xxd.FilterType2Fragment;

import com.contrarywind.view.WheelView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The offline-store tab and what it leads to: shops near the chosen area, by business type, takeaway, Meituan deals. */
public class StoresTest extends OfflineTest {

    /** From the start: consent, then the main screen's offline-store tab. */
    static Activity storeTab() {
        Activity main = AppDriver.startApp();
        ((ViewPager) main.findViewById(R.id.viewPager)).setCurrentItem(1);
        AppDriver.settle(1500);
        return main;
    }

    @Test
    public void meituanShopsOpenTheirDeals() {
        Activity main = storeTab();
        // the area comes from the current position; the area picker changes it, and the list with it
        TextView area = main.findViewById(R.id.tv_area);
        assertEquals("渝中区", area.getText().toString());
        row(main, "老王火锅");
        tap(area);
        List<View> wheels = new ArrayList<>(), buttons = new ArrayList<>();
        ViewGroup content = main.findViewById(android.R.id.content);
        collect(content.getChildAt(content.getChildCount() - 1), wheels, buttons); // the picker, on top
        ((WheelView) wheels.get(0)).setCurrentItem(3); // 重庆市
        ((WheelView) wheels.get(2)).setCurrentItem(2);
        tap(buttons.get(1)); // submit
        assertEquals("江北区", area.getText().toString());
        assertNull(Ui.find(main.getWindow().getDecorView(), "老王火锅"));
        RecyclerView tabs = main.findViewById(R.id.rvLevel1);
        tabs.scrollToPosition(1);
        tap(Ui.rowAt(tabs, 1)); // 休闲娱乐: its shops, not the first tab's (美食)

        tap(row(main, "星光KTV"));
        Activity deals = AppDriver.follow(main);
        assertTrue(deals instanceof Activity2);
        AppDriver.settle(800);
        assertEquals("最高省¥10.00", ((TextView) deals.findViewById(R.id.coupon_most)).getText().toString());
        tap(row(deals, "小包欢唱3小时").findViewById(R.id.to_mt_app));
        Activity web = AppDriver.follow(deals);
        assertTrue(web instanceof WebViewMtActivity);
        assertTrue(web.getIntent().getStringExtra("url").endsWith("/goods?id=8"));
    }

    @Test
    public void shopsAndTypeCellsOfTheAreaOfThePosition() {
        System.setProperty("cqcom.location.lat", "29.5290"); // the device stands in 南岸区
        System.setProperty("cqcom.location.lng", "106.5707");
        try {
            AppDriver.login("13800000001", "123456");
            AppDriver.server.table("agent_applies").add(approvedAgent()); // an agent member sees the type cells
            Activity main = storeTab();
            TextView area = main.findViewById(R.id.tv_area);
            assertEquals("南岸区", area.getText().toString());
            row(main, "丽人美发 营业中");
            assertNull(Ui.find(main.getWindow().getDecorView(), "老王火锅 营业中"));

            // the 外卖 and 美团 cells; the latter carries the area's province and city
            tap(row(main, "外卖"));
            assertTrue(AppDriver.follow(main) instanceof TakeawayActivity);
            tap(row(main, "美团"));
            Intent mt = AppDriver.follow(main).getIntent();
            assertEquals(235, mt.getIntExtra("index", 0));
            assertEquals("南岸区 500000 500100", mt.getStringExtra("d1") + " " + mt.getStringExtra("d5") + " " + mt.getStringExtra("d6"));
        } finally {
            System.clearProperty("cqcom.location.lat");
            System.clearProperty("cqcom.location.lng");
        }
    }

    static Map<String, Object> approvedAgent() {
        Map<String, Object> agent = new HashMap<>(); // the user's agent application, approved
        agent.put("user_id", 1L);
        agent.put("status", 2L);
        return agent;
    }

    @Test
    public void agentMemberSeesOwnShopsAndOpensOne() {
        AppDriver.login("13800000001", "123456");
        AppDriver.server.table("agent_applies").add(approvedAgent());
        Activity main = storeTab();
        tap(row(main, "老王火锅 营业中"));
        Activity shop = AppDriver.follow(main);
        assertEquals(ShopDetailActivity2.class, shop.getClass());
        assertEquals("1", shop.getIntent().getStringExtra("shopid"));

        // one business type: its shops only
        tap(row(main, "丽人"));
        Activity type = AppDriver.follow(main);
        assertTrue(type instanceof XianXiaDianSecondActivity);
        AppDriver.settle(800);
        row(type, "丽人美发 营业中");
        assertNull(Ui.find(type.getWindow().getDecorView(), "老王火锅 营业中"));
    }

    @Test
    public void takeawayShopsOpenTheirMenu() {
        AppDriver.login("13800000001", "123456");
        // as the offline tab starts it for its 外卖 category
        Intent i = new Intent(RuntimeEnvironment.getApplication(), TakeawayActivity.class).putExtra("address", "解放碑步行街")
                .putExtra("areaName", "渝中区").putExtra("lat", "29.56").putExtra("lon", "106.55").putExtra("businesstypeid", "");
        Activity list = AppDriver.start(i);
        AppDriver.settle(800);
        assertNull(Ui.find(list.getWindow().getDecorView(), "星光KTV 营业中")); // no takeaway
        tap(row(list, "巷子小面 营业中"));
        Activity shop = AppDriver.follow(list);
        assertEquals(ShopDetailActivity2.class, shop.getClass());
        assertTrue(shop.getIntent().getBooleanExtra("fromTakeaway", false));
        AppDriver.settle(800);
        row(shop, "重庆小面");
        assertNull(Ui.find(shop.getWindow().getDecorView(), "堂食牛肉面"));
    }

    static void collect(View v, List<View> wheels, List<View> buttons) {
        if (v instanceof WheelView) wheels.add(v);
        else if (v instanceof Button) buttons.add(v);
        else if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), wheels, buttons);
    }

    @Test
    public void fullFirstPageOfShopsKeepsItsRowsAfterLoadingMore() {
        List<Map<String, Object>> shops = AppDriver.server.table("shops");
        for (int i = 0; i < 8; i++) { // with 老王火锅 and 巷子小面, ten shops in 渝中区: one full page
            Map<String, Object> branch = new HashMap<>(shops.get(0));
            branch.put("shopid", 900L + i);
            branch.put("shop_name", "老王火锅分店" + i);
            shops.add(branch);
        }
        try {
            Activity main = storeTab();
            RecyclerView list = (RecyclerView) row(main, "老王火锅").getParent();
            Ui.layOutToTheEnd(list); // the footer shows: page 2 loads, empty
            assertEquals(10, ((RecyclerArrayAdapter<?>) list.getAdapter()).getCount());
            assertTrue(Ui.find(list, "没有更多了") != null);
        } finally {
            shops.removeIf(sh -> ((Number) sh.get("shopid")).longValue() >= 900);
        }
    }

    @Test
    public void meituanListForgetsTheSubCategoryOfTheCategoryLeft() {
        AppDriver.startApp();
        // as the offline tab's 美团 cell starts it for 渝中区
        Intent i = new Intent(RuntimeEnvironment.getApplication(), Activity2.class).putExtra("index", 235)
                .putExtra("d1", "渝中区").putExtra("d2", "解放碑步行街").putExtra("d5", "500000").putExtra("d6", "500100");
        Activity list = AppDriver.start(i);
        AppDriver.settle(800);
        row(list.findViewById(R.id.recyclerView), "老王火锅");
        tap(Ui.rowAt(list.findViewById(R.id.rvLevel2), 0)); // 全部分类: the 美食 sub-categories
        Fragment shops = ((FragmentActivity) list).getSupportFragmentManager().findFragmentById(R.id.frameLayout);
        for (Fragment f : shops.getChildFragmentManager().getFragments())
            if (f instanceof FilterType1Fragment) { // 全部分类, 火锅, 小吃快餐: a row fills the panel
                Ui.list(f.getView()).scrollToPosition(2);
                tap(Ui.rowAt(f.getView(), 2));
            }
        assertNull(Ui.find(list.findViewById(R.id.recyclerView), "老王火锅"));
        RecyclerView tabs = list.findViewById(R.id.rvLevel1);
        tap(Ui.rowAt(tabs, 1)); // 休闲娱乐
        tap(Ui.rowAt(tabs, 0)); // back to 美食: all of its shops again
        row(list.findViewById(R.id.recyclerView), "老王火锅");
        row(list.findViewById(R.id.recyclerView), "巷子小面");
    }

    @Test
    public void regionTabOfFourRegionsKeepsTheChosenRegion() {
        List<Map<String, Object>> shops = AppDriver.server.table("shops");
        Map<String, Object> fourth = new HashMap<>(shops.get(0)); // with 渝中区, 江北区 and 南岸区, four regions
        fourth.put("shopid", 910L);
        fourth.put("shop_name", "三峡广场火锅");
        fourth.put("address", "沙坪坝区三峡广场1号");
        shops.add(fourth);
        try {
            AppDriver.startApp();
            // as the offline tab's 美团 cell starts it for 渝中区
            Intent i = new Intent(RuntimeEnvironment.getApplication(), Activity2.class).putExtra("index", 235)
                    .putExtra("d1", "渝中区").putExtra("d2", "解放碑步行街").putExtra("d5", "500000").putExtra("d6", "500100");
            Activity list = AppDriver.start(i);
            AppDriver.settle(800);
            Fragment shopList = ((FragmentActivity) list).getSupportFragmentManager().findFragmentById(R.id.frameLayout);
            View regions = null;
            for (Fragment f : shopList.getChildFragmentManager().getFragments())
                if (f instanceof FilterType2Fragment) regions = f.getView();
            RecyclerView tabs = list.findViewById(R.id.rvLevel2);
            tabs.scrollToPosition(1);
            tap(Ui.rowAt(tabs, 1)); // 附近
            tap(regions.findViewById(R.id.rb2)); // its region page
            tap(row(regions, "南岸区")); // the first of the four (a row fills the panel)
            tap(Ui.rowAt(tabs, 1)); // the tab now reads 南岸区; opened again, it shows that region chosen
            assertTrue(((CheckBox) row(regions, "南岸区").findViewById(R.id.name)).isChecked());
        } finally {
            shops.remove(fourth);
        }
    }
}
