package com.jaldeza.cqcom.rebate;

import static com.jaldeza.cqcom.rebate.ShoppingTabTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.jaldeza.cqcom.AppDriver;
import com.jaldeza.cqcom.AppTest;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.mvp.ui.activity.Activity4;
import com.jaldeza.cqcom.mvp.ui.activity.GoodsDetailActivity;
import com.jaldeza.cqcom.mvp.ui.activity.LikeActivity;
import com.jaldeza.cqcom.mvp.ui.activity.MyTaoBaoKeOrderActivity;
import com.jaldeza.cqcom.mvp.ui.activity.ShareActivity;
import com.jaldeza.cqcom.mvp.ui.activity.TBAuthorizationActivity;
import com.jaldeza.cqcom.mvp.ui.activity.WebViewActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Map;

/** Goods detail: favourites, buying through each platform, the share poster; rebate orders. */
public class GoodsTest extends AppTest {
    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static Activity detail(String type, String id, String extra, String value) {
        Intent i = new Intent(app(), GoodsDetailActivity.class).putExtra("type", type).putExtra("id", id);
        if (extra != null) i.putExtra(extra, value);
        Activity a = AppDriver.start(i);
        AppDriver.settle(800);
        return a;
    }

    static boolean starred(int goodsId) {
        for (Map<String, Object> s : AppDriver.server.table("stars"))
            if ("1".equals(String.valueOf(s.get("user_id"))) && String.valueOf(goodsId).equals(String.valueOf(s.get("item_id")))) return true;
        return false;
    }

    static void installApp(String pkg) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        shadowOf(app().getPackageManager()).installPackage(info);
    }

    @Test
    public void favouriteTwoGoodsRemoveOneAndSeeThemInFavourites() {
        AppDriver.login("13800000001", "123456");
        Activity main = ShoppingTabTest.startMain();
        View home = ((ViewPager) ShoppingTabTest.shoppingTab(main).findViewById(R.id.child_fragment)).getChildAt(0);
        SearchTest.clickRow(home.findViewById(R.id.recyclerView), 0);
        Activity first = AppDriver.follow(main);
        AppDriver.settle(800);
        assertTrue(shown(first.getWindow().getDecorView()).contains("纯棉T恤男夏季"));
        first.findViewById(R.id.like_ll).performClick();
        AppDriver.settle(500);
        assertTrue(starred(101));

        Activity second = detail("1", "102", null, null);
        second.findViewById(R.id.like_ll).performClick();
        AppDriver.settle(500);
        first.findViewById(R.id.like_ll).performClick(); // a second tap removes it
        AppDriver.settle(500);
        assertEquals("已取消收藏", ShadowToast.getTextOfLatestToast());
        assertFalse(starred(101));
        assertTrue(starred(102));

        main.findViewById(R.id.rb_center).performClick();
        AppDriver.settle(300);
        main.findViewById(R.id.to_collect).performClick();
        Activity likes = AppDriver.follow(main);
        AppDriver.settle(800);
        assertTrue(likes instanceof LikeActivity);
        ViewGroup strip = (ViewGroup) ((ViewGroup) likes.findViewById(R.id.mt15)).getChildAt(0);
        strip.getChildAt(1).performClick();
        AppDriver.settle(800);
        String rows = shown(ShoppingTabTest.page(likes.findViewById(R.id.child_fragment)));
        assertTrue(rows.contains("保温杯大容量"));
        assertFalse(rows.contains("纯棉T恤男夏季"));
    }

    @Test
    public void buyingOpensEachPlatformsFallback() {
        AppDriver.login("13800000001", "123456");
        String[][] web = {{"3", "108", "supplierCode", "SUP108", "苏宁易购"}, {"4", "111", null, null, "唯品会"}, {"5", "114", "goods_sign", "sign114", "拼多多"}};
        for (String[] g : web) {
            Activity d = detail(g[0], g[1], g[2], g[3]);
            d.findViewById(R.id.buy_tv).performClick();
            AppDriver.settle(500);
            Intent page = shadowOf(app()).getNextStartedActivity();
            assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
            assertEquals(g[4], page.getStringExtra("title"));
            assertTrue(page.getStringExtra("url").endsWith("/coupon?id=" + g[1]));
        }

        // JD: Kepler cannot open the JD app, so the screen offers its download page
        Activity jd = detail("2", "105", null, null);
        jd.findViewById(R.id.buy_tv).performClick();
        AppDriver.settle(500);
        assertTrue(ShoppingTabTest.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("您未安装京东APP"));

        // Taobao: after the authorisation notice, the page opens in TBAuthorizationActivity; its failure page
        Activity tb = detail("1", "101", null, null);
        tb.findViewById(R.id.buy_tv).performClick();
        AppDriver.settle(500);
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        Activity auth = AppDriver.follow(tb);
        assertTrue(auth instanceof TBAuthorizationActivity);
        WebView web2 = auth.findViewById(R.id.webview);
        assertTrue(shadowOf(web2).getLastLoadedUrl().endsWith("/coupon?id=101"));
        shadowOf(web2).getWebViewClient().shouldOverrideUrlLoading(web2, "sdl://error");
        AppDriver.settle(300);
        Activity fail = AppDriver.follow(auth);
        assertTrue(fail instanceof Activity4);
        assertTrue(auth.isFinishing());
    }

    @Test
    public void taobaoLoginIsRefusedSoNothingOpens() {
        installApp("com.taobao.taobao");
        Intent i = new Intent(app(), TBAuthorizationActivity.class).putExtra("url", AppDriver.server.url() + "/coupon?id=101").putExtra("good_id", "101");
        Activity auth = AppDriver.start(i);
        AppDriver.settle(300);
        assertNull(shadowOf(app()).getNextStartedActivity());
        assertNull(shadowOf((WebView) auth.findViewById(R.id.webview)).getLastLoadedUrl());
        assertFalse(auth.isFinishing());
    }

    @Test
    public void shareAndSaveGoodsPoster() {
        AppDriver.login("13800000001", "123456");
        installApp("com.tencent.mm");
        Activity d = detail("1", "102", null, null);
        d.findViewById(R.id.sharetv).performClick();
        Activity share = AppDriver.follow(d);
        AppDriver.settle(800);
        assertTrue(share instanceof ShareActivity);
        assertEquals("保温杯大容量", ((TextView) share.findViewById(R.id.shopname)).getText().toString());

        share.findViewById(R.id.sharetv).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.login_by_sina_ll).performClick(); // WeChat friends
        AppDriver.settle(300);
        assertFalse(sheet.isShowing());

        shadowOf(share).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        share.findViewById(R.id.down_tv).performClick();
        AppDriver.settle(1000);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        File[] saved = new File(Environment.getExternalStorageDirectory(), "huaban").listFiles();
        assertNotNull(saved);
        assertEquals(1, saved.length);
    }

    @Test
    public void rebateOrdersByStatus() {
        AppDriver.login("13800000001", "123456");
        Activity main = ShoppingTabTest.startMain();
        main.findViewById(R.id.rb_center).performClick();
        AppDriver.settle(500);
        SearchTest.clickRow(main.findViewById(R.id.rvShopping), 0); // 网购中心
        Activity orders = AppDriver.follow(main);
        AppDriver.settle(800);
        assertTrue(orders instanceof MyTaoBaoKeOrderActivity);
        ViewPager pager = orders.findViewById(R.id.child_fragment);
        String all = shown(ShoppingTabTest.page(pager));
        assertTrue(all.contains("纯棉T恤男夏季") && all.contains("保温杯大容量"));
        ((ViewGroup) ((ViewGroup) orders.findViewById(R.id.tl_5)).getChildAt(0)).getChildAt(3).performClick(); // 已结算
        AppDriver.settle(800);
        String settled = shown(ShoppingTabTest.page(pager));
        assertTrue(settled.contains("纯棉T恤男夏季"));
        assertFalse(settled.contains("保温杯大容量"));
    }
}
