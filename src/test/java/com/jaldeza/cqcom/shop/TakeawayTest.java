package com.jaldeza.cqcom.shop;

import static com.jaldeza.cqcom.Ui.*;
import static com.jaldeza.cqcom.shop.ShopUi.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;

import com.jaldeza.cqcom.AppDriver;
import com.jaldeza.cqcom.AppTest;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.mvp.ui.activity.Activity3;
import com.jaldeza.cqcom.mvp.ui.activity.Activity4;
import com.jaldeza.cqcom.mvp.ui.activity.Activity5;
import com.jaldeza.cqcom.mvp.ui.activity.ShopGoodsWmEditActivity;
import com.jaldeza.cqcom.mvp.ui.fragment.shop.DishesSpecListFragment;
import com.jaldeza.cqcom.mvp.ui.fragment.shop.ShopTakeaway0Fragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/** The goods assistant copies a group-buy item to takeaway; its specs get prices again, one a set of dishes. */
public class TakeawayTest extends AppTest {
    /** Prices a copied spec in the takeaway spec editor; with dishes, picks the first dish. */
    static void priceSpec(Activity form, int row, String price, boolean dishes) {
        tap(rowAt(form.findViewById(R.id.rvSpec), row).findViewById(R.id.action1));
        Activity spec = AppDriver.follow(form);
        AppDriver.settle(300);
        type(spec, R.id.spec_number, "30");
        type(spec, R.id.spec_price_old, "80");
        type(spec, R.id.spec_price_new, price);
        type(spec, R.id.price_package, "2");
        if (dishes) {
            tap(spec.findViewById(R.id.stv_add_spec));
            Activity pick = AppDriver.follow(spec);
            AppDriver.settle(500);
            clickRow(page(pick, DishesSpecListFragment.class), 0);
            tap(pick.findViewById(R.id.tvAction));
            assertTrue(pick.isFinishing());
        }
        tap(spec.findViewById(R.id.save));
        assertTrue(spec.isFinishing());
    }

    /** Main3Fragment's 商品助手 item: the group-buy item 麻辣牛油锅底 opened in the takeaway form that copies it. */
    private static Activity copyToTakeaway() {
        AppDriver.login("13800000002", "123456");
        Activity copy = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), Activity4.class).putExtra("index", 222));
        AppDriver.settle(500);
        drain();
        tap(rowWith(copy.getWindow().getDecorView(), "麻辣牛油锅底").findViewById(R.id.action1));
        Activity form = AppDriver.follow(copy);
        assertTrue(form instanceof ShopGoodsWmEditActivity);
        AppDriver.settle(800);
        return form;
    }

    @Test
    public void groupBuyItemIsCopiedToTakeaway() {
        Activity form = copyToTakeaway();
        assertEquals("麻辣牛油锅底", ((EditText) form.findViewById(R.id.goods_name)).getText().toString());
        tap(form.findViewById(R.id.goods_type));
        tap(find(form.getWindow().getDecorView(), "确定"));
        assertEquals("外卖热销", text(form, R.id.goods_type));

        tap(form.findViewById(R.id.save)); // the copied specs have no price yet
        assertEquals("请设置规格参数", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());

        priceSpec(form, 0, "72", true);
        priceSpec(form, 1, "76", false);
        tap(form.findViewById(R.id.save));
        AppDriver.settle(800);
        assertTrue(form.isFinishing());
        Map<String, Object> out = null;
        for (Map<String, Object> g : AppDriver.server.table("shop_goods"))
            if ("麻辣牛油锅底".equals(g.get("goods_name")) && "1".equals(String.valueOf(g.get("is_out")))) out = g;
        assertNotNull(out);
        assertEquals("3", String.valueOf(out.get("goods_type_id")));
        List<Map<String, Object>> specs = (List<Map<String, Object>>) out.get("specs");
        assertEquals(2, specs.size());
        assertEquals("中辣", specs.get(0).get("spec_name"));
        assertEquals("72.00", specs.get(0).get("price"));
        assertEquals("毛肚", ((List<Map<String, Object>>) specs.get(0).get("list")).get(0).get("dishes_name"));
        assertEquals("2.00", specs.get(1).get("pack_fee"));
        assertEquals("72.00", out.get("price"));
    }

    @Test
    public void takeawayGoodsStatusIsSavedAsChosen() {
        AppDriver.login("13800000002", "123456");
        // Main3Fragment's 外卖商品 item
        Activity goods = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), Activity3.class).putExtra("index", 16));
        AppDriver.settle(500);
        drain();
        tap(rowWith(page(goods, ShopTakeaway0Fragment.class), "外卖冒菜").findViewById(R.id.action2));
        tap(inDialog("下架"));
        AppDriver.settle(800);
        Map<String, Object> g = GoodsTest.goods("外卖冒菜");
        assertEquals("2", String.valueOf(g.get("status")));

        tap(rowWith(page(goods, ShopTakeaway0Fragment.class), "外卖冒菜").findViewById(R.id.action1)); // 编辑
        Activity form = AppDriver.follow(goods);
        AppDriver.settle(800);
        assertTrue(((RadioButton) form.findViewById(R.id.rb12)).isChecked());
        tap(find(form.getWindow().getDecorView(), "待售"));
        assertFalse(((RadioButton) form.findViewById(R.id.rb12)).isChecked());
        tap(form.findViewById(R.id.save));
        AppDriver.settle(800);
        assertTrue(form.isFinishing());
        assertEquals("3", String.valueOf(g.get("status")));
    }

    @Test
    public void goodsHelperTakeawayTabListsTakeawayGoods() {
        AppDriver.login("13800000002", "123456");
        // Main3Fragment's 商品助手 item
        Activity copy = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), Activity4.class).putExtra("index", 222));
        AppDriver.settle(500);
        TabLayout tabs = copy.findViewById(R.id.tabLayout);
        assertEquals(2, tabs.getTabCount());
        View takeaway = ((ViewGroup) tabs.getChildAt(0)).getChildAt(1);
        assertNotNull(find(takeaway, "外卖"));
        tap(takeaway);
        AppDriver.settle(800);
        View row = rowWith(copy.getWindow().getDecorView(), "外卖冒菜");
        assertEquals("发布到团购", text(row, R.id.action1));
        rowWith(copy.getWindow().getDecorView(), "外卖酸辣粉");
    }

    @Test
    public void aDishAddedTwiceTakesTheCountEnteredOnItsOwnRow() {
        Activity form = copyToTakeaway(); // then its first spec
        tap(rowAt(form.findViewById(R.id.rvSpec), 0).findViewById(R.id.action1));
        Activity spec = AppDriver.follow(form);
        AppDriver.settle(300);
        for (int i = 0; i < 2; i++) { // the same dish twice
            tap(spec.findViewById(R.id.stv_add_spec));
            Activity pick = AppDriver.follow(spec);
            AppDriver.settle(500);
            clickRow(page(pick, DishesSpecListFragment.class), 0);
            tap(pick.findViewById(R.id.tvAction));
        }
        View dishes = rowAt(spec.findViewById(R.id.recyclerView), 0);
        tap(rowAt(dishes, 1).findViewById(R.id.tvEdit));
        ((EditText) find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "1")).setText("3"); // the count field
        tap(inDialog("确定"));
        assertTrue(text(rowAt(dishes, 1), R.id.tvNum).startsWith("3"));
        assertTrue(text(rowAt(dishes, 0), R.id.tvNum).startsWith("1"));
    }

    @Test
    public void dishPickerLeftBeforeItsTypesAreShown() throws Exception {
        AppDriver.login("13800000002", "123456");
        // as the spec editor's stv_add_spec opens it
        Intent open = new Intent(RuntimeEnvironment.getApplication(), Activity5.class).putExtra("index", 1);
        AppDriver.leaveAsAnswerArrives(Activity5.class, open);
        AppDriver.leaveWhileLoading(Activity5.class, open);
    }
}
