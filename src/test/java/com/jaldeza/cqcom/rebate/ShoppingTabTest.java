package com.jaldeza.cqcom.rebate;

import static com.jaldeza.cqcom.Ui.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.jaldeza.cqcom.AppDriver;
import com.jaldeza.cqcom.AppTest;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.mvp.ui.activity.GoodsFromAdsActivity;
import com.jaldeza.cqcom.mvp.ui.fragment.home.NewMainActivityFragment;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;
import java.util.Map;

/** The shopping tab: category strip, home page (banner, nav grid, goods feed) and a category tab's list. */
public class ShoppingTabTest extends AppTest {
    static Activity startMain() {
        Activity main = AppDriver.startApp();
        AppDriver.settle(1500);
        return main;
    }

    static View shoppingTab(Activity main) {
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments())
            if (f instanceof NewMainActivityFragment) return f.getView();
        throw new AssertionError("no shopping tab");
    }

    /** The view of the page the pager shows now. */
    static View page(ViewPager pager) {
        return ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
    }

    static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        if (v instanceof TextView) sb.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(texts(((ViewGroup) v).getChildAt(i)));
        return sb.toString();
    }

    /** The texts a view shows when each list in it has room for all its rows (pages are measured small here). */
    static String shown(View v) {
        layOut(v);
        return texts(v);
    }

    private static void layOut(View v) {
        if (v instanceof RecyclerView) {
            v.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
            v.layout(0, 0, 720, 20000);
        }
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) layOut(((ViewGroup) v).getChildAt(i));
    }

    static RecyclerArrayAdapter<?> adapter(View list) {
        return (RecyclerArrayAdapter<?>) ((RecyclerView) list).getAdapter();
    }

    @Test
    public void homeFeedLoadsMoreFiltersCouponsAndCategoryTabSwitches() {
        View tab = shoppingTab(startMain());
        ViewGroup strip = (ViewGroup) ((ViewGroup) tab.findViewById(R.id.tl_5)).getChildAt(0);
        assertEquals("首页|女装|家居|", texts(strip));

        ViewPager pager = tab.findViewById(R.id.child_fragment);
        View home = pager.getChildAt(0);
        RecyclerView feed = home.findViewById(R.id.recyclerView);
        feed.scrollToPosition(feed.getAdapter().getItemCount() - 1);
        AppDriver.settle(1000);

        assertEquals(12, adapter(feed).getCount()); // 10 on page 1, 2 more loaded at the end of the list

        home.findViewById(R.id.rLayout5).performClick(); // coupon filter
        AppDriver.settle(1000);
        assertEquals(10, adapter(feed).getCount()); // the two goods without a coupon are left out
        home.findViewById(R.id.rLayout4).performClick(); // by price
        AppDriver.settle(1000);
        assertTrue(texts(feed.getChildAt(0)).contains("运动短裤")); // the cheapest with a coupon

        strip.getChildAt(1).performClick();
        AppDriver.settle(1000);
        assertEquals(1, pager.getCurrentItem());
        RecyclerView cateList = page(pager).findViewById(R.id.recyclerView);
        assertEquals(6, adapter(cateList).getCount()); // goods under 女装 (101) and its sub-categories
        assertTrue(shown(cateList).contains("纯棉T恤男夏季"));
        assertFalse(texts(cateList.getChildAt(0)).contains("名称")); // a goods row shows its data, no placeholder word
    }

    @Test
    public void bannerOpensItsGoodsList() {
        View tab = shoppingTab(startMain());
        View home = ((ViewPager) tab.findViewById(R.id.child_fragment)).getChildAt(0);
        ViewGroup bannerPages = (ViewGroup) ((ViewGroup) home.findViewById(R.id.banner)).getChildAt(0);
        bannerPages.getChildAt(1).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        assertEquals(GoodsFromAdsActivity.class.getName(), next.getComponent().getClassName());
        Activity ads = AppDriver.follow(home.getContext() instanceof Activity ? (Activity) home.getContext() : null);
        AppDriver.settle(1000);
        View list = ads.findViewById(R.id.recyclerView);
        String rows = shown(list);
        assertTrue(rows.contains("保温杯大容量")); // ad 2 points at 家居 (102)
        assertFalse(rows.contains("纯棉T恤男夏季"));
    }

    /** A finger's tap on the middle of this view, delivered from the top of its window as touches are. */
    static void touch(View v) {
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true); // scrolled into sight
        AppDriver.settle(100);
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View top = v.getRootView();
        top.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        top.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        AppDriver.settle(1000);
    }

    @Test
    public void sortWordTapSortsTheFeed() {
        View home = ((ViewPager) shoppingTab(startMain()).findViewById(R.id.child_fragment)).getChildAt(0);
        RecyclerView feed = home.findViewById(R.id.recyclerView);
        assertTrue(((CompoundButton) home.findViewById(R.id.rb1)).isChecked()); // the feed starts sorted by 综合
        assertFalse(shown(feed.getChildAt(0)).contains("夏季凉拖鞋"));
        touch(find(home, "销量"));
        assertTrue(((CompoundButton) home.findViewById(R.id.rb2)).isChecked());
        assertFalse(((CompoundButton) home.findViewById(R.id.rb1)).isChecked());
        assertTrue(shown(feed.getChildAt(0)).contains("夏季凉拖鞋")); // the best seller first
    }

    @Test
    public void homeShowsEveryNavCellAndPullingItReloadsTheFeed() throws Exception {
        View home = ((ViewPager) shoppingTab(startMain()).findViewById(R.id.child_fragment)).getChildAt(0);
        TextView eleventh = find(home, "网购推荐"); // the nav grid's last cell, on its third row
        eleventh.requestRectangleOnScreen(new Rect(0, 0, eleventh.getWidth(), eleventh.getHeight()), true); // scrolled into sight
        AppDriver.settle(100);
        Rect seen = new Rect();
        assertTrue(eleventh.getGlobalVisibleRect(seen));
        assertEquals(eleventh.getHeight(), seen.height()); // the whole word shows
        assertFalse(home.findViewById(R.id.rvGrid5).canScrollVertically(-1)); // the grid's box holds all three rows, none scrolled away

        RecyclerView feed = home.findViewById(R.id.recyclerView);
        String first = shown(feed.getChildAt(0));
        Map<String, Object> topGoods = null;
        for (Map<String, Object> g : AppDriver.server.table("goods")) if (first.startsWith(g.get("title") + "|")) topGoods = g;
        Object title = topGoods.put("title", "刚上新的编织草帽"); // the server's feed changes
        int[] at = new int[2];
        home.getLocationInWindow(at); // a finger pulls the page down from its top
        float x = at[0] + home.getWidth() / 2f, y = at[1] + 10;
        long now = SystemClock.uptimeMillis();
        View top = home.getRootView();
        top.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) top.dispatchTouchEvent(MotionEvent.obtain(now, now + i * 20, MotionEvent.ACTION_MOVE, x, y + i * 40, 0));
        top.dispatchTouchEvent(MotionEvent.obtain(now, now + 240, MotionEvent.ACTION_UP, x, y + 400, 0));
        // The spinner's run to its place ends on a drawn frame (View.onAnimationEnd), which Robolectric does not draw: end it as that frame would.
        Method frameEnd = View.class.getDeclaredMethod("onAnimationEnd");
        frameEnd.setAccessible(true);
        frameEnd.invoke(((ViewGroup) home.findViewById(R.id.refreshLayout)).getChildAt(1)); // the spinner (child 0 is the page)
        AppDriver.settle(1500);
        assertTrue(shown(feed.getChildAt(0)).contains("刚上新的编织草帽")); // the feed was asked again
        topGoods.put("title", title); // as it was, for the other tests
    }
}
