package com.jaldeza.cqcom.wallet;

import static com.jaldeza.cqcom.Ui.text;
import static com.jaldeza.cqcom.Ui.type;
import static com.jaldeza.cqcom.wallet.WalletTest.click;
import static com.jaldeza.cqcom.wallet.WalletTest.open;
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
import com.jaldeza.cqcom.mvp.ui.activity.Activity3;
import com.jaldeza.cqcom.mvp.ui.activity.PayPwdFindActivity;
import com.jaldeza.cqcom.mvp.ui.activity.SetActivityActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/** Setting, changing and resetting the payment password; a balance payment with the new one. */
public class PayPwdTest extends AppTest {

    static Map<String, Object> user(int i) {
        return AppDriver.server.table("users").get(i);
    }

    @Test
    public void newUserSetsSixDigitPassword() {
        AppDriver.login("13800000003", "123456");
        Activity settings = open(SetActivityActivity.class);
        assertEquals("设置支付密码", text(settings, R.id.pwd_type));
        click(settings, R.id.pay_pwd);
        Activity pwd = AppDriver.follow(settings);
        type(pwd, R.id.pay_pwd1, "2468");
        type(pwd, R.id.pay_pwd2, "2468");
        click(pwd, R.id.save);
        assertEquals("请输入新的6位支付密码", toast());
        assertEquals(toast(), ((android.widget.TextView) pwd.findViewById(R.id.pay_pwd1)).getHint().toString());
        assertEquals("", user(2).get("pay_pwd"));
        type(pwd, R.id.pay_pwd1, "246810");
        type(pwd, R.id.pay_pwd2, "246810");
        click(pwd, R.id.save);
        assertTrue(pwd.isFinishing());
        assertEquals("246810", user(2).get("pay_pwd"));
        assertEquals("修改支付密码", text(settings, R.id.pwd_type));
    }

    @Test
    public void changedPasswordPaysPettyCashFromBalance() {
        AppDriver.login("13800000002", "123456");
        Activity settings = open(SetActivityActivity.class);
        assertEquals("修改支付密码", text(settings, R.id.pwd_type));
        click(settings, R.id.pay_pwd);
        Activity pwd = AppDriver.follow(settings);
        type(pwd, R.id.pay_pwd0, "111111");
        type(pwd, R.id.pay_pwd1, "654321");
        type(pwd, R.id.pay_pwd2, "654321");
        click(pwd, R.id.save);
        assertEquals("原支付密码错误", toast());
        type(pwd, R.id.pay_pwd0, "123456");
        click(pwd, R.id.save);
        assertEquals("654321", user(1).get("pay_pwd"));

        // a balance payment (petty-cash top-up) takes the new password, not the old one
        Activity top = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), Activity3.class)
                .putExtra("index", 667).putExtra("mAll", "50.00").putExtra("rule", "备用金"));
        type(top, R.id.money, "30");
        click(top, R.id.confirm);
        press(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "余额支付");
        AppDriver.settle(600);
        payPwd(ShadowDialog.getLatestDialog(), "123456");
        assertEquals("支付密码错误", toast());
        assertEquals("1000.00", user(1).get("balance"));
        click(top, R.id.confirm);
        press(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "余额支付");
        AppDriver.settle(600);
        payPwd(ShadowDialog.getLatestDialog(), "654321");
        assertEquals("970.00", user(1).get("balance"));
        assertEquals("80.00", user(1).get("petty_cash"));
    }

    @Test
    public void passwordIsResetBySms() {
        AppDriver.login("13800000001", "123456");
        Activity find = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), PayPwdFindActivity.class).putExtra("uphone", ""));
        click(find, R.id.get_msg_code);
        type(find, R.id.msg_code, AppDriver.server.lastSmsCode("13800000001"));
        type(find, R.id.pay_pwd_new, "135790");
        type(find, R.id.pay_pwd_confirm, "135790");
        click(find, R.id.save);
        assertEquals(321, shadowOf(find).getResultCode());
        assertEquals("135790", user(0).get("pay_pwd"));
    }
}
