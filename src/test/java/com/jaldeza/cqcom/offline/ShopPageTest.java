package com.jaldeza.cqcom.offline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.jaldeza.cqcom.AppDriver;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.mvp.ui.activity.LookShopLocationActivity;
import com.jaldeza.cqcom.mvp.ui.activity.ShopShowImageActivity;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A shop's page: its place on the map, its phone, its licences, and keeping it as a favourite. */
public class ShopPageTest extends OfflineTest {

    @Test
    public void shopOnMapCallLicencesAndFavourite() {
        AppDriver.login("13800000001", "123456");
        Activity shop = openShop("1");

        tap(shop.findViewById(R.id.shop_address));
        Activity map = AppDriver.follow(shop);
        assertTrue(map instanceof LookShopLocationActivity);
        Marker marker = ((MapView) map.findViewById(R.id.map)).getMap().getMarkers().get(0);
        assertEquals("老王火锅", marker.getTitle());
        assertEquals(29.563, marker.getPosition().getLatitude(), 0.02);
        assertEquals(106.552, marker.getPosition().getLongitude(), 0.02);

        ((ViewPager) shop.findViewById(R.id.viewPager)).setCurrentItem(1); // 商家 tab
        AppDriver.settle(500);
        tap(shop.findViewById(R.id.call_rl));
        confirm("拨打");
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:02310000001", dial.getDataString());

        tap(shop.findViewById(R.id.look_zs));
        Activity licences = AppDriver.follow(shop);
        assertTrue(licences instanceof ShopShowImageActivity);
        assertEquals(3, ((RecyclerArrayAdapter<?>) ((EasyRecyclerView) licences.findViewById(R.id.recyclerView)).getAdapter()).getCount());

        shadowOf(shop).clickMenuItem(R.id.collect);
        AppDriver.settle(800);
        assertEquals(1, AppDriver.server.table("stars").stream()
                .filter(s -> "1".equals(String.valueOf(s.get("user_id"))) && "1".equals(String.valueOf(s.get("item_id")))).count());
    }

    @Test
    public void shopRouteOpensTheInstalledMapApp() {
        android.content.pm.PackageInfo gaode = new android.content.pm.PackageInfo();
        gaode.packageName = "com.autonavi.minimap";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(gaode);
        Activity shop = openShop("1");
        tap(shop.findViewById(R.id.shop_address));
        Activity map = AppDriver.follow(shop);
        tap(map.findViewById(R.id.go));
        tap(com.jaldeza.cqcom.Ui.inLatestDialog("高德地图"));
        Intent route = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(route);
        assertEquals("com.autonavi.minimap", route.getPackage());
    }

    @Test
    public void shopShareDrawsThePosterWithItsQrCode() {
        AppDriver.startApp(); // the launcher stores the screen width that the poster's picture is sized from
        AppDriver.login("13800000001", "123456");
        Activity shop = openShop("1");
        shadowOf(shop).clickMenuItem(R.id.share);
        AppDriver.awaitAnswers();
        AppDriver.settle(300);
        Dialog poster = ShadowDialog.getLatestDialog();
        View shared = poster.findViewById(R.id.sharr_rlll); // the block the share draws into its picture
        assertEquals("老王火锅", ((TextView) shared.findViewById(R.id.shopname)).getText().toString());
        assertNotNull(shared.findViewById(R.id.erweima));
    }
}
