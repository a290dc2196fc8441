package com.jaldeza.cqcom;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.donkingliang.imageselector.utils.ImageSelector;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

/** Small view helpers shared by the tests of several packages. */
public final class Ui {
    private Ui() {
    }

    /** Types this text into the EditText with this id. */
    public static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** The text of the TextView with this id on the screen. */
    public static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /** The text of the TextView with this id under root. */
    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The first view under root showing exactly this text, or null. */
    public static TextView find(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView t = find(((ViewGroup) root).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** The view showing this label (a button) in the dialog shown last; fails when there is none. */
    public static TextView inLatestDialog(String label) {
        TextView v = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), label);
        if (v == null) throw new AssertionError("no " + label + " button");
        return v;
    }

    /** Clicks a view and lets the click's follow-ups run (ButterKnife takes one click per frame). */
    public static void tap(View v) {
        v.performClick();
        AppDriver.settle(300);
    }

    /** The first RecyclerView under this view (itself included), or null. */
    public static RecyclerView list(View v) {
        if (v instanceof RecyclerView) return (RecyclerView) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = list(((ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        return null;
    }

    /** The row at this adapter position of the (first) list under root, laid out on a 1080x1920 screen first. */
    public static View rowAt(View root, int position) {
        RecyclerView rv = list(root);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Lays the whole list out on a tall screen, so its load-more footer shows and the next page loads; then lays it out again. */
    public static void layOutToTheEnd(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        AppDriver.settle(1500);
        rv.layout(0, 0, 1080, 20000);
    }

    /** Enters these digits on the pay-password pad (the dialog shown last) by their key ids rb0..rb9. */
    public static void typePayPassword(String digits) {
        Dialog pad = ShadowDialog.getLatestDialog();
        int[] keys = {R.id.rb0, R.id.rb1, R.id.rb2, R.id.rb3, R.id.rb4, R.id.rb5, R.id.rb6, R.id.rb7, R.id.rb8, R.id.rb9};
        for (char c : digits.toCharArray()) pad.findViewById(keys[c - '0']).performClick();
        AppDriver.settle(1000);
    }

    /**
     * Answers the image selector the screen started last (for a result) with one new picture file of this name,
     * as its picker returns them (paths under ImageSelector.SELECT_RESULT), and waits for its upload.
     */
    public static void handBackPicture(Activity screen, String fileName) throws IOException {
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), fileName);
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<String> paths = new ArrayList<>();
        paths.add(f.getPath());
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra(ImageSelector.SELECT_RESULT, paths));
        AppDriver.settle(1500);
    }

    /** The server's order with this order_id; fails when there is none. */
    public static Map<String, Object> order(Object id) {
        for (Map<String, Object> o : AppDriver.server.table("orders"))
            if (String.valueOf(id).equals(String.valueOf(o.get("order_id")))) return o;
        throw new AssertionError("no order " + id);
    }
}
