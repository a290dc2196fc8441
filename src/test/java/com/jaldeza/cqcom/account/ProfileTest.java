package com.jaldeza.cqcom.account;

import static com.jaldeza.cqcom.Ui.text;
import static com.jaldeza.cqcom.Ui.type;
import static com.jaldeza.cqcom.account.SmsLoginTest.click;
import static com.jaldeza.cqcom.account.SmsLoginTest.find;
import static com.jaldeza.cqcom.account.SmsLoginTest.handBack;
import static com.jaldeza.cqcom.account.SmsLoginTest.next;
import static com.jaldeza.cqcom.account.SmsLoginTest.smsLogin;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.jaldeza.cqcom.AppDriver;
import com.jaldeza.cqcom.AppTest;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.mvp.ui.activity.Activity2;
import com.jaldeza.cqcom.mvp.ui.activity.SetActivityActivity;
import com.jaldeza.cqcom.utils.SpUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;

/** Profile and security: name and avatar, login password, bound phone, log out. */
public class ProfileTest extends AppTest {
    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The launcher, the consent dialog (first run only), then the main screen. */
    static Activity mainScreen() {
        Activity main = AppDriver.startApp();
        AppDriver.settle(1000);
        return main;
    }

    /** Finds the first view under root whose text is {@code label} (or the first EditText when label is null). */
    static View inDialog(View root, String label) {
        if (root instanceof TextView && (label == null ? root instanceof EditText : label.contentEquals(((TextView) root).getText()))) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = inDialog(((ViewGroup) root).getChildAt(i), label);
                if (v != null) return v;
            }
        }
        return null;
    }

    static void waitFor(java.util.function.BooleanSupplier done) {
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            AppDriver.settle(50);
        }
        assertTrue(done.getAsBoolean());
    }

    /** Clicks the view that opens the image picker, picks a gallery picture there and hands it back. */
    static void pickPicture(Activity screen, int id) throws IOException {
        File png = new File(app().getCacheDir(), "pic" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        click(screen, id);
        Intent toPicker = next();
        Activity picker = AppDriver.follow(screen);
        Intent gallery = shadowOf(picker).getNextStartedActivityForResult().intent;
        shadowOf(picker).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        handBack(screen, toPicker, picker);
    }

    @Test
    public void editNameAndAvatarFromMineTab() throws IOException {
        String phone = "13900000021";
        smsLogin(phone);
        Activity main = mainScreen();
        main.findViewById(R.id.rb_center).performClick(); // the mine tab
        click(main, R.id.user_img);
        Activity set = AppDriver.follow(main);
        assertTrue(set instanceof SetActivityActivity);
        assertEquals("139****0021", text(set, R.id.own_real_name)); // get_user_information answered the kept token

        click(set, R.id.identity_person_nick);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) inDialog(dialog, null)).setText("小林");
        inDialog(dialog, "确定").performClick();
        waitFor(() -> "小林".equals(text(set, R.id.authentication_state)));
        assertEquals("小林", find("uphone", phone).get("uname"));

        // the avatar: the picker hands a gallery picture back to this screen, which uploads it
        pickPicture(set, R.id.nick_headimge);
        Map<String, Object> user = find("uphone", phone);
        waitFor(() -> String.valueOf(user.get("uface")).startsWith(AppDriver.server.url() + "/files/"));
    }

    @Test
    public void changeLoginPassword() {
        String phone = "13900000022";
        smsLogin(phone);
        Activity set = AppDriver.start(new Intent(app(), SetActivityActivity.class));
        assertEquals(View.VISIBLE, set.findViewById(R.id.login_pwd).getVisibility());
        click(set, R.id.login_pwd);
        Activity modify = AppDriver.follow(set);
        click(modify, R.id.send_number_click_tv);
        AppDriver.settle(300);
        type(modify, R.id.msg_code, AppDriver.server.lastSmsCode(phone));
        type(modify, R.id.pwd1, "new123");
        type(modify, R.id.pwd2, "new124");
        click(modify, R.id.confirm);
        assertEquals("两次密码不一致", ShadowToast.getTextOfLatestToast());

        type(modify, R.id.pwd2, "new123");
        click(modify, R.id.confirm);
        waitFor(modify::isFinishing);
        assertEquals("new123", find("uphone", phone).get("upass"));
    }

    @Test
    public void changeBoundPhone() {
        String phone = "13900000023", fresh = "13900000024";
        smsLogin(phone);
        // as SetActivityActivity opens it for a bound phone
        Activity change = AppDriver.start(new Intent(app(), Activity2.class).putExtra("index", 5).putExtra("upPhone", phone));
        assertEquals("139****0023", text(change, R.id.phone_old));
        click(change, R.id.confirm);
        assertEquals("请输入原手机验证码", ShadowToast.getTextOfLatestToast());

        click(change, R.id.code_old_click);
        AppDriver.settle(300);
        type(change, R.id.phone_old_code, AppDriver.server.lastSmsCode(phone));
        type(change, R.id.phone_new, fresh);
        click(change, R.id.code_new_click);
        AppDriver.settle(300);
        type(change, R.id.phone_new_code, AppDriver.server.lastSmsCode(fresh));
        click(change, R.id.confirm);
        waitFor(change::isFinishing);
        Map<String, Object> user = find("uphone", fresh);
        assertNotNull(user);
        assertEquals(fresh, SpUtils.getInfo(app(), "uphone"));
        assertEquals(user.get("token"), SpUtils.getToken(app()));
    }

    @Test
    public void logOutFromSettings() {
        String phone = "13900000025";
        smsLogin(phone);
        Activity main = mainScreen(); // a new start keeps the login
        main.findViewById(R.id.rb_center).performClick(); // the mine tab
        assertEquals(View.VISIBLE, main.findViewById(R.id.vUserInfo).getVisibility());
        click(main, R.id.iv_setting);
        Activity settings = AppDriver.follow(main);
        click(settings, R.id.set_exit);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        inDialog(dialog, "退出").performClick();
        waitFor(() -> SpUtils.getToken(app()).isEmpty());
        assertFalse(find("uphone", phone).containsKey("token"));
    }
}
