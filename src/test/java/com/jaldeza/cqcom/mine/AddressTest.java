package com.jaldeza.cqcom.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.jaldeza.cqcom.AppDriver;
import com.jaldeza.cqcom.AppTest;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.Ui;
import com.jaldeza.cqcom.mvp.model.entry.Address;
import com.jaldeza.cqcom.mvp.ui.activity.ShoppingAddressActivity;
import com.jaldeza.cqcom.utils.SpUtils;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/** Shipping addresses: the list from the mine tab, adding, editing, the map point, and picking one for an order. */
public class AddressTest extends AppTest {
    private static List<Map<String, Object>> mine() {
        List<Map<String, Object>> l = new java.util.ArrayList<>();
        for (Map<String, Object> a : AppDriver.server.table("addresses")) if ("1".equals(String.valueOf(a.get("user_id")))) l.add(a);
        return l;
    }

    /** Fills the form and saves; the list gets the form's result as the real return would deliver it. */
    private static void save(Activity list, Activity form, String name, String phone, String detail) {
        ((EditText) form.findViewById(R.id.ed_name)).setText(name);
        ((EditText) form.findViewById(R.id.tel)).setText(phone);
        ((EditText) form.findViewById(R.id.detail_address_et)).setText(detail);
        form.findViewById(R.id.address_edit_btn).performClick();
        AppDriver.settle(500);
        assertTrue(form.isFinishing());
        Intent request = shadowOf(list).getNextStartedActivityForResult().intent;
        shadowOf(list).receiveResult(request, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        AppDriver.settle(500);
    }

    /** Picks the point the location stand-in finds on the map screen the form opens, and hands it back. */
    private static void pickMapPoint(Activity form) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        form.findViewById(R.id.select_address).performClick();
        Activity map = AppDriver.follow(form);
        AppDriver.settle(1000);
        assertEquals("渝中区", ((TextView) map.findViewById(R.id.tvArea)).getText().toString());
        RecyclerView places = map.findViewById(R.id.recyclerView);
        Ui.find(places, "设为地址").performClick();
        Ui.tap(Ui.inLatestDialog("确定"));
        assertEquals(688, shadowOf(map).getResultCode());
        Intent request = shadowOf(form).getNextStartedActivityForResult().intent;
        shadowOf(form).receiveResult(request, 688, shadowOf(map).getResultIntent());
    }

    @Test
    public void addTwoEditOneAndChooseItForAnOrder() {
        Activity main = AppDriver.startApp();
        AppDriver.login("13800000001", "123456");
        main.findViewById(R.id.rb_center).performClick();
        AppDriver.settle(500);
        MineUi.clickRow(MineUi.tab(main, 4).findViewById(R.id.rvService), "地址管理");
        Activity list = AppDriver.follow(main);
        AppDriver.settle(300);
        assertEquals("地址管理", ((TextView) list.findViewById(R.id.title)).getText().toString());
        EasyRecyclerView rows = list.findViewById(R.id.my_publish_authentication_recyclerView);
        RecyclerArrayAdapter<?> adapter = (RecyclerArrayAdapter<?>) rows.getAdapter();
        int before = mine().size(), shown = adapter.getCount();

        // First address: the phone is forgotten, then given; its position comes from the map.
        list.findViewById(R.id.add_address_btn2).performClick();
        Activity form = AppDriver.follow(list);
        ((EditText) form.findViewById(R.id.ed_name)).setText("张三");
        ((EditText) form.findViewById(R.id.detail_address_et)).setText("8栋2单元");
        form.findViewById(R.id.address_edit_btn).performClick();
        AppDriver.settle(300);
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
        assertEquals(before, mine().size());
        pickMapPoint(form);
        save(list, form, "张三", "13900000011", "8栋2单元");
        Map<String, Object> first = mine().get(before);
        assertEquals("13900000011", first.get("user_phone"));
        assertTrue(String.valueOf(first.get("address")).endsWith("8栋2单元"));
        assertFalse("0".equals(first.get("latitude")));

        // Second address, typed without a map point.
        AppDriver.settle(300);
        list.findViewById(R.id.add_address_btn2).performClick();
        save(list, AppDriver.follow(list), "李四", "13900000022", "观音桥步行街3号");
        assertEquals(before + 2, mine().size());
        assertEquals(shown + 2, adapter.getCount());

        // Picking the second for an order is refused: it has no delivery position. Editing it adds one.
        Ui.rowAt(rows, shown + 1).performClick();
        assertEquals("该地址没有配送位置", ShadowToast.getTextOfLatestToast());
        Ui.rowAt(rows, shown + 1).findViewById(R.id.item_shopping_address_edit_ll).performClick();
        form = AppDriver.follow(list);
        assertEquals("李四", ((EditText) form.findViewById(R.id.ed_name)).getText().toString());
        pickMapPoint(form);
        save(list, form, "李四", "13900000033", "3号");
        Map<String, Object> second = mine().get(before + 1);
        assertEquals(before + 2, mine().size());
        assertEquals("13900000033", second.get("user_phone"));
        assertFalse("0".equals(second.get("latitude")));

        // The order's checkout opens the list as a picker; the edited address goes back to it.
        Intent pick = new Intent(main, ShoppingAddressActivity.class).putExtra("address_type", "2").putExtra("hide", true);
        Activity picker = AppDriver.start(pick);
        Ui.rowAt(picker.findViewById(R.id.my_publish_authentication_recyclerView), shown + 1).performClick();
        assertEquals(789, shadowOf(picker).getResultCode());
        Address.DataBean chosen = (Address.DataBean) shadowOf(picker).getResultIntent().getSerializableExtra("address");
        assertEquals(String.valueOf(second.get("addressid")), chosen.getAddressid());
        assertEquals("13900000033", chosen.getUser_phone());
    }

    @Test
    public void localShopsTabSetsMyPositionFromPlaceSearch() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity main = AppDriver.startApp();
        main.findViewById(R.id.rb_xxd).performClick();
        AppDriver.settle(300);
        TextView myPosition = MineUi.tab(main, 1).findViewById(R.id.tv_address);
        myPosition.performClick();
        Activity picker = AppDriver.follow(main);
        picker.findViewById(R.id.layoutClick).performClick(); // the device position fills area and keyword
        AppDriver.settle(500);
        assertEquals("渝中区", ((TextView) picker.findViewById(R.id.tvArea)).getText().toString());
        ((EditText) picker.findViewById(R.id.search_content)).setText("洪崖洞");
        AppDriver.settle(300);
        assertEquals("搜索结果(1)", ((TextView) picker.findViewById(R.id.result_count)).getText().toString());
        MineUi.clickRow(picker.findViewById(R.id.recyclerView), "洪崖洞");
        assertTrue(picker.isFinishing());
        assertEquals("洪崖洞", myPosition.getText().toString());
        assertTrue(SpUtils.getInfo(main, "ADDRESS_HISTORY").contains("洪崖洞"));
    }
}
