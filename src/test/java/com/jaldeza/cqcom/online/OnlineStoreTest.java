package com.jaldeza.cqcom.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jaldeza.cqcom.AppDriver;
import com.jaldeza.cqcom.AppTest;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.Ui;
import com.jaldeza.cqcom.mvp.ui.activity.Activity3;
import com.jaldeza.cqcom.mvp.ui.activity.GoodsClassiXianShangDianActivity;
import com.jaldeza.cqcom.mvp.ui.activity.GoodsDetailXsdActivity;
import com.jaldeza.cqcom.mvp.ui.activity.GoodsDetailXsdActivity2;
import com.jaldeza.cqcom.mvp.ui.activity.XianShangActivity;
import com.jaldeza.cqcom.mvp.ui.activity.XianShangDianSearchActivity;
import com.jaldeza.cqcom.mvp.ui.activity.XianShangDianShopActivity;
import com.jaldeza.cqcom.mvp.ui.fragment.XianShangDianOthgerFragment;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The native online-store screens. Only XianShangActivity (which nothing starts) opens the categories and the
 * search, so they are started with the intents it builds; the shop page as GoodsDetailXsdActivity opens it.
 */
public class OnlineStoreTest extends AppTest {

    static View row(Activity a, int listId, int position) {
        RecyclerView rv = ((EasyRecyclerView) a.findViewById(listId)).getRecyclerView();
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void categoriesThenSearch() {
        Activity types = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), GoodsClassiXianShangDianActivity.class));
        AppDriver.settle(800);
        assertEquals("居家日用|数码电器|", OnlineCartTest.texts(types.findViewById(R.id.rv_rvliandong_Left), R.id.tv_1));
        assertEquals("纸品|厨具|", OnlineCartTest.texts(types.findViewById(R.id.rv_rvliandong_Right), R.id.tv1));
        row(types, R.id.rv_rvliandong_Right, 0).performClick();
        Activity paper = AppDriver.follow(types);
        AppDriver.settle(800);
        assertEquals("原木抽纸24包|", OnlineCartTest.texts(paper.findViewById(R.id.recyclerView), R.id.title));

        row(types, R.id.rv_rvliandong_Left, 1).performClick();
        AppDriver.settle(300);
        assertEquals("耳机|充电器|", OnlineCartTest.texts(types.findViewById(R.id.rv_rvliandong_Right), R.id.tv1));

        row(types, R.id.rv_rvliandong_Right, 0).performClick();
        Activity search = AppDriver.follow(types);
        AppDriver.settle(800);
        assertEquals("蓝牙耳机Pro|", OnlineCartTest.texts(search.findViewById(R.id.recyclerView), R.id.title));
        row(search, R.id.recyclerView, 0).performClick();
        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals(GoodsDetailXsdActivity2.class.getName(), next.getComponent().getClassName());
        assertEquals("14", next.getStringExtra("goods_id"));
    }

    static View tab(Activity home, Class<?> type) {
        for (Fragment f : ((FragmentActivity) home).getSupportFragmentManager().getFragments())
            if (type.isInstance(f)) return f.getView();
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    @Test
    public void homeTabsThenSearchBox() {
        Activity home = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), XianShangActivity.class));
        AppDriver.settle(800);
        assertEquals("蓝牙耳机Pro|快充充电器|", OnlineCartTest.texts(tab(home, XianShangDianOthgerFragment.class), R.id.shop_name));

        home.findViewById(R.id.search_ll).performClick();
        Activity search = AppDriver.follow(home);
        AppDriver.settle(800);
        assertEquals(XianShangDianSearchActivity.class, search.getClass());
        RecyclerView rows = ((EasyRecyclerView) search.findViewById(R.id.recyclerView)).getRecyclerView();
        assertEquals(4, ((RecyclerArrayAdapter<?>) rows.getAdapter()).getCount()); // every online goods
    }

    @Test
    public void homeGoodsLoadToTheirEnd() {
        Activity home = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), XianShangActivity.class)); // the store's home, on its own intent
        AppDriver.settle(1000);
        RecyclerView goods = ((EasyRecyclerView) home.findViewById(R.id.recyclerView)).getRecyclerView();
        Runnable toEnd = () -> { // scrolled to the end: the next page loads, the last one empty
            goods.scrollToPosition(goods.getAdapter().getItemCount() - 1);
            goods.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
            goods.layout(0, 0, 1080, 20000);
        };
        for (int i = 0; i < 3; i++) {
            toEnd.run();
            AppDriver.settle(800);
        }
        toEnd.run();
        assertEquals(4, ((RecyclerArrayAdapter<?>) goods.getAdapter()).getCount()); // the store's goods, each once
        assertNotNull(Ui.find(goods, "没有更多了"));
    }

    @Test
    public void shopPageOpensGoods() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), XianShangDianShopActivity.class);
        intent.putExtra("shopid", "5");
        Activity shop = AppDriver.start(intent);
        AppDriver.settle(800);
        assertEquals("优选生活馆|", OnlineCartTest.texts(row(shop, R.id.recyclerView, 0), R.id.shop_name));
        assertEquals(3, ((EasyRecyclerView) shop.findViewById(R.id.recyclerView)).getRecyclerView().getAdapter().getItemCount());

        row(shop, R.id.recyclerView, 1).performClick();
        Activity goods = AppDriver.follow(shop);
        AppDriver.settle(1000);
        assertEquals(GoodsDetailXsdActivity.class, goods.getClass());
        assertEquals("原木抽纸24包|", OnlineCartTest.texts(goods.getWindow().getDecorView(), R.id.production_name));
    }

    @Test
    public void specChosenBeforeTheCartAnswersKeepsItsOwnCount() {
        AppDriver.login("13800000001", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailXsdActivity.class);
        intent.putExtra("type", "1");
        intent.putExtra("id", "12");
        Activity goods = AppDriver.start(intent);
        AppDriver.settle(1000);
        goods.findViewById(R.id.add_car_tv).performClick();
        Dialog spec = ShadowDialog.getLatestDialog();
        TextView count = spec.findViewById(R.id.shop_num);

        // "24包" goes into the cart, and "12包" is chosen before the server answers
        spec.findViewById(R.id.txt_sure).performClick();
        ((ViewGroup) spec.findViewById(R.id.id_flowlayout)).getChildAt(1).performClick();
        AppDriver.settle(800);
        assertEquals("0", count.getText().toString());
        assertEquals(View.VISIBLE, spec.findViewById(R.id.txt_sure).getVisibility());
        ((ViewGroup) spec.findViewById(R.id.id_flowlayout)).getChildAt(0).performClick();
        assertEquals("1", count.getText().toString());
        AppDriver.server.table("carts").clear(); // the seed holds no cart
    }

    @Test
    public void cartIconOnAGoodsPageWhoseDetailFailedToLoad() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailXsdActivity.class);
        intent.putExtra("id", "9999"); // a goods no longer sold: its detail comes back refused
        Activity goods = AppDriver.start(intent);
        AppDriver.settle(800);
        goods.findViewById(R.id.buy_car_img).performClick();
        AppDriver.settle(300);
        assertFalse(goods.isFinishing());
    }

    @Test
    public void categorySearchHonoursItsKeyword() {
        Activity types = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), GoodsClassiXianShangDianActivity.class));
        AppDriver.settle(800);
        row(types, R.id.rv_rvliandong_Left, 1).performClick(); // 数码电器
        AppDriver.settle(300);
        row(types, R.id.rv_rvliandong_Right, 1).performClick(); // 充电器
        Activity search = AppDriver.follow(types);
        AppDriver.settle(800);
        assertEquals("快充充电器|", OnlineCartTest.texts(search.findViewById(R.id.recyclerView), R.id.title));
        Ui.type(search, R.id.search_edit, "抽纸"); // no charger is one
        search.findViewById(R.id.search_tv).performClick();
        AppDriver.settle(800);
        assertEquals("", OnlineCartTest.texts(search.findViewById(R.id.recyclerView), R.id.title));
        Ui.type(search, R.id.search_edit, "快充");
        search.findViewById(R.id.search_tv).performClick();
        AppDriver.settle(800);
        assertEquals("快充充电器|", OnlineCartTest.texts(search.findViewById(R.id.recyclerView), R.id.title));
    }

    @Test
    public void searchOfExactlyTenGoodsStopsLoadingMore() {
        List<Map<String, Object>> goods = AppDriver.server.table("shop_goods");
        Map<String, Object> charger = null;
        for (Map<String, Object> g : goods) if ("15".equals(String.valueOf(g.get("goodsid")))) charger = g;
        for (int i = 0; i < 6; i++) { // ten online goods: one full page
            Map<String, Object> more = new HashMap<>(charger);
            more.put("goodsid", 900L + i);
            goods.add(more);
        }
        try {
            Activity home = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), XianShangActivity.class));
            AppDriver.settle(800);
            home.findViewById(R.id.search_ll).performClick();
            Activity search = AppDriver.follow(home);
            AppDriver.settle(800);
            RecyclerView rows = ((EasyRecyclerView) search.findViewById(R.id.recyclerView)).getRecyclerView();
            Ui.layOutToTheEnd(rows); // the footer shows: page 2 loads, empty
            assertEquals(10, ((RecyclerArrayAdapter<?>) rows.getAdapter()).getCount());
            assertNotNull(Ui.find(rows, "没有更多了"));
        } finally {
            goods.removeIf(g -> ((Number) g.get("goodsid")).longValue() >= 900);
        }
    }

    @Test
    public void goodsTypeGridsKeepOneSpacingWhenTheirRowsAreReused() {
        // as the online home's category button opens it
        Activity types = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), Activity3.class).putExtra("index", 12));
        AppDriver.settle(800);
        RecyclerView left = types.findViewById(R.id.rvLeft), right = types.findViewById(R.id.rvRight);
        assertEquals("纸品|厨具|", OnlineCartTest.texts(right, R.id.title));
        left.findViewHolderForAdapterPosition(1).itemView.performClick(); // 数码电器: its groups in the same rows
        AppDriver.settle(300);
        assertEquals("耳机|充电器|", OnlineCartTest.texts(right, R.id.title));
        RecyclerView grid = right.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.recyclerView);
        assertEquals(1, grid.getItemDecorationCount());
    }
}
