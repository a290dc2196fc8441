package com.jaldeza.cqcom.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.jaldeza.cqcom.AppDriver;
import com.jaldeza.cqcom.AppTest;
import com.jaldeza.cqcom.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/** An online goods detail, its shop's page with the shop favourited, and the goods' reviews. */
public class OnlineGoodsTest extends AppTest {

    @Test
    public void shopPageFavourite() {
        OnlineCartTest.startLoggedIn("13800000001");
        Activity detail = OnlineCartTest.detail("14");
        assertEquals("蓝牙耳机Pro", ((TextView) detail.findViewById(R.id.goodsName)).getText().toString());
        assertEquals("数码精品店", ((TextView) detail.findViewById(R.id.shop_name)).getText().toString());
        detail.findViewById(R.id.goToShop).performClick();
        Activity shop = AppDriver.follow(detail);
        AppDriver.settle(800);
        assertEquals("数码精品店", ((TextView) shop.findViewById(R.id.shop_name)).getText().toString());
        assertEquals("快充充电器|蓝牙耳机Pro|", OnlineCartTest.texts(shop.findViewById(R.id.publish_recyclerView), R.id.name));

        shop.findViewById(R.id.collect).performClick();
        AppDriver.settle(800);
        assertEquals("添加收藏成功", ShadowToast.getTextOfLatestToast());
        List<Map<String, Object>> stars = AppDriver.server.table("stars");
        Map<String, Object> star = stars.get(stars.size() - 1);
        assertEquals("1|1|6", star.get("user_id") + "|" + star.get("type") + "|" + star.get("item_id"));
    }

    @Test
    public void reviews() {
        OnlineCartTest.startLoggedIn("13800000001");
        Activity detail = OnlineCartTest.detail("12");
        assertEquals("宝贝评价(1)", ((TextView) detail.findViewById(R.id.eva_num)).getText().toString());
        detail.findViewById(R.id.eva_all).performClick();
        Activity all = AppDriver.follow(detail);
        AppDriver.settle(800);
        assertEquals("纸质柔软|", OnlineCartTest.texts(all.findViewById(R.id.recyclerView), R.id.content));
        assertTrue(OnlineCartTest.texts(all.findViewById(R.id.recyclerView), R.id.nick).contains("测试用户"));
    }
}
