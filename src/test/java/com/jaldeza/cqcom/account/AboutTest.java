package com.jaldeza.cqcom.account;

import static com.jaldeza.cqcom.Ui.text;
import static com.jaldeza.cqcom.account.ProfileTest.mainScreen;
import static com.jaldeza.cqcom.account.SmsLoginTest.click;
import static com.jaldeza.cqcom.account.SmsLoginTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;

import com.jaldeza.cqcom.AppDriver;
import com.jaldeza.cqcom.AppTest;
import com.jaldeza.cqcom.Base.ArmBaseActivity;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.mvp.ui.activity.AboutActivity;
import com.jaldeza.cqcom.mvp.ui.activity.LoginByRegisteredActivity2;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** About (a Dagger screen from the mine tab) and the agreement pages, with the server's texts. */
public class AboutTest extends AppTest {

    @Test
    public void aboutFromMineTabShowsServerText() throws Exception {
        Activity main = mainScreen();
        main.findViewById(R.id.rb_center).performClick();
        AppDriver.settle(300);
        RecyclerView service = main.findViewById(R.id.rvService);
        service.findViewHolderForAdapterPosition(2).itemView.performClick(); // 关于我们
        Activity about = AppDriver.follow(main);
        assertTrue(about instanceof AboutActivity);
        java.lang.reflect.Field presenter = ArmBaseActivity.class.getDeclaredField("mPresenter");
        presenter.setAccessible(true);
        assertNotNull(presenter.get(about)); // injected through its Dagger component
        AppDriver.settle(500);
        WebView web = about.findViewById(R.id.webview);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("本应用是一款本地生活与优惠购物平台。"));
    }

    @Test
    public void agreementsFromRegistration() {
        // as the password login screen opens registration
        Activity reg = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), LoginByRegisteredActivity2.class).putExtra("index", 1));
        String[][] links = {{"login_skip_tv", "用户协议：注册即表示同意本平台的服务条款。"}, {"privacy", "隐私政策：我们只为提供服务收集必要的信息。"}};
        for (String[] link : links) {
            click(reg, link[0].equals("privacy") ? R.id.privacy : R.id.login_skip_tv);
            Intent page = next();
            Activity agreement = AppDriver.follow(reg);
            assertEquals(page.getStringExtra("title"), text(agreement, R.id.theme_title));
            WebView web = agreement.findViewById(R.id.webview);
            assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains(link[1]));
        }
        assertEquals("《用户协议》", text(reg, R.id.login_skip_tv)); // the link names the page it opens
    }
}
