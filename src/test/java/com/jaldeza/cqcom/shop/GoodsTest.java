package com.jaldeza.cqcom.shop;

import static com.jaldeza.cqcom.Ui.*;
import static com.jaldeza.cqcom.shop.ShopUi.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.jaldeza.cqcom.AppDriver;
import com.jaldeza.cqcom.AppTest;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.mvp.ui.activity.Activity3;
import com.jaldeza.cqcom.mvp.ui.activity.Activity4;
import com.jaldeza.cqcom.mvp.ui.fragment.shop.ShopGoods1Fragment;
import com.jaldeza.cqcom.mvp.ui.fragment.shop.ShopGoods2Fragment;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/** Group-buy goods: adding one with two specs (a spec without a price is refused), taking it off sale, editing it (each field of the form takes a tap). */
public class GoodsTest extends AppTest {
    /** Adds a spec through the spec editor the form opens. */
    static void addSpec(Activity form, String name, String stock, String cost, String price) {
        tap(form.findViewById(R.id.stv_add_spec));
        Activity spec = AppDriver.follow(form);
        type(spec, R.id.spec_name, name);
        type(spec, R.id.spec_number, stock);
        type(spec, R.id.spec_price_old, cost);
        type(spec, R.id.spec_price_new, price);
        tap(spec.findViewById(R.id.save));
        if (price.isEmpty()) {
            assertEquals("请输入正确售价金额", ShadowToast.getTextOfLatestToast());
            assertFalse(spec.isFinishing());
            type(spec, R.id.spec_price_new, "58");
            tap(spec.findViewById(R.id.save));
        }
        assertTrue(spec.isFinishing());
    }

    /** Taps each shown clickable field under v but back and save, from the last up (so the section 补充说明 opens gets its taps too); lists' rows are left alone. */
    static void tapEachField(View v) {
        if (v instanceof ViewGroup && !(v instanceof RecyclerView))
            for (int i = ((ViewGroup) v).getChildCount() - 1; i >= 0; i--) tapEachField(((ViewGroup) v).getChildAt(i));
        if (v.isClickable() && v.isShown() && !(v instanceof EditText) && v.getId() != R.id.back && v.getId() != R.id.save) tap(v);
    }

    static Map<String, Object> goods(String name) {
        for (Map<String, Object> g : AppDriver.server.table("shop_goods")) if (name.equals(g.get("goods_name"))) return g;
        return null;
    }

    @Test
    public void goodsAddedWithTwoSpecsTakenOffSaleAndEdited() throws Exception {
        AppDriver.login("13800000002", "123456");
        Activity goods = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), Activity3.class).putExtra("index", 11));
        drain();
        tap(goods.findViewById(R.id.tvAction));
        Activity form = AppDriver.follow(goods);
        AppDriver.settle(500);
        type(form, R.id.goods_name, "毛血旺");
        tap(form.findViewById(R.id.goods_type));
        tap(find(form.getWindow().getDecorView(), "确定"));
        assertEquals("招牌锅底", text(form, R.id.goods_type));
        drain();
        tap(form.findViewById(R.id.stv_add_img_main));
        handBackPicture(form, "dish.png");

        addSpec(form, "小份", "20", "40", "");
        addSpec(form, "大份", "10", "70", "66");
        tap(form.findViewById(R.id.save));
        AppDriver.settle(800);
        assertTrue(form.isFinishing());
        Map<String, Object> added = goods("毛血旺");
        assertNotNull(added);
        List<Map<String, Object>> specs = (List<Map<String, Object>>) added.get("specs");
        assertEquals(2, specs.size());
        assertEquals("66.00", specs.get(1).get("price"));
        assertEquals("58.00", added.get("price"));
        assertEquals("1", String.valueOf(added.get("status")));
        assertTrue(String.valueOf(added.get("goods_pic")).contains("/files/"));

        // off sale from the on-sale tab
        View row = rowWith(page(goods, ShopGoods1Fragment.class), "毛血旺");
        tap(row.findViewById(R.id.action2));
        tap(inDialog("下架"));
        AppDriver.settle(500);
        assertEquals("2", String.valueOf(added.get("status")));

        // edited from the off-sale tab
        row = rowWith(page(goods, ShopGoods2Fragment.class), "毛血旺");
        drain();
        tap(row.findViewById(R.id.action1));
        form = AppDriver.follow(goods);
        AppDriver.settle(500);
        assertEquals("毛血旺", ((EditText) form.findViewById(R.id.goods_name)).getText().toString());
        tapEachField(form.findViewById(android.R.id.content)); // none crashes (是否推荐, never set up, is not shown)
        type(form, R.id.goods_name, "招牌毛血旺");
        tap(form.findViewById(R.id.save));
        AppDriver.settle(800);
        assertTrue(form.isFinishing());
        assertEquals("招牌毛血旺", added.get("goods_name"));
        specs = (List<Map<String, Object>>) added.get("specs");
        assertEquals(2, specs.size()); // each spec kept under its own id
        assertEquals("小份", specs.get(0).get("spec_name"));
        assertEquals("大份", specs.get(1).get("spec_name"));
    }

    @Test
    public void noticeChooserShowsEachRuleOnceAfterTheUserComesBack() {
        AppDriver.login("13800000002", "123456");
        Activity goods = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), Activity3.class).putExtra("index", 11));
        drain();
        tap(goods.findViewById(R.id.tvAction));
        Activity form = AppDriver.follow(goods);
        AppDriver.settle(500);
        tap(form.findViewById(R.id.stv_add_buy));
        Intent choose = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<Activity4> notices = Robolectric.buildActivity(Activity4.class, choose).setup();
        try {
            AppDriver.awaitAnswers();
            RecyclerArrayAdapter<?> rules = (RecyclerArrayAdapter<?>) list(notices.get().findViewById(R.id.recyclerView)).getAdapter();
            assertEquals(2, rules.getCount());
            notices.pause().stop().restart().start().resume(); // the user leaves for another app and comes back
            AppDriver.awaitAnswers();
            assertEquals(2, rules.getCount()); // each rule once
            tap(rowAt(notices.get().findViewById(R.id.recyclerView), 1));
            tap(notices.get().findViewById(R.id.tvSave));
            assertEquals("选择须知(1)", text(form, R.id.stv_add_buy));
        } finally {
            notices.pause().stop().destroy();
        }
    }
}
