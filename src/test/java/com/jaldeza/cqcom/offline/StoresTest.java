package com.jaldeza.cqcom.offline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.jaldeza.cqcom.AppDriver;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.Ui;
import com.jaldeza.cqcom.mvp.ui.activity.Activity2;
import com.jaldeza.cqcom.mvp.ui.activity.ShopDetailActivity2;
import com.jaldeza.cqcom.mvp.ui.activity.TakeawayActivity;
import com.jaldeza.cqcom.mvp.ui.activity.XianXiaDianSecondActivity;
import com.jaldeza.cqcom.mvp.ui.activity.WebViewMtActivity;

import com.contrarywind.view.WheelView;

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
        // the area comes from the current position; the area picker changes it
        TextView area = main.findViewById(R.id.tv_area);
        assertEquals("渝中区", area.getText().toString());
        tap(area);
        List<View> wheels = new ArrayList<>(), buttons = new ArrayList<>();
        ViewGroup content = main.findViewById(android.R.id.content);
        collect(content.getChildAt(content.getChildCount() - 1), wheels, buttons); // the picker, on top
        ((WheelView) wheels.get(2)).setCurrentItem(1);
        tap(buttons.get(1)); // submit
        assertEquals("朝阳区", area.getText().toString());

        tap(row(main, "老王火锅"));
        Activity deals = AppDriver.follow(main);
        assertTrue(deals instanceof Activity2);
        AppDriver.settle(800);
        assertEquals("最高省¥10.00", ((TextView) deals.findViewById(R.id.coupon_most)).getText().toString());
        tap(row(deals, "双人套餐").findViewById(R.id.to_mt_app));
        Activity web = AppDriver.follow(deals);
        assertTrue(web instanceof WebViewMtActivity);
        assertTrue(web.getIntent().getStringExtra("url").endsWith("/goods?id=2"));
    }

    @Test
    public void agentMemberSeesOwnShopsAndOpensOne() {
        AppDriver.login("13800000001", "123456");
        Map<String, Object> agent = new HashMap<>(); // the user's agent application, approved
        agent.put("user_id", 1L);
        agent.put("status", 2L);
        AppDriver.server.table("agent_applies").add(agent);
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
}
