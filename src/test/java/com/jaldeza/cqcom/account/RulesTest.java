package com.jaldeza.cqcom.account;

import static com.jaldeza.cqcom.account.ProfileTest.app;
import static com.jaldeza.cqcom.account.ProfileTest.inDialog;
import static com.jaldeza.cqcom.account.ProfileTest.mainScreen;
import static com.jaldeza.cqcom.account.SmsLoginTest.click;
import static com.jaldeza.cqcom.account.SmsLoginTest.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jaldeza.cqcom.AppDriver;
import com.jaldeza.cqcom.AppTest;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.mvp.ui.activity.Activity2;
import com.jaldeza.cqcom.mvp.ui.activity.LoginSdlActivity;
import com.jaldeza.cqcom.utils.AppUtil;
import com.jaldeza.cqcom.utils.SpUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Rules the account jobs rest on: an expired token anywhere asks to log in again; a second fast tap is ignored. */
public class RulesTest extends AppTest {

    @Test
    public void expiredTokenOnAnyScreenBringsMainReLoginDialog() {
        AppDriver.login("13800000001", "123456");
        Activity main = mainScreen();
        find("uphone", "13800000001").put("token", "signed-in-elsewhere"); // the kept token is no longer valid
        Activity settings = AppDriver.start(new Intent(app(), Activity2.class).putExtra("index", 7));
        click(settings, R.id.layoutFeedback);
        Activity feedback = AppDriver.follow(settings);
        click(feedback, R.id.q_type);
        ViewGroup content = feedback.findViewById(android.R.id.content);
        inDialog(content.getChildAt(content.getChildCount() - 1), "确定").performClick();
        ((TextView) feedback.findViewById(R.id.content)).setText("反馈");
        click(feedback, R.id.confirm); // the server answers code 300
        AppDriver.settle(500);

        Dialog relogin = ShadowDialog.getLatestDialog();
        assertTrue(relogin.isShowing());
        assertEquals("请重新登录", ((TextView) relogin.findViewById(R.id.msg1)).getText().toString());
        assertTrue(SpUtils.getToken(app()).isEmpty());
        relogin.findViewById(R.id.close).performClick();
        Intent next;
        while ((next = shadowOf(main).getNextStartedActivity()) != null && !next.getComponent().getClassName().equals(LoginSdlActivity.class.getName())) {
        }
        assertEquals(LoginSdlActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void secondTapWithinASecondIsFast() {
        AppUtil.lastClickTime = 0;
        assertFalse(AppUtil.isFastClick());
        assertTrue(AppUtil.isFastClick());
        AppUtil.lastClickTime = System.currentTimeMillis() - 1001;
        assertFalse(AppUtil.isFastClick());
    }
}
