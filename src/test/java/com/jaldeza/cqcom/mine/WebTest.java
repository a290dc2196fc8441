package com.jaldeza.cqcom.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.jaldeza.cqcom.AppDriver;
import com.jaldeza.cqcom.AppTest;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.Ui;
import com.jaldeza.cqcom.mvp.ui.activity.VideoPlayActivity;
import com.jaldeza.cqcom.mvp.ui.activity.WebPageNavigationActivity;
import com.jaldeza.cqcom.mvp.ui.activity.WebViewActivity;
import com.jaldeza.cqcom.mvp.ui.activity.WebViewActivityT;
import com.jaldeza.cqcom.utils.SpUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import cn.jzvd.JZMediaManager;
import cn.jzvd.JZVideoPlayer;

/** The web pages: an agreement, the in-app browser, the refuel page, and video playback. */
public class WebTest extends AppTest {
    @Test
    public void consentDialogShowsTheUserAgreement() {
        Activity index = AppDriver.launch();
        Ui.inLatestDialog("《用户协议》").performClick();
        Activity agreement = AppDriver.follow(index);
        AppDriver.settle(500);
        assertTrue(agreement instanceof WebViewActivityT);
        assertTrue(((TextView) agreement.findViewById(R.id.theme_title)).getText().toString().endsWith("用户协议"));
        String html = shadowOf((WebView) agreement.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("用户协议：注册即表示同意本平台的服务条款。"));
    }

    @Test
    public void startAdvertOpensTheInviteePageInTheBrowser() {
        AppDriver.login("13800000001", "123456");
        Activity main = AppDriver.startApp();
        ShadowDialog.getLatestDialog().findViewById(R.id.img).performClick(); // taps the start advert
        Activity browser = AppDriver.follow(main);
        assertTrue(browser instanceof WebViewActivity);
        String url = shadowOf((WebView) browser.findViewById(R.id.webview)).getLastLoadedUrl();
        assertTrue(url, url.startsWith(AppDriver.server.url() + "/invitationActive/index.html"));
        assertTrue(url, url.endsWith("token=" + SpUtils.getToken(main) + "&type=app"));
    }

    @Test
    public void homeNavOpensTheRefuelPageAndRenewsItsAddress() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity main = AppDriver.startApp();
        AppDriver.login("13800000001", "123456");
        ViewGroup home = (ViewGroup) ((ViewPager) MineUi.tab(main, 0).findViewById(R.id.child_fragment)).getChildAt(0);
        MineUi.clickRow(home.findViewById(R.id.rvGrid5), "优惠加油");
        AppDriver.settle(500);
        Activity refuel = AppDriver.follow(main);
        assertTrue(refuel instanceof WebPageNavigationActivity);
        assertEquals("优惠加油", ((TextView) refuel.findViewById(R.id.theme_title)).getText().toString());
        WebView page = (WebView) ((ViewGroup) refuel.findViewById(R.id.x5Webview)).getChildAt(0);
        String url = AppDriver.server.url() + "/gasoline?phone=13800000001";
        assertEquals(url, shadowOf(page).getLastLoadedUrl());
        page.loadUrl("about:blank");
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMinutes(10)); // the address is fetched again
        AppDriver.settle(500);
        assertEquals(url, shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void refundRecordVideoPlays() {
        String video = "http://media.example/proof/v1.mp4";
        Activity player = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), VideoPlayActivity.class)
                .putExtra("data", "{\"k0\":\"" + video + "\",\"k1\":\"1\"}"));
        JZVideoPlayer view = player.findViewById(R.id.videoPlay);
        assertEquals(JZVideoPlayer.CURRENT_STATE_PREPARING, view.currentState);
        assertEquals(AppDriver.server.url() + "/proof/v1.mp4", JZMediaManager.CURRENT_PLAYING_URL);
    }
}
