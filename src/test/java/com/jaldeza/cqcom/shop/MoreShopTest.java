package com.jaldeza.cqcom.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jaldeza.cqcom.AppDriver;
import com.jaldeza.cqcom.AppTest;
import com.jaldeza.cqcom.Ui;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.mvp.ui.activity.Activity3;
import com.jaldeza.cqcom.mvp.ui.activity.ShopOrderActivity;
import com.jaldeza.cqcom.mvp.ui.activity.ShopSettingActivity;
import com.jaldeza.cqcom.mvp.ui.fragment.shop.ShopGoodsType1Fragment;
import com.jaldeza.cqcom.mvp.ui.fragment.shop.ShopGoodsType3Fragment;
import com.jaldeza.cqcom.mvp.ui.fragment.shop.ShopOrder0Fragment;
import com.jaldeza.cqcom.mvp.ui.fragment.shop.ShopOrder2Fragment;
import com.jaldeza.cqcom.mvp.ui.fragment.shop.ShopOrder3Fragment;
import com.jaldeza.cqcom.mvp.ui.fragment.shop.ShopOrder4Fragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The shop profile, the order tabs by status, and the goods and takeaway categories. */
public class MoreShopTest extends AppTest {
    private static Activity open(int index) {
        AppDriver.startApp(); // the launcher stores the screen's width, which the menu's rows read
        AppDriver.login("13800000002", "123456");
        Activity a = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), Activity3.class).putExtra("index", index));
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // forgets the screens started so far
        }
        return a;
    }

    /** The texts of this view id in the rows the first list under root shows, laid out on a tall screen. */
    private static List<String> rows(View root, int id) {
        RecyclerView rv = Ui.list(root);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 8000);
        List<String> l = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView t = rv.getChildAt(i).findViewById(id);
            if (t != null) l.add(t.getText().toString());
        }
        return l;
    }

    /** Clicks the tab with this title. */
    private static void tab(Activity a, String title) {
        Ui.tap((View) Ui.find(a.findViewById(R.id.tabLayout), title).getParent());
        AppDriver.settle(300);
    }

    private static Map<String, Object> row(String table, String key, String value) {
        for (Map<String, Object> r : AppDriver.server.table(table)) if (value.equals(String.valueOf(r.get(key)))) return r;
        return null;
    }

    /** Adds a copy of shop 1's paid in-store order 100002 under a new id, with these fields changed. */
    private static void seedOrder(long id, Object... kv) {
        Map<String, Object> o = new HashMap<>(row("orders", "order_id", "100002"));
        o.put("order_id", id);
        for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
        AppDriver.server.table("orders").add(o);
    }

    @Test
    public void shopProfileIsEditedAndSaved() {
        // Main3Fragment's 店铺设置 item, then its 店铺资料设置 row
        Activity settings = open(3);
        RecyclerView menu = Ui.list(settings.getWindow().getDecorView());
        menu.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        menu.layout(0, 0, 1080, 1920);
        View row = Ui.find(menu, "店铺资料设置");
        while (row.getParent() != menu) row = (View) row.getParent();
        Ui.tap(row);
        Activity profile = AppDriver.follow(settings);
        assertTrue(profile instanceof ShopSettingActivity);
        AppDriver.settle(500);
        EditText name = profile.findViewById(R.id.et_name);
        assertEquals("老王火锅", name.getText().toString());
        assertEquals("02310000001", ((EditText) profile.findViewById(R.id.etTel)).getText().toString());
        assertEquals("渝中区解放碑民族路88号", ((EditText) profile.findViewById(R.id.etAddress)).getText().toString());

        name.setText(""); // a shop needs its name
        Ui.tap(profile.findViewById(R.id.confirm));
        AppDriver.settle(300);
        assertEquals(name.getHint().toString(), ShadowToast.getTextOfLatestToast());
        assertEquals("老王火锅", row("shops", "shopid", "1").get("shop_name"));

        name.setText("老王火锅(解放碑店)");
        ((EditText) profile.findViewById(R.id.etTel)).setText("02310000009");
        ((EditText) profile.findViewById(R.id.etDesc)).setText("三十年老店");
        Ui.tap(profile.findViewById(R.id.confirm));
        AppDriver.settle(500);
        assertEquals("更新店铺信息成功", ShadowToast.getTextOfLatestToast());
        assertTrue(profile.isFinishing());
        Map<String, Object> shop = row("shops", "shopid", "1");
        assertEquals("老王火锅(解放碑店)", shop.get("shop_name"));
        assertEquals("02310000009", shop.get("shop_phone"));
        assertEquals("三十年老店", shop.get("shop_desc"));
        assertEquals(2, ((List<?>) shop.get("env_pic")).size()); // the pictures kept
    }

    @Test
    public void orderTabsShowTheOrdersInTheirStatus() {
        seedOrder(100021L, "type", "1", "business_transport_status", 2L, "user_address", "渝中区时代广场1号"); // takeaway, accepted
        seedOrder(100022L, "business_transport_status", 2L, "check_code", "112233"); // in store, accepted
        Map<String, Object> refund = new HashMap<>();
        refund.put("refund_money", "68.00");
        refund.put("refund_reason", "不想要了");
        refund.put("status", 1L);
        seedOrder(100023L, "status", 6L, "prev_status", 2L, "refund_record_status", 1L, "refund", refund); // refund asked
        seedOrder(100024L, "status", 1L, "business_transport_status", 0L); // unpaid: no tab shows it
        AppDriver.login("13800000002", "123456");
        // Main4Fragment.toSj / ShopManagementFragment: the order list on its first tab
        Activity orders = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), ShopOrderActivity.class).putExtra("index", 0));
        AppDriver.settle(1000);
        assertEquals(Arrays.asList("100023", "100022", "100021", "100002"), rows(ShopUi.page(orders, ShopOrder0Fragment.class), R.id.order_number));
        tab(orders, "待发货");
        assertEquals(2, ((android.support.v4.view.ViewPager) orders.findViewById(R.id.viewPager)).getCurrentItem());
        assertEquals(Arrays.asList("100021"), rows(ShopUi.page(orders, ShopOrder2Fragment.class), R.id.order_number));
        tab(orders, "待核销");
        assertEquals(Arrays.asList("100022"), rows(ShopUi.page(orders, ShopOrder3Fragment.class), R.id.order_number));
        tab(orders, "售后");
        assertEquals(Arrays.asList("100023"), rows(ShopUi.page(orders, ShopOrder4Fragment.class), R.id.order_number));
    }

    /** Adds a category through the host's add button and its dialog. */
    private static void addType(Activity types, String name, String index) {
        Ui.tap(types.findViewById(R.id.tvAction));
        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.name)).setText(name);
        ((EditText) edit.findViewById(R.id.index)).setText(index);
        Ui.tap(edit.findViewById(R.id.confirm));
        AppDriver.settle(500);
    }

    @Test
    public void goodsAndTakeawayCategoriesAreAdded() {
        // Main3Fragment's 分类管理 item
        Activity types = open(10);
        AppDriver.settle(500);
        assertEquals(Arrays.asList("招牌锅底", "套餐"), rows(ShopUi.page(types, ShopGoodsType1Fragment.class), R.id.name));
        addType(types, "饮品", "3");
        Map<String, Object> goods = row("goods_types", "goods_type_name", "饮品");
        assertNotNull(goods);
        assertEquals("3", String.valueOf(goods.get("ordnum")));
        assertEquals("0", String.valueOf(goods.get("out")));
        assertEquals(Arrays.asList("招牌锅底", "套餐", "饮品"), rows(ShopUi.page(types, ShopGoodsType1Fragment.class), R.id.name));

        tab(types, "外卖分类");
        assertEquals(Arrays.asList("外卖热销"), rows(ShopUi.page(types, ShopGoodsType3Fragment.class), R.id.name));
        addType(types, "夜宵", "2");
        Map<String, Object> out = row("goods_types", "goods_type_name", "夜宵");
        assertNotNull(out);
        assertEquals("1", String.valueOf(out.get("out")));
        assertEquals(Arrays.asList("外卖热销", "夜宵"), rows(ShopUi.page(types, ShopGoodsType3Fragment.class), R.id.name));
        assertNull(Ui.find(ShopUi.page(types, ShopGoodsType1Fragment.class), "夜宵"));
    }

    @Test
    public void eachRenewalRowShowsItsPriceAndEndDate() {
        // ShopManagementFragment's 续费 (expire_time 2027-12-31)
        Activity renew = open(1);
        AppDriver.settle(500);
        int[] rows = {R.id.rLayoutItem1, R.id.rLayoutItem2, R.id.rLayoutItem3, R.id.rLayoutItem4};
        String[] shown = {"365.00元/年 2028-12-31", "680.00元/年 2029-12-31", "960.00元/年 2030-12-31", "1500.00元/年 2032-12-31"};
        for (int i = 0; i < 4; i++) {
            Ui.tap(renew.findViewById(rows[i]));
            assertEquals(shown[i], Ui.text(renew, R.id.price) + " " + Ui.text(renew, R.id.endTime));
        }
    }
}
