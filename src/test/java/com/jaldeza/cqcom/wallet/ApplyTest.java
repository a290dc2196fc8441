package com.jaldeza.cqcom.wallet;

import static com.jaldeza.cqcom.Ui.type;
import static com.jaldeza.cqcom.wallet.WalletTest.click;
import static com.jaldeza.cqcom.wallet.WalletTest.payPwd;
import static com.jaldeza.cqcom.wallet.WalletTest.press;
import static com.jaldeza.cqcom.wallet.WalletTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.jaldeza.cqcom.AppDriver;
import com.jaldeza.cqcom.AppTest;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.Ui;
import com.jaldeza.cqcom.mvp.ui.activity.AgentRemmberActivity;
import com.jaldeza.cqcom.mvp.ui.activity.RecruitmentActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/** Applying as partner with pictures; applying to open a shop and paying its fee. */
public class ApplyTest extends AppTest {

    /** Picks a picture for the screen's image selector (request 99) and waits for its upload. */
    static void pickPicture(Activity a, int id) throws Exception {
        click(a, id);
        Ui.handBackPicture(a, "pic" + id + ".png");
    }

    @Test
    public void partnerApplicationCarriesUploadedPicture() throws Exception {
        AppDriver.login("13800000003", "123456");
        Activity apply = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), AgentRemmberActivity.class)
                .putExtra("phone", "13800000003").putExtra("askType", "1"));
        type(apply, R.id.shop_name, "李四");
        pickPicture(apply, R.id.ppzsRL);
        click(apply, R.id.know_btn);
        assertEquals("请勾选省点乐合伙人协议", toast());
        click(apply, R.id.select_img);
        click(apply, R.id.know_btn);
        assertTrue(apply.isFinishing());
        Map<String, Object> a = AppDriver.server.table("agent_applies").get(0);
        assertEquals("李四", a.get("agent_member_name"));
        assertEquals("1", a.get("user_type"));
        assertTrue(((String) a.get("license_pic")).contains("/files/"));
    }

    @Test
    public void shopApplicationPaidByBalanceNotByWeChat() throws Exception {
        AppDriver.login("13800000001", "123456");
        Map<String, Object> me = AppDriver.server.table("users").get(0);
        Activity apply = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), RecruitmentActivity.class)
                .putExtra("yue", "500.00").putExtra("phone", "13800000001"));
        type(apply, R.id.shop_name, "小明便利店");
        type(apply, R.id.lianxiren, "小明");
        click(apply, R.id.know_btn);
        assertEquals("请选择店铺地址", toast());
        click(apply, R.id.address);
        Intent where = shadowOf(apply).getNextStartedActivityForResult().intent;
        assertEquals(11, where.getIntExtra("index", 0));
        shadowOf(apply).receiveResult(where, 688, new Intent().putExtra("address", "东城区东直门大街1号")
                .putExtra("lat", "39.94").putExtra("lng", "116.43").putExtra("area_name", "东城区").putExtra("area_id", "1,1,1"));
        click(apply, R.id.know_btn);
        assertEquals("请选择店铺类型", toast());
        click(apply, R.id.type_tv);
        press(apply.getWindow().getDecorView(), "确定");
        assertTrue(((android.widget.TextView) apply.findViewById(R.id.type_tv)).getText().length() > 0);
        pickPicture(apply, R.id.sfzz_RL);
        pickPicture(apply, R.id.sfzf_Rl);
        pickPicture(apply, R.id.ppzsRL);
        click(apply, R.id.know_btn);
        assertEquals("请勾选示例集市入驻协议", toast());
        click(apply, R.id.select_img);

        click(apply, R.id.know_btn);
        Map<String, Object> a = AppDriver.server.table("business_applies").get(0);
        assertEquals("小明便利店", a.get("business_name"));
        assertEquals("东城区东直门大街1号", a.get("address"));
        ShadowDialog.getLatestDialog().findViewById(R.id.llayout3).performClick();  // WeChat
        ShadowDialog.getLatestDialog().findViewById(R.id.pay).performClick();
        AppDriver.settle(1000);
        assertEquals(0L, ((Number) a.get("is_pay_open_shop")).longValue());
        assertEquals("500.00", me.get("balance"));

        click(apply, R.id.know_btn);
        ShadowDialog.getLatestDialog().findViewById(R.id.pay).performClick();  // balance, preselected
        AppDriver.settle(600);
        payPwd(ShadowDialog.getLatestDialog(), "123456");
        assertTrue(apply.isFinishing());
        assertEquals("401.00", me.get("balance"));
        assertEquals(1, ((Number) a.get("is_pay_open_shop")).intValue());
        assertTrue(AppDriver.server.table("shops").stream().anyMatch(s -> "小明便利店".equals(s.get("shop_name"))));
    }
}
