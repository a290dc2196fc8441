package com.jaldeza.cqcom.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.provider.Settings;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaldeza.cqcom.AppDriver;
import com.jaldeza.cqcom.AppTest;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.Ui;
import com.jaldeza.cqcom.mvp.ui.activity.Activity2;
import com.jaldeza.cqcom.mvp.ui.activity.Activity3;
import com.jaldeza.cqcom.mvp.ui.activity.Activity4;
import com.jaldeza.cqcom.mvp.ui.activity.ShoppingAddressActivity;
import com.jaldeza.cqcom.utils.SpUtils;

import com.makeramen.roundedimageview.RoundedDrawable;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/** The mine tab: its profile hub and entries, the settings page with logout, notification preferences and permissions. */
public class MineTest extends AppTest {
    @Test
    public void mineTabShowsProfileAndSettingsLogOut() {
        Activity main = AppDriver.startApp();
        AppDriver.login("13800000001", "123456");
        main.findViewById(R.id.rb_center).performClick();
        AppDriver.settle(500);
        View mine = MineUi.tab(main, 4);
        assertEquals("测试用户", Ui.text(mine, R.id.user_name));
        assertEquals("余额：¥500.00", Ui.text(mine, R.id.user_balance));
        assertEquals("A10001", Ui.text(mine, R.id.invite_code));
        ((android.widget.CheckBox) mine.findViewById(R.id.hide_money)).setChecked(true);
        assertTrue(Ui.text(mine, R.id.user_balance).matches("\\*+"));

        MineUi.clickRow(mine.findViewById(R.id.rvService), "地址管理");
        Intent addresses = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ShoppingAddressActivity.class.getName(), addresses.getComponent().getClassName());

        mine.findViewById(R.id.iv_setting).performClick();
        Activity settings = AppDriver.follow(main);
        assertTrue(settings instanceof Activity2);
        assertEquals("设置", Ui.text(settings, R.id.title));
        settings.findViewById(R.id.set_exit).performClick();
        Ui.tap(Ui.inLatestDialog("退出"));
        AppDriver.settle(500);
        assertTrue(SpUtils.getToken(main).isEmpty());
        assertTrue(settings.isFinishing());
        assertEquals(View.VISIBLE, mine.findViewById(R.id.login_in).getVisibility());
    }

    @Test
    public void mineTabShowsLastMonthsEarnings() throws Exception {
        java.util.Map<String, Object> u = com.jaldeza.cqcom.wallet.WalletTest.register("13900000091", "");
        java.util.Calendar c = java.util.Calendar.getInstance();
        for (String money : new String[]{"1.20", "7.35", "0.40"}) { // this month's, last month's, the month before's
            AppDriver.server.table("earnings").add(new java.util.HashMap<>(java.util.Map.of("user_id", u.get("id"), "kind", 1, "shop_type", 1,
                    "money", money, "add_time", String.format("%tY-%<tm-01 10:00:00", c))));
            c.add(java.util.Calendar.MONTH, -1);
        }
        Activity main = AppDriver.startApp();
        AppDriver.login("13900000091", "abc123");
        main.findViewById(R.id.rb_center).performClick();
        AppDriver.settle(500);
        View mine = MineUi.tab(main, 4);
        assertEquals("1.20", Ui.text(mine, R.id.money_month));
        assertEquals("7.35", Ui.text(mine, R.id.money_last_month));
    }

    private static String setting(Object type) {
        for (java.util.Map<String, Object> st : AppDriver.server.table("notify_settings")) {
            if ("1".equals(String.valueOf(st.get("user_id"))) && String.valueOf(type).equals(String.valueOf(st.get("type")))) return String.valueOf(st.get("status"));
        }
        return "1";
    }

    @Test
    public void settingsOpenNotificationPreferencesAndPermissions() {
        Activity main = AppDriver.startApp();
        AppDriver.login("13800000001", "123456");
        main.findViewById(R.id.rb_center).performClick();
        AppDriver.settle(500);
        MineUi.tab(main, 4).findViewById(R.id.iv_setting).performClick();
        Activity settings = AppDriver.follow(main);

        settings.findViewById(R.id.layoutOrder).performClick();
        Activity prefs = AppDriver.follow(settings);
        assertTrue(prefs instanceof Activity3);
        SwitchCompat all = prefs.findViewById(R.id.scBtn);
        RecyclerView groups = prefs.findViewById(R.id.recyclerView);
        assertTrue(all.isChecked());
        assertEquals(3, groups.getAdapter().getItemCount());
        prefs.findViewById(R.id.open_tz).performClick(); // all notifications off
        AppDriver.settle(300);
        assertEquals("0", setting(0));
        assertEquals(View.GONE, groups.getVisibility());
        prefs.findViewById(R.id.open_tz).performClick();
        AppDriver.settle(300);
        assertEquals("1", setting(0));
        RecyclerView system = groups.getChildAt(0).findViewById(R.id.recyclerView);
        MineUi.clickRow(system, "营销信息"); // one type off
        assertEquals("0", setting(2));
        assertTrue(!((SwitchCompat) MineUi.row(system, "营销信息").findViewById(R.id.scBtn)).isChecked());

        settings.findViewById(R.id.layoutAuthority).performClick();
        Activity permissions = AppDriver.follow(settings);
        assertTrue(permissions instanceof Activity4);
        RecyclerView rows = permissions.findViewById(R.id.recyclerView);
        assertEquals(5, rows.getAdapter().getItemCount());
        MineUi.clickRow(rows, "访问位置定位权限");
        Intent appSettings = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, appSettings.getAction());
        assertEquals("package:com.jaldeza.cqcom", appSettings.getData().toString());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the text sizes a device draws, which decide how much of the tab one screen holds
    public void mineTabShowsEveryServiceCell() {
        AppDriver.login("13800000001", "123456");
        Activity main = AppDriver.startApp();
        main.findViewById(R.id.rb_center).performClick();
        AppDriver.settle(500);
        RecyclerView service = MineUi.tab(main, 4).findViewById(R.id.rvService);
        assertEquals(5, service.getAdapter().getItemCount()); // no shop yet: 申请合伙人 and 商家入驻 join the three
        for (String cell : new String[]{"联系客服", "地址管理", "关于我们", "申请合伙人", "商家入驻"}) {
            TextView title = Ui.find(service, cell);
            assertNotNull(cell, title);
            View row = (View) title.getParent();
            assertTrue(cell, row.getWidth() > 0 && row.getHeight() > 0 && row.getBottom() <= service.getHeight());
        }
    }

    @Test
    public void invitePosterIsSharedWithItsQrCode() {
        Activity main = AppDriver.startApp();
        AppDriver.login("13800000001", "123456");
        main.findViewById(R.id.rb_center).performClick();
        AppDriver.settle(500);
        Ui.tap(MineUi.tab(main, 4).findViewById(R.id.show_share_img));
        AppDriver.awaitAnswers();
        Dialog poster = ShadowDialog.getLatestDialog();
        View shared = poster.findViewById(R.id.share_img); // the block the share draws into its picture
        ImageView qr = shared.findViewById(R.id.erwm);
        assertNotNull(qr);
        assertNotNull(((RoundedDrawable) qr.getDrawable()).getSourceBitmap()); // the server's qrcode, loaded
        assertTrue(qr.getWidth() > 0 && shared.getWidth() >= qr.getWidth() && shared.getHeight() >= qr.getHeight());

        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        Ui.tap(poster.findViewById(R.id.share));
        Dialog sheet = ShadowDialog.getLatestDialog();
        Ui.tap(sheet.findViewById(R.id.login_by_sina_ll)); // to WeChat friends
        assertTrue(!sheet.isShowing() && poster.isShowing());
    }
}
