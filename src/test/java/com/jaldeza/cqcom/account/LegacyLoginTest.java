package com.jaldeza.cqcom.account;

import static com.jaldeza.cqcom.Ui.type;
import static com.jaldeza.cqcom.account.SmsLoginTest.click;
import static com.jaldeza.cqcom.account.SmsLoginTest.find;
import static com.jaldeza.cqcom.account.SmsLoginTest.next;
import static com.jaldeza.cqcom.account.ProfileTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.jaldeza.cqcom.AppDriver;
import com.jaldeza.cqcom.AppTest;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.mvp.ui.activity.InviteActivity;
import com.jaldeza.cqcom.mvp.ui.activity.LoginPasswordActivity;
import com.jaldeza.cqcom.mvp.ui.activity.RegisteredActivity;
import com.jaldeza.cqcom.utils.SpUtils;
import com.maning.mndialoglibrary.MProgressDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** The older login path: the invite screen (check or buy a code) before registering. */
public class LegacyLoginTest extends AppTest {

    /** The login screen as the web pages' "login" handler opens it. */
    static Activity login() {
        return AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), LoginPasswordActivity.class));
    }

    /** The login screen's register link. */
    static Activity invite(Activity login) {
        click(login, R.id.titleLayout_checkCode2);
        Activity invite = AppDriver.follow(login);
        assertTrue(invite instanceof InviteActivity);
        return invite;
    }

    @Test
    public void registerWithCheckedInviteCodeThenLogIn() {
        Activity login = login();
        Activity invite = invite(login);
        click(invite, R.id.go_res);
        assertEquals("邀请口令不能为空", ShadowToast.getTextOfLatestToast());
        Map<String, Object> inviter = find("uphone", "13800000001");
        type(invite, R.id.kl_edit, String.valueOf(inviter.get("invite_code")));
        click(invite, R.id.go_res);
        waitFor(() -> next() != null);
        Activity reg = AppDriver.follow(invite);
        assertTrue(reg instanceof RegisteredActivity);

        String phone = "13900000041";
        type(reg, R.id.number_PhoneNumber, phone);
        click(reg, R.id.send_number_click_tv);
        AppDriver.settle(300);
        type(reg, R.id.number_checkPhoneNumber, AppDriver.server.lastSmsCode(phone));
        type(reg, R.id.password_et, "pass123");
        type(reg, R.id.password_et2, "pass123");
        click(reg, R.id.okBtn_checkCode);
        waitFor(reg::isFinishing);
        Map<String, Object> user = find("uphone", phone);
        assertEquals("pass123", user.get("upass"));
        assertEquals(String.valueOf(inviter.get("id")), String.valueOf(user.get("inviter")));

        type(login, R.id.number_PhoneNumber, phone);
        type(login, R.id.password_et, "pass123");
        click(login, R.id.okBtn_checkCode);
        waitFor(login::isFinishing);
        assertEquals(user.get("token"), SpUtils.getToken(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void registrationBackReturnsToTheInviteScreen() {
        Activity invite = invite(login());
        type(invite, R.id.kl_edit, String.valueOf(find("uphone", "13800000001").get("invite_code")));
        click(invite, R.id.go_res);
        waitFor(() -> next() != null);
        Activity reg = AppDriver.follow(invite);
        assertTrue(reg instanceof RegisteredActivity);
        click(reg, R.id.activityBacks); // 返回
        assertTrue(reg.isFinishing());
        assertEquals(444, shadowOf(reg).getResultCode());
    }

    @Test
    public void passwordLoginSurvivesRestart() {
        Activity login = login();
        type(login, R.id.number_PhoneNumber, "13800000001");
        type(login, R.id.password_et, "123456");
        click(login, R.id.okBtn_checkCode);
        waitFor(login::isFinishing);
        String token = String.valueOf(find("uphone", "13800000001").get("token"));
        ProfileTest.mainScreen(); // the app's start again; its main screen's answers come in before it closes
        assertEquals(token, SpUtils.getToken(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void passwordLoginWithoutNetworkLetsTheUserTryAgain() {
        Activity login = login();
        type(login, R.id.number_PhoneNumber, "13800000001");
        type(login, R.id.password_et, "123456");
        String server = System.getProperty("cqcom.server");
        System.setProperty("cqcom.server", "http://127.0.0.1:1"); // no network: the request fails
        try {
            click(login, R.id.okBtn_checkCode);
            waitFor(() -> "请求失败".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            System.setProperty("cqcom.server", server);
        }
        assertFalse(MProgressDialog.isShowing());
        assertFalse(login.isFinishing());
    }

    @Test
    public void smsCodeLoginOnOlderScreenSurvivesRestart() {
        String phone = "13800000001";
        Activity login = login();
        type(login, R.id.number_PhoneNumber, phone);
        click(login, R.id.password_log_tv);
        Intent toSms = next();
        Activity sms = AppDriver.follow(login);
        click(sms, R.id.send_number_click_tv);
        AppDriver.settle(300);
        type(sms, R.id.number_checkPhoneNumber, AppDriver.server.lastSmsCode(phone));
        click(sms, R.id.okBtn_checkCode);
        SmsLoginTest.handBack(login, toSms, sms);
        assertTrue(login.isFinishing());
        assertEquals(find("uphone", phone).get("token"), SpUtils.getToken(RuntimeEnvironment.getApplication()));
        ProfileTest.mainScreen(); // the app's start again
        assertEquals(find("uphone", phone).get("token"), SpUtils.getToken(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void boughtInviteCodeStaysUnpaid() {
        Activity invite = invite(login());
        String phone = "13900000042";
        click(invite, R.id.zhifubaoLl);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.txt_msg)).setText(phone);
        dialog.findViewById(R.id.send_number_click_tv).performClick();
        AppDriver.settle(300);
        ((EditText) dialog.findViewById(R.id.txt_msg2)).setText(AppDriver.server.lastSmsCode(phone));
        dialog.findViewById(R.id.txt_sure).performClick();
        AppDriver.settle(1000);
        Map<String, Object> buy = AppDriver.server.table("invite_buys").get(0);
        assertEquals(phone, buy.get("phone"));
        assertEquals("0", String.valueOf(buy.get("paid")));
        assertNull(next()); // no code was handed out, so no registration opens
        assertFalse(invite.isFinishing());
    }
}
