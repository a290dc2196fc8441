package com.jaldeza.cqcom.offline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.jaldeza.cqcom.AppDriver;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.mvp.ui.activity.Activity3;
import com.jaldeza.cqcom.mvp.ui.activity.GoodsDetailXxActivity2;
import com.jaldeza.cqcom.mvp.ui.activity.OrderSureActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/** A shop's goods one by one: a spec into the cart, all its reviews, buying it now. */
public class GoodsTest extends OfflineTest {

    @Test
    public void goodsSpecIntoCartReviewsAndBuyNow() {
        AppDriver.login("13800000001", "123456");
        Activity shop = openShop("1");
        tap(row(shop, "麻辣牛油锅底"));
        Activity goods = AppDriver.follow(shop);
        assertTrue(goods instanceof GoodsDetailXxActivity2);
        AppDriver.settle(1000);
        assertEquals("麻辣牛油锅底", ((TextView) goods.findViewById(R.id.production_name)).getText().toString());

        // the second spec, two of it
        tap(goods.findViewById(R.id.add_car_tv));
        Dialog spec = ShadowDialog.getLatestDialog();
        tap(row(spec.findViewById(R.id.recyclerView), "特辣"));
        tap(spec.findViewById(R.id.count_up));
        assertEquals("加入购物车", ((TextView) spec.findViewById(R.id.confirm)).getText().toString());
        tap(spec.findViewById(R.id.confirm));
        Map<String, Object> line = carts().get(0);
        assertEquals("2", String.valueOf(line.get("specid")));
        assertEquals("2", String.valueOf(line.get("goods_num")));

        tap(goods.findViewById(R.id.eva_all));
        Activity reviews = AppDriver.follow(goods);
        assertTrue(reviews instanceof Activity3);
        AppDriver.settle(800);
        row(reviews, "味道正宗");
        row(reviews, "锅底很香，服务热情");

        tap(goods.findViewById(R.id.imm_order));
        Activity sure = AppDriver.follow(goods);
        assertTrue(sure instanceof OrderSureActivity);
        AppDriver.settle(800);
        row(sure.findViewById(R.id.rvGoods), "特辣");
    }

    @Test
    public void shareOnAGoodsPageWhoseGoodsFailedToLoad() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailXxActivity2.class);
        intent.putExtra("id", "9999"); // a goods no longer sold: its list comes back refused
        Activity goods = AppDriver.start(intent);
        AppDriver.settle(800);
        tap(goods.findViewById(R.id.share));
        assertFalse(goods.isFinishing());
    }
}
