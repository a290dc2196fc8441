package com.jaldeza.cqcom.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.jaldeza.cqcom.AppDriver;
import com.jaldeza.cqcom.AppTest;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.Ui;
import com.jaldeza.cqcom.utils.SpUtils;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/** The main screen: its messages tab, the device registration at login, and the sign-up red packet. */
public class MainScreenTest extends AppTest {
    @Test
    public void loginRegistersDeviceAndMessagesTabListsFiltersMarksAndDeletes() {
        Activity main = AppDriver.startApp();
        AppDriver.login("13800000001", "123456");
        AppDriver.settle(300);
        assertFalse(String.valueOf(AppDriver.server.table("users").get(0).get("device_token")).matches("|null"));

        main.findViewById(R.id.rb_msg).performClick();
        View tab = MineUi.tab(main, 3);
        EasyRecyclerView list = tab.findViewById(R.id.recyclerView);
        RecyclerArrayAdapter<?> adapter = (RecyclerArrayAdapter<?>) list.getAdapter();
        assertEquals(2, adapter.getCount());
        assertEquals("系统升级", Ui.find(Ui.rowAt(list, 0), "系统升级").getText());

        tab.findViewById(R.id.rb5).performClick(); // system messages only
        AppDriver.settle(300);
        assertEquals(1, adapter.getCount());
        assertEquals("系统升级", Ui.find(Ui.rowAt(list, 0), "系统升级").getText());
        tab.findViewById(R.id.rb1).performClick();
        AppDriver.settle(300);
        assertEquals(2, adapter.getCount());

        tab.findViewById(R.id.clear).performClick(); // all read
        AppDriver.settle(300);
        for (Map<String, Object> n : AppDriver.server.table("notifications")) {
            if ("1".equals(String.valueOf(n.get("user_id")))) assertEquals("1", String.valueOf(n.get("is_reader")));
        }

        tab.findViewById(R.id.manager_msg).performClick(); // select mode
        Ui.rowAt(list, 0).performClick();
        AppDriver.settle(100);
        tab.findViewById(R.id.manager_msg).performClick();
        Ui.tap(Ui.inLatestDialog("删除"));
        assertEquals(1, adapter.getCount());
        assertEquals(1, AppDriver.server.table("notifications").stream().filter(n -> "1".equals(String.valueOf(n.get("user_id")))).count());
    }

    @Test
    public void signUpRedPacketIsClaimedOnceFromTheMainScreen() {
        AppDriver.login("13800000001", "123456");
        Activity main = AppDriver.startApp();
        Ui.tap(Ui.inLatestDialog("跳过")); // skips the start advert
        ShadowDialog.getLatestDialog().findViewById(R.id.bg2).performClick();
        AppDriver.settle(500);
        Dialog money = ShadowDialog.getLatestDialog();
        assertEquals("5.00", ((TextView) money.findViewById(R.id.money)).getText().toString());
        assertEquals("505.00", AppDriver.server.table("users").get(0).get("balance"));
        money.findViewById(R.id.bg).performClick(); // the mine tab shows the new balance
        AppDriver.settle(500);
        assertEquals("余额：¥505.00", ((TextView) MineUi.tab(main, 4).findViewById(R.id.user_balance)).getText().toString());
        assertEquals("1", SpUtils.getInfo(main, "noMore"));
    }
}
