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
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.jaldeza.cqcom.AppDriver;
import com.jaldeza.cqcom.AppTest;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.mvp.ui.activity.Activity3;
import com.jaldeza.cqcom.mvp.ui.activity.Activity4;
import com.jaldeza.cqcom.mvp.ui.activity.GoodsDetailActivity;
import com.jaldeza.cqcom.mvp.ui.activity.GoodsDetailXsdActivity2;
import com.jaldeza.cqcom.mvp.ui.activity.LikeActivity;
import com.jaldeza.cqcom.mvp.ui.activity.MyTaoBaoKeOrderActivity;
import com.jaldeza.cqcom.mvp.ui.activity.ShareActivity;
import com.jaldeza.cqcom.mvp.ui.activity.TBAuthorizationActivity;
import com.jaldeza.cqcom.mvp.ui.activity.WebViewActivity;
import com.jaldeza.cqcom.utils.SpUtils;
import com.jude.easyrecyclerview.EasyRecyclerView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.LinkedHashMap;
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
        assertEquals(View.GONE, first.findViewById(R.id.pdd_notice).getVisibility()); // not a 拼多多 comparison order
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

    static String next() {
        return shadowOf(app()).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void favouritesOpenTheirPagesAndRemoveWithoutType() {
        AppDriver.login("13800000001", "123456");
        Activity main = ShoppingTabTest.startMain();
        Activity online = AppDriver.start(new Intent(app(), GoodsDetailXsdActivity2.class).putExtra("goods_id", "14"));
        AppDriver.settle(800);
        online.findViewById(R.id.like_ll).performClick(); // an online-store goods
        AppDriver.settle(500);
        online.findViewById(R.id.goToShop).performClick();
        Activity shop = AppDriver.follow(online);
        AppDriver.settle(800);
        shop.findViewById(R.id.collect).performClick(); // its shop
        AppDriver.settle(500);
        detail("1", "103", null, null).findViewById(R.id.like_ll).performClick(); // a Taobao goods
        AppDriver.settle(500);

        main.findViewById(R.id.rb_center).performClick();
        AppDriver.settle(300);
        main.findViewById(R.id.to_collect).performClick();
        Activity likes = AppDriver.follow(main);
        AppDriver.settle(800);
        ViewPager pager = likes.findViewById(R.id.child_fragment);
        SearchTest.clickRow(ShoppingTabTest.page(pager).findViewById(R.id.recyclerView), 0); // the online shop
        Intent shopPage = shadowOf(app()).getNextStartedActivity();
        assertEquals(Activity3.class.getName(), shopPage.getComponent().getClassName());
        assertEquals(6, shopPage.getIntExtra("index", 0));
        ((ViewGroup) ((ViewGroup) likes.findViewById(R.id.mt15)).getChildAt(0)).getChildAt(1).performClick();
        AppDriver.settle(800);
        View goods = ShoppingTabTest.page(pager).findViewById(R.id.recyclerView);
        SearchTest.clickRow(goods, 0); // newest first: the Taobao goods
        assertEquals(GoodsDetailActivity.class.getName(), next());
        SearchTest.clickRow(goods, 1);
        assertEquals(GoodsDetailXsdActivity2.class.getName(), next());
        ((EasyRecyclerView) goods).getRecyclerView().findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_item_swipe_delete).performClick();
        AppDriver.settle(800);
        assertFalse(starred(103));
        assertTrue(starred(14));
    }

    @Test
    public void newGoodsPricesOnDetailAndSharePoster() {
        AppDriver.login("13800000001", "123456");
        Map<String, Object> g = new LinkedHashMap<>();
        String[] kv = {"id", "190", "shop_type", "1", "cid", "112", "title", "折叠水杯", "pic", "{host}/img/g190.png", "orig_price", "66.00",
                "price", "58.50", "coupon", "7.50", "commission", "2.34", "subsidize", "0.40", "volume", "12", "shop_name", "新开小店"};
        for (int i = 0; i < kv.length; i += 2) g.put(kv[i], kv[i + 1]);
        AppDriver.server.table("goods").add(g);
        Activity d = detail("1", "190", null, null);
        assertTrue(shown(d.getWindow().getDecorView()).contains("|¥58.50|")); // the price after the coupon
        d.findViewById(R.id.sharetv).performClick();
        Activity share = AppDriver.follow(d);
        AppDriver.settle(800);
        assertEquals("¥66.00", ((TextView) share.findViewById(R.id.xianjia)).getText().toString()); // list price, struck through
        assertEquals("¥58.50", ((TextView) share.findViewById(R.id.daoshoujia)).getText().toString());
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
        WebView authWeb = auth.findViewById(R.id.webview);
        assertTrue(shadowOf(authWeb).getLastLoadedUrl().endsWith("/coupon?id=101"));
        shadowOf(authWeb).getWebViewClient().shouldOverrideUrlLoading(authWeb, "sdl://error");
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
    public void sharePosterQrHoldsNoSessionToken() throws Exception {
        AppDriver.login("13800000001", "123456");
        Activity d = detail("1", "102", null, null);
        d.findViewById(R.id.sharetv).performClick();
        Activity share = AppDriver.follow(d);
        AppDriver.settle(800);
        Bitmap qr = ((BitmapDrawable) ((ImageView) share.findViewById(R.id.erweima)).getDrawable()).getBitmap();
        int[] px = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(px, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        String link = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), px)))).getText();
        assertTrue(link, link.contains("copylink/index.html#/pages/index/index?goods_id=102"));
        assertFalse(link, link.contains(SpUtils.getToken(share))); // others scan the poster: it must not hand them the sharer's session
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
