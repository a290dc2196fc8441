package com.jaldeza.cqcom.shop;

import static com.jaldeza.cqcom.Ui.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.jaldeza.cqcom.AppDriver;
import com.jaldeza.cqcom.R;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/** Small helpers of the shop owner's tests: the way in, and finding and clicking views. */
final class ShopUi {
    private ShopUi() {
    }

    /** Logs in as the owner of shop 1 and opens the shop tab from the start. */
    static Activity shopTab() {
        AppDriver.login("13800000002", "123456");
        Activity main = AppDriver.startApp();
        main.findViewById(R.id.rb_center).performClick();
        AppDriver.settle(1500);
        View shop = main.findViewById(R.id.rb_shop);
        assertEquals(View.VISIBLE, shop.getVisibility());
        shop.performClick();
        AppDriver.settle(1500);
        drain();
        return main;
    }

    /** Forgets the screens started so far (the permission requests of the start). */
    static void drain() {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // next
        }
    }

    /** The view of the first fragment of this type in the activity. */
    static View page(Activity a, Class<?> type) {
        Fragment f = fragment(((FragmentActivity) a).getSupportFragmentManager(), type);
        if (f == null) throw new AssertionError("no " + type.getSimpleName());
        return f.getView();
    }

    static Fragment fragment(FragmentManager fm, Class<?> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return f;
            Fragment c = fragment(f.getChildFragmentManager(), type);
            if (c != null) return c;
        }
        return null;
    }

    /** The text view on screen in a shown dialog with this text, or null. */
    static TextView inDialog(String msg) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            TextView t = d.isShowing() ? find(d.getWindow().getDecorView(), msg) : null;
            if (t != null) return t;
        }
        return null;
    }

    static boolean dialogSays(String msg) {
        return inDialog(msg) != null;
    }

    static void clickRow(View root, int position) {
        tap(rowAt(root, position));
    }

    /** The row of the (first) list under this view that shows this text. */
    static View rowWith(View root, String text) {
        RecyclerView rv = list(root);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 8000);
        for (int i = 0; i < rv.getChildCount(); i++) if (find(rv.getChildAt(i), text) != null) return rv.getChildAt(i);
        throw new AssertionError("no row shows " + text);
    }

    static Map<String, Object> shop1() {
        return AppDriver.server.table("shops").get(0);
    }

    /** Adds a copy of a seed order of shop 1 under a new id, with these fields changed. */
    static Map<String, Object> seedOrder(long id, Object... kv) {
        Map<String, Object> o = new java.util.HashMap<>(order(100002));
        o.put("order_id", id);
        for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
        AppDriver.server.table("orders").add(o);
        return o;
    }

    /** A paid in-store order of shop 1 whose buyer asks for a refund. */
    static Map<String, Object> refunding(long id) {
        Map<String, Object> refund = new java.util.HashMap<>();
        refund.put("refund_money", "68.00");
        refund.put("refund_reason", "不想要了");
        refund.put("status", 1L);
        return seedOrder(id, "status", 6L, "prev_status", 2L, "refund_record_status", 1L, "refund", refund);
    }
}
