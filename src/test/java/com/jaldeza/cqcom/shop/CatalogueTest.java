package com.jaldeza.cqcom.shop;

import static com.jaldeza.cqcom.Ui.*;
import static com.jaldeza.cqcom.shop.ShopUi.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.jaldeza.cqcom.AppDriver;
import com.jaldeza.cqcom.AppTest;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.mvp.ui.activity.Activity3;
import com.jaldeza.cqcom.mvp.ui.activity.Activity4;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/** Categories and dishes: a dish category added from the dish list, then a dish added to a category. */
public class CatalogueTest extends AppTest {
    static Map<String, Object> row(String table, String key, String value) {
        for (Map<String, Object> r : AppDriver.server.table(table)) if (value.equals(String.valueOf(r.get(key)))) return r;
        return null;
    }

    @Test
    public void dishCategoryAndDishAreAdded() {
        AppDriver.login("13800000002", "123456");
        // Main3Fragment's 菜品列表 item
        Activity dishes = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), Activity3.class).putExtra("index", 14));
        drain();
        tap(dishes.findViewById(R.id.tvType));
        Activity types = AppDriver.follow(dishes);
        tap(types.findViewById(R.id.tvAction));
        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.name)).setText("素菜");
        tap(edit.findViewById(R.id.confirm));
        assertEquals("请输入分类排序", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        ((EditText) edit.findViewById(R.id.index)).setText("2");
        tap(edit.findViewById(R.id.confirm));
        AppDriver.settle(500);
        Map<String, Object> type = row("dish_types", "goods_type_name", "素菜");
        assertNotNull(type);
        assertEquals("2", String.valueOf(type.get("ordnum")));

        tap(dishes.findViewById(R.id.tvAction));
        Activity add = AppDriver.follow(dishes);
        AppDriver.settle(300);
        ((EditText) add.findViewById(R.id.goods_name)).setText("鸭肠");
        ((EditText) add.findViewById(R.id.goods_price)).setText("18");
        ((EditText) add.findViewById(R.id.goods_unit)).setText("份");
        tap(add.findViewById(R.id.goods_type));
        tap(find(add.getWindow().getDecorView(), "确定"));
        assertEquals("荤菜", text(add, R.id.goods_type));
        tap(add.findViewById(R.id.save));
        AppDriver.settle(500);
        assertTrue(add.isFinishing());
        Map<String, Object> dish = row("dishes", "dishes_name", "鸭肠");
        assertNotNull(dish);
        assertEquals("18.00", dish.get("price"));
        assertEquals("1", String.valueOf(dish.get("typeid")));
    }

    @Test
    public void dishEditedKeepsItsRow() {
        AppDriver.login("13800000002", "123456");
        int had = AppDriver.server.table("dishes").size();
        // the dish list's edit on a row: the row as JSON under "data"
        Activity edit = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), Activity4.class).putExtra("index", 13)
                .putExtra("data", "{\"id\":1,\"typeid\":1,\"dishes_name\":\"毛肚\",\"price\":\"28.00\",\"dishes_unit\":\"份\"}"));
        AppDriver.settle(300);
        ((EditText) edit.findViewById(R.id.goods_price)).setText("32");
        tap(edit.findViewById(R.id.save));
        AppDriver.settle(500);
        assertTrue(edit.isFinishing());
        assertEquals(had, AppDriver.server.table("dishes").size());
        assertEquals("32.00", row("dishes", "id", "1").get("price"));
    }

    @Test
    public void dishListLeftBeforeItsTypesAreShown() throws Exception {
        AppDriver.login("13800000002", "123456");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), Activity3.class).putExtra("index", 14);
        AppDriver.leaveAsAnswerArrives(Activity3.class, open);
        AppDriver.leaveWhileLoading(Activity3.class, open);
    }
}
