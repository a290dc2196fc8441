package com.jaldeza.cqcom.account;

import static com.jaldeza.cqcom.Ui.text;
import static com.jaldeza.cqcom.Ui.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.EditText;

import com.jaldeza.cqcom.AppDriver;
import com.jaldeza.cqcom.AppTest;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.mvp.ui.activity.FindPasswordActivity;
import com.jaldeza.cqcom.mvp.ui.activity.LoginByPwdActivity;
import com.jaldeza.cqcom.mvp.ui.activity.LoginByRegisteredActivity2;
import com.jaldeza.cqcom.mvp.ui.activity.LoginBySMSActivity;
import com.jaldeza.cqcom.mvp.ui.activity.LoginSdlActivity;
import com.jaldeza.cqcom.utils.SpUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** From the login entry: SMS-code login, WeChat (unavailable here), registering, resetting the password, binding a phone after WeChat. */
public class SmsLoginTest extends AppTest {

    /** Waits until a screen finishes, then hands its result to the screen that started it. */
    static void handBack(Activity parent, Intent request, Activity child) {
        long end = System.currentTimeMillis() + 5000;
        while (!child.isFinishing() && System.currentTimeMillis() < end) {
            AppDriver.settle(50);
        }
        assertTrue(child.getClass().getSimpleName() + " did not finish", child.isFinishing());
        shadowOf(parent).receiveResult(request, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        AppDriver.settle(100);
    }

    static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
    }

    /** Clicks a view and lets the main looper run (ButterKnife ignores a second click until it has). */
    static void click(Activity a, int id) {
        assertTrue(a.findViewById(id).performClick());
        AppDriver.settle(100);
    }

    /** Logs in by SMS code through the login entry, password screen and SMS screen; a new phone gets an account. */
    static void smsLogin(String phone) {
        Activity entry = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), LoginSdlActivity.class));
        click(entry, R.id.login_by_tel);
        Intent toPwd = next();
        Activity byPwd = AppDriver.follow(entry);
        type(byPwd, R.id.number_PhoneNumber, phone);
        click(byPwd, R.id.password_log_tv);
        Intent toSms = next();
        Activity bySms = AppDriver.follow(byPwd);
        assertTrue(bySms instanceof LoginBySMSActivity);
        assertEquals(phone, ((EditText) bySms.findViewById(R.id.number_PhoneNumber)).getText().toString());

        assertEquals("登录", ((android.widget.TextView) bySms.findViewById(R.id.okBtn_checkCode)).getText().toString());
        click(bySms, R.id.okBtn_checkCode);
        assertEquals("验证码不能为空！", ShadowToast.getTextOfLatestToast());
        click(bySms, R.id.send_number_click_tv);
        AppDriver.settle(500);
        String code = AppDriver.server.lastSmsCode(phone);
        assertNotNull(code);
        type(bySms, R.id.number_checkPhoneNumber, code);
        click(bySms, R.id.okBtn_checkCode);
        handBack(byPwd, toSms, bySms);
        handBack(entry, toPwd, byPwd);
        assertTrue(entry.isFinishing());
    }

    @Test
    public void smsCodeLogsInAndKeepsToken() {
        smsLogin("13800000001");
        String token = SpUtils.getToken(RuntimeEnvironment.getApplication());
        assertEquals("13800000001", SpUtils.getInfo(RuntimeEnvironment.getApplication(), "uphone"));
        Map<String, Object> user = find("uphone", "13800000001");
        assertEquals(user.get("token"), token);
        assertNull(AppDriver.server.lastSmsCode("13800000001")); // the code was used up
    }

    @Test
    public void wechatLoginUnavailableLeavesPhonePath() {
        Activity entry = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), LoginSdlActivity.class));
        click(entry, R.id.wx_bind_img);
        AppDriver.settle(200);
        assertEquals("您未安装微信APP", ShadowToast.getTextOfLatestToast());

        PackageInfo wx = new PackageInfo();
        wx.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wx);
        click(entry, R.id.wx_bind_img);
        AppDriver.settle(200);
        assertEquals("第三方登录不可用", ShadowToast.getTextOfLatestToast());
        assertFalse(entry.isFinishing());

        click(entry, R.id.login_by_tel);
        assertTrue(AppDriver.follow(entry) instanceof LoginByPwdActivity);
    }

    @Test
    public void registerNewPhoneFromPasswordLogin() {
        String phone = "13900000011";
        Activity entry = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), LoginSdlActivity.class));
        click(entry, R.id.login_by_tel);
        Activity byPwd = AppDriver.follow(entry);
        click(byPwd, R.id.titleLayout_checkCode2);
        Intent toReg = next();
        Activity reg = AppDriver.follow(byPwd);
        assertTrue(reg instanceof LoginByRegisteredActivity2);
        assertEquals("注册", text(reg, R.id.okBtn_checkCode)); // the confirm button says what it does

        type(reg, R.id.number_PhoneNumber, phone);
        click(reg, R.id.get_msg_code);
        AppDriver.settle(500);
        type(reg, R.id.number_checkPhoneNumber, AppDriver.server.lastSmsCode(phone));
        type(reg, R.id.password_et, "abc123");
        type(reg, R.id.password_et2, "abc124");
        ((android.widget.CheckBox) reg.findViewById(R.id.iv_Check)).setChecked(true);
        click(reg, R.id.okBtn_checkCode);
        assertEquals("两次密码不一致", ShadowToast.getTextOfLatestToast());
        assertNull(find("uphone", phone));

        type(reg, R.id.password_et2, "abc123");
        click(reg, R.id.okBtn_checkCode);
        handBack(byPwd, toReg, reg);
        assertEquals("abc123", find("uphone", phone).get("upass"));
        // the new phone is filled in on the password screen
        assertEquals(phone, ((EditText) byPwd.findViewById(R.id.number_PhoneNumber)).getText().toString());
    }

    @Test
    public void resetPasswordThenLogIn() {
        String phone = "13800000002";
        Activity entry = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), LoginSdlActivity.class));
        click(entry, R.id.login_by_tel);
        Activity byPwd = AppDriver.follow(entry);
        click(byPwd, R.id.forget_password_tv);
        Intent toFind = next();
        Activity find = AppDriver.follow(byPwd);
        assertTrue(find instanceof FindPasswordActivity);
        assertEquals("修改密码", ((android.widget.TextView) find.findViewById(R.id.okBtn_checkCode)).getText().toString());
        click(find, R.id.send_number_click_tv);
        assertEquals("手机号不能为空！", ShadowToast.getTextOfLatestToast());

        type(find, R.id.number_PhoneNumber, phone);
        click(find, R.id.send_number_click_tv);
        AppDriver.settle(300);
        type(find, R.id.number_checkPhoneNumber, AppDriver.server.lastSmsCode(phone));
        type(find, R.id.password_et, "reset99");
        type(find, R.id.password_et2, "reset99");
        click(find, R.id.okBtn_checkCode);
        handBack(byPwd, toFind, find);
        assertEquals("reset99", find("uphone", phone).get("upass"));
        assertEquals(phone, ((EditText) byPwd.findViewById(R.id.number_PhoneNumber)).getText().toString());
        AppDriver.login(phone, "reset99");
        assertEquals(find("uphone", phone).get("token"), SpUtils.getToken(RuntimeEnvironment.getApplication()));
    }

    /** What the login entry gets from wx_regist once WeChat has signed a user in (the SDK can't here). */
    static org.json.JSONObject wxRegist(String openid) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection)
                new java.net.URL(AppDriver.server.url() + "/open/api/login.php").openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(("action=wx_regist&type=1&openid=" + openid + "&unionid=u&name=wx&iconurl=").getBytes());
        return new org.json.JSONObject(new String(c.getInputStream().readAllBytes(), "UTF-8")).getJSONObject("data");
    }

    @Test
    public void bindPhoneAfterWechatSignIn() throws Exception {
        wxRegist("wx50"); // another new user, who invites this one
        String inviterCode = String.valueOf(find("openid", "wx50").get("invite_code"));
        org.json.JSONObject data = wxRegist("wx51");
        assertEquals("", data.getString("uphone"));

        Activity entry = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), LoginSdlActivity.class));
        Intent toBind = new Intent(entry, LoginByRegisteredActivity2.class).putExtra("index", 2)
                .putExtra("token", data.getString("token")).putExtra("invite_code", data.getString("invite_code"));
        entry.startActivityForResult(toBind, 0); // as its goToRegister does with that answer
        Activity bind = AppDriver.follow(entry);
        EditText invite = bind.findViewById(R.id.invite_code);
        assertEquals("", invite.getText().toString()); // no inviter yet: the field is left to fill in
        assertTrue(invite.isEnabled());
        type(bind, R.id.invite_code, inviterCode);
        String phone = "13900000051";
        type(bind, R.id.number_PhoneNumber, phone);
        click(bind, R.id.get_msg_code);
        AppDriver.settle(300);
        type(bind, R.id.number_checkPhoneNumber, AppDriver.server.lastSmsCode(phone));
        ((android.widget.CheckBox) bind.findViewById(R.id.iv_Check)).setChecked(true);
        click(bind, R.id.okBtn_checkCode);
        handBack(entry, toBind, bind);
        assertEquals("wx51", find("uphone", phone).get("openid"));
        assertEquals(find("openid", "wx50").get("id"), find("uphone", phone).get("inviter"));
        assertEquals("1", SpUtils.getInfo(RuntimeEnvironment.getApplication(), "login_type"));
        assertEquals(find("uphone", phone).get("token"), SpUtils.getToken(RuntimeEnvironment.getApplication()));
    }

    static Map<String, Object> find(String key, Object value) {
        for (Map<String, Object> u : AppDriver.server.table("users")) {
            if (String.valueOf(value).equals(String.valueOf(u.get(key)))) return u;
        }
        return null;
    }
}
