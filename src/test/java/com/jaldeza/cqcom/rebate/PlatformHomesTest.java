package com.jaldeza.cqcom.rebate;

import static com.jaldeza.cqcom.rebate.ShoppingTabTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.jaldeza.cqcom.AppDriver;
import com.jaldeza.cqcom.AppTest;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.mvp.ui.activity.Activity2;
import com.jaldeza.cqcom.mvp.ui.activity.ConsultActivity;
import com.jaldeza.cqcom.mvp.ui.activity.GoodsFromAdsActivity;
import com.jaldeza.cqcom.mvp.ui.activity.WebVideoActivity;

import org.junit.Test;

/** Each platform's home, opened from the home page's navigation grid, and the campaign lists. */
public class PlatformHomesTest extends AppTest {
    static View homePage(Activity main) {
        return ((ViewPager) ShoppingTabTest.shoppingTab(main).findViewById(R.id.child_fragment)).getChildAt(0);
    }

    static Activity openNav(Activity main, int position) {
        SearchTest.clickRow(homePage(main).findViewById(R.id.rvGrid5), position);
        Activity a = AppDriver.follow(main);
        AppDriver.settle(1000);
        return a;
    }

    @Test
    public void eachPlatformHomeListsItsGoodsAndCategoryTabs() {
        Activity main = ShoppingTabTest.startMain();
        String[] goods = {"纯棉T恤男夏季", "京东自营大米5kg", "拼多多水果礼盒", "唯品会运动鞋", "苏宁空气炸锅"};
        String[] homeware = {"保温杯大容量", "电动牙刷", "纸巾整箱", "羊毛围巾", "电热水壶"}; // each platform's 家居 category
        for (int i = 0; i < 5; i++) {
            Activity home = openNav(main, i);
            ViewPager pager = home.findViewById(R.id.child_fragment);
            assertTrue(home.getClass().getSimpleName(), shown(ShoppingTabTest.page(pager)).contains(goods[i]));
            ViewGroup strip = (ViewGroup) ((ViewGroup) home.findViewById(R.id.tl_5)).getChildAt(0);
            assertEquals("家居|", ShoppingTabTest.texts(strip.getChildAt(2)));
            strip.getChildAt(2).performClick();
            AppDriver.settle(800);
            String rows = shown(ShoppingTabTest.page(pager));
            assertTrue(home.getClass().getSimpleName() + " tab", rows.contains(homeware[i]) && !rows.contains(goods[i]));
            home.finish();
        }
    }

    @Test
    public void navGridOpensCampaignListsAndArticles() {
        Activity main = ShoppingTabTest.startMain();
        Activity nine = openNav(main, 5); // 9.9包邮: the goods of the campaign the nav item names
        assertTrue(nine instanceof Activity2);
        assertTrue(shown(nine.getWindow().getDecorView()).contains("纯棉T恤男夏季"));
        Activity topic = openNav(main, 9); // 618: topic banner and its goods
        assertTrue(shown(topic.getWindow().getDecorView()).contains("保温杯大容量"));
        Activity picks = openNav(main, 10); // 网购推荐: write-ups by category, with their goods
        String posts = shown(picks.getWindow().getDecorView());
        assertTrue(posts.contains("分享赚佣金") && posts.contains("|63.90|")); // a write-up and its goods' price after coupon
        assertFalse(posts.contains("NaN")); // every write-up has its goods

        Activity consult = openNav(main, 6); // 新手教程: articles by category
        assertTrue(consult instanceof ConsultActivity);
        assertTrue(shown(consult.findViewById(R.id.recyclerView)).contains("如何领券购物"));
        ((TabLayout) consult.findViewById(R.id.tabLayout)).getTabAt(1).select();
        AppDriver.settle(800);
        String rows = shown(consult.findViewById(R.id.recyclerView));
        assertTrue(rows.contains("分享赚佣金") && !rows.contains("如何领券购物"));
        SearchTest.clickRow(consult.findViewById(R.id.recyclerView), 0);
        Intent article = org.robolectric.Shadows.shadowOf(consult).getNextStartedActivity();
        assertEquals(WebVideoActivity.class.getName(), article.getComponent().getClassName());
        Activity page = AppDriver.start(article);
        assertTrue(shown(page.getWindow().getDecorView()).contains("分享赚佣金"));
    }

    @Test
    public void platformHomeStartsSortedByComprehensive() {
        Activity tb = openNav(ShoppingTabTest.startMain(), 0);
        View home = ShoppingTabTest.page(tb.findViewById(R.id.child_fragment));
        assertTrue(((RadioButton) home.findViewById(R.id.rb1)).isChecked()); // 综合, the code's starting sort_type 0
        assertFalse(((RadioButton) home.findViewById(R.id.rb2)).isChecked());
    }

    @Test
    public void pddHomeThirdAdSlotWithoutAnAdIgnoresTaps() {
        Activity pdd = openNav(ShoppingTabTest.startMain(), 2);
        View page = ShoppingTabTest.page(pdd.findViewById(R.id.child_fragment));
        while (org.robolectric.Shadows.shadowOf(pdd).getNextStartedActivity() != null) ; // what opening asked for
        page.findViewById(R.id.pdd_three).performClick(); // the home has two middle ads, so the third slot is empty
        assertEquals(null, org.robolectric.Shadows.shadowOf(pdd).getNextStartedActivity());
        page.findViewById(R.id.pdd_two).performClick();
        assertEquals(GoodsFromAdsActivity.class.getName(), org.robolectric.Shadows.shadowOf(pdd).getNextStartedActivity().getComponent().getClassName());
    }
}
