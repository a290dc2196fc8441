package com.jaldeza.cqcom.account;

import static com.jaldeza.cqcom.Ui.type;
import static com.jaldeza.cqcom.account.ProfileTest.app;
import static com.jaldeza.cqcom.account.ProfileTest.inDialog;
import static com.jaldeza.cqcom.account.ProfileTest.pickPicture;
import static com.jaldeza.cqcom.account.ProfileTest.waitFor;
import static com.jaldeza.cqcom.account.SmsLoginTest.click;
import static com.jaldeza.cqcom.account.SmsLoginTest.find;
import static com.jaldeza.cqcom.account.SmsLoginTest.smsLogin;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.jaldeza.cqcom.AppDriver;
import com.jaldeza.cqcom.AppTest;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.mvp.ui.activity.Activity2;
import com.jaldeza.cqcom.mvp.ui.activity.FeedbackActivity;
import com.jaldeza.cqcom.utils.SpUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/** Feedback with a picture, and deleting the account, from the settings screen. */
public class FeedbackTest extends AppTest {

    /** Settings (as the mine tab opens them), then the feedback row. */
    static Activity feedback(String phone) {
        smsLogin(phone);
        Activity settings = AppDriver.start(new Intent(app(), Activity2.class).putExtra("index", 7));
        click(settings, R.id.layoutFeedback);
        Activity feedback = AppDriver.follow(settings);
        assertTrue(feedback instanceof FeedbackActivity);
        AppDriver.settle(300);
        return feedback;
    }

    @Test
    public void sendFeedbackWithPicture() throws IOException {
        Activity feedback = feedback("13900000031");
        click(feedback, R.id.confirm);
        assertEquals("请选择问题类型", ShadowToast.getTextOfLatestToast());

        click(feedback, R.id.q_type); // the picker lists the server's problem types
        ViewGroup content = feedback.findViewById(android.R.id.content);
        inDialog(content.getChildAt(content.getChildCount() - 1), "确定").performClick();
        assertEquals("功能异常", ((android.widget.TextView) feedback.findViewById(R.id.q_type)).getText().toString());
        type(feedback, R.id.content, "付款页打不开");
        pickPicture(feedback, R.id.img1);
        AppDriver.settle(1000); // the upload comes back
        click(feedback, R.id.confirm);
        waitFor(feedback::isFinishing);
        List<Map<String, Object>> rows = AppDriver.server.table("feedback");
        Map<String, Object> row = rows.get(rows.size() - 1);
        assertEquals("付款页打不开", row.get("content"));
        assertEquals("1", String.valueOf(row.get("problem_type_id")));
        assertTrue(String.valueOf(row.get("problem_credential")).startsWith(AppDriver.server.url() + "/files/"));
    }

    @Test
    public void deleteAccount() {
        String phone = "13900000032";
        Activity feedback = feedback(phone);
        assertNotNull(find("uphone", phone));
        assertEquals("注销账号", ((android.widget.TextView) feedback.findViewById(R.id.cancel_account)).getText().toString());
        click(feedback, R.id.cancel_account);
        android.widget.TextView confirm = ShadowDialog.getLatestDialog().findViewById(R.id.confirm);
        assertEquals("确认注销账号", confirm.getText().toString()); // the dialog says what its button does
        confirm.performClick();
        waitFor(feedback::isFinishing);
        assertNull(find("uphone", phone));
        assertTrue(SpUtils.getToken(app()).isEmpty());
    }
}
