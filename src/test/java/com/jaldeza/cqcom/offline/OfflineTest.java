package com.jaldeza.cqcom.offline;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.jaldeza.cqcom.AppDriver;
import com.jaldeza.cqcom.AppTest;
import com.jaldeza.cqcom.Ui;
import com.jaldeza.cqcom.mvp.ui.activity.ShopDetailActivity2;
import com.jaldeza.cqcom.utils.AppUtil;

import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

/** Shared steps of the offline-store tests: open screens, tap, find list rows and dialog buttons, read the server. */
abstract class OfflineTest extends AppTest {

    static Activity openShop(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopDetailActivity2.class);
        intent.putExtra("shopid", id);
        Activity shop = AppDriver.start(intent);
        AppDriver.settle(1000);
        return shop;
    }

    static List<Map<String, Object>> carts() {
        return AppDriver.server.table("carts");
    }

    static Map<String, Object> lastOrder() {
        List<Map<String, Object>> o = AppDriver.server.table("orders");
        return o.get(o.size() - 1);
    }

    static Map<String, Object> user1() {
        return AppDriver.server.table("users").get(0);
    }

    static void click(View row, int id) {
        tap(row.findViewById(id));
    }

    /** A tap a second after the last (the screens drop taps that come faster). */
    static void tap(View v) {
        AppUtil.lastClickTime = 0;
        try { // ButterKnife's debounce flag is static and may be left off by the previous test
            java.lang.reflect.Field f = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            f.setAccessible(true);
            f.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        v.performClick();
        AppDriver.settle(800);
    }

    /** The first list row (of the screen's or the given view's lists) that shows the text. */
    static View row(Object where, String text) {
        View root = where instanceof Activity ? ((Activity) where).getWindow().getDecorView() : (View) where;
        View r = findRow(root, text);
        if (r == null) throw new AssertionError("no row shows " + text);
        return r;
    }

    private static View findRow(View v, String text) {
        if (v instanceof RecyclerView) {
            RecyclerView rv = (RecyclerView) v;
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 1080, 4000);
            for (int i = 0; i < rv.getChildCount(); i++) {
                View child = rv.getChildAt(i);
                if (Ui.find(child, text) == null) continue;
                View inner = child instanceof ViewGroup ? findRowIn((ViewGroup) child, text) : null; // a list inside the row
                return inner != null ? inner : child;
            }
            return null;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View r = findRow(((ViewGroup) v).getChildAt(i), text);
                if (r != null) return r;
            }
        }
        return null;
    }

    private static View findRowIn(ViewGroup g, String text) {
        for (int i = 0; i < g.getChildCount(); i++) {
            View r = findRow(g.getChildAt(i), text);
            if (r != null) return r;
        }
        return null;
    }

    static void confirm() {
        confirm("确定");
    }

    /** Presses the button in the dialog on top. */
    static void confirm(String button) {
        tap(Ui.inLatestDialog(button));
    }
}
